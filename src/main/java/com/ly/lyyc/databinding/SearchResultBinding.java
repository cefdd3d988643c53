/*
 * Binds a search-result screen to a GoodViewModel and a GoodAdapter handler. It observes the view
 * model's goodList and loadingState LiveData, passes the current list and the handler to
 * RecyclerHelper.submitList, and shows linearLayout only while loadingState holds true. Setters
 * and LiveData callbacks set dirty bits (1 goods, 2 loadingState, 4 handler, 8 view model, 32
 * full) and request rebinds. executeBindings uses masks over these bits to redo only the affected
 * work.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.bindingadapter.RecyclerHelper;
import com.ly.lyyc.data.been.QueryGoodInfo;
import com.ly.lyyc.ui.page.inventoryinquiry.search.fragment.GoodAdapter;
import com.ly.lyyc.ui.page.inventoryinquiry.search.fragment.GoodViewModel;

import java.util.List;

public class SearchResultBinding extends InventorySearchBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout constraintLayout;
    private final RecyclerView recyclerView;
    private long mDirtyFlags = -1L;

    public SearchResultBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private SearchResultBinding(DataBindingComponent bindingComponent, View view, Object[] obj) {
        // The 2 is the number of observable local fields, ids 0 and 1, which executeBindings
        // registers.
        super(bindingComponent, view, 2, (LinearLayout) obj[1]);
        this.linearLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) obj[0];
        this.constraintLayout.setTag(null);
        this.recyclerView = (RecyclerView) obj[2];
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is goodList and id 1 is loadingState, matching the ids passed to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeGoods((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeInStock((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeGoods(androidx.lifecycle.MutableLiveData<List<QueryGoodInfo>> liveData, int fieldId) {
        // Only field id 0, a new LiveData value, marks the binding dirty. Returning true tells the
        // framework to schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeInStock(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 stands for everything, since it is part of every mask in executeBindings.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 sets the handler, id 27 the view model and id 26 the target view. Any other id
        // returns false.
        if (1 == variableId) {
            setSearchHandler((GoodAdapter) variable);
        } else if (27 == variableId) {
            setViewModel((GoodViewModel) variable);
        } else if (26 == variableId) {
            setTargetView((View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearchHandler(GoodAdapter Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setTargetView(View TargetView) {
        // Stores the view without setting a dirty bit, so it causes no rebind and executeBindings
        // never reads it.
        this.mRootView = TargetView;
    }

    public void setViewModel(GoodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GoodAdapter searchHandler = this.mHandler;
        GoodViewModel viewModel = this.mViewModel;
        int visibility = 0;
        List<QueryGoodInfo> list = null;
        // 47 is any bit, 45 is 32|8|4|1 (list work) and 42 is 32|8|2 (visibility work). For
        // example, setSearchHandler alone sets 4: the list is read again and resubmitted, but the
        // visibility is left as it was.
        if ((dirtyFlags & 47) != 0) {
            if ((dirtyFlags & 45) != 0) {
                LiveData<List<QueryGoodInfo>> goods = viewModel != null ? viewModel.goodList : null;
                // Registering again follows a replaced view model. A null view model passes null,
                // and goodList then stays null.
                updateLiveDataRegistration(0, goods);
                if (goods != null) {
                    list = goods.getValue();
                }
            }
            if ((dirtyFlags & 42) != 0) {
                LiveData<Boolean> inStock = viewModel != null ? viewModel.loadingState : null;
                updateLiveDataRegistration(1, inStock);
                // safeUnbox turns a missing value into false, so linearLayout is GONE until
                // loadingState holds true.
                boolean inStockJava = ViewDataBinding.safeUnbox(inStock != null ? inStock.getValue() : null);
                if ((dirtyFlags & 42) != 0) {
                    if (inStockJava) {
                        // These marker bits are only set on the local copy and are never read
                        // afterwards.
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                visibility = inStockJava ? 0 : 8;
            }
        }
        if ((dirtyFlags & 42) != 0) {
            this.linearLayout.setVisibility(visibility);
        }
        if ((dirtyFlags & 45) != 0) {
            // Runs whenever the list, the handler or the view model may have changed, with the
            // list possibly null.
            RecyclerHelper.submitList(this.recyclerView, searchHandler, list);
        }
    }
}
