/*
 * Binds the inventory location search screen: a search EditText, a result RecyclerView, a content
 * LinearLayout and an included title bar, driven by an InventoryLocationSearchViewModel whose
 * showNoContent, searchCode and goodList LiveData are observed in slots 0 to 2. Setters and
 * LiveData callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose mask matches. Typed text flows
 * back through searchTextWatcher into searchCode, and a title click reaches the BackClickHandler
 * through onItemClick. A lifecycle owner must be set before the LiveData slots deliver changes.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ly.lyyc.R;
import com.ly.lyyc.bindingadapter.RecyclerHelper;
import com.ly.lyyc.bindingadapter.ViewHelper;
import com.ly.lyyc.data.been.InventoryTaskInfoGood;
import com.ly.lyyc.listener.ClickListener;
import com.ly.lyyc.ui.page.inventory.location.task.search.InventoryLocationSearchAdapter;
import com.ly.lyyc.ui.page.inventory.location.task.search.InventoryLocationSearchLocationActivity;
import com.ly.lyyc.ui.page.inventory.location.task.search.InventoryLocationSearchViewModel;
import com.zalsatec.tools.view.ImageLoader;
import com.zalsatec.tools.view.drawable.ViewStyleEditor;

import java.util.List;

/**
 * Implements ClickListener.ClickHandler so that the ClickListener built in the constructor can
 * call back into onItemClick.
 */
public class InventoryLocationSearchBindingImpl extends InventoryLocationSearchBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sizes the binding array at 8 and records that binding 0, the root, contains the
        // layout_title include, whose binding lands at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {6},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // cl_search has an id but no binding expression, so it is located by id and placed at
        // index 7.
        sViewsWithIds.put(R.id.cl_search, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    @NonNull
    private final android.widget.EditText searchEditText;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView resultList;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    // writes the edited text back into searchViewModel.searchCode
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        // Reads the current text and stores it in searchCode. If the search view model or its
        // searchCode LiveData is null, the edit is dropped rather than stored.
        @Override
        public void onChange() {
            String searchEditTextandroidTextAttrChanged = TextViewBindingAdapter.getTextString(searchEditText);
            // searchModel.searchCode
            androidx.lifecycle.MutableLiveData<java.lang.String> searchModelSearchCode = null;
            // locationSearchModel
            InventoryLocationSearchViewModel locationSearchModel = mLocationSearchModel;
            // searchModel.searchCode != null
            boolean searchModelSearchCodeJavaLangObjectNull = false;
            // searchModel != null
            boolean searchModelJavaLangObjectNull = false;

            searchModelJavaLangObjectNull = (locationSearchModel) != (null);
            if (searchModelJavaLangObjectNull) {
                searchModelSearchCode = locationSearchModel.searchCode;
                searchModelSearchCodeJavaLangObjectNull = (searchModelSearchCode) != (null);
                if (searchModelSearchCodeJavaLangObjectNull) {
                    searchModelSearchCode.setValue(((java.lang.String) (searchEditTextandroidTextAttrChanged)));
                }
            }
        }
    };

    /**
     * Bit meanings: 0x1 showNoContent, 0x2 searchCode, 0x4 goodList, 0x8 title binding, 0x10
     * result adapter, 0x20 search view model, 0x80 back handler, 0x100 key listener, 0x200 full
     * rebind. The field starts with every bit set, and the constructor's invalidateAll then
     * replaces that with 0x200.
     */
    private long mDirtyFlags = -1L;

    public InventoryLocationSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 8-entry array laid out by sIncludes
        // and sViewsWithIds. The private constructor then casts each entry by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InventoryLocationSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves observable slots 0 to 3, which onFieldChange switches on.
        // Index 7 is cl_search, 1 is contentLayout, 6 is the included title binding, 4 is
        // titleView and 2 is subtitleView.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ly.lyyc.databinding.TitleBarLayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the marker that mapBindings used to locate that view.
        this.contentLayout.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.searchEditText = (android.widget.EditText) bindings[3];
        this.searchEditText.setTag(null);
        this.resultList = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.resultList.setTag(null);
        // Registers the included title binding as a child of this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.layoutTitle);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings pass runs every block, including
        // the one-time listener setup under 0x200.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when any of this binding's own bits is set, or when the included
        // title binding has pending changes of its own. The lock guards mDirtyFlags against
        // setters running on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x200 rather than ORing them. Every mask in
                // executeBindings includes that bit, so the single bit rebinds everything. The
                // title binding keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x200L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is showNoContent, 1 is
        // searchCode, 2 is goodList and 3 is the title binding. An unknown slot returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSearchTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onTaskListChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.ly.lyyc.data.been.InventoryTaskInfoGood>>) object, fieldId);
            case 3 :
                return onIncludedLayoutChanged((com.ly.lyyc.databinding.TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData observer reports. Any other id
        // returns false, meaning this binding was not dirtied and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTaskListChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.ly.lyyc.data.been.InventoryTaskInfoGood>> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludedLayoutChanged(com.ly.lyyc.databinding.TitleBarLayoutBinding InLayoutTitleBarLayout, int fieldId) {
        // Returning true lets a change in the title binding schedule a pass of this binding as
        // well.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((InventoryLocationSearchAdapter) variable);
        }
        else if (27 == variableId) {
            setSearchViewModel((InventoryLocationSearchViewModel) variable);
        }
        else if (26 == variableId) {
            setRootView((android.view.View) variable);
        }
        else if (5 == variableId) {
            setClickHandler((InventoryLocationSearchLocationActivity.BackClickHandler) variable);
        }
        else if (17 == variableId) {
            setCallback((InventoryLocationSearchLocationActivity.SearchKeyListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the adapter and sets 0x10. The 0x234 mask picks that bit up, so the list is
     * resubmitted with the new adapter.
     */
    public void setViewModel(@Nullable InventoryLocationSearchAdapter ViewModel) {
        this.mLocationViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets 0x80, which no view mask tests. onItemClick reads mLocationClickHandler at click time,
     * so a new handler takes effect without any views being rebound.
     */
    public void setClickHandler(@Nullable InventoryLocationSearchLocationActivity.BackClickHandler ClickHandler) {
        this.mLocationClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Sets 0x100 so that the 0x300 block reattaches the key listener to searchEditText.
     */
    public void setCallback(@Nullable InventoryLocationSearchLocationActivity.SearchKeyListener Callback) {
        this.mLocationHandler = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Only stores the view; it sets no dirty bit and requests no rebind.
     */
    public void setRootView(@Nullable android.view.View RootView) {
        this.mRootView = RootView;
    }
    /**
     * Sets 0x20, which appears in every view-model-driven mask. Swapping the view model therefore
     * re-registers all three LiveData slots, resubmits the list and passes the new model to the
     * title binding.
     */
    public void setSearchViewModel(@Nullable InventoryLocationSearchViewModel SearchViewModel) {
        this.mLocationSearchModel = SearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchViewModelSearchCode = null;
        InventoryLocationSearchAdapter viewModel = mLocationViewModel;
        java.lang.Boolean searchViewModelShowNoContentJavaLangObjectNull = null;
        LiveData<List<InventoryTaskInfoGood>> searchViewModelGoodList = null;
        InventoryLocationSearchViewModel searchViewModel = mLocationSearchModel;
        InventoryLocationSearchLocationActivity.SearchKeyListener handler = mLocationHandler;
        // Defaults to 0, which is View.VISIBLE, and becomes GONE only in the branch below.
        int searchViewModelShowNoContent2Visible = 0;
        LiveData<java.lang.String> searchViewModelSearchCode2 = null;
        LiveData<java.lang.Boolean> searchViewModelShowNoContent1 = null;
        boolean searchViewModelShowNoContentBooleanValue = false;
        List<InventoryTaskInfoGood> searchViewModelGoodListGetValue = null;

        // 0x237 gates all LiveData reads. For example, typing sets only 0x2: 0x237 matches, the
        // 0x221 and 0x234 blocks are skipped, and only the 0x222 block reads searchCode.
        if ((dirtyFlags & 0x237L) != 0) {
            if ((dirtyFlags & 0x221L) != 0) {
                if (searchViewModel != null) {
                    // read searchModel.showNoContent
                    searchViewModelShowNoContent1 = searchViewModel.showNoContent;
                }
                // Points slot 0 at the current showNoContent LiveData, or clears the slot when the
                // view model is null. This stops a replaced view model's LiveData from dirtying
                // this binding.
                updateLiveDataRegistration(0, searchViewModelShowNoContent1);

                searchViewModelShowNoContentJavaLangObjectNull = (searchViewModelShowNoContent1 != null) ? (searchViewModelShowNoContent1.getValue()) : null;

                // safeUnbox turns a null value into false. A missing view model or an unset
                // LiveData therefore leaves contentLayout GONE.
                searchViewModelShowNoContentBooleanValue = ViewDataBinding.safeUnbox(searchViewModelShowNoContentJavaLangObjectNull);
                if ((dirtyFlags & 0x221L) != 0) {
                    if (searchViewModelShowNoContentBooleanValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // content stays hidden unless showNoContent is true
                if (!searchViewModelShowNoContentBooleanValue) {
                    searchViewModelShowNoContent2Visible = View.GONE;
                }
            }
            if ((dirtyFlags & 0x222L) != 0) {

                    if (searchViewModel != null) {
                        // read searchModel.searchCode
                        searchViewModelSearchCode2 = searchViewModel.searchCode;
                    }
                    updateLiveDataRegistration(1, searchViewModelSearchCode2);
                    // When the view model or its LiveData is null, searchCode stays null, and that
                    // null is what setText applies to the field.
                    if (searchViewModelSearchCode2 != null) {
                        // read searchModel.searchCode.getValue()
                        searchViewModelSearchCode = searchViewModelSearchCode2.getValue();
                    }
            }
            if ((dirtyFlags & 0x234L) != 0) {
                        if (searchViewModel != null) {
                            // read searchModel.goodList
                            searchViewModelGoodList = searchViewModel.goodList;
                        }
                        // Slot 2 follows goodList. A null LiveData or a null value leaves the list
                        // argument null for submitList.
                        updateLiveDataRegistration(2, searchViewModelGoodList);
                        if (searchViewModelGoodList != null) {
                            // read searchModel.goodList.getValue()
                            searchViewModelGoodListGetValue = searchViewModelGoodList.getValue();
                        }
            }
        }
        if ((dirtyFlags & 0x221L) != 0) {
            this.contentLayout.setVisibility(searchViewModelShowNoContent2Visible);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            // TextViewBindingAdapter.setText returns without touching the EditText when the text
            // is unchanged. This keeps the value that searchTextWatcher just stored from looping
            // back through the watcher.
            TextViewBindingAdapter.setText(this.searchEditText, searchViewModelSearchCode);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Runs on a full rebind or when the key listener changes. A null handler is passed to
            // ViewHelper as is.
            ViewHelper.setKeyListener(this.searchEditText, handler);
        }
        // One-time setup that runs only on a full rebind: it focuses the search field, attaches
        // the two-way text watcher, wires the title click to clickListener, and styles
        // subtitleView with the colorControlNormal color resolved from the view's context.
        if ((dirtyFlags & 0x200L) != 0) {
            ViewHelper.requestEditFocus(this.searchEditText, true);
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchTextWatcher);
            ImageLoader.setClickListener(this.titleView, this.clickListener);
            android.widget.TextView targetView = this.subtitleView;
            java.lang.Integer subtitleViewAndroidColorJavaLangObjectNull = ViewDataBinding.getColorFromResource(targetView, R.color.colorControlNormal);
            ViewStyleEditor.applyStyle(targetView, 0, subtitleViewAndroidColorJavaLangObjectNull, 0, 0.0F, 0.0F, 0.0F, 16.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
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
        }
        if ((dirtyFlags & 0x234L) != 0) {
            // Submits the current list through the adapter held in mLocationViewModel. It reruns
            // when the adapter (0x10), the list LiveData (0x4) or the view model (0x20) changes,
            // or on a full rebind.
            RecyclerHelper.submitList(this.resultList, viewModel, searchViewModelGoodListGetValue);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The title binding receives the same search view model, which is why this block
            // depends on 0x20.
            this.layoutTitle.setViewModel(searchViewModel);
        }
        // Runs the title binding's pending work on every pass, after this binding's own views,
        // whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.layoutTitle);
    }

    /**
     * Ignores both the id and the view, because clickListener is the only ClickListener here. The
     * handler is read at click time, and a null handler makes the click do nothing.
     */
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // locationClickHandler
        InventoryLocationSearchLocationActivity.BackClickHandler viewModel = mLocationClickHandler;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackClick();
        }
    }
}
