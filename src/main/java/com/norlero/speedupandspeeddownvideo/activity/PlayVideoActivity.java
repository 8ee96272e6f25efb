/*
 * Plays the video named by the "path" extra in a VideoView, with play and pause, a seek bar, a
 * mute toggle, save and share. onCreate starts playback. When the player is prepared, its callback
 * reads the duration, starts a once-a-second position poll on handler, applies the incoming mute
 * state and wires the mute button to that MediaPlayer. Save runs allSave off the main thread
 * through RxJava and reports the outcome in a Snackbar. onPause records the position and onResume
 * seeks back to it, while onDestroy stops the poll and disposes any pending save.
 */
package com.norlero.speedupandspeeddownvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.norlero.speedupandspeeddownvideo.R;
import com.norlero.speedupandspeeddownvideo.databinding.ActivityPlayVideoBinding;
import com.norlero.speedupandspeeddownvideo.utils.Constant;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.apache.commons.io.FilenameUtils;

public class PlayVideoActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "agfdscga";
    ActivityPlayVideoBinding binding;
    String path;
    /**
     * Both positions are in milliseconds, as returned by the player, and are cast to long for the
     * time labels and to int for the seek bar.
     */
    double total_duration;
    double current_pos;
    CompositeDisposable disposable;
    boolean ispaused;
    String videoName;
    long mLastClickTime = 0;
    /**
     * alreadyStarted lets only the first call to startVideoProgressObserving send message 0; every
     * later call does nothing.
     */
    public StateObserver videoStateObserver = new StateObserver();
    /**
     * Set in onPause; before any pause it is 0, so the onResume that follows onCreate seeks to the
     * start.
     */
    int startPos;
    /**
     * isFrom marks a path that is a content URI from the saved list; it picks the share method and
     * blocks saving. isMute starts from the extra and is flipped by the mute button.
     */
    boolean isFrom = false, isMute = false;
    /**
     * Created during construction on the main thread, so the poll and its view updates run on that
     * thread.
     */
    final Handler handler = new Handler();

    private class StateObserver extends Handler {

        private boolean alreadyStarted = false;

        private Runnable observerWork = new Runnable() {
            @Override
            public void run() {
                startVideoProgressObserving();
            }
        };

        public StateObserver() {
        }

        private void startVideoProgressObserving() {
            if (!alreadyStarted) {
                alreadyStarted = true;
                sendEmptyMessage(0);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_video);
        disposable = new CompositeDisposable();
        toolbarSetup();
        path = getIntent().getStringExtra("path");
        videoName = getIntent().getStringExtra("name");
        isFrom = getIntent().getBooleanExtra("isFrom", false);
        isMute = getIntent().getBooleanExtra("isMute", false);

        binding.title.setText(videoName);

        binding.videoView.setVideoPath(path);
        // Playback starts before the listeners are attached; duration, poll and mute take effect
        // only once the prepared callback fires.
        binding.videoView.start();
        setOnClick();

        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                total_duration = mediaPlayer.getDuration();
                setVideoProgress();
                setMuteVideo(mediaPlayer);

                // Wired inside onPrepared because it needs this MediaPlayer; each new prepare
                // rewires it to the current player.
                binding.llMute.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isMute) {
                            unmute(mediaPlayer);
                            binding.imgMute.setImageResource(R.drawable.volume_on);
                            isMute = false;
                        } else {
                            mute(mediaPlayer);
                            binding.imgMute.setImageResource(R.drawable.volume_off);
                            isMute = true;
                        }
                    }
                });

            }
        });

        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // When playback ends the play button is shown, so the next tap on it calls start
                // again.
                binding.llPlay.setVisibility(View.VISIBLE);
                binding.llPause.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Applies the mute state received from the launching screen; the icon always matches the
     * resulting state.
     */
    public void setMuteVideo(MediaPlayer mp) {
        if (!isMute) {
            unmute(mp);
            binding.imgMute.setImageResource(R.drawable.volume_on);
            isMute = false;
        } else {
            mute(mp);
            binding.imgMute.setImageResource(R.drawable.volume_off);
            isMute = true;
        }
    }

    private void setVideoProgress() {
        current_pos = binding.videoView.getCurrentPosition();
        binding.txtTotalDuration.setText(Constant.getTimeForTrackFormat((long) total_duration));
        binding.txtCurrentDuration.setText(Constant.getTimeForTrackFormat((long) current_pos));

        // The maximum is the duration in ms, so progress values and seekTo share units: a 90500 ms
        // video gives a 0..90500 bar.
        binding.seekBar.setMax((int) total_duration);

        // Polls the position every 1000 ms. The repost sits inside the try, so any exception ends
        // the loop for good. A new prepare replaces the loop of the last one.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    current_pos = binding.videoView.getCurrentPosition();
                    binding.txtCurrentDuration.setText(Constant.getTimeForTrackFormat((long) current_pos));
                    binding.seekBar.setProgress((int) current_pos);
                    handler.postDelayed(this, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the finger lifts, not on every progress change during a drag.
                current_pos = seekBar.getProgress();
                binding.videoView.seekTo((int) current_pos);

            }
        });

    }

    public void setOnClick() {
        binding.llPlay.setOnClickListener(this::onClick);
        binding.llPause.setOnClickListener(this::onClick);
        binding.llSave.setOnClickListener(this::onClick);
        binding.imgShare.setOnClickListener(this::onClick);
    }


    public void performVideoViewClick() {
        // Toggles playback. The pause icon is set while paused and the play icon while playing,
        // and progress observing is requested on each resume.
        if (binding.videoView.isPlaying()) {
            binding.videoView.pause();
            binding.imgPlay.setImageResource(R.drawable.pause);
        } else {
            binding.videoView.start();
            videoStateObserver.startVideoProgressObserving();
            binding.imgPlay.setImageResource(R.drawable.play);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llPause:
                // Pause swaps the buttons only if the video was actually playing; play always
                // starts and swaps them.
                if (binding.videoView.isPlaying()) {
                    binding.videoView.pause();
                    binding.llPlay.setVisibility(View.VISIBLE);
                    binding.llPause.setVisibility(View.GONE);
                }
                break;
            case R.id.llPlay:
                binding.videoView.start();
                binding.llPause.setVisibility(View.VISIBLE);
                binding.llPlay.setVisibility(View.GONE);
                break;
            case R.id.llSave:
                saveVideo();
                break;
            case R.id.imgShare:
                // From the saved list path is a content URI; otherwise it is a file under files/temp.
                if (isFrom) {
                    shareFile(path, PlayVideoActivity.this);
                } else {
                    shareVideo(path, "");
                }
                break;
        }
    }

    public void saveVideo() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // allSave runs on the io thread. The bar is hidden and the message shown on the main
        // thread once it returns, or once it fails.
        disposable.add(Observable.fromCallable(() -> {
            return allSave(path);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(saved -> {
            binding.progressBar.setVisibility(View.GONE);
            Snackbar(binding.mainLayout, saved ? "File Saved Downloads/SpeedUpVideo" : "File Already Saved!!");
        }, e -> {
            binding.progressBar.setVisibility(View.GONE);
            Snackbar(binding.mainLayout, "Failed");
        }));
    }

    public void mute(MediaPlayer mp) {
        // Through setVolume, level 0 gives player volume 0.0 and level 100 gives 1.0.
        setVolume(0, mp);
    }

    public void unmute(MediaPlayer mp) {
        setVolume(100, mp);
    }

    // Maps a linear 0..100 level to a logarithmic player volume
    private void setVolume(int audioLevel, MediaPlayer mp) {
        final int MaxVolumeLevel = 100;
        // Worked example: audioLevel 50 gives level 50, so ln 50 / ln 100 ≈ 3.912 / 4.605 ≈ 0.85
        // and the volume is about 0.15. At audioLevel 100, level is 0 and the log term is skipped,
        // so the volume is 1.
        int level = MaxVolumeLevel - audioLevel;
        float log = (float) (1 - (level > 0 ? Math.log(level) : 0) / Math.log(MaxVolumeLevel));
        mp.setVolume(log, log);
    }

    private void shareVideo(String path, String packageName) {
        // Expects a real file path under the provider's configured paths; the only caller here
        // passes an empty package, so any app may receive it.
        Uri uri = FileProvider.getUriForFile(PlayVideoActivity.this, "com.norlero.speedupandspeeddownvideo.provider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (packageName.equals("")) {
            intent.setAction(Intent.ACTION_SEND);
        } else {
            intent.setPackage(packageName);
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share Video file"));
    }

    public void shareFile(String path, Context mContext) {
        // From Q up, path is parsed as a URI string. Below Q it is treated as a file path and
        // wrapped with the packageName + ".provider" authority, and it starts without a chooser.
        // NEW_TASK is added because mContext need not be an activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("video/*");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(Intent.createChooser(share, "Share File"));
        } else {
            Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", new File(path));
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("video/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, contentUri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }

    private void toolbarSetup() {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        if (binding.videoView != null) {
            // The position is kept for onResume, and the play button is shown so the user resumes
            // by hand.
            binding.videoView.pause();
            ispaused = true;
            startPos = binding.videoView.getCurrentPosition();
            binding.llPlay.setVisibility(View.VISIBLE);
            binding.llPause.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.videoView != null) {
            binding.videoView.seekTo(startPos);
        }
    }


    @Override
    protected void onDestroy() {
        // Removing callbacks ends the position poll, which touches views. Disposing stops a
        // pending save from calling back into a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        disposable.dispose();
        super.onDestroy();
    }

    private boolean allSave(String source) {
        // The saved copy keeps the source file name, and an existing file of that name in
        // SpeedUpVideo is not overwritten. A video opened from the saved list is already there.
        String name = FilenameUtils.getName(source);
        // Only the name is handed to the Constant save helpers, which are chosen by SDK level.
        // True is returned once either helper returns; an exception reaches the error branch of
        // saveVideo instead.
        if (isFrom || Constant.isFileExists(this, Constant.FOLDER, name)) {
            return false;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Constant.SaveVideo(name, this);
            } else {
                Constant.saveVideoFileBELOW28(name, this);
            }
            return true;
        }
    }


    /**
     * Styles the Snackbar with a custom background and centered white text, found through the
     * Material library's snackbar_text id.
     */
    public static void Snackbar(View view, String message) {
        Snackbar snackBar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        View snackView = snackBar.getView();
        snackView.setBackgroundResource(R.drawable.custom_snakbar_bkg);
        TextView textView = snackView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        textView.setTextColor(Color.WHITE);
        snackBar.show();

    }

}
