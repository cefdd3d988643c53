/*
 * Declares the binding for a screen that holds only an included title bar, with a PrivacyViewModel
 * variable named presenter that a subclass assigns; no setter is declared here.
 */
package com.ly.lyyc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.ui.page.privacy.PrivacyViewModel;

public abstract class PrivacyBinding extends ViewDataBinding {
  protected PrivacyViewModel presenter;

  public final TitleBarLayoutBinding titleBar;

  protected PrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }
}
