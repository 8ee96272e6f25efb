/*
 * Drives VideoService with one VideoInfo job at a time under Robolectric and inspects the file it
 * writes. convert fills the job, delivers it in the start intent's "videoProperty" extra and waits
 * until the service stops itself. One test checks the output length for slow speeds, including a
 * URI from the system picker's media documents. The other checks that a failed conversion shows
 * "Failed" and removes both the output and its folder.
 */
package com.norlero.speedupandspeeddownvideo.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.norlero.speedupandspeeddownvideo.AppTestSupport;
import com.norlero.speedupandspeeddownvideo.modal.VideoInfo;
import com.norlero.speedupandspeeddownvideo.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

public class VideoServiceTest extends AppTestSupport {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs the service on the first second of the video, as SampleActivity asks for it, until it
     * stops, and gives the temp file it wrote.
     */
    private File convert(Uri video, float speed, String lapseSpeed) throws Exception {
        String name = "SpeedUp_" + speed + ".mp4";
        VideoInfo job = new VideoInfo();
        job.setSource_Path(video.toString());
        job.setVideoPath(video.toString());
        job.setName(name);
        job.setDest_path(Constant.getRootPath(context) + "/" + name);
        job.setStart_time(0);
        job.setEnd_time(1);
        job.setSpeed(speed);
        job.setLapseSpeed(lapseSpeed);
        // 2000 matches the length given to addVideoRow for the two-second clip.
        job.setTotal_duration(2000);
        VideoService service = Robolectric.buildService(VideoService.class, new Intent(context, VideoService.class)
                .putExtra("videoProperty", job)).create().startCommand(0, 1).get();
        // Both tests rely on the service stopping itself, after a success and after a failure
        // alike.
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        return new File(job.getDest_path());
    }

    @Test
    public void slowSpeedsSlowTheChosenPartWithItsSound() throws Exception {
        Uri video = addVideoRow(makeVideo("two-seconds.mp4", 2, true), "Camera", 2000, 1_600_000_000);
        // Robolectric's metadata retriever reports no value for a key unless one is registered for
        // that exact data source, so the picked URI below needs its own entry.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, video),
                MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
        // Speed 0.1 turns the chosen second into 1/0.1 = 10 s; adding the clip's other 1000 ms
        // gives 11 000 ms, allowed to differ by 100 ms.
        assertEquals(1000 + 10_000, probeDuration(convert(video, 0.1f, "setpts=1/0.1*(PTS-STARTPTS)")), 100);
        assertEquals(1000 + 2500, probeDuration(convert(video, 0.4f, "setpts=1/0.4*(PTS-STARTPTS)")), 100);
        // Picked through the system picker's media documents.
        Uri picked = DocumentsContract.buildDocumentUri("com.android.providers.media.documents", "video:" + ContentUris.parseId(video));
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, picked),
                MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
        assertEquals(1000 + 2000, probeDuration(convert(picked, 0.5f, "setpts=1/0.5*(PTS-STARTPTS)")), 100);
    }

    @Test
    public void aFailedConversionDeletesTheTempFilesAndSaysFailed() throws Exception {
        // The file has an .mp4 name but text content, so the conversion fails.
        File notAVideo = new File(context.getCacheDir(), "notes.mp4");
        Files.writeString(notAVideo.toPath(), "not a video");
        Uri row = addVideoRow(notAVideo, "Camera", 2000, 1_600_000_000);
        // This extra file in the root folder shows that the whole folder is removed, not just the
        // output.
        File leftover = new File(Constant.getRootPath(context), "leftover.mp4");
        Files.writeString(leftover.toPath(), "x");

        File output = convert(row, 2f, "setpts=1/2*(PTS-STARTPTS)");
        assertEquals("Failed", ShadowToast.getTextOfLatestToast());
        assertFalse(output.exists());
        assertFalse(leftover.getParentFile().exists());
    }
}
