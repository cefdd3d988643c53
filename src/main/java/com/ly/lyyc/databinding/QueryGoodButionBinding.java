/*
 * Holds eleven view references for one layout: two constraint layouts, two linear layouts and
 * seven text views, all final and assigned once in the constructor. Four protected variables hold
 * a QueryGoodBution, a LocationInfoAdapter, a raw List and a View. Abstract setters are declared
 * for three of them, so callers can set those values through this base type without knowing the
 * concrete subclass.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.data.been.QueryGoodBution;
import com.ly.lyyc.ui.page.inventoryinquiry.goods.LocationInfoAdapter;

import java.util.List;

public abstract class QueryGoodButionBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout1;

  public final ConstraintLayout constraintLayout2;

  public final TextView textView1;

  public final LinearLayout linearLayout1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final LinearLayout linearLayout2;

  /**
   * labelButionThird is the only view field here not named by its type and a number; it is also
   * the last constructor parameter.
   */
  public final TextView labelButionThird;

  protected QueryGoodBution queryGoodBution;

  /**
   * The variable named inquiryHandler is typed as LocationInfoAdapter, so only that adapter type
   * can be set here.
   */
  protected LocationInfoAdapter inquiryHandler;

  protected List queryGoodList;

  protected View view;

  protected QueryGoodButionBinding(Object bindingComponent, View root, int localFieldCount,
                                   ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
                                   TextView textView1, LinearLayout linearLayout1, TextView textView2,
                                   TextView textView3, TextView textView4, TextView textView5,
                                   TextView textView6, LinearLayout linearLayout2, TextView labelButionThird) {
    super(bindingComponent, root, localFieldCount);
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.textView1 = textView1;
    this.linearLayout1 = linearLayout1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.linearLayout2 = linearLayout2;
    this.labelButionThird = labelButionThird;
  }

  /**
   * Each of the three setters is abstract, so the concrete subclass decides how a new value
   * reaches the views. The View variable has no setter in this class.
   */
  public abstract void setInquiryHandler(LocationInfoAdapter inquiryHandler);

  public abstract void setQueryGoodBution(QueryGoodBution queryGoodBution);

  public abstract void setQueryGoodList(List queryGoodList);
}
