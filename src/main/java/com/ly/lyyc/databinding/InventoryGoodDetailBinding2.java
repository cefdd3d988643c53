/*
 * Declares the binding for a detail layout: a ConstraintLayout container with a barrier, an image,
 * a column of texts and a divider. The texts are title, subtitle, value, price, count, unit,
 * location, status, remark, date and footer. The layout also has a RelativeLayout toolbar and an
 * included title bar. The protected fields hold the screen's variables for a subclass to assign:
 * an InventoryProductionAdapter, the activity, its ActionHandler, the view model and a root view.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.ui.page.inventory.good.detail.InventoryGoodDetailActivity;
import com.ly.lyyc.ui.page.inventory.good.detail.InventoryGoodDetailViewModel;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.detail.InventoryProductionAdapter;

public abstract class InventoryGoodDetailBinding2 extends ViewDataBinding {
  protected InventoryProductionAdapter detailHandler;

  protected InventoryGoodDetailActivity activity;

  protected InventoryGoodDetailViewModel presenter;

  protected InventoryGoodDetailActivity.ActionHandler clickHandler;

  protected View root;

  /**
   * A ConstraintLayout Barrier takes its position from the farthest edge of the views it
   * references, so views constrained to it move as those views grow.
   */
  public final Barrier barrier;

  public final ConstraintLayout container;

  public final ImageView image;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView priceText;

  public final TextView countText;

  public final TextView unitText;

  public final TextView locationText;

  public final TextView statusText;

  public final TextView remarkText;

  public final TextView dateText;

  public final View divider;

  public final TextView footerText;

  public final RelativeLayout toolbar;

  public final TitleBarLayoutBinding titleBar;

  /**
   * Parameters arrive in the layout's order, with footerText last even though its field is
   * declared before toolbar; each value is stored in the field of the same name.
   */
  protected InventoryGoodDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout container, ImageView image, TextView titleText,
      TextView subtitleText, TextView valueText, TextView priceText, TextView countText,
      TextView unitText, TextView locationText, TextView statusText, TextView remarkText,
      TextView dateText, View divider, RelativeLayout toolbar, TitleBarLayoutBinding titleBar,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.container = container;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.priceText = priceText;
    this.countText = countText;
    this.unitText = unitText;
    this.locationText = locationText;
    this.statusText = statusText;
    this.remarkText = remarkText;
    this.dateText = dateText;
    this.divider = divider;
    this.toolbar = toolbar;
    this.titleBar = titleBar;
    this.footerText = footerText;
  }
}
