package com.jalsania.sdmx.model.dataset;

import java.util.LinkedHashMap;
import java.util.Map;

/**
  * JavaBean class for a cross-sectional Observation. Its name is the cross-sectional measure that it
  * reports, and its keys are the dimensions attached at observation level.
  */
public class XSObservationDataBean extends ObservationDataBean {

	private String obsName;

	private Map keys = new LinkedHashMap();

	/**
	 * Constructor
	 */
	public XSObservationDataBean() {
	}

	/**
	 * Returns the name of the observation element
	 * @return obsName name of the observation
	 */
	public String getObsName() {
		return obsName;
	}

	/**
	 * Sets the name of the observation element
	 * @param obsName name of the observation
	 */
	public void setObsName(String obsName) {
		this.obsName = obsName;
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
}
