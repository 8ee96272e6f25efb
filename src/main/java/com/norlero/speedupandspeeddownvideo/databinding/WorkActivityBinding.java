/*
 * Gives typed access to fifteen views of the work_activity layout. A concrete subclass finds the
 * views and hands them to the protected constructor, which stores each one in a public final
 * field, so the references never change after construction. The static inflate methods create the
 * layout and its binding together. The bind methods attach a binding to a view that has already
 * been inflated. Every overload without a component argument forwards to its component-taking
 * twin, using the default component from DataBindingUtil.
 */
package com.norlero.speedupandspeeddownvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.norlero.speedupandspeeddownvideo.R;

public abstract class WorkActivityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox autoPlay;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final RelativeLayout controller;

  @NonNull
  public final RelativeLayout handlerLayout;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final RelativeLayout mainParent;

  @NonNull
  public final Button mute;

  @NonNull
  public final ImageView playVideo;

  @NonNull
  public final RelativeLayout playerLayout;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView showTutorial;

  @NonNull
  public final TextView textPlayerTime;

  @NonNull
  public final RelativeLayout timelineLay;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtSubject;

  /**
   * All views are positional, and six of them are RelativeLayouts, so passing them in a different
   * order still compiles but wires fields to the wrong views. The caller must follow this
   * parameter order exactly.
   */
  protected WorkActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox autoPlay, ImageView btnDone, RelativeLayout controller, RelativeLayout handlerLayout,
      ImageView iconBack, RelativeLayout mainParent, Button mute, ImageView playVideo,
      RelativeLayout playerLayout, PlayerView playerView, ImageView showTutorial,
      TextView textPlayerTime, RelativeLayout timelineLay, RelativeLayout toolbar,
      TextView txtSubject) {
    // _localFieldCount is the number of observable fields the base class tracks; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPlay = autoPlay;
    this.btnDone = btnDone;
    this.controller = controller;
    this.handlerLayout = handlerLayout;
    this.iconBack = iconBack;
    this.mainParent = mainParent;
    this.mute = mute;
    this.playVideo = playVideo;
    this.playerLayout = playerLayout;
    this.playerView = playerView;
    this.showTutorial = showTutorial;
    this.textPlayerTime = textPlayerTime;
    this.timelineLay = timelineLay;
    this.toolbar = toolbar;
    this.txtSubject = txtSubject;
  }

  @NonNull
  public static WorkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding is created with whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.work_activity under root. As with LayoutInflater, attachToRoot decides
    // whether the new view is added to root or only uses it for layout parameters.
    return ViewDataBinding.<WorkActivityBinding>inflateInternal(inflater, R.layout.work_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WorkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and the caller must add it
    // to a hierarchy itself.
    return ViewDataBinding.<WorkActivityBinding>inflateInternal(inflater, R.layout.work_activity, null, false, component);
  }

  public static WorkActivityBinding bind(@NonNull View view) {
    // Use this for a view that was inflated earlier instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view really came from work_activity, because the base bind looks the
    // binding up by that layout id.
    return (WorkActivityBinding)bind(component, view, R.layout.work_activity);
  }
}
