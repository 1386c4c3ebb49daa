package com.jalsania.sdmx.model.structure;

import com.jalsania.sdmx.model.base.ItemBean;
import com.jalsania.sdmx.model.base.TextFormatTypeBean;

/**
 * JavaBean class for Concept (an Item from ConceptScheme), an item within the concept scheme describes a concept of some sort. 
 * Concepts can be used within the context of a concept scheme to avoid ambiguity. Data structure definitions can refer to 
 * specific Concepts within a scheme. As such, ambiguities in term usage can be resolved.
 */
public class ConceptBean extends ItemBean{

	/**
	 * coreRepresentation is a plain string kept separately from textFormat. Setting one does not
	 * update the other.
	 */
	private String coreRepresentation;
	/**
	 * This agency belongs to the concept itself. ComponentBean keeps its own conceptAgency for
	 * references, and the two are not linked.
	 */
	private String agencyID;
	private TextFormatTypeBean textFormat;
	
	/**
	 * Return the content of the textFormat 
	 * @return textFormat 
	 */
	public TextFormatTypeBean getTextFormat() {
		return textFormat;
	}

	/**
	 * Sets the content of the textFormat
	 * @param textFormat
	 */
	public void setTextFormat(TextFormatTypeBean textFormat) {
		// Stores the reference as is, so changes to the passed object show through. Null clears
		// it.
		this.textFormat = textFormat;
	}

	/**
	 * Constructor
	 */
	public ConceptBean() {
	}
	
	/**
	 * Return the content of the coreRepresentation
	 * @return coreRepresentation 
	 */
	public String getCoreRepresentation() {
		return coreRepresentation;
	}
	
	/**
	 * Sets the content of the coreRepresentation
	 * @param coreRepresentation
	 */
	public void setCoreRepresentation(String coreRepresentation) {
		this.coreRepresentation = coreRepresentation;
	}
	
	/**
	 * Return the content of the agencyID
	 * @return agencyID 
	 */
	public String getAgencyID() {
		return agencyID;
	}
	
	/**
	 * Sets the content of the agencyID
	 * @param agencyID
	 */
	public void setAgencyID(String agencyID) {
		this.agencyID = agencyID;
	}
}
