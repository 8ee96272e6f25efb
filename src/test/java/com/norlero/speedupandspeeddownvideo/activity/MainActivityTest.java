/*
 * Drives the home screen. Two permission flows are checked: select video asks for read and write
 * storage and opens the picker screen once both are granted, while saved videos asks for read only
 * and a denial leads to the app settings dialog. The settings sheet's share, rate, privacy and
 * terms items are clicked in turn. Back presses are traced through the rating dialog, its
 * low-rating email feedback, the stored rate flag and the one-time rating after a conversion.
 */
package com.norlero.speedupandspeeddownvideo.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.RatingBar;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.norlero.speedupandspeeddownvideo.AppTestSupport;
import com.norlero.speedupandspeeddownvideo.R;
import com.norlero.speedupandspeeddownvideo.utils.AppPref;
import com.norlero.speedupandspeeddownvideo.utils.Constant;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

public class MainActivityTest extends AppTestSupport {
    /**
     * Select video asks for both permissions in this order, and the assertion compares arrays
     * element by element.
     */
    private static final String[] READ_WRITE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private MainActivity home() {
        return start(MainActivity.class, new Intent());
    }

    @Test
    public void selectVideoAsksForReadAndWriteStorageThenOpensThePicker() throws Exception {
        MainActivity activity = home();
        activity.binding.cardSelectVideo.performClick();
        // The shadow records the request, so the test can answer it with
        // onRequestPermissionsResult as the system would.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(READ_WRITE, request.requestedPermissions);

        // The grant is made in the shadow application as well, so the permission state agrees with
        // the granted result passed in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_WRITE);
        activity.onRequestPermissionsResult(request.requestCode, READ_WRITE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(follow(activity) instanceof SelectVideoActivity);
    }

    @Test
    public void savedVideosNeedsReadOnlyAndAPermanentDenialLeadsToAppSettings() throws Exception {
        MainActivity activity = home();
        activity.binding.cardSaveVideo.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        // A denial here is treated as permanent, so the app settings dialog holder is what starts
        // next.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(follow(activity) instanceof AppSettingsDialogHolderActivity);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Once read is granted, the same card skips the request and opens SavedVideos at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.binding.cardSaveVideo.performClick();
        assertTrue(follow(activity) instanceof SavedVideos);
    }

    @Test
    public void settingsSheetSharesRatesAndOpensPolicyAndTerms() {
        MainActivity activity = home();
        Dialog sheet = openSettings(activity);
        // Sharing closes the sheet and starts a chooser whose text begins with the app name.
        sheet.findViewById(R.id.llShare).performClick();
        assertFalse(sheet.isShowing());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.app_name)));

        // The sheet is opened again for each item rather than reusing the first one.
        openSettings(activity).findViewById(R.id.llRate).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);

        openSettings(activity).findViewById(R.id.llPrivacy).performClick();
        assertEquals(Constant.PRIVACY_POLICY_URL, shadowOf(activity).getNextStartedActivity().getDataString());
        openSettings(activity).findViewById(R.id.llTerms).performClick();
        assertEquals(Constant.TERMS_OF_SERVICE_URL, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * Each call opens a new sheet and returns the latest dialog, which is that sheet.
     */
    private static Dialog openSettings(MainActivity activity) {
        activity.binding.cardInfo.performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void backShowsRatingFirstThenOnceAfterAConversionAndLowRatingFeedbackIsEmailedOnce() {
        MainActivity activity = home();
        // The first back press shows a rating dialog instead of finishing.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        RatingDialog rating = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());

        // A low rating opens the feedback form, whose submit sends the email.
        ((RatingBar) rating.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_rating_bar)).setRating(2);
        ((EditText) rating.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_feedback)).setText("Too slow");
        // With a rating of 2 the feedback form is used, and submitting it sends an email intent
        // whose text starts with the typed feedback.
        rating.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_button_feedback_submit).performClick();
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The mailto data sits on the selector, not on the intent itself.
        assertEquals("mailto:", email.getSelector().getDataString());
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).startsWith("Too slow"));
        // Feedback counts as a rating action, so showing the rating dialog again only toasts that
        // it was already submitted.
        assertTrue(AppPref.IsRateUsAction(activity));
        Constant.showRatingDialog(activity);
        assertEquals("Already Submitted", ShadowToast.getTextOfLatestToast());

        // After a conversion the rate-action dialog shows once, unless feedback was given.
        AppPref.setRateUsAction(activity, false);
        SplashActivity.isRate = true;
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // After a conversion, back shows a new RatingDialog rather than the earlier one.
        assertNotSame(rating, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        // The rating is shown only once, so the next back press finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
