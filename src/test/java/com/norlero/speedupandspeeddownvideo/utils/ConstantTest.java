/*
 * Pins the exact strings that Constant's time and size formatters give for chosen millisecond and
 * byte counts.
 */
package com.norlero.speedupandspeeddownvideo.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConstantTest {

    @Test
    public void timeFormats() {
        assertEquals("01:02:05", Constant.timeConversion(3_725_000));
        // 90 000 000 ms is 25 h, and timeConversion keeps hours past 24.
        assertEquals("25:00:00", Constant.timeConversion(90_000_000));
        assertEquals("02:05", Constant.getTimeForTrackFormat(125_000));
        assertEquals("01:02:05", Constant.getTimeForTrackFormat(3_725_000));
        assertEquals("01:00:00", Constant.timeFormat(90_000_000));
        // 59 999 ms shows as 00:59, so partial seconds are cut off, not rounded.
        assertEquals("00:59", Constant.formatTime(59_999));
        assertEquals("01:02:05", Constant.formatTime(3_725_000));
    }

    @Test
    public void sizeShowsMegabytesUpToAThousandThenGigabytes() {
        assertEquals("1.5 MB", Constant.formatSize(1_572_864));
        assertEquals("1000 MB", Constant.formatSize(1000L * 1024 * 1024));
        // 1010 MB is over 1000, so it shows as 1010/1024 = 0.986, rounded to 0.99 GB.
        assertEquals("0.99 GB", Constant.formatSize(1010L * 1024 * 1024));
        assertEquals("1.07 GB", Constant.formatSize(1100L * 1024 * 1024));
    }
}
