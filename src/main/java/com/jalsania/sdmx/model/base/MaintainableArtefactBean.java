package com.jalsania.sdmx.model.base;

/**
 * JavaBean class for MaintainableArtefact, a versionable artefact maintained by an agency.
 */
public abstract class MaintainableArtefactBean extends VersionableArtefactBean {

	private String agencyID;

	/**
	 * Constructor
	 */
	public MaintainableArtefactBean() {
	}

	/**
	 * Return the content of the agencyID attribute
	 * @return agencyID agencyID attribute
	 */
	public String getAgencyID() {
		return agencyID;
	}

	/**
	 * Sets the content of the agencyID attribute
	 * @param agencyID agencyID attribute
	 */
	public void setAgencyID(String agencyID) {
		this.agencyID = agencyID;
	}
}
