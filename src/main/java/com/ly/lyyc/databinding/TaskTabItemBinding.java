/*
 * Base binding for a task tab item holding one title TextView, with static helpers that inflate
 * the task_tab_item layout.
 */
package com.ly.lyyc.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TaskTabItemBinding extends ViewDataBinding {

    public final android.widget.TextView titleText;

    protected TaskTabItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public static com.ly.lyyc.databinding.TaskTabItemBinding inflate(android.view.LayoutInflater inflater) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.ly.lyyc.databinding.TaskTabItemBinding inflate(android.view.LayoutInflater inflater, java.lang.Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container; the cast relies on the layout producing this binding type.
        return (com.ly.lyyc.databinding.TaskTabItemBinding)ViewDataBinding.inflateInternal(inflater, com.ly.lyyc.R.layout.task_tab_item, null, false, component);
    }
}
