/*
 * Binds the inventory move screen to InventoryMoveViewModel and its helpers. Seventeen of the view
 * model's LiveData are observed as local fields 0 to 16, and the included title bar is field 17; a
 * LiveData change or a setter sets a dirty bit and asks for a rebind. executeBindings re-reads
 * each field whose own bit, the view-model bit or the full-refresh bit is dirty, updates only the
 * views fed by those fields, and lets the move type decide which sections show. Six edit boxes
 * write their text back into the view model through TextBackWriter, and eight click listeners
 * forward to the activity's ActionHandler through onItemClick.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.R;
import com.ly.lyyc.bindingadapter.RecyclerHelper;
import com.ly.lyyc.bindingadapter.ViewHelper;
import com.ly.lyyc.data.been.MoveGoodInfo;
import com.ly.lyyc.data.been.MoveGoodInfoBatch;
import com.ly.lyyc.listener.ClickListener;
import com.ly.lyyc.tools.view.LastInputEditText;
import com.ly.lyyc.ui.page.inventorymove.InventoryMoveActivity;
import com.ly.lyyc.ui.page.inventorymove.InventoryMoveViewModel;
import com.ly.lyyc.ui.page.inventorymove.MoveGoodAdapter;
import com.ly.lyyc.ui.page.inventorymove.itembinding.InventoryMoveItemBindingAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalsatec.tools.view.ImageLoader;

import java.util.List;

/**
 * Inventory move screen: move type, source and target location (code typed or scanned, area name),
 * goods and batch pickers, the goods list (types 0 and 1) or the selected goods with its normal and
 * broken counts in boxes and pieces (type 2), the empty view and the submit button.
 * <p>
 * View model fields read: moveTypeName, moveTypeCode, outLocationCode (two-way), outAreaName,
 * outLocationSelected, joinLocationCode (two-way), joinAreaName, selectedGoodsName, selectedBatch,
 * moveGoodsList (the list shown), selectedGoods (the one goods), normalBoxes / normalPieces /
 * brokenBoxes / brokenPieces (two-way), noContent, submitEnabled.
 * <p>
 * Dirty bits: 1 &lt;&lt; n for local field n (0 to 17, 17 is the title), then the variables and
 * the full-refresh bit below.
 */
public class ActInventorymoveBinding extends InventoryMoveBinding implements ClickListener.ClickHandler {

    /**
     * Variable bits start at 18, above bit 17 of the highest local field, so the two ranges never
     * share a bit in mDirtyFlags.
     */
    private static final long FLAG_VIEW_MODEL = 1L << 18;
    private static final long FLAG_ADAPTER = 1L << 19;
    private static final long FLAG_ACTIVITY = 1L << 20;
    private static final long FLAG_SOURCE_FOCUS = 1L << 21;
    private static final long FLAG_PURPOSE_FOCUS = 1L << 22;
    private static final long FLAG_SOURCE_KEY = 1L << 23;
    private static final long FLAG_PURPOSE_KEY = 1L << 24;
    private static final long FLAG_ACTION_HANDLER = 1L << 25;
    /**
     * Every block of executeBindings tests FLAG_ALL, either directly or through a field's mask, so
     * setting it alone redraws the whole screen.
     */
    private static final long FLAG_ALL = 1L << 26;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 57 slots: 0 to 34 are views with binding expressions, 35 the included layout_title and
        // 36 to 56 views that only need references.
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {35},
            new int[] {R.layout.layout_title});
        // These ids carry no expressions; they are mapped only so the super constructor can keep
        // references to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 36);
        sViewsWithIds.put(R.id.cl_out, 37);
        sViewsWithIds.put(R.id.cl_join, 38);
        sViewsWithIds.put(R.id.cl_inventory_info, 39);
        sViewsWithIds.put(R.id.cl_count, 40);
        sViewsWithIds.put(R.id.group_count, 41);
        sViewsWithIds.put(R.id.line, 42);
        sViewsWithIds.put(R.id.line_2, 43);
        sViewsWithIds.put(R.id.line_3, 44);
        sViewsWithIds.put(R.id.ll_form, 45);
        sViewsWithIds.put(R.id.rl_bottom, 46);
        sViewsWithIds.put(R.id.tv_label_move_type, 47);
        sViewsWithIds.put(R.id.tv_label_out, 48);
        sViewsWithIds.put(R.id.tv_label_join, 49);
        sViewsWithIds.put(R.id.tv_label_goods, 50);
        sViewsWithIds.put(R.id.tv_label_batch, 51);
        sViewsWithIds.put(R.id.item_tv_supplier, 52);
        sViewsWithIds.put(R.id.item_tv_code, 53);
        sViewsWithIds.put(R.id.item_tv_standard, 54);
        sViewsWithIds.put(R.id.tv_label_normal, 55);
        sViewsWithIds.put(R.id.tv_label_broken, 56);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The SmartRefreshLayout and its RecyclerView show moveGoodsList; the layout is hidden when
     * the move type is 2.
     */
    @NonNull
    private final SmartRefreshLayout mboundView13;
    @NonNull
    private final RecyclerView mboundView14;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers: each edit box writes its text back into its LiveData.
    private final InverseBindingListener sourceCodeWatcher = new TextBackWriter(2);
    /**
     * Each writer knows the local field it feeds: 2 outLocationCode, 5 joinLocationCode, 11 to 14
     * normalBoxes, normalPieces, brokenBoxes and brokenPieces.
     */
    private final InverseBindingListener purposeCodeWatcher = new TextBackWriter(5);
    private final InverseBindingListener normalBoxesWatcher = new TextBackWriter(11);
    private final InverseBindingListener normalPiecesWatcher = new TextBackWriter(12);
    private final InverseBindingListener brokenBoxesWatcher = new TextBackWriter(13);
    private final InverseBindingListener brokenPiecesWatcher = new TextBackWriter(14);

    public ActInventorymoveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ActInventorymoveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 observed local fields: 17 LiveData of the view model and the title (17).
        super(bindingComponent, root, 18
            , (Barrier) bindings[36]
            , (CardView) bindings[15]
            , (CardView) bindings[24]
            , (ConstraintLayout) bindings[37]
            , (ConstraintLayout) bindings[38]
            , (ConstraintLayout) bindings[39]
            , (ConstraintLayout) bindings[40]
            , (LastInputEditText) bindings[29]
            , (LastInputEditText) bindings[31]
            , (EditText) bindings[6]
            , (LastInputEditText) bindings[25]
            , (LastInputEditText) bindings[27]
            , (EditText) bindings[2]
            , (Group) bindings[41]
            , (ImageView) bindings[16]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (View) bindings[42]
            , (TextView) bindings[30]
            , (TextView) bindings[32]
            , (TextView) bindings[47]
            , (TextView) bindings[48]
            , (TextView) bindings[49]
            , (TextView) bindings[50]
            , (TextView) bindings[51]
            , (TextView) bindings[52]
            , (TextView) bindings[53]
            , (TextView) bindings[54]
            , (TextView) bindings[55]
            , (TextView) bindings[56]
            , (View) bindings[43]
            , (View) bindings[44]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[45]
            , (Button) bindings[34]
            , (RelativeLayout) bindings[46]
            , (TitleBarLayoutBinding) bindings[35]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[26]
            , (TextView) bindings[28]
            );
        // Each view found through its layout tag has that tag cleared once it is mapped.
        this.cardView1.setTag(null);
        this.cardView2.setTag(null);
        this.lastInputEditText1.setTag(null);
        this.lastInputEditText2.setTag(null);
        this.editText1.setTag(null);
        this.lastInputEditText3.setTag(null);
        this.lastInputEditText4.setTag(null);
        this.editText2.setTag(null);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.linearLayout1.setTag(null);
        this.linearLayout2.setTag(null);
        this.linearLayout3.setTag(null);
        this.button.setTag(null);
        this.textView13.setTag(null);
        this.textView14.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        this.textView17.setTag(null);
        this.textView18.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        this.textView21.setTag(null);
        this.textView22.setTag(null);
        this.textView23.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        this.textView26.setTag(null);
        this.textView27.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (SmartRefreshLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (RecyclerView) bindings[14];
        this.mboundView14.setTag(null);
        // Makes this binding the parent of the title bar binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Source ids 1 to 8 are what onItemClick switches on; the listeners are attached only on a
        // full refresh.
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback6 = new ClickListener(this, 6);
        mCallback7 = new ClickListener(this, 7);
        mCallback8 = new ClickListener(this, 8);
        // Replaces the all-ones starting value of mDirtyFlags with FLAG_ALL, so the first pass
        // reads every field and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed; FLAG_ALL alone already makes every block run.
                mDirtyFlags = FLAG_ALL;
        }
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids follow BR: 27 vm, 1 adapter, 2 adapterPart, 23 refresh (the activity), 9 focusNoop,
        // 10 focusNoopAlt, 19 onKeySource, 18 onKeyPurpose, 5 click, 26 view; any other id returns
        // false.
        if (27 == variableId) {
            setViewModel((InventoryMoveViewModel) variable);
        }
        else if (1 == variableId) {
            setMoveGoodAdapter((MoveGoodAdapter) variable);
        }
        else if (2 == variableId) {
            setItemBindingAdapter((InventoryMoveItemBindingAdapter) variable);
        }
        else if (23 == variableId) {
            setActivity((InventoryMoveActivity) variable);
        }
        else if (9 == variableId) {
            setNoopFocusListener((InventoryMoveActivity.NoopFocusListener) variable);
        }
        else if (10 == variableId) {
            setNoopFocusListenerAlt((InventoryMoveActivity.NoopFocusListenerAlt) variable);
        }
        else if (19 == variableId) {
            setSourceCodeKeyListener((InventoryMoveActivity.SourceCodeKeyListener) variable);
        }
        else if (18 == variableId) {
            setPurposeCodeKeyListener((InventoryMoveActivity.PurposeCodeKeyListener) variable);
        }
        else if (5 == variableId) {
            setActionHandler((InventoryMoveActivity.ActionHandler) variable);
        }
        else if (26 == variableId) {
            setView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InventoryMoveViewModel ViewModel) {
        this.viewModel = ViewModel;
        // FLAG_VIEW_MODEL is in every field's mask, so a new view model re-registers and re-reads
        // all 17 LiveData and is handed to the title bar.
        markDirty(FLAG_VIEW_MODEL, 27);
    }
    public void setMoveGoodAdapter(@Nullable MoveGoodAdapter MoveGoodAdapter) {
        this.moveGoodAdapter = MoveGoodAdapter;
        // FLAG_ADAPTER is added only to field 9's mask, so a new adapter just submits
        // moveGoodsList again.
        markDirty(FLAG_ADAPTER, 1);
    }
    public void setItemBindingAdapter(@Nullable InventoryMoveItemBindingAdapter ItemBindingAdapter) {
        // Kept only; no list of this screen is given to it.
        this.itemBindingAdapter = ItemBindingAdapter;
    }
    public void setActivity(@Nullable InventoryMoveActivity Activity) {
        this.activity = Activity;
        // Only the refresh-listener block tests FLAG_ACTIVITY.
        markDirty(FLAG_ACTIVITY, 23);
    }
    public void setNoopFocusListener(@Nullable InventoryMoveActivity.NoopFocusListener NoopFocusListener) {
        this.noopFocusListener = NoopFocusListener;
        // This focus listener goes on editText2, the source location code box.
        markDirty(FLAG_SOURCE_FOCUS, 9);
    }
    public void setNoopFocusListenerAlt(@Nullable InventoryMoveActivity.NoopFocusListenerAlt NoopFocusListenerAlt) {
        this.noopFocusListenerAlt = NoopFocusListenerAlt;
        // This focus listener goes on editText1, the target location code box.
        markDirty(FLAG_PURPOSE_FOCUS, 10);
    }
    public void setSourceCodeKeyListener(@Nullable InventoryMoveActivity.SourceCodeKeyListener SourceCodeKeyListener) {
        this.sourceCodeKeyListener = SourceCodeKeyListener;
        // This key listener goes on editText2, the source location code box.
        markDirty(FLAG_SOURCE_KEY, 19);
    }
    public void setPurposeCodeKeyListener(@Nullable InventoryMoveActivity.PurposeCodeKeyListener PurposeCodeKeyListener) {
        this.purposeCodeKeyListener = PurposeCodeKeyListener;
        // This key listener goes on editText1, the target location code box.
        markDirty(FLAG_PURPOSE_KEY, 18);
    }
    public void setActionHandler(@Nullable InventoryMoveActivity.ActionHandler ActionHandler) {
        // Read at click time; no view depends on it.
        this.actionHandler = ActionHandler;
        markDirty(FLAG_ACTION_HANDLER, 5);
    }
    public void setView(@Nullable View View) {
        // Only stored: no dirty bit and no rebind, and executeBindings never reads it.
        this.view = View;
    }

    /**
     * Shared by the setters: the flag is or-ed in under the lock, so bits from earlier calls
     * survive until the next pass; observers then learn that the BR id changed and a rebind is
     * scheduled.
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
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field only marks its own bit.
        if (localFieldId >= 0 && localFieldId <= 17 && fieldId == 0) {
            synchronized(this) {
                    // Field n sets bit 1 << n: moveGoodsList (9) gives 0x200 and brokenPieces (14)
                    // gives 0x4000. Bit 17 from the title bar is tested nowhere; the pass it
                    // triggers still ends by running the title bar's bindings.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /** The LiveData the view model holds in local field {@code localFieldId}, or null. */
    @Nullable
    private MutableLiveData<?> liveDataOf(@Nullable InventoryMoveViewModel viewModel, int localFieldId) {
        // With no view model every field yields null, so the loop unregisters each LiveData and
        // the views get null text, false visibility or type 0.
        if (viewModel == null) {
            return null;
        }
        // Case numbers are the local field ids used by updateLiveDataRegistration, onFieldChange
        // and TextBackWriter, so a field has to keep the same id in all of them; field 17 and any
        // other id give null.
        switch (localFieldId) {
            case 0: return viewModel.moveTypeName;
            case 1: return viewModel.moveTypeCode;
            case 2: return viewModel.outLocationCode;
            case 3: return viewModel.outAreaName;
            case 4: return viewModel.outLocationSelected;
            case 5: return viewModel.joinLocationCode;
            case 6: return viewModel.joinAreaName;
            case 7: return viewModel.selectedGoodsName;
            case 8: return viewModel.selectedBatch;
            case 9: return viewModel.moveGoodsList;
            case 10: return viewModel.selectedGoods;
            case 11: return viewModel.normalBoxes;
            case 12: return viewModel.normalPieces;
            case 13: return viewModel.brokenBoxes;
            case 14: return viewModel.brokenPieces;
            case 15: return viewModel.noContent;
            case 16: return viewModel.submitEnabled;
        }
        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change during this pass marks a fresh bit for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryMoveViewModel viewModel = this.viewModel;
        // The values of local fields 0 to 16; a field is re-read when its bit, the view model or
        // the full refresh is dirty.
        Object[] values = new Object[17];
        long changed = 0;
        for (int i = 0; i < 17; i++) {
            // Example: normalBoxes (11) changing alone leaves dirtyFlags at 0x800, so only i = 11
            // passes its mask; values[11] is read, changed becomes 0x800, and only the
            // lastInputEditText3 block below runs.
            long mask = (1L << i) | FLAG_VIEW_MODEL | FLAG_ALL;
            if (i == 9) {
                // A new adapter resubmits the goods list, because the list is passed together with
                // the adapter.
                mask |= FLAG_ADAPTER;
            }
            if ((dirtyFlags & mask) != 0) {
                MutableLiveData<?> liveData = liveDataOf(viewModel, i);
                // Registering null drops the observation of a LiveData from a replaced or missing
                // view model.
                updateLiveDataRegistration(i, liveData);
                values[i] = (liveData != null) ? liveData.getValue() : null;
                // changed records which fields were read in this pass; the view updates below test
                // it instead of dirtyFlags.
                changed |= 1L << i;
            }
        }
        // safeUnbox turns a null or unread type into 0; moveType is used only inside the field 1
        // block, where values[1] has just been read.
        int moveType = safeUnbox((Integer) values[1]);
        // Read only inside the field 10 block, where values[10] is fresh; it may be null there,
        // and every getter call below checks for that.
        MoveGoodInfo selectedGood = (MoveGoodInfo) values[10];

        if ((changed & (1L << 0)) != 0) {
            TextViewBindingAdapter.setText(this.textView13, (String) values[0]);
        }
        if ((changed & (1L << 1)) != 0) {
            // type 0 whole location, 1 one goods, 2 part of a goods batch
            this.linearLayout1.setVisibility(moveType != 0 ? View.VISIBLE : View.GONE);
            // Traced: type 2 shows linearLayout1, linearLayout2 and both cards and hides the list;
            // type 1 shows linearLayout1 and the list; type 0 or null shows only the list.
            this.linearLayout2.setVisibility(moveType == 2 ? View.VISIBLE : View.GONE);
            this.mboundView13.setVisibility(moveType != 2 ? View.VISIBLE : View.GONE);
            this.cardView1.setVisibility(moveType == 2 ? View.VISIBLE : View.GONE);
            this.cardView2.setVisibility(moveType == 2 ? View.VISIBLE : View.GONE);
        }
        if ((changed & (1L << 2)) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the value sourceCodeWatcher just wrote back does not set the text again and loop.
            TextViewBindingAdapter.setText(this.editText2, (String) values[2]);
        }
        if ((changed & (1L << 3)) != 0) {
            TextViewBindingAdapter.setText(this.textView14, (String) values[3]);
        }
        if ((changed & (1L << 4)) != 0) {
            // The text next to the source location shows only when outLocationSelected is true;
            // null counts as false.
            this.textView15.setVisibility(safeUnbox((Boolean) values[4]) ? View.VISIBLE : View.GONE);
        }
        if ((changed & (1L << 5)) != 0) {
            TextViewBindingAdapter.setText(this.editText1, (String) values[5]);
        }
        if ((changed & (1L << 6)) != 0) {
            TextViewBindingAdapter.setText(this.textView16, (String) values[6]);
        }
        if ((changed & (1L << 7)) != 0) {
            TextViewBindingAdapter.setText(this.textView17, (String) values[7]);
        }
        if ((changed & (1L << 8)) != 0) {
            MoveGoodInfoBatch selectedBatch = (MoveGoodInfoBatch) values[8];
            // The batch row shows the selected batch's production time, or null when no batch is
            // chosen.
            TextViewBindingAdapter.setText(this.textView18, (selectedBatch != null) ? selectedBatch.getProductionTime() : null);
        }
        if ((changed & (1L << 9)) != 0) {
            // Also runs when only the adapter changed, because FLAG_ADAPTER is in field 9's mask.
            RecyclerHelper.submitList(this.mboundView14, this.moveGoodAdapter, (List<MoveGoodInfo>) values[9]);
        }
        if ((changed & (1L << 10)) != 0) {
            // A null goods gives a null url; the same default_error drawable is passed for both
            // drawable arguments of ImageLoader.loadUrl.
            ImageLoader.loadUrl(this.imageView1, (selectedGood != null) ? selectedGood.getImgUrl() : null, AppCompatResources.getDrawable(this.imageView1.getContext(), R.drawable.default_error), AppCompatResources.getDrawable(this.imageView1.getContext(), R.drawable.default_error));
            TextViewBindingAdapter.setText(this.textView19, (selectedGood != null) ? selectedGood.getGoodsName() : null);
            TextViewBindingAdapter.setText(this.textView20, (selectedGood != null) ? selectedGood.getGoodsAtt() : null);
            TextViewBindingAdapter.setText(this.textView21, (selectedGood != null) ? selectedGood.getSupplierName() : null);
            // Bar code and standard go through ViewHelper with the transverse string as the
            // fallback argument.
            ViewHelper.setTextWithFallback(this.textView22, (selectedGood != null) ? selectedGood.getBarCode() : null, this.textView22.getResources().getString(R.string.transverse), null);
            ViewHelper.setTextWithFallback(this.textView23, (selectedGood != null) ? selectedGood.getStandard() : null, this.textView23.getResources().getString(R.string.transverse), null);
            // The normal and broken amounts shown come from normal_show and broken_show of the
            // selected goods.
            TextViewBindingAdapter.setText(this.textView24, (selectedGood != null) ? selectedGood.getNormal_show() : null);
            TextViewBindingAdapter.setText(this.textView25, (selectedGood != null) ? selectedGood.getBroken_show() : null);
            // unit labels after the box and piece inputs
            String maxUnit = (selectedGood != null) ? selectedGood.getMaxUnit() : null;
            String minUnit = (selectedGood != null) ? selectedGood.getMinUnit() : null;
            // Each unit goes to two labels: textView26 and textView1 get maxUnit, textView27 and
            // textView2 get minUnit.
            TextViewBindingAdapter.setText(this.textView26, maxUnit);
            TextViewBindingAdapter.setText(this.textView27, minUnit);
            TextViewBindingAdapter.setText(this.textView1, maxUnit);
            TextViewBindingAdapter.setText(this.textView2, minUnit);
        }
        if ((changed & (1L << 11)) != 0) {
            // lastInputEditText3 and 4 hold normal boxes and pieces, lastInputEditText1 and 2
            // broken boxes and pieces; TextBackWriter uses the same pairing.
            TextViewBindingAdapter.setText(this.lastInputEditText3, (String) values[11]);
        }
        if ((changed & (1L << 12)) != 0) {
            TextViewBindingAdapter.setText(this.lastInputEditText4, (String) values[12]);
        }
        if ((changed & (1L << 13)) != 0) {
            TextViewBindingAdapter.setText(this.lastInputEditText1, (String) values[13]);
        }
        if ((changed & (1L << 14)) != 0) {
            TextViewBindingAdapter.setText(this.lastInputEditText2, (String) values[14]);
        }
        if ((changed & (1L << 15)) != 0) {
            // noContent shows linearLayout3, the empty view; null hides it.
            this.linearLayout3.setVisibility(safeUnbox((Boolean) values[15]) ? View.VISIBLE : View.GONE);
        }
        if ((changed & (1L << 16)) != 0) {
            // A null submitEnabled unboxes to false and disables the submit button.
            this.button.setEnabled(safeUnbox((Boolean) values[16]));
        }
        if ((dirtyFlags & (FLAG_SOURCE_KEY | FLAG_ALL)) != 0) {
            // Each listener block runs on its own bit or on a full refresh: editText2, the source
            // box, takes the source key listener, and editText1, the target box, takes the purpose
            // one.
            ViewHelper.setKeyListener(this.editText2, this.sourceCodeKeyListener);
        }
        if ((dirtyFlags & (FLAG_PURPOSE_KEY | FLAG_ALL)) != 0) {
            ViewHelper.setKeyListener(this.editText1, this.purposeCodeKeyListener);
        }
        if ((dirtyFlags & (FLAG_SOURCE_FOCUS | FLAG_ALL)) != 0) {
            ViewHelper.setFocusChangeListener(this.editText2, this.noopFocusListener);
        }
        if ((dirtyFlags & (FLAG_PURPOSE_FOCUS | FLAG_ALL)) != 0) {
            ViewHelper.setFocusChangeListener(this.editText1, this.noopFocusListenerAlt);
        }
        if ((dirtyFlags & (FLAG_ACTIVITY | FLAG_ALL)) != 0) {
            // activity::onRefresh
            RecyclerHelper.setOnRefreshListener(this.mboundView13, this.activity);
        }
        // One-time setup on a full refresh: text watchers and click listeners.
        if ((dirtyFlags & FLAG_ALL) != 0) {
            // Attached once: each writer reads the view model when the text changes, so a later
            // setViewModel needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.editText2, null, null, null, sourceCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editText1, null, null, null, purposeCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.lastInputEditText3, null, null, null, normalBoxesWatcher);
            TextViewBindingAdapter.setTextWatcher(this.lastInputEditText4, null, null, null, normalPiecesWatcher);
            TextViewBindingAdapter.setTextWatcher(this.lastInputEditText1, null, null, null, brokenBoxesWatcher);
            TextViewBindingAdapter.setTextWatcher(this.lastInputEditText2, null, null, null, brokenPiecesWatcher);
            // Listeners map to onItemClick ids: 1 move type name, 2 source scan icon, 3 the text
            // shown when a source location is selected, 4 goods name, 5 batch row, 6 target scan
            // icon, 7 submit button, 8 cardView1.
            ImageLoader.setClickListener(this.textView13, mCallback1);
            ImageLoader.setClickListener(this.imageView3, mCallback2);
            ImageLoader.setClickListener(this.textView15, mCallback3);
            ImageLoader.setClickListener(this.textView17, mCallback4);
            ImageLoader.setClickListener(this.textView18, mCallback5);
            ImageLoader.setClickListener(this.imageView2, mCallback6);
            ImageLoader.setClickListener(this.button, mCallback7);
            // A click on cardView1 goes to doNothing.
            ImageLoader.setClickListener(this.cardView1, mCallback8);
        }
        if ((dirtyFlags & (FLAG_VIEW_MODEL | FLAG_ALL)) != 0) {
            // The title bar gets the same view model whenever a new one is set or on a full
            // refresh.
            this.titleBar.setViewModel(viewModel);
        }
        // Runs on every pass, so changes seen only by the title bar still reach its views.
        executeBindingsOn(titleBar);
    }

    /** Two-way text: writes the edited text of the view bound to local field n into its LiveData. */
    private final class TextBackWriter implements InverseBindingListener {
        /**
         * Only 2, 5 and 11 to 14 are passed in; any id other than 2, 5, 11, 12 or 13 takes the
         * default branch and reads lastInputEditText2, the brokenPieces box.
         */
        private final int localFieldId;

        TextBackWriter(int localFieldId) {
            this.localFieldId = localFieldId;
        }

        @Override
        public void onChange() {
            TextView textView;
            // The view chosen for each id is the same one executeBindings fills from that field.
            switch (localFieldId) {
                case 2: textView = editText2; break;
                case 5: textView = editText1; break;
                case 11: textView = lastInputEditText3; break;
                case 12: textView = lastInputEditText4; break;
                case 13: textView = lastInputEditText1; break;
                default: textView = lastInputEditText2; break;
            }
            String callbackArg0 = TextViewBindingAdapter.getTextString(textView);
            // Reads the binding's current viewModel field, not a snapshot; the cast holds because
            // executeBindings reads these six fields as String, and with no view model the edit is
            // dropped.
            MutableLiveData<String> liveData = (MutableLiveData<String>) liveDataOf(viewModel, localFieldId);
            if ((liveData) != (null)) {
                // setValue marks the field dirty through onFieldChange; the rebind then sets the
                // same text again, which setText skips.
                liveData.setValue(callbackArg0);
            }
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        InventoryMoveActivity.ActionHandler actionHandler = this.actionHandler;
        // With no action handler set, clicks are ignored.
        if ((actionHandler) == (null)) {
            return;
        }
        switch(sourceId) {
            case 1: actionHandler.pickMoveType(); break;
            case 2: actionHandler.scanSource(); break;
            case 3: actionHandler.showCreateInventory(); break;
            case 4: actionHandler.pickGoods(); break;
            case 5: actionHandler.pickBatch(); break;
            case 6: actionHandler.scanPurpose(); break;
            case 7: actionHandler.submit(); break;
            case 8: actionHandler.doNothing(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
