/*
 * Binds the inventory inquiry layout to an InventoryInquiryViewModel, two list adapters, a scan
 * handler and a search-key handler. The search EditText is two-way: searchTextWatcher pushes typed
 * text into searchKeyword, and changes to searchKeyword flow back into the field. Setters and
 * LiveData changes OR bits into mDirtyFlags, and executeBindings takes and clears them, then
 * re-reads the LiveData whose masks match. It updates the goods card, the production-date list,
 * the location goods list, the empty view and the included title bar. goodOrLyType picks which is
 * visible: the card for 0, and only while a goods is selected, or the location list for 1; a tap
 * on the scan icon returns through onItemClick.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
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
import com.ly.lyyc.data.been.QueryGoodBution;
import com.ly.lyyc.data.been.QueryGoodDetailed;
import com.ly.lyyc.listener.ClickListener;
import com.ly.lyyc.ui.page.inventoryinquiry.InventoryInquiryActivity;
import com.ly.lyyc.ui.page.inventoryinquiry.InventoryInquiryViewModel;
import com.ly.lyyc.ui.page.inventoryinquiry.goods.GoodAdapter;
import com.ly.lyyc.ui.page.inventoryinquiry.location.LocationGoodAdapter;
import com.zalsatec.tools.view.ImageLoader;

import java.util.List;

/**
 * Inventory inquiry screen: search box (two-way with searchKeyword) and scan icon; in goods mode
 * (goodOrLyType 0) a card with the selected goods and its production-date list, in location mode
 * (1) the list of goods on the location; an empty view with its text. Bits: 0x1 searchKeyword, 0x2
 * goodOrLyType, 0x4 selectedGoodDetail, 0x8 locationGoodList, 0x10 showNoContent, 0x20
 * noContentText, 0x40 title, 0x80 viewModel, 0x100 activityListener, 0x200 inquiryHandler, 0x400
 * itemHandler, 0x800 activityHandler, 0x1000 full refresh.
 */
public class InventoryInquiryBinding2 extends InventoryInquiryBinding implements ClickListener.ClickHandler {

    /**
     * Tells mapBindings that layout_title is included in the root view, slot 0, and that its
     * binding fills slot 16 of the 25-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {16},
            new int[] {R.layout.layout_title});
        // Views with ids but no binding expressions take slots 17 to 24, after the tagged views in
        // slots 0 to 15 and the include in slot 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_inventory_info, 17);
        sViewsWithIds.put(R.id.item_tv_supplier, 18);
        sViewsWithIds.put(R.id.item_tv_code, 19);
        sViewsWithIds.put(R.id.item_tv_standard, 20);
        sViewsWithIds.put(R.id.item_tv_box, 21);
        sViewsWithIds.put(R.id.barrier, 22);
        sViewsWithIds.put(R.id.line, 23);
        sViewsWithIds.put(R.id.tv_production_time, 24);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final RecyclerView mboundView15;
    // listeners
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        // Fires on each edit through the watcher installed on the full-refresh pass. The stored
        // value then marks bit 0x1, and the rebind writes it back to the field;
        // TextViewBindingAdapter.setText skips text equal to what is already shown, so the round
        // trip does not loop or reset the cursor.
        @Override
        public void onChange() {
            // Writes the edited text back into mViewModel.searchKeyword
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView1);
            InventoryInquiryViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelSearchKeyword = null;

            // With no view model or no searchKeyword LiveData, the typed text stays only in the
            // view.
            if ((viewModel) != (null)) {

                viewModelSearchKeyword = viewModel.searchKeyword;

                if ((viewModelSearchKeyword) != (null)) {

                    viewModelSearchKeyword.setValue(callbackArg0);
                }
            }
        }
    };

    public InventoryInquiryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 25 slots indexed as in the static tables, and the private constructor
        // casts each slot to its view type, so both sets of indexes must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private InventoryInquiryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observed local fields: six LiveData of the view model (0 to 5) and the title (6).
        super(bindingComponent, root, 7
            , (Barrier) bindings[22]
            , (ConstraintLayout) bindings[17]
            , (CardView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[21]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (View) bindings[23]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[12]
            , (TitleBarLayoutBinding) bindings[16]
            , (TextView) bindings[24]
            );
        // Clears the tags that mapBindings used to find the bound views; views reached only
        // through their ids are not touched.
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView7.setTag(null);
        this.textView9.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.linearLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView15 = (RecyclerView) bindings[15];
        this.mboundView15.setTag(null);
        // Marks the title bar as contained in this binding, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.includedTitle);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Sets the full-refresh bit, replacing the all-ones initial value of mDirtyFlags, so the
        // first pass reads every LiveData and installs the watcher and the scan listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, since every mask tested in
                // executeBindings includes 0x1000.
                mDirtyFlags = 0x1000L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the included title bar counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps the numeric variable ids used by the layout to typed setters; an id not listed
        // returns false, and a wrong type for a listed id fails at the cast.
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((InventoryInquiryViewModel) variable);
        }
        else if (11 == variableId) {
            setInquiryHandler((GoodAdapter) variable);
        }
        else if (15 == variableId) {
            setItemHandler((LocationGoodAdapter) variable);
        }
        else if (5 == variableId) {
            setActivityListener((InventoryInquiryActivity.ScanEntryHandler) variable);
        }
        else if (17 == variableId) {
            setActivityHandler((InventoryInquiryActivity.SearchKeyHandler) variable);
        }
        else if (26 == variableId) {
            setItemView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every LiveData read mask, so a new view model has all six LiveData re-read
     * and re-registered against it, and it is handed on to the title bar.
     */
    public void setViewModel(@Nullable InventoryInquiryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setActivityListener(@Nullable InventoryInquiryActivity.ScanEntryHandler ActivityListener) {
        // Read at click time; no view depends on it.
        this.mActivityListener = ActivityListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x200 makes selectedGoodDetail be read again, so the new adapter is given the current
     * production-date list.
     */
    public void setInquiryHandler(@Nullable GoodAdapter InquiryHandler) {
        this.mInquiryHandler = InquiryHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x400 hands the current location goods list to the new adapter.
     */
    public void setItemHandler(@Nullable LocationGoodAdapter ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x800 only reinstalls the key listener on the search field, so it sits outside the read
     * mask.
     */
    public void setActivityHandler(@Nullable InventoryInquiryActivity.SearchKeyHandler ActivityHandler) {
        this.mActivityHandler = ActivityHandler;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Stored only: no binding expression reads the item view, so it neither marks a bit nor
     * requests a rebind.
     */
    public void setItemView(@Nullable View ItemView) {
        this.mItemView = ItemView;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the title bar's LiveData observers follow the same lifecycle owner as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A LiveData change arrives with fieldId 0 and its registration id; for example
     * locationGoodList, id 3, sets bit 0x8, which leads to its read and a new submitList. Any
     * other fieldId returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field only marks its own bit.
        if (localFieldId >= 0 && localFieldId <= 6 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass, such
        // as a keystroke, sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryInquiryViewModel viewModel = this.mViewModel;
        GoodAdapter inquiryHandler = this.mInquiryHandler;
        LocationGoodAdapter itemHandler = this.mItemHandler;
        InventoryInquiryActivity.SearchKeyHandler activityHandler = this.mActivityHandler;
        String viewModelSearchKeywordGetValue = null;
        int viewModelGoodOrLyTypeGetValue = 0;
        QueryGoodDetailed detail = null;
        String detailUrl = null;
        String detailGoodsName = null;
        String detailGoodsAtt = null;
        String detailAllNumShow = null;
        String detailSupplierName = null;
        String detailBarCode = null;
        String detailStandard = null;
        String detailBoxText = null;
        List<QueryGoodBution> detailProductionTimeDistribution = null;
        List<QueryGoodDetailed> viewModelLocationGoodListGetValue = null;
        boolean viewModelShowNoContentGetValue = false;
        String viewModelNoContentTextGetValue = null;

        // 0x16bf is the union of the six read masks below, so a pass driven only by 0x100 or 0x800
        // skips every read.
        if ((dirtyFlags & 0x16bfL) != 0) {

            if ((dirtyFlags & 0x1081L) != 0) {
                // read viewModel.searchKeyword
                MutableLiveData<String> viewModelSearchKeyword = (viewModel != null) ? viewModel.searchKeyword : null;
                updateLiveDataRegistration(0, viewModelSearchKeyword);
                viewModelSearchKeywordGetValue = (viewModelSearchKeyword != null) ? viewModelSearchKeyword.getValue() : null;
            }
            // Also read when selectedGoodDetail changes, bit 0x4, because the card's visibility
            // needs both values in the same pass.
            if ((dirtyFlags & 0x1086L) != 0) {
                // read viewModel.goodOrLyType
                MutableLiveData<Integer> viewModelGoodOrLyType = (viewModel != null) ? viewModel.goodOrLyType : null;
                updateLiveDataRegistration(1, viewModelGoodOrLyType);
                // A null type unboxes to 0, which is goods mode.
                viewModelGoodOrLyTypeGetValue = safeUnbox((viewModelGoodOrLyType != null) ? viewModelGoodOrLyType.getValue() : null);
            }
            // Also read when goodOrLyType changes, bit 0x2, so the visibility test sees the real
            // selection rather than the null default, and when inquiryHandler changes, bit 0x200,
            // so the list can be handed to the new adapter.
            if ((dirtyFlags & 0x1286L) != 0) {
                // read viewModel.selectedGoodDetail
                MutableLiveData<QueryGoodDetailed> viewModelSelectedGoodDetail = (viewModel != null) ? viewModel.selectedGoodDetail : null;
                updateLiveDataRegistration(2, viewModelSelectedGoodDetail);
                detail = (viewModelSelectedGoodDetail != null) ? viewModelSelectedGoodDetail.getValue() : null;
                // With no selection every field and the production-date list stay null and box is
                // 0, so the text built after this block starts with 0null. Example: box 6 with
                // units pc and case gives 6pc, the slash string, then case. The card is hidden in
                // either mode whenever the selection is null.
                int detailBox = 0;
                String detailMinUnit = null;
                String detailMaxUnit = null;
                if (detail != null) {
                    detailUrl = detail.getUrl();
                    detailGoodsName = detail.getGoodsName();
                    detailGoodsAtt = detail.getGoodsAtt();
                    detailAllNumShow = detail.getAllNum_show();
                    detailSupplierName = detail.getSupplierName();
                    detailBarCode = detail.getBarCode();
                    detailStandard = detail.getStandard();
                    detailBox = detail.getBox();
                    detailMinUnit = detail.getMinUnit();
                    detailMaxUnit = detail.getMaxUnit();
                    detailProductionTimeDistribution = detail.getProductionTimeDistribution();
                }
                // read box + minUnit + @string/slash + maxUnit
                detailBoxText = detailBox + detailMinUnit + this.textView11.getResources().getString(R.string.slash) + detailMaxUnit;
            }
            // Read whenever the item adapter changes too, because submitList needs the adapter and
            // the list together.
            if ((dirtyFlags & 0x1488L) != 0) {
                // read viewModel.locationGoodList
                MutableLiveData<List<QueryGoodDetailed>> viewModelLocationGoodList = (viewModel != null) ? viewModel.locationGoodList : null;
                updateLiveDataRegistration(3, viewModelLocationGoodList);
                viewModelLocationGoodListGetValue = (viewModelLocationGoodList != null) ? viewModelLocationGoodList.getValue() : null;
            }
            if ((dirtyFlags & 0x1090L) != 0) {
                // read viewModel.showNoContent
                MutableLiveData<Boolean> viewModelShowNoContent = (viewModel != null) ? viewModel.showNoContent : null;
                updateLiveDataRegistration(4, viewModelShowNoContent);
                // A null value unboxes to false and hides the empty view.
                viewModelShowNoContentGetValue = safeUnbox((viewModelShowNoContent != null) ? viewModelShowNoContent.getValue() : null);
            }
            if ((dirtyFlags & 0x10a0L) != 0) {
                // read viewModel.noContentText
                MutableLiveData<String> viewModelNoContentText = (viewModel != null) ? viewModel.noContentText : null;
                updateLiveDataRegistration(5, viewModelNoContentText);
                viewModelNoContentTextGetValue = (viewModelNoContentText != null) ? viewModelNoContentText.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1081L) != 0) {
            // A null keyword empties the field; on a view model swap the field takes the new
            // model's keyword.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSearchKeywordGetValue);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Reinstalled on a full refresh or when the search-key handler changes.
            ViewHelper.setKeyListener(this.mboundView1, activityHandler);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Done only on the full-refresh pass: the focus request, the watcher that drives
            // searchTextWatcher, and the scan listener. The three null arguments leave the before,
            // on and after text callbacks unset.
            ViewHelper.requestEditFocus(this.mboundView1, true);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, searchTextWatcher);
            ImageLoader.setClickListener(this.mboundView2, mCallback1);
        }
        if ((dirtyFlags & 0x1086L) != 0) {
            // goods mode with a selected goods shows the card, location mode shows its list
            this.cardView.setVisibility((viewModelGoodOrLyTypeGetValue == 0 && detail != null) ? View.VISIBLE : View.GONE);
            // Example: type 0 with a selection shows the card and hides the location list, type 1
            // hides the card and shows the list, and any other type, such as 2, hides both.
            this.mboundView15.setVisibility((viewModelGoodOrLyTypeGetValue == 1) ? View.VISIBLE : View.GONE);
        }
        // Card contents refresh on full refresh, a view model change or a new selection; a change
        // of goodOrLyType alone only toggles visibility.
        if ((dirtyFlags & 0x1084L) != 0) {
            ImageLoader.loadUrl(this.imageView, detailUrl, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.default_error), AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.default_error));
            TextViewBindingAdapter.setText(this.textView1, detailGoodsName);
            TextViewBindingAdapter.setText(this.textView2, detailGoodsAtt);
            TextViewBindingAdapter.setText(this.textView3, detailAllNumShow);
            TextViewBindingAdapter.setText(this.textView5, detailSupplierName);
            // Barcode and standard go through ViewHelper with R.string.transverse as the third
            // argument, unlike the plain setText calls around them.
            ViewHelper.setTextWithFallback(this.textView7, detailBarCode, this.textView7.getResources().getString(R.string.transverse), null);
            ViewHelper.setTextWithFallback(this.textView9, detailStandard, this.textView9.getResources().getString(R.string.transverse), null);
            TextViewBindingAdapter.setText(this.textView11, detailBoxText);
        }
        if ((dirtyFlags & 0x1284L) != 0) {
            // A null selection passes a null list to the production-date adapter.
            RecyclerHelper.submitList(this.recyclerView, inquiryHandler, detailProductionTimeDistribution);
        }
        if ((dirtyFlags & 0x1488L) != 0) {
            RecyclerHelper.submitList(this.mboundView15, itemHandler, viewModelLocationGoodListGetValue);
        }
        if ((dirtyFlags & 0x1090L) != 0) {
            // The empty view ignores goodOrLyType, so it can show alongside the card or the
            // location list.
            this.linearLayout.setVisibility(viewModelShowNoContentGetValue ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x10a0L) != 0) {
            TextViewBindingAdapter.setText(this.textView12, viewModelNoContentTextGetValue);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            // Runs only on full refresh or a view model change, keeping the title bar on the same
            // view model as the screen.
            this.includedTitle.setViewModel(viewModel);
        }
        // Runs the title bar's own pending bindings in this pass, after its view model has been
        // set.
        executeBindingsOn(includedTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // scan icon
        InventoryInquiryActivity.ScanEntryHandler activityListener = this.mActivityListener;
        // sourceId is ignored because mCallback1 is the only listener; with a null handler the tap
        // does nothing.
        if ((activityListener) != (null)) {
            activityListener.openQrScanner();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
