package com.jalsania.sdmx.model.structure;

import com.jalsania.sdmx.model.base.ItemSchemeBean;

/**
 * JavaBean class for CodeList, describes the definition of the lists used in the scheme. 
 * Each *CodeList* is essentially a primary hierarchy of *Code*s with supplementary hierarchies 
 * defined through the concept of partial codelists.
 */
public class CodeListBean  extends ItemSchemeBean{

	/**
	 * Constructor
	 */
	public CodeListBean() {
	}

}
