/*
 * Concrete binding for a video card that formats the row model's duration with Constant.formatTime
 * into a TextView without an id. The card is the root at slot 0, thumbnail and imgs take slots 1
 * and 2, and the label takes slot 3. Bit 0x1 marks a new model and 0x2 a full invalidation.
 * executeBindings takes and clears both bits under the lock and updates the label when either was
 * set.
 */
package com.norlero.speedupandspeeddownvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlero.speedupandspeeddownvideo.R;
import com.norlero.speedupandspeeddownvideo.modal.VideoModal;
import com.norlero.speedupandspeeddownvideo.utils.Constant;

public class ItemVideoBindingImpl extends ItemVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // thumbnail is slot 1 and imgs is slot 2. The constructor therefore passes bindings[2]
        // before bindings[1] to match the superclass order imgs, thumbnail.
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.imgs, 2);
    }

    @NonNull
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    public ItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the card root, two ids, and the label at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemVideoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        // The card is both the root and a public field, so its tag is cleared through the field.
        this.cardFolder.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. Through the 0x3 mask in executeBindings, it
                // still rewrites the label.
                mDirtyFlags = 0x2L;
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
        // Returns false for every id. The row model can only be set through setRowModel.
        return false;
    }

    @Override
    public void setRowModel(@Nullable VideoModal rowModel) {
        this.mRowModel = rowModel;
        synchronized(this) {
            // OR keeps an unconsumed invalidate bit. For example, 0x2 left over from construction
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means changes made during this bind set new
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the null check and getDuration use the same
        // model.
        VideoModal rowModel = mRowModel;
        String rowModelDuration = null;
        // The duration label follows the row model; with no model it stays empty.
        if ((dirtyFlags & 0x3L) != 0 && rowModel != null) {
            // Formatting runs only when a bit is set and a model exists. The text itself comes
            // entirely from Constant.formatTime.
            rowModelDuration = Constant.formatTime(rowModel.getDuration());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setText(rowModelDuration);
        }
    }
}
