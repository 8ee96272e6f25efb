package com.norlero.speedupandspeeddownvideo;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.android.providers.media.MediaProvider;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * What the job tests share: the media provider registered as the host would serve it, background
 * work run in place, activities started from their intents, and real videos made with ffmpeg.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    @Before
    public void setUpHost() throws ReflectiveOperationException {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Each test is a new app process with its own files dir, so FileProvider's static path
        // cache starts empty, as on a device.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    protected static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Starts the activity that the given one started last, as the host would.
     */
    protected static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", next);
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, for work on other threads such as ffmpeg.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            idle();
        }
    }

    /**
     * A test video of the given length, 25 frames a second, with a tone when asked for.
     */
    protected static File makeVideo(String name, int seconds, boolean withSound) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "videos");
        dir.mkdirs();
        File file = new File(dir, name);
        String source = "testsrc=duration=" + seconds + ":size=160x120:rate=25";
        ProcessBuilder ffmpeg = withSound
                ? new ProcessBuilder("ffmpeg", "-y", "-f", "lavfi", "-i", source, "-f", "lavfi", "-i", "sine=duration=" + seconds,
                "-pix_fmt", "yuv420p", "-shortest", file.getPath())
                : new ProcessBuilder("ffmpeg", "-y", "-f", "lavfi", "-i", source, "-pix_fmt", "yuv420p", file.getPath());
        if (ffmpeg.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor() != 0) {
            throw new AssertionError("ffmpeg could not make " + name);
        }
        return file;
    }

    /**
     * Length in milliseconds, as ffprobe reads it.
     */
    protected static long probeDuration(File file) throws Exception {
        Process ffprobe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0",
                file.getPath()).start();
        String out = new String(ffprobe.getInputStream().readAllBytes()).trim();
        ffprobe.waitFor();
        return Math.round(Double.parseDouble(out) * 1000);
    }

    /**
     * A video row of the media provider for the file, as the media scanner would make it.
     */
    protected static Uri addVideoRow(File file, String bucket, long durationMs, long dateModified) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.MediaColumns.DURATION, durationMs);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, dateModified);
        values.put(MediaStore.MediaColumns.BUCKET_ID, bucket.toLowerCase());
        values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, bucket);
        return RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }
}
