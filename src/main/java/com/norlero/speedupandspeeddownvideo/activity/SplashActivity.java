/*
 * Shows the splash layout, then after 3 seconds opens MainActivity if AppPref reports the terms
 * accepted, or DisclosureActivity if not, and finishes. The delayed switch is posted to handler
 * and cleared in onDestroy.
 */
package com.norlero.speedupandspeeddownvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.norlero.speedupandspeeddownvideo.R;
import com.norlero.speedupandspeeddownvideo.databinding.ActivitySplashBinding;
import com.norlero.speedupandspeeddownvideo.utils.AppPref;

public class SplashActivity extends AppCompatActivity {
    ActivitySplashBinding binding;
    Context context;
    /**
     * The no-argument Handler uses the looper of the thread that builds the activity, so the
     * delayed switch runs on the UI thread.
     */
    Handler handler = new Handler();

    public static boolean isRate = false;
    public static boolean isRateFlag = false;

    /**
     * Resets both static flags every time a SplashActivity is constructed.
     */
    public SplashActivity() {
        isRate = false;
        isRateFlag = false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        context = this;

        InitView();
    }


    private void InitView() {
        handler.postDelayed(() -> {
            if (AppPref.IsTermsAccept(context))
                startActivity(new Intent(context, MainActivity.class));
            else
                startActivity(new Intent(context, DisclosureActivity.class));
            // Finishing keeps the splash off the back stack.
            finish();
        }, 3000);

    }

    /**
     * Leaving within the 3 seconds opens nothing.
     */
    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
