/*
 * Abstract typed binding for a video card. It holds three views as final fields and a nullable
 * VideoModal row model that the subclass sets and renders.
 */
package com.norlero.speedupandspeeddownvideo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.norlero.speedupandspeeddownvideo.modal.VideoModal;

/**
 * Binding for R.layout.item_video. cardFolder is the root, slot 0; the duration label has no id
 * and shows rowModel.
 */
public abstract class ItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardFolder;

  @NonNull
  public final ImageView imgs;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Stored by ItemVideoBindingImpl.setRowModel and read in its executeBindings. A null model
   * blanks the duration label.
   */
  @Nullable
  protected VideoModal mRowModel;

  /**
   * The parameter order is card, imgs, thumbnail. imgs and thumbnail are both ImageView, so a
   * swapped call compiles silently.
   */
  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardFolder, ImageView imgs, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFolder = cardFolder;
    this.imgs = imgs;
    this.thumbnail = thumbnail;
  }

  public abstract void setRowModel(@Nullable VideoModal rowModel);
}
