/*
 * Abstract binding for one shelves task card. It exposes a CardView, an action button, a Barrier
 * and seven numbered text views as public final fields. The concrete subclass passes these to the
 * constructor in order. The task arrives through the abstract setShelvesTask, and rootView is a
 * bound View variable with no setter here.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.data.been.ShelvesDocumentsTask;

public abstract class ShelvesTaskItemBinding extends ViewDataBinding {
  /**
   * Exposed so callers can reach the Barrier that aligns the views beside it.
   */
  public final Barrier barrier;

  public final Button actionButton;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final CardView cardView;

  /**
   * Null until a task is assigned through a subclass.
   */
  protected ShelvesDocumentsTask shelvesTask;

  protected View rootView;

  protected ShelvesTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button actionButton, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, CardView cardView) {
    // The text views are matched to their fields by argument position.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.actionButton = actionButton;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.cardView = cardView;
  }

  /**
   * Declared abstract so adapters can bind a task through this base type.
   */
  public abstract void setShelvesTask(ShelvesDocumentsTask shelvesTask);
}
