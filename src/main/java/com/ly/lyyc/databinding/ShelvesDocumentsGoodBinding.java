/*
 * Abstract binding that exposes a bottom RelativeLayout, a submit button, a divider, a count text
 * view and a TitleBarLayoutBinding for the title bar. Protected fields hold a view model, an
 * adapter, the activity's MandatoryHandler and a View for a subclass to fill. No setters are
 * declared here, so how those fields get set is up to that subclass.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.ui.page.shelvesdocuments.goodlist.ShelvesDocumentsGoodActivity;
import com.ly.lyyc.ui.page.shelvesdocuments.goodlist.ShelvesDocumentsGoodAdapter;
import com.ly.lyyc.ui.page.shelvesdocuments.goodlist.ShelvesDocumentsGoodViewModel;

public abstract class ShelvesDocumentsGoodBinding extends ViewDataBinding {
  public final RelativeLayout bottomLayout;

  public final Button submitButton;

  /**
   * A separate binding object for the title bar; its own views are reached through it.
   */
  public final TitleBarLayoutBinding toolbar;

  public final TextView countText;

  public final View divider;

  protected ShelvesDocumentsGoodViewModel presenter;

  protected ShelvesDocumentsGoodAdapter adapter;

  protected ShelvesDocumentsGoodActivity.MandatoryHandler goodClickHandler;

  protected View view;

  protected ShelvesDocumentsGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, Button submitButton, TitleBarLayoutBinding toolbar,
      TextView countText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.countText = countText;
    this.divider = divider;
  }
}
