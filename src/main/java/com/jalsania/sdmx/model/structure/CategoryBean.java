package com.jalsania.sdmx.model.structure;

import com.jalsania.sdmx.model.base.ItemBean;
import com.jalsania.sdmx.model.structure.ref.DataflowRefBean;

import java.util.ArrayList;
import java.util.List;

/**
 * JavaBean class for Category (an Item from Category Scheme) defining a category in a category scheme, 
 * which is defined as a list of items which may function as categories. The extent of items are intended for use when 
 * a particular agency wants to organize a set of dataflows or sets of dataflows into categories.
 */
public class CategoryBean extends ItemBean {
	
	/**
	 * Both lists are package-private and start empty. Subcategories nest CategoryBean inside
	 * CategoryBean, which forms the tree.
	 */
	List categories=new ArrayList();
	List dataflowRefs=new ArrayList();
	
	/**
	 * Constructor
	 */
	public CategoryBean() {
	}

	/**
	 * Returns a List of subcategories of this Category
	 * @return List object
	 */
	public List getCategories() {
		return categories;
	}
	
	/**
	 * Add a new subcategory to the Category
	 * @param category The CategoryBean subcategory to add
	 */
	public void addCategory(CategoryBean category){
		// No check is made for duplicates or cycles, so adding the same category twice, or a
		// category to itself, is accepted.
		this.categories.add(category);
	}

	/**
	 * Sets the subcategories to the given categories. 
	 * @param categories List object
	 */
	public void setCategories(List categories) {
		// The list is kept as given. After a null list, addCategory throws.
		this.categories = categories;
	}

	/**
	 * Returns a List of DataflowRefs of this Category
	 * @return List object
	 */
	public List getDataflowRefs() {
		return dataflowRefs;
	}

	/**
	 * Add a new Dataflow to the Category
	 * @param dataflowRef The DataflowRefBean flow to add
	 */
	public void addDataflowRef(DataflowRefBean dataflowRef){
		// Appends. The same reference can be added more than once.
		this.dataflowRefs.add(dataflowRef);
	}

	/**
	 * Sets the dataflowRefs to the given list. 
	 * @param dataflowRefs List object
	 */
	public void setDataflowRefs(List dataflowRefs) {
		this.dataflowRefs = dataflowRefs;
	}	

	
}
