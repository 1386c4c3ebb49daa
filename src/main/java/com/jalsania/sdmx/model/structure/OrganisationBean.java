package com.jalsania.sdmx.model.structure;

import com.jalsania.sdmx.model.base.ItemBean;

/**
 * Abstract, so only subclasses can be created; all state comes from ItemBean.
 */
public abstract class OrganisationBean extends ItemBean {

	
/** Constructs a new {@link OrganisationBean} object. */
	public OrganisationBean() {
	}
}
