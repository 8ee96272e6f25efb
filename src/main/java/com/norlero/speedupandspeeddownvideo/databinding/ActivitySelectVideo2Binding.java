/*
 * Declares the typed handle for the activity_select_video2 layout, with one public final field per
 * view that has an id, each assigned once in the constructor. The inflate overloads turn the
 * layout resource into a binding through inflateInternal, and bind wraps a view tree that is
 * already inflated. Overloads without a component pass DataBindingUtil's default component, which
 * is null unless one was set. A concrete subclass supplies the views, so callers reach each view
 * through a field instead of looking it up.
 */
package com.norlero.speedupandspeeddownvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.norlero.speedupandspeeddownvideo.R;

public abstract class ActivitySelectVideo2Binding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btn;

  @NonNull
  public final LinearLayout cardAlbum;

  @NonNull
  public final LinearLayout cardAll;

  @NonNull
  public final LinearLayout cardBrowse;

  @NonNull
  public final MaterialCardView cardNext;

  @NonNull
  public final TextView linMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerAlbum;

  @NonNull
  public final RecyclerView recyclerAll;

  @NonNull
  public final RelativeLayout rlAlbum;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBrowse;

  /**
   * The subclass fills this field with the layout's root view, slot 0, rather than with a view
   * found by id.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final LinearLayout scroll;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView txtAlbum;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtBrowse;

  @NonNull
  public final LinearLayout viewAlbum;

  @NonNull
  public final LinearLayout viewAll;

  @NonNull
  public final LinearLayout viewBrowse;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. A subclass must
   * pass the views in this exact parameter order, because each argument is assigned to the field
   * of the same name.
   */
  protected ActivitySelectVideo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btn, LinearLayout cardAlbum, LinearLayout cardAll, LinearLayout cardBrowse,
      MaterialCardView cardNext, TextView linMain, ProgressBar progressBar,
      RecyclerView recyclerAlbum, RecyclerView recyclerAll, RelativeLayout rlAlbum,
      RelativeLayout rlAll, RelativeLayout rlBrowse, RelativeLayout rlContainer, LinearLayout scroll,
      Toolbar toolBar, TextView txtAlbum, TextView txtAll, TextView txtBrowse, LinearLayout viewAlbum,
      LinearLayout viewAll, LinearLayout viewBrowse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.cardAlbum = cardAlbum;
    this.cardAll = cardAll;
    this.cardBrowse = cardBrowse;
    this.cardNext = cardNext;
    this.linMain = linMain;
    this.progressBar = progressBar;
    this.recyclerAlbum = recyclerAlbum;
    this.recyclerAll = recyclerAll;
    this.rlAlbum = rlAlbum;
    this.rlAll = rlAll;
    this.rlBrowse = rlBrowse;
    this.rlContainer = rlContainer;
    this.scroll = scroll;
    this.toolBar = toolBar;
    this.txtAlbum = txtAlbum;
    this.txtAll = txtAll;
    this.txtBrowse = txtBrowse;
    this.viewAlbum = viewAlbum;
    this.viewAll = viewAll;
    this.viewBrowse = viewBrowse;
  }

  /**
   * Adds the layout to root only when attachToRoot is true; otherwise root supplies just the
   * layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static ActivitySelectVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component untyped. inflateInternal inflates
   * R.layout.activity_select_video2 and returns the binding it creates for it.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectVideo2Binding>inflateInternal(inflater, R.layout.activity_select_video2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is left unattached and its root element gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ActivitySelectVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectVideo2Binding>inflateInternal(inflater, R.layout.activity_select_video2, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_select_video2, using the default component.
   */
  public static ActivitySelectVideo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectVideo2Binding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with the layout id and casts the result to this type.
    return (ActivitySelectVideo2Binding)bind(component, view, R.layout.activity_select_video2);
  }
}
