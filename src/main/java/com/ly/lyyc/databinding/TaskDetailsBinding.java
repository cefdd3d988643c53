/*
 * Gives typed access to a task-details layout. It covers header texts, a goods image, name, code,
 * spec, unit, price, amount, stock, location, expiry, remark and memo texts, a RecyclerView inside
 * goodsContainer, a footer and three action texts. Three bound variables feed it: a
 * TaskGoodsBatchAdapter, a raw goods List and a TaskGoods. Each is set through an abstract setter
 * whose concrete implementation decides how it reaches the views. The constructor first hands the
 * root and local-field count to ViewDataBinding, then stores every view reference it receives.
 * Because the fields are final, those references cannot change after construction.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.data.been.TaskGoods;
import com.ly.lyyc.ui.page.taskdetails.TaskGoodsBatchAdapter;

import java.util.List;

public abstract class TaskDetailsBinding extends ViewDataBinding {
    /**
     * topBarrier and bottomBarrier are ConstraintLayout Barriers. Views constrained to one follow
     * whichever referenced view reaches furthest, so texts of varying length do not run into each
     * other.
     */
    public final Barrier topBarrier;
    public final Barrier bottomBarrier;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout infoLayout;
    public final ConstraintLayout priceLayout;
    public final View divider1;
    public final ConstraintLayout quantityLayout;
    public final ConstraintLayout batchLayout;
    public final ConstraintLayout footerLayout;
    public final View divider2;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView statusText;
    public final ImageView goodImage;
    public final TextView nameText;
    public final TextView codeText;
    public final TextView specText;
    public final TextView unitText;
    public final TextView priceText;
    public final TextView amountText;
    public final TextView stockText;
    public final TextView locationText;
    public final TextView expireText;
    public final TextView remarkText;
    public final View dividerBottom;
    public final TextView memoText;
    public final LinearLayout goodsContainer;
    public final RecyclerView goodsRecyclerView;
    public final TextView footerText;
    public final LinearLayout actionLayout;
    public final TextView actionText1;
    public final TextView actionText2;
    public final TextView actionText3;
    /**
     * Holds a TaskGoodsBatchAdapter, not a presenter type. It is the value given to setPresenter.
     */
    protected TaskGoodsBatchAdapter presenter;
    /**
     * Raw List, so the compiler checks no element type for what setGoodsList receives. A wrong
     * element type would only fail where the items are read.
     */
    protected List goodsList;
    /**
     * All three variable fields start null, as the constructor never assigns them.
     */
    protected TaskGoods goods;
    protected View rootView;

    protected TaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
, Barrier topBarrier
, Barrier bottomBarrier
, ConstraintLayout topLayout
, ConstraintLayout headerLayout
, ConstraintLayout infoLayout
, ConstraintLayout priceLayout
, View divider1
, ConstraintLayout quantityLayout
, ConstraintLayout batchLayout
, ConstraintLayout footerLayout
, View divider2
, TextView titleText
, TextView subtitleText
, TextView statusText
, ImageView goodImage
, TextView nameText
, TextView codeText
, TextView specText
, TextView unitText
, TextView priceText
, TextView amountText
, TextView stockText
, TextView locationText
, TextView expireText
, TextView remarkText
, View dividerBottom
, TextView memoText
, LinearLayout goodsContainer
, RecyclerView goodsRecyclerView
, TextView footerText
, LinearLayout actionLayout
, TextView actionText1
, TextView actionText2
, TextView actionText3
) {
        // The base constructor runs before any view field here is assigned, so it cannot reach
        // these views.
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarrier = topBarrier;

        this.bottomBarrier = bottomBarrier;

        this.topLayout = topLayout;

        this.headerLayout = headerLayout;

        this.infoLayout = infoLayout;

        this.priceLayout = priceLayout;

        this.divider1 = divider1;

        this.quantityLayout = quantityLayout;

        this.batchLayout = batchLayout;

        this.footerLayout = footerLayout;

        this.divider2 = divider2;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.statusText = statusText;

        this.goodImage = goodImage;

        this.nameText = nameText;

        this.codeText = codeText;

        this.specText = specText;

        this.unitText = unitText;

        this.priceText = priceText;

        this.amountText = amountText;

        this.stockText = stockText;

        this.locationText = locationText;

        this.expireText = expireText;

        this.remarkText = remarkText;

        this.dividerBottom = dividerBottom;

        this.memoText = memoText;

        this.goodsContainer = goodsContainer;

        this.goodsRecyclerView = goodsRecyclerView;

        this.footerText = footerText;

        this.actionLayout = actionLayout;

        this.actionText1 = actionText1;

        this.actionText2 = actionText2;

        this.actionText3 = actionText3;

    }

    /**
     * Abstract setters, one per bound variable. The concrete binding decides what each one marks
     * dirty and rebinds.
     */
    public abstract void setPresenter(TaskGoodsBatchAdapter presenter);

    public abstract void setGoodsList(List goodsList);

    public abstract void setGoods(TaskGoods goods);
}
