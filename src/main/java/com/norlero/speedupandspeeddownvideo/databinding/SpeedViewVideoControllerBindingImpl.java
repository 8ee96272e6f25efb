/*
 * Holds the views of a layout that has no binding variables. A static table assigns each of eight
 * view ids a slot from 1 to 8, and the root view takes slot 0. The private constructor casts those
 * slots into the typed fields of the superclass. A single dirty-flag word tracks whether a rebind
 * is pending. Binding itself only clears that flag, because this layout has no expressions to
 * evaluate.
 */
package com.norlero.speedupandspeeddownvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.speedupandspeeddownvideo.R;

public class SpeedViewVideoControllerBindingImpl extends SpeedViewVideoControllerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the array that mapBindings fills. Index 0 is never
        // listed because the root view always goes there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llFrm, 1);
        sViewsWithIds.put(R.id.thumbnailList, 2);
        sViewsWithIds.put(R.id.rangeslider, 3);
        sViewsWithIds.put(R.id.range_seek_bar, 4);
        sViewsWithIds.put(R.id.seekbar_controller, 5);
        sViewsWithIds.put(R.id.txtCurrentDuration, 6);
        sViewsWithIds.put(R.id.txtSelectedTime, 7);
        sViewsWithIds.put(R.id.txtTotalDuration, 8);
    }

    public SpeedViewVideoControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root at index 0 plus the eight ids at 1 to 8. Adding an id to
        // the table also means raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SpeedViewVideoControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Each cast picks a view by its table slot;
        // for example, bindings[4] is the view with id range_seek_bar, passed in the superclass's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) bindings[4]
            , (com.norlero.speedupandspeeddownvideo.utils.CutOutRangeSlider) bindings[3]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // layoutRange is slot 0, the root. Its tag is cleared before setRootTag stores this
        // binding on the root view, so the binding can be found again from that view.
        this.layoutRange.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a flag write from racing with hasPendingBindings or executeBindings
        // running on another thread.
        synchronized(this) {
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
            // The layout declares no variables, so nothing is stored and true comes back for every
            // id.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change ever triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        // Only resets the flags, which makes hasPendingBindings return false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
