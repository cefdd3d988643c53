/*
 * Binds a BaseViewModel to a title bar, pushing its title, right title, left-icon flag and
 * listener through TitleBarHelper. Three LiveData fields of the view model are registered in
 * observer slots 0 to 2. A change in any of them sets its own dirty bit, so only the matching
 * title-bar call is repeated. executeBindings re-reads the view model's fields on each relevant
 * pass and re-registers the slots, so a replaced view model's LiveData no longer drives the bar.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.ly.lyyc.bindingadapter.TitleBarHelper;
import com.ly.lyyc.ui.page.current.BaseViewModel;

public class TitleBarBinding extends TitleBarLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * Bits: 0x1 slot 0 (rightTitle), 0x2 slot 1 (leftIconHidden), 0x4 slot 2 (title), 0x8 view
     * model, 0x10 full rebind.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three observer slots, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 3
            , (TitleBar) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.rightTitle, slot 1 is viewModel.leftIconHidden and slot 2 is
        // viewModel.title, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeFlag((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeSubtitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id is ignored and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag(MutableLiveData<Boolean> Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(MutableLiveData<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BaseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                // Bit 0x8 is in every mask of executeBindings, so a new view model rebinds all
                // four title-bar properties.
                dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<String> viewModelRightTitle = null;
        String rightTitle = null;
        LiveData<Boolean> viewModelLeftIconHidden = null;
        OnTitleBarListener titleBarHelperTitleBarListenerViewModelClickListener = null;
        LiveData<String> viewModelTitle = null;
        boolean leftIconHidden = false;
        BaseViewModel viewModelValue = this.viewModel;
        String title = null;

        // 0x1f covers all five bits. Each inner mask joins one LiveData bit with the view-model
        // and full-rebind bits, for example 0x19 = 0x10 | 0x8 | 0x1.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelValue != null) {
                    // read viewModel.rightTitle
                    viewModelRightTitle = viewModelValue.rightTitle;
                }
                // Registration runs even when the reference is null, which drops any observer left
                // on slot 0 by a previous view model.
                updateLiveDataRegistration(0, viewModelRightTitle);

                if (viewModelRightTitle != null) {
                    // read viewModel.rightTitle.getValue()
                    rightTitle = viewModelRightTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModelValue != null) {
                    // read viewModel.leftIconHidden
                    viewModelLeftIconHidden = viewModelValue.leftIconHidden;
                }
                updateLiveDataRegistration(1, viewModelLeftIconHidden);

                // read viewModel.leftIconHidden.getValue()
                leftIconHidden = ViewDataBinding.safeUnbox(viewModelLeftIconHidden != null ? viewModelLeftIconHidden.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModelValue != null) {
                    // read viewModel.title
                    viewModelTitle = viewModelValue.title;
                }
                updateLiveDataRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    title = viewModelTitle.getValue();
                }
            }
            // The listener is a plain field, not LiveData, so it is refreshed only when the view
            // model changes or on a full rebind; a null view model passes null.
            if ((dirtyFlags & 0x18L) != 0 && viewModelValue != null) {
                // read viewModel.titleBarListener
                titleBarHelperTitleBarListenerViewModelClickListener = viewModelValue.titleBarListener;
            }
        }
        // Each helper call is guarded by the same mask used to compute its value, so a value left
        // null by a skipped block is never pushed.
        if ((dirtyFlags & 0x1cL) != 0) {
            TitleBarHelper.setTitle(this.titleBar, title);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TitleBarHelper.setRightTitle(this.titleBar, rightTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TitleBarHelper.setTitleBarListener(this.titleBar, titleBarHelperTitleBarListenerViewModelClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TitleBarHelper.hideLeftIcon(this.titleBar, leftIconHidden);
        }
    }
}
