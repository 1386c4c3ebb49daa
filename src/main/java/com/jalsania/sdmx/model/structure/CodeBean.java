package com.jalsania.sdmx.model.structure;

import com.jalsania.sdmx.model.base.ItemBean;

/**
 * JavaBean class for Code , a value in a codelist
 */
public class CodeBean extends ItemBean{

	/**
	 * Constructor
	 */
	public CodeBean() {
	}

}
