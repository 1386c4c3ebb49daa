package com.jalsania.sdmx.model.structure;

/**
 * JavaBean class for CategoryID, an identifier of a category
 */
public class CategoryIDBean{
	/**
	 * Both fields start null and are stored as given. Nothing here links the id to a CategoryBean
	 * or fills in a default version.
	 */
	private String id;
	private String categoryVersion;
	/**
	 * Return the content of the categoryVersion attribute
	 * @return categoryVersion categoryVersion attribute
	 */
	public String getCategoryVersion() {
		return categoryVersion;
	}
	/**
	 * Sets the content of the categoryVersion attribute
	 * @param categoryVersion categoryVersion attribute
	 */
	public void setCategoryVersion(String categoryVersion) {
		this.categoryVersion = categoryVersion;
	}
	
	/**
	 * Return the content of the Id attribute
	 * @return id Id of the Category
	 */
	public String getId() {
		return id;
	}
	/**
	 * Sets the Id of the Category
	 * @param id Id of the Category
	 */
	public void setId(String id) {
		this.id = id;
	}
	
	/**
	 * Constructor
	 */
	public CategoryIDBean(){
	}
}
