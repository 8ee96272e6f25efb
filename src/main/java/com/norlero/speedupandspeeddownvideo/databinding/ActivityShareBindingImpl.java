/*
 * Builds ActivityShareBinding from an inflated activity_share tree. mapBindings fills 16 slots:
 * slot 0 is the root ScrollView, kept in a private field, and slots 1 to 15 are the views named in
 * the id table, which are cast into the superclass fields. No fields are observed and no variables
 * are set, so after the first invalidateAll the only work a pass does is clear the dirty flag.
 */
package com.norlero.speedupandspeeddownvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityShareBindingImpl extends ActivityShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table. For instance, R.id.animation_view maps to slot 3, which becomes the
        // animationView field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.rlContainer, 1);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.toolBar, 2);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.animation_view, 3);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.cardThumbnail, 4);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.imgThumbnail, 5);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.cardWhatsapp, 6);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.cardFacebook, 7);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.cardInstagram, 8);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.cardTwitter, 9);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.cardShare, 10);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.cardBad, 11);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.txtBad, 12);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.cardGood, 13);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.txtGood, 14);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.progressBar, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Uses 16 slots: the root in slot 0 plus the ids in slots 1 to 15.
     */
    public ActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order, so the first argument is
     * slot 3 and the second is slot 11. A local field count of 0 means nothing is observed.
     */
    private ActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // The root ScrollView is not a superclass field, so it is captured here and its tag is
        // reset.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be retrieved from the root later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it means a pass is still due.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated here; clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
