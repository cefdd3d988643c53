/*
 * Abstract binding for a task goods card that holds 31 view references passed in by a subclass
 * constructor. They are the header, body and footer sections, three item rows, four extra
 * LinearLayouts, three dividers, a Barrier, the CardView, an image, the title, seven labels, five
 * value text views, and two LastInputEditText inputs named for quantity and price. A protected
 * TaskGoods and an item View are kept for the subclass, which implements setTaskGoods.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.data.been.TaskGoods;
import com.ly.lyyc.tools.view.LastInputEditText;

public abstract class TaskGoodsBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final ConstraintLayout layoutHeader;

  public final ConstraintLayout layoutBody;

  public final ConstraintLayout layoutFooter;

  public final View divider1;

  public final ConstraintLayout layoutItem1;

  public final ConstraintLayout layoutItem2;

  public final ConstraintLayout layoutItem3;

  public final View divider2;

  public final TextView titleView;

  public final LinearLayout layoutExtra;

  public final CardView cardContainer;

  public final LastInputEditText inputQuantity;

  public final LastInputEditText inputPrice;

  public final ImageView goodsImage;

  public final View divider3;

  public final TextView labelName;

  public final TextView labelCode;

  public final TextView labelSpec;

  public final TextView labelUnit;

  /**
   * There are seven labels but only five value text views: labelPrice sits beside the inputPrice
   * field, and labelAmount has no matching value field in this class.
   */
  public final TextView labelQty;

  public final TextView labelPrice;

  public final TextView labelAmount;

  public final TextView valueName;

  public final TextView valueCode;

  public final LinearLayout layoutExtra2;

  public final TextView valueSpec;

  public final LinearLayout layoutExtra3;

  public final TextView valueUnit;

  public final TextView valueQty;

  public final LinearLayout layoutExtra4;

  /**
   * The TaskGoods given to the subclass; it stays null until something assigns it.
   */
  protected TaskGoods taskGoods;

  /**
   * Item view kept next to the data; nothing in this class reads it.
   */
  protected View itemView;

  /**
   * Parameter order must match the field assignments below. Many neighbouring parameters share a
   * type (ConstraintLayout, View, TextView, LinearLayout), so a misplaced argument compiles
   * without error and binds the wrong view.
   */
  protected TaskGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout layoutHeader, ConstraintLayout layoutBody,
      ConstraintLayout layoutFooter, View divider1, ConstraintLayout layoutItem1,
      ConstraintLayout layoutItem2, ConstraintLayout layoutItem3, View divider2,
      TextView titleView, LinearLayout layoutExtra, CardView cardContainer,
      LastInputEditText inputQuantity, LastInputEditText inputPrice, ImageView goodsImage,
      View divider3, TextView labelName, TextView labelCode, TextView labelSpec,
      TextView labelUnit, TextView labelQty, TextView labelPrice, TextView labelAmount,
      TextView valueName, TextView valueCode, LinearLayout layoutExtra2, TextView valueSpec,
      LinearLayout layoutExtra3, TextView valueUnit, TextView valueQty,
      LinearLayout layoutExtra4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.layoutHeader = layoutHeader;
    this.layoutBody = layoutBody;
    this.layoutFooter = layoutFooter;
    this.divider1 = divider1;
    this.layoutItem1 = layoutItem1;
    this.layoutItem2 = layoutItem2;
    this.layoutItem3 = layoutItem3;
    this.divider2 = divider2;
    this.titleView = titleView;
    this.layoutExtra = layoutExtra;
    this.cardContainer = cardContainer;
    this.inputQuantity = inputQuantity;
    this.inputPrice = inputPrice;
    this.goodsImage = goodsImage;
    this.divider3 = divider3;
    this.labelName = labelName;
    this.labelCode = labelCode;
    this.labelSpec = labelSpec;
    this.labelUnit = labelUnit;
    this.labelQty = labelQty;
    this.labelPrice = labelPrice;
    this.labelAmount = labelAmount;
    this.valueName = valueName;
    this.valueCode = valueCode;
    this.layoutExtra2 = layoutExtra2;
    this.valueSpec = valueSpec;
    this.layoutExtra3 = layoutExtra3;
    this.valueUnit = valueUnit;
    this.valueQty = valueQty;
    this.layoutExtra4 = layoutExtra4;
  }

  /**
   * Abstract, so each subclass decides which of the views above display the TaskGoods data and
   * when they are refreshed.
   */
  public abstract void setTaskGoods(TaskGoods taskGoods);
}
