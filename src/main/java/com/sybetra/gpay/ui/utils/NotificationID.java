/*
 * Counts up from 1 in a process-wide AtomicInteger, so concurrent callers never get the same id;
 * the count starts again in each new process.
 */
package com.sybetra.gpay.ui.utils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Gives each notification its own id, so a new one does not replace the last.
 */
public class NotificationID {

    private static final AtomicInteger id = new AtomicInteger(0);

    public static int getID() {
        return id.incrementAndGet();
    }
}
