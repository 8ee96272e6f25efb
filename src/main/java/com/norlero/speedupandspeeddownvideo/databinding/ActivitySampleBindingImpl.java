/*
 * Wires the views of the activity_sample layout into the ActivitySample binding and keeps the
 * included speed_view_video_controller binding in step with this one. Two static tables tell
 * mapBindings how to fill a 43-slot array from the inflated tree: slot 0 is the root, slot 1 is
 * the layout holding the include, slot 2 is the included binding, and slots 3 to 42 are the views
 * with ids. The private constructor casts those slots into the superclass fields, then
 * invalidateAll marks the binding dirty and requests a rebind. This binding evaluates no
 * expressions of its own, so each pass only clears mDirtyFlags and runs the included binding's
 * pending work.
 */
package com.norlero.speedupandspeeddownvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySampleBindingImpl extends ActivitySampleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 43 binding slots. setIncludes says that the view in slot 1 hosts one
        // include, whose binding lands in slot 2 and is inflated from the
        // speed_view_video_controller layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(1, 
            new String[] {"speed_view_video_controller"},
            new int[] {2},
            new int[] {com.norlero.speedupandspeeddownvideo.R.layout.speed_view_video_controller});
        // Maps each view id to its slot, and mapBindings looks up the id of every view it visits
        // here. For example, R.id.seekBar ends up in slot 13, which the constructor later casts to
        // SeekBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.appBar, 3);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.Actiontitle, 4);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.toolbar, 5);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.imgDone, 6);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.layoutVideo, 7);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.videoView, 8);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.imgThumbnail, 9);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.Recordplay, 10);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.llPlay, 11);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.llPause, 12);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.seekBar, 13);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.txtCurrentDuration, 14);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.txtTotalDuration, 15);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.llMute, 16);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.imgMute, 17);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.llSpeed, 18);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.card13, 19);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.card12, 20);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.card11, 21);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.card1, 22);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.txt1, 23);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.card2, 24);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.txt2, 25);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.card3, 26);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.txt3, 27);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.card4, 28);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.txt4, 29);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.card5, 30);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.txt5, 31);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.card6, 32);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.txt6, 33);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.card7, 34);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.txt7, 35);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.card8, 36);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.txt8, 37);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.card9, 38);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.txt9, 39);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.card10, 40);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.txt10, 41);
        sViewsWithIds.put(com.norlero.speedupandspeeddownvideo.R.id.progressBar, 42);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 is the RelativeLayout that contains the include. It is not a superclass field, so it
     * is held here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Walks the root's view tree once with mapBindings to build the 43-slot array, then hands that
     * array to the private constructor.
     */
    public ActivitySampleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass constructor's parameter order, not slot order: the second
     * argument is slot 10 (Recordplay) and the third is slot 3 (appBar). The 1 is the local field
     * count, which reserves local field id 0 for the included binding.
     */
    private ActivitySampleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (com.norlero.speedupandspeeddownvideo.databinding.SpeedViewVideoControllerBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[42]
            , (android.widget.SeekBar) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.VideoView) bindings[8]
            );
        // Must run after super(), which assigns included. It registers the included binding as
        // local field 0 so that its changes reach onFieldChange.
        setContainedBinding(this.included);
        // Slots 0 and 1 are not superclass fields, so they are captured here and each tag is reset
        // to null.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it from the root
        // later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 1 (0x2), because flag 0 is left for changes reported by the included
        // binding.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately before
        // the rebind is requested.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of mDirtyFlags in this class happens under synchronized(this).
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no local flags set, work still pending in the included binding makes this
        // binding report true.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same lifecycle owner as this
        // one.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Any other id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.norlero.speedupandspeeddownvideo.databinding.SpeedViewVideoControllerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.norlero.speedupandspeeddownvideo.databinding.SpeedViewVideoControllerBinding Included, int fieldId) {
        // Only fieldId 0, the id the data binding library uses for a change to the whole object,
        // sets flag 0 (0x1). Returning true asks the caller to schedule a rebind, while other
        // property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the included binding runs, so a change reported during that run
        // sets a flag again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executes any pending work of the included binding as part of this pass.
        executeBindingsOn(included);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as set, since this binding has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): null
    flag mapping end*/
}
