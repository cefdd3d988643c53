/*
 * Binds the task details layout to a TaskDetailsViewModel whose three LiveData fields, the task,
 * its goods and its picture URLs, are observed as local fields 0 to 2. A value change, or any
 * setter other than setRootView, ORs a bit into mDirtyFlags. executeBindings then takes and clears
 * the bits under the lock and refreshes only the views whose masks they hit. Button clicks reach
 * onItemClick through ClickListener ids 1 to 6 and go to the listener current at click time. The
 * included title bar shares the view model, lifecycle owner and invalidation, and its bindings run
 * at the end of each pass.
 */
package com.ly.lyyc.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.ly.lyyc.data.been.SupplierTask;
import com.ly.lyyc.data.been.TaskGoods;
import com.ly.lyyc.listener.ClickListener;
import com.ly.lyyc.ui.page.taskdetails.TaskDetailsActivity;
import com.ly.lyyc.ui.page.taskdetails.TaskDetailsViewModel;
import com.ly.lyyc.ui.page.taskdetails.TaskGoodsAdapter;
import com.ly.lyyc.ui.page.uploaddocument.DocumentAdapter;
import com.zalsatec.tools.view.ImageLoader;

import java.util.List;

/**
 * Task details screen: the task's fields from VM.supplierTask, the goods list, the document
 * thumbnails and six action buttons whose visibility follows the task's flags. Bits: 0x1
 * supplierTask, 0x2 goodsList, 0x4 picUrlList, 0x8 viewModel, 0x10 goods adapter, 0x20 document
 * adapter, 0x40 listener, 0x80 full refresh.
 */
public class ActTaskDetailsBinding extends TaskDetailsBinding2 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 slots: the title bar is included at 22; divider, the three headings and the barrier
        // carry only ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Index 0 is the root view that holds the include; mapBindings puts the inflated title
        // binding into bindings[22], which the constructor passes on as a TitleBarLayoutBinding.
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {22},
            new int[] {R.layout.layout_title});
        // Views listed here are found by resource id rather than by binding tag, and they fill the
        // last slots, 23 to 27, after the tagged views 0 to 21 and the include at 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.text_view_14, 24);
        sViewsWithIds.put(R.id.text_view_15, 25);
        sViewsWithIds.put(R.id.text_view_16, 26);
        sViewsWithIds.put(R.id.barrier, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Horizontal list fed from picUrlList through the document adapter (mask 0xac); it has no
     * field in the parent binding, so it is held here, while the goods list uses the inherited
     * recyclerView.
     */
    @NonNull
    private final RecyclerView mboundView15;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * mCallback1 to mCallback6 each wrap this binding with its own source id, so all six buttons
     * funnel into onItemClick, which switches on that id.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;

    /**
     * mapBindings walks the root view once and returns the 28-slot array of views and the included
     * binding that the private constructor unpacks by index.
     */
    public ActTaskDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActTaskDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: supplierTask, goodsList and picUrlList.
        super(bindingComponent, root, 3
            , (Barrier) bindings[27]
            , (Button) bindings[16]
            , (Button) bindings[17]
            , (Button) bindings[18]
            , (Button) bindings[19]
            , (Button) bindings[20]
            , (Button) bindings[21]
            , (View) bindings[23]
            , (TitleBarLayoutBinding) bindings[22]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The binding tags mapBindings used to find each bound view are cleared once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView15 = (RecyclerView) bindings[15];
        this.mboundView15.setTag(null);
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.button5.setTag(null);
        this.button6.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        this.recyclerView.setTag(null);
        // Ties the included title binding to this one before the first pass runs.
        setContainedBinding(this.includedTitle);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback6 = new ClickListener(this, 6);
        // Requested last, once every callback field is assigned, because the full refresh attaches
        // those callbacks to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, and it replaces the all-ones value the field starts
                // with: every mask in executeBindings contains 0x80, so this single bit refreshes
                // every view and earlier bits add nothing.
                mDirtyFlags = 0x80L;
        }
        // The title bar keeps its own dirty flags, so it has to be invalidated separately.
        includedTitle.invalidateAll();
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
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generated variable id to its setter; any other id returns false and leaves
        // the binding unchanged.
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((TaskDetailsViewModel) variable);
        }
        else if (11 == variableId) {
            setHandler((TaskGoodsAdapter) variable);
        }
        else if (7 == variableId) {
            setUploadViewModel((DocumentAdapter) variable);
        }
        else if (5 == variableId) {
            setListener((TaskDetailsActivity.TaskDetailsActionHandler) variable);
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
     * 0x8 is in the text, goods, pictures and title masks, so a new view model re-reads all three
     * LiveData fields and re-registers their observers on the new instances.
     */
    public void setViewModel(@Nullable TaskDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * 0x10 only resubmits the goods list through mask 0x9a; the task texts and buttons are not
     * rebound.
     */
    public void setHandler(@Nullable TaskGoodsAdapter Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * 0x20 only rebuilds the picture list through mask 0xac.
     */
    public void setUploadViewModel(@Nullable DocumentAdapter UploadViewModel) {
        this.mUploadViewModel = UploadViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setListener(@Nullable TaskDetailsActivity.TaskDetailsActionHandler Listener) {
        // Read at click time; no view depends on it.
        this.mListener = Listener;
        // 0x40 is outside every mask in executeBindings, so the rebind this requests only runs the
        // title bar's pending bindings.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Stores the view without a dirty bit or a rebind request, since nothing in executeBindings
     * reads it.
     */
    public void setRootView(@Nullable View RootView) {
        this.mRootView = RootView;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding keeps the title bar's LiveData observed under the same owner as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument of each updateLiveDataRegistration call in
        // executeBindings; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSupplierTask((MutableLiveData<SupplierTask>) object, fieldId);
            case 1 :
                return onChangeViewModelGoodsList((MutableLiveData<List<TaskGoods>>) object, fieldId);
            case 2 :
                return onChangeViewModelPicUrlList((MutableLiveData<List<String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSupplierTask(MutableLiveData<SupplierTask> ViewModelSupplierTask, int fieldId) {
        // Only fieldId 0 counts as a change; returning true lets the base class schedule a rebind,
        // while false leaves the flags and views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsList(MutableLiveData<List<TaskGoods>> ViewModelGoodsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPicUrlList(MutableLiveData<List<String>> ViewModelPicUrlList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step, so a change arriving while views are
        // being set adds fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskDetailsViewModel viewModel = this.mViewModel;
        TaskGoodsAdapter handler = this.mHandler;
        DocumentAdapter uploadViewModel = this.mUploadViewModel;
        MutableLiveData<SupplierTask> viewModelSupplierTask = null;
        SupplierTask task = null;
        MutableLiveData<List<TaskGoods>> viewModelGoodsList = null;
        List<TaskGoods> viewModelGoodsListGetValue = null;
        MutableLiveData<List<String>> viewModelPicUrlList = null;
        List<String> viewModelPicUrlListGetValue = null;
        String[] texts = new String[13];
        int ydppVisibility = View.GONE;
        int acceptVisibility = View.GONE;
        int dismissVisibility = View.GONE;
        int pickingVisibility = View.GONE;
        int completeVisibility = View.GONE;
        int checkVisibility = View.GONE;
        int uploadVisibility = View.GONE;

        // 0xbf is every bit except the listener's 0x40, so a listener-only change reads no
        // LiveData at all.
        if ((dirtyFlags & 0xbfL) != 0) {


                // 0x89 is full refresh, view model or supplierTask. Example: supplierTask gets a
                // new value, onFieldChange sets 0x1, and this block and the text block below run
                // while the goods and picture lists stay untouched.
                if ((dirtyFlags & 0x89L) != 0) {
                        // read viewModel.supplierTask
                        viewModelSupplierTask = (viewModel != null) ? viewModel.supplierTask : null;
                        // Registering under slot 0, even when the view model is null, keeps the
                        // observed instance in step with the current view model; later value
                        // changes come back through onFieldChange as local field 0.
                        updateLiveDataRegistration(0, viewModelSupplierTask);

                    if (viewModelSupplierTask != null) {
                        task = viewModelSupplierTask.getValue();
                    }
                    // Texts stay empty until the task is loaded; each is "label：value".
                    if (task != null) {
                        // Strings are formatted from the root view's resources, each with the
                        // single task value as its argument.
                        Resources res = mboundView0.getResources();
                        texts[0] = res.getString(R.string.task_details_code, task.getTaskCode());
                        texts[1] = res.getString(R.string.task_details_state, task.getTaskState_show());
                        texts[2] = res.getString(R.string.task_details_supplier, task.getSupplier());
                        texts[3] = res.getString(R.string.task_details_type, task.getTypeName());
                        texts[4] = res.getString(R.string.task_details_address, task.getAddress());
                        texts[5] = res.getString(R.string.task_details_phone, task.getTelephone());
                        texts[6] = res.getString(R.string.task_details_create_time, task.getCreateTime());
                        texts[7] = res.getString(R.string.task_details_ydpp, task.getYdppName());
                        texts[8] = res.getString(R.string.task_details_sku_num, task.getSkuNum());
                        texts[9] = res.getString(R.string.task_details_num, task.getNum());
                        texts[10] = res.getString(R.string.task_details_box_num, task.getBoxNum());
                        texts[11] = res.getString(R.string.task_details_piece_num, task.getPieceNum());
                        texts[12] = res.getString(R.string.task_details_note, task.getNote());
                        // Example: a task with isComplete false and isMandatory_complete true
                        // shows button4 but hides button5, which needs isComplete itself.
                        ydppVisibility = task.isShowYdppName() ? View.VISIBLE : View.GONE;
                        acceptVisibility = task.isAccept_order() ? View.VISIBLE : View.GONE;
                        dismissVisibility = task.isDismiss() ? View.VISIBLE : View.GONE;
                        pickingVisibility = task.isTo_picking() ? View.VISIBLE : View.GONE;
                        completeVisibility = (task.isComplete() || task.isMandatory_complete()) ? View.VISIBLE : View.GONE;
                        checkVisibility = task.isComplete() ? View.VISIBLE : View.GONE;
                        uploadVisibility = task.isUpload_document() ? View.VISIBLE : View.GONE;
                    }
                }
                // 0x9a is full refresh, goods adapter, view model or goodsList.
                if ((dirtyFlags & 0x9aL) != 0) {
                        // read viewModel.goodsList
                        viewModelGoodsList = (viewModel != null) ? viewModel.goodsList : null;
                        updateLiveDataRegistration(1, viewModelGoodsList);

                    if (viewModelGoodsList != null) {
                        viewModelGoodsListGetValue = viewModelGoodsList.getValue();
                    }
                }
                // 0xac is full refresh, document adapter, view model or picUrlList.
                if ((dirtyFlags & 0xacL) != 0) {
                        // read viewModel.picUrlList
                        viewModelPicUrlList = (viewModel != null) ? viewModel.picUrlList : null;
                        updateLiveDataRegistration(2, viewModelPicUrlList);

                    if (viewModelPicUrlList != null) {
                        viewModelPicUrlListGetValue = viewModelPicUrlList.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x89L) != 0) {
            // Runs under the same mask as the read block, so with no task every text is set from a
            // null entry and textView8 and all six buttons go GONE.
            TextViewBindingAdapter.setText(this.textView1, texts[0]);
            TextViewBindingAdapter.setText(this.textView2, texts[1]);
            TextViewBindingAdapter.setText(this.textView3, texts[2]);
            TextViewBindingAdapter.setText(this.textView4, texts[3]);
            TextViewBindingAdapter.setText(this.textView5, texts[4]);
            TextViewBindingAdapter.setText(this.textView6, texts[5]);
            TextViewBindingAdapter.setText(this.textView7, texts[6]);
            TextViewBindingAdapter.setText(this.textView8, texts[7]);
            this.textView8.setVisibility(ydppVisibility);
            TextViewBindingAdapter.setText(this.textView9, texts[8]);
            TextViewBindingAdapter.setText(this.textView10, texts[9]);
            TextViewBindingAdapter.setText(this.textView11, texts[10]);
            TextViewBindingAdapter.setText(this.textView12, texts[11]);
            TextViewBindingAdapter.setText(this.textView13, texts[12]);
            this.button1.setVisibility(acceptVisibility);
            this.button2.setVisibility(dismissVisibility);
            this.button3.setVisibility(pickingVisibility);
            this.button4.setVisibility(completeVisibility);
            this.button5.setVisibility(checkVisibility);
            this.button6.setVisibility(uploadVisibility);
        }
        // One-time setup on a full refresh: the six button clicks.
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached once; the callbacks are final and look up mListener only when clicked, so
            // replacing the listener needs no new click listeners.
            ImageLoader.setClickListener(this.button1, mCallback1);
            ImageLoader.setClickListener(this.button2, mCallback2);
            ImageLoader.setClickListener(this.button3, mCallback3);
            ImageLoader.setClickListener(this.button4, mCallback4);
            ImageLoader.setClickListener(this.button5, mCallback5);
            ImageLoader.setClickListener(this.button6, mCallback6);
        }
        if ((dirtyFlags & 0x9aL) != 0) {
            // Adapter and list are passed together, so a new adapter also gets the current list;
            // either can be null when it or the view model has not been set.
            RecyclerHelper.submitList(this.recyclerView, handler, viewModelGoodsListGetValue);
        }
        if ((dirtyFlags & 0xacL) != 0) {
            RecyclerHelper.setHorizontalAdapter(this.mboundView15, uploadViewModel, viewModelPicUrlListGetValue);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The title bar is given the task view model only on a full refresh or when that
            // object is replaced, not on its LiveData changes.
            this.includedTitle.setViewModel(viewModel);
        }
        // Run last, after the title's view model is set, so the included binding's pending work
        // finishes in this same pass.
        executeBindingsOn(includedTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Read once into a local so the whole switch uses one listener; with none set, clicks are
        // ignored.
        TaskDetailsActivity.TaskDetailsActionHandler listener = this.mListener;
        if ((listener) == (null)) {
            return;
        }
        // Ids match the ClickListener numbers from the constructor: 1 to 6 are button1 to button6,
        // as attached in executeBindings.
        switch(sourceId) {
            case 1:
                listener.acceptOrder();
                break;
            case 2:
                listener.onDismissClick();
                break;
            case 3:
                listener.openPicking();
                break;
            case 4:
                listener.onCompleteClick();
                break;
            case 5:
                listener.openWarehousingCheck();
                break;
            case 6:
                listener.openUploadDocument();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
