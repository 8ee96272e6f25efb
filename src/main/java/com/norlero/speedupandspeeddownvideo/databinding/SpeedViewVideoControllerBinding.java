/*
 * Holds the trim strip's nine views, the root layoutRange among them, as public final fields that
 * the protected constructor sets once. A subclass finds the views in the inflated layout and
 * passes them in. Code outside then works on the seekbars, the CutOutRangeSlider, the RecyclerView
 * and the three text views through this type, with no id lookups.
 */
package com.norlero.speedupandspeeddownvideo.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.norlero.speedupandspeeddownvideo.utils.CutOutRangeSlider;

/**
 * Binding for R.layout.speed_view_video_controller, the trim strip that activity_sample includes.
 * layoutRange is its root.
 */
public abstract class SpeedViewVideoControllerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutRange;

  @NonNull
  public final CardView llFrm;

  @NonNull
  public final CrystalRangeSeekbar rangeSeekBar;

  /**
   * The slider reports its chosen range to its listener as tick indexes from 0 to the tick count
   * set on it, not as pixels or milliseconds.
   */
  @NonNull
  public final CutOutRangeSlider rangeslider;

  @NonNull
  public final CrystalSeekbar seekbarController;

  @NonNull
  public final RecyclerView thumbnailList;

  @NonNull
  public final TextView txtCurrentDuration;

  @NonNull
  public final TextView txtSelectedTime;

  @NonNull
  public final TextView txtTotalDuration;

  /**
   * The view parameters follow the fields' alphabetical order, so a subclass passing them
   * positionally must keep that order.
   */
  protected SpeedViewVideoControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutRange, CardView llFrm,
      CrystalRangeSeekbar rangeSeekBar, CutOutRangeSlider rangeslider,
      CrystalSeekbar seekbarController, RecyclerView thumbnailList, TextView txtCurrentDuration,
      TextView txtSelectedTime, TextView txtTotalDuration) {
    // The base class takes the binding component, the root and the count of observed fields; only
    // the view fields are this class's own.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRange = layoutRange;
    this.llFrm = llFrm;
    this.rangeSeekBar = rangeSeekBar;
    this.rangeslider = rangeslider;
    this.seekbarController = seekbarController;
    this.thumbnailList = thumbnailList;
    this.txtCurrentDuration = txtCurrentDuration;
    this.txtSelectedTime = txtSelectedTime;
    this.txtTotalDuration = txtTotalDuration;
  }
}
