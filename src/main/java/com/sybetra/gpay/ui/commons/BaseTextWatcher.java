package com.sybetra.gpay.ui.commons;

import com.sybetra.gpay.ui.utils.SimpleTextWatcher;

/**
 * Anonymous watchers extend this and override only the callback they need.
 */
public abstract class BaseTextWatcher implements SimpleTextWatcher {
}
