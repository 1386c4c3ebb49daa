package com.jalsania.sdmx.model.dataset;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
  * JavaBean class for a Series. A Series describes the set of observations with all identifying and explanatory information. 
  * Most of the dimension are referenced, one is implied and the others are fixed.
  * 
  *  <Series> <- The group is composed of series with all identifying information, in which some informations are referenced or fixed
  *    <Obs/> <- , dimensions are referenced or fixed, observations
  *    </Series>
  */

public class SeriesDataBean {

    /**
     * Iteration returns keys in the order they were first put. Putting a key again changes its
     * value but not its position.
     */
    private Map keys = new LinkedHashMap();
    
    private Map attributes = new LinkedHashMap();
    
    /**
     * Package-private and starts empty. Each series owns its observations list unless
     * setObservations replaces it.
     */
    List observations=new ArrayList();
    
    /**
     * Constructor
     */
    public SeriesDataBean() {
    }
    
    /**
     * Returns the Attributes Map (the key is attribute Id and value is the value of the attribute)
     * @return Map of attributes
     */
    public Map getAttributes() {
        return attributes;
    }

    /**
     * Sets the Attributes Map Bean.
     * @param attributes the Attributes Map to set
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
     * Returns the Observations List
     * @return List  of ObservationDataBean
     */
   public List getObservations(){
        return observations;
    }
    
    /**
     * Sets the Observations List
     * @param observations list of ObservationDataBean
     */
    public void setObservations(List observations){
        // Stores the caller's list itself. After a null list, setObservation throws.
        this.observations=observations;
    }
    
    /**
     * Adds an observation to the Observations List
     * @param obs The observation to add to the List
     */
    public void setObservation(ObservationDataBean obs){
        // Appends to the current list and never replaces it. A null or already present observation
        // is still added.
        observations.add(obs);
    }

}
