/*
 * Drives the share screen the way a finished conversion reaches it. A one-second video goes in the
 * app's root folder, SavedVideos starts with its path, name and mute flag, and follow opens the
 * screen SavedVideos launched. Each test clicks cards on the real binding and reads the intents
 * they start from the activity's shadow. That covers the share targets and their content URI and
 * read grant, the player round trip that forwards the isSave and isDelete flags, and the rating
 * cards' colours, dialog and toast.
 */
package com.norlero.speedupandspeeddownvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.norlero.speedupandspeeddownvideo.AppTestSupport;
import com.norlero.speedupandspeeddownvideo.R;
import com.norlero.speedupandspeeddownvideo.utils.Constant;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class ActivityShareTest extends AppTestSupport {

    /**
     * The share screen as the saved videos open it for a finished conversion.
     */
    private ActivityShare openForConversion() throws Exception {
        // The name SpeedUp_1.mp4 must match the last segment of the content URI expected in the
        // sharing test.
        File converted = new File(Constant.getRootPath(RuntimeEnvironment.getApplication()), "SpeedUp_1.mp4");
        makeVideo("result.mp4", 1, false).renameTo(converted);
        // If SavedVideos starts anything other than ActivityShare, the cast below fails.
        SavedVideos saved = start(SavedVideos.class, new Intent()
                .putExtra("path", converted.getPath()).putExtra("name", converted.getName()).putExtra("isMute", false));
        return (ActivityShare) follow(saved);
    }

    private static Intent sharedBy(ActivityShare activity) {
        // Share cards go through a chooser, so the intent aimed at the app is the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void sharesTheFileThroughTheProviderToEachAppAndTwitterOnTheWeb() throws Exception {
        ActivityShare activity = openForConversion();
        // The file is expected as a content URI under the app's provider authority, so exposing it
        // as a file URI would fail the test.
        Uri file = Uri.parse("content://com.norlero.speedupandspeeddownvideo.provider/temp/SpeedUp_1.mp4");

        activity.binding.cardWhatsapp.performClick();
        Intent whatsapp = sharedBy(activity);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(file, whatsapp.getParcelableExtra(Intent.EXTRA_STREAM));
        // Without the read grant the receiving app could not open the content URI.
        assertTrue((whatsapp.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        activity.binding.cardFacebook.performClick();
        assertEquals("com.facebook.katana", sharedBy(activity).getPackage());
        activity.binding.cardInstagram.performClick();
        assertEquals("com.instagram.android", sharedBy(activity).getPackage());
        activity.binding.cardShare.performClick();
        Intent any = sharedBy(activity);
        // The generic share card names no package, so the user picks any app.
        assertEquals(null, any.getPackage());
        assertEquals(file, any.getParcelableExtra(Intent.EXTRA_STREAM));

        // This card opens a web page with ACTION_VIEW, not a chooser.
        activity.binding.cardTwitter.performClick();
        Intent twitter = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, twitter.getAction());
        assertEquals("https://twitter.com/intent/tweet?video/*", twitter.getDataString());
    }

    @Test
    public void thumbnailPlaysTheVideoAndThePlayersFlagsGoBackToTheCaller() throws Exception {
        ActivityShare activity = openForConversion();
        activity.binding.cardThumbnail.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(activity.path, play.getStringExtra("path"));

        // Stands in for the player returning; ActivityShare must finish and pass both flags back
        // with RESULT_OK.
        shadowOf(activity).receiveResult(play, Activity.RESULT_OK, new Intent().putExtra("isSave", true).putExtra("isDelete", true));
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isSave", false));
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isDelete", false));
    }

    @Test
    public void aGoodRatingAsksForTheRatingOnceAndLaterRatingsThank() throws Exception {
        ActivityShare activity = openForConversion();
        // The first rating opens the RatingDialog and colours the good label.
        activity.binding.cardGood.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertEquals(activity.getColor(R.color.strck4), activity.binding.txtGood.getCurrentTextColor());
        ShadowDialog.getLatestDialog().dismiss();

        // Once a rating was given, a later tap only swaps the colours and shows the thank-you
        // toast.
        activity.binding.cardBad.performClick();
        assertEquals(activity.getColor(R.color.strck4), activity.binding.txtBad.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.white), activity.binding.txtGood.getCurrentTextColor());
        assertEquals("Thank You, You have already submitted", ShadowToast.getTextOfLatestToast());
    }
}
