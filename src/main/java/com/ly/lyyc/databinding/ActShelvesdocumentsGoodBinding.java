/*
 * Keeps the shelving-details layout in step with ShelvesDocumentsDetailsViewModel. Setters and
 * onFieldChange raise hex bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, then re-reads each LiveData whose own bit, the view-model bit
 * 0x400 or the full-refresh bit 0x4000 is set. It formats the card, validity, stock and total
 * texts from string resources and writes them out. Three inverse watchers copy the location code,
 * box count and loose count back into the view model, and five ClickListener callbacks reach the
 * ActionHandler through onItemClick. The included title bar takes the same view model and follows
 * every pass.
 */
package com.ly.lyyc.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.R;
import com.ly.lyyc.bindingadapter.RecyclerHelper;
import com.ly.lyyc.bindingadapter.ViewHelper;
import com.ly.lyyc.data.been.ShelvesDocumentsGoodBatch;
import com.ly.lyyc.data.been.ShelvesDocumentsGoodDetail;
import com.ly.lyyc.listener.ClickListener;
import com.ly.lyyc.tools.view.LastInputEditText;
import com.ly.lyyc.ui.page.shelvesdocuments.details.ShelvesDocumentsDetailsActivity;
import com.ly.lyyc.ui.page.shelvesdocuments.details.ShelvesDocumentsDetailsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalsatec.tools.view.ImageLoader;

/**
 * Shelving detail screen: the goods card from VM.goodsDetail, the location code (two-way with
 * locationCode, looked up when it loses focus), batch date, quality, stock of the chosen quality,
 * box and loose counts (two-way), the total and the confirm button. Bits 0x1..0x200 are the
 * view-model fields in the order of onFieldChange, then 0x400 viewModel, 0x800 presenter, 0x1000
 * focus listener, 0x2000 refresh listener, 0x4000 full refresh.
 */
public class ActShelvesdocumentsGoodBinding extends ShelvesDocumentsDetailsBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 31 slots: the title bar is included at 22; the card, divider, barrier and the five row
        // labels carry only ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The include hangs off the root view at slot 0 and is built from layout_title into slot
        // 22.
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {22},
            new int[] {R.layout.layout_title});
        // Each entry maps a view id to its slot 23 to 30, so the constructor can reach views that
        // have no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 23);
        sViewsWithIds.put(R.id.card_view, 24);
        sViewsWithIds.put(R.id.divider, 25);
        sViewsWithIds.put(R.id.location_text, 26);
        sViewsWithIds.put(R.id.lot_text, 27);
        sViewsWithIds.put(R.id.serial_text, 28);
        sViewsWithIds.put(R.id.price_prefix_text, 29);
        sViewsWithIds.put(R.id.tax_text, 30);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The refresh layout receives detailHandler as its refresh listener.
     */
    @NonNull
    private final SmartRefreshLayout mboundView1;
    /**
     * The confirm button is wired to callback 5.
     */
    @NonNull
    private final Button mboundView21;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers: each writes the edited text back into its view-model field
    private InverseBindingListener codeEditTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            ShelvesDocumentsDetailsViewModel viewModel = ActShelvesdocumentsGoodBinding.this.viewModel;
            // If there is no view model yet, or it lacks locationCode, the typed code is dropped.
            if ((viewModel) != (null) && (viewModel.locationCode) != (null)) {
                // getTextString reads the current text as a String, so the code is stored exactly
                // as typed.
                viewModel.locationCode.setValue(TextViewBindingAdapter.getTextString(codeEditText));
            }
        }
    };
    private InverseBindingListener quantityEditTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            ShelvesDocumentsDetailsViewModel viewModel = ActShelvesdocumentsGoodBinding.this.viewModel;
            // The box count goes into inputNormalNum under the same null checks.
            if ((viewModel) != (null) && (viewModel.inputNormalNum) != (null)) {
                viewModel.inputNormalNum.setValue(TextViewBindingAdapter.getTextString(quantityEditText));
            }
        }
    };
    private InverseBindingListener priceEditTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            ShelvesDocumentsDetailsViewModel viewModel = ActShelvesdocumentsGoodBinding.this.viewModel;
            // The loose count goes into inputBrokenNum under the same null checks.
            if ((viewModel) != (null) && (viewModel.inputBrokenNum) != (null)) {
                viewModel.inputBrokenNum.setValue(TextViewBindingAdapter.getTextString(priceEditText));
            }
        }
    };

    public ActShelvesdocumentsGoodBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 31-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActShelvesdocumentsGoodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 observed local fields (LiveData 0 to 9).
        super(bindingComponent, root, 10
            , (Barrier) bindings[23]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[10]
            , (View) bindings[25]
            , (CardView) bindings[24]
            , (TitleBarLayoutBinding) bindings[22]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[26]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (EditText) bindings[9]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (LastInputEditText) bindings[16]
            , (TextView) bindings[17]
            , (LastInputEditText) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            );
        // The root here is a LinearLayout, and executeBindings also takes its Resources from it
        // for all formatted strings.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView21 = (Button) bindings[21];
        this.mboundView21.setTag(null);
        // Clears the tags by which mapBindings located each view, so the views no longer hold
        // binding markers.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.specText.setTag(null);
        this.supplierText.setTag(null);
        this.labelText.setTag(null);
        this.countText.setTag(null);
        this.codeEditText.setTag(null);
        this.scanImage.setTag(null);
        this.remarkLabelText.setTag(null);
        this.batchText.setTag(null);
        this.expireText.setTag(null);
        this.tagText.setTag(null);
        this.stockText.setTag(null);
        this.quantityEditText.setTag(null);
        this.unitText.setTag(null);
        this.priceEditText.setTag(null);
        this.remarkText.setTag(null);
        this.totalText.setTag(null);
        // Registers the title layout as a child binding so it joins this binding's rebind cycle.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        // Runs after every field and callback exists, so the first pass sees 0x4000 and binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 alone is enough, since every read and write mask in executeBindings
                // includes it.
                mDirtyFlags = 0x4000L;
        }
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
        // The binding counts as pending if either this layout or the title layout still has dirty
        // bits.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 sets the view model, 5 the action handler, 8 the focus listener and 23 the refresh
        // listener. Id 26 only stores the root view.
        if (27 == variableId) {
            setViewModel((ShelvesDocumentsDetailsViewModel) variable);
        }
        else if (5 == variableId) {
            setPresenter((ShelvesDocumentsDetailsActivity.ActionHandler) variable);
        }
        else if (8 == variableId) {
            setClickHandler((ShelvesDocumentsDetailsActivity.LocationFocusListener) variable);
        }
        else if (23 == variableId) {
            setDetailHandler((ShelvesDocumentsDetailsActivity.RefreshListener) variable);
        }
        else if (26 == variableId) {
            setRootView((View) variable);
        }
        else {
            // An unknown id returns false, telling the caller that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 makes executeBindings re-read and re-register all ten LiveData fields of the new
     * model, and also pass that model to the title layout.
     */
    public void setViewModel(@Nullable ShelvesDocumentsDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ShelvesDocumentsDetailsActivity.ActionHandler Presenter) {
        // Read at click time; no view depends on it.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is matched by the 0x5000 mask, which re-applies the focus listener to the
     * location code input.
     */
    public void setClickHandler(@Nullable ShelvesDocumentsDetailsActivity.LocationFocusListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is matched by the 0x6000 mask, which re-applies the refresh listener.
     */
    public void setDetailHandler(@Nullable ShelvesDocumentsDetailsActivity.RefreshListener DetailHandler) {
        this.detailHandler = DetailHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Stores the view only; it raises no bit and requests no rebind.
     */
    public void setRootView(@Nullable View RootView) {
        this.rootView = RootView;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the title layout's LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field is a LiveData whose change only marks its own bit: field k sets 1 << k.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 10) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags together under the lock keeps changes that arrive during
        // the pass for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShelvesDocumentsDetailsViewModel viewModel = this.viewModel;
        ShelvesDocumentsDetailsActivity.LocationFocusListener clickHandler = this.clickHandler;
        ShelvesDocumentsDetailsActivity.RefreshListener detailHandler = this.detailHandler;
        // Each read block below uses the same mask as its write block, so a local is written to a
        // view only in a pass where it was just read.
        ShelvesDocumentsGoodDetail goodsDetail = null;
        String locationCodeValue = null;
        String locationNameValue = null;
        String productionTimeValue = null;
        String qualityNameValue = null;
        int qualityStateValue = 0;
        ShelvesDocumentsGoodBatch selectedBatch = null;
        String inputNormalNumValue = null;
        String inputBrokenNumValue = null;
        String totalText = null;
        String expireTextText = null;
        String stockTextText = null;
        Resources res = mboundView0.getResources();

        // 0x47ff covers field bits 0 to 9, the view-model bit 0x400 and 0x4000. When only listener
        // bits are dirty, for example 0x2000 after a new refresh listener, no LiveData is touched.
        if ((dirtyFlags & 0x47ffL) != 0) {


                // Every read mask is the field's bit plus 0x400 and 0x4000. Here 0x4401 carries
                // goodsDetail's bit 0x1, matching registration slot 0.
                if ((dirtyFlags & 0x4401L) != 0) {
                        // read viewModel.goodsDetail
                        MutableLiveData<ShelvesDocumentsGoodDetail> viewModelGoodsDetail = (viewModel != null) ? viewModel.goodsDetail : null;
                        updateLiveDataRegistration(0, viewModelGoodsDetail);
                        goodsDetail = (viewModelGoodsDetail != null) ? viewModelGoodsDetail.getValue() : null;
                }
                if ((dirtyFlags & 0x4402L) != 0) {
                        // read viewModel.locationCode
                        MutableLiveData<String> viewModelLocationCode = (viewModel != null) ? viewModel.locationCode : null;
                        updateLiveDataRegistration(1, viewModelLocationCode);
                        locationCodeValue = (viewModelLocationCode != null) ? viewModelLocationCode.getValue() : null;
                }
                if ((dirtyFlags & 0x4404L) != 0) {
                        // read viewModel.locationName
                        MutableLiveData<String> viewModelLocationName = (viewModel != null) ? viewModel.locationName : null;
                        updateLiveDataRegistration(2, viewModelLocationName);
                        locationNameValue = (viewModelLocationName != null) ? viewModelLocationName.getValue() : null;
                }
                if ((dirtyFlags & 0x4408L) != 0) {
                        // read viewModel.productionTime
                        MutableLiveData<String> viewModelProductionTime = (viewModel != null) ? viewModel.productionTime : null;
                        updateLiveDataRegistration(3, viewModelProductionTime);
                        productionTimeValue = (viewModelProductionTime != null) ? viewModelProductionTime.getValue() : null;
                }
                if ((dirtyFlags & 0x4410L) != 0) {
                        // read viewModel.qualityName
                        MutableLiveData<String> viewModelQualityName = (viewModel != null) ? viewModel.qualityName : null;
                        updateLiveDataRegistration(4, viewModelQualityName);
                        qualityNameValue = (viewModelQualityName != null) ? viewModelQualityName.getValue() : null;
                }
                if ((dirtyFlags & 0x4460L) != 0) {
                        // read viewModel.qualityState and viewModel.selectedBatch: the stock text
                        // depends on both
                        MutableLiveData<Integer> viewModelQualityState = (viewModel != null) ? viewModel.qualityState : null;
                        updateLiveDataRegistration(5, viewModelQualityState);
                        // safeUnbox turns a null quality state into 0, and that value is what both
                        // stock getters receive.
                        qualityStateValue = safeUnbox((viewModelQualityState != null) ? viewModelQualityState.getValue() : null);
                        MutableLiveData<ShelvesDocumentsGoodBatch> viewModelSelectedBatch = (viewModel != null) ? viewModel.selectedBatch : null;
                        updateLiveDataRegistration(6, viewModelSelectedBatch);
                        selectedBatch = (viewModelSelectedBatch != null) ? viewModelSelectedBatch.getValue() : null;
                        // Without a chosen batch, both the validity and the stock text stay null,
                        // so those two lines are blanked.
                        if (selectedBatch != null) {
                            expireTextText = res.getString(R.string.shelves_details_validity, selectedBatch.getYsdgValidityTime());
                            // The stock line passes the current quality state to both getters and
                            // formats the combined result into shelves_details_stock.
                            stockTextText = res.getString(R.string.shelves_details_stock,
                                    selectedBatch.getNowNotShow_1(qualityStateValue) + selectedBatch.getNowNotShow_2(qualityStateValue));
                        }
                }
                if ((dirtyFlags & 0x4480L) != 0) {
                        // read viewModel.inputNormalNum
                        MutableLiveData<String> viewModelInputNormalNum = (viewModel != null) ? viewModel.inputNormalNum : null;
                        updateLiveDataRegistration(7, viewModelInputNormalNum);
                        inputNormalNumValue = (viewModelInputNormalNum != null) ? viewModelInputNormalNum.getValue() : null;
                }
                if ((dirtyFlags & 0x4500L) != 0) {
                        // read viewModel.inputBrokenNum
                        MutableLiveData<String> viewModelInputBrokenNum = (viewModel != null) ? viewModel.inputBrokenNum : null;
                        updateLiveDataRegistration(8, viewModelInputBrokenNum);
                        inputBrokenNumValue = (viewModelInputBrokenNum != null) ? viewModelInputBrokenNum.getValue() : null;
                }
                if ((dirtyFlags & 0x4600L) != 0) {
                        // read @string/shelves_details_total(viewModel.totalNum)
                        MutableLiveData<Integer> viewModelTotalNum = (viewModel != null) ? viewModel.totalNum : null;
                        updateLiveDataRegistration(9, viewModelTotalNum);
                        // A null totalNum is unboxed to 0, so the total line still shows a
                        // formatted zero rather than a blank.
                        totalText = res.getString(R.string.shelves_details_total,
                                safeUnbox((viewModelTotalNum != null) ? viewModelTotalNum.getValue() : null));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4401L) != 0) {
            // Every card line is formatted from a string resource around one goodsDetail getter. A
            // null goodsDetail blanks all eight lines.
            TextViewBindingAdapter.setText(this.nameText, goodsDetail != null ? goodsDetail.getGoodsName() : null);
            TextViewBindingAdapter.setText(this.codeText, goodsDetail != null ? res.getString(R.string.shelves_details_barcode, goodsDetail.getBarCode()) : null);
            TextViewBindingAdapter.setText(this.specText, goodsDetail != null ? res.getString(R.string.shelves_details_standard, goodsDetail.getStandard()) : null);
            TextViewBindingAdapter.setText(this.supplierText, goodsDetail != null ? res.getString(R.string.shelves_details_supplier, goodsDetail.getSupplierName()) : null);
            TextViewBindingAdapter.setText(this.labelText, goodsDetail != null ? res.getString(R.string.shelves_details_att, goodsDetail.getGoodsAtt()) : null);
            TextViewBindingAdapter.setText(this.countText, goodsDetail != null ? res.getString(R.string.shelves_details_box, goodsDetail.getBox_show()) : null);
            TextViewBindingAdapter.setText(this.unitText, goodsDetail != null ? goodsDetail.getMaxUnit() : null);
            TextViewBindingAdapter.setText(this.remarkText, goodsDetail != null ? goodsDetail.getMinUnit() : null);
        }
        if ((dirtyFlags & 0x4402L) != 0) {
            // The location code flows both ways: codeEditTextWatcher stores typed text into
            // locationCode, and this line writes the model value back into the input.
            TextViewBindingAdapter.setText(this.codeEditText, locationCodeValue);
        }
        if ((dirtyFlags & 0x4404L) != 0) {
            TextViewBindingAdapter.setText(this.remarkLabelText, locationNameValue);
        }
        if ((dirtyFlags & 0x4408L) != 0) {
            TextViewBindingAdapter.setText(this.batchText, productionTimeValue);
        }
        if ((dirtyFlags & 0x4410L) != 0) {
            TextViewBindingAdapter.setText(this.tagText, qualityNameValue);
        }
        if ((dirtyFlags & 0x4460L) != 0) {
            // Validity and stock are written together because both come from the same batch read.
            TextViewBindingAdapter.setText(this.expireText, expireTextText);
            TextViewBindingAdapter.setText(this.stockText, stockTextText);
        }
        if ((dirtyFlags & 0x4480L) != 0) {
            TextViewBindingAdapter.setText(this.quantityEditText, inputNormalNumValue);
        }
        if ((dirtyFlags & 0x4500L) != 0) {
            TextViewBindingAdapter.setText(this.priceEditText, inputBrokenNumValue);
        }
        if ((dirtyFlags & 0x4600L) != 0) {
            // The local totalText shadows the view field of the same name, so the view is reached
            // through this.
            TextViewBindingAdapter.setText(this.totalText, totalText);
        }
        // The focus listener is re-applied when it is replaced or on a full refresh.
        if ((dirtyFlags & 0x5000L) != 0) {
            ViewHelper.setFocusChangeListener(this.codeEditText, clickHandler);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            RecyclerHelper.setOnRefreshListener(this.mboundView1, detailHandler);
        }
        // One-time setup on a full refresh: the three text watchers and the five clicks.
        if ((dirtyFlags & 0x4000L) != 0) {
            // The watchers are attached only on a full refresh, and each one writes into the
            // view-model field read at that moment.
            TextViewBindingAdapter.setTextWatcher(this.codeEditText, null, null, null, codeEditTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.quantityEditText, null, null, null, quantityEditTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.priceEditText, null, null, null, priceEditTextWatcher);
            // Taps map as follows: background 1, scan image 2, batch date 3, quality tag 4,
            // confirm button 5.
            ImageLoader.setClickListener(this.rootLayout, mCallback1);
            ImageLoader.setClickListener(this.scanImage, mCallback2);
            ImageLoader.setClickListener(this.batchText, mCallback3);
            ImageLoader.setClickListener(this.tagText, mCallback4);
            ImageLoader.setClickListener(this.mboundView21, mCallback5);
        }
        // The title layout receives the same view model whenever that model changes.
        if ((dirtyFlags & 0x4400L) != 0) {
            this.titleLayout.setViewModel(viewModel);
        }
        // Runs the title layout's own pending bindings after this layout's views are written.
        executeBindingsOn(titleLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The action handler is read at tap time, so a tap before setPresenter does nothing.
        ShelvesDocumentsDetailsActivity.ActionHandler presenter = this.presenter;
        if ((presenter) == (null)) {
            return;
        }
        switch(sourceId) {
            case 1:
                // a tap on the background takes the focus off the location code
                presenter.clearBindingFocus();
                break;
            case 2:
                presenter.launchQrScanner();
                break;
            case 3:
                presenter.onDateOfManufactureClick();
                break;
            case 4:
                presenter.onQualityStateClick();
                break;
            case 5:
                presenter.confirm();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
