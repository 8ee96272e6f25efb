/*
 * Abstract typed binding holding the dialog's two buttons, set once by a subclass constructor.
 */
package com.norlero.speedupandspeeddownvideo.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_delete: the Cancel and OK buttons.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * btnCancel comes before btnOk. Both are Buttons, so a swapped call compiles but exchanges them.
   */
  protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }
}
