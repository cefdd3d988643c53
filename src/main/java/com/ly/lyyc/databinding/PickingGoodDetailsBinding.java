/*
 * Declares the binding for a picking details layout built on a ConstraintLayout. It exposes two
 * barriers, four Groups, four icons, a divider, a card, an included title bar, a long run of
 * detail texts, two LastInputEditText inputs, a hint, a unit label and a summary text. It also
 * declares the screen's variables for a subclass to assign, since no setters are declared here: a
 * RefreshHandler, the view model, the PickingActions handler and a root view. The constructor
 * stores each view once in a final field.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.tools.view.LastInputEditText;
import com.ly.lyyc.ui.page.picking.details.PickingGoodDetailsActivity;
import com.ly.lyyc.ui.page.picking.details.PickingGoodDetailsViewModel;

public abstract class PickingGoodDetailsBinding extends ViewDataBinding {
  /**
   * Typed as PickingGoodDetailsActivity.RefreshHandler even though the field is named listener.
   */
  protected PickingGoodDetailsActivity.RefreshHandler listener;

  protected PickingGoodDetailsViewModel presenter;

  protected PickingGoodDetailsActivity.PickingActions handler;

  protected View root;

  /**
   * A barrier sits at the farthest edge of the views it references, so views constrained to
   * barrierTop or barrierBottom move with the largest of those views.
   */
  public final Barrier barrierTop;

  public final Barrier barrierBottom;

  public final ConstraintLayout container;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so each of these
   * four groups shows or hides its set of views as one.
   */
  public final Group detailGroup;

  public final Group batchGroup;

  public final Group editGroup;

  public final Group scanGroup;

  public final ImageView arrowIcon;

  public final ImageView scanIcon;

  public final ImageView deleteIcon;

  public final ImageView editIcon;

  public final View divider;

  public final CardView card;

  /**
   * Included title bar layout, held as its own binding rather than as a view.
   */
  public final TitleBarLayoutBinding titleBar;

  public final TextView nameText;

  public final TextView codeText;

  public final TextView specText;

  public final TextView unitText;

  public final TextView qtyText;

  public final TextView amountText;

  public final TextView locationText;

  public final TextView batchText;

  public final TextView expireText;

  public final TextView dateText;

  public final TextView supplierText;

  public final TextView remarkText;

  public final TextView totalText;

  public final TextView stockText;

  public final TextView lotText;

  public final TextView serialText;

  public final TextView tagText;

  public final TextView priceText;

  public final TextView taxText;

  public final TextView discountText;

  public final TextView noteText;

  /**
   * Both editable fields are LastInputEditText rather than plain EditText; the other values are
   * TextViews.
   */
  public final LastInputEditText quantityInput;

  public final TextView hintText;

  public final LastInputEditText priceInput;

  public final TextView unitLabel;

  public final TextView summaryText;

  /**
   * The views arrive in a fixed order that matches the field order. A subclass passing them by
   * position must keep that order, because swapping two TextView arguments still compiles but
   * binds the wrong views.
   */
  protected PickingGoodDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTop, Barrier barrierBottom, ConstraintLayout container, Group detailGroup,
      Group batchGroup, Group editGroup, Group scanGroup, ImageView arrowIcon, ImageView scanIcon,
      ImageView deleteIcon, ImageView editIcon, View divider, CardView card,
      TitleBarLayoutBinding titleBar, TextView nameText, TextView codeText, TextView specText,
      TextView unitText, TextView qtyText, TextView amountText, TextView locationText,
      TextView batchText, TextView expireText, TextView dateText, TextView supplierText,
      TextView remarkText, TextView totalText, TextView stockText, TextView lotText,
      TextView serialText, TextView tagText, TextView priceText, TextView taxText,
      TextView discountText, TextView noteText, LastInputEditText quantityInput, TextView hintText,
      LastInputEditText priceInput, TextView unitLabel, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTop = barrierTop;
    this.barrierBottom = barrierBottom;
    this.container = container;
    this.detailGroup = detailGroup;
    this.batchGroup = batchGroup;
    this.editGroup = editGroup;
    this.scanGroup = scanGroup;
    this.arrowIcon = arrowIcon;
    this.scanIcon = scanIcon;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.divider = divider;
    this.card = card;
    this.titleBar = titleBar;
    this.nameText = nameText;
    this.codeText = codeText;
    this.specText = specText;
    this.unitText = unitText;
    this.qtyText = qtyText;
    this.amountText = amountText;
    this.locationText = locationText;
    this.batchText = batchText;
    this.expireText = expireText;
    this.dateText = dateText;
    this.supplierText = supplierText;
    this.remarkText = remarkText;
    this.totalText = totalText;
    this.stockText = stockText;
    this.lotText = lotText;
    this.serialText = serialText;
    this.tagText = tagText;
    this.priceText = priceText;
    this.taxText = taxText;
    this.discountText = discountText;
    this.noteText = noteText;
    this.quantityInput = quantityInput;
    this.hintText = hintText;
    this.priceInput = priceInput;
    this.unitLabel = unitLabel;
    this.summaryText = summaryText;
  }
}
