/*
 * Binds the goods search screen: an EditText whose text is kept two-way in sync with the view
 * model's searchText, a RecyclerView fed from its goods list through the presenter, a layout shown
 * only while noContent is true, and an included title bar. Each setter and LiveData callback ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings snapshots and clears the flags, then
 * re-registers and rereads only the LiveData whose mask matches before pushing values into views.
 * Bit 0x200 marks a full pass, which also attaches the listeners and style. A click on the title
 * text goes through ClickListener to onItemClick, which calls onBackClick on the current handler.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.R;
import com.ly.lyyc.bindingadapter.RecyclerHelper;
import com.ly.lyyc.bindingadapter.ViewHelper;
import com.ly.lyyc.data.been.InventoryTaskInfoGood;
import com.ly.lyyc.listener.ClickListener;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.task.search.InventoryGoodAndLocationSearchGoodActivity;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.task.search.InventoryGoodAndLocationSearchGoodAdapter;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.task.search.InventoryGoodAndLocationSearchGoodViewModel;
import com.zalsatec.tools.view.ImageLoader;
import com.zalsatec.tools.view.drawable.ViewStyleEditor;

import java.util.List;

public class InventorySearchBinding2 extends InventoryGoodAndLocationSearchBinding   implements ClickListener.ClickHandler{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8 binding slots; under the root (slot 0) the layout_title include fills
        // slot 6, and the view with ID cl_search fills slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {6}, new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_search, 7);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final EditText searchEditText;
    private final RecyclerView goodList;
    private final View.OnClickListener clickListener;

    /**
     * Bit 0x80 is in none of the masks executeBindings tests, because onItemClick reads
     * goodItemHandler at click time; the rebind requested here changes no view.
     */
    public void setClickHandler(InventoryGoodAndLocationSearchGoodActivity.InventoryGoodAndLocationSearchGoodBackClickHandler clickHandler) {
        this.goodItemHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Bit 0x100 pairs with the full-pass bit in mask 0x300, so a new handler is attached to the
     * EditText on the next pass.
     */
    public void setEditHandler(InventoryGoodAndLocationSearchGoodActivity.InventoryGoodAndLocationSearchGoodKeyListener editHandler) {
        this.locationHandler = editHandler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Bit 0x10 appears only in mask 0x234, so a new presenter makes the current goods list be
     * submitted again through it.
     */
    public void setPresenter(InventoryGoodAndLocationSearchGoodAdapter presenter) {
        this.locationViewModel = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Stores the view only: no dirty bit, property notification or rebind follows.
     */
    public void setOwnerView(View rootView) {
        this.rootView = rootView;
    }

    /**
     * Bit 0x20 is in every LiveData mask and in 0x220, so a new view model re-registers all three
     * LiveData fields, rereads their values and is passed on to the title layout.
     */
    public void setViewModel(InventoryGoodAndLocationSearchGoodViewModel viewModel) {
        this.goodViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public InventorySearchBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InventorySearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local field ids, 0 to 3, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (TitleBarLayoutBinding) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the tags the layout left on bound views so mapBindings could find them.
        this.listLayout.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchEditText = (EditText) bindings[3];
        this.searchEditText.setTag(null);
        this.goodList = (RecyclerView) bindings[5];
        this.goodList.setTag(null);
        // Registers the included title binding as a child so its dirty state and lifecycle owner
        // follow this binding.
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Comes last so the first pass finds clickListener and every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone matches every mask, so the next pass
                // rebuilds every view, including the one-time listeners and style.
                mDirtyFlags = 0x200L;
        }
        // Resets the child title binding too, so it rebinds fully on the same pass.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts the child's pending work as well, so a caller waiting for no pending bindings
        // also waits for the title bar.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id not listed, so the caller can tell that this layout does not
        // declare that variable.
        if (1 == variableId) {
            setPresenter((InventoryGoodAndLocationSearchGoodAdapter) variable);
        }
        else if (27 == variableId) {
            setViewModel((InventoryGoodAndLocationSearchGoodViewModel) variable);
        }
        else if (26 == variableId) {
            setOwnerView((View) variable);
        }
        else if (5 == variableId) {
            setClickHandler((InventoryGoodAndLocationSearchGoodActivity.InventoryGoodAndLocationSearchGoodBackClickHandler) variable);
        }
        else if (17 == variableId) {
            setEditHandler((InventoryGoodAndLocationSearchGoodActivity.InventoryGoodAndLocationSearchGoodKeyListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to the bit its value feeds: searchText 0x1, noContent 0x2,
        // goods 0x4 and the title layout 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeEmptyState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeGoodList((androidx.lifecycle.MutableLiveData<List<InventoryTaskInfoGood>>) object, fieldId);
            case 3 :
                return onChangeTitleLayout((TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchText(androidx.lifecycle.MutableLiveData<String> SearchText, int fieldId) {
        // Only field id 0, the id a LiveData change is reported with, sets the bit; returning true
        // lets the base class schedule a rebind, and any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(androidx.lifecycle.MutableLiveData<Boolean> EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodList(androidx.lifecycle.MutableLiveData<List<InventoryTaskInfoGood>> GoodList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayout(TitleBarLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String goodViewModelSearchTextGetValue = null;
        androidx.lifecycle.MutableLiveData<String> goodViewModelSearchText = null;
        InventoryGoodAndLocationSearchGoodAdapter locationViewModel = this.locationViewModel;
        List<InventoryTaskInfoGood> goodViewModelGoodsGetValue = null;
        androidx.lifecycle.MutableLiveData<List<InventoryTaskInfoGood>> goodViewModelGoods = null;
        androidx.lifecycle.MutableLiveData<Boolean> goodViewModelNoContent = null;
        int goodViewModelNoContentViewVISIBLEViewGONE = 0;
        Boolean goodViewModelNoContentGetValue = null;
        InventoryGoodAndLocationSearchGoodViewModel goodViewModel = this.goodViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxGoodViewModelNoContentGetValue = false;
        InventoryGoodAndLocationSearchGoodActivity.InventoryGoodAndLocationSearchGoodKeyListener locationHandler = this.locationHandler;

        // 0x237 is the union of the three LiveData masks below, so all reads are skipped when none
        // of them applies.
        if ((dirtyFlags & 0x237L) != 0) {


                // 0x221 is the full pass, a new view model or a searchText change.
                if ((dirtyFlags & 0x221L) != 0) {

                        if (goodViewModel != null) {
                            // read goodViewModel.searchText
                            goodViewModelSearchText = goodViewModel.searchText;
                        }
                        // Moves the observer on local field 0 to the current searchText, or drops
                        // it when the model or field is null; in that case the value stays null
                        // and null is what the EditText receives.
                        updateLiveDataRegistration(0, goodViewModelSearchText);


                        if (goodViewModelSearchText != null) {
                            // read goodViewModel.searchText.getValue()
                            goodViewModelSearchTextGetValue = goodViewModelSearchText.getValue();
                        }
                }
                // 0x222 is the full pass, a new view model or a noContent change.
                if ((dirtyFlags & 0x222L) != 0) {

                        if (goodViewModel != null) {
                            // read goodViewModel.noContent
                            goodViewModelNoContent = goodViewModel.noContent;
                        }
                        updateLiveDataRegistration(1, goodViewModelNoContent);


                        if (goodViewModelNoContent != null) {
                            // read goodViewModel.noContent.getValue()
                            goodViewModelNoContentGetValue = goodViewModelNoContent.getValue();
                        }

                        // a missing value counts as false
                        androidxDatabindingViewDataBindingSafeUnboxGoodViewModelNoContentGetValue = ViewDataBinding.safeUnbox(goodViewModelNoContentGetValue);
                        if((dirtyFlags & 0x222L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxGoodViewModelNoContentGetValue) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                    // Example: noContent holding null or false gives GONE for listLayout; holding
                    // true gives VISIBLE.
                    if(androidxDatabindingViewDataBindingSafeUnboxGoodViewModelNoContentGetValue) {
                            goodViewModelNoContentViewVISIBLEViewGONE = View.VISIBLE;
                    }
                    else {
                            goodViewModelNoContentViewVISIBLEViewGONE = View.GONE;
                    }
                }
                // 0x234 also contains the presenter bit 0x10, so changing either the list or the
                // adapter leads to a new submit.
                if ((dirtyFlags & 0x234L) != 0) {

                        if (goodViewModel != null) {
                            // read goodViewModel.goods
                            goodViewModelGoods = goodViewModel.goods;
                        }
                        updateLiveDataRegistration(2, goodViewModelGoods);


                        if (goodViewModelGoods != null) {
                            // read goodViewModel.goods.getValue()
                            goodViewModelGoodsGetValue = goodViewModelGoods.getValue();
                        }
                }
        }
        // 0x300 is the full pass or a new edit handler.
        if ((dirtyFlags & 0x300L) != 0) {

            ViewHelper.setKeyListener(this.searchEditText, locationHandler);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            this.listLayout.setVisibility(goodViewModelNoContentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // Runs on each searchText change, including ones caused by typing through
            // searchTextWatcher; the library's setText leaves the view alone when the text already
            // matches, which keeps this round trip from repeating.
            TextViewBindingAdapter.setText(this.searchEditText, goodViewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x234L) != 0) {

            // Hands RecyclerHelper the list view, the presenter and the current goods value;
            // either of the last two may be null when the presenter or model is missing.
            RecyclerHelper.submitList(this.goodList, locationViewModel, goodViewModelGoodsGetValue);
        }
        // Full pass only: the focus request, text watcher, countText style and title click
        // listener are attached once rather than on every change.
        if ((dirtyFlags & 0x200L) != 0) {

            ViewHelper.requestEditFocus(this.searchEditText, true);
            // Registers searchTextWatcher as the text-change listener, with no before, on or after
            // callbacks.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchTextWatcher);
            ViewStyleEditor.apply(this.countText, 0, ViewDataBinding.getColorFromResource(countText, R.color.colorControlNormal), 0, 0.0F, 0.0F, 0.0F, 16.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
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
            ImageLoader.setClickListener(this.titleText, this.clickListener);
        }
        // 0x220 is the full pass or a new view model; the title layout gets the same model.
        if ((dirtyFlags & 0x220L) != 0) {

            this.layoutTitle.setViewModel(goodViewModel);
        }
        // Runs the child title binding's own pending work at the end of every pass.
        ViewDataBinding.executeBindingsOn(this.layoutTitle);
    }
    // Listener Stub Implementations
    private InverseBindingListener searchTextWatcher
        = new InverseBindingListener() {
        // Writes the EditText's current text into searchText when the model and its LiveData
        // exist, and drops the edit when either is null; the setValue then reaches
        // onChangeSearchText and schedules a rebind.
        @Override
        public void onChange() {
            // writes the edited text back into goodViewModel.searchText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEditText);
            // localize variables for thread safety
            InventoryGoodAndLocationSearchGoodViewModel goodViewModel = InventorySearchBinding2.this.goodViewModel;
            if ((goodViewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<String> goodViewModelSearchText = goodViewModel.searchText;
                if ((goodViewModelSearchText) != (null)) {
                    goodViewModelSearchText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Ignores sourceId and the view, because this listener is attached only to the title text.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        InventoryGoodAndLocationSearchGoodActivity.InventoryGoodAndLocationSearchGoodBackClickHandler goodItemHandler = this.goodItemHandler;
        // Re-checks the local copy, so a handler cleared before the click makes the click do
        // nothing.
        if ((goodItemHandler) != (null)) {
            goodItemHandler.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
