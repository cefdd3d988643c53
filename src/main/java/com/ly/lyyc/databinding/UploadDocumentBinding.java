/*
 * Declares the binding type for the document upload screen, and exposes only the included title
 * bar binding. The view model, click handler, document adapter and root view live in protected
 * fields that a subclass assigns through its setters.
 */
package com.ly.lyyc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.ui.page.uploaddocument.DocumentAdapter;
import com.ly.lyyc.ui.page.uploaddocument.UploadDocumentActivity;
import com.ly.lyyc.ui.page.uploaddocument.UploadDocumentViewModel;

public abstract class UploadDocumentBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayoutBinding titleLayout;

  protected UploadDocumentViewModel mUploadViewModel;

  protected UploadDocumentActivity.ClickHandler mClickListener;

  protected DocumentAdapter mUploadHandler;

  protected View mRootView;

  protected UploadDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
  }
}
