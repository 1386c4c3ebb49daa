package com.jalsania.sdmx.model.base;

/**
 * JavaBean class for the *Description Type*, used by *NameableType* to provide multilingual descriptions of the object. 
 * The *Description Type* is fundamentally the same as the *Name Type*. A logical description should be included for each name.
 */
public class DescriptionBean extends TextTypeBean{

}
