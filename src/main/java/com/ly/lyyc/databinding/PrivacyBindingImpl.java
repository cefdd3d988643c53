/*
 * Binds the privacy page. The layout holds a root ConstraintLayout, a WebView and an included
 * title bar, and the PrivacyViewModel is stored in presenter. When presenter changes or its
 * pageUrl LiveData emits, dirty bits are set. executeBindings then reads the current URL string
 * into WebViewHelper.loadUrl and passes presenter to the title bar's setViewModel. The title bar
 * binding is a child: this class drives its invalidation, pending check, lifecycle owner and
 * execution.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.R;
import com.ly.lyyc.bindingadapter.WebViewHelper;
import com.ly.lyyc.ui.page.privacy.PrivacyViewModel;

public class PrivacyBindingImpl extends PrivacyBinding {

    /*
        sIncludes includes a list of layout to be merged and optimized with this layout.
        This allows data binding to properly bind views within the merged layout to its variables.
    */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The layout at index 0 includes layout_title, and that include's binding is placed in
        // slot 2 of the bindings array.
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {2}, new int[] {R.layout.layout_title});
        // No views are looked up by id. Slots 0 and 1 are filled from the root and the WebView
        // through their binding tags.
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    private final WebView mboundView1;

    public PrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots are needed: the root, the WebView and the included title bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched, as onFieldChange shows: field 0 is the pageUrl LiveData
        // and field 1 is the title bar binding.
        super(bindingComponent, root, 2
            , (TitleBarLayoutBinding) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (WebView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the title bar as a child binding, so its rebinds are scheduled along with this
        // one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It falls inside both the 0xd and 0xc masks in
                // executeBindings, so a full invalidate reloads the URL and also re-sets the title
                // bar's view model.
                mDirtyFlags = 0x8L;
        }
        // The child keeps its own dirty flags, so it must be invalidated separately.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this class or the child still has work to do.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 27 returns false, which tells the caller that the variable does not
        // belong to this layout.
        if (27 == variableId) {
            setPrivacyViewModel((PrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrivacyViewModel(PrivacyViewModel PrivacyViewModel) {
        this.presenter = PrivacyViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xd and 0xc masks, so a new presenter refreshes the URL and
            // the title bar's view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        // Calls the parent version directly, so the rebind is requested from this binding's own
        // state.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so its LiveData is observed under the same lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutTitle((TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
        // Only whole-object changes count here. Bit 0x1 is in 0xd but not in 0xc, so a new URL
        // reloads the WebView without re-setting the title bar's view model.
        if (fieldId == com.ly.lyyc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(TitleBarLayoutBinding LayoutTitle, int fieldId) {
        if (fieldId == com.ly.lyyc.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in neither mask. A title bar change marks this binding pending,
                    // and the pass then runs only executeBindingsOn for the child.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText = null;
        java.lang.String ViewModelTextGetValue = null;
        PrivacyViewModel presenter = this.presenter;
        // 0xd covers 0x1, 0x4 and 0x8, meaning a URL change, a presenter change or a full
        // invalidate. After only setPrivacyViewModel, dirtyFlags is 0x4: 0x4 & 0xd = 0x4, so the
        // URL path runs, and 0x4 & 0xc = 0x4, so the title bar is updated too.
        long dirtyFlagsAny8 = dirtyFlags & 0xdL;
        if (dirtyFlagsAny8 != 0) {



                if (presenter != null) {
                    // read presenter.pageUrl
                    ViewModelText = presenter.pageUrl;
                }
                // Moves the observation to the current LiveData. When presenter is null, null is
                // registered, which drops the earlier observation.
                updateLiveDataRegistration(0, ViewModelText);


                if (ViewModelText != null) {
                    // read presenter.pageUrl.getValue()
                    ViewModelTextGetValue = ViewModelText.getValue();
                }
        }
        if (dirtyFlagsAny8 != 0) {

            // A null presenter or an empty LiveData passes null to loadUrl.
            WebViewHelper.loadUrl(this.mboundView1, ViewModelTextGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.titleBar.setViewModel(presenter);
        }
        // Always executes the child's pending bindings, even when this pass set none of its
        // inputs.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.pageUrl
        flag 1 (0x2L): LayoutTitle
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
