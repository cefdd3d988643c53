/*
 * Wires the add-good search screen to its view model, adapter and handlers. Each setter stores a
 * variable and sets a dirty bit, and LiveData changes in the view model set bits through
 * onFieldChange. executeBindings takes the accumulated bits, re-reads only the affected LiveData
 * and pushes the values into the views: button visibility, search text, result list and title bar.
 * Typing in the search box flows back the other way, through searchTextWatcher into searchText.
 * The included title bar is a nested binding that is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.R;

public class InventoryLocationAddGoodBinding2 extends InventoryLocationAddGoodBinding implements com.ly.lyyc.listener.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots in total; slot 0, the root, includes layout_title, and that layout's binding
        // is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_title"},
                new int[]{6}, new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // cl_search is located by its id and lands in slot 7; the other views are located through
        // their layout tags.
        sViewsWithIds.put(R.id.cl_search, 7);
    }

    /**
     * Created once in the constructor, with this binding as the handler and source id 1;
     * onItemClick does not look at the id.
     */
    private final View.OnClickListener clearClickListener;
    private final ConstraintLayout rootLayout;
    private final EditText searchEditText;
    private final ImageView clearImage;
    private final RecyclerView resultList;
    /**
     * This is the reverse half of the search box binding: on each text change it writes the
     * EditText content into addGoodPresenter.searchText. If either the presenter or its searchText
     * is null, the edit is dropped. The write can come back as a searchText change, and
     * TextViewBindingAdapter.setText skips the update when the contents already match, so the two
     * directions do not loop.
     */
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            //         is viewModel.searchText.setValue((java.lang.String) newText)
            java.lang.String newText = TextViewBindingAdapter.getTextString(searchEditText);
            // addGoodPresenter.searchText
            MutableLiveData<String> addGoodPresenterSearchText = null;
            // addGoodPresenter
            com.ly.lyyc.ui.page.inventory.location.addgood.InventoryLocationAddGoodViewModel addGoodPresenter = InventoryLocationAddGoodBinding2.this.addGoodPresenter;

            boolean addGoodPresenterJavaLangObjectNull = false;
            boolean addGoodPresenterSearchTextJavaLangObjectNull = false;


            addGoodPresenterJavaLangObjectNull = (addGoodPresenter) != (null);
            if (addGoodPresenterJavaLangObjectNull) {


                addGoodPresenterSearchText = addGoodPresenter.searchText;

                addGoodPresenterSearchTextJavaLangObjectNull = (addGoodPresenterSearchText) != (null);
                if (addGoodPresenterSearchTextJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread, which is where
                    // TextWatcher callbacks run.
                    addGoodPresenterSearchText.setValue(((java.lang.String) (newText)));
                }
            }
        }
    };
    /**
     * Bit set of pending work. It starts at all ones, so a fresh instance reports pending. Bits:
     * 0x1 emptyVisible, 0x2 searchText, 0x4 searchResults, 0x8 title layout, 0x10 adapter, 0x20
     * view model, 0x80 add handler, 0x100 key listener, 0x200 full rebind.
     */
    private long mDirtyFlags = -1;

    public InventoryLocationAddGoodBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private InventoryLocationAddGoodBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed-field slots, numbered 0 to 3 in onFieldChange; each view is cast from its
        // mapBindings slot.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (com.ly.lyyc.databinding.TitleBarLayoutBinding) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the layout tag that mapBindings used to find this view; the same step repeats for
        // each bound view below.
        this.buttonLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchEditText = (android.widget.EditText) bindings[3];
        this.searchEditText.setTag(null);
        this.clearImage = (android.widget.ImageView) bindings[4];
        this.clearImage.setTag(null);
        this.resultList = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.resultList.setTag(null);
        // Registers the included title bar binding as contained in this one.
        setContainedBinding(this.titleBar);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clearClickListener = new com.ly.lyyc.listener.ClickListener(this, 1);
        // Called last, so the first pass scheduled here sees every view and the click listener
        // already assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending while the included title bar has work of its own.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask in executeBindings, so a full invalidation reruns all
            // blocks, including the one-time setup gated by 0x200 alone.
            mDirtyFlags = 0x200L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id: 1 adapter, 27 view model, 26 title view, 5 add handler, 17
        // key listener. Any other id returns false.
        if (1 == variableId) {
            setDetailItem((com.ly.lyyc.ui.page.inventory.location.addgood.InventoryLocationAddGoodAdapter) variable);
        } else if (27 == variableId) {
            setViewModel((com.ly.lyyc.ui.page.inventory.location.addgood.InventoryLocationAddGoodViewModel) variable);
        } else if (26 == variableId) {
            setTitleView((android.view.View) variable);
        } else if (5 == variableId) {
            setSaveHandler((com.ly.lyyc.ui.page.inventory.location.addgood.InventoryLocationAddGoodActiviy.InventoryLocationAddGoodQRClickHandler) variable);
        } else if (17 == variableId) {
            setScanHandler((com.ly.lyyc.ui.page.inventory.location.addgood.InventoryLocationAddGoodActiviy.InventoryLocationAddGoodKeyListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the lifecycle owner for the databinding and the included title bar.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // emptyVisible, 1 is searchText and 2 is searchResults; slot 3 goes to the title layout
        // handler. Returning true makes the framework request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelResults((androidx.lifecycle.MutableLiveData<java.util.List<com.ly.lyyc.data.been.InventorySearchGood>>) object, fieldId);
            case 3:
                return onChangeTitleLayout((com.ly.lyyc.databinding.TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData reports; any other id is ignored and
        // returns false. The handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResults(androidx.lifecycle.MutableLiveData<java.util.List<com.ly.lyyc.data.been.InventorySearchGood>> ViewModelResults, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleLayout(com.ly.lyyc.databinding.TitleBarLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setDetailItem(@Nullable com.ly.lyyc.ui.page.inventory.location.addgood.InventoryLocationAddGoodAdapter DetailItem) {
        // The adapter is stored in addGoodViewModel; bit 0x10 makes the next pass resubmit the
        // result list to it.
        this.addGoodViewModel = DetailItem;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.ly.lyyc.ui.page.inventory.location.addgood.InventoryLocationAddGoodViewModel ViewModel) {
        // Bit 0x20 appears in every view-model mask (0x221, 0x222, 0x234, 0x220), so a new view
        // model re-registers all three LiveData and rebinds the title bar.
        this.addGoodPresenter = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setSaveHandler(@Nullable com.ly.lyyc.ui.page.inventory.location.addgood.InventoryLocationAddGoodActiviy.InventoryLocationAddGoodQRClickHandler AddHandler) {
        // Only the click path reads this handler, and it reads it at click time, so no binding
        // block in executeBindings tests 0x80.
        this.addGoodHandler = AddHandler;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setScanHandler(@Nullable com.ly.lyyc.ui.page.inventory.location.addgood.InventoryLocationAddGoodActiviy.InventoryLocationAddGoodKeyListener ScanHandler) {
        // Bit 0x100 is tested only by mask 0x300, which re-applies the key listener to the search
        // box.
        this.addGoodListener = ScanHandler;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setTitleView(@Nullable android.view.View TitleView) {
        // Stores the view in rootView without a dirty bit or a rebind; executeBindings never reads
        // it.
        this.rootView = TitleView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so changes that arrive during
            // the pass set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibleGetBooleanJavaLangObjectNullViewModelEmptyNullViewModelEmptyGetValueVi = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        java.lang.Boolean viewModelEmptyGetValueViewModelEmptyValue = null;
        com.ly.lyyc.ui.page.inventory.location.addgood.InventoryLocationAddGoodAdapter addGoodAdapter = this.addGoodViewModel;
        java.util.List<com.ly.lyyc.data.been.InventorySearchGood> viewModelSearchResultsValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.ly.lyyc.data.been.InventorySearchGood>> viewModelSearchResults = null;
        com.ly.lyyc.ui.page.inventory.location.addgood.InventoryLocationAddGoodViewModel addGoodPresenter = this.addGoodPresenter;
        java.lang.String viewModelSearchTextValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibleGetBoolean = false;
        com.ly.lyyc.ui.page.inventory.location.addgood.InventoryLocationAddGoodActiviy.InventoryLocationAddGoodKeyListener addGoodListener = this.addGoodListener;

        // 0x237 is the union of the three read masks below. For example, a searchText change alone
        // gives 0x2, which passes 0x222 but not 0x221 or 0x234, so only the search text is re-read
        // and set.
        if ((dirtyFlags & 0x237L) != 0) {


            if ((dirtyFlags & 0x221L) != 0) {

                if ((addGoodPresenter) != (null)) {
                    // read ViewModel.empty
                    ViewModelEmpty = addGoodPresenter.emptyVisible;
                }
                // Points observed slot 0 at the current emptyVisible; with a null presenter,
                // registering null drops any previous observer.
                updateLiveDataRegistration(0, ViewModelEmpty);


                if (ViewModelEmpty != null) {
                    // read ViewModel.empty.getValue()
                    viewModelEmptyGetValueViewModelEmptyValue = ViewModelEmpty.getValue();
                }
            }
            if ((dirtyFlags & 0x222L) != 0) {

                if ((addGoodPresenter) != (null)) {
                    // read ViewModel.searchText
                    viewModelSearchText = addGoodPresenter.searchText;
                }
                // Slot 1 observes searchText, the same LiveData that searchTextWatcher writes to.
                updateLiveDataRegistration(1, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read ViewModel.searchText.getValue()
                    viewModelSearchTextValue = viewModelSearchText.getValue();
                }
            }
            if ((dirtyFlags & 0x234L) != 0) {

                if ((addGoodPresenter) != (null)) {
                    // read ViewModel.searchResults
                    viewModelSearchResults = addGoodPresenter.searchResults;
                }
                // Slot 2 observes the result list. Results and adapter share mask 0x234 because
                // submitList needs both.
                updateLiveDataRegistration(2, viewModelSearchResults);


                if (viewModelSearchResults != null) {
                    // read ViewModel.searchResults.getValue()
                    viewModelSearchResultsValue = viewModelSearchResults.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x221L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.empty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyGetValueViewModelEmptyValue);
            if ((dirtyFlags & 0x221L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset emptyVisible hides
                // buttonLayout with GONE, which also frees its space.
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibleGetBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.empty.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibleGetBooleanJavaLangObjectNullViewModelEmptyNullViewModelEmptyGetValueVi = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibleGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x221L) != 0) {

            this.buttonLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibleGetBooleanJavaLangObjectNullViewModelEmptyNullViewModelEmptyGetValueVi);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the contents already
            // match, which keeps the cursor where it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchTextValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Re-applied when the key listener changes or on a full rebind; the listener is null
            // here if none has been set.
            com.ly.lyyc.bindingadapter.ViewHelper.setKeyListener(this.searchEditText, addGoodListener);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // One-time setup that runs only on full invalidation; focus, the text watcher, the
            // clear-icon click and the title styling depend on no variable.
            com.ly.lyyc.bindingadapter.ViewHelper.requestEditFocus(this.searchEditText, true);
            // The watcher is installed once. It reads addGoodPresenter when the text changes, so
            // it keeps working after setViewModel without being reinstalled.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchTextWatcher);
            com.zalsatec.tools.view.ImageLoader.setClickListener(this.clearImage, clearClickListener);
            // Styles titleText with colorControlNormal resolved from resources; most of the
            // remaining arguments are zero or null.
            com.zalsatec.tools.view.drawable.ViewStyleEditor.apply(this.titleText, 0, getColorFromResource(titleText, R.color.colorControlNormal), 0, 0.0F, 0.0F, 0.0F, 16.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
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

            // Runs on adapter, results, view model or full changes; either argument may be null
            // when unset.
            com.ly.lyyc.bindingadapter.RecyclerHelper.submitList(this.resultList, addGoodAdapter, viewModelSearchResultsValue);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            // The title bar shares this screen's view model and receives it only when 0x20 or
            // 0x200 is set.
            this.titleBar.setViewModel(addGoodPresenter);
        }
        // Runs the included binding's pending work in the same pass, after its view model has been
        // updated.
        executeBindingsOn(titleBar);
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // addGoodHandler != null
        boolean addGoodHandlerJavaLangObjectNull = false;
        // addGoodHandler
        com.ly.lyyc.ui.page.inventory.location.addgood.InventoryLocationAddGoodActiviy.InventoryLocationAddGoodQRClickHandler addGoodHandler = this.addGoodHandler;


        // A click before setSaveHandler, or after the handler has been set to null, does nothing.
        addGoodHandlerJavaLangObjectNull = (addGoodHandler) != (null);
        if (addGoodHandlerJavaLangObjectNull) {



            addGoodHandler.onAddClick();
        }
    }
}
