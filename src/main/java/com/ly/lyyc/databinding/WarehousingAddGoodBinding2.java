/*
 * Binds the add-goods warehousing screen: a search EditText kept in two-way sync with the view
 * model's keyword, a goods RecyclerView, an empty-state LinearLayout, a supplier label, a confirm
 * button and an included title bar. Setters, four LiveData observers and the title bar record bits
 * in mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits and updates
 * each view only when its mask overlaps them. One-time work such as the text watcher, click
 * listeners and button and label styles runs only on a full pass (0x400). Clicks come back through
 * onItemClick by source id and are forwarded to the activity's click handler.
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
import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.R;
import com.ly.lyyc.bindingadapter.RecyclerHelper;
import com.ly.lyyc.bindingadapter.ViewHelper;
import com.ly.lyyc.data.been.Goods;
import com.ly.lyyc.data.been.Supplier;
import com.ly.lyyc.listener.ClickListener;
import com.ly.lyyc.ui.page.warehousing.addgood.GoodsListAdapter;
import com.ly.lyyc.ui.page.warehousing.addgood.WarehousingAddGoodActivity;
import com.ly.lyyc.ui.page.warehousing.addgood.WarehousingAddGoodViewModel;
import com.zalsatec.tools.view.ImageLoader;
import com.zalsatec.tools.view.drawable.ViewStyleEditor;

import java.util.List;

/**
 * Implements ClickListener.ClickHandler so the three ClickListener instances built in the
 * constructor call back into onItemClick.
 */
public class WarehousingAddGoodBinding2 extends WarehousingAddGoodBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.EditText searchEdit;
    @NonNull
    private final android.widget.Button confirmButton;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * The three click callbacks are created once in the constructor and attached during the first
     * full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener callbackA;
    @Nullable
    private final android.view.View.OnClickListener callbackC;
    @Nullable
    private final android.view.View.OnClickListener callbackB;

    static {
        // Eleven binding slots. The root in slot 0 includes layout_title, whose binding lands in
        // slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
                0
                , new String[] {"layout_title"}
                , new int[] {8}
                , new int[] {R.layout.layout_title});
        // cl_search and cl_button have ids but no bound values, so they are mapped by id into
        // slots 9 and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_search, 9);
        sViewsWithIds.put(R.id.cl_button, 10);
    }

    /**
     * Pending-change bits: 0x1 keyword, 0x2 emptyVisible, 0x4 goods, 0x8 selected supplier, 0x10
     * title bar, 0x20 adapter, 0x40 view model, 0x100 click handler, 0x200 key handler, 0x400
     * everything.
     */
    private long mDirtyFlags = -1L;

    // Inverse binding: writes the search text back into viewModel.keyword
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText text on each edit and writes it to keyword. That change sets 0x1
            // and leads to setText, which leaves the EditText alone when its text already matches,
            // so the round trip stops there.
            java.lang.String searchText = TextViewBindingAdapter.getTextString(searchEdit);
            WarehousingAddGoodViewModel goodAddViewModel = viewModel;
            // Edits made before a view model is set, or while keyword is null, are dropped.
            if (goodAddViewModel != null) {
                MutableLiveData<java.lang.String> viewModelKeyword = goodAddViewModel.keyword;
                if (viewModelKeyword != null) {
                    viewModelKeyword.setValue(searchText);
                }
            }
        }
    };

    public WarehousingAddGoodBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 11 entries: 0 root, 1 and 2 the two TextViews, 3 the search
        // EditText, 4 the ImageView, 5 the confirm Button, 6 the LinearLayout, 7 the RecyclerView,
        // 8 the title bar binding, 9 and 10 the id-only ConstraintLayouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WarehousingAddGoodBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields, matching onFieldChange ids 0 to 4.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ly.lyyc.databinding.TitleBarLayoutBinding) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.linearLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchEdit = (android.widget.EditText) bindings[3];
        this.searchEdit.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[5];
        this.confirmButton.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.recyclerView.setTag(null);
        // Registers the included title bar as a child of this binding so it is tied to this
        // binding's bind passes.
        setContainedBinding(this.titleBar);
        this.imageView.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        // listeners
        setRootTag(root);
        // Each ClickListener gets the source id that onItemClick switches on: 3 confirm, 1
        // supplier picker, 2 clear search.
        this.callbackA = new ClickListener(this, 3);
        this.callbackC = new ClickListener(this, 1);
        this.callbackB = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // A full invalidation also covers the included title bar, whose dirty state is kept
        // separately.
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
        // Pending work in the title bar counts as pending here too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are the view model LiveData registered in executeBindings; slot 4 is the
        // included title bar.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchText((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeGoodsList((MutableLiveData<java.util.List<com.ly.lyyc.data.been.Goods>>) object, fieldId);
            case 3 :
                return onChangeSupplier((MutableLiveData<com.ly.lyyc.data.been.Supplier>) object, fieldId);
            case 4 :
                return onChangeLayoutTitle((com.ly.lyyc.databinding.TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(TitleBarLayoutBinding LayoutTitle, int fieldId) {
        // Bit 0x10 only requests a pass; the title bar's own bindings run through
        // executeBindingsOn at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsList(MutableLiveData<List<Goods>> ViewModelGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchText(MutableLiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the emptyVisible LiveData; its change sets 0x2, which drives the LinearLayout's
     * visibility.
     */
    private boolean onChangeLoading(MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSupplier(MutableLiveData<Supplier> ViewModelSelectedSupplier, int fieldId) {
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
        // Passes the same owner to the title bar so its LiveData bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id it does not handle, so the caller can tell the variable was not
        // consumed.
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((com.ly.lyyc.ui.page.warehousing.addgood.GoodsListAdapter) variable);
        }
        else if (27 == variableId) {
            setViewModel((com.ly.lyyc.ui.page.warehousing.addgood.WarehousingAddGoodViewModel) variable);
        }
        else if (26 == variableId) {
            setAnchorView((View) variable);
        }
        else if (5 == variableId) {
            setActionHandler((WarehousingAddGoodActivity.ClickHandler) variable);
        }
        else if (17 == variableId) {
            setPickerHandler((WarehousingAddGoodActivity.KeyHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable com.ly.lyyc.ui.page.warehousing.addgood.GoodsListAdapter Presenter) {
        this.adapter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * executeBindings never reads clickHandler. onItemClick reads it on each click, so a new
     * handler applies from the next click.
     */
    public void setActionHandler(@Nullable WarehousingAddGoodActivity.ClickHandler ActionHandler) {
        this.clickHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x200 drives ViewHelper.setKeyListener on the search field through mask 0x600.
     */
    public void setPickerHandler(@Nullable WarehousingAddGoodActivity.KeyHandler PickerHandler) {
        this.keyHandler = PickerHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit and requests no rebind, since executeBindings never reads this field.
     */
    public void setAnchorView(@Nullable View AnchorView) {
        this.view = AnchorView;
    }
    /**
     * Bit 0x40 appears in every view-model mask, so swapping the view model rebinds the keyword,
     * empty state, goods, supplier name and title bar.
     */
    public void setViewModel(@Nullable com.ly.lyyc.ui.page.warehousing.addgood.WarehousingAddGoodViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during the bind schedule another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the pass works from one consistent set.
        GoodsListAdapter goodAddPresenter = adapter;
        WarehousingAddGoodViewModel goodAddViewModel = viewModel;
        WarehousingAddGoodActivity.KeyHandler goodAddListener = keyHandler;
        java.lang.String viewModelKeywordGetValue;
        int emptyVisibility;
        List<Goods> viewModelGoodsGetValue;
        java.lang.String viewModelSupplierName;

        // 0x46f covers every LiveData-derived value. When none is dirty, all four fall back to
        // defaults that the later checks will not apply.
        if ((dirtyFlags & 0x46fL) != 0) {
            if ((dirtyFlags & 0x441L) != 0) {
                LiveData<java.lang.String> viewModelKeyword;
                if (goodAddViewModel != null) {
                    viewModelKeyword = goodAddViewModel.keyword;
                } else {
                    viewModelKeyword = null;
                }
                // Re-registers slot 0 on the current keyword LiveData, or unregisters it when
                // null, so edits from the view model reach onChangeSearchText.
                updateLiveDataRegistration(0, viewModelKeyword);
                if (viewModelKeyword != null) {
                    viewModelKeywordGetValue = viewModelKeyword.getValue();
                } else {
                    viewModelKeywordGetValue = null;
                }
            } else {
                viewModelKeywordGetValue = null;
            }
            long emptyFlags = dirtyFlags & 0x442L;
            if (emptyFlags != 0) {
                LiveData<java.lang.Boolean> viewModelEmptyVisible;
                if (goodAddViewModel != null) {
                    viewModelEmptyVisible = goodAddViewModel.emptyVisible;
                } else {
                    viewModelEmptyVisible = null;
                }
                updateLiveDataRegistration(1, viewModelEmptyVisible);
                // safeUnbox turns a missing LiveData or null value into false, which gives GONE.
                // Example: emptyVisible becomes true alone, so dirtyFlags is 0x2; only 0x442
                // matches, the LinearLayout becomes VISIBLE, and the keyword, list and supplier
                // name are left untouched.
                boolean emptyVisible = ViewDataBinding.safeUnbox(viewModelEmptyVisible != null ? viewModelEmptyVisible.getValue() : null);
                if (emptyFlags != 0) {
                    dirtyFlags |= emptyVisible ? 0x1000L : 0x800L;
                }
                if (!emptyVisible) {
                    emptyVisibility = android.view.View.GONE;
                } else {
                    emptyVisibility = android.view.View.VISIBLE;
                }
            } else {
                emptyVisibility = 0;
            }
            // 0x464 includes the adapter bit 0x20, so a new adapter also resubmits the current
            // goods list.
            if ((dirtyFlags & 0x464L) != 0) {
                LiveData<List<Goods>> viewModelGoods;
                if (goodAddViewModel != null) {
                    viewModelGoods = goodAddViewModel.goods;
                } else {
                    viewModelGoods = null;
                }
                updateLiveDataRegistration(2, viewModelGoods);
                if (viewModelGoods != null) {
                    viewModelGoodsGetValue = viewModelGoods.getValue();
                } else {
                    viewModelGoodsGetValue = null;
                }
            } else {
                viewModelGoodsGetValue = null;
            }
            if ((dirtyFlags & 0x448L) != 0) {
                LiveData<Supplier> viewModelSelectedSupplier;
                if (goodAddViewModel != null) {
                    viewModelSelectedSupplier = goodAddViewModel.selectedSupplier;
                } else {
                    viewModelSelectedSupplier = null;
                }
                updateLiveDataRegistration(3, viewModelSelectedSupplier);
                Supplier viewModelSelectedSupplierGetValue;
                if (viewModelSelectedSupplier != null) {
                    viewModelSelectedSupplierGetValue = viewModelSelectedSupplier.getValue();
                } else {
                    viewModelSelectedSupplierGetValue = null;
                }
                // With no selected supplier, or no LiveData, the name stays null.
                if (viewModelSelectedSupplierGetValue != null) {
                    viewModelSupplierName = viewModelSelectedSupplierGetValue.getName();
                } else {
                    viewModelSupplierName = null;
                }
            } else {
                viewModelSupplierName = null;
            }
        } else {
            viewModelKeywordGetValue = null;
            emptyVisibility = 0;
            viewModelGoodsGetValue = null;
            viewModelSupplierName = null;
        }
        if ((dirtyFlags & 0x442L) != 0) {
            this.linearLayout.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            // Pushes the keyword into the EditText; null is passed through when the view model or
            // keyword is missing.
            TextViewBindingAdapter.setText(this.searchEdit, viewModelKeywordGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Applied on a full pass or when keyHandler changes; a null handler is passed through
            // to ViewHelper.
            ViewHelper.setKeyListener(this.searchEdit, goodAddListener);
        }
        // Full-pass-only block: the watcher, click listeners and styles do not depend on any
        // LiveData, so they are set once per invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {
            // Installs the inverse-binding watcher; the three nulls leave the before, on and after
            // text callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, searchTextWatcher);
            ImageLoader.setClickListener(this.confirmButton, callbackA);
            // Colors are resolved from resources on each full pass and handed to ViewStyleEditor
            // with the other style arguments.
            java.lang.Integer confirmNormalColor = ViewDataBinding.getColorFromResource(this.confirmButton, R.color.log_bg_2);
            ViewStyleEditor.applyStyle(this.confirmButton, 0, null, 0, 0.0F, 0.0F, 0.0F, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, confirmNormalColor,
                    null, ViewDataBinding.getColorFromResource(this.confirmButton, R.color.log_bg_1), 6, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                    null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    ViewDataBinding.getColorFromResource(this.confirmButton, R.color.colorControlNormal), null,
                    ViewDataBinding.getColorFromResource(this.confirmButton, R.color.gray), 6, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, null, null, null, null);
            // The ImageView maps to source id 2 (clear search) and the first TextView to id 1
            // (supplier picker).
            ImageLoader.setClickListener(this.imageView, callbackB);
            ImageLoader.setClickListener(this.textView1, callbackC);
            java.lang.Integer labelValueColor = ViewDataBinding.getColorFromResource(this.textView2, R.color.colorControlNormal);
            ViewStyleEditor.applyStyle(this.textView2, 0, labelValueColor, 0, 0.0F, 0.0F, 0.0F, 16.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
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
        if ((dirtyFlags & 0x464L) != 0) {
            // Passes the adapter and goods list together; the list is null when the view model or
            // its goods LiveData is null.
            RecyclerHelper.submitList(this.recyclerView, goodAddPresenter, viewModelGoodsGetValue);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // Hands the view model to the title bar; its bindings then run through
            // executeBindingsOn below.
            this.titleBar.setViewModel(goodAddViewModel);
        }
        if ((dirtyFlags & 0x448L) != 0) {
            // Passes the supplier name, which may be null, together with the R.string.all_supper
            // text.
            ViewHelper.setTextWithFallback(this.textView1, viewModelSupplierName, textView1.getResources().getString(R.string.all_supper), null);
        }
        // Runs the title bar's pending bindings on every pass, after its view model was set above,
        // so the new view model takes effect in this same pass.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // callback impls: 1 = labelName, 2 = imageIcon, 3 = confirmButton
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // Every case reads clickHandler at click time and does nothing while it is null.
        switch(sourceId) {
            case 1: {
                WarehousingAddGoodActivity.ClickHandler mAddGoodCallback = this.clickHandler;
                if (mAddGoodCallback != null) {
                    mAddGoodCallback.openSupplierPicker();
                }
                break;
            }
            case 2: {
                WarehousingAddGoodActivity.ClickHandler mAddGoodCallback = this.clickHandler;
                if (mAddGoodCallback != null) {
                    mAddGoodCallback.clearSearch();
                }
                break;
            }
            case 3: {
                WarehousingAddGoodActivity.ClickHandler mAddGoodCallback = this.clickHandler;
                if (mAddGoodCallback != null) {
                    mAddGoodCallback.confirmSelection();
                }
                break;
            }
        }
    }
}
