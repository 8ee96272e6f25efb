/*
 * Fills the view fields of ActivitySelectVideo2Binding from an inflated activity_select_video2
 * tree. With no includes, mapBindings produces a 21-slot array: slot 0 is the root, which becomes
 * rlContainer, and slots 1 to 20 are the views listed in the id table. The layout has no observed
 * fields and no variables, so the dirty flag only records that a first pass is due, and
 * executeBindings just clears it.
 */
package com.norlero.speedupandspeeddownvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySelectVideo2BindingImpl extends ActivitySelectVideo2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings is given a null includes table.
        sIncludes = null;
        // Id-to-slot table. For example, R.id.cardNext maps to slot 20, which the constructor
        // casts to MaterialCardView and passes as cardNext.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.toolBar, 1);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.scroll, 2);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.cardAll, 3);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.txtAll, 4);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.viewAll, 5);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.cardAlbum, 6);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.txtAlbum, 7);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.viewAlbum, 8);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.cardBrowse, 9);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.txtBrowse, 10);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.viewBrowse, 11);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.rlAll, 12);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.recyclerAll, 13);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.rlAlbum, 14);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.recyclerAlbum, 15);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.rlBrowse, 16);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.linMain, 17);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.btn, 18);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.progressBar, 19);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.cardNext, 20);
    }

    public ActivitySelectVideo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the highest slot, 20, plus one, since the root occupies slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySelectVideo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases. Slot 0, the root, is passed as rlContainer, so no separate root field is kept.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Resets the root's tag after the root is captured, before setRootTag ties this binding to
        // it.
        this.rlContainer.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x1 and schedules the first pass.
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
            // Returns true only between invalidateAll and the next executeBindings, since nothing
            // else in this class sets a flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no local fields, so every change report returns
        // false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
