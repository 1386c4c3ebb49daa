package com.jalsania.sdmx.model.structure;

/**
 * JavaBean class for DataProvider, an *Organisation* that is a category of organisations. 
 * An agency is always considered to be a provider of data. Agency should be used when there is no more 
 * specific information as to the organizational.
 */
public class DataProviderBean extends OrganisationBean{

}
