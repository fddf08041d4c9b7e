package com.sybetra.gpay.ui.utils;

public class RequestCodeHelper {

    /**
     * Creates a stable requestCode (integer as required by Android) out of the string.
     * The string is prefixed before hashing to keep these codes apart from plain string hashes.
     *
     * @param source seed to create the code out of
     * @return stable int as request code
     */
    public static int stableRequestCode(String source) {
        // String.hashCode is defined by Java, so a given source yields the same code across runs.
        // Different sources can still collide.
        return ("notif:" + source).hashCode();
    }

}
