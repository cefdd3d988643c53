/*
 * Binding for the dialog layout, which has no variables. The public constructor asks mapBindings
 * to gather 7 views from the root, using sViewsWithIds to put each id-tagged view into its slot.
 * The private constructor passes slots 1–6 to the superclass and keeps slot 0 as the root
 * ConstraintLayout. dirtyFlags only records whether the first pass has run: invalidateAll sets it,
 * and executeBindings clears it without touching any view.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.R;

public class DialogBindingImpl extends DialogBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // Each slot number here must match the bindings[] index that the private constructor casts.
    // Slot 0 is the root, so the ids start at 1.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.tv_content_2, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
    sViewsWithIds.put(R.id.tv_confirm, 5);
    sViewsWithIds.put(R.id.dig_btn_close, 6);
  }

  /**
   * -1 sets every bit, so hasPendingBindings reports true from the start until executeBindings
   * zeroes it.
   */
  private long dirtyFlags = -1;

  public DialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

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
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  private DialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass parameter order: slot 6 is closeButton, 4 is cancelButton, 5
    // is confirmButton, 2 is contentView, 3 is subContentView and 1 is titleView. Reordering
    // either list would put the wrong view in a field.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's own tag is cleared before setRootTag(root) ties this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
