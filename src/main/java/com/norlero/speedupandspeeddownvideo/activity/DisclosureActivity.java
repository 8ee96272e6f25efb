/*
 * Consent screen. Two links open their addresses through Constant.openUrl, the agreement link
 * shows its text in a plain dialog, and the agree button records acceptance in preferences before
 * it switches to the main screen. The activity itself is the one click listener for all four views
 * and dispatches by view id.
 */
package com.norlero.speedupandspeeddownvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.norlero.speedupandspeeddownvideo.R;
import com.norlero.speedupandspeeddownvideo.databinding.ActivityDisclosureBinding;
import com.norlero.speedupandspeeddownvideo.utils.AppPref;
import com.norlero.speedupandspeeddownvideo.utils.Constant;

/**
 * Shown until the terms are accepted. Agree and continue stores the acceptance and opens the home
 * screen, so the next start goes there directly.
 */
public class DisclosureActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityDisclosureBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView inflates and attaches the layout in one step, so the binding's view
        // fields exist before setOnClick reads them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_disclosure);
        context = this;
        // This call must come after the binding and context are assigned, because the listeners
        // sit on binding views and the click handling uses context.
        setOnClick();
    }

    private void setOnClick() {
        binding.termsOfService.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);
        binding.userAgreement.setOnClickListener(this);
        binding.agreeAndContinue.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids outside these four cases fall through and do nothing.
        switch (view.getId()) {
            case R.id.termsOfService:
                Constant.openUrl(context, Constant.TERMS_OF_SERVICE_URL);
                break;
            case R.id.privacyPolicy:
                Constant.openUrl(context, Constant.PRIVACY_POLICY_URL);
                break;
            case R.id.userAgreement:
                new AlertDialog.Builder(context)
                        .setMessage(Constant.DISCLOSURE_DIALOG_DESC)
                        .setPositiveButton("OK", null)
                        .show();
                break;
            case R.id.agreeAndContinue:
                // The flag is saved before the jump, so the main screen starts with acceptance
                // already stored. finish() then takes this screen off the back stack, so Back does
                // not return to it.
                AppPref.setIsTermsAccept(context, true);
                startActivity(new Intent(context, MainActivity.class));
                finish();
                break;
        }
    }
}
