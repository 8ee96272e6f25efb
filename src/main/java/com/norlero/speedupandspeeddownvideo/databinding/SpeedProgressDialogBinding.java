/*
 * Holds the progress dialog's three views as public final fields, set once in the protected
 * constructor; SpeedProgressDialogBindingImpl finds the views and passes them in, so other code
 * reaches them through this type and needs no id lookups.
 */
package com.norlero.speedupandspeeddownvideo.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.speed_progress_dialog: the conversion progress and its cancel card.
 */
public abstract class SpeedProgressDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCancel;

  @NonNull
  public final TextView processTxt;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the Impl passes 0 because this layout
   * observes no fields.
   */
  protected SpeedProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCancel, TextView processTxt, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancel = cardCancel;
    this.processTxt = processTxt;
    this.progressBar = progressBar;
  }
}
