/*
 * Holds direct references to the views of an input dialog: title, subtitle and message texts, one
 * text input field, a button container and five buttons. Concrete subclasses map the inflated
 * views and pass them to the protected constructor. The constructor hands the binding component,
 * root view and observed-field count to ViewDataBinding and stores each view in a final public
 * field.
 */
package com.ly.lyyc.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class InputDialogBinding extends ViewDataBinding {

    public final android.widget.LinearLayout buttonContainer;
    public final android.widget.Button fifthButton;
    public final android.widget.Button fourthButton;
    public final android.widget.EditText inputEdit;
    public final android.widget.TextView messageText;
    public final android.widget.Button negativeButton;
    public final android.widget.Button positiveButton;
    public final android.widget.TextView subtitleText;
    public final android.widget.Button thirdButton;
    public final android.widget.TextView titleText;

    /**
     * Parameter order (positive, negative, container, third, message, input, fourth, fifth, title,
     * subtitle) differs from the field declaration order, so a subclass must pass views in this
     * parameter order or the wrong view lands in a field.
     */
    protected InputDialogBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button positiveButton
        , android.widget.Button negativeButton
        , android.widget.LinearLayout buttonContainer
        , android.widget.Button thirdButton
        , android.widget.TextView messageText
        , android.widget.EditText inputEdit
        , android.widget.Button fourthButton
        , android.widget.Button fifthButton
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.fifthButton = fifthButton;
        this.fourthButton = fourthButton;
        this.inputEdit = inputEdit;
        this.messageText = messageText;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.subtitleText = subtitleText;
        this.thirdButton = thirdButton;
        this.titleText = titleText;
    }
}
