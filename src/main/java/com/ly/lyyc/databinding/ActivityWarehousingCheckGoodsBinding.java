/*
 * Gives typed access to the goods-check layout's buttons, search field, empty panel and count
 * texts, with the title bar as a nested binding. It also keeps protected fields for adapters, an
 * action handler and a view model. The constructor only forwards the binding component, root and
 * observed-field count to ViewDataBinding and stores the views.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.ui.page.uploaddocument.DocumentAdapter;
import com.ly.lyyc.ui.page.warehousing.goodlist.CheckGoodsAdapter;
import com.ly.lyyc.ui.page.warehousing.goodlist.WarehousingCheckGoodsActivity;
import com.ly.lyyc.ui.page.warehousing.goodlist.WarehousingGoodListViewModel;

public abstract class ActivityWarehousingCheckGoodsBinding extends ViewDataBinding {
  public final Button buttonCancel;

  public final Button buttonConfirm;

  public final EditText editSearch;

  public final LinearLayout layoutEmpty;

  /**
   * A nested binding rather than a View, so its views are reached through its own fields.
   */
  public final TitleBarLayoutBinding layoutTitle;

  public final TextView textTitle;

  public final TextView textCount;

  public final TextView textTotal;

  protected View rootView;

  /**
   * Shares its type with unconfirmGoodsVm; the two fields can hold different adapter instances.
   */
  protected CheckGoodsAdapter goodsVm;

  protected CheckGoodsAdapter unconfirmGoodsVm;

  protected DocumentAdapter uploadVm;

  protected WarehousingCheckGoodsActivity.ActionHandler clickHandler;

  protected WarehousingGoodListViewModel checkGoodsVm;

  protected ActivityWarehousingCheckGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonCancel, Button buttonConfirm, EditText editSearch,
      LinearLayout layoutEmpty, TitleBarLayoutBinding layoutTitle, TextView textTitle,
      TextView textCount, TextView textTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.editSearch = editSearch;
    this.layoutEmpty = layoutEmpty;
    this.layoutTitle = layoutTitle;
    this.textTitle = textTitle;
    this.textCount = textCount;
    this.textTotal = textTotal;
  }
}
