/*
 * Binds the inventory inquiry list layout. The constructor resolves views from an eight-slot
 * array, each setter stores its variable and sets a dirty bit, and executeBindings applies only
 * the blocks whose bits are set. Search text flows both ways: the view model's searchKeyword
 * LiveData fills the EditText, and searchTextWatcher writes edits back. Taps on the left text view
 * go through one ClickListener to onItemClick. The included title bar binding is invalidated,
 * rebound and given the lifecycle owner alongside this one.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ly.lyyc.R;
import com.ly.lyyc.bindingadapter.TabLayoutHelper;
import com.ly.lyyc.bindingadapter.ViewHelper;
import com.ly.lyyc.listener.ClickListener;
import com.ly.lyyc.ui.page.inventoryinquiry.search.InventoryInquiryListActivity;
import com.ly.lyyc.ui.page.inventoryinquiry.search.SearchTabAdapter;
import com.ly.lyyc.ui.page.inventoryinquiry.search.SearchViewModel;
import com.ly.lyyc.ui.page.inventoryinquiry.search.TabConfigurator;
import com.zalsatec.tools.view.ImageLoader;
import com.zalsatec.tools.view.drawable.ViewStyleEditor;

/**
 * Implements ClickListener.ClickHandler so the click listener built in the constructor can call
 * back into onItemClick.
 */
public class InventoryInquiryListBindingImpl extends InventoryInquiryListBinding implements ClickListener.ClickHandler {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;

    @NonNull
    private final EditText searchEditText;
    // Writes the edited search text back into the view model.
    @NonNull
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(searchEditText);
            SearchViewModel viewModel = mViewModel;
            // If the view model or its LiveData is null, the typed text is dropped rather than
            // stored.
            if ((viewModel != null) ) {
                androidx.lifecycle.MutableLiveData<String> searchKeyword = viewModel.searchKeyword;
                if ((searchKeyword != null) ) {
                    searchKeyword.setValue(textString);
                }
            }
        }
    };
    // Dirty bits: 0x1 viewModel.searchKeyword, 0x2 titleLayout, 0x4 filterPresenter, 0x8 viewModel,
    // 0x20 clickHandler, 0x40 textChangeListener, 0x80 tabPresenter, 0x100 full rebind.
    private long mDirtyFlags = -1L;

    static {
        // Slot 0, the root, includes layout_title, and that binding lands in slot 5. The id map
        // puts the search container in slot 6 and the tab strip in slot 7, which the constructor
        // casts to their types.
        includedLayouts = new IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[] {"layout_title"}, new int[] {5}, new int[] {R.layout.layout_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cl_search, 6);
        viewsWithIds.put(R.id.main_tablelayout, 7);
    }

    public InventoryInquiryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one pass over the view tree; routing it through the
        // second constructor lets the super call use the resolved views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private InventoryInquiryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is the searchKeyword LiveData and
        // field 1 is the title bar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.google.android.material.tabs.TabLayout) bindings[7]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
                , (com.ly.lyyc.databinding.TitleBarLayoutBinding) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        this.mainPager.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchEditText = (android.widget.EditText) bindings[2];
        this.searchEditText.setTag(null);
        // Makes this binding the parent of the title bar binding, so the child's rebind requests
        // go through this one.
        setContainedBinding(titleLayout);
        this.leftTextView.setTag(null);
        this.rightTextView.setTag(null);
        setRootTag(root);
        // The id 1 comes back as sourceId in onItemClick, which does not read it.
        this.clickListener = new ClickListener(this, 1);
        // Replaces the initial -1 with only the full-rebind bit 0x100, so the first
        // executeBindings sets up every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because every mask tested in
                // executeBindings includes 0x100, so each block runs anyway.
                mDirtyFlags = 0x100L;
        }
        // The title bar binding keeps its own dirty state, so it has to be invalidated separately.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, since executeBindings flushes it as
        // part of this binding.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps numeric variable ids to typed setters; an unlisted id changes nothing and returns
        // false. A value of the wrong type for its id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setFilterPresenter((SearchTabAdapter) variable);
        }
        else if (27 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else if (26 == variableId) {
            setRootView((View) variable);
        }
        else if (5 == variableId) {
            setClickHandler((InventoryInquiryListActivity.InventoryNavigator) variable);
        }
        else if (17 == variableId) {
            setTextChangeListener((InventoryInquiryListActivity.SearchKeyListener) variable);
        }
        else if (24 == variableId) {
            setTabPresenter((TabConfigurator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchKeywordChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onTitleLayoutChanged((TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSearchKeywordChanged(androidx.lifecycle.MutableLiveData<String> SearchViewModelSearchKeyword, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleLayoutChanged(TitleBarLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each setter follows the same pattern. It stores the value, sets its dirty bit under the
     * lock, notifies the property id and requests a rebind. The views change later in
     * executeBindings, not here.
     */
    public void setFilterPresenter(@Nullable SearchTabAdapter FilterPresenter) {
        this.mFilterPresenter = FilterPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable InventoryInquiryListActivity.InventoryNavigator ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setTextChangeListener(@Nullable InventoryInquiryListActivity.SearchKeyListener TextChangeListener) {
        this.mTextChangeListener = TextChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setTabPresenter(@Nullable TabConfigurator TabPresenter) {
        this.mTabPresenter = TabPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, this stores the view only: no dirty bit, notification or rebind
     * request.
     */
    public void setRootView(@Nullable View RootView) {
        this.mRootView = RootView;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits, and its rebind request is kept.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<String> viewModelSearchKeyword = null;
        java.lang.String viewModelSearchKeywordGet = null;
        SearchTabAdapter filterPresenter = mFilterPresenter;
        SearchViewModel viewModel = mViewModel;
        InventoryInquiryListActivity.SearchKeyListener textChangeListener = this.mTextChangeListener;
        TabConfigurator tabPresenter = this.mTabPresenter;

        // Each mask is one block's own bits plus 0x100. For example, setFilterPresenter sets 0x4:
        // 0x4 & 0x104 = 0x4, so the adapter is reset, while 0x4 & 0x109 = 0 leaves the search text
        // alone.
        long dirtyFlagsAnd0x104 = dirtyFlags & 0x104L;
        long dirtyFlagsAnd0x109 = dirtyFlags & 0x109L;
        long dirtyFlagsAnd0x140 = dirtyFlags & 0x140L;
        long dirtyFlagsAnd0x180 = dirtyFlags & 0x180L;

        // Runs when the view model (0x8) or the keyword (0x1) changes, or on a full rebind.
        // Re-registering field 0 moves the observer to the current LiveData, or to none if it is
        // null; in that case the text becomes null.
        if (dirtyFlagsAnd0x109 != 0) {
            if (viewModel != null) {
                viewModelSearchKeyword = viewModel.searchKeyword;
            }
            updateLiveDataRegistration(0, viewModelSearchKeyword);
            if (viewModelSearchKeyword != null) {
                viewModelSearchKeywordGet = (String) viewModelSearchKeyword.getValue();
            }
        }

        if ((dirtyFlagsAnd0x104 != 0)) {
                this.mainPager.setAdapter(filterPresenter);
        }
        // One-time setup after invalidateAll. It turns on pager swiping, requests focus on the
        // search box, installs the two-way text watcher and the left view's click listener, and
        // styles the right view with colorControlNormal.
        if ((dirtyFlags & 0x100L) != 0) {
                this.mainPager.setUserInputEnabled(true);
            ViewHelper.requestEditFocus(this.searchEditText, true);
                TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchTextWatcher);
                ImageLoader.setClickListener(this.leftTextView, this.clickListener);
            ViewStyleEditor.applyStyle(rightTextView, 0, getColorFromResource(rightTextView, R.color.colorControlNormal), 0, 0f, 0f, 0f, 5.0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, null, null, null, null);
        }
        // Runs after the adapter block, so on a full rebind the pager already has its adapter when
        // the tab strip is wired to it.
        if (dirtyFlagsAnd0x180 != 0) {
                TabLayoutHelper.setupTabLayout(this.mainPager, R.id.main_tablelayout, tabPresenter);
        }
        if (dirtyFlagsAnd0x109 != 0) {
                // Shares the 0x109 mask with the read above, so the text is set only when a fresh
                // value was fetched.
                TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchKeywordGet);
        }
        if (dirtyFlagsAnd0x140 != 0) {
                ViewHelper.setKeyListener(this.searchEditText, textChangeListener);
        }
        // The title bar gets the same view model when that changes or on a full rebind, but not on
        // a keyword-only change.
        if ((dirtyFlags & 0x108L) != 0) {
                this.titleLayout.setViewModel(viewModel);
        }
        // Flushes the included binding's pending work after this binding's own views are set.
        executeBindingsOn(titleLayout);
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // With no handler set, a tap on the left text view does nothing.
        boolean clickHandlerJavaLangObjectNull = false;
        InventoryInquiryListActivity.InventoryNavigator clickHandler = this.mClickHandler;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.openInventoryInquiry();
        }
    }
}
