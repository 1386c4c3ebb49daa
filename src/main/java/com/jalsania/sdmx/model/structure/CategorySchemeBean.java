package com.jalsania.sdmx.model.structure;

import com.jalsania.sdmx.model.base.ItemSchemeBean;

/**
 * JavaBean class for CategoryScheme, the definition of a scheme which contains categorizations of dataflows into a 
 * hierarchical structure. 
 * The top level of a hierarchy is considered to be any categorization which is not itself categorized by another category. 
 */
public class CategorySchemeBean extends ItemSchemeBean {

	/**
	 * Constructor
	 */
	public CategorySchemeBean() {
	}

}
