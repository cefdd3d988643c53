/*
 * Holds typed references to the views of a dialog layout with a title, a message, three buttons
 * and a divider, so callers reach them as fields instead of looking them up by id. It declares no
 * bound variables, and a concrete subclass builds the instance and supplies each view.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding2 extends ViewDataBinding {
    public final Button confirmButton;
    public final View dividerView;
    public final Button cancelButton;
    public final Button extraButton;
    public final TextView messageText;
    public final TextView titleText;

    protected DialogButtonsBinding2(Object _bindingComponent, View _root, int _localFieldCount
, Button confirmButton
, View dividerView
, Button cancelButton
, Button extraButton
, TextView messageText
, TextView titleText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;

        this.dividerView = dividerView;

        this.cancelButton = cancelButton;

        this.extraButton = extraButton;

        this.messageText = messageText;

        this.titleText = titleText;

    }
}
