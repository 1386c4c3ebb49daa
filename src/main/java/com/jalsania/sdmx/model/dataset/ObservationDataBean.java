package com.jalsania.sdmx.model.dataset;

import java.util.HashMap;
import java.util.Map;

/**
  * JavaBean class for a Observation. 
  * A specific observed value in a series is referenced by the dimension that does not appear in the series. 
  * For example, if a series provides a value in time, the value is an observation provided with a time period included.
  */
public class ObservationDataBean {

    
    /**
     * The observed value is kept as text and never parsed here, so empty or non-numeric values
     * pass through unchanged.
     */
    private String obsValue;
    
    /**
     * This is a HashMap, unlike the LinkedHashMap in the group and series beans, so attribute
     * order is not kept.
     */
    private Map attributes = new HashMap();
    
    /**
     * Constructor
     */
    public ObservationDataBean() {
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
     * @param attributes the Attributes Map Bean to set
     */
    public void setAttributes(Map attributes) {
        this.attributes = attributes;
    }


	public String getObsValue() {
		return obsValue;
	}

	public void setObsValue(String obsValue) {
		this.obsValue = obsValue;
	}
}
