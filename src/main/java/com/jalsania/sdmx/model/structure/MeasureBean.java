package com.jalsania.sdmx.model.structure;

import com.jalsania.sdmx.model.base.ComponentBean;

/**
 * Abstract, so only subclasses such as PrimaryMeasureBean are created.
 */
public abstract class MeasureBean extends ComponentBean {

	
/** Constructs a new {@link MeasureBean} object. */
	public MeasureBean() {
	}
}
