/*
 * Holds typed references to the views of a production goods detail page, plus setters for the
 * three values an implementing subclass binds into them. Those values are a ProductionGoodDetail
 * for the single-record fields, a List for the rows, and a BatchAdapter. The views cover the
 * header, info and content areas, a card with an image and text fields, a RecyclerView with an
 * empty-state text, and footer and bottom layouts. The constructor passes the binding component,
 * root and local field count to the ViewDataBinding base and keeps each view in a public final
 * field. All data flows in through the three abstract setters, and the protected fields hold what
 * the subclass stores.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.data.been.ProductionGoodDetail;
import com.ly.lyyc.ui.page.productiondatedeploy.details.BatchAdapter;

import java.util.List;

public abstract class ProductionGoodDetailBinding extends ViewDataBinding {
  public final ConstraintLayout headerLayout;

  public final ConstraintLayout infoLayout;

  public final ConstraintLayout contentLayout;

  public final View divider;

  public final CardView detailCard;

  public final View separator;

  public final ImageView productImage;

  public final TextView nameText;

  public final TextView codeText;

  public final TextView specText;

  public final TextView unitText;

  public final TextView quantityText;

  public final TextView priceText;

  public final TextView amountText;

  public final TextView dateText;

  public final TextView remarkText;

  public final LinearLayout footerLayout;

  public final RecyclerView itemList;

  public final TextView emptyText;

  public final LinearLayout bottomLayout;

  protected ProductionGoodDetail goodDetail;

  /**
   * A raw List, so nothing at compile time limits what element type a caller puts in it.
   */
  protected List items;

  /**
   * Despite the name, the type is BatchAdapter, so whatever is set here must be that adapter class
   * or a subclass of it.
   */
  protected BatchAdapter detailsPresenter;

  protected View rootView;

  /**
   * Twenty view arguments follow the three base arguments, and many share a type (three
   * ConstraintLayouts, ten TextViews). Their order must line up exactly with the fields, since a
   * swap compiles silently.
   */
  protected ProductionGoodDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerLayout, ConstraintLayout infoLayout,
      ConstraintLayout contentLayout, View divider, CardView detailCard, View separator,
      ImageView productImage, TextView nameText, TextView codeText, TextView specText,
      TextView unitText, TextView quantityText, TextView priceText, TextView amountText,
      TextView dateText, TextView remarkText, LinearLayout footerLayout, RecyclerView itemList,
      TextView emptyText, LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.detailCard = detailCard;
    this.separator = separator;
    this.productImage = productImage;
    this.nameText = nameText;
    this.codeText = codeText;
    this.specText = specText;
    this.unitText = unitText;
    this.quantityText = quantityText;
    this.priceText = priceText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.remarkText = remarkText;
    this.footerLayout = footerLayout;
    this.itemList = itemList;
    this.emptyText = emptyText;
    this.bottomLayout = bottomLayout;
  }

  public abstract void setGoodDetail(ProductionGoodDetail goodDetail);

  /**
   * Accepts any List because the type is raw; a list with the wrong element type is only caught
   * where an element is used.
   */
  public abstract void setItems(List items);

  /**
   * Callers supply the adapter instance themselves; nothing in this class creates one or attaches
   * it to itemList.
   */
  public abstract void setDetailsPresenter(BatchAdapter detailsPresenter);
}
