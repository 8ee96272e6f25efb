/*
 * Typed holder for the views of the activity_main layout: three MaterialCardView fields and one
 * LinearLayout. Static inflate and bind methods get the concrete binding through ViewDataBinding.
 * The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
 * overloads, so every path uses R.layout.activity_main.
 */
package com.norlero.speedupandspeeddownvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.norlero.speedupandspeeddownvideo.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardInfo;

  @NonNull
  public final MaterialCardView cardSaveVideo;

  @NonNull
  public final MaterialCardView cardSelectVideo;

  @NonNull
  public final LinearLayout llBottom;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardInfo, MaterialCardView cardSaveVideo, MaterialCardView cardSelectVideo,
      LinearLayout llBottom) {
    // ActivityMainBindingImpl passes 0 for _localFieldCount because nothing in this layout is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInfo = cardInfo;
    this.cardSaveVideo = cardSaveVideo;
    this.cardSelectVideo = cardSelectVideo;
    this.llBottom = llBottom;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_main and returns its binding, typed as this class.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // view must be the root of a tree already inflated from activity_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
