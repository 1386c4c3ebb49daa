package com.jalsania.sdmx.model.structure;

import com.jalsania.sdmx.model.base.ItemSchemeBean;

/**
 * Adds no members; all state and behaviour come from ItemSchemeBean.
 */
public class OrganisationSchemeBean extends ItemSchemeBean {

	
/** Constructs a new {@link OrganisationSchemeBean} object. */
	public OrganisationSchemeBean() {
	}
}
