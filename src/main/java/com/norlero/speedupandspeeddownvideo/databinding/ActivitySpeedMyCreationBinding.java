/*
 * Abstract typed holder for one layout's six views. A subclass finds the views and passes them in
 * once, and the fields then stay fixed for the binding's lifetime.
 */
package com.norlero.speedupandspeeddownvideo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_speed_my_creation. rlContainer is the root, slot 0.
 */
public abstract class ActivitySpeedMyCreationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcVideos;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final Toolbar toolBar;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and ActivitySpeedMyCreationBindingImpl
   * passes 0. The views arrive in alphabetical field order, whatever their slot numbers are.
   */
  protected ActivitySpeedMyCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNodata, LinearLayout linNoData, ProgressBar progressBar, RecyclerView rcVideos,
      RelativeLayout rlContainer, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNodata = imgNodata;
    this.linNoData = linNoData;
    this.progressBar = progressBar;
    this.rcVideos = rcVideos;
    this.rlContainer = rlContainer;
    this.toolBar = toolBar;
  }
}
