package com.jalsania.sdmx.model.structure;

import com.jalsania.sdmx.model.base.ComponentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * JavaBean class for Attribute, a component whose purpose is to provide further information in describing the resulting data. 
 * An attribute does not describe a dimension (an attribute value never identifies a series) but rather provides an 
 * additional explanation of the series or individual observation that it characterizes. 
 */
public class AttributeBean extends ComponentBean{

	/**
	 * All of these stay as the raw strings they were set with. Nothing converts the is* values to
	 * booleans or checks attachmentLevel and assignmentStatus against allowed values, so a caller
	 * comparing them must match the stored text exactly.
	 */
	private String attachmentLevel;
	private String assignmentStatus; 
	private String isTimeFormat;
	private String isEntityAttribute;
	private String isNonObservationalTimeAttribute;
	private String isCountAttribute;
	private String isFrequencyAttribute;
	private String isIdentityAttribute;
	/**
	 * Both lists start empty and no method here replaces them. The set methods only append, and
	 * the getters hand out the lists themselves, so callers can still change them directly.
	 */
	private List AttachmentGroup=new ArrayList();
	private List AttachmentMeasure=new ArrayList();
	
	/**
	 * Adds an AttachmentGroup to the List
	 * @param attachmentGroup the AttachmentGroup as String
	 */
	public void setAttachmentGroup(String attachmentGroup) {
		
		// Appends rather than replaces. Calling it twice with "G1" leaves ["G1", "G1"], and a null
		// is added as well.
		this.AttachmentGroup.add(attachmentGroup);
	}

	/**
	 * Return the AttachmentGroup List
	 * @return The List of AttachmentGroup as String
	 */
	public List getAttachmentGroups() {
		
		// Returns the live list, not a copy, so changes made through it change this attribute.
		return AttachmentGroup;
	}
	
	/**
	 * Adds an AttachmentMeasure to the List
	 * @param attachmentMeasure the AttachmentMeasure as String
	 */
	public void setAttachmentMeasure(String attachmentMeasure) {
		
		// Appends in the same way as setAttachmentGroup, keeping duplicates and nulls.
		this.AttachmentMeasure.add(attachmentMeasure);
	}

	/**
	 * Return the AttachmentMeasure List
	 * @return The List of AttachmentMeasures as String
	 */
	public List getAttachmentMeasures() {
		
		// Returns the live list, not a copy.
		return AttachmentMeasure;
	}
	
	/**
	 * Return the content of the assignmentStatus attribute
	 * @return assignmentStatus assignmentStatus attribute
	 */
	public String getAssignmentStatus() {
		return assignmentStatus;
	}

	/**
	 * Sets the content of the assignmentStatus attribute
	 * @param assignmentStatus assignmentStatus attribute
	 */
	public void setAssignmentStatus(String assignmentStatus) {
		this.assignmentStatus = assignmentStatus;
	}

	/**
	 * Return the content of the attachmentLevel attribute
	 * @return attachmentLevel attachmentLevel attribute
	 */
	public String getAttachmentLevel() {
		return attachmentLevel;
	}
	/**
	 * Sets the content of the attachmentLevel attribute
	 * @param attachmentLevel attachmentLevel attribute
	 */
	public void setAttachmentLevel(String attachmentLevel) {
		this.attachmentLevel = attachmentLevel;
	}

	/**
	 * Return the content of the isCountAttribute attribute
	 * @return isCountAttribute isCountAttribute attribute
	 */
	public String getIsCountAttribute() {
		return isCountAttribute;
	}

	/**
	 * Sets the content of the isCountAttribute attribute
	 * @param isCountAttribute isCountAttribute attribute
	 */
	public void setIsCountAttribute(String isCountAttribute) {
		this.isCountAttribute = isCountAttribute;
	}

	/**
	 * Return the content of the isEntityAttribute attribute
	 * @return isEntityAttribute isEntityAttribute attribute
	 */
	public String getIsEntityAttribute() {
		return isEntityAttribute;
	}

	/**
	 * Sets the content of the isEntityAttribute attribute
	 * @param isEntityAttribute isEntityAttribute attribute
	 */
	public void setIsEntityAttribute(String isEntityAttribute) {
		this.isEntityAttribute = isEntityAttribute;
	}

	/**
	 * Return the content of the isFrequencyAttribute attribute
	 * @return isFrequencyAttribute isFrequencyAttribute attribute
	 */
	public String getIsFrequencyAttribute() {
		return isFrequencyAttribute;
	}

	/**
	 * Sets the content of the isFrequencyAttribute attribute
	 * @param isFrequencyAttribute isFrequencyAttribute attribute
	 */
	public void setIsFrequencyAttribute(String isFrequencyAttribute) {
		this.isFrequencyAttribute = isFrequencyAttribute;
	}

	/**
	 * Return the content of the isIdentityAttribute attribute
	 * @return isIdentityAttribute isIdentityAttribute attribute
	 */
	public String getIsIdentityAttribute() {
		return isIdentityAttribute;
	}

	/**
	 * Sets the content of the isIdentityAttribute attribute
	 * @param isIdentityAttribute isIdentityAttribute attribute
	 */
	public void setIsIdentityAttribute(String isIdentityAttribute) {
		this.isIdentityAttribute = isIdentityAttribute;
	}

	/**
	 * Return the content of the isNonObservationalTimeAttribute attribute
	 * @return isNonObservationalTimeAttribute isNonObservationalTimeAttribute attribute
	 */
	public String getIsNonObservationalTimeAttribute() {
		return isNonObservationalTimeAttribute;
	}

	/**
	 * Sets the content of the isNonObservationalTimeAttribute attribute
	 * @param isNonObservationalTimeAttribute isNonObservationalTimeAttribute attribute
	 */
	public void setIsNonObservationalTimeAttribute(
			String isNonObservationalTimeAttribute) {
		this.isNonObservationalTimeAttribute = isNonObservationalTimeAttribute;
	}

	/**
	 * Return the content of the isTimeFormat attribute
	 * @return isTimeFormat isTimeFormat attribute
	 */
	public String getIsTimeFormat() {
		return isTimeFormat;
	}

	/**
	 * Sets the content of the isTimeFormat attribute
	 * @param isTimeFormat isTimeFormat attribute
	 */
	public void setIsTimeFormat(String isTimeFormat) {
		this.isTimeFormat = isTimeFormat;
	}

	/**
	 * Constructor
	 */
	public AttributeBean() {
	}
	
	
}
