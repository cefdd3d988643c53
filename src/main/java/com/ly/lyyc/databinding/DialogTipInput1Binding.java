/*
 * Binds the tip input dialog's views by id only. The constructor maps the inflated root into
 * eleven slots, passes ten of them to the superclass and keeps the root itself. Nothing is written
 * to the views, so executeBindings only clears the dirty flag, and hasPendingBindings reports true
 * from construction until that first pass.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.R;

/**
 * Binding of dialog_tip_input_1, the input dialog with add/reduce buttons. It has no variables:
 * every view is found by id and nothing is written to them during binding.
 */
public class DialogTipInput1Binding extends InputDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.dig_btn_close, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.dilog_tv_tip_board, 4);
    sViewsWithIds.put(R.id.dialog_ll_num, 5);
    sViewsWithIds.put(R.id.dialog_btn_reduce, 6);
    sViewsWithIds.put(R.id.et_input, 7);
    sViewsWithIds.put(R.id.dialog_btn_add, 8);
    sViewsWithIds.put(R.id.tv_cancel, 9);
    sViewsWithIds.put(R.id.tv_confirm, 10);
  }

  private long dirtyFlags = -1;

  public DialogTipInput1Binding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eleven slots: the root at 0 and the ten id views at 1 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DialogTipInput1Binding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes the views in its own parameter order, not slot order, so each index
    // must match the id put in the static block; for example, slot 8 is dialog_btn_add and slot 6
    // is dialog_btn_reduce. A mismatched index hands the superclass the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[7]
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Replaces the field's initial -1 with 0x1 and schedules the first, empty binding pass.
    invalidateAll();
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, and it is what makes hasPendingBindings return false
      // afterwards.
      this.dirtyFlags = 0;
    }
  }
}
