/*
 * Holds ten view references for one layout: a Barrier, an image, a card and seven text views, all
 * fixed once by the constructor. Four protected variables hold a single QueryGood, a GoodAdapter,
 * a list and a View, and a concrete subclass binds them to the views.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.data.been.QueryGood;

import java.util.List;

public abstract class QueryGoodBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final ImageView imageView;

  public final CardView cardView;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  /**
   * queryGood holds one QueryGood item, while queryGoodList below is a raw List. Any element type
   * compiles there, so callers must agree on what it contains.
   */
  protected QueryGood queryGood;

  protected com.ly.lyyc.ui.page.inventoryinquiry.goods.GoodAdapter adapter;

  protected List queryGoodList;

  protected View view;

  protected QueryGoodBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier,
                             ImageView imageView, CardView cardView, TextView textView1,
                             TextView textView2, TextView textView3, TextView textView4,
                             TextView textView5, TextView textView6, TextView textView7) {
    // The superclass constructor runs first. The ten views are then assigned in the same order as
    // the parameters, which are positional, and seven of them are TextView.
    super(bindingComponent, root, localFieldCount);
    this.barrier = barrier;
    this.imageView = imageView;
    this.cardView = cardView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }
}
