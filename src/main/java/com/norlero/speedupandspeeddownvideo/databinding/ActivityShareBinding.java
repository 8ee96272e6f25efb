/*
 * Declares the typed handle for the activity_share layout, exposing each view that has an id as a
 * public final field assigned once by the constructor from arguments a subclass supplies. Static
 * inflate overloads build the binding from R.layout.activity_share through inflateInternal, and
 * bind wraps a tree already inflated from that layout. Overloads without a component use
 * DataBindingUtil's default one, which is null unless one was set.
 */
package com.norlero.speedupandspeeddownvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.norlero.speedupandspeeddownvideo.R;

public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout cardBad;

  @NonNull
  public final MaterialCardView cardFacebook;

  @NonNull
  public final LinearLayout cardGood;

  @NonNull
  public final MaterialCardView cardInstagram;

  @NonNull
  public final MaterialCardView cardShare;

  @NonNull
  public final CardView cardThumbnail;

  @NonNull
  public final MaterialCardView cardTwitter;

  @NonNull
  public final MaterialCardView cardWhatsapp;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This field is a LinearLayout; the layout's actual root is a separate ScrollView that only the
   * subclass holds.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView txtBad;

  @NonNull
  public final TextView txtGood;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass the views
   * in this order. _localFieldCount is handed to ViewDataBinding to size its list of observed
   * fields.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LinearLayout cardBad, MaterialCardView cardFacebook,
      LinearLayout cardGood, MaterialCardView cardInstagram, MaterialCardView cardShare,
      CardView cardThumbnail, MaterialCardView cardTwitter, MaterialCardView cardWhatsapp,
      ImageView imgThumbnail, ProgressBar progressBar, LinearLayout rlContainer, Toolbar toolBar,
      TextView txtBad, TextView txtGood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.cardBad = cardBad;
    this.cardFacebook = cardFacebook;
    this.cardGood = cardGood;
    this.cardInstagram = cardInstagram;
    this.cardShare = cardShare;
    this.cardThumbnail = cardThumbnail;
    this.cardTwitter = cardTwitter;
    this.cardWhatsapp = cardWhatsapp;
    this.imgThumbnail = imgThumbnail;
    this.progressBar = progressBar;
    this.rlContainer = rlContainer;
    this.toolBar = toolBar;
    this.txtBad = txtBad;
    this.txtGood = txtGood;
  }

  /**
   * Adds the layout to root only when attachToRoot is true; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an untyped component that returns the binding inflateInternal builds for
   * R.layout.activity_share.
   */
  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere and its root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_share, using the default component.
   */
  public static ActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for the activity_share layout id.
    return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
  }
}
