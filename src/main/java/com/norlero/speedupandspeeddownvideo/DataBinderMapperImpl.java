/*
 * Turns a layout resource id plus the root view inflated from that layout into a typed binding
 * object, so inflating any of sixteen layouts through data binding yields a binding whose fields
 * point at that layout's views. Each case builds a fresh Impl from the component and the view.
 * Each Impl in this document locates its views in its constructor and marks itself for a first
 * bind. Any id outside the cases yields null.
 */
package com.norlero.speedupandspeeddownvideo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlero.speedupandspeeddownvideo.databinding.ActivityDisclosureBindingImpl;
import com.norlero.speedupandspeeddownvideo.databinding.ActivityMainBindingImpl;
import com.norlero.speedupandspeeddownvideo.databinding.ActivityPlayVideoBindingImpl;
import com.norlero.speedupandspeeddownvideo.databinding.ActivitySampleBindingImpl;
import com.norlero.speedupandspeeddownvideo.databinding.ActivitySelectVideo2BindingImpl;
import com.norlero.speedupandspeeddownvideo.databinding.ActivityShareBindingImpl;
import com.norlero.speedupandspeeddownvideo.databinding.ActivitySpeedMyCreationBindingImpl;
import com.norlero.speedupandspeeddownvideo.databinding.ActivitySplashBindingImpl;
import com.norlero.speedupandspeeddownvideo.databinding.DialogCancelProcessBindingImpl;
import com.norlero.speedupandspeeddownvideo.databinding.DialogDeleteBindingImpl;
import com.norlero.speedupandspeeddownvideo.databinding.DialogSettingBindingImpl;
import com.norlero.speedupandspeeddownvideo.databinding.ItemDirectoryBindingImpl;
import com.norlero.speedupandspeeddownvideo.databinding.ItemVideoBindingImpl;
import com.norlero.speedupandspeeddownvideo.databinding.SpeedProgressDialogBindingImpl;
import com.norlero.speedupandspeeddownvideo.databinding.SpeedViewVideoControllerBindingImpl;
import com.norlero.speedupandspeeddownvideo.databinding.WorkActivityBindingImpl;

/**
 * Maps each layout that has a binding to its Impl, as the data-binding compiler writes it.
 * DataBindingUtil finds this class by the app's package name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Called with the id of the layout the view came from. Every matching call constructs a new
     * binding, so two calls for the same view give two distinct objects.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each case pairs one layout id with the Impl whose constructor casts that layout's views.
        // The id and the view must come from the same layout, or those casts can fail.
        switch (layoutId) {
            case R.layout.activity_disclosure:
                return new ActivityDisclosureBindingImpl(component, view);
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, view);
            case R.layout.activity_play_video:
                return new ActivityPlayVideoBindingImpl(component, view);
            case R.layout.activity_sample:
                return new ActivitySampleBindingImpl(component, view);
            case R.layout.activity_select_video2:
                return new ActivitySelectVideo2BindingImpl(component, view);
            case R.layout.activity_share:
                return new ActivityShareBindingImpl(component, view);
            case R.layout.activity_speed_my_creation:
                return new ActivitySpeedMyCreationBindingImpl(component, view);
            // Example: a view inflated from activity_splash lands here and gets a binding that
            // holds only its root layout.
            case R.layout.activity_splash:
                return new ActivitySplashBindingImpl(component, view);
            case R.layout.dialog_cancel_process:
                return new DialogCancelProcessBindingImpl(component, view);
            case R.layout.dialog_delete:
                return new DialogDeleteBindingImpl(component, view);
            case R.layout.dialog_setting:
                return new DialogSettingBindingImpl(component, view);
            case R.layout.item_directory:
                return new ItemDirectoryBindingImpl(component, view);
            case R.layout.item_video:
                return new ItemVideoBindingImpl(component, view);
            case R.layout.speed_progress_dialog:
                return new SpeedProgressDialogBindingImpl(component, view);
            case R.layout.speed_view_video_controller:
                return new SpeedViewVideoControllerBindingImpl(component, view);
            case R.layout.work_activity:
                return new WorkActivityBindingImpl(component, view);
        }
        // No case matched. Callers receive null instead of an exception, so they must check before
        // using the result.
        return null;
    }
}
