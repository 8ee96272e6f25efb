/*
 * Checks the video picker screen against media-store rows made in setup: the All list, grouping
 * into albums by folder, the system picker path, and the hand-off to the speed screen. addVideos
 * inserts four rows from one clip with rising modified times and marks three of them as having a
 * video track in the retriever shadow. The fourth has zero duration and no such mark, and it is
 * not among the three the All list is expected to show. row and texts read a bound row's views;
 * texts gathers TextViews depth first so a row's shown strings can be compared as a list.
 */
package com.norlero.speedupandspeeddownvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlero.speedupandspeeddownvideo.AppTestSupport;
import com.norlero.speedupandspeeddownvideo.modal.VideoModal;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectVideoActivityTest extends AppTestSupport {
    private Uri oldCamera, newCamera, movie;

    @Before
    public void addVideos() throws Exception {
        File video = makeVideo("clip.mp4", 2, false);
        // Modified times rise with each row, so newCamera is the newest of the marked ones and
        // oldCamera the oldest.
        oldCamera = addVideoRow(video, "Camera", 2000, 1_600_000_000);
        movie = addVideoRow(video, "Movies", 65_000, 1_600_000_100);
        newCamera = addVideoRow(video, "Camera", 2000, 1_600_000_200);
        addVideoRow(video, "Camera", 0, 1_600_000_300);
        // Only these three rows get has-video metadata; the zero-duration row gets none.
        for (Uri uri : new Uri[]{oldCamera, movie, newCamera}) {
            hasVideo(uri);
        }
    }

    private static void hasVideo(Uri uri) {
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri),
                MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
    }

    private static View row(RecyclerView list, int position) {
        // Throws if the row at this position is not bound.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The texts a row shows, in layout order.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void pickingAPlayableVideoOpensTheSpeedScreenWithIt() throws Exception {
        SelectVideoActivity activity = start(SelectVideoActivity.class, new Intent());
        row(activity.binding.recyclerAll, 0).performClick();
        Activity speed = follow(activity);
        assertTrue(speed instanceof SampleActivity);
        VideoModal modal = speed.getIntent().getParcelableExtra("modal");
        // Row 0 is newCamera, the newest playable video, and the picker finishes after handing it
        // on.
        assertEquals(newCamera.toString(), modal.getaPath());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void allIsNewestFirstAndAlbumsGroupByFolderWithCounts() {
        SelectVideoActivity activity = start(SelectVideoActivity.class, new Intent());
        RecyclerView all = activity.binding.recyclerAll;
        assertEquals(3, all.getAdapter().getItemCount());
        // Row 1 is the Movies clip, 65 000 ms, which shows as 01:05, one minute and five seconds.
        assertTrue(texts(row(all, 1)).contains("01:05"));

        activity.binding.cardAlbum.performClick();
        assertEquals(View.VISIBLE, activity.binding.rlAlbum.getVisibility());
        RecyclerView albums = activity.binding.recyclerAlbum;
        idle();
        assertEquals(2, albums.getAdapter().getItemCount());
        View camera = row(albums, 0);
        // Camera counts 2, because the zero-duration row is not counted.
        assertEquals(List.of("Camera", "2"), texts(camera));

        camera.performClick();
        idle();
        // Tapping an album switches to the All pane, filtered to that album's two videos.
        assertEquals(View.VISIBLE, activity.binding.rlAll.getVisibility());
        assertEquals(2, all.getAdapter().getItemCount());
        // Back from a filtered album returns to the album pane instead of closing the screen.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.binding.rlAlbum.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aVideoWithNoBucketNameGetsTheFolderOfItsOwnBucket() throws Exception {
        // The newest video lies in the storage root, a bucket with no name.
        ContentValues root = new ContentValues();
        root.put(MediaStore.MediaColumns.DATA, makeVideo("root.mp4", 1, false).getPath());
        root.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        root.put(MediaStore.MediaColumns.DURATION, 1000);
        root.put(MediaStore.MediaColumns.DATE_MODIFIED, 1_600_000_500);
        // Only a bucket id is set, with no bucket name, so grouping keeps this row apart from
        // Camera and yields three albums.
        root.put(MediaStore.MediaColumns.BUCKET_ID, "root");
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, root);

        SelectVideoActivity activity = start(SelectVideoActivity.class, new Intent());
        activity.binding.cardAlbum.performClick();
        idle();
        RecyclerView albums = activity.binding.recyclerAlbum;
        assertEquals(3, albums.getAdapter().getItemCount());
        // The nameless bucket is listed first, with an empty name and a count of 1.
        assertEquals(List.of("", "1"), texts(row(albums, 0)));
        assertEquals(List.of("Camera", "2"), texts(row(albums, 1)));
    }

    @Test
    public void browseOpensTheSystemPickerAndAFileWithNoVideoTrackIsRefused() throws Exception {
        SelectVideoActivity activity = start(SelectVideoActivity.class, new Intent());
        activity.binding.cardBrowse.performClick();
        // Browse reveals a button, and the button opens the system document picker limited to
        // video types.
        activity.binding.btn.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertEquals("video/*", picker.getType());

        // The retriever finds no video track in this pick.
        Uri noVideoTrack = addVideoRow(makeVideo("tone.mp4", 1, true), "Music", 1000, 1_600_000_400);
        // Unlike the setup rows, this URI has no has-video metadata, so the pick is refused.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(noVideoTrack));
        idle();
        assertEquals("Video is corrupted", ShadowToast.getTextOfLatestToast());
        // After a refusal the screen stays open for another pick.
        assertFalse(activity.isFinishing());

        activity.binding.btn.performClick();
        picker = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(movie));
        idle();
        // A pick with a video track goes to the speed screen with its URI as the modal's path.
        assertEquals(movie.toString(), ((VideoModal) follow(activity).getIntent().getParcelableExtra("modal")).getaPath());
    }
}
