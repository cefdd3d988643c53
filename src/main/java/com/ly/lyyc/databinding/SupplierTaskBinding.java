/*
 * Abstract binding for a supplier task card. It keeps final references to a Barrier, six buttons,
 * four label and four value text views paired as name, code, phone and address, and the CardView
 * container, all passed in by a subclass constructor. A protected SupplierTask and an item View
 * are held for the subclass, which implements setSupplierTask.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.data.been.SupplierTask;

public abstract class SupplierTaskBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier has no content of its own; it is kept so code can reach it in the
   * same way as the other views.
   */
  public final Barrier barrier;

  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  public final Button fourthButton;

  public final Button fifthButton;

  public final Button sixthButton;

  public final TextView labelName;

  public final TextView labelCode;

  public final TextView labelPhone;

  public final TextView labelAddress;

  public final TextView valueName;

  public final TextView valueCode;

  public final TextView valuePhone;

  public final TextView valueAddress;

  public final CardView cardContainer;

  protected SupplierTask supplierTask;

  protected View itemView;

  /**
   * Arguments must arrive in exactly this order, because many neighbouring parameters share a type
   * (six Buttons, eight TextViews) and a swap would compile but store the wrong view in a field.
   */
  protected SupplierTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button firstButton, Button secondButton, Button thirdButton,
      Button fourthButton, Button fifthButton, Button sixthButton, TextView labelName,
      TextView labelCode, TextView labelPhone, TextView labelAddress, TextView valueName,
      TextView valueCode, TextView valuePhone, TextView valueAddress, CardView cardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.labelName = labelName;
    this.labelCode = labelCode;
    this.labelPhone = labelPhone;
    this.labelAddress = labelAddress;
    this.valueName = valueName;
    this.valueCode = valueCode;
    this.valuePhone = valuePhone;
    this.valueAddress = valueAddress;
    this.cardContainer = cardContainer;
  }

  public abstract void setSupplierTask(SupplierTask supplierTask);
}
