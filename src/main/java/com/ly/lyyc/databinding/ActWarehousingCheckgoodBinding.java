/*
 * Binds the warehousing check layout to a WarehousingGoodListViewModel whose thirteen LiveData
 * fields are observed as local fields 0 to 12, alongside two goods adapters, a document adapter
 * and a click handler. A field change, or any setter other than setRootView, ORs one bit into
 * mDirtyFlags; executeBindings takes and clears the bits and updates only the views whose masks
 * they touch, each mask being one field bit plus the view model bit 0x2000 and the full refresh
 * 0x40000. The editSearch text is two-way: edits flow back into barcode, whose change rebinds the
 * field. Seven views route clicks through onItemClick to the handler.
 */
package com.ly.lyyc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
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
import com.ly.lyyc.data.been.SupplierTask;
import com.ly.lyyc.data.been.TaskGoods;
import com.ly.lyyc.listener.ClickListener;
import com.ly.lyyc.ui.page.uploaddocument.DocumentAdapter;
import com.ly.lyyc.ui.page.warehousing.goodlist.CheckGoodsAdapter;
import com.ly.lyyc.ui.page.warehousing.goodlist.WarehousingCheckGoodsActivity;
import com.ly.lyyc.ui.page.warehousing.goodlist.WarehousingGoodListViewModel;
import com.zalsatec.tools.view.ImageLoader;

import java.util.List;

/**
 * Warehousing check screen: planned and added goods lists, the plate count (two-way with barcode,
 * with reduce/add), the loading choice, the photos and the submit button. Bits 0x1..0x1000 are the
 * view-model fields in the order of onFieldChange, then 0x2000 viewModel, 0x4000 added-goods
 * adapter, 0x8000 planned-goods adapter, 0x10000 document adapter, 0x20000 click handler, 0x40000
 * full refresh.
 */
public class ActWarehousingCheckgoodBinding extends ActivityWarehousingCheckGoodsBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots: the title bar is included at 17; the heading text_title carries only an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Index 0 is the root view that holds the include; the inflated title binding lands in
        // bindings[17].
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {17},
            new int[] {R.layout.layout_title});
        // text_title is found by resource id into the last slot, 18, after the tagged views and
        // the include at 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Receives taskGoods through the goodsVm adapter under mask 0x4a001.
     */
    @NonNull
    private final RecyclerView mboundView1;
    /**
     * Visible only when the task's isShowAdd is true; its click is id 1, addGoods.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Receives filteredGoods through the unconfirmGoodsVm adapter under mask 0x46002.
     */
    @NonNull
    private final RecyclerView mboundView4;
    /**
     * Its visibility follows submitting: true shows it, false or unset hides it.
     */
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * Background switches between the reduce drawables by initialized; its click is id 2,
     * reducePlate.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Carries no data binding, only click id 3, addPlate.
     */
    @NonNull
    private final TextView mboundView8;
    /**
     * Its visibility follows checkEnabled under mask 0x42080.
     */
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * Receives checkedCodes through the uploadVm document adapter under mask 0x52400.
     */
    @NonNull
    private final RecyclerView mboundView14;
    /**
     * Shown while uploading is true; its click is id 6, choosePicture.
     */
    @NonNull
    private final ImageView mboundView15;
    /**
     * Carries no data binding, only click id 7, submit.
     */
    @NonNull
    private final Button mboundView16;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * mCallback1 to mCallback7 wrap this binding with ids 1 to 7, so every click lands in
     * onItemClick, which switches on that id.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private InverseBindingListener editSearchTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited plate count back into checkGoodsVm.barcode
            String callbackArg0 = TextViewBindingAdapter.getTextString(editSearch);
            // The view model is read at edit time, so a later replacement needs no new watcher; if
            // it or its barcode is null the edit is dropped.
            WarehousingGoodListViewModel checkGoodsVm = ActWarehousingCheckgoodBinding.this.checkGoodsVm;
            if ((checkGoodsVm) != (null) && (checkGoodsVm.barcode) != (null)) {
                // setValue reports local field 5, which sets 0x20, so the next pass writes the
                // value back into editSearch through mask 0x42020.
                checkGoodsVm.barcode.setValue(callbackArg0);
            }
        }
    };

    public ActWarehousingCheckgoodBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the 19-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActWarehousingCheckgoodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 observed local fields (LiveData 0 to 12).
        super(bindingComponent, root, 13
            , (Button) bindings[12]
            , (Button) bindings[11]
            , (EditText) bindings[7]
            , (LinearLayout) bindings[3]
            , (TitleBarLayoutBinding) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The binding tags mapBindings used to find each bound view are cleared once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (RecyclerView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (Button) bindings[16];
        this.mboundView16.setTag(null);
        this.buttonCancel.setTag(null);
        this.buttonConfirm.setTag(null);
        this.editSearch.setTag(null);
        this.layoutEmpty.setTag(null);
        this.textCount.setTag(null);
        this.textTotal.setTag(null);
        // Ties the included title binding to this one before the first pass runs.
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback6 = new ClickListener(this, 6);
        mCallback7 = new ClickListener(this, 7);
        // Requested last, after the seven callbacks exist, because the full refresh attaches them
        // and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, and it replaces the all-ones value the field starts
                // with: every mask in executeBindings contains 0x40000, so this single bit
                // refreshes every view and attaches the listeners.
                mDirtyFlags = 0x40000L;
        }
        // The title bar keeps its own dirty flags, so it has to be invalidated separately.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding holds any dirty bit or the included title still has work; the
        // flags are read under the same lock the setters write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generated variable id to its setter and returns false for any other id; ids
        // 3 and 20 both take a CheckGoodsAdapter but feed different lists.
        boolean variableSet = true;
        if (27 == variableId) {
            setCheckGoodsVm((WarehousingGoodListViewModel) variable);
        }
        else if (3 == variableId) {
            setUnconfirmGoodsVm((CheckGoodsAdapter) variable);
        }
        else if (20 == variableId) {
            setGoodsVm((CheckGoodsAdapter) variable);
        }
        else if (7 == variableId) {
            setUploadVm((DocumentAdapter) variable);
        }
        else if (5 == variableId) {
            setClickHandler((WarehousingCheckGoodsActivity.ActionHandler) variable);
        }
        else if (26 == variableId) {
            setRootView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x2000 is in every field mask and in the title mask, so a new view model re-reads all
     * thirteen fields and re-registers their observers on the new instances.
     */
    public void setCheckGoodsVm(@Nullable WarehousingGoodListViewModel CheckGoodsVm) {
        this.checkGoodsVm = CheckGoodsVm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * 0x4000 only resubmits the filteredGoods list through mask 0x46002.
     */
    public void setUnconfirmGoodsVm(@Nullable CheckGoodsAdapter UnconfirmGoodsVm) {
        this.unconfirmGoodsVm = UnconfirmGoodsVm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * 0x8000 only resubmits the taskGoods list through mask 0x4a001.
     */
    public void setGoodsVm(@Nullable CheckGoodsAdapter GoodsVm) {
        this.goodsVm = GoodsVm;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * 0x10000 only rebuilds the picture list through mask 0x52400.
     */
    public void setUploadVm(@Nullable DocumentAdapter UploadVm) {
        this.uploadVm = UploadVm;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable WarehousingCheckGoodsActivity.ActionHandler ClickHandler) {
        // Read at click time; no view depends on it.
        this.clickHandler = ClickHandler;
        // 0x20000 is outside 0x5ffff and every later mask, so the rebind this requests only runs
        // the title bar's pending bindings.
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Stores the view without a dirty bit or a rebind request, since nothing in executeBindings
     * reads it.
     */
    public void setRootView(@Nullable View RootView) {
        this.rootView = RootView;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding keeps the title bar's LiveData observed under the same owner as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field is a LiveData whose change only marks its own bit: field k sets 1 << k.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 13) {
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
        // The flags are read and cleared in one locked step, so a change arriving while views are
        // being set adds fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WarehousingGoodListViewModel checkGoodsVm = this.checkGoodsVm;
        CheckGoodsAdapter unconfirmGoodsVm = this.unconfirmGoodsVm;
        CheckGoodsAdapter goodsVm = this.goodsVm;
        DocumentAdapter uploadVm = this.uploadVm;
        List<TaskGoods> taskGoodsValue = null;
        List<TaskGoods> filteredGoodsValue = null;
        // These defaults are what the views get when the view model or a value is missing: GONE, a
        // null text or list, and false.
        int layoutEmptyVisibility = View.GONE;
        int plateVisibility = View.GONE;
        Drawable reduceBackground = null;
        String barcodeValue = null;
        String textTotalText = null;
        int loadingVisibility = View.GONE;
        boolean hasUnsavedValue = false;
        String textCountText = null;
        List<String> checkedCodesValue = null;
        int addPictureVisibility = View.GONE;
        int addGoodsVisibility = View.GONE;

        // 0x5ffff covers bits 0 to 16 plus the full refresh, leaving out only the click handler's
        // 0x20000.
        if ((dirtyFlags & 0x5ffffL) != 0) {


                // 0x4a001 is full refresh, goods adapter 0x8000, view model 0x2000 or taskGoods
                // 0x1; each register call here keeps slot k observing the current view model's
                // field.
                if ((dirtyFlags & 0x4a001L) != 0) {
                        // read checkGoodsVm.taskGoods
                        MutableLiveData<List<TaskGoods>> taskGoods = (checkGoodsVm != null) ? checkGoodsVm.taskGoods : null;
                        updateLiveDataRegistration(0, taskGoods);
                        taskGoodsValue = (taskGoods != null) ? taskGoods.getValue() : null;
                }
                // 0x46002 is full refresh, the other goods adapter 0x4000, view model or
                // filteredGoods.
                if ((dirtyFlags & 0x46002L) != 0) {
                        // read checkGoodsVm.filteredGoods
                        MutableLiveData<List<TaskGoods>> filteredGoods = (checkGoodsVm != null) ? checkGoodsVm.filteredGoods : null;
                        updateLiveDataRegistration(1, filteredGoods);
                        filteredGoodsValue = (filteredGoods != null) ? filteredGoods.getValue() : null;
                }
                if ((dirtyFlags & 0x42004L) != 0) {
                        // read checkGoodsVm.refreshing ? View.VISIBLE : View.GONE
                        MutableLiveData<Boolean> refreshing = (checkGoodsVm != null) ? checkGoodsVm.refreshing : null;
                        updateLiveDataRegistration(2, refreshing);
                        // safeUnbox turns a null Boolean into false, so an unset refreshing value
                        // leaves layoutEmpty GONE.
                        layoutEmptyVisibility = safeUnbox((refreshing != null) ? refreshing.getValue() : null) ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x42008L) != 0) {
                        // read checkGoodsVm.submitting ? View.VISIBLE : View.GONE
                        MutableLiveData<Boolean> submitting = (checkGoodsVm != null) ? checkGoodsVm.submitting : null;
                        updateLiveDataRegistration(3, submitting);
                        plateVisibility = safeUnbox((submitting != null) ? submitting.getValue() : null) ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x42010L) != 0) {
                        // read checkGoodsVm.initialized ? @drawable/reduce_light : @drawable/reduce
                        MutableLiveData<Boolean> initialized = (checkGoodsVm != null) ? checkGoodsVm.initialized : null;
                        updateLiveDataRegistration(4, initialized);
                        // The drawable is resolved from mboundView6's context; true picks
                        // reduce_light, false or unset picks reduce.
                        reduceBackground = AppCompatResources.getDrawable(mboundView6.getContext(),
                                safeUnbox((initialized != null) ? initialized.getValue() : null) ? R.drawable.reduce_light : R.drawable.reduce);
                }
                if ((dirtyFlags & 0x42020L) != 0) {
                        // read checkGoodsVm.barcode
                        MutableLiveData<String> barcode = (checkGoodsVm != null) ? checkGoodsVm.barcode : null;
                        updateLiveDataRegistration(5, barcode);
                        barcodeValue = (barcode != null) ? barcode.getValue() : null;
                }
                if ((dirtyFlags & 0x42040L) != 0) {
                        // read @string/check_board_suggest(checkGoodsVm.pageNo)
                        MutableLiveData<String> pageNo = (checkGoodsVm != null) ? checkGoodsVm.pageNo : null;
                        updateLiveDataRegistration(6, pageNo);
                        // The pageNo value is the format argument of check_board_suggest.
                        textTotalText = textTotal.getResources().getString(R.string.check_board_suggest, (pageNo != null) ? pageNo.getValue() : null);
                }
                if ((dirtyFlags & 0x42080L) != 0) {
                        // read checkGoodsVm.checkEnabled ? View.VISIBLE : View.GONE
                        MutableLiveData<Boolean> checkEnabled = (checkGoodsVm != null) ? checkGoodsVm.checkEnabled : null;
                        updateLiveDataRegistration(7, checkEnabled);
                        loadingVisibility = safeUnbox((checkEnabled != null) ? checkEnabled.getValue() : null) ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x42100L) != 0) {
                        // read checkGoodsVm.hasUnsaved
                        MutableLiveData<Boolean> hasUnsaved = (checkGoodsVm != null) ? checkGoodsVm.hasUnsaved : null;
                        updateLiveDataRegistration(8, hasUnsaved);
                        // Kept as a plain boolean, which selects one of the two buttons below.
                        hasUnsavedValue = safeUnbox((hasUnsaved != null) ? hasUnsaved.getValue() : null);
                }
                if ((dirtyFlags & 0x42200L) != 0) {
                        // read @string/check_pic_count(checkGoodsVm.checkedCount)
                        MutableLiveData<Integer> checkedCount = (checkGoodsVm != null) ? checkGoodsVm.checkedCount : null;
                        updateLiveDataRegistration(9, checkedCount);
                        // A null count unboxes to 0 before formatting, so the text shows zero
                        // until the value is set.
                        textCountText = textCount.getResources().getString(R.string.check_pic_count,
                                safeUnbox((checkedCount != null) ? checkedCount.getValue() : null));
                }
                // 0x52400 pairs checkedCodes with the document adapter bit 0x10000.
                if ((dirtyFlags & 0x52400L) != 0) {
                        // read checkGoodsVm.checkedCodes
                        MutableLiveData<List<String>> checkedCodes = (checkGoodsVm != null) ? checkGoodsVm.checkedCodes : null;
                        updateLiveDataRegistration(10, checkedCodes);
                        checkedCodesValue = (checkedCodes != null) ? checkedCodes.getValue() : null;
                }
                if ((dirtyFlags & 0x42800L) != 0) {
                        // read checkGoodsVm.uploading ? View.VISIBLE : View.GONE
                        MutableLiveData<Boolean> uploading = (checkGoodsVm != null) ? checkGoodsVm.uploading : null;
                        updateLiveDataRegistration(11, uploading);
                        addPictureVisibility = safeUnbox((uploading != null) ? uploading.getValue() : null) ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x43000L) != 0) {
                        // read checkGoodsVm.task.showAdd ? View.VISIBLE : View.GONE
                        MutableLiveData<SupplierTask> task = (checkGoodsVm != null) ? checkGoodsVm.task : null;
                        updateLiveDataRegistration(12, task);
                        SupplierTask taskValue = (task != null) ? task.getValue() : null;
                        // The one block that looks inside a value: a null task or isShowAdd false
                        // hides mboundView2.
                        addGoodsVisibility = (taskValue != null && taskValue.isShowAdd()) ? View.VISIBLE : View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4a001L) != 0) {
            // Adapter and list are passed together, so a new adapter also gets the current list
            // even when the list has not changed.
            RecyclerHelper.submitList(this.mboundView1, goodsVm, taskGoodsValue);
        }
        if ((dirtyFlags & 0x46002L) != 0) {
            RecyclerHelper.submitList(this.mboundView4, unconfirmGoodsVm, filteredGoodsValue);
        }
        if ((dirtyFlags & 0x42004L) != 0) {
            this.layoutEmpty.setVisibility(layoutEmptyVisibility);
        }
        if ((dirtyFlags & 0x42008L) != 0) {
            this.mboundView5.setVisibility(plateVisibility);
        }
        if ((dirtyFlags & 0x42010L) != 0) {
            this.mboundView6.setBackground(reduceBackground);
        }
        if ((dirtyFlags & 0x42020L) != 0) {
            TextViewBindingAdapter.setText(this.editSearch, barcodeValue);
        }
        if ((dirtyFlags & 0x42040L) != 0) {
            TextViewBindingAdapter.setText(this.textTotal, textTotalText);
        }
        if ((dirtyFlags & 0x42080L) != 0) {
            this.mboundView10.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x42100L) != 0) {
            // Exactly one of the pair is selected: hasUnsaved true selects buttonConfirm, false or
            // unset selects buttonCancel.
            this.buttonConfirm.setSelected(hasUnsavedValue);
            this.buttonCancel.setSelected(!hasUnsavedValue);
        }
        if ((dirtyFlags & 0x42200L) != 0) {
            TextViewBindingAdapter.setText(this.textCount, textCountText);
        }
        if ((dirtyFlags & 0x52400L) != 0) {
            RecyclerHelper.setHorizontalAdapter(this.mboundView14, uploadVm, checkedCodesValue);
        }
        if ((dirtyFlags & 0x42800L) != 0) {
            this.mboundView15.setVisibility(addPictureVisibility);
        }
        if ((dirtyFlags & 0x43000L) != 0) {
            this.mboundView2.setVisibility(addGoodsVisibility);
        }
        // One-time setup on a full refresh: the plate text watcher and the seven clicks.
        if ((dirtyFlags & 0x40000L) != 0) {
            // Only the after-change callback is set, and it writes each edit into barcode; the
            // click listeners read clickHandler when clicked, so both are attached once.
            TextViewBindingAdapter.setTextWatcher(this.editSearch, null, null, null, editSearchTextWatcher);
            ImageLoader.setClickListener(this.mboundView2, mCallback1);
            ImageLoader.setClickListener(this.mboundView6, mCallback2);
            ImageLoader.setClickListener(this.mboundView8, mCallback3);
            ImageLoader.setClickListener(this.buttonConfirm, mCallback4);
            ImageLoader.setClickListener(this.buttonCancel, mCallback5);
            ImageLoader.setClickListener(this.mboundView15, mCallback6);
            ImageLoader.setClickListener(this.mboundView16, mCallback7);
        }
        if ((dirtyFlags & 0x42000L) != 0) {
            // The title bar is given the view model only on a full refresh or when that object is
            // replaced.
            this.layoutTitle.setViewModel(checkGoodsVm);
        }
        // Run last, after the title's view model is set, so the included binding's pending work
        // finishes in this same pass.
        executeBindingsOn(layoutTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Read once into a local so the whole switch uses one handler; with none set, clicks are
        // ignored.
        WarehousingCheckGoodsActivity.ActionHandler clickHandler = this.clickHandler;
        if ((clickHandler) == (null)) {
            return;
        }
        // Ids follow the constructor's ClickListener numbers: 1 mboundView2, 2 mboundView6, 3
        // mboundView8, 4 buttonConfirm, 5 buttonCancel, 6 mboundView15, 7 mboundView16.
        switch(sourceId) {
            case 1:
                clickHandler.addGoods();
                break;
            case 2:
                clickHandler.reducePlate();
                break;
            case 3:
                clickHandler.addPlate();
                break;
            case 4:
                clickHandler.selectUnsaved();
                break;
            case 5:
                clickHandler.deselectUnsaved();
                break;
            case 6:
                clickHandler.choosePicture();
                break;
            case 7:
                clickHandler.submit();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
