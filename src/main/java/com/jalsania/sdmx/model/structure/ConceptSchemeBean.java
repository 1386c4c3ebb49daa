package com.jalsania.sdmx.model.structure;

import com.jalsania.sdmx.model.base.ItemSchemeBean;

/**
 * JavaBean class for ConceptScheme, a specialized *ItemScheme* which holds Concepts. 
 * A concept scheme is responsible for defining a set of concepts, each of which is commonly 
 * used within the context of one or more data structure definitions or any other value list definitions.
 */
public class ConceptSchemeBean extends ItemSchemeBean{

	/**
	 * Constructor for ConceptScheme
	 */
	public ConceptSchemeBean() {
	}

	
}
