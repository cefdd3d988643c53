/*
 * Binds the inventory-location detail screen to its view model. It watches six LiveData values,
 * turns them into texts and visibilities, and writes them into the root layout's views and an
 * included title bar. Each setter and each LiveData change sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings later copies and clears those bits under the lock, then updates only
 * the views whose masks match. Taps on the action button and the title text reach onItemClick by
 * callback id. Refresh gestures reach the activity through a reused RefreshListener.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.R;
import com.ly.lyyc.bindingadapter.RecyclerHelper;
import com.ly.lyyc.data.been.InventoryDetailGoodInside;
import com.ly.lyyc.data.been.InventoryDetailLocation;
import com.ly.lyyc.listener.ClickListener;
import com.ly.lyyc.ui.page.inventory.location.detail.InventoryDetailAdapter;
import com.ly.lyyc.ui.page.inventory.location.detail.InventoryLocationDetailActivity;
import com.ly.lyyc.ui.page.inventory.location.detail.InventoryLocationDetailViewModel;
import com.zalsatec.tools.view.ImageLoader;
import com.zalsatec.tools.view.drawable.ViewStyleEditor;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Implements ClickListener.ClickHandler so the two ClickListener instances built in the
 * constructor can route taps back to onItemClick with their callback id.
 */
public class InventoryLocationDetailBinding2 extends InventoryLocationDetailBinding implements ClickListener.ClickHandler {
    /**
     * Describes the 13-slot layout: slot 9 holds the included layout_title, and slots 10–12 hold
     * views that are found by id rather than by binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with callback ids 1 and 2, which onItemClick tells apart.
     */
    private final View.OnClickListener mClickListener1;
    private final View.OnClickListener mClickListener2;
    /**
     * Views kept from binding slots 0, 1, 8, 4, 7 and 2, each written only inside executeBindings.
     */
    private final ConstraintLayout rootLayout;
    private final SmartRefreshLayout refreshLayout;
    private final Button actionButton;
    private final TextView skuCountText;
    private final TextView tipText;
    private final TextView codeText;
    /**
     * Created on first use in executeBindings and reused afterwards, so re-attaching an activity
     * does not allocate a new listener.
     */
    private RefreshListener refreshListener;
    // One bit per observed LiveData and bound variable; 0x1000 requests a full rebind.
    private long mDirtyFlags = -1L;

    public InventoryLocationDetailBinding2(DataBindingComponent component, View root) {
        // mapBindings walks the inflated tree into a 13-entry array; the count must match the size
        // of sIncludes.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, sIncludes, sViewsWithIds));
    }

    private InventoryLocationDetailBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The 7 is the number of observable slots, ids 0–6, that onFieldChange dispatches on.
        super(component, root, 7, (LinearLayout) bindings[5], (RecyclerView) bindings[6],
                (RelativeLayout) bindings[12], (RelativeLayout) bindings[10], (TitleBarLayoutBinding) bindings[9], (TextView) bindings[3], (TextView) bindings[11]);
        // Clears the tag that mapBindings used to find each view, so the tag is not left on the
        // view after mapping.
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.codeText = (TextView) bindings[2];
        this.codeText.setTag(null);
        this.skuCountText = (TextView) bindings[4];
        this.skuCountText.setTag(null);
        this.tipText = (TextView) bindings[7];
        this.tipText.setTag(null);
        this.actionButton = (Button) bindings[8];
        this.actionButton.setTag(null);
        // Registers the included title bar as a child binding, so it is covered by
        // hasPendingBindings, invalidateAll and setLifecycleOwner.
        setContainedBinding(this.toolbarLayout);
        this.titleText.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 must stay in step with the cases in onItemClick: 2 submits details and 1
        // opens the add-good screen.
        this.mClickListener2 = new ClickListener(this, 2);
        this.mClickListener1 = new ClickListener(this, 1);
        // Sets 0x1000, which every view mask in executeBindings includes, so the first pass
        // computes and applies every value.
        invalidateAll();
    }

    /**
     * Each onChange handler reacts only to fieldId 0, meaning the whole observable changed. It ORs
     * its bit into mDirtyFlags and returns true so a rebind is scheduled; any other fieldId
     * returns false and nothing is redrawn.
     */
    private boolean onChangeVmModel(TitleBarLayoutBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 selects the 0x1084 mask, so only the tip text is rebuilt.
     */
    private boolean onChangeVmTip(MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 resubmits the recycler list through the 0x1488 mask.
     */
    private boolean onChangeVmGoods(MutableLiveData<List<InventoryDetailGoodInside>> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 recomputes showList, which drives the tip, recycler and title-text visibilities.
     */
    private boolean onChangeVmEmpty(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 recomputes the task state, the SKU label and the action button.
     */
    private boolean onChangeVmLocation(MutableLiveData<InventoryDetailLocation> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 recomputes only the content layout's visibility.
     */
    private boolean onChangeVmLoading(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmTitle(MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then defers to the included title
        // bar.
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        if (this.toolbarLayout.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x1000 appears in every view mask, so any partial bits
            // already set are covered.
            this.mDirtyFlags = 4096L;
        }
        // The included layout is invalidated too, so a full rebind reaches the title bar.
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 1
        // location, 2 message, 3 goods, 4 dialogFlag, 5 ylCode. Slot 0 breaks out of the switch
        // and is handled after it, and unknown slots return false.
        switch (localFieldId) {
            default:
                return false;
            case 6:
                return onChangeVmModel((TitleBarLayoutBinding) object, fieldId);
            case 5:
                return onChangeVmTitle((MutableLiveData) object, fieldId);
            case 4:
                return onChangeVmEmpty((MutableLiveData) object, fieldId);
            case 3:
                return onChangeVmGoods((MutableLiveData) object, fieldId);
            case 2:
                return onChangeVmTip((MutableLiveData) object, fieldId);
            case 1:
                return onChangeVmLocation((MutableLiveData) object, fieldId);
            case 0:
                break;
        }
        return onChangeVmLoading((MutableLiveData) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the included layout observes its LiveData with the same lifecycle as this
        // one.
        this.toolbarLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for a variable id this layout does not declare, letting the caller know
        // the variable was not applied.
        boolean handled = true;
        if (27 == variableId) {
            setViewModel((InventoryLocationDetailViewModel) variable);
        } else if (26 == variableId) {
            setAnchorView((View) variable);
        } else if (23 == variableId) {
            setActivity((InventoryLocationDetailActivity) variable);
        } else if (1 == variableId) {
            setPresenter((InventoryDetailAdapter) variable);
        } else if (5 == variableId) {
            setClickHandler((InventoryLocationDetailActivity.ClickHandler) variable);
        } else
            handled = false;
        return handled;
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        // The handler is read at tap time, so a tap before setClickHandler is called is ignored
        // rather than failing.
        switch (callbackId) {
            case 2:
                InventoryLocationDetailActivity.ClickHandler clickHandler2 = this.itemClickHandler;
                if (clickHandler2 != null)
                    clickHandler2.submitDetails();
                return;
            case 1:
                InventoryLocationDetailActivity.ClickHandler clickHandler1 = this.itemClickHandler;
                if (clickHandler1 != null)
                    clickHandler1.openAddGood();
                return;
            default:
                return;
        }
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * observers, then request a rebind. Bit 0x400 is in the 0x1488 mask, so a new adapter is
     * handed the current goods list.
     */
    public void setPresenter(InventoryDetailAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 0x400;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * onItemClick reads itemClickHandler when a tap happens, so a new handler takes effect on the
     * next tap.
     */
    public void setClickHandler(InventoryLocationDetailActivity.ClickHandler clickHandler) {
        this.itemClickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 0x800;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Bit 0x200 is in the 0x1200 mask, so a new activity re-attaches the refresh listener.
     */
    public void setActivity(InventoryLocationDetailActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x200;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Bit 0x100 is in the 0x1190 mask, because the recycler copies this view's visibility when the
     * list is shown.
     */
    public void setAnchorView(View view) {
        this.emptyView = view;
        synchronized (this) {
            this.mDirtyFlags |= 0x100;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Bit 0x80 is in most masks, so a new view model makes every LiveData be read and registered
     * again.
     */
    public void setViewModel(InventoryLocationDetailViewModel viewModel) {
        this.presenter = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and resets the bits under the lock. A change that arrives during this pass sets
        // new bits and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InventoryLocationDetailViewModel viewModel = this.presenter;
        View anchorView = this.emptyView;
        InventoryLocationDetailActivity activity = this.activity;
        InventoryDetailAdapter adapter = this.adapter;
        int contentVisibility;
        boolean taskNotStarted;
        String skuCountLabel;
        String tipLabel;
        List goods;
        boolean showList;
        String title;
        int buttonVisibility;
        int tipVisibility;
        Boolean showListValue;
        LiveData showListData;
        // Outer gate over all view-model-driven bits. For example, when only the message changed,
        // dirtyFlags is 0x4; the gate passes, but only the 0x1084 block below does work.
        if ((0x15bfL & dirtyFlags) != 0L) {
            long contentFlags = dirtyFlags & 0x1081L;
            if (contentFlags != 0L) {
                LiveData showContentData;
                if (viewModel != null) {
                    showContentData = viewModel.noContentLiveData;
                } else {
                    showContentData = null;
                }
                // Passing null unregisters whatever LiveData held slot 0, so a removed view model
                // stops triggering rebinds.
                updateLiveDataRegistration(0, showContentData);
                // safeUnbox turns a missing view model or a null value into false, which hides the
                // content layout (8 is GONE).
                boolean showContent = ViewDataBinding.safeUnbox(showContentData != null ? (Boolean) showContentData.getValue() : null);
                if (contentFlags != 0L) {
                    // Records on dirtyFlags which branch was taken for this value.
                    dirtyFlags |= showContent ? 16777216L : 8388608L;
                }
                if (!showContent) {
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
            } else {
                contentVisibility = 0;
            }
            long locationFlags = dirtyFlags & 0x1092L;
            if (locationFlags != 0L) {
                LiveData locationData;
                if (viewModel != null) {
                    locationData = viewModel.locationLiveData;
                } else {
                    locationData = null;
                }
                // taskNotStarted stays true when there is no location or when getYitaTaskStatus
                // returns 0. For example, status 2 makes it false.
                taskNotStarted = true;
                updateLiveDataRegistration(1, locationData);
                InventoryDetailLocation location;
                if (locationData != null) {
                    location = (InventoryDetailLocation) locationData.getValue();
                } else {
                    location = null;
                }
                if ((location != null ? location.getYitaTaskStatus() : 0) != 0) {
                    taskNotStarted = false;
                }
                if (locationFlags != 0L) {
                    if (taskNotStarted) {
                        // Bit 0x40000 makes the block after the refresh listener read dialogFlag
                        // again. That block covers a location-only change (0x2), where the
                        // showList block is skipped because 0x2 & 0x1190 is 0.
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x1082L) != 0L) {
                    dirtyFlags |= taskNotStarted ? 4194304L : 2097152L;
                }
                long skuFlags = dirtyFlags & 0x1082L;
                if (skuFlags != 0L && !taskNotStarted) {
                    // 4 is INVISIBLE, so once the task has started the button keeps its space but
                    // cannot be seen.
                    buttonVisibility = 4;
                } else {
                    buttonVisibility = 0;
                }
                if (skuFlags != 0L) {
                    int skuNum = location != null ? location.getSkuNum() : 0;
                    // Appends the count to the resource string; a missing location gives a count
                    // of 0.
                    skuCountLabel = this.skuCountText.getResources().getString(R.string.sku_count) + skuNum;
                } else {
                    skuCountLabel = null;
                }
            } else {
                taskNotStarted = false;
                skuCountLabel = null;
                buttonVisibility = 0;
            }
            if ((dirtyFlags & 0x1084L) != 0L) {
                LiveData tipData;
                if (viewModel != null) {
                    tipData = viewModel.messageLiveData;
                } else {
                    tipData = null;
                }
                updateLiveDataRegistration(2, tipData);
                String tip = tipData != null ? (String) tipData.getValue() : null;
                // Java string concatenation writes a null message as the text null after the
                // prefix.
                tipLabel = this.tipText.getResources().getString(R.string.tip) + tip;
            } else {
                tipLabel = null;
            }
            // The mask includes the adapter bit 0x400, so the list is resubmitted when either the
            // adapter or the goods change.
            if ((dirtyFlags & 0x1488L) != 0L) {
                LiveData goodsData;
                if (viewModel != null) {
                    goodsData = viewModel.goodsLiveData;
                } else {
                    goodsData = null;
                }
                updateLiveDataRegistration(3, goodsData);
                if (goodsData != null) {
                    goods = (List) goodsData.getValue();
                } else {
                    goods = null;
                }
            } else {
                goods = null;
            }
            if ((dirtyFlags & 0x1190L) != 0L) {
                if (viewModel != null) {
                    // Shared with the later 0x40000 block through showListData and showListValue,
                    // which is why those are declared outside this branch.
                    showListData = viewModel.dialogFlagLiveData;
                } else {
                    showListData = null;
                }
                updateLiveDataRegistration(4, showListData);
                if (showListData != null) {
                    showListValue = (Boolean) showListData.getValue();
                } else {
                    showListValue = null;
                }
                showList = ViewDataBinding.safeUnbox(showListValue);
                if ((dirtyFlags & 0x1090L) != 0L) {
                    if (showList) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x1190L) != 0L) {
                    if (showList) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // The tip text is GONE while the list is shown and VISIBLE otherwise.
                if ((dirtyFlags & 0x1090L) != 0L && showList) {
                    tipVisibility = 8;
                } else {
                    tipVisibility = 0;
                }
            } else {
                // When this block does not run, showList defaults to false; the 0x40000 block may
                // still recompute it.
                showListData = null;
                showListValue = null;
                showList = false;
                tipVisibility = 0;
            }
            if ((dirtyFlags & 0x10a0L) != 0L) {
                LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.ylCodeLiveData;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(5, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            title = null;
            buttonVisibility = 0;
            contentVisibility = 0;
            tipLabel = null;
            taskNotStarted = false;
            skuCountLabel = null;
            goods = null;
            tipVisibility = 0;
            showListValue = null;
            showListData = null;
            showList = false;
        }
        RefreshListener onRefreshListener;
        // A listener is built only when the activity bits are set and an activity exists;
        // otherwise null is passed below.
        if ((dirtyFlags & 0x1200L) != 0L && activity != null) {
            RefreshListener listener = this.refreshListener;
            if (listener == null) {
                listener = new RefreshListener();
                this.refreshListener = listener;
            }
            onRefreshListener = listener.attach(activity);
        } else {
            onRefreshListener = null;
        }
        // The title text starts as INVISIBLE and becomes VISIBLE only when the task has not
        // started and the list is shown.
        int actionTextVisibility = 4;
        // Repeats the dialogFlag read so that showList is correct for the title-text decision when
        // the earlier block was skipped. It re-registers slot 4 to the same LiveData.
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (viewModel != null) {
                showListData = viewModel.dialogFlagLiveData;
            }
            updateLiveDataRegistration(4, showListData);
            // Falls back to the earlier showListValue when there is no LiveData, and safeUnbox
            // maps null to false.
            showList = ViewDataBinding.safeUnbox(showListData != null ? (Boolean) showListData.getValue() : showListValue);
            if ((dirtyFlags & 0x1090L) != 0L) {
                if (showList) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x1190L) != 0L) {
                if (showList) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        // For example, with status 0 and dialogFlag true the title text is shown (0); with any
        // non-zero status it stays INVISIBLE.
        long actionTextFlags = dirtyFlags & 0x1092L;
        if (actionTextFlags != 0L) {
            boolean showActionText;
            if (taskNotStarted) {
                showActionText = showList;
            } else {
                showActionText = false;
            }
            if (actionTextFlags != 0L) {
                dirtyFlags |= showActionText ? 65536L : 32768L;
            }
            if (showActionText) {
                actionTextVisibility = 0;
            }
        } else {
            actionTextVisibility = 0;
        }
        // When the list is shown, the recycler copies the anchor view's current visibility. For
        // example, an anchor that is GONE makes the list GONE, and a null anchor gives 0
        // (VISIBLE).
        int anchorVisibility = (dirtyFlags & 0x100000L) != 0L && anchorView != null ? anchorView.getVisibility() : 0;
        long listFlags = dirtyFlags & 0x1190L;
        // The list is GONE when showList is false. The trailing 0 is only a placeholder, because
        // setVisibility is skipped when listFlags is 0.
        int listVisibility = listFlags != 0L ? showList ? anchorVisibility : 8 : 0;
        // Each view below is written only when its own mask matches, so unrelated changes leave it
        // untouched.
        if ((dirtyFlags & 0x1081L) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if (listFlags != 0L) {
            this.recyclerView.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x1488L) != 0L) {
            // Passes the current adapter and list together; both can be null when the view model
            // or adapter is not set yet.
            RecyclerHelper.submitList(this.recyclerView, adapter, goods);
        }
        if ((dirtyFlags & 0x1200L) != 0L) {
            RecyclerHelper.setOnRefreshListener(this.refreshLayout, onRefreshListener);
        }
        if ((dirtyFlags & 0x10a0L) != 0L) {
            TextViewBindingAdapter.setText(this.codeText, title);
        }
        if ((dirtyFlags & 0x1082L) != 0L) {
            TextViewBindingAdapter.setText(this.skuCountText, skuCountLabel);
            this.actionButton.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0x1084L) != 0L) {
            TextViewBindingAdapter.setText(this.tipText, tipLabel);
        }
        if ((dirtyFlags & 0x1090L) != 0L) {
            this.tipText.setVisibility(tipVisibility);
        }
        // Click listeners and styling depend on no variable, so they are applied only on a full
        // rebind.
        if ((0x1000L & dirtyFlags) != 0L) {
            // Taps on the action button go through callback id 2.
            ImageLoader.setClickListener(this.actionButton, this.mClickListener2);
            Button button;
            Integer buttonColor = ViewDataBinding.getColorFromResource(button = this.actionButton, R.color.gray);
            // Styles the button from the gray, log_bg_2, log_bg_1 and colorControlNormal color
            // resources; the positional arguments are passed unchanged.
            ViewStyleEditor.applyStyle(button, 0, null, 0, 0.0F, 0.0F, 0.0F, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, buttonColor,
                    null, ViewDataBinding.getColorFromResource(this.actionButton, R.color.gray), 6, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                    null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, ViewDataBinding.getColorFromResource(this.actionButton, R.color.log_bg_2), null,
                    ViewDataBinding.getColorFromResource(this.actionButton, R.color.log_bg_1), 6, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    ViewDataBinding.getColorFromResource(this.actionButton, R.color.colorControlNormal), null,
                    ViewDataBinding.getColorFromResource(this.actionButton, R.color.gray), 6, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, null, null, null, null);
            // Taps on the title text go through callback id 1, which opens the add-good screen.
            ImageLoader.setClickListener(this.titleText, this.mClickListener1);
            TextView textView;
            Integer textColor = ViewDataBinding.getColorFromResource(textView = this.titleText, R.color.colorControlNormal);
            // Styles the title text from the colorControlNormal and gray color resources.
            ViewStyleEditor.applyStyle(textView, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 10.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, textColor, null, ViewDataBinding.getColorFromResource(this.titleText, R.color.gray), 6, 0, null, null,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, null, null, null, null);
        }
        if ((0x1080L & dirtyFlags) != 0L) {
            // Hands the same view model to the included title bar whenever the view model changes
            // or a full rebind runs.
            this.toolbarLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1092L) != 0L) {
            // Uses the same mask as the location bits, because the title text depends on
            // taskNotStarted.
            this.titleText.setVisibility(actionTextVisibility);
        }
        // Runs the included layout's pending bindings after this binding's own pass.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }

    static {
        // Slot 0, the root, includes layout_title at slot 9, matching the cast of bindings[9] in
        // the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{9}, new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_detail_tip, 10);
        sViewsWithIds.put(R.id.tv_location, 11);
        sViewsWithIds.put(R.id.rl_bottom, 12);
    }

    /**
     * Bridges the refresh layout's callback to the activity. A single instance is re-pointed on
     * each attach.
     */
    public static class RefreshListener implements OnRefreshListener {
        private InventoryLocationDetailActivity activity;

        public RefreshListener attach(InventoryLocationDetailActivity activity) {
            this.activity = activity;
            // Returns null for a null activity, so the caller can pass the result straight to
            // setOnRefreshListener.
            return activity == null ? null : this;
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Relies on attach having been called with an activity; executeBindings only installs
            // the listener after attaching a non-null one.
            this.activity.onRefresh(refreshLayout);
        }
    }
}
