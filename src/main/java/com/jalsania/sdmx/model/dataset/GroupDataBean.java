package com.jalsania.sdmx.model.dataset;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
  * JavaBean class for a Group. A Group is a collection of observations in which one or more dimensions in the data 
  * is fixed (there is a single value) resulting in fact in a cross section of the data.
  * 
  * <Group>
  *   <Series/>  <- dimensions are referenced or fixed
  *    <Obs/> <- , dimensions are referenced or fixed, observations
  *    </Series>
  *  </Group>
  */
public class GroupDataBean{
    
    /**
     * A new group reports "Dummy" as its type until setType is called.
     */
    String type="Dummy";
    /**
     * Keys and attributes use LinkedHashMap, so iteration follows insertion order. A key put twice
     * keeps its first position but takes the new value.
     */
    private Map keys = new LinkedHashMap();
    private Map attributes = new LinkedHashMap();
    
    
    /**
     * Package-private, so classes in this package can reach the list without the getter.
     */
    List series = new ArrayList();
    /**
     * Constructor
     */
    public GroupDataBean() {
        
    }

    /**
     * Return the Attributes Map (the key is attribute Id and value is the value of the attribute)
     * @return Map of attributes
     */
    public Map getAttributes() {
        return attributes;
    }

    /**
     * Sets the Attributes Map Bean.
     * @param attributes the Attributes Map Bean to set
     */
    public void setAttributes(Map attributes) {
        this.attributes = attributes;
    }

    /**
     * Returns the Keys Map (the key is Key Id and value is the value of the key)
     * @return Map the Keys Map Bean
     */
    public Map getKeys() {
        return keys;
    }

    /**
     * Sets the Keys Map Bean. The key is Key Id and value is the value of the key
     * @param keys the Keys Map Bean to set
     */
    public void setKeys(Map keys) {
        this.keys = keys;
    }

    /**
     * Returns the Series List
     * @return List  of SeriesDataBean
     */
    public List getSeries(){
        return series;
    }
    
    /**
     * Sets the Series List
     * @param series List  of SeriesDataBean
     */
    public void setSeries(List series){
        // The list is kept as given. After a null list, setSerie throws.
        this.series=series;
    }
    
    /**
     * Adds an SeriesDataBean to the Series List
     * @param ser The series to add to the List
     */
    public void setSerie(SeriesDataBean ser){
        // Appends to the current list rather than replacing it. A null or repeated series is added
        // as is.
        series.add(ser);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
