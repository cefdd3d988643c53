/*
 * Declares the binding type for the inventory inquiry list screen. It exposes the search area, a
 * tab strip paired with a ViewPager2, an included title bar binding and two text views. The
 * protected variables start null; InventoryInquiryListBindingImpl assigns them in its setters and
 * reads them when it binds.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ly.lyyc.ui.page.inventoryinquiry.search.InventoryInquiryListActivity;
import com.ly.lyyc.ui.page.inventoryinquiry.search.SearchTabAdapter;
import com.ly.lyyc.ui.page.inventoryinquiry.search.SearchViewModel;
import com.ly.lyyc.ui.page.inventoryinquiry.search.TabConfigurator;

public abstract class InventoryInquiryListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TabLayout mainTabLayout;

  @NonNull
  public final ViewPager2 mainPager;

  /**
   * This is an included layout's own binding, not a plain view; the implementing class registers
   * it as a contained binding, so its rebinds and lifecycle owner follow this one.
   */
  @NonNull
  public final TitleBarLayoutBinding titleLayout;

  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final TextView rightTextView;

  protected SearchViewModel mViewModel;

  protected SearchTabAdapter mFilterPresenter;

  protected InventoryInquiryListActivity.InventoryNavigator mClickHandler;

  protected InventoryInquiryListActivity.SearchKeyListener mTextChangeListener;

  protected TabConfigurator mTabPresenter;

  /**
   * The subclass setter stores this without marking anything dirty, so changing it never triggers
   * a rebind.
   */
  protected View mRootView;

  protected InventoryInquiryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout searchLayout, TabLayout mainTabLayout, ViewPager2 mainPager,
      TitleBarLayoutBinding titleLayout, TextView leftTextView, TextView rightTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
    this.mainTabLayout = mainTabLayout;
    this.mainPager = mainPager;
    this.titleLayout = titleLayout;
    this.leftTextView = leftTextView;
    this.rightTextView = rightTextView;
  }
}
