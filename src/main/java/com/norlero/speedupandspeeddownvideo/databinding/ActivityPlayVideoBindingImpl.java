/*
 * Concrete binding for activity_play_video. mapBindings walks the view tree once into a 16-slot
 * array, with the root at 0 and fifteen id'd views in the slots listed in sViewsWithIds. The
 * private constructor casts each slot to its typed field in the parent. The root is passed as
 * mainLayout, so this class keeps no extra root field. The layout has no variables, so the dirty
 * flag only marks the first binding pass.
 */
package com.norlero.speedupandspeeddownvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlero.speedupandspeeddownvideo.R;

public class ActivityPlayVideoBindingImpl extends ActivityPlayVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number must equal the index cast in the constructor. For example, videoView is
        // stored at 5 and read as bindings[5], and imgMute at 15 as bindings[15].
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.imgShare, 3);
        sViewsWithIds.put(R.id.llSave, 4);
        sViewsWithIds.put(R.id.videoView, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.Recordplay, 7);
        sViewsWithIds.put(R.id.llPlay, 8);
        sViewsWithIds.put(R.id.llPause, 9);
        sViewsWithIds.put(R.id.imgPlay, 10);
        sViewsWithIds.put(R.id.seekBar, 11);
        sViewsWithIds.put(R.id.txtCurrentDuration, 12);
        sViewsWithIds.put(R.id.txtTotalDuration, 13);
        sViewsWithIds.put(R.id.llMute, 14);
        sViewsWithIds.put(R.id.imgMute, 15);
    }

    /**
     * -1 sets every bit, so the binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityPlayVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus the 15 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityPlayVideoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[7]
            , (ImageView) bindings[15]
            , (ImageView) bindings[10]
            , (CardView) bindings[3]
            , (CardView) bindings[14]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (ProgressBar) bindings[6]
            , (SeekBar) bindings[11]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (VideoView) bindings[5]
            );
        // mainLayout is the root, so its tag is cleared here before setRootTag stores this binding
        // on root.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
