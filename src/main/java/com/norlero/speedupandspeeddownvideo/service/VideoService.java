/*
 * Runs one speed-change encode as a foreground service. onStartCommand reads a VideoInfo from the
 * intent, builds a custom progress notification, resolves the source path and hands an ffmpeg
 * command to execFFmpegBinary. Statistics callbacks turn the encoded time into a percentage, which
 * publishProgress shows in the notification and broadcasts under Constant.RECEIVER_ACTIVITY. When
 * ffmpeg ends, manageExecution either saves the result through allSave and reports 100, or deletes
 * temp files and shows a failure toast; both paths stop the service. The fields hold the state of
 * the current job, and each start command replaces them.
 */
package com.norlero.speedupandspeeddownvideo.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.norlero.speedupandspeeddownvideo.R;
import com.norlero.speedupandspeeddownvideo.activity.SplashActivity;
import com.norlero.speedupandspeeddownvideo.modal.VideoInfo;
import com.norlero.speedupandspeeddownvideo.utils.Constant;
import com.norlero.speedupandspeeddownvideo.utils.FileUtils;

import java.io.IOException;
import java.math.BigDecimal;

import org.apache.commons.io.FilenameUtils;

public class VideoService extends Service {


    /**
     * Fetched in onCreate, which runs before any onStartCommand, so the channel, notify and cancel
     * calls below can rely on it.
     */
    NotificationManager notificationManager;
    public static final String CHANNEL_NAME = "com.norlero.speedupandspeeddownvideo";
    public static final String CHANNEL_ID = "CHANNEL_ID";
    /**
     * Built once per start command; later progress updates change remoteViews and post this same
     * object again under id 1.
     */
    Notification notification;
    NotificationCompat.Builder builder;
    /**
     * The job from the latest start intent. The ffmpeg callbacks read it later, so a new start
     * while an encode runs changes what they report and save.
     */
    VideoInfo videoInfo;
    RemoteViews remoteViews;
    /**
     * Last values from the statistics callback: time is the encoded position ffmpeg reports, and
     * progress is that position as a percentage of the total duration.
     */
    int progress;
    long time;

    @Override
    public void onCreate() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every later step reads this job, and none checks it for null.
        videoInfo = intent.getParcelableExtra("videoProperty");
        remoteViews = new RemoteViews(getPackageName(), R.layout.custom_notifiaction);
        // Channels exist only from Android O. This one is silent and does not vibrate. Each start
        // creates it again, and Android keeps the settings of a channel that already exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Above Android 11 (R) the layout goes into the expanded view; at R and below it is the
        // collapsed content view.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setAutoCancel(true)
                    .setCustomBigContentView(remoteViews);
        } else {
            builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setAutoCancel(true)
                    .setCustomContentView(remoteViews);
        }
        notification = builder.build();
        // The bar starts empty with a maximum of 100, which matches the percentages the statistics
        // callback produces.
        remoteViews.setProgressBar(R.id.progressed, 100, 0, false);
        // Id 1 is the same id that onProgressUpdate posts again and manageExecution cancels.
        startForeground(1, notification);
        try {
            // getPath turns the Uri string into a path ffmpeg can open. If it throws, the original
            // string stays as the source path.
            videoInfo.setSource_Path(FileUtils.getPath(this, Uri.parse(videoInfo.getSource_Path())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Splits the video into [0,start], [start,end] and [end,...]. Only the middle part gets
        // getLapseSpeed(), which is inserted verbatim and so must be a complete video filter. The
        // other parts just reset timestamps before concat. Audio is added only when a track
        // exists, because concat with a=1 fails on input with no audio stream. Below 0.5 the
        // audio chains atempo filters (see atempo), since one atempo cannot go below 0.5. Both
        // no-audio branches build the same command. "-y" overwrites an existing destination
        // file.
        execFFmpegBinary(isVideoHaveAudioTrack(videoInfo.getVideoPath()) ?
                videoInfo.getSpeed() != 0.25f ? new String[]{"-i", videoInfo.getSource_Path(), "-filter_complex",
                        "[0:v]trim=0:" + videoInfo.getStart_time() + ",setpts=PTS-STARTPTS[v1];" +
                                "[0:v]trim=" + videoInfo.getStart_time() + ":" + videoInfo.getEnd_time() + "," + videoInfo.getLapseSpeed() + "[v2];" +
                                "[0:v]trim=" + videoInfo.getEnd_time() + ",setpts=PTS-STARTPTS[v3];" +

                                "[0:a]atrim=0:" + videoInfo.getStart_time() + ",asetpts=PTS-STARTPTS[a1];" +
                                "[0:a]atrim=" + videoInfo.getStart_time() + ":" + videoInfo.getEnd_time() + "," +
                                "asetpts=PTS-STARTPTS," + atempo(videoInfo.getSpeed()) + "[a2];" +
                                "[0:a]atrim=" + videoInfo.getEnd_time() + ",asetpts=PTS-STARTPTS[a3];" +

                                "[v1][a1][v2][a2][v3][a3]concat=n=3:v=1:a=1",
                        "-preset", "ultrafast",
                        "-profile:v", "baseline",
                        "-y",
                        videoInfo.getDest_path()
                } : new String[]{"-i", videoInfo.getSource_Path(), "-filter_complex",
                        "[0:v]trim=0:" + videoInfo.getStart_time() + ",setpts=PTS-STARTPTS[v1];" +
                                "[0:v]trim=" + videoInfo.getStart_time() + ":" + videoInfo.getEnd_time() + "," + videoInfo.getLapseSpeed() + "[v2];" +
                                "[0:v]trim=" + videoInfo.getEnd_time() + ",setpts=PTS-STARTPTS[v3];" +

                                "[0:a]atrim=0:" + videoInfo.getStart_time() + ",asetpts=PTS-STARTPTS[a1];" +
                                "[0:a]atrim=" + videoInfo.getStart_time() + ":" + videoInfo.getEnd_time() + "," +
                                "asetpts=PTS-STARTPTS,atempo=0.5,atempo=0.5[a2];" +
                                "[0:a]atrim=" + videoInfo.getEnd_time() + ",asetpts=PTS-STARTPTS[a3];" +

                                "[v1][a1][v2][a2][v3][a3]concat=n=3:v=1:a=1",
                        "-preset", "ultrafast",
                        "-profile:v", "baseline",
                        "-y",
                        videoInfo.getDest_path()
                }
                : videoInfo.getSpeed() != 0.25f ? new String[]{"-i", videoInfo.getSource_Path(), "-filter_complex",
                        "[0:v]trim=0:" + videoInfo.getStart_time() + ",setpts=PTS-STARTPTS[v1];" +
                                "[0:v]trim=" + videoInfo.getStart_time() + ":" + videoInfo.getEnd_time() + "," + videoInfo.getLapseSpeed() + "[v2];" +
                                "[0:v]trim=" + videoInfo.getEnd_time() + ",setpts=PTS-STARTPTS[v3];" +

                                "[v1][v2][v3]concat=n=3:v=1",
                        "-preset", "ultrafast",
                        "-profile:v", "baseline",
                        "-y",
                        videoInfo.getDest_path()
                } : new String[]{"-i", videoInfo.getSource_Path(), "-filter_complex",
                        "[0:v]trim=0:" + videoInfo.getStart_time() + ",setpts=PTS-STARTPTS[v1];" +
                                "[0:v]trim=" + videoInfo.getStart_time() + ":" + videoInfo.getEnd_time() + "," + videoInfo.getLapseSpeed() + "[v2];" +
                                "[0:v]trim=" + videoInfo.getEnd_time() + ",setpts=PTS-STARTPTS[v3];" +

                                "[v1][v2][v3]concat=n=3:v=1",
                        "-preset", "ultrafast",
                        "-profile:v", "baseline",
                        "-y",
                        videoInfo.getDest_path()
                });

        // If the process is killed, Android restarts the service with this same intent, so the
        // whole job runs again.
        return START_REDELIVER_INTENT;
    }

    /**
     * ffmpeg's atempo takes 0.5 to 100 only, so a slower speed chains atempo=0.5 filters before a
     * last factor, and their product is the speed. For example, 0.1 gives atempo=0.5 three times
     * and then atempo=0.8.
     */
    static String atempo(float speed) {
        String filters = "";
        while (speed < 0.5f) {
            filters += "atempo=0.5,";
            // Halving is undone on the remaining factor. For 0.3 the loop runs once, 0.3 becomes
            // 0.6, and the result is "atempo=0.5,atempo=0.6". Any speed of 0.5 or more gives a
            // single filter, such as "atempo=2.0".
            speed /= 0.5f;
        }
        return filters + "atempo=" + speed;
    }

    /**
     * METADATA_KEY_HAS_AUDIO is null when the file has no audio track, so any non-null value
     * counts as audio. setDataSource throws if the input cannot be opened.
     */
    private boolean isVideoHaveAudioTrack(String inputFile) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(this, Uri.parse(inputFile));

        String hasAudio = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO);
        try { retriever.release(); } catch (IOException ignored) { }
        return hasAudio != null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void execFFmpegBinary(final String[] command) {
        try {
            // Clears the statistics of an earlier run, so the first update of this encode does not
            // report stale numbers.
            Config.resetStatistics();
            Config.enableStatisticsCallback(new StatisticsCallback() {
                public void apply(Statistics statistics) {
                    if (statistics != null) {
                        time = statistics.getTime();
                        if (time > 0) {
                            // For example, time 4500 with total 9000 gives 450000 / 9000 = 50.
                            // Time 1 with total 3 gives 33.33, which rounds to 33. A total of 0 is
                            // divided as 1, so the division never fails.
                            progress = new BigDecimal(time).multiply(new BigDecimal(100)).divide(new BigDecimal(videoInfo.getTotal_duration() == 0 ? 1 : videoInfo.getTotal_duration()),
                                    0, BigDecimal.ROUND_HALF_UP).intValueExact();
                            // The callback never reports 100; only manageExecution does so, and
                            // only on success.
                            if (progress < 100) {
                                publishProgress("", progress);
                            }
                        }
                    }
                }
            });
            // executeAsync returns at once, and the callback runs when the encode ends, whether it
            // succeeded or not.
            FFmpeg.executeAsync(command, new ExecuteCallback() {
                public void apply(long executionId, int returnCode) {
                    manageExecution(returnCode);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any return code other than success, including a cancelled run, takes the failure path.
     */
    public void manageExecution(int rc) {
        if (rc == Config.RETURN_CODE_SUCCESS) {
            SplashActivity.isRate = true;
            allSave(videoInfo.getDest_path());
            publishProgress(getResources().getString(R.string.process_complete), 100);
            notificationManager.cancel(1);
            // stopSelf leads to onDestroy, which also cancels ffmpeg and clears the statistics
            // callback.
            stopSelf();
        } else {
            notificationManager.cancel(1);
            if (videoInfo.getDest_path() != null) {
                // Runs only when a destination path was given.
                Constant.deleteTempFile(this);
            }
            stopSelf();
            Toast.makeText(this, "Failed", Toast.LENGTH_SHORT).show();
        }
    }

    private void allSave(String outputPath) {

        // Only the file name is checked in Constant.FOLDER. If a file with that name exists,
        // nothing is saved and only a toast is shown.
        final String fileName = FilenameUtils.getName(outputPath);
        if (Constant.isFileExists(this, Constant.FOLDER, fileName)) {
            Toast.makeText(this, "File already exits", Toast.LENGTH_SHORT).show();
        } else {
            // Android Q and later use SaveVideo; older versions use saveVideoFileBELOW28.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Constant.SaveVideo(fileName, this);
            } else {
                Constant.saveVideoFileBELOW28(fileName, this);
            }
        }
    }

    /**
     * The notification is updated only for values up to 100. The broadcast is always sent, with
     * the percentage, a fixed maximum of 100, the text "N%", the destination path and the job
     * name.
     */
    public void publishProgress(String message, int progress) {
        int Totaltime = 100;
        if (progress <= 100) {
            onProgressUpdate(message, progress);
        }
        try {
            Intent intent = new Intent(Constant.RECEIVER_ACTIVITY);
            intent.putExtra("progress", progress);
            intent.putExtra("max", Totaltime);
            intent.putExtra("time", progress + "%");
            intent.putExtra("pathDir", videoInfo.getDest_path());
            intent.putExtra("name", videoInfo.getName());
            // Sent through the application context. A failure is only logged, so it cannot break
            // the ffmpeg callback that called this method.
            getApplicationContext().sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onProgressUpdate(final String message, int progress) {
        try {
            // After the views change, the notification is posted again under id 1 so the new text
            // and bar appear.
            remoteViews.setTextViewText(R.id.text, progress + "%");
            remoteViews.setProgressBar(R.id.progressed, 100, progress, false);
            notificationManager.notify(1, notification);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stopping the service for any reason aborts a running encode, and its progress reaches this
     * service no more.
     */
    public void onDestroy() {
        FFmpeg.cancel();
        Config.enableStatisticsCallback(null);
        super.onDestroy();
    }
}
