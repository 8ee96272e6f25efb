/*
 * Concrete binding for a folder row that shows the row model's count in a TextView without an id.
 * mapBindings fills four slots: the root at 0, imgs and txtFolderName at 1 and 2 from the id
 * table, and the label at 3. Bit 0x1 marks a new model and 0x2 a full invalidation.
 * executeBindings reads and clears both bits under the lock, then rewrites the label when either
 * was set.
 */
package com.norlero.speedupandspeeddownvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlero.speedupandspeeddownvideo.R;
import com.norlero.speedupandspeeddownvideo.modal.FolderModal;

public class ItemDirectoryBindingImpl extends ItemDirectoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgs, 1);
        sViewsWithIds.put(R.id.txtFolderName, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    public ItemDirectoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, one more than the id table covers, because the label without an id takes slot
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDirectoryBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This label has no public field, so it is held privately for executeBindings to write to.
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from the 0x1 model bit. executeBindings
                // reacts to either one through the 0x3 mask.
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
        // Returns false for every id, so generic variable setting has no effect here. The model
        // must be set through setRowModel.
        return false;
    }

    @Override
    public void setRowModel(@Nullable FolderModal rowModel) {
        this.mRowModel = rowModel;
        synchronized(this) {
            // OR keeps any bit still pending. For example, if no bind has run since construction,
            // the flags go from 0x2 to 0x3.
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
        // Copying and clearing in one locked step means a setRowModel that arrives during this
        // bind sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the null check and getCount see the same model.
        FolderModal rowModel = mRowModel;
        String rowModelCount = null;
        // The count label follows the row model; with no model it stays empty.
        if ((dirtyFlags & 0x3L) != 0 && rowModel != null) {
            // String.valueOf turns the count into text. For example, a count of 12 shows as 12.
            rowModelCount = String.valueOf(rowModel.getCount());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setText(rowModelCount);
        }
    }
}
