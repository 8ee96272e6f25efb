/*
 * Checks the disclosure screen: its two links each start an ACTION_VIEW intent for their URL, the
 * user agreement opens a dialog whose message is the disclosure text, and agreeing stores terms
 * acceptance, finishes the screen and opens MainActivity.
 */
package com.norlero.speedupandspeeddownvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.norlero.speedupandspeeddownvideo.AppTestSupport;
import com.norlero.speedupandspeeddownvideo.utils.AppPref;
import com.norlero.speedupandspeeddownvideo.utils.Constant;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DisclosureActivityTest extends AppTestSupport {

    @Test
    public void linksOpenTheirUrlsAndAgreeingRecordsAcceptanceAndOpensHome() throws Exception {
        DisclosureActivity activity = start(DisclosureActivity.class, new Intent());

        // Each link starts its own intent; getNextStartedActivity takes them in order, so each
        // check reads the one the click before it started.
        activity.binding.termsOfService.performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(Constant.TERMS_OF_SERVICE_URL, terms.getDataString());
        activity.binding.privacyPolicy.performClick();
        assertEquals(Constant.PRIVACY_POLICY_URL, shadowOf(activity).getNextStartedActivity().getDataString());

        // The agreement text is read from the dialog's standard message view.
        activity.binding.userAgreement.performClick();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertEquals(Constant.DISCLOSURE_DIALOG_DESC, ((TextView) agreement.findViewById(android.R.id.message)).getText().toString());
        agreement.dismiss();

        // Acceptance is checked to be false first so the assertion after the click proves the
        // click stored it.
        assertFalse(AppPref.IsTermsAccept(activity));
        activity.binding.agreeAndContinue.performClick();
        assertTrue(AppPref.IsTermsAccept(activity));
        assertTrue(activity.isFinishing());
        // follow starts whatever the screen launched last, which must be MainActivity.
        assertTrue(follow(activity) instanceof MainActivity);
    }
}
