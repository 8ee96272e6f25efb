/*
 * Drives the playback screen under Robolectric with three inputs: a converted file, a file that
 * does not exist, and a video opened from the saved list. It checks what lands in the media
 * store's Download/SpeedUpVideo/ folder and what the share intent carries. Each test builds its
 * input with the inherited helpers, then works the screen by clicking binding views. The shadow
 * VideoView never prepares a player by itself, so the test hands one to the view's prepared
 * listener. savedCount is read after each save, which tells a first good save apart from a
 * repeated or failed one.
 */
package com.norlero.speedupandspeeddownvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.norlero.speedupandspeeddownvideo.AppTestSupport;
import com.norlero.speedupandspeeddownvideo.R;
import com.norlero.speedupandspeeddownvideo.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class PlayVideoActivityTest extends AppTestSupport {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Counts the store rows whose relative path is exactly Download/SpeedUpVideo/, trailing slash
     * included, so it only sees rows written to the folder the screen saves into.
     */
    private int savedCount() {
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), null,
                "relative_path = ?", new String[]{"Download/SpeedUpVideo/"}, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void playsPausesSeeksMutesAndSavesOnceAndShares() throws Exception {
        // The file sits in the app's root path under a converted-style name, which is why sharing
        // it later yields a provider URI under temp/ with that same name.
        File converted = new File(Constant.getRootPath(context), "SpeedUp_2.mp4");
        // The 3-second clip is made under another name and then moved into place.
        makeVideo("result.mp4", 3, false).renameTo(converted);
        ActivityController<PlayVideoActivity> controller = Robolectric.buildActivity(PlayVideoActivity.class,
                new Intent().putExtra("path", converted.getPath()).putExtra("name", converted.getName())).setup();
        PlayVideoActivity activity = controller.get();
        idle();
        assertEquals("SpeedUp_2.mp4", activity.binding.title.getText().toString());
        assertTrue(activity.binding.videoView.isPlaying());

        // Robolectric's player only prepares sources it holds media info for; registering 3000 ms
        // lets prepare() succeed, and the screen formats that length as 00:03.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(converted.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(converted.getPath());
        player.prepare();
        // From here on the screen holds this player, which is why mute is later checked on its
        // left volume.
        shadowOf(activity.binding.videoView).getOnPreparedListener().onPrepared(player);
        assertEquals("00:03", activity.binding.txtTotalDuration.getText().toString());

        // Pausing has to both stop the view and swap the visible button from pause to play.
        activity.binding.llPause.performClick();
        assertFalse(activity.binding.videoView.isPlaying());
        assertEquals(View.VISIBLE, activity.binding.llPlay.getVisibility());
        activity.binding.llPlay.performClick();
        assertTrue(activity.binding.videoView.isPlaying());

        SeekBar seekBar = activity.binding.seekBar;
        // Setting the progress alone does not move the video; the seek happens when tracking
        // stops, so 2000 ms reaches the view only after this listener call.
        seekBar.setProgress(2000);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertEquals(2000, activity.binding.videoView.getCurrentPosition());

        activity.binding.llMute.performClick();
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        assertEquals(R.drawable.volume_off, shadowOf(activity.binding.imgMute.getDrawable()).getCreatedFromResId());

        // idle() lets the queued save work finish before the store is counted.
        activity.binding.llSave.performClick();
        idle();
        assertEquals(1, savedCount());
        // A second save of the same file must add no row. Instead it shows a snackbar, and a
        // second of main-looper time is run so the snackbar is in the window before its text is
        // read.
        activity.binding.llSave.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, savedCount());
        assertEquals("File Already Saved!!", snackbarText(activity));

        activity.binding.imgShare.performClick();
        // The started activity is a chooser, and the actual send intent is carried inside its
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.parse("content://com.norlero.speedupandspeeddownvideo.provider/temp/SpeedUp_2.mp4"),
                share.getParcelableExtra(Intent.EXTRA_STREAM));

        // The closed player polls the position no more.
        controller.pause().stop().destroy();
        // The view is moved to 1000 ms after destroy and two seconds of looper time pass; the bar
        // keeps the 2000 set earlier only if the position ticker was removed on close.
        activity.binding.videoView.seekTo(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2000, seekBar.getProgress());
    }

    /**
     * The text of the snackbar on show.
     */
    private static String snackbarText(Activity activity) {
        // Searches the whole window depth first and takes the last snackbar text found as the one
        // on show; with none shown, the get throws.
        List<View> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return ((TextView) texts.get(texts.size() - 1)).getText().toString();
    }

    /**
     * Matches on the Material library's snackbar_text id, not the app's R, and does not descend
     * into a matching view.
     */
    private static void collect(View view, List<View> found) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void aSaveWhoseCopyFailsLeavesNoEmptyEntry() {
        // SpeedUp_4.mp4 is never created, so the copy step of the save has nothing to read.
        File missing = new File(Constant.getRootPath(context), "SpeedUp_4.mp4");
        PlayVideoActivity activity = start(PlayVideoActivity.class,
                new Intent().putExtra("path", missing.getPath()).putExtra("name", missing.getName()));
        activity.binding.llSave.performClick();
        idle();
        // The failed copy must not leave an empty row behind, and here the error is reported by
        // toast rather than snackbar.
        assertEquals(0, savedCount());
        assertEquals("Error When Creating", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openedFromSavedVideosSavesNothingAndSharesItsContentUri() throws Exception {
        makeVideo("SpeedUp_3.mp4", 1, false).renameTo(new File(Constant.getRootPath(context), "SpeedUp_3.mp4"));
        // Stores the clip in the media store first, so the saved list has exactly one row to open.
        Constant.SaveVideo("SpeedUp_3.mp4", context);
        SavedVideos saved = start(SavedVideos.class, new Intent());
        saved.binding.rcVideos.findViewHolderForAdapterPosition(0).itemView.performClick();
        PlayVideoActivity activity = (PlayVideoActivity) follow(saved);

        activity.binding.llSave.performClick();
        idle();
        // Opening from the list and saving again still leaves one store row and one file on disk,
        // so no second copy is made.
        assertEquals(1, savedCount());
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "Download/SpeedUpVideo").list().length);

        activity.binding.imgShare.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // path is the content URI the list passed in, and sharing sends it unchanged instead of
        // building a provider URI.
        assertEquals(Uri.parse(activity.path), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(activity.path.startsWith("content://media/external/file/"));
    }
}
