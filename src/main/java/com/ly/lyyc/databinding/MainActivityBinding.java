/*
 * Declares the binding for the main screen layout, exposing a button and an included title bar. It
 * also declares the variables a subclass binds: the view model, the icon adapter, the navigation
 * and refresh handlers and a root view.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.ui.page.main.MainActivity;
import com.ly.lyyc.ui.page.main.MainIconAdapter;
import com.ly.lyyc.ui.page.main.MainViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {
  protected MainViewModel viewModel;

  protected MainIconAdapter model;

  protected MainActivity.NavigationHandler clickHandler;

  protected MainActivity.RefreshHandler refreshHandler;

  protected View root;

  public final Button button;

  /**
   * This is an included layout, so it is held as its own binding rather than as a view.
   */
  public final TitleBarLayoutBinding titleBar;

  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TitleBarLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.titleBar = titleBar;
  }
}
