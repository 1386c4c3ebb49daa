package com.jalsania.sdmx.model.base;

/**
 * JavaBean class for VersionableArtefact, an identifiable artefact with a version, a name and a
 * description.
 */
public abstract class VersionableArtefactBean extends IdentifiableArtefactBean {

	private String version;
	private String name;
	private String description;

	/**
	 * Constructor
	 */
	public VersionableArtefactBean() {
	}

	/**
	 * Return the content of the version attribute
	 * @return version version attribute
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * Sets the content of the version attribute
	 * @param version version attribute
	 */
	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * Return the content of the Name element
	 * @return name Name element
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the content of the Name element
	 * @param name Name element
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Return the content of the Description element
	 * @return description Description element
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the content of the Description element
	 * @param description Description element
	 */
	public void setDescription(String description) {
		this.description = description;
	}
}
