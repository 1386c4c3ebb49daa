package com.jalsania.sdmx.util;

public class Common {

    /**
     * True for yes or true in any case, or exactly 1. Everything else is false, and null throws.
     */
    static public boolean evaluateXMLBooleanLiteral(String value) {
    	System.out.println("888888888888888888888888888888888888888888888888888");
        if (value.equalsIgnoreCase("yes") || value.equals("1") ||
            value.equalsIgnoreCase("true")) {
            return true;
        }
        else {
            return false;
        }
    }

}
