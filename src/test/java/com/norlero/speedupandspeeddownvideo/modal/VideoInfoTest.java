/*
 * Writes a VideoInfo that holds one nested VideoInfo to a Parcel and reads it back through
 * CREATOR. It then checks each top-level field and the nested item's name, speed, duration and
 * absent list.
 */
package com.norlero.speedupandspeeddownvideo.modal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoInfoTest {

    @Test
    public void everyFieldAndTheNestedListSurviveAParcel() {
        // The nested item gets a null list, so the round trip must bring back null rather than an
        // empty list, as the last assert checks.
        VideoInfo part = new VideoInfo(null, "in.mp4", "content://media/external/video/media/1", "out.mp4", 3,
                "out.mp4", 0.4f, "setpts=1/0.4*(PTS-STARTPTS)", 1, 4000);
        part.setName("part");
        VideoInfo job = new VideoInfo(List.of(part), "src", "video", "dest", 9, "file", 2f, "setpts=1/2*(PTS-STARTPTS)", 5, 12_000);
        job.setName("job");

        Parcel parcel = Parcel.obtain();
        job.writeToParcel(parcel, 0);
        // Reading must start from the beginning of the written data; without this rewind,
        // createFromParcel would read from where writing stopped.
        parcel.setDataPosition(0);
        VideoInfo back = VideoInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("src", back.getSource_Path());
        assertEquals("job", back.getName());
        assertEquals("video", back.getVideoPath());
        assertEquals("dest", back.getDest_path());
        assertEquals(9, back.getEnd_time());
        assertEquals("file", back.getFile_path());
        assertEquals(2f, back.getSpeed(), 0f);
        assertEquals("setpts=1/2*(PTS-STARTPTS)", back.getLapseSpeed());
        assertEquals(5, back.getStart_time());
        assertEquals(12_000, back.getTotal_duration());
        VideoInfo backPart = back.getVideoInfoList().get(0);
        assertEquals("part", backPart.getName());
        assertEquals(0.4f, backPart.getSpeed(), 0f);
        assertEquals(4000, backPart.getTotal_duration());
        assertNull(backPart.getVideoInfoList());
    }
}
