package com.jalsania.sdmx.model.structure;

import com.jalsania.sdmx.model.base.MaintainableArtefactBean;
import com.jalsania.sdmx.model.structure.ref.CategoryRefBean;
import com.jalsania.sdmx.model.structure.ref.KeyFamilyRefBean;

import java.util.ArrayList;
import java.util.List;

/**
 * JavaBean class for Dataflow
 */
public class DataflowBean extends MaintainableArtefactBean{

    /**
     * Null until set, so callers must allow for a dataflow that has no key family reference.
     */
    private KeyFamilyRefBean keyFamilyRef;
    /**
     * Starts empty. getCategoryRefBean returns this list itself, not a copy.
     */
    private List categoryRefs=new ArrayList();
    
    /**
     * Return the KeyFamilyRefBean
     * @return keyFamilyRef KeyFamilyRefBean object
     */
    public KeyFamilyRefBean getKeyFamilyRef() {
        return keyFamilyRef;
    }

    /**
     * Set the KeyFamilyRefBean
     * @param keyFamilyRef  KeyFamilyRefBean object
     */
    public void setKeyFamilyRef(KeyFamilyRefBean keyFamilyRef) {
        this.keyFamilyRef = keyFamilyRef;
    }

    /**
     * Return the categoryRefs
     * @return List of CategoryRefBean
     */
    public List getCategoryRefBean() {
        return categoryRefs;
    }

    /**
     * Sets the categoryRefs
     * @param categoryRefBean List of CategoryRefBean
     */
    public void setCategoryRefBean(List categoryRefBean) {
        // Replaces the list with the caller's own. After a null list, addCategoryRefBean throws.
        categoryRefs = categoryRefBean;
    }
    
    /**
     * Adds a categoryRef
     * @param categoryRefBean CategoryRefBean object
     */
    public void addCategoryRefBean(CategoryRefBean categoryRefBean){
        // Appends. Duplicate references are kept.
        categoryRefs.add(categoryRefBean);
    }
    /**
     * Constructor
     */
    public DataflowBean() {
    }

    
}
