package com.jalsania.sdmx.model.base;

/**
 * JavaBean class for the *TextFormat Type*, the format of a concept or component that is not coded.
 */
public class TextFormatTypeBean {

	private String textType;

	/**
	 * Constructor
	 */
	public TextFormatTypeBean() {
	}

	/**
	 * Return the content of the textType attribute
	 * @return textType textType attribute
	 */
	public String getTextType() {
		return textType;
	}

	/**
	 * Sets the content of the textType attribute
	 * @param textType textType attribute
	 */
	public void setTextType(String textType) {
		this.textType = textType;
	}
}
