package com.jalsania.sdmx.model.structure;

import com.jalsania.sdmx.model.base.IdentifiableArtefactBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A group names its dimensions by reference strings rather than holding DimensionBean objects.
 * attachmentConstraintRef is likewise a plain string.
 */
public class GroupBean  extends IdentifiableArtefactBean { 

	List dimensionRefs=new ArrayList();
	String attachmentConstraintRef;
	
	/**
	 * Constructor
	 */
	public GroupBean() {
	}

	/**
	 * Return the dimensionRefs list
	 * @return List of references to dimensions
	 */
	public List getDimensionRefs() {
		return this.dimensionRefs;
	}

	/**
	 * Sets the dimensionRefs
	 * @param refs List of dimension references as String
	 */
	public void setDimensionRefs(List refs) {
		this.dimensionRefs=refs;
	}
	
	/**
	 * Add a dimensionRef
	 * @param ref dimension reference as String
	 */
	public void addDimensionRef(String ref) {
		// Appends in insertion order. Duplicates and nulls are kept.
		this.dimensionRefs.add(ref);
	}

	public String getAttachmentConstraintRef() {
		return attachmentConstraintRef;
	}

	public void setAttachmentConstraintRef(String attachmentConstraintRef) {
		this.attachmentConstraintRef = attachmentConstraintRef;
	}
	
	
	
}
