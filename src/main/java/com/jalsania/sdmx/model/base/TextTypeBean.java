package com.jalsania.sdmx.model.base;

/**
 * JavaBean class for the *Text Type*, the parent of the *Name Type* and the *Description Type*.
 */
public class TextTypeBean {

}
