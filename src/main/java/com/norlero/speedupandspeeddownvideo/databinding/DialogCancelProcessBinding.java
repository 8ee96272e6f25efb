/*
 * Abstract typed binding holding the dialog's two cards and their two labels. These are final
 * fields set once in the constructor.
 */
package com.norlero.speedupandspeeddownvideo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_cancel_process: the No and Yes cards with their labels.
 */
public abstract class DialogCancelProcessBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCancelProcess;

  @NonNull
  public final CardView cardOkProcess;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  /**
   * The parameter order is both cards, then both texts. The two cards share a type, as do the two
   * texts, so swapping arguments would compile yet wire the wrong views.
   */
  protected DialogCancelProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCancelProcess, CardView cardOkProcess, TextView txtCancel, TextView txtOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancelProcess = cardCancelProcess;
    this.cardOkProcess = cardOkProcess;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
  }
}
