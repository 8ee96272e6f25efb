/*
 * Home screen with three cards: pick a video, list saved videos, or open a settings sheet. Each
 * video card is gated on storage permissions through EasyPermissions. If they are held, the next
 * screen starts at once. If not, a request goes out with a request code, and onPermissionsGranted
 * uses that code to choose the screen. System results enter through onRequestPermissionsResult and
 * are passed to EasyPermissions, which calls back the two PermissionCallbacks methods. Pressing
 * back may first show a rating dialog instead of leaving.
 */
package com.norlero.speedupandspeeddownvideo.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norlero.speedupandspeeddownvideo.R;
import com.norlero.speedupandspeeddownvideo.databinding.ActivityMainBinding;
import com.norlero.speedupandspeeddownvideo.databinding.DialogSettingBinding;
import com.norlero.speedupandspeeddownvideo.utils.AppPref;
import com.norlero.speedupandspeeddownvideo.utils.Constant;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, View.OnClickListener {
    ActivityMainBinding binding;
    Context context;
    /**
     * Picking a video needs both read and write access; the saved list needs only read.
     */
    private String[] READ_WRITE_EXTERNAL_STORAGE = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String[] READ_EXTERNAL_STORAGE = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Request codes: onPermissionsGranted tests only READ_WRITE (123), so any other code,
     * including READ (100), opens SavedVideos.
     */
    private int READ_WRITE = 123;
    private int READ = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        context = MainActivity.this;
        setOnClick();

    }

    private void setOnClick() {
        binding.cardSelectVideo.setOnClickListener(this);
        binding.cardSaveVideo.setOnClickListener(this);
        binding.cardInfo.setOnClickListener(this);
    }

    private boolean hasReadWritePermission() {
        // True only when every permission in the array is granted.
        return EasyPermissions.hasPermissions(this, READ_WRITE_EXTERNAL_STORAGE);
    }

    private boolean hasReadPermission() {
        return EasyPermissions.hasPermissions(this, READ_EXTERNAL_STORAGE);
    }

    private void getReadWritePermission() {
        if (hasReadWritePermission()) {
            startActivity(new Intent(context, SelectVideoActivity.class));
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_Storage), READ_WRITE, READ_WRITE_EXTERNAL_STORAGE);
        }
    }

    private void getReadPermission() {
        if (hasReadPermission()) {
            startActivity(new Intent(context, SavedVideos.class));
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_Storage), READ, READ_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The granted list is not inspected, so the screen opens whenever this callback fires for
        // the code.
        if (requestCode == READ_WRITE) {
            startActivity(new Intent(context, SelectVideoActivity.class));
        } else {
            startActivity(new Intent(context, SavedVideos.class));
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the system settings dialog; an ordinary denial leaves
        // the user on this screen.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }


    public void ResultPermission(int requestCode, String[] permissions, int[] grantResults) {
        // EasyPermissions splits the raw results into granted and denied lists and calls this
        // activity's callbacks with them.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ResultPermission(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cardInfo:
                openSettingDialog();
                break;
            case R.id.cardSaveVideo:
                getReadPermission();
                break;
            case R.id.cardSelectVideo:
                getReadWritePermission();
                break;
        }
    }

    private void openSettingDialog() {
        // Inflated with no parent, because the bottom sheet sets the root as its content.
        DialogSettingBinding settingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_setting, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        dialog.setContentView(settingBinding.getRoot());
        dialog.show();

        settingBinding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option dismisses the sheet before it acts, so the sheet is not left open
                // behind the next screen or dialog.
                dialog.dismiss();
                Constant.shareapp(MainActivity.this);
            }
        });

        settingBinding.llRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Constant.showRatingDialog(MainActivity.this);
            }
        });

        settingBinding.llPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Constant.openUrl(context, Constant.PRIVACY_POLICY_URL);
            }
        });

        settingBinding.llTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Constant.openUrl(context, Constant.TERMS_OF_SERVICE_URL);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The first back press, judged by a stored AppPref value, shows the rating dialog and
        // records that, so it happens only once and the app stays open. After that, if no rating
        // action is recorded and SplashActivity.isRate is still set, the action dialog shows once;
        // clearing isRate means the next press exits.
        if (!AppPref.IsRateUs(this)) {
            SplashActivity.isRate = false;
            Constant.showRatingDialog(MainActivity.this);
            SplashActivity.isRateFlag = false;
            AppPref.setRateUs(MainActivity.this, true);

        } else if (!AppPref.IsRateUsAction(this) && SplashActivity.isRate) {
            SplashActivity.isRate = false;
            Constant.showRatingDialogAction(this, true);
        } else {
            super.onBackPressed();
        }
    }
}
