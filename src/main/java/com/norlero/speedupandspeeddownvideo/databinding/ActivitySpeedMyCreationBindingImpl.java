/*
 * Concrete binding for the creation-list layout. A static table gives five view ids slots 1 to 5,
 * mapBindings fills a six-slot array from the view tree with the root at slot 0, and the
 * constructor casts the slots and hands them up in the superclass's parameter order. No variables
 * are declared, so a bind only clears the dirty flag.
 */
package com.norlero.speedupandspeeddownvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.speedupandspeeddownvideo.R;

public class ActivitySpeedMyCreationBindingImpl extends ActivitySpeedMyCreationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers index the array returned by mapBindings and must match the casts below. For
        // example, rcVideos is slot 2 and is cast to RecyclerView.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.rcVideos, 2);
        sViewsWithIds.put(R.id.linNoData, 3);
        sViewsWithIds.put(R.id.imgNodata, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    /**
     * -1 sets every bit, so the binding counts as pending from the start. The constructor's
     * invalidateAll then narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySpeedMyCreationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySpeedMyCreationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (Toolbar) bindings[1]
            );
        // Clears the root's plain tag before setRootTag attaches this binding to the root view.
        this.rlContainer.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    /**
     * No variables exist here. Any id is reported as set, and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind. Zeroing the flags makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
