/*
 * Gives typed access to one location row's containers and texts and keeps the row's
 * QueryLocationInfo; the constructor forwards to ViewDataBinding and stores the views.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.data.been.QueryLocationInfo;

public abstract class ItemQueryLocationBinding extends ViewDataBinding {
  /**
   * Holds whichever view the subclass passes; ItemQueryLocationBindingImpl passes the
   * cl_confirm_num layout here, so field names need not match the layout ids.
   */
  public final ConstraintLayout layoutBase;

  public final ConstraintLayout layoutDetail;

  public final TextView textCode;

  public final LinearLayout layoutBroken;

  public final TextView textNormShow;

  public final TextView textNormCount;

  public final TextView textBrokenShow;

  public final TextView textBrokenCount;

  public final LinearLayout layoutUnit;

  protected QueryLocationInfo info;

  protected View rootView;

  protected ItemQueryLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutBase, ConstraintLayout layoutDetail, TextView textCode,
      LinearLayout layoutBroken, TextView textNormShow, TextView textNormCount,
      TextView textBrokenShow, TextView textBrokenCount, LinearLayout layoutUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBase = layoutBase;
    this.layoutDetail = layoutDetail;
    this.textCode = textCode;
    this.layoutBroken = layoutBroken;
    this.textNormShow = textNormShow;
    this.textNormCount = textNormCount;
    this.textBrokenShow = textBrokenShow;
    this.textBrokenCount = textBrokenCount;
    this.layoutUnit = layoutUnit;
  }

  /**
   * The only abstract setter; the subclass shown stores the item, marks it dirty and requests a
   * rebind.
   */
  public abstract void setInfo(QueryLocationInfo info);
}
