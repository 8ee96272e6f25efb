/*
 * Static helpers for a video app. They format durations, sizes and dates, and read a video's
 * duration and dimensions through MediaMetadataRetriever. They manage an internal temp folder and
 * copy finished files from it into a Downloads/SpeedUpVideo location, and they launch share,
 * email, browser and rating-dialog screens. The save path reads files that must already sit in the
 * folder from getRootPath. On API 29 and later it goes through SaveVideo and saveVideoFile (a
 * MediaStore record plus a channel copy); on older systems it goes through saveVideoFileBELOW28 (a
 * direct file copy plus a media-scan broadcast). The two rating methods share the "shownever"
 * preference flag, which their form-submit callbacks set.
 */
package com.norlero.speedupandspeeddownvideo.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.norlero.speedupandspeeddownvideo.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.IOUtils;

/**
 * Every member is static and there is no instance state; the only mutable state is the static
 * strings filled in by the static block below.
 */
public class Constant {


    /**
     * Subfolder name under Downloads, used both for the MediaStore RELATIVE_PATH in SaveVideo and
     * for the absolute pre-Q path in getPublicVideoRootPath, so the two save routes land in the
     * same place.
     */
    public static final String FOLDER = "SpeedUpVideo";
    public static final String RECEIVER_ACTIVITY = "RECEIVER_ACTIVITY";
    /**
     * Pattern gives a two-digit day, a short month name and a four-digit year; with no locale
     * given, month names follow the device default locale.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd MMM yyyy");


    /**
     * Assigned once in the static block. playStoreUrl ends in "id=" and is handed to the rating
     * dialog as it stands within this class.
     */
    public static String title,playStoreUrl,PRIVACY_POLICY_URL,TERMS_OF_SERVICE_URL,DISCLOSURE_DIALOG_DESC;

    static {
        title = "Support us by giving rate and your precious review !!\nIt will take few seconds only.";
        playStoreUrl = "https://play.google.com/store/apps/details?id=";
        PRIVACY_POLICY_URL = "https://docs.example/privacy-policy";
        TERMS_OF_SERVICE_URL = "https://docs.example/terms-of-service";
        DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the 'Consent to Collection and Use Of PostFeed'" +
                "\n\nTo save generated video into your phone, allow to access storage media permission on your device.\n\nWe store your data on your device only, we don’t store them on our server.";

    }

    /**
     * Formats milliseconds as HH:MM:SS without wrapping hours at a day; for example 3,725,000 ms
     * gives hours 1, minutes 62 % 60 = 2, seconds 5000 / 1000 = 5, so "01:02:05".
     */
    public static String timeConversion(long duration) {

        // All arithmetic below is done on this int copy of the long input.
        int millis = (int) duration;
        int hours = millis / (1000 * 60 * 60);
        int minutes = (millis / (1000 * 60)) % 60;
        int seconds = (millis % 60000) / 1000;


        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Scales dp by densityDpi / 160 and truncates toward zero; 10 dp at 480 dpi gives 30 px, and
     * 10.5 dp at 240 dpi gives 15.75, returned as 15.
     */
    public static int convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        return (int) px;
    }

    /**
     * Converts DP to pixels using the system display metrics.
     */
    public static float convertDpToPixel(float dp){

        // Uses the system metrics instead of a Context and rounds rather than truncates, so 10.5
        // dp at 240 dpi gives 16 here against 15 from the Context overload.
        return Math.round(dp * ((float) Resources.getSystem().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));

    }




    /**
     * Reads the duration in milliseconds from a URI string. Any failure, such as an unreadable
     * source or a missing duration key (null, which parseLong rejects), yields 0.
     */
    public static long getDuration(Context ctx, String url) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        long result;
        try {
            mmr.setDataSource(ctx, Uri.parse(url));
            String time = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            result = Long.parseLong(time);
            mmr.release();
        } catch (Exception e) {
            // Releasing in the catch frees the retriever even when setDataSource or the parse
            // throws partway.
            try { mmr.release(); } catch (IOException ignored) { }
            e.printStackTrace();
            result = 0L;
        }
        // Non-positive durations are reported as 0 too, so callers only need to test for 0.
        if (result > 0) {
            return result;
        } else {
            return 0L;
        }

    }

    /**
     * Uses HH:MM:SS from one hour up and MM:SS below it; 3,725,000 ms gives "01:02:05", and
     * 125,000 ms gives "02:05".
     */
    public static String getTimeForTrackFormat(long millis){
        String hourlyTime;
       if (millis >= 3600000) {
             hourlyTime = String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millis),
                    TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(millis)),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(millis))
            );
        } else{
        // Under an hour toHours is 0, so the minute term is just the whole minutes.
        hourlyTime = String.format("%02d:%02d",

                TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millis)),
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millis))
        );
    }
        return hourlyTime;
    }



    /**
     * Always HH:MM:SS, with hours taken modulo a day; 90,000,000 ms is 25 hours, so the hour field
     * is 25 − 24 = 1 and the result is "01:00:00".
     */
    public static String timeFormat( long milliseconds){
        String hms = String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(milliseconds)-
                        TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(milliseconds)),
                TimeUnit.MILLISECONDS.toMinutes(milliseconds)-
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliseconds)),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds)-
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds))
        );
        return hms;
    }

    /**
     * Reads the video width from a file path rather than a URI string; a missing key or any other
     * failure gives 0, as in getDuration.
     */
    public static int getWidth(Context ctx, String filePath) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        int result;
        try {
            mmr.setDataSource(ctx, Uri.fromFile(new File(filePath)));
            String time = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            result = Integer.valueOf(time);
            mmr.release();
        } catch (Exception e) {
            try { mmr.release(); } catch (IOException ignored) { }
            e.printStackTrace();
            result = 0;
        }
        if (result > 0) {
            return result;
        } else {
            return 0;
        }
    }

    /**
     * Same as getWidth but reads METADATA_KEY_VIDEO_HEIGHT.
     */
    public static int getHeight(Context ctx, String filePath) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        int result;
        try {
            mmr.setDataSource(ctx, Uri.fromFile(new File(filePath)));
            String time = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            result = Integer.valueOf(time);
            mmr.release();
        } catch (Exception e) {
            try { mmr.release(); } catch (IOException ignored) { }
            e.printStackTrace();
            result = 0;
        }
        if (result > 0) {
            return result;
        } else {
            return 0;
        }
    }



    /**
     * Returns files/temp in internal storage and creates it when absent. Both save methods read
     * their source file from here, and deleteTempFile removes the folder itself, so this call
     * recreates it afterwards.
     */
    public static String getRootPath(Context context) {
        File f = new File(context.getFilesDir(), "temp");
        if (!f.exists()) f.mkdir();
        return f.getAbsolutePath();
    }

    /**
     * Removes the temp folder and everything in it; any exception, including one from listing a
     * folder that isn't there, is only printed.
     */
    public static void deleteTempFile(Context context){

        try {
            File f = new File(Constant.getRootPath(context));
            deleteFolder(f);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Removes files/userFiles in internal storage with the same logging-only error handling as
     * deleteTempFile.
     */
    public static void deleteUserFiles(Context context){

        try {
            File f = new File(context.getFilesDir()+"/userFiles");
            deleteFolder(f);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Deletes depth-first: children are removed before their parent because File.delete does not
     * remove a non-empty directory. The return values of delete are not checked.
     */
    static  void deleteFolder(File folder) {
        File[] files = folder.listFiles();
        for (File file : files) {
            if (file.isDirectory()) {
                deleteFolder(file);
            } else {
                file.delete();
            }
        }
        folder.delete();
    }

    /**
     * Inserts a MediaStore video row that points at the file's absolute path through the DATA
     * column, so the file shows up in media queries.
     */
    public static void notifyFileAdded(final Context context, File outputFile) {

        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, outputFile.getAbsolutePath());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/*");
        context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

    }

    /**
     * On API 29 and later this returns only the relative path "Download/SpeedUpVideo", which
     * matches the RELATIVE_PATH set in SaveVideo. Earlier versions get an absolute public
     * Downloads path, and the folder is created if missing.
     */
    public static String getPublicVideoRootPath() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Environment.DIRECTORY_DOWNLOADS + File.separator + FOLDER;
        } else {
            File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + FOLDER);
            if (!f.exists()) f.mkdir();
            return f.getPath();
        }
    }


    /**
     * On API 29 and later the check goes through a MediaStore query, because files there are
     * reached by relative path rather than by direct file access; earlier versions check the file
     * system.
     */
    public static boolean isFileExists(Context context, String path, String fileName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String selection = "relative_path like ? and lower(" + MediaStore.Files.FileColumns.DISPLAY_NAME + ") = lower(?)";  // lower() makes the name match case insensitive
            // The LIKE pattern wraps path in wildcards, so "Download/SpeedUpVideo" matches a
            // relative_path of "Download/SpeedUpVideo/" and also any relative path that contains
            // that text followed by a slash.
            String[] selectionArgs = new String[]{"%" + path + "/%", fileName};
            Cursor cursor = null;
            try {
                // A failed query is logged and leaves cursor null, which the check below reports
                // as not found.
                cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{MediaStore.Files.FileColumns._ID}, selection, selectionArgs, null);
            } catch (Exception e) {
                Log.e("exception","error :- "+e);
            }
            // A match exists when at least one _ID row comes back; the cursor is closed on both
            // branches.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.close();
                return true;
            } else {
                if (cursor != null) cursor.close();
                return false;
            }
        } else {
            // Here path must be an absolute directory, such as the value from
            // getPublicVideoRootPath before API 29.
            File f = new File(path, fileName);
            if (f.exists()) return true;
            else return false;
        }
    }

    /**
     * Creates a MediaStore record under Downloads/FOLDER named filename, then fills it from the
     * temp folder through saveVideoFile. The RELATIVE_PATH column it sets is only honoured from
     * API 29, which matches the version split in getPublicVideoRootPath.
     */
    public static void SaveVideo(String filename, Context context) {
        Uri uri = null;
        OutputStream out = null;
        ContentResolver resolver = context.getContentResolver();
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "video/*");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + FOLDER);
            uri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
            if (uri != null) {
                // This stream only checks that the new record can be opened for writing; the copy
                // in saveVideoFile opens its own stream on the same URI.
                out = resolver.openOutputStream(uri);
                if (out != null) {
                    saveVideoFile(uri, filename, context);
                }else {
                    throw new IOException("Failed to get output stream.");
                }
            } else {
                throw new IOException("Failed to create new MediaStore record.");
            }
        } catch (IOException e) {
            // Only IOException reaches this point. saveVideoFile passes its errors on as one, so a
            // failed copy removes the record too.
            if (uri != null) {
                // Don't leave an orphan entry in the MediaStore
                resolver.delete(uri, null, null);
                Toast.makeText(context,"Error When Creating",Toast.LENGTH_SHORT).show();
            }

        } finally {
            // Closes the check stream whether or not the copy succeeded.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Copies filename from the internal temp folder into the given MediaStore URI. The stream is
     * cast to FileOutputStream to reach its channel; any failure, including the cast, is logged and
     * thrown on as an IOException.
     */
    public static void saveVideoFile(Uri uri, String filename, Context context) throws IOException {
        FileOutputStream fos = null;
        FileInputStream fis = null;
        try {
            ContentResolver resolver = context.getContentResolver();
            // The cast works only when the resolver hands back a FileOutputStream; otherwise the
            // ClassCastException is wrapped like any other failure.
            fos = (FileOutputStream) resolver.openOutputStream(uri);
            fis = new FileInputStream(new File(getRootPath(context), filename));
            FileChannel src = fis.getChannel();
            FileChannel dest = fos.getChannel();
            // Copies the whole source, from position 0 for src.size() bytes, straight from channel
            // to channel.
            src.transferTo(0, src.size(), dest);
            fos.flush();
            fos.close();
            fis.close();
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e);
        } finally {
            // The streams may already be closed on the success path; closeQuietly repeats the
            // close and swallows any error, so an early failure still leaves nothing open.
            IOUtils.closeQuietly(fos, fis);
        }
    }


    /**
     * Copies filename from the temp folder to the absolute public folder by plain file streams.
     * Errors are only printed, so callers cannot tell whether the copy happened.
     */
    public static void saveVideoFileBELOW28(String filename, Context context) {
        FileOutputStream fos = null;
        FileInputStream fis = null;
        try {
            // The destination directory comes from getPublicVideoRootPath, which also creates it
            // before API 29.
            File vedioFile = new File(getPublicVideoRootPath(), filename);
            fos = new FileOutputStream(vedioFile);
            fis = new FileInputStream(new File(getRootPath(context), filename));
            FileChannel src = fis.getChannel();

            FileChannel dest = fos.getChannel();
            src.transferTo(0, src.size(), dest);
            fos.flush();
            fos.close();
            fis.close();
            // The scan broadcast lets the gallery index the new file, since this route writes no
            // MediaStore record.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                refreshGallery(String.valueOf(vedioFile), context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(fos, fis);
        }
    }



    /**
     * Returns Downloads/folderName; mkdirs also creates any missing parent directories, and its
     * result is not checked.
     */
    public static File getDownloadFolder(String folderName) {
        File myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folderName);
        if (!myDir.exists())
            myDir.mkdirs();

        return myDir;
    }




    /**
     * Asks the media scanner to index one file by broadcasting its file URI; failures are only
     * printed.
     */
    public static void refreshGallery(String videoPath, Context context) {
        File videoFile = new File(videoPath);
        try {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(videoFile);
            Log.i("refreshGallery", "refreshGallery: " + uri);
            mediaScanIntent.setData(uri);
            context.sendBroadcast(mediaScanIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isMyServiceRunning(Context c, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
        // Passing Integer.MAX_VALUE asks for every running service the system will report, and
        // each is matched by fully qualified class name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Same scan broadcast as refreshGallery, taking a File and with no error handling or logging.
     */
    public static void refreshFiles(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        context.sendBroadcast(intent);
    }


    /**
     * Reports MB, or GB once the size passes 1000 MB, rounded to two decimals. For example,
     * 5,242,880 bytes gives "5 MB", and 1500 MB gives 1500 / 1024 = 1.4648, shown as "1.46 GB".
     */
    public static String formatSize(long bytes) {
        float kb = bytes / 1024.0f;
        float mb = kb / 1024.0f;
        DecimalFormat df = new DecimalFormat("#.##");
        // The cut-off compares against 1000, not 1024, so sizes from 1000 MB up to 1024 MB are
        // shown as values just under 1 GB.
        if (mb > 1000) {
            float gb = mb / 1024.0f;
            return df.format(gb) + " GB";
        }
        return df.format(mb) + " MB";
    }

    /**
     * Drops the hour field when it is zero: 125,000 ms gives "02:05", and 3,725,000 ms gives
     * "01:02:05". Locale.US keeps the digits ASCII whatever the device locale.
     */
    public static String formatTime(long duration) {
        long hour = TimeUnit.MILLISECONDS.toHours(duration);
        long minute = TimeUnit.MILLISECONDS.toMinutes(duration) % 60;
        long second = TimeUnit.MILLISECONDS.toSeconds(duration) % 60;

        if (hour == 0)
            return String.format(Locale.US, "%02d:%02d", minute, second);
        else
            return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * Takes the DateFormat as a parameter, so callers can pass DATE_FORMAT or their own pattern.
     */
    public static String formattedDate(long timestamp, DateFormat dateFormat) {
        return dateFormat.format(new Date(timestamp));
    }

    /**
     * Reads the provider's OpenableColumns.SIZE for the URI from the first row, and returns 0 on
     * any failure.
     */
    public static long getFileSize(Context context, Uri videoFileUri) {
        Cursor cursor = null;
        long size = 0;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            cursor = contentResolver.query(videoFileUri, null, null, null, null);
            // A provider without a SIZE column gives index −1, and getLong then throws; a null
            // cursor throws here too. Both cases end in the catch, and size stays 0.
            int nameIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
            cursor.moveToFirst();
            size = cursor.getLong(nameIndex);

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor != null) cursor.close();
        return size;
    }





    /**
     * Same logic as getDuration, line for line: a URI string in, and milliseconds or 0 out.
     */
    public static long getDurationFile(Context ctx, String url) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        long result;
        try {
            mmr.setDataSource(ctx, Uri.parse(url));
            String time = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            result = Long.parseLong(time);
            mmr.release();
        } catch (Exception e) {
            try { mmr.release(); } catch (IOException ignored) { }
            e.printStackTrace();
            result = 0L;
        }
        if (result > 0) {
            return result;
        } else {
            return 0L;
        }

    }

    /**
     * Builds a plain-text share message from the app name, a feature list and a store link made
     * from the package name, and shows it through a chooser; failures are only logged.
     */
    public static void shareapp(Activity activity) {
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");

            String shareBody = "" + activity.getResources().getString(R.string.app_name) + "\n\n" + "- Fast your video up to 4x or slow your video as slow as 1/4x, Speed up video with fast motion\n" +
                    "- Auto-play and mute/unmute your video at the time of preview\n" +
                    "- Preview and share saved videos directly from the app\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName();
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "" + activity.getResources().getString(R.string.app_name));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "" + shareBody);
            activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
        } catch (Exception e) {
            Log.d("", e.toString());
        }
    }

    /**
     * Sends the feedback text by email, with the device manufacturer, model and Android release
     * appended.
     */
    public static void EmailUs(String feedback, final Activity context) {
        String model;
        String manufacturer;
        try {
            model = Build.MODEL;
            manufacturer = Build.MANUFACTURER;
            Intent email = new Intent(Intent.ACTION_SENDTO);
            // A bare mailto: intent used below only as the selector.
            email.setData(Uri.parse("mailto:"));
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@studio.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Your Suggestion - " + context.getString(R.string.app_name) + "(" + context.getPackageName() + ")");
            emailIntent.putExtra(Intent.EXTRA_TEXT, feedback + "\n\nDevice Manufacturer : " + manufacturer + "\nDevice Model : " + model + "\n" +
                    "Android Version : " + Build.VERSION.RELEASE + "\n" +
                    "App Version : 1.0");
            // The selector restricts the chooser to apps that handle mailto:, while the extras
            // ride on emailIntent.
            emailIntent.setSelector(email);
            // Started for a result with request code 9, so an Activity that handles results can
            // recognise the return from the mail app.
            context.startActivityForResult(emailIntent, 9);
        } catch (Exception e) {
            Log.d("", e.toString());
        }
    }

    /**
     * Opens url in whatever app handles ACTION_VIEW for it, and shows a toast when no app does.
     */
    public static void openUrl(Context context, String url) {
        // Parse the uri
        Uri uri = Uri.parse(url);
        // Create the intent and set the data for the
        // intent as the uri
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        // Open in a separate task that is not kept in the history
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // Together with NO_HISTORY, these flags open the link as a separate task or document
        // instead of stacking it on the caller's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No suitable app found", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Shows the rating dialog unless "shownever" is already true, in which case a toast reports it
     * as already submitted.
     */
    public static void showRatingDialog(final Activity context) {
        // Initialize shared Preferences
        final SharedPreferences sharedpreferences = context.getSharedPreferences("com.norlero.speedupandspeeddownvideo", Context.MODE_PRIVATE);
        RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .threshold(4.0f)
                .title("Support us by giving rate and your precious review !!\nIt will take few seconds only.")
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher , null))
                .titleTextColor(R.color.text_desc)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.white)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.rate_active_color)
                .ratingBarBackgroundColor(R.color.rate_normal_color)
                .playstoreUrl(Constant.playStoreUrl)
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    // On form submit the callback passes true to AppPref.setRateUsAction, emails
                    // the feedback, and sets "shownever" so later calls show the toast instead.
                    // commit() writes synchronously before the callback returns.
                    @Override
                    public void onFormSubmitted(String feedback) {
                        AppPref.setRateUsAction(context, true);
                        Constant.EmailUs(feedback, context);
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putBoolean("shownever", true);
                        editor.commit();
                    }
                }).build();
        // The dialog is always built, even when the flag means it will not be shown.
        if (sharedpreferences.getBoolean("shownever", false)) {
            Toast.makeText(context, "Already Submitted", Toast.LENGTH_SHORT).show();
        } else {
            ratingDialog.show();
        }
    }

    /**
     * Same dialog as showRatingDialog with a threshold of 5.0 and a caller-chosen cancelable
     * setting; its submit callback sets the same "shownever" flag.
     */
    public static void showRatingDialogAction(final Activity context, boolean isCancelable) {
        // Initialize shared Preferences
        final SharedPreferences sharedpreferences = context.getSharedPreferences("com.norlero.speedupandspeeddownvideo", Context.MODE_PRIVATE);
        RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .threshold(5.0f)
                .title("Support us by giving rate and your precious review !!\nIt will take few seconds only.")
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher , null))
                .titleTextColor(R.color.text_desc)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.white)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.rate_active_color)
                .ratingBarBackgroundColor(R.color.rate_normal_color)
                .playstoreUrl(Constant.playStoreUrl)
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        AppPref.setRateUsAction(context, true);
                        Constant.EmailUs(feedback, context);
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putBoolean("shownever", true);
                        editor.commit();
                    }
                }).build();
        // This always shows the dialog, ignoring "shownever". isCancelable sets whether it can be
        // dismissed by back or an outside touch.
        ratingDialog.show();
        // The cancelable setting is applied after show(), on the dialog that is already visible.
        ratingDialog.setCancelable(isCancelable);

    }

}
