package com.jalsania.sdmx.model.structure;

/**
 * JavaBean class for Agency, an *Organisation* that is a category of organisation. An Agency has no additional specific information. 
 */
public class AgencyBean extends OrganisationBean{

}
