package com.jalsania.sdmx.model.dataset;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jdom.Element;

/**
  * JavaBean class for a Dataset. A Dataset is a set of the data along with descriptive information attached to those data. 
  * Dataset contains a sequence of "groups" of the data.
  * The value of the observations included in a dataset, are reported by a unique value calculated by cross sectional dimension.
  * Attributes defined as mandatory are reported for the full collection of Observations.
  * 
  *<Dataset>
  *   <Group/>  <- dimensions are referenced or fixed
  *    <Series/> <- dimensions are referenced or fixed
  *    <Obs/> <- , dimensions are referenced or fixed, observations
  *    </Series>
  *  </Group>
  *  </Dataset>
  **/
public class DatasetBean{

    /**
     * Starts empty rather than null, so a new bean can be iterated at once.
     */
    private List groups = new ArrayList();

    /**
     * The header stays a JDOM element as given and is not converted into a bean.
     */
    private Element header;
    /**
     * LinkedHashMap returns the attributes in the order they were put, e.g. put A then B, read
     * back A then B.
     */
    private Map attributes = new LinkedHashMap();

    /**
     * Constructor
     */
    public DatasetBean() {
    }
    
    /**
     * Return the groups list
     * @return List groups  
     */
    public List getGroups() {
        return groups;
    }
    /**
     * Set the groups List
     * @param groups list of groups
     */
    public void setGroups(List groups) {
        // Stores the caller's list itself rather than a copy, so changes made on either side are
        // shared.
        this.groups = groups;
    }
    
    /**
     * Return the Content of the Header element
     * @return Element header of the dataset
     */
    public Element getHeader(){
        return header;
    }
    
    /**
     * Set the Content of the Header element
     * @param header header of the dataset
     */
    public void setHeader(Element header){
        this.header = header;
    }
    
    /**
     * Return the dataset attributes map
     * @return Map attributes dataset attributes list
     */
    public Map getAttributes() {
        return attributes;
    }
    /**
     * Sets the dataset attributes.
     */
    public void setAttributes(Map attributes) {
        this.attributes = attributes;
    }
}
