/*
 * Gives typed access to the login layout's images, card, divider and title text, and keeps
 * protected fields for the login view model and the login handler, which nothing in this class
 * reads. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding, then stores the views.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.ui.page.login.LoginActivity;
import com.ly.lyyc.ui.page.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final ImageView imageLogo;

  public final ImageView imageBack;

  public final ImageView imageClose;

  public final CardView cardView;

  public final View divider;

  public final TextView textTitle;

  protected LoginViewModel viewModel;

  protected LoginActivity.LoginHandler clickHandler;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLogo, ImageView imageBack, ImageView imageClose, CardView cardView,
      View divider, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLogo = imageLogo;
    this.imageBack = imageBack;
    this.imageClose = imageClose;
    this.cardView = cardView;
    this.divider = divider;
    this.textTitle = textTitle;
  }
}
