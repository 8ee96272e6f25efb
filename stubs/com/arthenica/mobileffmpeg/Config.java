// Stand-in for com.arthenica mobile-ffmpeg, which no registry here serves: the return code of
// success and the statistics callback that FFmpeg's executions report their progress to.
package com.arthenica.mobileffmpeg;

public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;

    private static StatisticsCallback statisticsCallback;

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    /**
     * This stand-in keeps no statistics between executions, so there is nothing to forget.
     */
    public static void resetStatistics() {
    }

    static void statistics(Statistics statistics) {
        if (statisticsCallback != null) {
            statisticsCallback.apply(statistics);
        }
    }
}
