/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.jalsania.sdmx.readers;

public class SDMXCrossReader2 {

}
