package com.jalsania.sdmx.model.base;

/**
 * JavaBean class for IdentifiableArtefact, the parent class for every artefact that carries an id.
 */
public abstract class IdentifiableArtefactBean {

	private String id;

	/**
	 * Constructor
	 */
	public IdentifiableArtefactBean() {
	}

	/**
	 * Return the content of the id attribute
	 * @return id id attribute
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the content of the id attribute
	 * @param id id attribute
	 */
	public void setId(String id) {
		this.id = id;
	}
}
