/*
 * Plays the video passed in the launching intent, lets the user pick a time range on a range
 * slider and a speed from thirteen cards, and previews that speed in the player. Pressing done
 * hands the range, speed and a setpts expression to VideoService in a VideoInfo, then follows the
 * service's progress broadcasts until it reports 100, when SavedVideos is opened. Intent data is
 * read on an io thread; the player, labels and click listeners are then set up on the main thread,
 * and most one-time wiring happens in the first onPrepared. The fields min, max, speed and
 * lapseSpeed are shared by the slider, the speed cards, both once-a-second tickers and the
 * conversion request.
 */
package com.norlero.speedupandspeeddownvideo.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarFinalValueListener;
import com.norlero.speedupandspeeddownvideo.R;
import com.norlero.speedupandspeeddownvideo.adapter.AdapterThumbnailTrimVideo;
import com.norlero.speedupandspeeddownvideo.databinding.ActivitySampleBinding;
import com.norlero.speedupandspeeddownvideo.databinding.DialogCancelProcessBinding;
import com.norlero.speedupandspeeddownvideo.databinding.SpeedProgressDialogBinding;
import com.norlero.speedupandspeeddownvideo.modal.VideoInfo;
import com.norlero.speedupandspeeddownvideo.modal.VideoModal;
import com.norlero.speedupandspeeddownvideo.service.VideoService;
import com.norlero.speedupandspeeddownvideo.utils.Constant;
import com.norlero.speedupandspeeddownvideo.utils.CutOutRangeSlider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

/**
 * Implements View.OnClickListener so that a single onClick handles the play and pause buttons and
 * all thirteen speed cards once Click has registered them.
 */
public class SampleActivity extends AppCompatActivity implements View.OnClickListener {
    ActivitySampleBinding binding;

    String path;
    VideoModal videoModal;
    MediaPlayer videoMediaPlayer;
    /**
     * Path of the file being produced; static, so it outlives this instance, which is why onCreate
     * resets it to null and executeSpeedChangerCommand sets it again.
     */
    public static String output;
    /**
     * setpts expression sent to the service; its factor is the reciprocal of speed, so the two
     * must be changed together.
     */
    String lapseSpeed;
    /**
     * Static flag that onCreate resets to false; no code in this class sets it to true.
     */
    public static boolean isConverted;
    /**
     * True only after onPause while a prepared player exists; it keeps the one-time setup in
     * onPrepared from running again.
     */
    boolean ispaused;
    int current_pos;
    /**
     * Selected range in milliseconds. max stays 0 until onPrepared sets it to the video's
     * duration, and the range slider listener updates both.
     */
    public long min = 0, max;
    public String audioPath;
    File input;
    long totalDuration;
    /**
     * Playback position saved by onPause and restored by onResume; it is 0 until the first pause.
     */
    int startPos;
    String videopath;
    /**
     * Speed chosen on the cards; both tickers reset the player to 1 outside [min, max], and this
     * value is reapplied when the position is inside the range again.
     */
    float speed = 1;
    long selectedTime;
    String prfix = "Processing...";
    boolean isSpeed = false;
    boolean isMute = false;

    DialogCancelProcessBinding cancelBinding;
    SpeedProgressDialogBinding progressBinding;
    Dialog dialog, cancelDialog;

    Context context;
    MyBroadcastReceiver mReceiver;
    private static final String TAG = "VideoSpeedChange";
    String filePath;
    ProgressDialog progressDialog;
    CompositeDisposable disposable;
    String destPath;
    /**
     * Shared by both tickers in this class; onDestroy clears everything posted to it.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SampleActivity.this, R.layout.activity_sample);
        disposable = new CompositeDisposable();
        dialog = new Dialog(this);
        cancelDialog = new Dialog(this);
        // The static fields survive earlier instances of this screen, so each new screen starts
        // from a clean state.
        isConverted = false;
        output = null;
        context = this;
        // Failures while deleting temp and user files are printed and ignored, so the screen still
        // opens.
        try {
            Constant.deleteTempFile(this);
            Constant.deleteUserFiles(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        toolbarSetup();
        initView();
        loadVideo();
        // Matches the 1x card, so done sends a valid expression even if no card was tapped.
        lapseSpeed = "setpts=1*(PTS-STARTPTS)";


        binding.imgDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like the speed cards, done does nothing until the player is prepared.
                if (videoMediaPlayer != null)
                    executeSpeedChangerCommand(path);
            }
        });
    }

    /**
     * Called only after loadVideo's background work finishes, so play, pause and the speed cards
     * do nothing until the intent data is loaded.
     */
    private void Click() {
        binding.llPlay.setOnClickListener(this);
        binding.llPause.setOnClickListener(this);
        binding.card1.setOnClickListener(this);
        binding.card2.setOnClickListener(this);
        binding.card3.setOnClickListener(this);
        binding.card4.setOnClickListener(this);
        binding.card5.setOnClickListener(this);
        binding.card6.setOnClickListener(this);
        binding.card7.setOnClickListener(this);
        binding.card8.setOnClickListener(this);
        binding.card9.setOnClickListener(this);
        binding.card10.setOnClickListener(this);
        binding.card11.setOnClickListener(this);
        binding.card12.setOnClickListener(this);
        binding.card13.setOnClickListener(this);
    }

    private void loadVideo() {
        // The spinner stays visible until the io-thread read of the intent data completes; the UI
        // setup then runs on the main thread. The subscription is added to disposable so onDestroy
        // can drop a result that is still pending.
        binding.progressBar.setVisibility(View.VISIBLE);
        disposable.add(Observable.fromCallable(() -> {
                    getDataForPlayVideo();
                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    binding.progressBar.setVisibility(View.GONE);
                    initVideoView();
                    Click();
                    Log.d("startLog", "sendModel: " + 3);
                }));
    }

    /**
     * Starts a conversion when no VideoService is running; otherwise it only offers to cancel the
     * one in progress. Playback is paused first so that the preview does not run during
     * processing.
     */
    private void executeSpeedChangerCommand(String inputPath) {
        input = new File(inputPath);
        if (binding.videoView.isPlaying()) {
            binding.videoView.pause();
        }
        String names = "SpeedUp_" + System.currentTimeMillis() + ".mp4";
        output = Constant.getRootPath(SampleActivity.this) + "/" + names;
        // The range is converted from milliseconds to whole seconds by integer division, for
        // example min 2500 becomes 2 and max 61999 becomes 61.
        long start_time = min / 1000;
        long end_time = max / 1000;

        VideoInfo videoInforms = new VideoInfo();
        videoInforms.setSource_Path(inputPath);
        videoInforms.setName(names);
        videoInforms.setVideoPath(path);
        videoInforms.setDest_path(output);
        videoInforms.setFile_path(output);
        videoInforms.setStart_time((int) start_time);
        videoInforms.setEnd_time((int) end_time);
        videoInforms.setSpeed(speed);
        videoInforms.setLapseSpeed(lapseSpeed);
        videoInforms.setTotal_duration(totalDuration);

        // The receiver and progress dialog are created only for a new run, so a second tap while
        // the service runs shows the cancel prompt instead of a second request.
        if (!Constant.isMyServiceRunning(SampleActivity.this, VideoService.class)) {
            registerReceiver();
            if (!dialog.isShowing())
                showProgressDialog();
            Intent intent = new Intent(SampleActivity.this, VideoService.class);
            intent.putExtra("videoProperty", videoInforms);
            // From Android O on, a background start must go through startForegroundService.
            if (Build.VERSION.SDK_INT >=
                    Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        } else {
            if (!cancelDialog.isShowing())
                openCancelProcessDialog();
        }
    }

    /**
     * Not exported, so only broadcasts from this app that carry the Constant.RECEIVER_ACTIVITY
     * action reach MyBroadcastReceiver.
     */
    private void registerReceiver() {
        mReceiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter(Constant.RECEIVER_ACTIVITY);
        ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }


    /**
     * Full-screen, transparent and not cancelable by back or an outside tap, so leaving this
     * dialog goes only through the cancel card and its confirmation. The bar runs from 0 to 100 to
     * match the progress values in the broadcasts.
     */
    public void showProgressDialog() {
        progressBinding = DataBindingUtil.inflate(LayoutInflater.from(SampleActivity.this), R.layout.speed_progress_dialog, null, false);
        dialog.setContentView(progressBinding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);
        progressBinding.progressBar.setProgress(0);
        progressBinding.progressBar.setMax(100);
        progressBinding.cardCancel.setOnClickListener(view -> {
            if (!cancelDialog.isShowing())
                openCancelProcessDialog();
        });
        dialog.show();
    }

    /**
     * Confirmation prompt: No just closes it, and Yes stops VideoService and closes this screen.
     */
    private void openCancelProcessDialog() {
        cancelBinding = DataBindingUtil.inflate(LayoutInflater.from(SampleActivity.this), R.layout.dialog_cancel_process, null, false);
        cancelDialog.setContentView(cancelBinding.getRoot());
        cancelDialog.setCancelable(false);
        cancelDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        cancelDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelDialog.show();
        cancelBinding.txtCancel.setText("No");
        cancelBinding.txtOk.setText("Yes");
        cancelBinding.cardCancelProcess.setOnClickListener(view -> {
            cancelDialog.dismiss();
        });
        cancelBinding.cardOkProcess.setOnClickListener(view -> {
            // The service is stopped before finish, so no work is left running after the screen is
            // gone.
            stopService(new Intent(context, VideoService.class));
            finish();
        });
    }


    private void toolbarSetup() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Runs on the io thread from loadVideo. It requires a "modal" parcelable in the intent, and it
     * sizes the range slider to cover 0 through the stored duration.
     */
    public void getDataForPlayVideo() {
        videoModal = getIntent().getParcelableExtra("modal");
        path = videoModal.getaPath();
        totalDuration = videoModal.getDuration();
        binding.included.rangeslider.setTickCount(totalDuration);
        binding.included.rangeslider.setRangeIndex(0L, totalDuration);
    }

    /**
     * Registers the prepare and completion listeners before setVideoURI, so the first prepare is
     * not missed.
     */
    private void initVideoView() {
        Glide.with(context).load(videoModal.getaPath()).into(binding.imgThumbnail);
        binding.included.txtSelectedTime.setText(Constant.getTimeForTrackFormat(totalDuration));
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                videoMediaPlayer = mediaPlayer;
                // The stored duration is replaced by the player's own value in milliseconds, which
                // setRangeSlider and setAdapter use later.
                totalDuration = mediaPlayer.getDuration();
                // The player, tickers and listeners are wired up only while no onPause has
                // happened since a prepare. A later prepare after returning to the screen skips
                // this block, so no second ticker or duplicate listeners are added.
                if (!ispaused) {
                    setVideoProgress();
                    max = binding.videoView.getDuration();
                    binding.included.seekbarController.setMaxValue(mediaPlayer.getDuration()).apply();
                    binding.included.seekbarController.setOnSeekbarFinalValueListener(new OnSeekbarFinalValueListener() {
                        @Override
                        public void finalValue(Number value) {
                            binding.videoView.seekTo(value.intValue());
                            binding.videoView.seekTo(value.intValue());
                        }
                    });
                    binding.included.seekbarController.setMaxValue((int) totalDuration).apply();

                    // Once-a-second ticker for the trim panel. It is separate from the one started
                    // by setVideoProgress, and both post to the same handler.
                    handler.postDelayed(new Runnable() {
                        public void run() {

                            try {
                                current_pos = binding.videoView.getCurrentPosition();
                                binding.included.txtCurrentDuration.setText(Constant.getTimeForTrackFormat(current_pos));
                                binding.included.seekbarController.setMaxValue(current_pos);
                                // Outside the selected range the preview plays at normal speed;
                                // this ticker never restores the chosen speed, which only the seek
                                // bar release and range changes do.
                                if (current_pos < min || current_pos > max) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        videoMediaPlayer.setPlaybackParams(videoMediaPlayer.getPlaybackParams().setSpeed(1));
                                    }
                                }
                                // The repost sits inside the try, so an exception in one tick also
                                // ends the loop.
                                handler.postDelayed(this, 1000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 1000);


                    binding.llMute.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isMute) {
                                unmute(videoMediaPlayer);
                                binding.imgMute.setImageResource(R.drawable.volume_on);
                                isMute = false;
                            } else {
                                mute(videoMediaPlayer);
                                binding.imgMute.setImageResource(R.drawable.volume_off);
                                isMute = true;
                            }
                        }
                    });

                    // Both run only after max and totalDuration hold the player's values, because
                    // they rely on them.
                    setRangeSlider();
                    setAdapter();

                }
            }
        });
        binding.videoView.setVideoURI(Uri.parse(path));
        // When playback ends, the play button is shown again.
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                binding.llPlay.setVisibility(View.VISIBLE);
                binding.llPause.setVisibility(View.GONE);
            }
        });
    }

    private void initView() {

    }

    /**
     * Sets the main seek bar and labels from the prepared player, then starts a once-a-second
     * ticker that moves the bar and enforces normal speed outside [min, max].
     */
    private void setVideoProgress() {
        current_pos = binding.videoView.getCurrentPosition();
        binding.txtTotalDuration.setText(Constant.getTimeForTrackFormat(totalDuration));
        binding.txtCurrentDuration.setText(Constant.getTimeForTrackFormat(current_pos));
        binding.seekBar.setMax((int) totalDuration);

        handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    current_pos = binding.videoView.getCurrentPosition();
                    binding.txtCurrentDuration.setText(Constant.getTimeForTrackFormat(current_pos));
                    binding.seekBar.setProgress(current_pos);
                    if (current_pos < min || current_pos > max) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            videoMediaPlayer.setPlaybackParams(videoMediaPlayer.getPlaybackParams().setSpeed(1));
                        }
                    }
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
                // A seek happens only when the thumb is released, not on every progress change, so
                // dragging does not cause a flood of seeks.
                current_pos = seekBar.getProgress();
                binding.videoView.seekTo(current_pos);
                if (binding.videoView.isPlaying()) {
                    binding.llPause.setVisibility(View.VISIBLE);
                    binding.llPlay.setVisibility(View.GONE);
                    binding.imgThumbnail.setVisibility(View.GONE);
                } else {
                    binding.llPlay.setVisibility(View.VISIBLE);
                    binding.llPause.setVisibility(View.GONE);
                }
                // Landing inside the selected range reapplies the chosen speed that the tickers
                // may have reset to 1.
                if (!(current_pos < min || current_pos > max)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        try {
                            videoMediaPlayer.setPlaybackParams(videoMediaPlayer.getPlaybackParams().setSpeed(speed));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    public void mute(MediaPlayer mediaPlayer) {
        setVolume(0, mediaPlayer);
    }

    public void unmute(MediaPlayer mediaPlayer) {
        setVolume(100, mediaPlayer);
    }


    /**
     * Maps a 0 to 100 percent value to a logarithmic gain: 1 - ln(100 - percent)/ln(100). So 0
     * gives 1 - 1 = 0 (silent), 50 gives about 1 - 0.849 = 0.151, and 100 leaves nothing to
     * attenuate and gives 1.0.
     */
    private void setVolume(int percent, MediaPlayer mediaPlayer) {
        final int MAX = 100;
        int remaining = MAX - percent;
        // logarithmic volume curve; nothing left to attenuate means full volume
        final float maxVolScale = (float) (1.0 - (remaining > 0 ? Math.log(remaining) : 0.0) / Math.log(MAX));
        mediaPlayer.setVolume(maxVolScale, maxVolScale);
    }

    /**
     * Toggles between pause and start based on the current playing state.
     */
    private void performVideoViewClick() {
        if (binding.videoView.isPlaying()) {
            binding.videoView.pause();
        } else {
            binding.videoView.start();
        }
    }

    @Override
    public void onClick(View view) {
        // The play and pause branches act only when the state actually changes, and each one swaps
        // which button is visible. Each card highlights itself, then sets speed and the matching
        // setpts expression, and then previews the speed.
        switch (view.getId()) {
            case R.id.llPlay:
                if (!binding.videoView.isPlaying()) {
                    binding.videoView.start();
                    binding.llPause.setVisibility(View.VISIBLE);
                    binding.llPlay.setVisibility(View.GONE);
                    binding.imgThumbnail.setVisibility(View.GONE);
                }
                break;
            case R.id.llPause:
                if (binding.videoView.isPlaying()) {
                    binding.videoView.pause();
                    binding.llPlay.setVisibility(View.VISIBLE);
                    binding.llPause.setVisibility(View.GONE);
                }
                break;
            case R.id.card1:
                setSpeedCard(binding.card1);
                speed = 0.4f;
                // The setpts factor is 1/speed, so 0.4x stretches timestamps by 2.5, and 1.5x uses
                // 0.667 as a rounded 1/1.5.
                lapseSpeed = "setpts=1/0.4*(PTS-STARTPTS)";
                setSpeed(0.4f);
                break;
            case R.id.card2:
                setSpeedCard(binding.card2);
                speed = 0.5f;
                lapseSpeed = "setpts=1/0.5*(PTS-STARTPTS)";
                setSpeed(0.5f);
                break;
            case R.id.card3:
                setSpeedCard(binding.card3);
                speed = 1f;
                lapseSpeed = "setpts=1*(PTS-STARTPTS)";
                setSpeed(1f);
                break;
            case R.id.card4:
                setSpeedCard(binding.card4);
                speed = 1.5f;
                lapseSpeed = "setpts=0.667*(PTS-STARTPTS)";
                setSpeed(1.5f);
                break;
            case R.id.card5:
                setSpeedCard(binding.card5);
                speed = 2f;
                lapseSpeed = "setpts=1/2*(PTS-STARTPTS)";
                setSpeed(2f);
                break;
            case R.id.card6:
                setSpeedCard(binding.card6);
                lapseSpeed = "setpts=0.400*(PTS-STARTPTS)";
                speed = 2.5f;
                setSpeed(2.5f);
                break;
            case R.id.card7:
                setSpeedCard(binding.card7);
                lapseSpeed = "setpts=1/3*(PTS-STARTPTS)";
                speed = 3f;
                setSpeed(3f);
                break;
            case R.id.card8:
                setSpeedCard(binding.card8);
                lapseSpeed = "setpts=1/4*(PTS-STARTPTS)";
                speed = 4f;
                setSpeed(4f);
                break;
            case R.id.card9:
                setSpeedCard(binding.card9);
                lapseSpeed = "setpts=1/5*(PTS-STARTPTS)";
                speed = 5f;
                setSpeed(5f);
                break;
            case R.id.card10:
                setSpeedCard(binding.card10);
                lapseSpeed = "setpts=1/8*(PTS-STARTPTS)";
                speed = 8f;
                setSpeed(8f);
                break;
            case R.id.card11:
                setSpeedCard(binding.card11);
                speed = 0.3f;
                lapseSpeed = "setpts=1/0.3*(PTS-STARTPTS)";
                setSpeed(0.3f);
                break;
            case R.id.card12:
                setSpeedCard(binding.card12);
                speed = 0.2f;
                lapseSpeed = "setpts=1/0.2*(PTS-STARTPTS)";
                setSpeed(0.2f);
                break;
            case R.id.card13:
                setSpeedCard(binding.card13);
                speed = 0.1f;
                lapseSpeed = "setpts=1/0.1*(PTS-STARTPTS)";
                setSpeed(0.1f);
                break;
        }
    }

    /**
     * Needs API 23 for PlaybackParams, and does nothing until the player is prepared. On success
     * the buttons switch to the playing state and the thumbnail is hidden. Errors from the player
     * are printed and ignored.
     */
    public void setSpeed(float speed) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                if (videoMediaPlayer != null) {
                    videoMediaPlayer.setPlaybackParams(videoMediaPlayer.getPlaybackParams().setSpeed(speed));
                    binding.imgThumbnail.setVisibility(View.GONE);
                    binding.llPause.setVisibility(View.VISIBLE);
                    binding.llPlay.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resets all thirteen cards to the default color first, so exactly the passed card stays
     * highlighted.
     */
    public void setSpeedCard(CardView cardView) {
        binding.card1.setCardBackgroundColor(getResources().getColor(R.color.card));
        binding.card2.setCardBackgroundColor(getResources().getColor(R.color.card));
        binding.card3.setCardBackgroundColor(getResources().getColor(R.color.card));
        binding.card4.setCardBackgroundColor(getResources().getColor(R.color.card));
        binding.card5.setCardBackgroundColor(getResources().getColor(R.color.card));
        binding.card6.setCardBackgroundColor(getResources().getColor(R.color.card));
        binding.card7.setCardBackgroundColor(getResources().getColor(R.color.card));
        binding.card8.setCardBackgroundColor(getResources().getColor(R.color.card));
        binding.card9.setCardBackgroundColor(getResources().getColor(R.color.card));
        binding.card10.setCardBackgroundColor(getResources().getColor(R.color.card));
        binding.card11.setCardBackgroundColor(getResources().getColor(R.color.card));
        binding.card12.setCardBackgroundColor(getResources().getColor(R.color.card));
        binding.card13.setCardBackgroundColor(getResources().getColor(R.color.card));
        cardView.setCardBackgroundColor(getResources().getColor(R.color.selectVideo1));
    }

    private void setAdapter() {
        // Fits as many square thumbnails as the width allows, truncated; for example, 700 by 100
        // pixels gives 7. A list narrower than it is tall gives 0, which leaves only the first
        // entry.
        int count = (int) ((float) binding.included.thumbnailList.getWidth() / binding.included.thumbnailList.getHeight());

        Log.e("TAG", "setAdapter: " + count);

        ArrayList<Long> timeList = new ArrayList<>();

        // First frame time, fixed at 1000, ahead of the evenly spaced times.
        timeList.add(1000l);
        for (int i = 1; i <= count; i++) {
            // Steps of totalDuration/count in milliseconds, scaled by 1000; for example, with
            // 70000 ms and count 7 the entries are 10000000, 20000000 and so on up to 70000000.
            timeList.add((totalDuration / count) * i * 1000);
        }
        AdapterThumbnailTrimVideo adapter = new AdapterThumbnailTrimVideo(timeList, SampleActivity.this, path);
        binding.included.thumbnailList.setHasFixedSize(true);
        // The grid has a fixed seven columns whatever count is.
        binding.included.thumbnailList.setLayoutManager(new GridLayoutManager(context, 7));
        binding.included.thumbnailList.setAdapter(adapter);
    }

    /**
     * Starts with the whole video selected, then turns each thumb move into new min and max
     * values, a minimum one-second span, labels and a speed choice.
     */
    public void setRangeSlider() {
        binding.included.txtTotalDuration.setText(Constant.getTimeForTrackFormat(binding.videoView.getDuration()));
        min = 0;
        max = totalDuration;

        binding.included.rangeslider.setRangeChangeListener(new CutOutRangeSlider.OnRangeChangeListener() {
            @Override
            public void onRangeChange(CutOutRangeSlider cutOutRangeSlider, int l, int r) {
                float[] xThumbs = binding.included.rangeslider.getXThumb();
                final float THUMB_WIDTH = binding.included.rangeslider.getThumbWidth();
                try {
                    // Milliseconds per pixel are taken as whole numbers: 60000 ms over a 600 px
                    // track (700 px wide, minus two 50 px thumbs) gives 100, so a left thumb at x
                    // 150 sets min to 15000.
                    min = (totalDuration / (long) (binding.included.rangeslider.getWidth() - (THUMB_WIDTH * 2))) * (long) xThumbs[0];
                    binding.videoView.seekTo((int) min);
                } catch (IllegalArgumentException e) {
                    min = l;

                }
                try {
                    // The right thumb's x includes one thumb width, so that width is taken off
                    // before scaling; with the numbers above, x 650 gives 600 * 100 = 60000.
                    max = (totalDuration / (long) (binding.included.rangeslider.getWidth() - (THUMB_WIDTH * 2)))
                            * (long) (xThumbs[1] - THUMB_WIDTH);
                } catch (IllegalArgumentException e) {
                    max = r;
                }
                // Keeps at least 1000 ms selected by moving whichever thumb is being dragged. For
                // example, with min 15000 and the right thumb at max 15500, max becomes 16000 and
                // the thumb is redrawn at 16000 * 600 / 60000 + 50 = 210.
                if (max - min < 1000) {
                    if (binding.included.rangeslider.isLeftThumpPressed()) {
                        min = max - 1000;
                        binding.included.rangeslider.setXLeftThumb(min * (binding.included.rangeslider.getWidth() - THUMB_WIDTH * 2) / totalDuration);
                    } else {
                        max = min + 1000;
                        binding.included.rangeslider.setXRightThumb(max * (binding.included.rangeslider.getWidth() - THUMB_WIDTH * 2) / totalDuration + THUMB_WIDTH);
                    }

                }
                // Shows the range start, the full video length and the length of the selection.
                setLabelStartEnd(Constant.getTimeForTrackFormat(min), Constant.getTimeForTrackFormat(binding.videoView.getDuration()), Constant.getTimeForTrackFormat(max - min));

                // Dragging the left thumb previews from the listener's raw left index.
                if (binding.videoView != null && binding.included.rangeslider.isLeftThumpPressed()) {
                    binding.videoView.seekTo(l);
                }
                binding.imgThumbnail.setVisibility(View.GONE);
                binding.llPause.setVisibility(View.VISIBLE);
                binding.llPlay.setVisibility(View.GONE);
                // Uses the position from the last tick or seek bar release. Outside the new range
                // it plays at 1x, and inside it plays at the chosen speed; videoMediaPlayer is set
                // because this listener is installed from onPrepared.
                if (current_pos < min || current_pos > max) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        videoMediaPlayer.setPlaybackParams(videoMediaPlayer.getPlaybackParams().setSpeed(1));
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    videoMediaPlayer.setPlaybackParams(videoMediaPlayer.getPlaybackParams().setSpeed(speed));
                }
            }
        });
    }


    /**
     * Updates the three trim labels together so they stay consistent.
     */
    private void setLabelStartEnd(String start, String end, String selectedTime) {
        binding.included.txtCurrentDuration.setText(start);
        binding.included.txtTotalDuration.setText(end);
        binding.included.txtSelectedTime.setText(selectedTime);
    }

    /**
     * Like setLabelStartEnd, but leaves the selected-length label alone.
     */
    private void setLabelStartEndTrimAndCut(String start, String end) {
        binding.included.txtCurrentDuration.setText(start);
        binding.included.txtTotalDuration.setText(end);
    }


    /**
     * Remembers where playback stopped so onResume can seek back there. Once the player has been
     * prepared, ispaused also blocks the setup in onPrepared from running again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (binding.videoView != null) {
            binding.videoView.pause();
            ispaused = videoMediaPlayer != null;
            startPos = binding.videoView.getCurrentPosition();
            binding.llPlay.setVisibility(View.VISIBLE);
            binding.llPause.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        // Seeks back to where onPause stopped; playback stays paused until play is tapped.
        super.onResume();
        if (binding.videoView != null) {
            binding.videoView.seekTo(startPos);
        }
    }

    /**
     * Receives progress from VideoService while a conversion runs; it is registered in
     * executeSpeedChangerCommand and unregistered in onDestroy.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {
        public MyBroadcastReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                int progress = extras.getInt("progress");
                String time = extras.getString("time");
                String pathDir = extras.getString("pathDir");
                String name = extras.getString("name");

                // progressBinding is set by showProgressDialog, which runs right after the
                // receiver is registered for a new conversion.
                progressBinding.progressBar.setProgress(progress);
                progressBinding.processTxt.setText(time);

                // At 100 the result is handed to SavedVideos, along with the mute state of the
                // preview, and this screen closes.
                if (progress == 100) {
                    progressBinding.processTxt.setText(getResources().getString(R.string.process_complete));
                    Toast.makeText(context, "Saved SuccessFully", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(context, SavedVideos.class).putExtra("path", pathDir).putExtra("name", name).putExtra("isMute", isMute));
                    finish();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // mReceiver is null when no conversion was started from this screen, and unregistering it
        // then is skipped.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        // Removes both once-a-second tickers, which would otherwise keep touching views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        // Drops a loadVideo result that has not arrived yet, so initVideoView does not run on a
        // destroyed screen.
        disposable.dispose();
        super.onDestroy();
    }
}
