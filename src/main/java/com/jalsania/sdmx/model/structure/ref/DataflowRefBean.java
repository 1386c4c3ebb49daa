/*
 * Declares a RefBean subtype with no members of its own.
 */
package com.jalsania.sdmx.model.structure.ref;

public class DataflowRefBean extends RefBean {

}
