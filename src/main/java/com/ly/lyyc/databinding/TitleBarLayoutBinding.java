/*
 * Abstract binding for the shared title bar layout: it holds the title bar view and a
 * BaseViewModel slot filled through setViewModel, which a parent binding such as
 * PickingGoodListBindingImpl calls with its own screen's view model.
 */
package com.ly.lyyc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.ly.lyyc.ui.page.current.BaseViewModel;

public abstract class TitleBarLayoutBinding extends ViewDataBinding {
    public final TitleBar titleBar;
    /**
     * Accepts any BaseViewModel, so screens with different view model subclasses can share this
     * layout.
     */
    protected BaseViewModel viewModel;

    protected TitleBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(BaseViewModel viewModel);
}
