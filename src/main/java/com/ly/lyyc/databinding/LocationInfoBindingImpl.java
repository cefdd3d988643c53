/*
 * Binding that writes the ylCode of a QueryLocationInfo into ylCodeView. setVariable routes id 12
 * to setLocationInfo and id 26 to setTargetView. setLocationInfo sets dirty bit 0x1 and requests a
 * rebind, while setTargetView only stores the view. executeBindings reads and clears the dirty
 * bits under the lock, then updates the text only when bit 0x1 or the invalidate-all bit 0x4 is
 * set.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.data.been.QueryLocationInfo;

public class LocationInfoBindingImpl extends LocationInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor calls
   * invalidateAll.
   */
  private long dirtyFlags = -1;

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, so any pending bits are replaced by 0x4, which the 0x5 mask
        // in executeBindings still matches.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Unknown ids return false, so the caller learns this binding did not accept that variable.
      switch (variableId) {
        default:
          return false;
      case 12 :
          setLocationInfo((com.ly.lyyc.data.been.QueryLocationInfo) variable);
        break;
      case 26 :
          setTargetView((android.view.View) variable);
        break;
      }
    return true;
  }

  @Override
  public void setLocationInfo(QueryLocationInfo LocationInfoVM) {
      this.locationInfo = LocationInfoVM;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // Reports a change to property 12, the same id that setVariable maps to this setter.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  /**
   * Only stores the view: no dirty bit is set and no rebind is requested, and executeBindings does
   * not read targetView.
   */
  public void setTargetView(android.view.View LocationInfoTV) {
    this.targetView = LocationInfoTV;
  }

  public LocationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two slots: the private constructor reads slot 0 as the root layout and slot 1 as ylCodeView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LocationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.ylCodeView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags inside the lock lets a setter that runs during this update
      // mark a new change instead of being wiped out.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.ly.lyyc.data.been.QueryLocationInfo locationInfo = this.locationInfo;
    String locationInfoYlCode = null;

    // 0x5 combines bit 0x1 (new locationInfo) and bit 0x4 (invalidateAll). For example, after
    // construction the flags are 0x4, and 0x4 & 0x5 = 0x4, so the text is written once even if no
    // location was ever set.
    if ((dirtyFlags & 0x5L) != 0) {



        // With a null locationInfo, locationInfoYlCode stays null and that null is what gets
        // passed to setText.
        if (locationInfo != null) {
          // read locationInfo.ylCode
          locationInfoYlCode = locationInfo.getYlCode();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ylCodeView, locationInfoYlCode);
    }
  }
}
