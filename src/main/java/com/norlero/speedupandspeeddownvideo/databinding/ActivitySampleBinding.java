/*
 * Typed holder for the views of the activity_sample layout: an app bar with a title, a video area
 * with thumbnail, progress, play, pause and mute controls, a SeekBar with current and total
 * durations, thirteen CardViews, ten TextViews, and the binding of an included speed controller
 * layout. Static inflate and bind methods get the concrete binding through ViewDataBinding. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated overloads,
 * so every path uses R.layout.activity_sample. Unlike the other fields, toolbar may be null, so
 * code that uses it has to check it first.
 */
package com.norlero.speedupandspeeddownvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.google.android.material.appbar.AppBarLayout;
import com.norlero.speedupandspeeddownvideo.R;

public abstract class ActivitySampleBinding extends ViewDataBinding {
  @NonNull
  public final TextView Actiontitle;

  @NonNull
  public final CardView Recordplay;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card10;

  @NonNull
  public final CardView card11;

  @NonNull
  public final CardView card12;

  @NonNull
  public final CardView card13;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final CardView card5;

  @NonNull
  public final CardView card6;

  @NonNull
  public final CardView card7;

  @NonNull
  public final CardView card8;

  @NonNull
  public final CardView card9;

  @NonNull
  public final CardView imgDone;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgThumbnail;

  /**
   * Holds a whole SpeedViewVideoControllerBinding rather than a single view, so the controller's
   * views are reached through this field, for example included followed by one of that binding's
   * fields.
   */
  @NonNull
  public final SpeedViewVideoControllerBinding included;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final CardView llMute;

  @NonNull
  public final ImageView llPause;

  @NonNull
  public final ImageView llPlay;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekBar;

  @Nullable
  public final Toolbar toolbar;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt10;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final TextView txt8;

  @NonNull
  public final TextView txt9;

  @NonNull
  public final TextView txtCurrentDuration;

  @NonNull
  public final TextView txtTotalDuration;

  @NonNull
  public final VideoView videoView;

  protected ActivitySampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Actiontitle, CardView Recordplay, AppBarLayout appBar, CardView card1,
      CardView card10, CardView card11, CardView card12, CardView card13, CardView card2,
      CardView card3, CardView card4, CardView card5, CardView card6, CardView card7,
      CardView card8, CardView card9, CardView imgDone, ImageView imgMute, ImageView imgThumbnail,
      SpeedViewVideoControllerBinding included, RelativeLayout layoutVideo, CardView llMute,
      ImageView llPause, ImageView llPlay, LinearLayout llSpeed, ProgressBar progressBar,
      SeekBar seekBar, Toolbar toolbar, TextView txt1, TextView txt10, TextView txt2,
      TextView txt3, TextView txt4, TextView txt5, TextView txt6, TextView txt7, TextView txt8,
      TextView txt9, TextView txtCurrentDuration, TextView txtTotalDuration, VideoView videoView) {
    // _localFieldCount goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // Many parameters share a type (thirteen CardViews and twelve TextViews), so a subclass must
    // pass them in exactly this order. A swap still compiles but wires the wrong view to a field.
    this.Actiontitle = Actiontitle;
    this.Recordplay = Recordplay;
    this.appBar = appBar;
    this.card1 = card1;
    this.card10 = card10;
    this.card11 = card11;
    this.card12 = card12;
    this.card13 = card13;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.card7 = card7;
    this.card8 = card8;
    this.card9 = card9;
    this.imgDone = imgDone;
    this.imgMute = imgMute;
    this.imgThumbnail = imgThumbnail;
    // Stored as given, so the nested binding's lifetime follows this binding's.
    this.included = included;
    this.layoutVideo = layoutVideo;
    this.llMute = llMute;
    this.llPause = llPause;
    this.llPlay = llPlay;
    this.llSpeed = llSpeed;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    // Stored without a check because the field may legitimately be null.
    this.toolbar = toolbar;
    this.txt1 = txt1;
    this.txt10 = txt10;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txt9 = txt9;
    this.txtCurrentDuration = txtCurrentDuration;
    this.txtTotalDuration = txtTotalDuration;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivitySampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_sample and returns its binding, typed as this class.
    return ViewDataBinding.<ActivitySampleBinding>inflateInternal(inflater, R.layout.activity_sample, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySampleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout params.
    return ViewDataBinding.<ActivitySampleBinding>inflateInternal(inflater, R.layout.activity_sample, null, false, component);
  }

  public static ActivitySampleBinding bind(@NonNull View view) {
    // view must be the root of a tree already inflated from activity_sample. Nothing is inflated
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySampleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns. The layout id selects which
    // binding is built for the view.
    return (ActivitySampleBinding)bind(component, view, R.layout.activity_sample);
  }
}
