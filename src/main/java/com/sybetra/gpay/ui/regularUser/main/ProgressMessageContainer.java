/*
 * Single-method contract for objects that supply a message string through getMessage.
 */
package com.sybetra.gpay.ui.regularUser.main;

public interface ProgressMessageContainer {
    String getMessage();
}
