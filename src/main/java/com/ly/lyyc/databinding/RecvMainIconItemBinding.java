/*
 * Binds one MainIcon to a home tile: its drawable, its name, its count text, and the count view's
 * visibility, which is handed to ViewHelper. The name and count views are private fields of this
 * class, filled from slots 1 and 2, while only the image in slot 3 belongs to MainIconBinding.
 * setIcon stores the value in mIconData, sets bit 0x1 and requests a rebind. executeBindings then
 * applies the four results to the views.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ly.lyyc.R;
import com.ly.lyyc.bindingadapter.ViewHelper;

/**
 * One tile of the home grid: the icon, the name below it and a task count badge that is hidden
 * while the count is empty.
 */
public class RecvMainIconItemBinding extends MainIconBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is the only id-only view; the root, name and count use slots 0 to 2, which gives
        // the 4 slots requested below.
        sViewsWithIds.put(R.id.icon_image, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView countText;

    /**
     * Bits: 0x1 icon, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public RecvMainIconItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass receives only the image; the other views are taken from the array here.
     */
    private RecvMainIconItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.countText = (android.widget.TextView) bindings[2];
        this.countText.setTag(null);
        setRootTag(root);
        // This forces a first full pass, which clears the image and both texts if no icon has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone matches the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first pass zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the icon and id 26 is the root view; other ids return false.
        if (13 == variableId) {
            setIcon((com.ly.lyyc.data.been.MainIcon) variable);
        }
        else if (26 == variableId) {
            setRoot((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable com.ly.lyyc.data.been.MainIcon Icon) {
        this.mIconData = Icon;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Stored only; no view depends on it.
     */
    public void setRoot(@Nullable View Root) {
        this.mIconRoot = Root;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable field is tracked, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setIcon call during the writes below schedule another
            // pass.
            mDirtyFlags = 0;
        }
        com.ly.lyyc.data.been.MainIcon icon = mIconData;
        android.graphics.drawable.Drawable iconIcon = null;
        java.lang.String iconName = null;
        java.lang.String iconCount = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // All three getters are read only during a pass. A changed MainIcon needs a new
                // setIcon or invalidateAll call, because the binding does not observe it.
                if (icon != null) {
                    // read icon.icon
                    iconIcon = icon.getIcon();
                    // read icon.name
                    iconName = icon.getName();
                    // read icon.count
                    iconCount = icon.getCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null icon clears the drawable along with both texts.
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconIcon);
            TextViewBindingAdapter.setText(this.nameText, iconName);
            TextViewBindingAdapter.setText(this.countText, iconCount);
            // This runs after setText with the same count string, so the text and the visibility
            // come from one read.
            ViewHelper.setVisibleIfNotEmpty(this.countText, iconCount);
        }
    }
}
