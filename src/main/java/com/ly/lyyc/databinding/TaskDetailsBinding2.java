/*
 * Abstract base for the task-details screen binding. It exposes public final references to six
 * buttons, sixteen text views, a recycler, a divider, a barrier and an optional title include,
 * plus protected slots for five bound variables. A subclass supplies the views through the
 * constructor, which assigns each one unchanged after the ViewDataBinding base setup. This class
 * keeps no dirty state and performs no binding.
 */
package com.ly.lyyc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TaskDetailsBinding2 extends androidx.databinding.ViewDataBinding {

    /**
     * The five variable slots are protected for subclass setters; nothing here reads them.
     */
    protected com.ly.lyyc.ui.page.taskdetails.TaskDetailsViewModel mViewModel;
    protected com.ly.lyyc.ui.page.taskdetails.TaskGoodsAdapter mHandler;
    /**
     * mUploadViewModel holds a DocumentAdapter, not a view model, so assignments must use that
     * type.
     */
    protected com.ly.lyyc.ui.page.uploaddocument.DocumentAdapter mUploadViewModel;
    protected com.ly.lyyc.ui.page.taskdetails.TaskDetailsActivity.TaskDetailsActionHandler mListener;
    /**
     * A plain View slot alongside the handler and adapter slots.
     */
    protected android.view.View mRootView;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    /**
     * All view fields are final and set once in the constructor.
     */
    @NonNull
    public final android.widget.Button button1;
    @NonNull
    public final android.widget.Button button2;
    @NonNull
    public final android.widget.Button button3;
    @NonNull
    public final android.widget.Button button4;
    @NonNull
    public final android.widget.Button button5;
    @NonNull
    public final android.widget.Button button6;
    @NonNull
    public final android.view.View divider;
    @Nullable
    public final com.ly.lyyc.databinding.TitleBarLayoutBinding includedTitle;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView textView8;
    @NonNull
    public final android.widget.TextView textView9;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView11;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.widget.TextView textView13;
    @NonNull
    public final android.widget.TextView textView14;
    @NonNull
    public final android.widget.TextView textView15;
    @NonNull
    public final android.widget.TextView textView16;

    /**
     * The parameter order here must match the cast order in any subclass's super call, because
     * every view argument shares one of a few types and a swap would still compile.
     */
    protected TaskDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.Button button1
        , android.widget.Button button2
        , android.widget.Button button3
        , android.widget.Button button4
        , android.widget.Button button5
        , android.widget.Button button6
        , android.view.View divider
        , com.ly.lyyc.databinding.TitleBarLayoutBinding includedTitle
        , android.widget.TextView textView1
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        , android.widget.TextView textView5
        , android.widget.TextView textView6
        , android.widget.TextView textView7
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView textView8
        , android.widget.TextView textView9
        , android.widget.TextView textView10
        , android.widget.TextView textView11
        , android.widget.TextView textView12
        , android.widget.TextView textView13
        , android.widget.TextView textView14
        , android.widget.TextView textView15
        , android.widget.TextView textView16
    ) {
        // The base setup comes first; _localFieldCount sets how many observed fields a subclass
        // may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.divider = divider;
        // The included binding is stored as given and is not attached as a contained binding here.
        this.includedTitle = includedTitle;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.recyclerView = recyclerView;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
    }
}
