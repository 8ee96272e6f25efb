/*
 * Exercises the speed screen: preview playback, the speed cards, the range slider that picks the
 * part to convert, the cancel dialog, and a full conversion through VideoService down to the saved
 * file's length. startSpeedScreen registers a 4-second video with sound in the media store and in
 * Robolectric's retriever and player shadows, then starts SampleActivity with a VideoModal for its
 * URI. prepare must follow, because the shadow view never fires its prepared callback by itself
 * and the screen's controls depend on it. The player field always holds the Player most recently
 * handed to the screen, so mute and speed checks read the one the screen last received.
 */
package com.norlero.speedupandspeeddownvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.norlero.speedupandspeeddownvideo.AppTestSupport;
import com.norlero.speedupandspeeddownvideo.R;
import com.norlero.speedupandspeeddownvideo.modal.VideoInfo;
import com.norlero.speedupandspeeddownvideo.modal.VideoModal;
import com.norlero.speedupandspeeddownvideo.service.VideoService;
import com.norlero.speedupandspeeddownvideo.utils.CutOutRangeSlider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

public class SampleActivityTest extends AppTestSupport {
    /**
     * Length of the test video in ms: it is the media info both shadows report, the expected full
     * range, and the base for the slider and seek checks.
     */
    private static final int DURATION = 4000;

    /**
     * The device's player; Robolectric's leaves the playback speed out.
     */
    static class Player extends MediaPlayer {
        /**
         * Starts at speed 1, so reads before any card is clicked get a value. setPlaybackParams
         * only stores the object it is given, so a test reads back exactly what the screen set.
         */
        PlaybackParams params = new PlaybackParams().setSpeed(1f);

        @Override
        public PlaybackParams getPlaybackParams() {
            return params;
        }

        @Override
        public void setPlaybackParams(PlaybackParams params) {
            this.params = params;
        }
    }

    private Player player;
    private ActivityController<SampleActivity> controller;
    private Uri uri;

    /**
     * Opens the speed screen for a 4-second video with sound, as the picker does.
     */
    private SampleActivity startSpeedScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // addVideoRow gives a content URI. The shadows key their data by data source, so the
        // source is built from this same URI the screen will open.
        uri = addVideoRow(makeVideo("source.mp4", DURATION / 1000, true), "Camera", DURATION, 1_600_000_000);
        DataSource source = DataSource.toDataSource(context, uri);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(DURATION, 0));
        controller = Robolectric.buildActivity(SampleActivity.class,
                new Intent().putExtra("modal", new VideoModal(uri.toString(), "", 1, DURATION, 0))).setup();
        idle();
        return controller.get();
    }

    /**
     * Lets the preview's player become ready, as the view does on every prepare.
     */
    private void prepare(SampleActivity activity) throws Exception {
        player = new Player();
        player.setDataSource(RuntimeEnvironment.getApplication(), uri);
        player.prepare();
        // Gives the view a 4000 ms duration for the screen to read when it sets the seek bar's and
        // range's maximum.
        shadowOf(activity.binding.videoView).setDuration(DURATION);
        // Each call hands the screen a new Player and stores it in the field, replacing the
        // previous one.
        shadowOf(activity.binding.videoView).getOnPreparedListener().onPrepared(player);
        idle();
    }

    private SampleActivity openSpeedScreen() throws Exception {
        SampleActivity activity = startSpeedScreen();
        prepare(activity);
        return activity;
    }

    /**
     * Sends one synthetic touch at x on the view's vertical middle, with down and event time both
     * now. The event is recycled after dispatch, since it comes from the obtain pool.
     */
    private static void touch(View view, int action, float x) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Drags the thumb nearest the touch to the given place along the track, 0 to 1.
     */
    private static void drag(CutOutRangeSlider slider, boolean left, float place) {
        // Takes the current thumb positions and width from the slider itself, so the drag follows
        // its actual layout.
        float[] thumbs = slider.getXThumb();
        float thumbWidth = slider.getThumbWidth();
        // The usable track excludes both thumbs. For example, with width 1000 and thumb width 50
        // the track is 900; the left thumb dragged to 0.3 is released at 270 + 25 = 295, and the
        // right thumb dragged to 0.9 at 810 + 50 + 25 = 885.
        float track = slider.getWidth() - thumbWidth * 2;
        // The touch starts on the centre of the chosen thumb so the slider grabs that thumb and
        // not the other.
        touch(slider, MotionEvent.ACTION_DOWN, thumbs[left ? 0 : 1] + thumbWidth / 2);
        touch(slider, MotionEvent.ACTION_MOVE, place * track + (left ? 0 : thumbWidth) + thumbWidth / 2);
        touch(slider, MotionEvent.ACTION_UP, place * track + (left ? 0 : thumbWidth) + thumbWidth / 2);
    }

    @Test
    public void previewPlaysSeeksMutesAndSpeedCardsSetPreviewSpeedAndFilter() throws Exception {
        SampleActivity activity = openSpeedScreen();
        activity.binding.llPlay.performClick();
        assertTrue(activity.binding.videoView.isPlaying());
        assertEquals(View.VISIBLE, activity.binding.llPause.getVisibility());
        activity.binding.llPause.performClick();
        assertFalse(activity.binding.videoView.isPlaying());

        View seekbar = activity.binding.included.seekbarController;
        // A tap at half the bar's width should seek to half the length, 2000 ms; the 10 ms slack
        // covers turning the touch x into a progress value.
        touch(seekbar, MotionEvent.ACTION_DOWN, seekbar.getWidth() / 2f);
        touch(seekbar, MotionEvent.ACTION_UP, seekbar.getWidth() / 2f);
        assertEquals(DURATION / 2, activity.binding.videoView.getCurrentPosition(), 10);

        // Mute toggles: the first click sets the player's volume to 0 and the second restores it
        // to 1.
        activity.binding.llMute.performClick();
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        activity.binding.llMute.performClick();
        assertEquals(1f, shadowOf(player).getLeftVolume(), 0f);

        // Each card sets one speed on both the preview player and the setpts filter. setpts scales
        // timestamps by 1/speed, so 0.1 stretches the clip tenfold and 8 shortens it eightfold.
        activity.binding.card13.performClick();
        assertEquals(0.1f, player.getPlaybackParams().getSpeed(), 0f);
        assertEquals("setpts=1/0.1*(PTS-STARTPTS)", activity.lapseSpeed);
        // The chosen card takes selectVideo1, and a card that is not chosen keeps the plain card
        // colour.
        assertEquals(activity.getColor(R.color.selectVideo1), activity.binding.card13.getCardBackgroundColor().getDefaultColor());
        assertEquals(activity.getColor(R.color.card), activity.binding.card10.getCardBackgroundColor().getDefaultColor());
        activity.binding.card10.performClick();
        assertEquals(8f, player.getPlaybackParams().getSpeed(), 0f);
        assertEquals("setpts=1/8*(PTS-STARTPTS)", activity.lapseSpeed);
    }

    @Test
    public void leavingAndReturningKeepsTheControlsOnTheCurrentPlayerAndClosingStopsTheTickers() throws Exception {
        // A pause before the player is first ready still lets its setup run.
        SampleActivity activity = startSpeedScreen();
        controller.pause().resume();
        prepare(activity);
        // Even after an early pause and resume, max holds the full 4000 ms, so the range's end
        // starts at the whole video.
        assertEquals(DURATION, activity.max);
        assertEquals(DURATION, activity.binding.seekBar.getMax());

        // Back on the screen the view prepares a new player, and mute acts on that one.
        controller.pause().resume();
        // Each resume is followed by a fresh Player, and two mute clicks must leave that new
        // player at full volume. This only holds if the screen acts on the player it received
        // last.
        prepare(activity);
        activity.binding.llMute.performClick();
        activity.binding.llMute.performClick();
        assertEquals(1f, shadowOf(player).getLeftVolume(), 0f);

        // The closed screen's tickers stop.
        controller.pause().stop().destroy();
        // Moving the view to 2000 ms and running two seconds of looper time leaves the bar at 0,
        // so nothing updates it after destroy.
        activity.binding.videoView.seekTo(2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, activity.binding.seekBar.getProgress());
    }

    @Test
    public void rangeSliderPicksThePartAndKeepsItAtLeastOneSecond() throws Exception {
        SampleActivity activity = openSpeedScreen();
        CutOutRangeSlider slider = activity.binding.included.rangeslider;
        drag(slider, true, 0.3f);
        drag(slider, false, 0.9f);
        // Dragging to 0.3 and 0.9 of 4000 ms gives about 1200 and 3600; the 200 ms slack covers
        // thumb size and pixel rounding.
        assertEquals(1200, activity.min, 200);
        assertEquals(3600, activity.max, 200);

        // Dragging the left thumb onto the right one pushes it back to a second before.
        drag(slider, true, 0.95f);
        // The gap is exactly 1000, and min, not max, is the value that moved, so the dragged thumb
        // is the one pushed back.
        assertEquals(1000, activity.max - activity.min);
        assertEquals(activity.max - 1000, activity.min);
        // Dragging the right thumb onto the left one pushes it to a second after.
        drag(slider, true, 0.1f);
        // The left thumb was first moved back to 10% so the right one has room to be dragged to 0.
        drag(slider, false, 0f);
        // max ends exactly one second past min.
        assertEquals(activity.min + 1000, activity.max);
    }

    @Test
    public void cancellingTheConversionAsksAndYesStopsTheServiceAndClosesTheScreen() throws Exception {
        SampleActivity activity = openSpeedScreen();
        // Done starts the job and shows a progress dialog; its cancel button opens a confirmation
        // dialog on top.
        activity.binding.imgDone.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        progress.findViewById(R.id.cardCancel).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // cardCancelProcess only closes the question and keeps the screen open.
        ask.findViewById(R.id.cardCancelProcess).performClick();
        assertFalse(ask.isShowing());
        assertFalse(activity.isFinishing());

        progress.findViewById(R.id.cardCancel).performClick();
        // cardOkProcess stops VideoService and finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.cardOkProcess).performClick();
        assertEquals(VideoService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doneConvertsTheChosenPartAtTheChosenSpeedAndSavesItToDownloads() throws Exception {
        SampleActivity activity = openSpeedScreen();
        CutOutRangeSlider slider = activity.binding.included.rangeslider;
        drag(slider, true, 0.3f);
        drag(slider, false, 0.9f);
        // card2 is the half-speed card, as the 0.5 below confirms.
        activity.binding.card2.performClick();
        activity.binding.imgDone.performClick();

        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        VideoInfo job = start.getParcelableExtra("videoProperty");
        // The range of about 1200 to 3600 ms reaches the job as whole seconds, 1 and 3.
        assertEquals(1, job.getStart_time());
        assertEquals(3, job.getEnd_time());
        assertEquals(0.5f, job.getSpeed(), 0f);
        // Robolectric only records startService, so the service is built here and run with the
        // recorded intent as start id 1.
        Robolectric.buildService(VideoService.class, start).create().startCommand(0, 1);
        // The screen finishes once the conversion is done, and by then the progress bar must read
        // 100.
        waitFor(activity::isFinishing);
        assertEquals(100, activity.progressBinding.progressBar.getProgress());

        Activity saved = follow(activity);
        assertTrue(saved instanceof SavedVideos);
        // The saved-list screen is started with the job's destination path.
        assertEquals(job.getDest_path(), saved.getIntent().getStringExtra("path"));
        ContentResolver resolver = saved.getContentResolver();
        try (Cursor row = resolver.query(MediaStore.Files.getContentUri("external"), new String[]{MediaStore.MediaColumns.DATA},
                "relative_path = ? and _display_name = ?", new String[]{"Download/SpeedUpVideo/", job.getName()}, null)) {
            // The cut part runs from 1 s to 3 s, and 2 s at speed 0.5 lasts 4 s; adding the
            // untouched second on each side gives 6000 ms, with 100 ms slack for container
            // rounding.
            assertTrue(row.moveToFirst());
            // One second before, two seconds at half speed, one second after.
            assertEquals(1000 + 4000 + 1000, probeDuration(new File(row.getString(0))), 100);
        }
    }
}
