/*
 * Abstract binding for a goods detail layout. It holds final references to one ImageView and ten
 * TextViews, all passed in by a subclass constructor, plus a protected Goods value and a protected
 * View. setGoods is abstract, so the subclass decides how the Goods value reaches the text views.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.data.been.Goods;

public abstract class GoodsDetailBinding extends ViewDataBinding {
  public final ImageView goodsImage;

  public final TextView nameText;

  public final TextView codeText;

  public final TextView specText;

  public final TextView unitText;

  public final TextView qtyText;

  public final TextView priceText;

  public final TextView amountText;

  public final TextView batchText;

  public final TextView dateText;

  public final TextView remarkText;

  /**
   * Holds the Goods given to the subclass; it stays null until something assigns it.
   */
  protected Goods goods;

  /**
   * Kept for subclasses; no setter for it is declared in this class.
   */
  protected View dividerView;

  protected GoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsImage, TextView nameText, TextView codeText, TextView specText,
      TextView unitText, TextView qtyText, TextView priceText, TextView amountText,
      TextView batchText, TextView dateText, TextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImage = goodsImage;
    this.nameText = nameText;
    this.codeText = codeText;
    this.specText = specText;
    this.unitText = unitText;
    this.qtyText = qtyText;
    this.priceText = priceText;
    this.amountText = amountText;
    this.batchText = batchText;
    this.dateText = dateText;
    this.remarkText = remarkText;
  }

  public abstract void setGoods(Goods goods);
}
