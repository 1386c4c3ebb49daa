package com.jalsania.sdmx.model.structure;

/**
 * JavaBean class for DataConsumer, an *Organisation* that is a category of organisations. 
 * In this case, consumer represents any outside unit to which data are disseminated. 
 * Typically, a consumer represents at least one institution but can also represent other 
 * types of consumers such as consulting agencies or departments of that institution.
 */
public class DataConsumerBean extends OrganisationBean{

}
