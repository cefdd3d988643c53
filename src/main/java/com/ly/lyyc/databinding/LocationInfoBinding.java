/*
 * Abstract binding for a location info layout with a single text view, ylCodeView, plus protected
 * QueryLocationInfo and View fields. In LocationInfoBindingImpl, setLocationInfo stores the value
 * and schedules a rebind.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.data.been.QueryLocationInfo;

public abstract class LocationInfoBinding extends ViewDataBinding {
  public final TextView ylCodeView;

  protected QueryLocationInfo locationInfo;

  protected View targetView;

  protected LocationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ylCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ylCodeView = ylCodeView;
  }

  public abstract void setLocationInfo(QueryLocationInfo locationInfo);
}
