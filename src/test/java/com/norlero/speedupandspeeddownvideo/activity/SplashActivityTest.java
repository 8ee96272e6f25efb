/*
 * Checks where the splash screen sends the user once its delay has passed: to the disclosure
 * screen while the terms are unaccepted, and to the main screen once they are accepted.
 */
package com.norlero.speedupandspeeddownvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.norlero.speedupandspeeddownvideo.AppTestSupport;
import com.norlero.speedupandspeeddownvideo.utils.AppPref;

import org.junit.Test;

import java.time.Duration;

public class SplashActivityTest extends AppTestSupport {

    private String routeAfterSplash() {
        SplashActivity splash = start(SplashActivity.class, new Intent());
        // Idling 2900 ms and then 100 ms more pins the hand-off between those times: nothing has
        // started at 2.9 s, and the splash is finishing by 3.0 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void newInstallOpensDisclosureAndAcceptedTermsOpenHome() {
        assertEquals(DisclosureActivity.class.getName(), routeAfterSplash());

        // Each call starts a fresh splash, so the second one reads the preference set here.
        AppPref.setIsTermsAccept(org.robolectric.RuntimeEnvironment.getApplication(), true);
        assertEquals(MainActivity.class.getName(), routeAfterSplash());
    }
}
