/*
 * Abstract typed binding holding the four row layouts of the settings dialog, each set once by a
 * subclass constructor.
 */
package com.norlero.speedupandspeeddownvideo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_setting: the four rows of the settings sheet.
 */
public abstract class DialogSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTerms;

  /**
   * The arguments come in alphabetical order: privacy, rate, share, terms. All four share one
   * type, so an order mismatch with the subclass compiles but swaps the rows.
   */
  protected DialogSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPrivacy, LinearLayout llRate, LinearLayout llShare, LinearLayout llTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPrivacy = llPrivacy;
    this.llRate = llRate;
    this.llShare = llShare;
    this.llTerms = llTerms;
  }
}
