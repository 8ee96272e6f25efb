/*
 * Abstract typed binding for a layout with no exposed views. It only forwards its arguments to
 * ViewDataBinding.
 */
package com.norlero.speedupandspeeddownvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_splash. The splash binds no views.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
