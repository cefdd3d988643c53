/*
 * Binds one image URL to the first ImageView of an item layout. setImageUrl, or setVariable with
 * id 13, stores the URL, sets bit 0x1 and asks for a rebind. The scheduled executeBindings then
 * reads and clears the bits and loads the picture. The delete badge is collected into a view slot,
 * but no expression touches it.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.R;
import com.zalsatec.tools.view.ImageLoader;

/**
 * One uploaded document picture with its delete badge; the picture is loaded from imageUrl.
 */
public class RecvDocumentListItemBinding extends ImagePairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // imv_delete has no binding expression, so it is found by id and placed in slot 2 of the
        // three slots that mapBindings fills. Slot 0 is the root FrameLayout and slot 1 is the
        // picture.
        sViewsWithIds.put(R.id.imv_delete, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // dirty flag bits: 0x1 imageUrl, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public RecvDocumentListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecvDocumentListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the binding markers that the inflated layout carried so
        // mapBindings could find these views.
        this.rootLayout.setTag(null);
        this.firstImage.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, so every bit is set. invalidateAll narrows it to the
        // full-rebind bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Any id other than 13 returns false and changes nothing, so the caller learns this layout
        // has no such variable.
        if (13 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed in one locked step. A setter that runs while the views
            // update sets its bit again and gets its own rebind, so its change is not lost.
            mDirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;
        // 0x3 covers a new URL (0x1) and a full rebind (0x2), and either one reloads the picture.
        // The same default_error drawable is passed for both drawable arguments.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadUrl(this.firstImage, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.firstImage.getContext(), R.drawable.default_error), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.firstImage.getContext(), R.drawable.default_error));
        }
    }
}
