/*
 * Keeps the picking-details layout in step with PickingGoodDetailsViewModel. Setters and
 * onFieldChange only raise bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the lock, re-reads just the dirty LiveData fields and writes them
 * into the views. Two inverse watchers copy the box and piece inputs back into boxNum and
 * pieceNum, and five ClickListener callbacks reach the PickingActions handler through onItemClick.
 * The included title bar shares the view model and is forwarded every invalidate, pending check,
 * lifecycle owner and execution pass.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.R;
import com.ly.lyyc.bindingadapter.RecyclerHelper;
import com.ly.lyyc.bindingadapter.ViewHelper;
import com.ly.lyyc.data.been.Area;
import com.ly.lyyc.data.been.PickingCanInfo;
import com.ly.lyyc.data.been.PickingGood;
import com.ly.lyyc.data.been.PickingUnInfo;
import com.ly.lyyc.listener.ClickListener;
import com.ly.lyyc.tools.view.LastInputEditText;
import com.ly.lyyc.ui.page.picking.details.PickingGoodDetailsActivity;
import com.ly.lyyc.ui.page.picking.details.PickingGoodDetailsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalsatec.tools.view.ImageLoader;

/**
 * Picking details screen: the goods card, the area / location / production date / quality rows
 * (each opens its picker), the remaining and pickable amounts with the tip, the box and piece
 * inputs (two-way) and the confirm button.
 * <p>
 * View model fields read: pickingGood, area, location, dateOfManufacture, qualityStateName,
 * unPickingShow, canPickingShow, canPickingTip, boxNum, pieceNum, locationManaged.
 * <p>
 * Dirty bits: 1 &lt;&lt; n for local field n (0 to 11, 11 is the title), then the variables and
 * the full-refresh bit below.
 */
public class ActPickinggoodDetailsBinding extends PickingGoodDetailsBinding implements ClickListener.ClickHandler {

    /**
     * The variable bits start at 12, above the twelve local-field bits 0 to 11 that onFieldChange
     * sets, so a LiveData change and a setter never raise the same bit.
     */
    private static final long FLAG_PRESENTER = 1L << 12;
    private static final long FLAG_LISTENER = 1L << 13;
    private static final long FLAG_HANDLER = 1L << 14;
    /**
     * This is the full-refresh bit, and every mask in executeBindings includes it. One bit
     * therefore forces every field to be re-read and also triggers the one-time watcher and click
     * setup.
     */
    private static final long FLAG_ALL = 1L << 15;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Forty-five binding slots: mapBindings fills 0 to 21 from tagged views, 22 with the
        // included title bar binding and 23 to 44 from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // The include hangs off the root view at slot 0 and is built from layout_title into slot
        // 22.
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {22},
            new int[] {R.layout.layout_title});
        // Each entry maps a view id to its slot, so the constructor can reach views that carry an
        // id but no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 23);
        sViewsWithIds.put(R.id.barrier_bottom, 24);
        sViewsWithIds.put(R.id.cl_inventory_info, 25);
        sViewsWithIds.put(R.id.group_detail, 26);
        sViewsWithIds.put(R.id.group_batch, 27);
        sViewsWithIds.put(R.id.group_edit, 28);
        sViewsWithIds.put(R.id.group_scan, 29);
        sViewsWithIds.put(R.id.iv_area_arrow, 30);
        sViewsWithIds.put(R.id.iv_location_arrow, 31);
        sViewsWithIds.put(R.id.iv_date_arrow, 32);
        sViewsWithIds.put(R.id.line, 33);
        sViewsWithIds.put(R.id.card_good, 34);
        sViewsWithIds.put(R.id.item_tv_supplier, 35);
        sViewsWithIds.put(R.id.item_tv_code, 36);
        sViewsWithIds.put(R.id.item_tv_standard, 37);
        sViewsWithIds.put(R.id.item_tv_box, 38);
        sViewsWithIds.put(R.id.tv_label_area, 39);
        sViewsWithIds.put(R.id.tv_label_location, 40);
        sViewsWithIds.put(R.id.tv_label_date, 41);
        sViewsWithIds.put(R.id.tv_label_quality, 42);
        sViewsWithIds.put(R.id.tv_label_picking_num, 43);
        sViewsWithIds.put(R.id.tv_label_un_picking, 44);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The refresh layout receives the refresh listener whenever that listener changes or a full
     * refresh runs.
     */
    @NonNull
    private final SmartRefreshLayout mboundView1;
    /**
     * The location row is shown only when locationManaged holds 1.
     */
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * The production date row is shown only when the goods' open status is 1.
     */
    @NonNull
    private final LinearLayout mboundView11;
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
    // Inverse Binding Event Handlers: the box and piece inputs write their text back.
    private final InverseBindingListener boxNumWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box input's current text as a String, so it is stored exactly as typed.
            String callbackArg0 = TextViewBindingAdapter.getTextString(quantityInput);
            PickingGoodDetailsViewModel presenter = ActPickinggoodDetailsBinding.this.presenter;
            // If there is no view model yet, or it has no boxNum, the edit is dropped rather than
            // stored.
            if ((presenter) != (null) && (presenter.boxNum) != (null)) {
                presenter.boxNum.setValue(callbackArg0);
            }
        }
    };
    private final InverseBindingListener pieceNumWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The piece input follows the same path into pieceNum, with the same null checks.
            String callbackArg0 = TextViewBindingAdapter.getTextString(priceInput);
            PickingGoodDetailsViewModel presenter = ActPickinggoodDetailsBinding.this.presenter;
            if ((presenter) != (null) && (presenter.pieceNum) != (null)) {
                presenter.pieceNum.setValue(callbackArg0);
            }
        }
    };

    public ActPickinggoodDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 45-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActPickinggoodDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 observed local fields: 11 LiveData of the view model and the title (11).
        super(bindingComponent, root, 12
            , (Barrier) bindings[23]
            , (Barrier) bindings[24]
            , (ConstraintLayout) bindings[25]
            , (Group) bindings[26]
            , (Group) bindings[27]
            , (Group) bindings[28]
            , (Group) bindings[29]
            , (ImageView) bindings[2]
            , (ImageView) bindings[30]
            , (ImageView) bindings[31]
            , (ImageView) bindings[32]
            , (View) bindings[33]
            , (CardView) bindings[34]
            , (TitleBarLayoutBinding) bindings[22]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (LastInputEditText) bindings[17]
            , (TextView) bindings[18]
            , (LastInputEditText) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[44]
            );
        // Clears the tags by which mapBindings located each view, so the views no longer hold
        // binding markers.
        this.arrowIcon.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.specText.setTag(null);
        this.unitText.setTag(null);
        this.qtyText.setTag(null);
        this.amountText.setTag(null);
        this.locationText.setTag(null);
        this.batchText.setTag(null);
        this.expireText.setTag(null);
        this.dateText.setTag(null);
        this.supplierText.setTag(null);
        this.remarkText.setTag(null);
        this.quantityInput.setTag(null);
        this.hintText.setTag(null);
        this.priceInput.setTag(null);
        this.unitLabel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView21 = (Button) bindings[21];
        this.mboundView21.setTag(null);
        // Registers the title bar as a child binding so it takes part in this binding's rebind
        // cycle.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        // Runs last, after every field and callback exists, so the first executeBindings sees
        // FLAG_ALL and binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, because FLAG_ALL alone already matches every mask
                // in executeBindings.
                mDirtyFlags = FLAG_ALL;
        }
        // The title bar is invalidated too, so a full refresh here also redraws it.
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
        // The binding counts as pending if either this layout or the included title bar still has
        // dirty bits.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 27, 23 and 5 route to the three setters that raise dirty bits. Id 26 only stores the
        // root view.
        if (27 == variableId) {
            setPresenter((PickingGoodDetailsViewModel) variable);
        }
        else if (23 == variableId) {
            setListener((PickingGoodDetailsActivity.RefreshHandler) variable);
        }
        else if (5 == variableId) {
            setHandler((PickingGoodDetailsActivity.PickingActions) variable);
        }
        else if (26 == variableId) {
            setRoot((View) variable);
        }
        else {
            // An unknown id returns false, telling the caller that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new view model sets FLAG_PRESENTER, which makes executeBindings re-read and re-register
     * all eleven LiveData fields from it.
     */
    public void setPresenter(@Nullable PickingGoodDetailsViewModel Presenter) {
        this.presenter = Presenter;
        markDirty(FLAG_PRESENTER, 27);
    }
    public void setListener(@Nullable PickingGoodDetailsActivity.RefreshHandler Listener) {
        this.listener = Listener;
        markDirty(FLAG_LISTENER, 23);
    }
    public void setHandler(@Nullable PickingGoodDetailsActivity.PickingActions Handler) {
        // Read at click time; no view depends on it.
        this.handler = Handler;
        markDirty(FLAG_HANDLER, 5);
    }
    /**
     * Stores the view only; it raises no bit and requests no rebind.
     */
    public void setRoot(@Nullable View Root) {
        this.root = Root;
    }

    /**
     * The bit is set under the same lock that executeBindings uses to take and clear the flags, so
     * a change made during a pass is kept for the next pass. The notify and the rebind request run
     * outside the lock.
     */
    private void markDirty(long flag, int variableId) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the title bar's own LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field only marks its own bit.
        if (localFieldId >= 0 && localFieldId <= 11 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /** The LiveData the view model holds in local field {@code localFieldId}, or null. */
    @Nullable
    private MutableLiveData<?> liveDataOf(@Nullable PickingGoodDetailsViewModel presenter, int localFieldId) {
        // A null view model yields null for every field. Each slot is then unregistered and its
        // views are blanked.
        if (presenter == null) {
            return null;
        }
        // The case number is the local field id, used both as the registration slot and as the
        // dirty bit, so this order must match the bit layout used by onFieldChange.
        switch (localFieldId) {
            case 0: return presenter.pickingGood;
            case 1: return presenter.area;
            case 2: return presenter.location;
            case 3: return presenter.dateOfManufacture;
            case 4: return presenter.qualityStateName;
            case 5: return presenter.unPickingShow;
            case 6: return presenter.canPickingShow;
            case 7: return presenter.canPickingTip;
            case 8: return presenter.boxNum;
            case 9: return presenter.pieceNum;
            case 10: return presenter.locationManaged;
        }
        // Local field 11 and any other id fall through to null.
        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means changes that arrive while views are
            // being written raise fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PickingGoodDetailsViewModel presenter = this.presenter;
        // The values of local fields 0 to 10; a field is re-read when its bit, the view model or
        // the full refresh is dirty.
        Object[] values = new Object[11];
        // changed records which fields were re-read in this pass, so a field that became null
        // still blanks its view.
        long changed = 0;
        for (int i = 0; i < 11; i++) {
            // Example: dirtyFlags 0x104 re-reads only location (bit 2) and boxNum (bit 8). With
            // FLAG_PRESENTER or FLAG_ALL set, all eleven fields are re-read.
            if ((dirtyFlags & ((1L << i) | FLAG_PRESENTER | FLAG_ALL)) != 0) {
                MutableLiveData<?> liveData = liveDataOf(presenter, i);
                // Re-points observer slot i at the current LiveData and drops any observer on the
                // one it replaced.
                updateLiveDataRegistration(i, liveData);
                values[i] = (liveData != null) ? liveData.getValue() : null;
                changed |= 1L << i;
            }
        }

        if ((changed & (1L << 0)) != 0) {
            PickingGood pickingGood = (PickingGood) values[0];
            // The same default_error drawable is passed for both drawable arguments. A null goods
            // passes a null url.
            ImageLoader.loadUrl(this.arrowIcon, (pickingGood != null) ? pickingGood.getUrl() : null, AppCompatResources.getDrawable(this.arrowIcon.getContext(), R.drawable.default_error), AppCompatResources.getDrawable(this.arrowIcon.getContext(), R.drawable.default_error));
            TextViewBindingAdapter.setText(this.nameText, (pickingGood != null) ? pickingGood.getName() : null);
            TextViewBindingAdapter.setText(this.codeText, (pickingGood != null) ? pickingGood.getSupplier() : null);
            // The transverse string is passed as the fallback value for the bar code, and the
            // standard on the next line uses the same fallback.
            ViewHelper.setTextWithFallback(this.specText, (pickingGood != null) ? pickingGood.getBarCode() : null, this.specText.getResources().getString(R.string.transverse), null);
            ViewHelper.setTextWithFallback(this.unitText, (pickingGood != null) ? pickingGood.getStandard() : null, this.unitText.getResources().getString(R.string.transverse), null);
            TextViewBindingAdapter.setText(this.qtyText, (pickingGood != null) ? pickingGood.getBox_show() : null);
            TextViewBindingAdapter.setText(this.hintText, (pickingGood != null) ? pickingGood.getMaxUnitName() : null);
            TextViewBindingAdapter.setText(this.unitLabel, (pickingGood != null) ? pickingGood.getMinUnitName() : null);
            // the production date row only for goods managed by date
            this.mboundView11.setVisibility((pickingGood != null && pickingGood.getOpenStatus() == 1) ? View.VISIBLE : View.GONE);
        }
        if ((changed & (1L << 1)) != 0) {
            Area area = (Area) values[1];
            TextViewBindingAdapter.setText(this.amountText, (area != null) ? area.getYaName() : null);
        }
        if ((changed & (1L << 2)) != 0) {
            PickingCanInfo location = (PickingCanInfo) values[2];
            TextViewBindingAdapter.setText(this.locationText, (location != null) ? location.getYlCode() : null);
        }
        if ((changed & (1L << 3)) != 0) {
            PickingUnInfo dateOfManufacture = (PickingUnInfo) values[3];
            TextViewBindingAdapter.setText(this.batchText, (dateOfManufacture != null) ? dateOfManufacture.getProductionTime() : null);
        }
        if ((changed & (1L << 4)) != 0) {
            TextViewBindingAdapter.setText(this.expireText, (String) values[4]);
        }
        if ((changed & (1L << 5)) != 0) {
            TextViewBindingAdapter.setText(this.dateText, (String) values[5]);
        }
        if ((changed & (1L << 6)) != 0) {
            TextViewBindingAdapter.setText(this.supplierText, (String) values[6]);
        }
        if ((changed & (1L << 7)) != 0) {
            TextViewBindingAdapter.setText(this.remarkText, (String) values[7]);
        }
        if ((changed & (1L << 8)) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already equals
            // the value, so echoing back what boxNumWatcher just stored does not disturb the
            // cursor.
            TextViewBindingAdapter.setText(this.quantityInput, (String) values[8]);
        }
        if ((changed & (1L << 9)) != 0) {
            TextViewBindingAdapter.setText(this.priceInput, (String) values[9]);
        }
        // safeUnbox turns a null locationManaged into 0, so the row stays GONE until the value is
        // exactly 1.
        if ((changed & (1L << 10)) != 0) {
            // the location row only where stock is managed by location
            this.mboundView9.setVisibility(safeUnbox((Integer) values[10]) == 1 ? View.VISIBLE : View.GONE);
        }
        // The refresh listener is re-applied when it is replaced or on a full refresh. A null
        // listener is passed on unchanged.
        if ((dirtyFlags & (FLAG_LISTENER | FLAG_ALL)) != 0) {
            RecyclerHelper.setOnRefreshListener(this.mboundView1, this.listener);
        }
        // One-time setup on a full refresh: text watchers and click listeners.
        if ((dirtyFlags & FLAG_ALL) != 0) {
            // The watchers and callbacks are final fields, so setting them once per full refresh
            // is enough.
            TextViewBindingAdapter.setTextWatcher(this.quantityInput, null, null, null, boxNumWatcher);
            TextViewBindingAdapter.setTextWatcher(this.priceInput, null, null, null, pieceNumWatcher);
            // Callbacks 1 to 4 go to the area, location, date and quality text views, whose taps
            // open the matching pickers.
            ImageLoader.setClickListener(this.amountText, mCallback1);
            ImageLoader.setClickListener(this.locationText, mCallback2);
            ImageLoader.setClickListener(this.batchText, mCallback3);
            ImageLoader.setClickListener(this.expireText, mCallback4);
            ImageLoader.setClickListener(this.mboundView21, mCallback5);
        }
        // The title bar is given the same view model whenever that model changes.
        if ((dirtyFlags & (FLAG_PRESENTER | FLAG_ALL)) != 0) {
            this.titleBar.setViewModel(presenter);
        }
        // Runs the title bar's own pending bindings after this layout's views are written.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The handler is read at tap time, so a tap before setHandler, or after the handler is
        // cleared, does nothing.
        PickingGoodDetailsActivity.PickingActions handler = this.handler;
        if ((handler) == (null)) {
            return;
        }
        // Source ids follow the callback order: 1 area, 2 location, 3 production date, 4 quality
        // state, 5 confirm.
        switch(sourceId) {
            case 1: handler.selectArea(); break;
            case 2: handler.selectLocation(); break;
            case 3: handler.selectDateOfManufacture(); break;
            case 4: handler.selectQualityState(); break;
            case 5: handler.confirmPicking(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
