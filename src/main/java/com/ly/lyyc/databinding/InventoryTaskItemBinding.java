/*
 * Abstract binding for one inventory task row. It holds two buttons, a Barrier and five text views
 * as public final fields. Callers supply the task through the abstract setInventoryTask, and
 * concrete subclasses decide how it reaches the views. The protected inventoryTask and rootView
 * fields hold the bound variables.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.data.been.InventoryTask;

public abstract class InventoryTaskItemBinding extends ViewDataBinding {
  /**
   * Exposed so callers can reach the ConstraintLayout Barrier that aligns the views next to it.
   */
  public final Barrier barrier;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  /**
   * Stays null until a task is assigned.
   */
  protected InventoryTask inventoryTask;

  protected View rootView;

  protected InventoryTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button primaryButton, Button secondaryButton, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  /**
   * Declared abstract so callers can bind a task through this base type without knowing the
   * concrete subclass.
   */
  public abstract void setInventoryTask(InventoryTask inventoryTask);
}
