/*
 * Binds the inventory goods-detail layout to an InventoryGoodDetailViewModel held in presenter,
 * along with an InventoryProductionAdapter, the activity and a click handler. Setters and LiveData
 * changes OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits and re-reads only the LiveData whose masks match, registering observers on them
 * again. It pushes the values into the goods card, the production list and the tip text, and sets
 * which of list, tip, submit button and add text are visible. The included title bar gets the same
 * view model and is bound in the same pass, while taps on the add text and the submit button come
 * back through onItemClick.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.R;
import com.ly.lyyc.bindingadapter.RecyclerHelper;
import com.ly.lyyc.bindingadapter.ViewHelper;
import com.ly.lyyc.data.been.InventoryDetailGood;
import com.ly.lyyc.data.been.InventoryDetailProductionInside;
import com.ly.lyyc.listener.ClickListener;
import com.ly.lyyc.ui.page.inventory.good.detail.InventoryGoodDetailActivity;
import com.ly.lyyc.ui.page.inventory.good.detail.InventoryGoodDetailViewModel;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.detail.InventoryProductionAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalsatec.tools.view.ImageLoader;

import java.util.List;

/**
 * Inventory good detail screen: goods card from presenter.goodDetail, production-date list or error
 * tip, the "add" text and the submit button. Bits: 0x1 goodDetail, 0x2 productionItems, 0x4
 * submitResult, 0x8 errorMessage, 0x10 yitaTaskStatus, 0x20 title, 0x40 detailHandler, 0x80
 * activity, 0x100 presenter, 0x200 clickHandler, 0x400 full refresh.
 */
public class InventoryGoodDetailBinding3 extends InventoryGoodDetailBinding2 implements ClickListener.ClickHandler {

    /**
     * Tells mapBindings that layout_title is included in the root view, slot 0, and that its
     * binding fills slot 13 of the 22-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {13},
            new int[] {R.layout.layout_title});
        // Views that have ids but no binding expressions take slots 14 to 21, after the tagged
        // views in slots 0 to 12 and the include in slot 13; the constructor casts them straight
        // from these slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_inventory_info, 14);
        sViewsWithIds.put(R.id.item_tv_supplier, 15);
        sViewsWithIds.put(R.id.item_tv_code, 16);
        sViewsWithIds.put(R.id.item_tv_standard, 17);
        sViewsWithIds.put(R.id.item_tv_box, 18);
        sViewsWithIds.put(R.id.barrier, 19);
        sViewsWithIds.put(R.id.rl_bottom, 20);
        sViewsWithIds.put(R.id.line, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final SmartRefreshLayout mboundView1;
    @NonNull
    private final RecyclerView mboundView9;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final Button mboundView11;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public InventoryGoodDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 22 entries indexed as in the static
        // tables, so the casts in the private constructor and the indexes in those tables must
        // stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private InventoryGoodDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed local fields: goodDetail, productionItems, submitResult, errorMessage,
        // yitaTaskStatus (LiveData 0 to 4) and the title (5).
        super(bindingComponent, root, 6
            , (Barrier) bindings[19]
            , (ConstraintLayout) bindings[14]
            , (ImageView) bindings[2]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[21]
            , (RelativeLayout) bindings[20]
            , (TitleBarLayoutBinding) bindings[13]
            , (TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to find the bound views; views reached only
        // through their ids are left untouched.
        this.image.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.locationText.setTag(null);
        this.remarkText.setTag(null);
        this.dateText.setTag(null);
        this.footerText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (Button) bindings[11];
        this.mboundView11.setTag(null);
        // Marks the title bar as contained in this binding, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Each listener carries a source id, 1 or 2, that onItemClick switches on; both are
        // attached to their views only on the full-refresh pass.
        mCallback2 = new ClickListener(this, 2);
        // The constructor ends here, replacing the all-ones initial value of mDirtyFlags with
        // 0x400 so the first pass reads every LiveData and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, which loses nothing because
                // every mask tested in executeBindings includes 0x400.
                mDirtyFlags = 0x400L;
        }
        // The title bar keeps its own dirty flags, so it has to be invalidated separately.
        titleBar.invalidateAll();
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps the numeric variable ids used by the layout to typed setters; an id not listed
        // returns false, and a value of the wrong type for a listed id fails at the cast.
        boolean variableSet = true;
        if (27 == variableId) {
            setPresenter((InventoryGoodDetailViewModel) variable);
        }
        else if (1 == variableId) {
            setDetailHandler((InventoryProductionAdapter) variable);
        }
        else if (23 == variableId) {
            setActivity((InventoryGoodDetailActivity) variable);
        }
        else if (5 == variableId) {
            setClickHandler((InventoryGoodDetailActivity.ActionHandler) variable);
        }
        else if (26 == variableId) {
            setRoot((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in every LiveData read mask and in the title-bar mask, so a new presenter has
     * all five LiveData re-read and re-registered against it and is handed to the title bar.
     */
    public void setPresenter(@Nullable InventoryGoodDetailViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is part of the productionItems mask, so a new adapter is given the current list
     * even when the list itself has not changed.
     */
    public void setDetailHandler(@Nullable InventoryProductionAdapter DetailHandler) {
        this.detailHandler = DetailHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x80 only re-attaches the refresh listener on the SmartRefreshLayout.
     */
    public void setActivity(@Nullable InventoryGoodDetailActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable InventoryGoodDetailActivity.ActionHandler ClickHandler) {
        // Read at click time; no view depends on it.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Stored only: no binding expression reads root, so it neither marks a dirty bit nor requests
     * a rebind.
     */
    public void setRoot(@Nullable View Root) {
        this.root = Root;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the title bar's LiveData observers follow the same lifecycle owner as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A LiveData change arrives with fieldId 0 and the local id it was registered under in
     * updateLiveDataRegistration; for example yitaTaskStatus, id 4, sets bit 0x10. Any other
     * fieldId returns false, and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field only marks its own bit, so one method serves all six.
        if (localFieldId >= 0 && localFieldId <= 5 && fieldId == 0) {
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
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryGoodDetailViewModel presenter = this.presenter;
        InventoryProductionAdapter detailHandler = this.detailHandler;
        InventoryGoodDetailActivity activity = this.activity;
        InventoryDetailGood presenterGoodDetailGetValue = null;
        String presenterGoodDetailUrl = null;
        String presenterGoodDetailGoodsName = null;
        String presenterGoodDetailGoodsAtt = null;
        String presenterGoodDetailSupplierName = null;
        String presenterGoodDetailBarCode = null;
        String presenterGoodDetailStandard = null;
        String presenterGoodDetailBoxText = null;
        List<InventoryDetailProductionInside> presenterProductionItemsGetValue = null;
        boolean presenterSubmitResult = false;
        String tipText = null;
        boolean presenterStateOpen = false;

        // 0x55f is the union of the four read masks below, so a pass driven only by bits such as
        // 0x80 skips every read.
        if ((dirtyFlags & 0x55fL) != 0) {

            if ((dirtyFlags & 0x501L) != 0) {
                // read presenter.goodDetail
                MutableLiveData<InventoryDetailGood> presenterGoodDetail = (presenter != null) ? presenter.goodDetail : null;
                // Registering again on every read moves the observer to the current presenter's
                // LiveData, or drops it when presenter is null.
                updateLiveDataRegistration(0, presenterGoodDetail);
                presenterGoodDetailGetValue = (presenterGoodDetail != null) ? presenterGoodDetail.getValue() : null;
                // With no goods every text stays null and box stays 0, and Java concatenation then
                // renders the nulls as the text null. Example: box 12 with units pc and case gives
                // 12pc, the slash string, then case; with no goods the result starts with 0null.
                int presenterGoodDetailBox = 0;
                String presenterGoodDetailMinUnitName = null;
                String presenterGoodDetailMaxUnitName = null;
                if (presenterGoodDetailGetValue != null) {
                    presenterGoodDetailUrl = presenterGoodDetailGetValue.getUrl();
                    presenterGoodDetailGoodsName = presenterGoodDetailGetValue.getGoodsName();
                    presenterGoodDetailGoodsAtt = presenterGoodDetailGetValue.getGoodsAtt();
                    presenterGoodDetailSupplierName = presenterGoodDetailGetValue.getSupplierName();
                    presenterGoodDetailBarCode = presenterGoodDetailGetValue.getBarCode();
                    presenterGoodDetailStandard = presenterGoodDetailGetValue.getStandard();
                    presenterGoodDetailBox = presenterGoodDetailGetValue.getBox();
                    presenterGoodDetailMinUnitName = presenterGoodDetailGetValue.getMinUnitName();
                    presenterGoodDetailMaxUnitName = presenterGoodDetailGetValue.getMaxUnitName();
                }
                // read box + minUnitName + @string/slash + maxUnitName
                presenterGoodDetailBoxText = presenterGoodDetailBox + presenterGoodDetailMinUnitName
                        + this.subtitleText.getResources().getString(R.string.slash) + presenterGoodDetailMaxUnitName;
            }
            // Read whenever the adapter changes too, because submitList below needs the adapter
            // and the list together.
            if ((dirtyFlags & 0x542L) != 0) {
                // read presenter.productionItems
                MutableLiveData<List<InventoryDetailProductionInside>> presenterProductionItems = (presenter != null) ? presenter.productionItems : null;
                updateLiveDataRegistration(1, presenterProductionItems);
                presenterProductionItemsGetValue = (presenterProductionItems != null) ? presenterProductionItems.getValue() : null;
            }
            // submitResult and yitaTaskStatus share mask 0x514 and are both read when either
            // changes, since the add text's visibility needs both values in the same pass.
            if ((dirtyFlags & 0x514L) != 0) {
                // read presenter.submitResult
                MutableLiveData<Boolean> presenterSubmitResultData = (presenter != null) ? presenter.submitResult : null;
                updateLiveDataRegistration(2, presenterSubmitResultData);
                // safeUnbox turns a null value into false, so the list stays hidden and the tip
                // stays shown until a true result arrives.
                presenterSubmitResult = safeUnbox((presenterSubmitResultData != null) ? presenterSubmitResultData.getValue() : null);
            }
            if ((dirtyFlags & 0x508L) != 0) {
                // read @string/tip + presenter.errorMessage
                MutableLiveData<String> presenterErrorMessage = (presenter != null) ? presenter.errorMessage : null;
                updateLiveDataRegistration(3, presenterErrorMessage);
                // A null errorMessage value is appended as the text null after the tip string.
                tipText = this.mboundView10.getResources().getString(R.string.tip)
                        + ((presenterErrorMessage != null) ? presenterErrorMessage.getValue() : null);
            }
            if ((dirtyFlags & 0x514L) != 0) {
                // read presenter.yitaTaskStatus == 0
                MutableLiveData<Integer> presenterYitaTaskStatus = (presenter != null) ? presenter.yitaTaskStatus : null;
                updateLiveDataRegistration(4, presenterYitaTaskStatus);
                // A null status unboxes to 0 and so counts as open, which shows the submit button.
                presenterStateOpen = safeUnbox((presenterYitaTaskStatus != null) ? presenterYitaTaskStatus.getValue() : null) == 0;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x501L) != 0) {
            // The same default_error drawable is passed for both drawable arguments.
            ImageLoader.loadUrl(this.image, presenterGoodDetailUrl, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.default_error), AppCompatResources.getDrawable(this.image.getContext(), R.drawable.default_error));
            TextViewBindingAdapter.setText(this.countText, presenterGoodDetailGoodsName);
            TextViewBindingAdapter.setText(this.dateText, presenterGoodDetailGoodsAtt);
            TextViewBindingAdapter.setText(this.remarkText, presenterGoodDetailSupplierName);
            // Barcode and standard go through ViewHelper with R.string.transverse as the third
            // argument, unlike the plain setText calls above and below.
            ViewHelper.setTextWithFallback(this.priceText, presenterGoodDetailBarCode, this.priceText.getResources().getString(R.string.transverse), null);
            ViewHelper.setTextWithFallback(this.locationText, presenterGoodDetailStandard, this.locationText.getResources().getString(R.string.transverse), null);
            TextViewBindingAdapter.setText(this.subtitleText, presenterGoodDetailBoxText);
        }
        // Runs on full refresh or when the activity changes; a null activity is passed through as
        // is.
        if ((dirtyFlags & 0x480L) != 0) {
            // activity::onRefresh
            RecyclerHelper.setOnRefreshListener(this.mboundView1, activity);
        }
        if ((dirtyFlags & 0x542L) != 0) {
            RecyclerHelper.submitList(this.mboundView9, detailHandler, presenterProductionItemsGetValue);
        }
        // Example: submitResult true with status 0 shows the list, the submit button and the add
        // text and hides the tip; submitResult false with status 1 shows only the tip.
        if ((dirtyFlags & 0x514L) != 0) {
            this.mboundView9.setVisibility(presenterSubmitResult ? View.VISIBLE : View.GONE);
            this.mboundView10.setVisibility(presenterSubmitResult ? View.GONE : View.VISIBLE);
            this.mboundView11.setVisibility(presenterStateOpen ? View.VISIBLE : View.GONE);
            this.footerText.setVisibility((presenterStateOpen && presenterSubmitResult) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, tipText);
        }
        // Attached only on a full refresh; the callbacks read clickHandler at tap time, so a later
        // handler change needs no re-attach.
        if ((dirtyFlags & 0x400L) != 0) {
            ImageLoader.setClickListener(this.footerText, mCallback1);
            ImageLoader.setClickListener(this.mboundView11, mCallback2);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Runs only on full refresh or a presenter change, so the title bar always binds to
            // the same view model as this screen.
            this.titleBar.setViewModel(presenter);
        }
        // Runs the title bar's own pending bindings in this pass, after its view model has been
        // set.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Copied to a local so one tap sees one handler; a null handler makes the tap do nothing,
        // and an unknown source id falls through the switch.
        InventoryGoodDetailActivity.ActionHandler clickHandler = this.clickHandler;
        switch(sourceId) {
            case 1: {
                // "add" text
                if ((clickHandler) != (null)) {
                    clickHandler.addItem();
                }
                break;
            }
            case 2: {
                // submit button
                if ((clickHandler) != (null)) {
                    clickHandler.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
