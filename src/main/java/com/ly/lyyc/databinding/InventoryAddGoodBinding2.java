/*
 * Binds the inventory add-goods screen to an InventoryAddGoodViewModel and an included title bar.
 * Setters other than setView, and changes to the three LiveData fields, each set one dirty bit and
 * lead to a rebind. executeBindings reads the bits once, re-registers the LiveData it reads,
 * updates only the views whose masks match, and then binds the title bar in the same pass. Edits
 * in the search box flow back to viewModel.searchText through searchTextWatcher. Clicks on the
 * scan icon and the submit button reach onItemClick with source ids 1 and 2. The title bar shares
 * this binding's lifecycle owner, invalidation and pending check.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.R;
import com.ly.lyyc.bindingadapter.RecyclerHelper;
import com.ly.lyyc.bindingadapter.ViewHelper;
import com.ly.lyyc.data.been.InventoryAddGood;
import com.ly.lyyc.listener.ClickListener;
import com.ly.lyyc.ui.page.inventory.addgood.InventoryAddGoodActiviy;
import com.ly.lyyc.ui.page.inventory.addgood.InventoryAddGoodAdapter;
import com.ly.lyyc.ui.page.inventory.addgood.InventoryAddGoodViewModel;
import com.zalsatec.tools.view.ImageLoader;

import java.util.List;

/**
 * Inventory add-goods screen: search box (two-way with searchText), scan icon, goods list, empty
 * view and the bottom submit button. Bits: 0x1 noContent, 0x2 searchText, 0x4 goods, 0x8 title,
 * 0x10 adapter, 0x20 viewModel, 0x40 clickHandler, 0x80 searchKeyListener, 0x100 full refresh.
 */
public class InventoryAddGoodBinding2 extends InventoryAddGoodBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the title bar is included at 7; the search bar (8) and the bottom bar (9)
        // carry only ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {7},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_search, 8);
        sViewsWithIds.put(R.id.rl_bottom, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final RecyclerView mboundView5;
    @NonNull
    private final Button mboundView6;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.searchText
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView3);
            InventoryAddGoodViewModel viewModel = InventoryAddGoodBinding2.this.viewModel;
            MutableLiveData<String> viewModelSearchText = null;

            if ((viewModel) != (null)) {

                viewModelSearchText = viewModel.searchText;

                if ((viewModelSearchText) != (null)) {

                    // Setting the value makes onChangeViewModelSearchText mark 0x2, and the pass
                    // that follows writes the same text back into the box.
                    viewModelSearchText.setValue(callbackArg0);
                }
            }
        }
    };

    public InventoryAddGoodBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root 0, empty view 1, text 2, search box 3, scan icon 4, goods list 5, submit
        // button 6, title bar 7, search bar 8 and bottom bar 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InventoryAddGoodBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields: noContent, searchText, goods (LiveData 0 to 2) and the title (3).
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[9]
            , (TitleBarLayoutBinding) bindings[7]
            , (TextView) bindings[2]
            );
        this.linearLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        // Makes this binding the container of the included title bar, whose bindings are then run
        // through executeBindingsOn in this binding's passes.
        setContainedBinding(this.titleBar);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Sets 0x100, which every update mask in executeBindings contains, so the first pass fills
        // all views and installs the focus, watcher and listeners. The field initializer runs
        // before this body, so its all-ones value is replaced.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The included title bar is invalidated together with this binding, so a full refresh
        // redraws it too.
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
        // Pending work in the title bar counts as pending here because it is only run from this
        // binding's executeBindings.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; view (26) is accepted but only stored.
        if (27 == variableId) {
            setViewModel((InventoryAddGoodViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((InventoryAddGoodAdapter) variable);
        }
        else if (5 == variableId) {
            setClickHandler((InventoryAddGoodActiviy.InventoryClickHandler) variable);
        }
        else if (17 == variableId) {
            setSearchKeyListener((InventoryAddGoodActiviy.SearchKeyListener) variable);
        }
        else if (26 == variableId) {
            setView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in the masks for the empty view, the search text, the goods list and the title
     * bar, so a new viewModel rebinds all of them against the new model.
     */
    public void setViewModel(@Nullable InventoryAddGoodViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setAdapter(@Nullable InventoryAddGoodAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable InventoryAddGoodActiviy.InventoryClickHandler ClickHandler) {
        // Read at click time; no view depends on it.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setSearchKeyListener(@Nullable InventoryAddGoodActiviy.SearchKeyListener SearchKeyListener) {
        this.searchKeyListener = SearchKeyListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit and requests no rebind; executeBindings never reads this field.
     */
    public void setView(@Nullable View View) {
        this.view = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the title bar's own LiveData observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the ones given to updateLiveDataRegistration (0 noContent, 1
        // searchText, 2 goods), plus 3 for the title bar. Returning true asks the base class for a
        // rebind, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoContent((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelGoods((MutableLiveData<List<InventoryAddGood>>) object, fieldId);
            case 3 :
                return onChangeTitleBar((TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoContent(MutableLiveData<Boolean> ViewModelNoContent, int fieldId) {
        // fieldId 0 means the whole object changed, which is how a LiveData value change arrives;
        // any other fieldId is ignored here and in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(MutableLiveData<String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoods(MutableLiveData<List<InventoryAddGood>> ViewModelGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarLayoutBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a change that arrives mid-pass set
            // a new bit and start another pass.
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> viewModelNoContent = null;
        boolean viewModelNoContentGetValue = false;
        int linearLayoutVisibility = 0;
        MutableLiveData<String> viewModelSearchText = null;
        String viewModelSearchTextGetValue = null;
        MutableLiveData<List<InventoryAddGood>> viewModelGoods = null;
        List<InventoryAddGood> viewModelGoodsGetValue = null;
        InventoryAddGoodViewModel viewModel = this.viewModel;
        InventoryAddGoodAdapter adapter = this.adapter;
        InventoryAddGoodActiviy.SearchKeyListener searchKeyListener = this.searchKeyListener;

        // 0x137 joins every bit that leads to a LiveData read: full refresh, viewModel, adapter,
        // goods, searchText and noContent.
        if ((dirtyFlags & 0x137L) != 0) {


                if ((dirtyFlags & 0x121L) != 0) {
                        // read viewModel.noContent
                        viewModelNoContent = (viewModel != null) ? viewModel.noContent : null;
                        // Registering on every pass moves the observer to the current viewModel's
                        // LiveData, or drops it when viewModel is null.
                        updateLiveDataRegistration(0, viewModelNoContent);

                    // read viewModel.noContent.getValue() ? View.VISIBLE : View.GONE
                    viewModelNoContentGetValue = safeUnbox((viewModelNoContent != null) ? viewModelNoContent.getValue() : null);
                    // A null viewModel, LiveData or value unboxes to false and hides the empty
                    // view; only true shows it.
                    linearLayoutVisibility = ((viewModelNoContentGetValue) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x122L) != 0) {
                        // read viewModel.searchText
                        viewModelSearchText = (viewModel != null) ? viewModel.searchText : null;
                        updateLiveDataRegistration(1, viewModelSearchText);

                    if (viewModelSearchText != null) {
                        viewModelSearchTextGetValue = viewModelSearchText.getValue();
                    }
                }
                // 0x134 includes the adapter bit, so a new adapter resubmits the current goods
                // even when the goods did not change.
                if ((dirtyFlags & 0x134L) != 0) {
                        // read viewModel.goods
                        viewModelGoods = (viewModel != null) ? viewModel.goods : null;
                        updateLiveDataRegistration(2, viewModelGoods);

                    if (viewModelGoods != null) {
                        viewModelGoodsGetValue = viewModelGoods.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x121L) != 0) {
            this.linearLayout.setVisibility(linearLayoutVisibility);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSearchTextGetValue);
        }
        // The key listener is installed whenever searchKeyListener is set (0x80) or on a full
        // refresh.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewHelper.setKeyListener(this.mboundView3, searchKeyListener);
        }
        // One-time setup on a full refresh: focus, text watcher and the two click listeners.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewHelper.requestEditFocus(this.mboundView3, true);
            // The watcher is attached only on a full refresh, so it is not added again on ordinary
            // passes while edits keep flowing back to viewModel.searchText.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, searchTextWatcher);
            ImageLoader.setClickListener(this.mboundView4, mCallback1);
            ImageLoader.setClickListener(this.mboundView6, mCallback2);
        }
        if ((dirtyFlags & 0x134L) != 0) {
            RecyclerHelper.submitList(this.mboundView5, adapter, viewModelGoodsGetValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Done before executeBindingsOn, so the title bar binds with the current viewModel in
            // the same pass.
            this.titleBar.setViewModel(viewModel);
        }
        // Runs the title bar's pending bindings on every pass. This includes passes where only the
        // title bar's own bit 0x8 was set, since no view mask here contains 0x8.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The handler is read at click time, so the most recently set one is used; with none set,
        // the click does nothing.
        InventoryAddGoodActiviy.InventoryClickHandler clickHandler = this.clickHandler;
        switch(sourceId) {
            case 1: {
                // scan icon
                if ((clickHandler) != (null)) {
                    clickHandler.launchScan();
                }
                break;
            }
            case 2: {
                // bottom submit button
                if ((clickHandler) != (null)) {
                    clickHandler.submitChoice();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noContent
        flag 1 (0x2L): viewModel.searchText
        flag 2 (0x4L): viewModel.goods
        flag 3 (0x8L): titleBar
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): clickHandler
        flag 7 (0x80L): searchKeyListener
        flag 8 (0x100L): null
    flag mapping end*/
}
