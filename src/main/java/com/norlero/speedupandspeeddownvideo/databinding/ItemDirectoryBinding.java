/*
 * Abstract typed binding for a folder row. It holds two views with ids as fields, plus a nullable
 * FolderModal row model that the subclass stores and displays.
 */
package com.norlero.speedupandspeeddownvideo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.speedupandspeeddownvideo.modal.FolderModal;

/**
 * Binding for R.layout.item_directory. The video count label has no id and shows rowModel.
 */
public abstract class ItemDirectoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgs;

  @NonNull
  public final TextView txtFolderName;

  /**
   * Written through setRowModel and read once per bind in
   * ItemDirectoryBindingImpl.executeBindings.
   */
  @Nullable
  protected FolderModal mRowModel;

  protected ItemDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgs, TextView txtFolderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgs = imgs;
    this.txtFolderName = txtFolderName;
  }

  /**
   * ItemDirectoryBindingImpl stores the model, sets dirty bit 0x1 and requests a rebind, so the
   * label changes on the next bind rather than immediately.
   */
  public abstract void setRowModel(@Nullable FolderModal rowModel);
}
