/*
 * Binds the production-date deploy details screen: a RecyclerView fed with the view model's
 * goodDetails through the GoodDetailAdapter presenter, a styled confirm button, and an included
 * title bar that shares the view model. Setters and the goodDetails LiveData callback OR bits into
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the flags and
 * re-registers and rereads goodDetails when the list, presenter or model changed. On a full pass
 * (bit 0x40) it also attaches the button's click listener and style. Button clicks reach
 * onItemClick, which calls save on the SaveHandler current at click time.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.R;
import com.ly.lyyc.bindingadapter.RecyclerHelper;
import com.ly.lyyc.data.been.ProductionGoodDetail;
import com.ly.lyyc.listener.ClickListener;
import com.ly.lyyc.ui.page.productiondatedeploy.details.DeployDetailsViewModel;
import com.ly.lyyc.ui.page.productiondatedeploy.details.GoodDetailAdapter;
import com.ly.lyyc.ui.page.productiondatedeploy.details.ProductionDateDeployDetailsActivity;
import com.zalsatec.tools.view.ImageLoader;
import com.zalsatec.tools.view.drawable.ViewStyleEditor;

import java.util.List;

public class ProductionDetailsBinding extends ProductionDateDeployDetailsBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: root 0, RecyclerView 1, button 2, the layout_title include at 3, and
        // btn_bottom at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{3},
                new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_bottom, 4);
    }

    // views
    private final ConstraintLayout rootLayout;
    private final RecyclerView goodList;
    private final Button confirmButton;
    private final View.OnClickListener clickListener;

    /**
     * Bit 0x20 is tested by no mask, because onItemClick reads clickHandler when the click
     * happens.
     */
    public void setClickHandler(ProductionDateDeployDetailsActivity.SaveHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is in mask 0x4e, so a new adapter makes the current list be submitted through it.
     */
    public void setPresenter(GoodDetailAdapter presenter) {
        this.dateDeployHandler = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Stores the view only; no dirty bit, notification or rebind follows.
     */
    public void setOwnerView(View rootView) {
        this.rootView = rootView;
    }

    /**
     * Bit 0x8 is in masks 0x4e and 0x48: the goodDetails observer moves to the new model, and the
     * title layout receives the model.
     */
    public void setViewModel(DeployDetailsViewModel viewModel) {
        this.dateDeployViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public ProductionDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProductionDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the title layout and 1 is goodDetails.
        super(bindingComponent, root, 2
                , (RelativeLayout) bindings[4]
                , (TitleBarLayoutBinding) bindings[3]
        );
        // Root, list and button are cast from their slots and have their mapping tags cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodList = (RecyclerView) bindings[1];
        this.goodList.setTag(null);
        this.confirmButton = (Button) bindings[2];
        this.confirmButton.setTag(null);
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Called after clickListener is assigned so the first full pass can attach it to the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x40, which matches every mask, so the next pass rebuilds everything,
            // including the one-time click listener and style.
            mDirtyFlags = 0x40L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes the child title binding's pending work in the answer.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((GoodDetailAdapter) variable);
        } else if (27 == variableId) {
            setViewModel((DeployDetailsViewModel) variable);
        } else if (26 == variableId) {
            setOwnerView((View) variable);
        } else if (5 == variableId) {
            setClickHandler((ProductionDateDeployDetailsActivity.SaveHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 sets 0x1 and id 1 sets 0x2; only 0x2 is in a mask, so a title-layout change
        // reaches nothing but the closing executeBindingsOn step.
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((TitleBarLayoutBinding) object, fieldId);
            case 1:
                return onChangeGoodList((androidx.lifecycle.MutableLiveData<List<ProductionGoodDetail>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLayout(TitleBarLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGoodList(androidx.lifecycle.MutableLiveData<List<ProductionGoodDetail>> GoodList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during the pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodDetailAdapter dateDeployHandler = this.dateDeployHandler;
        List<ProductionGoodDetail> dateDeployViewModelGoodDetailsGetValue = null;
        DeployDetailsViewModel dateDeployViewModel = this.dateDeployViewModel;
        androidx.lifecycle.MutableLiveData<List<ProductionGoodDetail>> dateDeployViewModelGoodDetails = null;

        // 0x4e is the full pass, a new view model, a new presenter or a list change.
        if ((dirtyFlags & 0x4eL) != 0) {


            if (dateDeployViewModel != null) {
                // read dateDeployViewModel.goodDetails
                dateDeployViewModelGoodDetails = dateDeployViewModel.goodDetails;
            }
            // Points local field 1's observer at the current goodDetails, or removes it when the
            // model or LiveData is null, which leaves the submitted list null.
            updateLiveDataRegistration(1, dateDeployViewModelGoodDetails);


            if (dateDeployViewModelGoodDetails != null) {
                // read dateDeployViewModel.goodDetails.getValue()
                dateDeployViewModelGoodDetailsGetValue = dateDeployViewModelGoodDetails.getValue();
            }
        }
        // Uses the same mask as the read block, so the list submitted is always the one just read.
        if ((dirtyFlags & 0x4eL) != 0) {

            RecyclerHelper.submitList(this.goodList, dateDeployHandler, dateDeployViewModelGoodDetailsGetValue);
        }
        // Full pass only: the button's listener and style are set once.
        if ((dirtyFlags & 0x40L) != 0) {

            ImageLoader.setClickListener(this.confirmButton, this.clickListener);
            ViewStyleEditor.apply(this.confirmButton, 0, null, 0, 0.0F, 0.0F, 0.0F, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    ViewDataBinding.getColorFromResource(confirmButton, R.color.log_bg_2),
                    null, ViewDataBinding.getColorFromResource(confirmButton, R.color.log_bg_1), 6, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                    null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                    null, 0, 0.0F, 0.0F, 0.0F, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    ViewDataBinding.getColorFromResource(confirmButton, R.color.colorControlNormal), null, ViewDataBinding.getColorFromResource(confirmButton, R.color.gray), 6, 0,
                    null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, null, null, null, null);
        }
        // 0x48 is the full pass or a new view model.
        if ((dirtyFlags & 0x48L) != 0) {

            this.layoutTitle.setViewModel(dateDeployViewModel);
        }
        // Runs the child title binding's pending work on every pass.
        ViewDataBinding.executeBindingsOn(this.layoutTitle);
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ProductionDateDeployDetailsActivity.SaveHandler clickHandler = this.clickHandler;
        // Ignores sourceId because the one listener is attached only to the confirm button; with
        // no handler set, the click does nothing.
        if ((clickHandler) != (null)) {
            clickHandler.save();
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
