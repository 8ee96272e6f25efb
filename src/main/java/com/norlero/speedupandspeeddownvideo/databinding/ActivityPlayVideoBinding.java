/*
 * Typed holder for the views of the activity_play_video layout: a toolbar with a title, a
 * VideoView with a ProgressBar, play, pause, mute and share controls, a SeekBar, and two duration
 * TextViews. The layout's root RelativeLayout is exposed as mainLayout rather than held privately.
 * Static inflate and bind methods get the concrete binding through ViewDataBinding. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated overloads,
 * so every path uses R.layout.activity_play_video.
 */
package com.norlero.speedupandspeeddownvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.speedupandspeeddownvideo.R;

public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView Recordplay;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final CardView imgShare;

  @NonNull
  public final CardView llMute;

  @NonNull
  public final ImageView llPause;

  @NonNull
  public final ImageView llPlay;

  @NonNull
  public final ImageView llSave;

  /**
   * The root view of the layout. ActivityPlayVideoBindingImpl fills it from slot 0.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCurrentDuration;

  @NonNull
  public final TextView txtTotalDuration;

  @NonNull
  public final VideoView videoView;

  protected ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView Recordplay, ImageView imgMute, ImageView imgPlay, CardView imgShare,
      CardView llMute, ImageView llPause, ImageView llPlay, ImageView llSave,
      RelativeLayout mainLayout, ProgressBar progressBar, SeekBar seekBar, TextView title,
      Toolbar toolbar, TextView txtCurrentDuration, TextView txtTotalDuration,
      VideoView videoView) {
    // ActivityPlayVideoBindingImpl passes 0 for _localFieldCount because the layout has no
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order does not matter here, but each argument must line up with its parameter,
    // because several parameters share a type (for example, five ImageViews), and swapping two
    // would not fail to compile.
    this.Recordplay = Recordplay;
    this.imgMute = imgMute;
    this.imgPlay = imgPlay;
    this.imgShare = imgShare;
    this.llMute = llMute;
    this.llPause = llPause;
    this.llPlay = llPlay;
    this.llSave = llSave;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.title = title;
    this.toolbar = toolbar;
    this.txtCurrentDuration = txtCurrentDuration;
    this.txtTotalDuration = txtTotalDuration;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_play_video and returns its binding, typed as this class.
    return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout params.
    return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, null, false, component);
  }

  public static ActivityPlayVideoBinding bind(@NonNull View view) {
    // view must be the root of a tree already inflated from activity_play_video.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns.
    return (ActivityPlayVideoBinding)bind(component, view, R.layout.activity_play_video);
  }
}
