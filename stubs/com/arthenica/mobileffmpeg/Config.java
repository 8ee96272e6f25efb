// Stand-in for com.arthenica mobile-ffmpeg, which no registry here serves: the return code of
// success and the statistics callback that FFmpeg's executions report their progress to.
package com.arthenica.mobileffmpeg;

public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;

    private static StatisticsCallback statisticsCallback;
    private static Statistics lastReceivedStatistics;

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    /**
     * Forgets what the last execution reported.
     */
    public static void resetStatistics() {
        lastReceivedStatistics = null;
    }

    static void statistics(Statistics statistics) {
        lastReceivedStatistics = statistics;
        if (statisticsCallback != null) {
            statisticsCallback.apply(statistics);
        }
    }
}
