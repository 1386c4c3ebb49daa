package com.jalsania.sdmx.model.structure.ref;

import com.jalsania.sdmx.model.structure.CategoryIDBean;

/**
 * Plain holder for a reference to a category: its ID bean plus the owning scheme's ID, agency and
 * version, and a URN. Every field starts null, and nothing here checks that the fields agree.
 */
public class CategoryRefBean {

	private CategoryIDBean categoryID;
	private String categorySchemeID;
	private String categorySchemeAgencyID;
	private String categorySchemeVersion;
	private String urn;

	/**
	 * @return the categoryID
	 */
	public CategoryIDBean getCategoryID() {
		return categoryID;
	}
	/**
	 * @param categoryID the categoryID to set
	 */
	public void setCategoryIDBean(CategoryIDBean categoryID) {
		this.categoryID = categoryID;
	}

	
	/**
	 * @return the categorySchemeAgencyID
	 */
	public String getCategorySchemeAgencyID() {
		return categorySchemeAgencyID;
	}
	/**
	 * @param categorySchemeAgencyID the categorySchemeAgencyID to set
	 */
	public void setCategorySchemeAgencyID(String categorySchemeAgencyID) {
		this.categorySchemeAgencyID = categorySchemeAgencyID;
	}
	
	
	/**
	 * @return the categorySchemeID
	 */
	public String getCategorySchemeID() {
		return categorySchemeID;
	}
	/**
	 * @param categorySchemeID the categorySchemeID to set
	 */
	public void setCategorySchemeID(String categorySchemeID) {
		this.categorySchemeID = categorySchemeID;
	}
	
	/**
	 * @return the categorySchemeVersion
	 */
	public String getCategorySchemeVersion() {
		return categorySchemeVersion;
	}
	/**
	 * @param categorySchemeVersion the categorySchemeVersion to set
	 */
	public void setCategorySchemeVersion(String categorySchemeVersion) {
		this.categorySchemeVersion = categorySchemeVersion;
	}
	
	/**
	 * @return the urn
	 */
	public String getUrn() {
		return urn;
	}
	/**
	 * @param urn the urn to set
	 */
	public void setUrn(String urn) {
		this.urn = urn;
	}

}
