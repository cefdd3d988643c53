/*
 * Abstract binding for one task-goods batch row. It exposes two ConstraintLayout sections, a batch
 * text with its LinearLayout, five numbered info text views and a footer LinearLayout as public
 * final fields. The concrete subclass passes these views in by position. Data arrives through the
 * abstract setTaskGoodsBatch, and rootView is a bound View variable with no setter here.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.data.been.TaskGoodsBatchList;

public abstract class TaskGoodsBatchItemBinding extends ViewDataBinding {
  public final ConstraintLayout topLayout;

  public final ConstraintLayout bottomLayout;

  public final TextView batchText;

  public final LinearLayout batchLayout;

  /**
   * infoText1 to infoText5 are matched to constructor arguments by position, so the parameter
   * order must stay aligned with the subclass's arguments.
   */
  public final TextView infoText1;

  public final TextView infoText2;

  public final TextView infoText3;

  public final TextView infoText4;

  public final TextView infoText5;

  public final LinearLayout footerLayout;

  /**
   * Null until a subclass stores the value passed to setTaskGoodsBatch.
   */
  protected TaskGoodsBatchList taskGoodsBatch;

  protected View rootView;

  protected TaskGoodsBatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topLayout, ConstraintLayout bottomLayout, TextView batchText,
      LinearLayout batchLayout, TextView infoText1, TextView infoText2, TextView infoText3,
      TextView infoText4, TextView infoText5, LinearLayout footerLayout) {
    // Each reference is final, so the view set is fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.batchText = batchText;
    this.batchLayout = batchLayout;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    this.infoText4 = infoText4;
    this.infoText5 = infoText5;
    this.footerLayout = footerLayout;
  }

  /**
   * Abstract, so the concrete subclass decides how batch data reaches the text views.
   */
  public abstract void setTaskGoodsBatch(TaskGoodsBatchList taskGoodsBatch);
}
