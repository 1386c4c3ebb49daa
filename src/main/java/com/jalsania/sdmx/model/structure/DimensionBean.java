package com.jalsania.sdmx.model.structure;

import com.jalsania.sdmx.model.base.ComponentBean;

/**
 * JavaBean class for Dimension inherit from a Component
 */
public class DimensionBean extends ComponentBean{

    /**
     * Each flag holds text. getDimensionType counts a flag as set only when it equals "true"
     * exactly, so "TRUE" or " true" count as unset.
     */
    private String isFrequencyDimension;
    private String isMeasureDimension;
    private String isEntityDimension;
    private String isCountDimension;
    private String isNonObservationTimeDimension;
    private String isIdentityDimension;
    private String dimensionType;
    
    /**
     * Return the content of the IsFrequencyDimension attribute
     * @return isFrequencyDimension IsFrequencyDimension attribute
     */
    public String getIsFrequencyDimension() {
        return isFrequencyDimension;
    }

    /**
     * Sets the content of the IsFrequencyDimension attribute
     * @param isFrequencyDimension IsFrequencyDimension attribute
     */
    public void setIsFrequencyDimension(String isFrequencyDimension) {
        this.isFrequencyDimension = isFrequencyDimension;
    }

    /**
     * Return the content of the IsMeasureDimension attribute
     * @return isMeasureDimension IsMeasureDimension attribute
     */
    public String getIsMeasureDimension() {
        return isMeasureDimension;
    }
    /**
     * Sets the content of the IsMeasureDimension attribute
     * @param isMeasureDimension IsMeasureDimension attribute
     */
    public void setIsMeasureDimension(String isMeasureDimension) {
        this.isMeasureDimension = isMeasureDimension;
    }

    /**
     * Return the content of the IsCountDimension attribute
     * @return isCountDimension IsCountDimension attribute
     */
    public String getIsCountDimension() {
        return isCountDimension;
    }
    /**
     * Sets the content of the IsCountDimension attribute
     * @param isCountDimension IsCountDimension attribute
     */
    public void setIsCountDimension(String isCountDimension) {
        this.isCountDimension = isCountDimension;
    }
    
    /**
     * Return the content of the IsEntityDimension attribute
     * @return isEntityDimension IsEntityDimension attribute
     */
    public String getIsEntityDimension() {
        return isEntityDimension;
    }
    
    /**
     * Sets the content of the IsEntityDimension attribute
     * @param isEntityDimension IsEntityDimension attribute
     */
    public void setIsEntityDimension(String isEntityDimension) {
        this.isEntityDimension = isEntityDimension;
    }
    
    /**
     * Return the content of the IsIdentityDimension attribute
     * @return isIdentityDimension IsIdentityDimension attribute
     */
    public String getIsIdentityDimension() {
        return isIdentityDimension;
    }
    
    /**
     * Sets the content of the IsIdentityDimension attribute
     * @param isIdentityDimension IsIdentityDimension attribute
     */
    public void setIsIdentityDimension(String isIdentityDimension) {
        this.isIdentityDimension = isIdentityDimension;
    }
    
    /**
     * Return the content of the IsNonObservationTimeDimension attribute
     * @return isNonObservationTimeDimension IsNonObservationTimeDimension attribute
     */
    public String getIsNonObservationTimeDimension() {
        return isNonObservationTimeDimension;
    }
    
    /**
     * Sets the content of the IsNonObservationTimeDimension attribute
     * @param isNonObservationTimeDimension IsNonObservationTimeDimension attribute
     */
    public void setIsNonObservationTimeDimension(String isNonObservationTimeDimension) {
        this.isNonObservationTimeDimension = isNonObservationTimeDimension;
    }


    /**
     * Constructor
     */
    public DimensionBean() {
    }

    /**
     * Return the type of the dimension (Count,Entity, Frequency, Identity, MeasureDimension,NonObservationTime)
     *
     * @return String the type of the dimension, or null if none is set
     */
    public String getDimensionType() {
    	// Flags are tested in a fixed order, and the first one equal to "true" decides the result.
    	// With both isCountDimension and isEntityDimension set to "true", the result is "Count",
    	// so reordering the checks changes the result for such beans.
    	String type=null;
    	// The null test comes first so that a flag never set is skipped rather than throwing.
    	if(isCountDimension!=null && isCountDimension.equals("true")) {
    		type="Count";
    	} else
    	if(isEntityDimension!=null && isEntityDimension.equals("true")) {
    		type="Entity";
    	}
    	else
        if(isFrequencyDimension!=null && isFrequencyDimension.equals("true")) {
        	type="Frequency";
        } 
        else
        if(isIdentityDimension!=null && isIdentityDimension.equals("true")) {
        	type="Identity";
        } 
        else
        if(isMeasureDimension!=null && isMeasureDimension.equals("true")) {
        	// The returned labels are exactly the strings assigned here. "Measure Dimension" and
        	// "Non Observation Time" contain spaces and differ from the flag names, so callers
        	// matching on them must use these exact strings.
        	type="Measure Dimension";
        } 
        else
        if(isNonObservationTimeDimension!=null && isNonObservationTimeDimension.equals("true")) {
        	type="Non Observation Time";
        } 
        
		// Null when no flag equals "true", which includes a newly built bean.
		return type;
	}
    
}
