/*
 * Exposes the name of whichever action is currently in progress.
 */
package com.sybetra.gpay.ui.admin;

public interface CurrentAction {

    String getCurrentActionName();
}
