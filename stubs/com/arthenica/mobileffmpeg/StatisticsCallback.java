// Stand-in for com.arthenica mobile-ffmpeg, which no registry here serves: called with each
// progress report of a running execution.
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
