package com.jalsania.sdmx.model.structure;

/**
 * KeyFamilyBean holds one of these apart from its ordinary dimensions list.
 */
public class TimeDimensionBean extends DimensionBean {

	
/** Constructs a new {@link TimeDimensionBean} object. */
	public TimeDimensionBean() {
	}
}
