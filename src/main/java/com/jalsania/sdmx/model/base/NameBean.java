package com.jalsania.sdmx.model.base;

/**
 * JavaBean class for Name Type. The *Name Type* is used by the *NameableType* to provide multilingual naming for the object. 
 * If multiple naming is provided, each name entry must be different and the same logical name must appear only once per language.
 */
public class NameBean extends TextTypeBean{

}
