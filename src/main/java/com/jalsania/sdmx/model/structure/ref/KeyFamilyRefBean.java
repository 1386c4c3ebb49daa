package com.jalsania.sdmx.model.structure.ref;

/**
 * JavaBean class for a reference from a dataflow to its key family.
 */
public class KeyFamilyRefBean extends RefBean {

}
