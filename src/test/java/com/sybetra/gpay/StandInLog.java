/*
 * Replaces System.out with itself on capture(). Everything is still echoed to the previous stream,
 * and for each println(String) that starts with "[standin] ", the text after that prefix is kept.
 * close() puts the previous stream back.
 */
package com.sybetra.gpay;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What the backend stand-in prints to the console ("[standin] ..."), kept from capture() until close(): the
 * requests it served and what it recorded from them.
 */
public final class StandInLog extends PrintStream implements AutoCloseable {

    private final PrintStream console;
    /**
     * Copy-on-write, so lines(prefix) can iterate while other threads print.
     */
    private final List<String> lines = new CopyOnWriteArrayList<>();

    private StandInLog(PrintStream console) {
        super(console, true);
        this.console = console;
    }

    public static StandInLog capture() {
        StandInLog log = new StandInLog(System.out);
        System.setOut(log);
        return log;
    }

    @Override
    public void println(String line) {
        // Only text passed to println(String) is checked; print and printf output passes through
        // without being kept.
        if (line != null && line.startsWith("[standin] ")) {
            lines.add(line.substring("[standin] ".length()));
        }
        super.println(line);
    }

    /** The lines printed so far that start with prefix, without "[standin] ". */
    public List<String> lines(String prefix) {
        List<String> found = new ArrayList<>();
        for (String line : lines) {
            // Matching is on the text after "[standin] ", so the prefix given here must not
            // include it.
            if (line.startsWith(prefix)) {
                found.add(line);
            }
        }
        return found;
    }

    @Override
    public void close() {
        // Only restores the previous stream: the console itself stays open, and the kept lines can
        // still be read.
        System.setOut(console);
    }
}
