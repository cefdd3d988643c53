/*
 * Binds the inventory goods-and-location detail screen: it maps the inflated view tree into typed
 * fields, observes six LiveData values of the view model plus the included title bar, and pushes
 * their values into text, image, visibility, list and refresh-listener state. Every change, from a
 * setter or a LiveData update, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose masks match. Clicks on the
 * status text and the action button come back through onItemClick to the listener set with
 * setListener. Pull-to-refresh goes through a reusable RefreshActivityHandler to the activity.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.R;
import com.ly.lyyc.bindingadapter.RecyclerHelper;
import com.ly.lyyc.bindingadapter.ViewHelper;
import com.ly.lyyc.listener.ClickListener;
import com.ly.lyyc.data.been.InventoryDetailGoodAndLocation;
import com.ly.lyyc.data.been.InventoryDetailLocationInside;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.detail.InventoryDetailLocationAdapter;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.detail.InventoryGoodAndLocationDetailActivity;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.detail.InventoryGoodAndLocationDetailViewModel;
import com.zalsatec.tools.view.ImageLoader;
import com.zalsatec.tools.view.drawable.ViewStyleEditor;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Extends the layout's base binding, which holds the shared view fields and variables used here
 * (icon, codeText, viewModel, activityHandler and others), and acts as the click handler for its
 * own ClickListener callbacks.
 */
public class InventoryGoodAndLocationDetailBinding extends InventoryGoodLocationDetailBinding implements ClickListener.ClickHandler {

  /**
   * Describes the included title layout: slot 0, the root, includes layout_title, and that
   * layout's binding lands in slot 14 of the 22-entry view array.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids that carry no binding expression to slots 15 to 21, so mapBindings can still
   * find them and hand them to the base constructor.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{14}, new int[]{R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_inventory_info, 15);
    sViewsWithIds.put(R.id.item_tv_supplier, 16);
    sViewsWithIds.put(R.id.item_tv_code, 17);
    sViewsWithIds.put(R.id.item_tv_standard, 18);
    sViewsWithIds.put(R.id.item_tv_box, 19);
    sViewsWithIds.put(R.id.barrier, 20);
    sViewsWithIds.put(R.id.rl_bottom, 21);
  }

  /**
   * Views only this class touches, taken from slots 0, 1, 11, 12, 13 and 5 of the mapped array.
   */
  private final ConstraintLayout rootLayout;

  private final SmartRefreshLayout refreshLayout;

  private final RecyclerView recyclerView;

  private final TextView tvTip;

  private final Button btnAction;

  private final TextView tvStatus;

  /**
   * Built with this binding and source ids 1 and 2; onItemClick subtracts one from the source id
   * to pick the action, so these ids must stay in step with its switch.
   */
  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback2;

  /**
   * Created on the first bind that has an activity and reused afterwards; only its activity
   * reference is replaced.
   */
  private RefreshActivityHandler mActionHandler;

  // bits 0-6 track the observed LiveData and the title binding, bits 7-11 the variables, bit 12 a full rebind
  private long mDirtyFlags = -1;

  public InventoryGoodAndLocationDetailBinding(DataBindingComponent bindingComponent, View root) {
    // Finds all 22 views in one pass over the tree, using the include and id tables, then hands
    // the resulting array to the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private InventoryGoodAndLocationDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 7 is the number of observable slots, matching local field ids 0 to 6 in onFieldChange.
    // The array entries are cast to the types the base class declares, so a change in the layout
    // order means changing these indexes.
    super(bindingComponent, root, 7
        , (Barrier) bindings[20]
        , (ConstraintLayout) bindings[15]
        , (ImageView) bindings[2]
        , (TextView) bindings[19]
        , (TextView) bindings[9]
        , (TextView) bindings[17]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[18]
        , (TextView) bindings[8]
        , (TextView) bindings[16]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[10]
        , (RelativeLayout) bindings[21]
        , (TitleBarLayoutBinding) bindings[14]
        );
    // The views are already located, so their layout tags are cleared here.
    this.icon.setTag(null);
    this.codeText.setTag(null);
    this.unitText.setTag(null);
    this.locationText.setTag(null);
    this.dateText.setTag(null);
    this.remarkText.setTag(null);
    this.amountText.setTag(null);
    this.infoLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.refreshLayout = (SmartRefreshLayout) bindings[1];
    this.refreshLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[11];
    this.recyclerView.setTag(null);
    this.tvTip = (TextView) bindings[12];
    this.tvTip.setTag(null);
    this.btnAction = (Button) bindings[13];
    this.btnAction.setTag(null);
    this.tvStatus = (TextView) bindings[5];
    this.tvStatus.setTag(null);
    // Links the included title bar binding to this one as a child binding.
    setContainedBinding(this.titleBar);
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
    this.mCallback1 = new ClickListener(this, 1);
    this.mCallback2 = new ClickListener(this, 2);
    // Starts with a full rebind so the first executeBindings pass fills every view.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own dirty bits are checked under the same lock the setters use; the title bar is asked
    // separately, so pending work there also counts as pending.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning instead of OR-ing is enough here: the full-rebind bit 0x1000 is part of every
      // mask that updates a view in executeBindings, so the other bits are implied.
      mDirtyFlags = 4096;
    }
    // The title bar is invalidated too, since its dirty bits are kept apart from these.
    this.titleBar.invalidateAll();
    // requestRebind schedules a later executeBindings pass instead of binding at once.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the ids passed to updateLiveDataRegistration in executeBindings; slot 6
    // is the title bar binding. Unknown slots return false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeLocation((androidx.lifecycle.MutableLiveData<InventoryDetailGoodAndLocation>) object, fieldId);
      case 1 :
        return onChangeVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeTip((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 4 :
        return onChangeEmptyFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 5 :
        return onChangeInsideLocations((androidx.lifecycle.MutableLiveData<List<InventoryDetailLocationInside>>) object, fieldId);
      case 6 :
        return onChangeTitleBar((TitleBarLayoutBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler below sets only its own bit, slot n setting bit n, and does so only for field id
   * 0, the id for a change of the whole observed object; any other id returns false and leaves the
   * flags alone. Bit 0x1 refreshes the image and every goods text field.
   */
  private boolean onChangeLocation(androidx.lifecycle.MutableLiveData<InventoryDetailGoodAndLocation> LocationData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x2 feeds only the info layout's visibility.
   */
  private boolean onChangeVisible(androidx.lifecycle.MutableLiveData<Boolean> VisibleData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x4 feeds only the tip text.
   */
  private boolean onChangeTip(androidx.lifecycle.MutableLiveData<String> TipData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x8 drives the action button and, together with finishDone, the status text.
   */
  private boolean onChangeCount(androidx.lifecycle.MutableLiveData<Integer> CountData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x10 drives the swap between list and tip visibility, and the status text.
   */
  private boolean onChangeEmptyFlag(androidx.lifecycle.MutableLiveData<Boolean> EmptyFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x20 resubmits the location list.
   */
  private boolean onChangeInsideLocations(androidx.lifecycle.MutableLiveData<List<InventoryDetailLocationInside>> InsideLocations, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Title bar changes set bit 0x40 in the same way.
   */
  private boolean onChangeTitleBar(TitleBarLayoutBinding TitleBar, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passes the owner on to the title bar so its LiveData observations follow the same lifecycle
    // as this binding's.
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Ids not listed return false, so the caller knows this layout has no such variable. Each
    // listed id goes to its typed setter, and a value of the wrong type fails with
    // ClassCastException.
    boolean variableSet = true;
    if (27 == variableId) {
      setViewModel((InventoryGoodAndLocationDetailViewModel) variable);
    }
    else if (26 == variableId) {
      setRootView((android.view.View) variable);
    }
    else if (23 == variableId) {
      setActivity((InventoryGoodAndLocationDetailActivity) variable);
    }
    else if (1 == variableId) {
      setPresenter((InventoryDetailLocationAdapter) variable);
    }
    else if (5 == variableId) {
      setListener((InventoryGoodAndLocationDetailActivity.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids start at 1: id 1 (status text, mCallback1) opens the add-location flow and id 2
    // (action button, mCallback2) submits the inventory; any other id does nothing.
    final int baseListenerSourceId = sourceId - 1;
    switch(baseListenerSourceId) {
      case 0:
      {
        // The handler is read at click time, so a listener set later takes effect without a
        // rebind, and a null listener turns the click into a no-op.
        InventoryGoodAndLocationDetailActivity.ClickHandler listenerVar = activityHandler;
        if (listenerVar != null) {
          listenerVar.openAddLocation();
        }
        break;
      }
      case 1:
      {
        InventoryGoodAndLocationDetailActivity.ClickHandler listenerVar = activityHandler;
        if (listenerVar != null) {
          listenerVar.submitInventory();
        }
        break;
      }
    }
  }

  /**
   * Each setter stores the value, marks its bit under the lock, notifies observers of the property
   * under the same id setVariable uses, and schedules a rebind. The presenter bit 0x400 affects
   * only the list submission.
   */
  public void setPresenter(InventoryDetailLocationAdapter Presenter) {
    this.presenter = Presenter;
    synchronized (this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  /**
   * Bit 0x800 matches no view mask because the listener is read only in onItemClick.
   */
  public void setListener(InventoryGoodAndLocationDetailActivity.ClickHandler Listener) {
    this.activityHandler = Listener;
    synchronized (this) {
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  /**
   * Bit 0x200 affects only the refresh listener.
   */
  public void setActivity(InventoryGoodAndLocationDetailActivity Activity) {
    this.activity = Activity;
    synchronized (this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  /**
   * Only stores the view: no dirty bit, no notification and no rebind follow.
   */
  public void setRootView(android.view.View RootView) {
    this.rootView = RootView;
  }

  /**
   * Bit 0x80 is in every LiveData mask, so a new view model re-reads and re-registers all six
   * observed values and is also passed on to the title bar.
   */
  public void setViewModel(InventoryGoodAndLocationDetailViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    long dirtyFlags;
    // Flags are copied and cleared under the lock, so changes that arrive while views are being
    // updated set fresh bits and trigger a later pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Variables are read once into locals so one pass works on a single consistent set even if a
    // setter runs meanwhile.
    InventoryGoodAndLocationDetailViewModel viewModel = this.viewModel;
    InventoryGoodAndLocationDetailActivity activity = this.activity;
    InventoryDetailLocationAdapter presenter = this.presenter;
    String presenterCodeTextAndroidStringSlashMaxUnitName;
    int viewModelSaveDoneDataViewGoneViewVisible;
    boolean viewModelStateDataValue0;
    boolean viewModelFinishDone;
    String viewModelGoodAndLocationDataUrl;
    String viewModelGoodAndLocationDataGoodsAtt;
    Boolean viewModelFinishDoneDataValue;
    String viewModelGoodAndLocationDataSupplierName;
    String viewModelGoodAndLocationDataBarCode;
    String tvTipResourcesGetStringRViewModelMessageDataValue;
    int viewModelSaveDoneDataViewVisibleViewGone;
    String viewModelGoodAndLocationDataGoodsName;
    String viewModelGoodAndLocationDataStandard;
    List viewModelLocationListDataValue;
    LiveData viewModelFinishDoneData;
    int viewModelFinishDoneDataViewGoneViewVisible;
    int viewModelFinishDoneDataViewVisibleViewGone;

    // 0x14bf covers the full rebind, the view model, the presenter and all six LiveData bits; if
    // none is set, no LiveData is read and every derived value keeps its default.
    if ((dirtyFlags & 0x14bfL) != 0) {

      if ((dirtyFlags & 0x1081L) != 0) {
        // read viewModel.goodAndLocationData
        LiveData viewModelGoodAndLocationData = (viewModel != null) ? viewModel.goodAndLocationData : null;
        // Registering in slot 0 moves the observer to the current LiveData, or drops it when null,
        // so later value changes arrive through onFieldChange with id 0.
        updateLiveDataRegistration(0, viewModelGoodAndLocationData);
        // read viewModel.goodAndLocationData.getValue()
        InventoryDetailGoodAndLocation viewModelGoodAndLocationDataValue = (viewModelGoodAndLocationData != null) ? (InventoryDetailGoodAndLocation) viewModelGoodAndLocationData.getValue() : null;
        int viewModelGoodAndLocationDataBox;
        String viewModelGoodAndLocationDataMaxUnitName;
        String viewModelGoodAndLocationDataMinUnitName;

        // With no value, the box count becomes 0 and every text field null.
        if (viewModelGoodAndLocationDataValue != null) {
          viewModelGoodAndLocationDataUrl = viewModelGoodAndLocationDataValue.getUrl();
          viewModelGoodAndLocationDataMaxUnitName = viewModelGoodAndLocationDataValue.getMaxUnitName();
          viewModelGoodAndLocationDataGoodsAtt = viewModelGoodAndLocationDataValue.getGoodsAtt();
          viewModelGoodAndLocationDataSupplierName = viewModelGoodAndLocationDataValue.getSupplierName();
          viewModelGoodAndLocationDataMinUnitName = viewModelGoodAndLocationDataValue.getMinUnitName();
          viewModelGoodAndLocationDataBarCode = viewModelGoodAndLocationDataValue.getBarCode();
          viewModelGoodAndLocationDataGoodsName = viewModelGoodAndLocationDataValue.getGoodsName();
          viewModelGoodAndLocationDataStandard = viewModelGoodAndLocationDataValue.getStandard();
          viewModelGoodAndLocationDataBox = viewModelGoodAndLocationDataValue.getBox();
        }
        else {
          viewModelGoodAndLocationDataBox = 0;
          viewModelGoodAndLocationDataMaxUnitName = null;
          viewModelGoodAndLocationDataMinUnitName = null;
          viewModelGoodAndLocationDataUrl = null;
          viewModelGoodAndLocationDataGoodsAtt = null;
          viewModelGoodAndLocationDataSupplierName = null;
          viewModelGoodAndLocationDataBarCode = null;
          viewModelGoodAndLocationDataGoodsName = null;
          viewModelGoodAndLocationDataStandard = null;
        }
        // read box + minUnitName + "/" + maxUnitName
        String viewModelGoodAndLocationDataBoxViewModelGoodAndLocationDataMinUnitName = viewModelGoodAndLocationDataBox + viewModelGoodAndLocationDataMinUnitName;
        String presenterCodeTextMinUnitNameViewModelGoodAndLocationDataBox = viewModelGoodAndLocationDataBoxViewModelGoodAndLocationDataMinUnitName + this.codeText.getResources().getString(R.string.slash);
        presenterCodeTextAndroidStringSlashMaxUnitName = presenterCodeTextMinUnitNameViewModelGoodAndLocationDataBox + viewModelGoodAndLocationDataMaxUnitName;
      }
      else {
        presenterCodeTextAndroidStringSlashMaxUnitName = null;
        viewModelGoodAndLocationDataUrl = null;
        viewModelGoodAndLocationDataGoodsAtt = null;
        viewModelGoodAndLocationDataSupplierName = null;
        viewModelGoodAndLocationDataBarCode = null;
        viewModelGoodAndLocationDataGoodsName = null;
        viewModelGoodAndLocationDataStandard = null;
      }

      // Only a true value shows the info layout; false or null, which safeUnbox turns into false,
      // hides it with GONE.
      long saveDoneFlags = dirtyFlags & 0x1082L;
      if (saveDoneFlags != 0) {
        // read viewModel.saveDoneData
        LiveData viewModelSaveDoneData = (viewModel != null) ? viewModel.saveDoneData : null;
        updateLiveDataRegistration(1, viewModelSaveDoneData);
        // read safeUnbox(viewModel.saveDoneData.getValue())
        boolean viewModelSaveDone = ViewDataBinding.safeUnbox((viewModelSaveDoneData != null) ? (Boolean) viewModelSaveDoneData.getValue() : null);
        if (saveDoneFlags != 0) {
          dirtyFlags |= viewModelSaveDone ? 0x400000L : 0x200000L;
        }
        // read !saveDone ? View.GONE : View.VISIBLE
        if (!viewModelSaveDone) {
          viewModelSaveDoneDataViewGoneViewVisible = android.view.View.GONE;
        }
        else {
          viewModelSaveDoneDataViewGoneViewVisible = android.view.View.VISIBLE;
        }
      }
      else {
        viewModelSaveDoneDataViewGoneViewVisible = 0;
      }

      // Rebuilt when the message, view model or full-rebind bit is set; the text is the tip
      // resource string followed by the message, so a null message appends the literal text
      // "null".
      if ((dirtyFlags & 0x1084L) != 0) {
        // read viewModel.messageData
        LiveData viewModelMessageData = (viewModel != null) ? viewModel.messageData : null;
        updateLiveDataRegistration(2, viewModelMessageData);
        // read viewModel.messageData.getValue()
        String viewModelMessageDataValue = (viewModelMessageData != null) ? (String) viewModelMessageData.getValue() : null;
        // read tvTip.resources.getString(R.string.tip) + viewModel.messageData.getValue()
        tvTipResourcesGetStringRViewModelMessageDataValue = this.tvTip.getResources().getString(R.string.tip) + viewModelMessageDataValue;
      }
      else {
        tvTipResourcesGetStringRViewModelMessageDataValue = null;
      }

      // Entered for state or finishDone changes because the status text depends on both. A null
      // state unboxes to 0, so it counts as state zero.
      if ((dirtyFlags & 0x1098L) != 0) {
        // read viewModel.stateData
        LiveData viewModelStateData = (viewModel != null) ? viewModel.stateData : null;
        updateLiveDataRegistration(3, viewModelStateData);
        // read safeUnbox(viewModel.stateData.getValue()) == 0
        viewModelStateDataValue0 = ViewDataBinding.safeUnbox((viewModelStateData != null) ? (Integer) viewModelStateData.getValue() : null) == 0;

        if ((dirtyFlags & 0x1088L) != 0) {
          dirtyFlags |= viewModelStateDataValue0 ? 0x100000L : 0x80000L;
        }
        // Bit 0x1000000 records that the state is zero, which makes a later step re-read
        // finishDone for the status text.
        if ((dirtyFlags & 0x1098L) != 0) {
          if (viewModelStateDataValue0) {
                  dirtyFlags |= 0x1000000L;
          }
          else {
                  dirtyFlags |= 0x800000L;
          }
        }
        // The button stays VISIBLE when the state is 0 and is GONE otherwise; the value is applied
        // only when the state bit itself, under mask 0x1088, is dirty.
        if ((dirtyFlags & 0x1088L) != 0 && !viewModelStateDataValue0) {
          viewModelSaveDoneDataViewVisibleViewGone = android.view.View.GONE;
        }
        else {
          viewModelSaveDoneDataViewVisibleViewGone = android.view.View.VISIBLE;
        }
      }
      else {
        viewModelSaveDoneDataViewVisibleViewGone = 0;
        viewModelStateDataValue0 = false;
      }

      long finishDoneFlags = dirtyFlags & 0x1090L;
      // finishDone true shows the recycler view and hides the tip; false or null does the reverse,
      // so exactly one of the two is visible.
      if (finishDoneFlags != 0) {
        // read viewModel.finishDoneData
        viewModelFinishDoneData = (viewModel != null) ? viewModel.finishDoneData : null;
        updateLiveDataRegistration(4, viewModelFinishDoneData);
        // read viewModel.finishDoneData.getValue()
        viewModelFinishDoneDataValue = (viewModelFinishDoneData != null) ? (Boolean) viewModelFinishDoneData.getValue() : null;
        viewModelFinishDone = ViewDataBinding.safeUnbox(viewModelFinishDoneDataValue);
        if (finishDoneFlags != 0) {
          if (viewModelFinishDone) {
                  dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
          }
          else {
                  dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
          }
        }
        // read finishDone ? View.GONE : View.VISIBLE
        viewModelFinishDoneDataViewGoneViewVisible = viewModelFinishDone ? android.view.View.GONE : android.view.View.VISIBLE;
        // read finishDone ? View.VISIBLE : View.GONE
        viewModelFinishDoneDataViewVisibleViewGone = !viewModelFinishDone ? android.view.View.GONE : android.view.View.VISIBLE;
      }
      else {
        viewModelFinishDoneDataViewGoneViewVisible = 0;
        viewModelFinishDoneData = null;
        viewModelFinishDoneDataValue = null;
        viewModelFinishDone = false;
        viewModelFinishDoneDataViewVisibleViewGone = 0;
      }

      // The list is also re-read when the presenter changes, since both go to submitList together;
      // a null view model or LiveData passes a null list.
      if ((dirtyFlags & 0x14a0L) != 0) {
        // read viewModel.locationListData
        LiveData viewModelLocationListData = (viewModel != null) ? viewModel.locationListData : null;
        updateLiveDataRegistration(5, viewModelLocationListData);
        // read viewModel.locationListData.getValue()
        viewModelLocationListDataValue = (viewModelLocationListData != null) ? (List) viewModelLocationListData.getValue() : null;
      }
      else {
        viewModelLocationListDataValue = null;
      }
    }
    else {
      // When none of the watched bits is set, these defaults stand, and no view update below uses
      // them, because every mask that applies them falls inside the skipped 0x14bf.
      viewModelFinishDoneDataViewVisibleViewGone = 0;
      viewModelGoodAndLocationDataUrl = null;
      presenterCodeTextAndroidStringSlashMaxUnitName = null;
      viewModelSaveDoneDataViewGoneViewVisible = 0;
      viewModelGoodAndLocationDataStandard = null;
      viewModelGoodAndLocationDataGoodsName = null;
      viewModelFinishDoneDataViewGoneViewVisible = 0;
      viewModelGoodAndLocationDataGoodsAtt = null;
      viewModelGoodAndLocationDataSupplierName = null;
      viewModelGoodAndLocationDataBarCode = null;
      viewModelFinishDoneData = null;
      viewModelFinishDoneDataValue = null;
      viewModelSaveDoneDataViewVisibleViewGone = 0;
      tvTipResourcesGetStringRViewModelMessageDataValue = null;
      viewModelLocationListDataValue = null;
      viewModelStateDataValue0 = false;
      viewModelFinishDone = false;
    }

    RefreshActivityHandler activityRefreshAndroidComSlyLyycUiPageInventoryGoodandlocatinDetailInventoryGoodAndLocationDetailActivityRefreshActionHandler;
    // The refresh listener is rebuilt only on an activity or full-rebind change; with no activity,
    // null is passed to setOnRefreshListener.
    if ((dirtyFlags & 0x1200L) != 0 && activity != null) {
        RefreshActivityHandler actionHandler = this.mActionHandler;
        // One handler instance is kept in mActionHandler and pointed at the current activity, so
        // repeat binds create no new listener objects.
        if (actionHandler == null) {
            actionHandler = new RefreshActivityHandler();
            this.mActionHandler = actionHandler;
        }
        activityRefreshAndroidComSlyLyycUiPageInventoryGoodandlocatinDetailInventoryGoodAndLocationDetailActivityRefreshActionHandler = actionHandler.withActivity(activity);
    }
    else {
        activityRefreshAndroidComSlyLyycUiPageInventoryGoodandlocatinDetailInventoryGoodAndLocationDetailActivityRefreshActionHandler = null;
    }

    // the finish state is also needed for the status text once the state is 0
    if ((dirtyFlags & 0x1000000L) != 0) {
        // finishDone is read again here because, when only the state changed, the finishDone block
        // above was skipped and viewModelFinishDone would still be false; slot 4 is re-registered
        // with the same LiveData.
        if (viewModel != null) {
            viewModelFinishDoneData = viewModel.finishDoneData;
        }
        updateLiveDataRegistration(4, viewModelFinishDoneData);
        viewModelFinishDone = ViewDataBinding.safeUnbox((viewModelFinishDoneData != null) ? (Boolean) viewModelFinishDoneData.getValue() : viewModelFinishDoneDataValue);
        if ((dirtyFlags & 0x1090L) != 0) {
            if (viewModelFinishDone) {
                dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
            }
            else {
                dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
            }
        }
    }

    long stateFlags = dirtyFlags & 0x1098L;
    int viewModelStateDataViewVisibleViewGone;
    // Example: state 0 with finishDone true shows the status text; state 3 forces finishDone to
    // false here, so the text is GONE whatever finishDone holds.
    if (stateFlags != 0) {
        // read state == 0 && finishDone ? View.VISIBLE : View.GONE
        if (!viewModelStateDataValue0) {
            viewModelFinishDone = false;
        }
        if (stateFlags != 0) {
            dirtyFlags |= viewModelFinishDone ? 0x40000L : 0x20000L;
        }
        viewModelStateDataViewVisibleViewGone = viewModelFinishDone ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    else {
        viewModelStateDataViewVisibleViewGone = 0;
    }

    // The goods fields go by the code, not the view names: unitText shows the barcode,
    // locationText the goods name, dateText the standard, remarkText the supplier and amountText
    // the goods attribute. The image uses the default_error drawable in both drawable arguments,
    // and barcode and standard are passed with the transverse string to setTextWithFallback.
    if ((dirtyFlags & 0x1081L) != 0) {
        ImageLoader.loadUrl(this.icon, viewModelGoodAndLocationDataUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.default_error), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.default_error));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, presenterCodeTextAndroidStringSlashMaxUnitName);
        ViewHelper.setTextWithFallback(this.unitText, viewModelGoodAndLocationDataBarCode, this.unitText.getResources().getString(R.string.transverse), null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, viewModelGoodAndLocationDataGoodsName);
        ViewHelper.setTextWithFallback(this.dateText, viewModelGoodAndLocationDataStandard, this.dateText.getResources().getString(R.string.transverse), null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, viewModelGoodAndLocationDataSupplierName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelGoodAndLocationDataGoodsAtt);
    }
    // Runs only on a full rebind: the fixed styling of icon, amountText and btnAction and the
    // click callbacks depend on no variable or LiveData. applyStyle takes a long positional
    // argument list, so any edit must keep each argument in its place.
    if ((dirtyFlags & 0x1000L) != 0) {
        ViewStyleEditor.applyStyle(this.icon, 0, null, 0, 0.0F, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
                0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0,
                0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
                0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                null, null, null, null, null, null);
        // amountText's colour is resolved from R.color.googd_text at bind time.
        int amountTextGoodsTextColor = ViewDataBinding.getColorFromResource(this.amountText, R.color.googd_text);
        ViewStyleEditor.applyStyle(this.amountText, 0, null, amountTextGoodsTextColor, 1.0F, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
                0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
                0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                null, null, null, null, null, null);
        // The action button gets mCallback2 (submit) here and the status text gets mCallback1 (add
        // location) below, so click wiring is set again only by a full rebind.
        ImageLoader.setClickListener(this.btnAction, mCallback2);
        // The button styling uses the gray, log_bg_2, log_bg_1 and colorControlNormal colours,
        // each resolved through the button's own resources.
        Integer btnActionGray = ViewDataBinding.getColorFromResource(this.btnAction, R.color.gray);
        ViewStyleEditor.applyStyle(this.btnAction, 0, null, 0, 0.0F, 0.0F, 0.0F, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, btnActionGray, null,
                ViewDataBinding.getColorFromResource(this.btnAction, R.color.gray), 6, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                0.0F, 0.0F, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, ViewDataBinding.getColorFromResource(this.btnAction, R.color.log_bg_2),
                null, ViewDataBinding.getColorFromResource(this.btnAction, R.color.log_bg_1), 6, 0, null, null, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                ViewDataBinding.getColorFromResource(this.btnAction, R.color.colorControlNormal), null,
                ViewDataBinding.getColorFromResource(this.btnAction, R.color.gray), 6, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, null, null, null, null, null, null, null);
        ImageLoader.setClickListener(this.tvStatus, mCallback1);
    }
    // Each update below runs only when its mask matches, so a single LiveData change touches only
    // its own views.
    if ((dirtyFlags & 0x1082L) != 0) {
        this.infoLayout.setVisibility(viewModelSaveDoneDataViewGoneViewVisible);
    }
    if ((dirtyFlags & 0x1200L) != 0) {
        RecyclerHelper.setOnRefreshListener(this.refreshLayout, activityRefreshAndroidComSlyLyycUiPageInventoryGoodandlocatinDetailInventoryGoodAndLocationDetailActivityRefreshActionHandler);
    }
    if ((dirtyFlags & 0x1090L) != 0) {
        this.recyclerView.setVisibility(viewModelFinishDoneDataViewVisibleViewGone);
        this.tvTip.setVisibility(viewModelFinishDoneDataViewGoneViewVisible);
    }
    if ((dirtyFlags & 0x14a0L) != 0) {
        // The presenter is passed together with the list every time, so the list and its adapter
        // are always submitted as a pair.
        RecyclerHelper.submitList(this.recyclerView, presenter, viewModelLocationListDataValue);
    }
    if ((dirtyFlags & 0x1084L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, tvTipResourcesGetStringRViewModelMessageDataValue);
    }
    if ((dirtyFlags & 0x1088L) != 0) {
        this.btnAction.setVisibility(viewModelSaveDoneDataViewVisibleViewGone);
    }
    if ((dirtyFlags & 0x1098L) != 0) {
        this.tvStatus.setVisibility(viewModelStateDataViewVisibleViewGone);
    }
    if ((dirtyFlags & 0x1080L) != 0) {
        // The title bar gets the same view model whenever it changes; executeBindingsOn then
        // flushes the title bar's pending work at the end of every pass.
        this.titleBar.setViewModel(viewModel);
    }
    ViewDataBinding.executeBindingsOn(this.titleBar);
  }

  /**
   * Refresh listener that forwards to the current activity; withActivity returns null for a null
   * activity, so no listener is installed without a target.
   */
  public static class RefreshActivityHandler implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
      private InventoryGoodAndLocationDetailActivity activity;
      public RefreshActivityHandler withActivity(InventoryGoodAndLocationDetailActivity activity) {
          this.activity = activity;
          return activity == null ? null : this;
      }

      @Override
      public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout p0){
        // Relies on withActivity having set a non-null activity; executeBindings installs this
        // handler only when an activity is present.
        activity.onRefresh(p0);
      }
  }
}
