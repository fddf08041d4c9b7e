/*
 * Tracks the conduit mode lifecycle as preparing, started and finished in one lazily created
 * shared instance, and records when it finished. Setting any stage to true clears the other
 * stages, and entering preparation also sets the finish time back to -1. isConduitModeInProgress
 * combines these flags.
 */
package com.sybetra.gpay.ui.utils;

public class ConduitModeLifeCycleHelper {
    private static ConduitModeLifeCycleHelper instance;

    /**
     * -1 after setPreparingToStart(true), and the wall-clock time in milliseconds once
     * setFinished(true) is called.
     */
    private long finishTimeInMillis;
    private boolean isPreparingToStart, isStarted, isFinished;

    public static ConduitModeLifeCycleHelper getInstance() {
        if (instance == null) instance = new ConduitModeLifeCycleHelper();

        return instance;
    }

    public long getFinishTimeInMillis() {
        return finishTimeInMillis;
    }

    public boolean isPreparingToStart() {
        return isPreparingToStart;
    }

    public void setPreparingToStart(boolean preparingToStart) {
        if (preparingToStart) {
            isStarted = false;
            isFinished = false;
            finishTimeInMillis = -1;
        }
        isPreparingToStart = preparingToStart;
    }

    /**
     * True while preparing or started and not finished, so after setFinished(true) it returns
     * false.
     */
    public boolean isConduitModeInProgress() {
        return (isPreparingToStart || isStarted) && !isFinished;
    }

    public boolean isStarted() {
        return isStarted;
    }

    public void setStarted(boolean started) {
        if (started) {
            isPreparingToStart = false;
            isFinished = false;
        }
        isStarted = started;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public void setFinished(boolean finished) {
        if (finished) {
            isPreparingToStart = false;
            isStarted = false;
            // Records the moment of finishing, so getFinishTimeInMillis can report when the mode
            // ended.
            finishTimeInMillis = System.currentTimeMillis();
        }
        isFinished = finished;
    }
}
