package com.jalsania.sdmx.model.structure.ref;

/**
 * JavaBean class for a reference to another artefact, the parent of the typed references.
 */
public class RefBean {

}
