package com.jalsania.sdmx.model.structure;

/**
 * KeyFamilyBean holds at most one of these; adding another replaces it.
 */
public class PrimaryMeasureBean extends MeasureBean {

	
/** Constructs a new {@link PrimaryMeasureBean} object. */
	public PrimaryMeasureBean() {
	}
}
