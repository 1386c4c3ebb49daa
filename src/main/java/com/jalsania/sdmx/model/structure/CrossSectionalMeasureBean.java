package com.jalsania.sdmx.model.structure;

/**
 * JavaBean class for CrossSectionalMeasure, a measure of cross-sectional data tied to a code of
 * its measure dimension.
 */
public class CrossSectionalMeasureBean extends MeasureBean {

	private String measureDimension;

	/** Constructs a new {@link CrossSectionalMeasureBean} object. */
	public CrossSectionalMeasureBean() {
	}

	/**
	 * Return the content of the measureDimension attribute
	 * @return measureDimension measureDimension attribute
	 */
	public String getMeasureDimension() {
		return measureDimension;
	}

	/**
	 * Sets the content of the measureDimension attribute
	 * @param measureDimension measureDimension attribute
	 */
	public void setMeasureDimension(String measureDimension) {
		this.measureDimension = measureDimension;
	}
}
