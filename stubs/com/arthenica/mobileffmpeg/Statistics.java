// Stand-in for com.arthenica mobile-ffmpeg, which no registry here serves: one progress report of
// a running execution.
package com.arthenica.mobileffmpeg;

public class Statistics {
    private final int time;

    Statistics(int time) {
        this.time = time;
    }

    /**
     * How much output, in milliseconds, ffmpeg has written so far.
     */
    public int getTime() {
        return time;
    }
}
