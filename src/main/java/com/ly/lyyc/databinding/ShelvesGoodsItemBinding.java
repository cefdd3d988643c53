/*
 * Abstract binding for one shelves-goods row. It exposes an image view, nine numbered text views
 * and a divider as public final fields. A concrete subclass passes them in by position. Data comes
 * through the abstract setShelvesGoods, and rootView is a bound View variable with no setter here.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.data.been.ShelvesDocumentsGoods;

public abstract class ShelvesGoodsItemBinding extends ViewDataBinding {
  public final ImageView imageView;

  /**
   * textView1 to textView9 are matched to constructor arguments by position only, so the parameter
   * order must follow the subclass's argument order.
   */
  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  public final TextView textView9;

  public final View divider;

  /**
   * Null until a subclass stores the item passed to setShelvesGoods.
   */
  protected ShelvesDocumentsGoods shelvesGoods;

  protected View rootView;

  protected ShelvesGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.divider = divider;
  }

  /**
   * Abstract, so each concrete subclass maps the goods fields onto its text views.
   */
  public abstract void setShelvesGoods(ShelvesDocumentsGoods shelvesGoods);
}
