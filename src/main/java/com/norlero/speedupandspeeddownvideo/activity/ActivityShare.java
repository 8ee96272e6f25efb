/*
 * Shows a thumbnail of the video passed in the "path" extra and offers three things: replay it in
 * PlayVideoActivity, rate the app, or send the file to another app. Every card click goes through
 * onClick, which routes to the player launch, showRateDialog or shareVideo. shareVideo turns the
 * path into a FileProvider content URI, except on the Twitter branch, which opens a web URL
 * instead. isSave and isDelete are filled from the player's result and handed back to this
 * screen's caller by onBackPressed, which also finishes the activity.
 */
package com.norlero.speedupandspeeddownvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.norlero.speedupandspeeddownvideo.R;
import com.norlero.speedupandspeeddownvideo.baseClass.BetterActivityResult;
import com.norlero.speedupandspeeddownvideo.databinding.ActivityShareBinding;
import com.norlero.speedupandspeeddownvideo.utils.AppPref;
import com.norlero.speedupandspeeddownvideo.utils.Constant;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

public class ActivityShare extends AppCompatActivity implements View.OnClickListener {
    ActivityShareBinding binding;
    Context context;
    String path, videoName;
    Uri uri;
    CompositeDisposable disposable;
    /**
     * Created as a field initializer, so it exists before onCreate runs and before any click can
     * call launch on it.
     */
    BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * isSave and isDelete stay false unless the player returns data; onBackPressed always reports
     * them to the caller.
     */
    boolean isMute = false, isSave = false, isDelete = false;
    /**
     * showRateDialog reads this; any value other than "bad" (compared ignoring case) allows the
     * rating dialog.
     */
    String flag = "Great";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share);
        context = ActivityShare.this;
        disposable = new CompositeDisposable();
        initView();
        setOnClick();
        setToolbar();
    }

    private void setToolbar() {
        binding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void setOnClick() {
        binding.cardThumbnail.setOnClickListener(this::onClick);
        binding.cardBad.setOnClickListener(this);
        binding.cardGood.setOnClickListener(this);
        binding.cardWhatsapp.setOnClickListener(this);
        binding.cardFacebook.setOnClickListener(this);
        binding.cardInstagram.setOnClickListener(this);
        binding.cardTwitter.setOnClickListener(this);
        binding.cardShare.setOnClickListener(this);
    }

    private void initView() {
        path = getIntent().getStringExtra("path");
        videoName = getIntent().getStringExtra("name");
        isMute = getIntent().getBooleanExtra("isMute", false);


        // Glide loads the thumbnail straight from the file path; a null path reaches Glide
        // unchecked here.
        Glide.with(context)
                .load(path)
                .into(binding.imgThumbnail);
    }

    /**
     * Walks the whole view tree, because disabling a parent alone leaves its children clickable.
     */
    private void setViewInteract(View v, boolean val) {
        v.setEnabled(val);
        if (v instanceof ViewGroup) {
            int i = 0;
            while (i < ((ViewGroup) v).getChildCount()) {
                setViewInteract(((ViewGroup) v).getChildAt(i), val);
                ++i;
            }
        }
    }

    private void showProgressBar() {
        setViewInteract(binding.rlContainer, false);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        setViewInteract(binding.rlContainer, true);
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cardThumbnail:
                // With no path the tap does nothing. If the player returns data, its two flags are
                // copied and this screen closes at once, passing them on through onBackPressed.
                // With no data the screen stays open.
                if (path != null) {
                    activityLauncher.launch(new Intent(getApplicationContext(), PlayVideoActivity.class)
                                    .putExtra("path", path)
                                    .putExtra("name", videoName)
                                    .putExtra("isMute", isMute),
                            result -> {
                                Intent data = result.getData();
                                if (data != null) {
                                    isSave = data.getBooleanExtra("isSave", false);
                                    isDelete = data.getBooleanExtra("isDelete", false);
                                    onBackPressed();
                                }
                            });
                }
                break;

            case R.id.cardGood:
                // Trace: flag is set to "Great" just before the call, so the Good card can show
                // the dialog on every tap. Afterwards flag is "bad", so the Bad card reaches the
                // dialog only if no rating card was tapped before, while flag still holds its
                // initial "Great".
                changeTxtColor(binding.txtGood, binding.txtBad);
                flag = "Great";
                showRateDialog(false);
                flag = "bad";
                break;
            case R.id.cardBad:
                changeTxtColor(binding.txtBad, binding.txtGood);
                showRateDialog(true);
                flag = "bad";
                break;

            case R.id.cardWhatsapp:
                // A fixed package limits the send to that one app; the Twitter package is
                // intercepted inside shareVideo.
                shareVideo(path, "com.whatsapp");
                break;
            case R.id.cardFacebook:
                shareVideo(path, "com.facebook.katana");
                break;
            case R.id.cardInstagram:
                shareVideo(path, "com.instagram.android");
                break;
            case R.id.cardTwitter:
                shareVideo(path, "com.twitter.android");
                break;
            case R.id.cardShare:
                // An empty package name leaves the send open to any app that accepts it.
                shareVideo(path, "");
                break;

        }
    }

    private void changeTxtColor(TextView selectedText, TextView otherText) {
        selectedText.setTextColor(getResources().getColor(R.color.strck4));
        otherText.setTextColor(getResources().getColor(R.color.white));
    }

    private void shareVideo(String path, String packageName) {
        // The Twitter check comes first, so that branch never builds a content URI from the path.
        if (packageName.equalsIgnoreCase("com.twitter.android")) {
            getTwitterIntent();
        } else {
            // The authority string must match the provider declared for the app, and the file must
            // lie under its configured paths, or getUriForFile throws. A null path fails here,
            // unlike the thumbnail case, which checks for it.
            Uri uri = FileProvider.getUriForFile(ActivityShare.this, "com.norlero.speedupandspeeddownvideo.provider", new File(path));
            Intent intent = new Intent(Intent.ACTION_SEND);
            if (packageName.equals("")) {
                intent.setAction(Intent.ACTION_SEND);
            } else {
                intent.setPackage(packageName);
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("video/*");
            // The receiving app gets read access to this one content URI through this flag.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "Share Video file"));
        }
    }

    private void getTwitterIntent() {

        Intent shareIntent = new Intent();
        // Opens the tweet page as a URL; EXTRA_STREAM carries the raw path string, not a content
        // URI.
        shareIntent.setAction(Intent.ACTION_VIEW);
        String url = "https://twitter.com/intent/tweet?video/*";

        shareIntent.setData(Uri.parse(url));
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, path);
        startActivity(shareIntent);
    }

    public void showRateDialog(boolean isCancelable) {
        // The dialog is shown only when flag allows it and AppPref reports no rating action yet;
        // otherwise the user sees the thank-you toast. SplashActivity.isRateFlag is cleared in
        // both cases.
        if (!flag.equalsIgnoreCase("bad") && !AppPref.IsRateUsAction(this)) {
            Constant.showRatingDialogAction(this, isCancelable);
            SplashActivity.isRate = false;
        } else {
            Toast.makeText(this, "Thank You, You have already submitted", Toast.LENGTH_SHORT).show();
        }
        SplashActivity.isRateFlag = false;
    }

    @Override
    public void onBackPressed() {
        // The launching intent is reused as the result data, so its original extras go back to the
        // caller together with the two flags, always as RESULT_OK.
        Intent intent = getIntent();
        intent.putExtra("isSave", isSave);
        intent.putExtra("isDelete", isDelete);
        setResult(RESULT_OK, intent);
        finish();
    }
}
