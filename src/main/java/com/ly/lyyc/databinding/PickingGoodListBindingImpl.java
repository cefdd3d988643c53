/*
 * Concrete binding for the picking goods list screen: it links the view model's goods LiveData,
 * through the adapter, to the RecyclerView, installs a pull-to-refresh listener, styles the
 * confirm button and hands the view model to the included title bar. Each setter records what
 * changed as a bit in dirtyFlags and requests a rebind, and LiveData or title bar changes arrive
 * through onFieldChange and set bits the same way. executeBindings takes and clears the flags
 * under the lock, then runs only the sections whose masks match. Clicks on the confirm button come
 * back through onItemClick, which calls the activity's refreshGoods.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.R;
import com.ly.lyyc.bindingadapter.RecyclerHelper;
import com.ly.lyyc.listener.ClickListener;
import com.ly.lyyc.data.been.PickingGood;
import com.ly.lyyc.ui.page.picking.goodlist.PickingGoodActivity;
import com.ly.lyyc.ui.page.picking.goodlist.PickingGoodAdapter;
import com.ly.lyyc.ui.page.picking.goodlist.PickingGoodListViewModel;
import com.zalsatec.tools.view.ImageLoader;
import com.zalsatec.tools.view.drawable.ViewStyleEditor;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class PickingGoodListBindingImpl extends PickingGoodListBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Six binding slots; the root at index 0 includes layout_title, whose binding fills slot
        // 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"layout_title"},
                new int[]{4},
                new int[]{R.layout.layout_title});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The view with id bottom has no binding expression, but this entry still makes
        // mapBindings place it in slot 5.
        VIEWS_WITH_IDS.put(R.id.bottom, 5);
    }

    // views
    private final ConstraintLayout rootLayout;
    /**
     * Slot 1; receives the refresh listener in executeBindings.
     */
    private final SmartRefreshLayout refreshLayout;
    /**
     * Slot 2; receives the goods list through RecyclerHelper.submitList.
     */
    private final RecyclerView recyclerView;
    // variables
    private RefreshListener refreshListener;
    // listeners
    private final View.OnClickListener clickListener;
    // dirty flag
    private long dirtyFlags = -1;

    public PickingGoodListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the array: 0 root ConstraintLayout, 1 refresh layout, 2 RecyclerView,
        // 3 confirm button, 4 title bar binding, 5 bottom layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private PickingGoodListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 for the title bar and id 1 for the goods LiveData, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
                , (RelativeLayout) bindings[5]
                , (Button) bindings[3]
                , (TitleBarLayoutBinding) bindings[4]
        );
        // Clears the tag that mapBindings used to find each view, so later tag reads see null.
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        // Makes this binding the parent of the title bar binding, whose pending work is then run
        // from executeBindingsOn.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // Marks everything dirty so the first executeBindings also does the one-time button setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x80 falls in every mask executeBindings tests (0x8e, 0xc0,
            // 0x80, 0x88), so it alone triggers each section.
            dirtyFlags = 0x80L;
        }
        // Invalidates the included binding too, otherwise its own bindings would not rerun.
        this.titleBar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any bit is set here or the title bar has its own work queued.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids map as 1 adapter, 27 view model, 26 root view, 5 click handler, 23 refresh handler;
        // any other id returns false to report that this layout has no such variable.
        if (1 == variableId) {
            setListModel((PickingGoodAdapter) variable);
        } else if (27 == variableId) {
            setViewModel((PickingGoodListViewModel) variable);
        } else if (26 == variableId) {
            setRootView((View) variable);
        } else if (5 == variableId) {
            setClickHandler((PickingGoodActivity.GoodListActions) variable);
        } else if (23 == variableId) {
            setRefreshHandler((PickingGoodActivity.GoodListRefreshListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The handler is read only when the button is clicked, so a new one takes effect on the next
     * click without waiting for a rebind.
     */
    public void setClickHandler(PickingGoodActivity.GoodListActions clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Sets bit 0x40, which falls in mask 0xc0, so the next pass re-wraps the refresh listener.
     */
    public void setRefreshHandler(PickingGoodActivity.GoodListRefreshListener refreshHandler) {
        this.refreshHandler = refreshHandler;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Only stores the value; marks no dirty bit and requests no rebind.
     */
    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    /**
     * Bit 0x8 is in both 0x8e and 0x88, so a new view model re-reads the goods and updates the
     * title bar.
     */
    public void setViewModel(PickingGoodListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is in 0x8e only, so a new adapter resubmits the current list and leaves the title
     * bar alone.
     */
    public void setListModel(PickingGoodAdapter listModel) {
        this.listModel = listModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding's LiveData observers follow the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on the registrations: slot 0 is the title bar, slot 1 the goods LiveData;
        // returning true schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarLayoutBinding) object, fieldId);
            case 1:
                return onChangeLiveData((MutableLiveData<List<PickingGood>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarLayoutBinding TitleBarLayoutBinding, int fieldId) {
        // Only fieldId 0 sets a bit; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData(MutableLiveData<List<PickingGood>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 is in 0x8e, so a new goods value is read and submitted on the next pass.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during binding adds its bit
            // for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PickingGoodAdapter listModel = this.listModel;
        PickingGoodListViewModel viewModel = this.viewModel;
        PickingGoodActivity.GoodListRefreshListener refreshHandler = this.refreshHandler;
        LiveData<List<PickingGood>> liveDataGoods = null;
        List<PickingGood> listGoods = null;
        RefreshListener refreshHandlerListener = null;

        // 0x8e is full rebind, view model, adapter or goods value. Example: only setListModel ran,
        // flags 0x4, and 0x4 & 0x8e is nonzero so the list is re-read, while 0xc0 and 0x88 give
        // zero and those sections are skipped.
        if ((dirtyFlags & 0x8eL) != 0) {
            if (viewModel != null) {
                liveDataGoods = viewModel.goods;
            }
            // Points local field 1 at the current view model's goods, so swapping view models
            // swaps the observed LiveData; with null the old observer is dropped.
            updateLiveDataRegistration(1, liveDataGoods);

            if (liveDataGoods != null) {
                // listGoods stays null when the view model, its LiveData or its current value is
                // null, and that null is still submitted below.
                listGoods = liveDataGoods.getValue();
            }
        }
        // 0xc0 is full rebind or a new refresh handler; one RefreshListener is created lazily and
        // reused, with only its handler replaced.
        if ((dirtyFlags & 0xc0L) != 0 && refreshHandler != null) {
            if (this.refreshListener == null) {
                this.refreshListener = new RefreshListener();
            }
            refreshHandlerListener = this.refreshListener.withHandler(refreshHandler);
        }
        // Runs only on a full rebind, so the click listener and button style are not reapplied
        // when data changes.
        if ((dirtyFlags & 0x80L) != 0) {
            // static button setup, applied only on a full rebind
            ImageLoader.setClickListener(this.confirmButton, this.clickListener);
            // Colors are read from resources when this runs, so a resource change shows only after
            // the next invalidateAll.
            ViewStyleEditor.applyStyle(this.confirmButton,
                    0,
                    ViewDataBinding.getColorFromResource(confirmButton, R.color.white),
                    ViewDataBinding.getColorFromResource(confirmButton, R.color.log_bg_2),
                    1.0f, 0.0f, 0.0f, 20.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0,
                    0.0f, 0.0f, 0.0f, 20.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    ViewDataBinding.getColorFromResource(confirmButton, R.color.colorControlNormal),
                    null,
                    ViewDataBinding.getColorFromResource(confirmButton, R.color.gray),
                    6, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, null, null,
                    null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Passes null when no refresh handler is set, since refreshHandlerListener then keeps
            // its initial null.
            RecyclerHelper.setOnRefreshListener(this.refreshLayout, refreshHandlerListener);
        }
        if ((dirtyFlags & 0x8eL) != 0) {
            // Adapter and list go together; either can be null at this point.
            RecyclerHelper.submitList(this.recyclerView, listModel, listGoods);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // 0x88 is full rebind or view model; the title bar gets the same view model as its
            // BaseViewModel.
            this.titleBar.setViewModel(viewModel);
        }
        // Runs the included binding's pending work after this binding's own.
        executeBindingsOn(this.titleBar);
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        PickingGoodActivity.GoodListActions clickHandler = this.clickHandler;


        // Reads the field once into a local so a concurrent setter cannot make it null between the
        // check and the call.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            // With no handler set the click does nothing.
            clickHandler.refreshGoods();
        }
    }

    // Listener Stub Implementations
    public static class RefreshListener implements OnRefreshListener {
        /**
         * Replaced on each withHandler call.
         */
        private PickingGoodActivity.GoodListRefreshListener handler;

        public RefreshListener withHandler(PickingGoodActivity.GoodListRefreshListener handler) {
            // Returns null for a null handler so no listener is installed; otherwise returns this
            // same reused instance.
            this.handler = handler;
            if (this.handler == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Assumes a non-null handler; executeBindings installs this object only after
            // withHandler was given a non-null one.
            this.handler.onRefresh(refreshLayout);
        }
    }
}
