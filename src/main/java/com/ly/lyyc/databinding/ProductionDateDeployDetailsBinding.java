/*
 * Abstract binding for the production-date deploy details screen. It exposes a RelativeLayout
 * container and an included title bar binding. The protected fields hold a view model, a
 * GoodDetailAdapter, a root view and a SaveHandler nested in the details activity, none of which
 * has a setter here.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.ui.page.productiondatedeploy.details.DeployDetailsViewModel;
import com.ly.lyyc.ui.page.productiondatedeploy.details.GoodDetailAdapter;
import com.ly.lyyc.ui.page.productiondatedeploy.details.ProductionDateDeployDetailsActivity;

public abstract class ProductionDateDeployDetailsBinding extends ViewDataBinding {
  public final RelativeLayout contentLayout;

  /**
   * A nested binding object with its own fields and invalidation, not a plain view.
   */
  public final TitleBarLayoutBinding layoutTitle;

  protected DeployDetailsViewModel dateDeployViewModel;

  protected GoodDetailAdapter dateDeployHandler;

  protected View rootView;

  /**
   * Stays null until a subclass or same-package code assigns it.
   */
  protected ProductionDateDeployDetailsActivity.SaveHandler clickHandler;

  protected ProductionDateDeployDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout contentLayout, TitleBarLayoutBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.layoutTitle = layoutTitle;
  }
}
