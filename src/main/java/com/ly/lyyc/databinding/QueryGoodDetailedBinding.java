/*
 * Declares the binding for a layout showing one QueryGoodDetailed item. It has a ConstraintLayout
 * container with a barrier, an image, name, code, spec, unit, quantity, price, amount, location,
 * batch and remark texts, and a divider. Unlike root, presenter and good have abstract setters, so
 * a concrete subclass decides how each is stored and when the views refresh.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.data.been.QueryGoodDetailed;
import com.ly.lyyc.ui.page.inventoryinquiry.location.LocationGoodDataAdapter;

public abstract class QueryGoodDetailedBinding extends ViewDataBinding {
  protected LocationGoodDataAdapter presenter;

  protected QueryGoodDetailed good;

  protected View root;

  public final Barrier barrier;

  public final ConstraintLayout container;

  public final ImageView image;

  public final TextView nameText;

  public final TextView codeText;

  public final TextView specText;

  public final TextView unitText;

  public final TextView qtyText;

  public final TextView priceText;

  public final TextView amountText;

  public final TextView locationText;

  public final TextView batchText;

  public final TextView remarkText;

  public final View divider;

  protected QueryGoodDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout container, ImageView image, TextView nameText,
      TextView codeText, TextView specText, TextView unitText, TextView qtyText, TextView priceText,
      TextView amountText, TextView locationText, TextView batchText, TextView remarkText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.container = container;
    this.image = image;
    this.nameText = nameText;
    this.codeText = codeText;
    this.specText = specText;
    this.unitText = unitText;
    this.qtyText = qtyText;
    this.priceText = priceText;
    this.amountText = amountText;
    this.locationText = locationText;
    this.batchText = batchText;
    this.remarkText = remarkText;
    this.divider = divider;
  }

  /**
   * Typed as LocationGoodDataAdapter even though the field is named presenter; how it is used is
   * left to the implementing class.
   */
  public abstract void setPresenter(LocationGoodDataAdapter presenter);

  /**
   * Abstract, so storing the item and scheduling the view update are up to the implementing class.
   */
  public abstract void setGood(QueryGoodDetailed good);
}
