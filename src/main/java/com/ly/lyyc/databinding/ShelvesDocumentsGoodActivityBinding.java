/*
 * Concrete data binding for the shelves-documents goods screen: it maps the inflated layout into
 * view fields and observes three LiveData values on the view model (area text, goods list, shelves
 * text). It pushes these into two labels and a RecyclerView, styles a submit button and routes the
 * button's clicks to a handler. Setters and LiveData callbacks OR bits into mDirtyFlags and
 * request a rebind; executeBindings later snapshots those bits and refreshes only the views whose
 * mask matches. The included title bar is a nested binding that is invalidated, given the
 * lifecycle owner and the view model, and executed along with this one.
 */
package com.ly.lyyc.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

public class ShelvesDocumentsGoodActivityBinding extends com.ly.lyyc.databinding.ShelvesDocumentsGoodBinding implements com.ly.lyyc.listener.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: index 0 is the root, 5 the included layout_title, 6 and 7 the views
        // with ids view_lin and bottom; indexes 1 to 4 are the tagged views cast in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {5}, new int[] {com.ly.lyyc.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ly.lyyc.R.id.view_lin, 6);
        sViewsWithIds.put(com.ly.lyyc.R.id.bottom, 7);
    }
    // views
    private final android.widget.TextView shelvesOriginText;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * One listener instance, built in the constructor and attached to submitButton during full
     * invalidation; it calls back into onItemClick.
     */
    private final android.view.View.OnClickListener clickCallback;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ShelvesDocumentsGoodActivityBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings walks the inflated tree once and fills the eight-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShelvesDocumentsGoodActivityBinding(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Four observed local fields: slots 0, 1 and 3 for the view model's LiveData values and
        // slot 2 for the included toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Button) bindings[4]
            , (com.ly.lyyc.databinding.TitleBarLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // The layout's binding tags are only needed by mapBindings, so each captured view's tag is
        // cleared.
        this.submitButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shelvesOriginText = (android.widget.TextView) bindings[2];
        this.shelvesOriginText.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        // Registers the included title bar as a child binding so its rebinds are coordinated with
        // this binding.
        setContainedBinding(this.toolbar);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new com.ly.lyyc.listener.ClickListener(this, 1);
        // Marks everything dirty so the first executeBindings applies the button style and reads
        // every LiveData value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x100 is part of every executeBindings mask, so this
                // bit alone forces all views to refresh.
                mDirtyFlags = 0x100L;
        }
        // The nested toolbar binding is invalidated too so its own views refresh on the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids match the ones each setter passes to notifyPropertyChanged; an unknown id changes
        // nothing and returns false, telling the caller the variable is not part of this layout.
        if (1 == variableId) {
            setPresenter((com.ly.lyyc.ui.page.shelvesdocuments.goodlist.ShelvesDocumentsGoodAdapter) variable);
        }
        else if (27 == variableId) {
            setViewModel((com.ly.lyyc.ui.page.shelvesdocuments.goodlist.ShelvesDocumentsGoodViewModel) variable);
        }
        else if (26 == variableId) {
            setRootView((android.view.View) variable);
        }
        else if (5 == variableId) {
            setHandler((com.ly.lyyc.ui.page.shelvesdocuments.goodlist.ShelvesDocumentsGoodActivity.MandatoryHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar's LiveData observers follow the same lifecycle as this
        // binding's observers.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeViewModelAreaText(androidx.lifecycle.MutableLiveData<String> ViewModelAreaText, int fieldId) {
        // Field id 0 means the observed object itself changed; any other id is ignored and returns
        // false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsList(androidx.lifecycle.MutableLiveData<java.util.List<com.ly.lyyc.data.been.ShelvesDocumentsGoods>> ViewModelGoodsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShelvesText(androidx.lifecycle.MutableLiveData<String> ViewModelShelvesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.ly.lyyc.databinding.TitleBarLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index used at registration: 0 area text, 1 goods list, 2
        // toolbar, 3 shelves text; each handler sets that slot's dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAreaText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelGoodsList((androidx.lifecycle.MutableLiveData<java.util.List<com.ly.lyyc.data.been.ShelvesDocumentsGoods>>) object, fieldId);
            case 2 :
                return onChangeInclude((com.ly.lyyc.databinding.TitleBarLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelShelvesText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The adapter field supplies the RecyclerView's adapter, and the presenter field is the
        // view model whose LiveData is read below; a null view model leaves every value null.
        com.ly.lyyc.ui.page.shelvesdocuments.goodlist.ShelvesDocumentsGoodAdapter presenter = adapter;
        com.ly.lyyc.ui.page.shelvesdocuments.goodlist.ShelvesDocumentsGoodViewModel viewModel = this.presenter;
        java.lang.String areaOriginalString = null;
        java.lang.String viewModelAreaTextGetValue = null;
        java.lang.String shelvesOriginaString = null;
        java.lang.String viewModelShelvesTextGetValue = null;
        java.util.List<com.ly.lyyc.data.been.ShelvesDocumentsGoods> viewModelGoodsListGetValue = null;

        // 0x13b is the union of the three inner masks, so the LiveData reads are skipped when only
        // the handler or toolbar bit changed.
        if ((dirtyFlags & 0x13bL) != 0) {
            // 0x121 covers full invalidation, the view model or the area text. A new view model
            // (0x20) passes this test and the 0x132 and 0x128 tests too, so all three values are
            // re-read and the toolbar gets the new model.
            if ((dirtyFlags & 0x121L) != 0) {
                LiveData<String> viewModelAreaText = null;
                if (viewModel != null) {
                    // read viewModel.areaText
                    viewModelAreaText = viewModel.tipText;
                }
                // Re-points slot 0 at the current LiveData so later emissions reach onFieldChange
                // with local id 0; passing null drops the old observation.
                updateLiveDataRegistration(0, viewModelAreaText);
                if (viewModelAreaText != null) {
                    viewModelAreaTextGetValue = viewModelAreaText.getValue();
                }
                // Formats the area_original string with the raw value, which is null when there is
                // no view model or no value yet.
                areaOriginalString = countText.getResources().getString(com.ly.lyyc.R.string.area_original, viewModelAreaTextGetValue);
            }
            // 0x132 adds the adapter bit (0x10) to the list mask, so swapping adapters resubmits
            // the current list; a goods-list emission alone (0x2) refreshes only the RecyclerView.
            if ((dirtyFlags & 0x132L) != 0) {
                LiveData<java.util.List<com.ly.lyyc.data.been.ShelvesDocumentsGoods>> viewModelGoodsList = null;
                if (viewModel != null) {
                    // read viewModel.goodsList
                    viewModelGoodsList = viewModel.goodsList;
                }
                updateLiveDataRegistration(1, viewModelGoodsList);
                if (viewModelGoodsList != null) {
                    viewModelGoodsListGetValue = viewModelGoodsList.getValue();
                }
            }
            // 0x128 covers full invalidation, the view model or the shelves text.
            if ((dirtyFlags & 0x128L) != 0) {
                LiveData<String> viewModelShelvesText = null;
                if (viewModel != null) {
                    // read viewModel.shelvesText
                    viewModelShelvesText = viewModel.errorText;
                }
                // Slot 3, not 2, because slot 2 belongs to the included toolbar.
                updateLiveDataRegistration(3, viewModelShelvesText);
                if (viewModelShelvesText != null) {
                    viewModelShelvesTextGetValue = viewModelShelvesText.getValue();
                }
                shelvesOriginaString = shelvesOriginText.getResources().getString(com.ly.lyyc.R.string.shelves_origina, viewModelShelvesTextGetValue);
            }
        }
        // Runs only on full invalidation, since the click listener and all style arguments are
        // constants or resources.
        if ((dirtyFlags & 0x100L) != 0) {
            // Attaches clickCallback, so taps on the submit button reach onItemClick.
            com.zalsatec.tools.view.ImageLoader.setClickListener(this.submitButton, this.clickCallback);
            java.lang.Integer colorColorText1 = ViewDataBinding.getColorFromResource(submitButton, com.ly.lyyc.R.color.white);
            // Passes the white and log_bg_2 colors and later the colorControlNormal and gray
            // colors as positional style arguments; most of the remaining arguments are zero or
            // null.
            com.zalsatec.tools.view.drawable.ViewStyleEditor.applyStyle(submitButton, 0, colorColorText1, ViewDataBinding.getColorFromResource(submitButton, com.ly.lyyc.R.color.log_bg_2), 1.0F,
                    0.0F, 0.0F, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    ViewDataBinding.getColorFromResource(submitButton, com.ly.lyyc.R.color.colorControlNormal), null,
                    ViewDataBinding.getColorFromResource(submitButton, com.ly.lyyc.R.color.gray), 6, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            TextViewBindingAdapter.setText(shelvesOriginText, shelvesOriginaString);
            // Visibility is driven by the raw LiveData value, not the formatted label, so the
            // check sees the value itself rather than the surrounding resource text.
            com.ly.lyyc.bindingadapter.ViewHelper.setVisibleIfNotEmpty(shelvesOriginText, viewModelShelvesTextGetValue);
        }
        if ((dirtyFlags & 0x132L) != 0) {
            // Hands the local presenter (taken from the adapter field) and the current list to the
            // helper; either may be null.
            com.ly.lyyc.bindingadapter.RecyclerHelper.submitList(this.recyclerView, presenter, viewModelGoodsListGetValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The toolbar binding receives the same view model as this screen.
            toolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(countText, areaOriginalString);
            com.ly.lyyc.bindingadapter.ViewHelper.setVisibleIfNotEmpty(countText, viewModelAreaTextGetValue);
        }
        // Runs the toolbar's pending bindings after this binding has updated the toolbar's
        // variables, so it binds with the new view model.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // goodClickHandler
        com.ly.lyyc.ui.page.shelvesdocuments.goodlist.ShelvesDocumentsGoodActivity.MandatoryHandler goodClickHandler = this.goodClickHandler;
        // goodClickHandler != null
        boolean goodClickHandlerJavaLangObjectNull = false;



        goodClickHandlerJavaLangObjectNull = (goodClickHandler) != (null);
        if (goodClickHandlerJavaLangObjectNull) {



            goodClickHandler.onMandatoryClick();
        }
    }

    /**
     * Stores into the adapter field and sets 0x10, which makes the next pass resubmit the goods
     * list through the new adapter.
     */
    public void setPresenter(com.ly.lyyc.ui.page.shelvesdocuments.goodlist.ShelvesDocumentsGoodAdapter Presenter) {
        this.adapter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets 0x80 and requests a rebind, though no view depends on it because onItemClick reads the
     * handler directly.
     */
    public  void setHandler(com.ly.lyyc.ui.page.shelvesdocuments.goodlist.ShelvesDocumentsGoodActivity.MandatoryHandler Handler) {
        this.goodClickHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Only stores the view: no dirty bit, no notification and no rebind, so views already bound
     * are not affected.
     */
    public void setRootView(android.view.View RootView) {
        this.view = RootView;
    }
    /**
     * Stores into the presenter field; bit 0x20 is in every LiveData mask and in the toolbar mask,
     * so the next pass re-registers all three observations and passes the model to the toolbar.
     */
    public void setViewModel(com.ly.lyyc.ui.page.shelvesdocuments.goodlist.ShelvesDocumentsGoodViewModel ViewModel) {
        this.presenter = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
}
