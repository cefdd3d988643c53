/*
 * Abstract binding for one moved-goods row. It exposes two ConstraintLayout halves, an icon, ten
 * numbered info text views, quantity and unit text views, two LinearLayout groups, separators and
 * a Barrier as public final fields. A concrete subclass passes all of these views to the
 * constructor in its declared order. Data arrives through the abstract setMoveGoodInfo, and the
 * protected itemView field holds a bound View variable that has no setter here.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.data.been.MoveGoodInfo;

public abstract class MoveGoodItemBinding extends ViewDataBinding {
  /**
   * Exposed so callers can reach the Barrier that aligns the left and right layouts' neighbours.
   */
  public final Barrier barrier;

  public final ConstraintLayout leftLayout;

  public final ConstraintLayout rightLayout;

  public final ImageView iconImage;

  public final View separator;

  /**
   * infoText1 to infoText10 are matched to constructor arguments by position, so reordering
   * parameters silently swaps which view each field refers to.
   */
  public final TextView infoText1;

  public final TextView infoText2;

  public final TextView infoText3;

  public final TextView infoText4;

  public final TextView infoText5;

  public final TextView infoText6;

  public final TextView infoText7;

  public final TextView infoText8;

  public final TextView infoText9;

  public final TextView infoText10;

  public final View divider;

  public final LinearLayout topLayout;

  public final LinearLayout bottomLayout;

  public final TextView quantityText;

  public final TextView unitText;

  /**
   * Holds the row's data after a subclass stores it, and is null before that.
   */
  protected MoveGoodInfo moveGoodInfo;

  /**
   * Not assigned in this class, so it is null unless a subclass or same-package code sets it.
   */
  protected View itemView;

  protected MoveGoodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout leftLayout, ConstraintLayout rightLayout,
      ImageView iconImage, View separator, TextView infoText1, TextView infoText2,
      TextView infoText3, TextView infoText4, TextView infoText5, TextView infoText6,
      TextView infoText7, TextView infoText8, TextView infoText9, TextView infoText10, View divider,
      LinearLayout topLayout, LinearLayout bottomLayout, TextView quantityText, TextView unitText) {
    // The twenty view references are stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.iconImage = iconImage;
    this.separator = separator;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    this.infoText4 = infoText4;
    this.infoText5 = infoText5;
    this.infoText6 = infoText6;
    this.infoText7 = infoText7;
    this.infoText8 = infoText8;
    this.infoText9 = infoText9;
    this.infoText10 = infoText10;
    this.divider = divider;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.quantityText = quantityText;
    this.unitText = unitText;
  }

  /**
   * Abstract, so the concrete subclass decides which info text views show which MoveGoodInfo
   * values.
   */
  public abstract void setMoveGoodInfo(MoveGoodInfo moveGoodInfo);
}
