/*
 * Flavor checks that both return a constant false.
 */
package com.sybetra.gpay.ui.utils;

public class AppUtils {

    public static boolean isProntoFlavor() {
        return false;
    }

    public static boolean isCircuitFlavor() {
        return false;
    }
}
