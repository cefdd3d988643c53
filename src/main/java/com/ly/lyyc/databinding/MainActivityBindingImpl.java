/*
 * Binds the main screen. Setters store a variable, set its dirty bit and request a rebind, and
 * LiveData observers set bits through onFieldChange; executeBindings then applies only the parts
 * whose mask overlaps the pending bits. The view model's icons go with the icon adapter into the
 * RecyclerView, privacyText goes into titleText, and the view model itself goes to the included
 * title bar, which is invalidated, checked, given the lifecycle owner and executed together with
 * this binding. Clicks reach onItemClick with source ids 1 and 2.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class MainActivityBindingImpl extends MainActivityBinding  implements com.ly.lyyc.listener.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes layout_title, whose binding lands in slot 5 of the six
        // mapped slots; the constructor takes it as titleBar.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {5},
            new int[] {com.ly.lyyc.R.layout.layout_title});
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    private final androidx.recyclerview.widget.RecyclerView recycler;
    private final android.widget.TextView titleText;
    // variables
    private RefreshListener refreshListener;
    // listeners
    private final android.view.View.OnClickListener privacyClickListener;
    private final android.view.View.OnClickListener addClickListener;

    public MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slots are: 0 root container, 1 refresh layout, 2 recycler, 3 titleText, 4 button and
        // 5 the included title bar. There are no id-only views, so sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: icons, title text and titleBar, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (com.ly.lyyc.databinding.TitleBarLayoutBinding) bindings[5]
            );
        this.button.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recycler = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recycler.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        // Links the included binding to this one, so a rebind that it requests is scheduled
        // through this binding.
        setContainedBinding(titleBar);
        setRootTag(root);
        // listeners
        privacyClickListener = new com.ly.lyyc.listener.ClickListener(this, 1);
        addClickListener = new com.ly.lyyc.listener.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets the flags to 0x100 ("all") rather than OR-ing them. The "all" bit is
                // part of every mask in executeBindings, so every branch runs.
                mDirtyFlags = 0x100L;
        }
        // The included title bar keeps its own dirty flags, so it must be invalidated separately
        // for a full redraw.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings runs that
        // binding at the end of every pass.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged, except 26 for
        // root, whose setter announces nothing. Unknown ids return false.
        if (1 == variableId) {
            setModel((com.ly.lyyc.ui.page.main.MainIconAdapter) variable);
        }
        else if (27 == variableId) {
            setViewModel((com.ly.lyyc.ui.page.main.MainViewModel) variable);
        }
        else if (26 == variableId) {
            setRoot((android.view.View) variable);
        }
        else if (5 == variableId) {
            setClickHandler((com.ly.lyyc.ui.page.main.MainActivity.NavigationHandler) variable);
        }
        else if (23 == variableId) {
            setRefreshHandler((com.ly.lyyc.ui.page.main.MainActivity.RefreshHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.ly.lyyc.ui.page.main.MainIconAdapter model) {
        this.model = model;
        synchronized(this) {
            // 0x8 is in mask 0x119, so a new adapter makes the next pass resubmit the icons list
            // to the recycler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setClickHandler(com.ly.lyyc.ui.page.main.MainActivity.NavigationHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // 0x40 is in none of the masks in executeBindings. onItemClick reads clickHandler at
            // click time, so a new handler takes effect on the next click without rebinding.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setRefreshHandler(com.ly.lyyc.ui.page.main.MainActivity.RefreshHandler refreshHandler) {
        this.refreshHandler = refreshHandler;
        synchronized(this) {
            // 0x80 is in mask 0x180, so the next pass wraps the new handler and reinstalls the
            // refresh listener.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setRoot(View root) {
        // Only stores the view: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads it.
        this.root = root;
    }

    public void setViewModel(com.ly.lyyc.ui.page.main.MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is in masks 0x119, 0x112 and 0x110, so a new view model rereads both LiveData
            // fields, re-registers their observers and is passed on to the title bar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the first argument of updateLiveDataRegistration, with 0 for
        // icons and 1 for privacyText; 2 is the title bar. Returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIcons((androidx.lifecycle.MutableLiveData<java.util.List<com.ly.lyyc.data.been.MainIcon>>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.ly.lyyc.databinding.TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcons(androidx.lifecycle.MutableLiveData<java.util.List<com.ly.lyyc.data.been.MainIcon>> LiveData, int fieldId) {
        // Only field id 0, a change of the whole value, sets the bit; other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ly.lyyc.databinding.TitleBarLayoutBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings({"unchecked","raw"})
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so bits set by observers during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.ly.lyyc.data.been.MainIcon> viewModelIcons = null;
        java.lang.String viewModelTitleText = null;
        com.ly.lyyc.ui.page.main.MainIconAdapter model = this.model;
        LiveData<java.util.List<com.ly.lyyc.data.been.MainIcon>> viewModelIconsLiveData = null;
        com.ly.lyyc.ui.page.main.MainActivity.RefreshHandler refreshHandler = this.refreshHandler;
        RefreshListener refreshHandlerRefreshListener = null;
        LiveData<java.lang.String> viewModelTitleLiveData = null;
        com.ly.lyyc.ui.page.main.MainViewModel viewModel = this.viewModel;

        // 0x11b is the union of the two inner masks, and each LiveData block is skipped when its
        // own bits are clear.
        if ((dirtyFlags & 0x11bL) != 0) {
            if ((dirtyFlags & 0x119L) != 0) {

                if (viewModel != null) {
                    // read viewModel.icons
                    viewModelIconsLiveData = viewModel.icons;
                }
                // Re-registering slot 0 moves the observer to the current icons LiveData,
                // replacing any earlier one; its changes come back through onChangeIcons.
                updateLiveDataRegistration(0, viewModelIconsLiveData);


                // A null view model or a null LiveData leaves viewModelIcons null, and that null
                // is what submitListGrid receives.
                if (viewModelIconsLiveData != null) {
                    // read viewModel.icons.getValue()
                    viewModelIcons = viewModelIconsLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x112L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.privacyText
                        viewModelTitleLiveData = viewModel.privacyText;
                    }
                updateLiveDataRegistration(1, viewModelTitleLiveData);


                // If there is no LiveData or no value yet, viewModelTitleText stays null and
                // setText receives null.
                if (viewModelTitleLiveData != null) {
                    // read viewModel.privacyText.getValue()
                    viewModelTitleText = viewModelTitleLiveData.getValue();
                }
            }
        }
        // A null handler leaves refreshHandlerRefreshListener null, and that null is what
        // setOnRefreshListener receives below.
        if ((dirtyFlags & 0x180L) != 0) {
            if (refreshHandler != null) {
                // the listener object is reused across rebinds
                if (refreshListener == null) {
                    refreshListener = new RefreshListener();
                }
                refreshHandlerRefreshListener = refreshListener.setValue(refreshHandler);
            }
        }

        // Only the "all" bit reaches this block. Click listeners and the button style are
        // therefore applied on the first pass and after invalidateAll, not on each variable
        // change.
        if ((dirtyFlags & 0x100L) != 0) {
            com.zalsatec.tools.view.ImageLoader.setClickListener(this.button, (android.view.View.OnClickListener)addClickListener);
            // Resolves the log_bg_2 color against the button's context and passes it to applyStyle
            // along with fixed literal arguments.
            int buttonBackgroundColor = ViewDataBinding.getColorFromResource(this.button, com.ly.lyyc.R.color.log_bg_2);
            com.zalsatec.tools.view.drawable.ViewStyleEditor.applyStyle(this.button, 0, null, buttonBackgroundColor, 2.0F, 0.0F, 0.0F, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, null, null, null, null);
            com.zalsatec.tools.view.ImageLoader.setClickListener(this.titleText, (android.view.View.OnClickListener)privacyClickListener);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            com.ly.lyyc.bindingadapter.RecyclerHelper.setOnRefreshListener(this.refreshLayout, refreshHandlerRefreshListener);
        }
        if ((dirtyFlags & 0x119L) != 0) {
            // Runs when the icons, the model, the view model or "all" is dirty. The adapter, the
            // possibly null list and the literal 3 go to RecyclerHelper.submitListGrid.
            com.ly.lyyc.bindingadapter.RecyclerHelper.submitListGrid(this.recycler, model, viewModelIcons, 3);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.titleBar.setViewModel(viewModel);
        }
        // Runs the title bar's pending bindings on every pass, after the view model has been
        // handed to it above.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.ly.lyyc.ui.page.main.MainActivity.NavigationHandler clickHandler1 = clickHandler;
                if (clickHandler1 != null) {
                    clickHandler1.openPrivacy();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                com.ly.lyyc.ui.page.main.MainActivity.NavigationHandler clickHandler1 = clickHandler;
                if (clickHandler1 != null) {
                    clickHandler1.openLogin();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class RefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener{
        /**
         * Set only through setValue, which executeBindings calls only with a non-null handler.
         */
        private com.ly.lyyc.ui.page.main.MainActivity.RefreshHandler value;
        public RefreshListener setValue(com.ly.lyyc.ui.page.main.MainActivity.RefreshHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass null instead of a stub that
            // has nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout arg0) {
            // Forwards the refresh layout's callback unchanged to the MainActivity.RefreshHandler.
            this.value.onRefresh(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.icons
        flag 1 (0x2L): viewModel.privacyText
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): model
        flag 4 (0x10L): viewModel
        flag 6 (0x40L): clickHandler
        flag 7 (0x80L): refreshHandler
        flag 8 (0x100L): all
    flag mapping end*/
    //end
}
