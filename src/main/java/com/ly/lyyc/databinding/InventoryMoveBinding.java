/*
 * Gives one layout a typed set of view references: two cards, four constraint layouts, six
 * text-entry fields, three images, 27 text views, three dividers, four linear layouts, a button
 * and a nested title bar binding. Eleven protected binding variables sit beside them, among them a
 * move type, a view model, two adapters, the activity, an action handler and four listener
 * objects. Every view field is final and is set once, in parameter order, by the single
 * constructor; nothing else in the class changes them. No setters are declared here, so how the
 * variables reach the views rests with a concrete subclass.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.data.config.ConstantData;
import com.ly.lyyc.tools.view.LastInputEditText;
import com.ly.lyyc.ui.page.inventorymove.InventoryMoveActivity;

public abstract class InventoryMoveBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier takes no space itself; it sits at the outermost edge of the views
   * it references, so views constrained to it move when any of those views grows.
   */
  public final Barrier barrier;

  public final CardView cardView1;

  public final CardView cardView2;

  public final ConstraintLayout constraintLayout1;

  public final ConstraintLayout constraintLayout2;

  public final ConstraintLayout constraintLayout3;

  public final ConstraintLayout constraintLayout4;

  /**
   * The four LastInputEditText fields and the two plain EditText fields are interleaved, two
   * custom, one EditText, two custom, one EditText; the constructor takes them in the same order.
   */
  public final LastInputEditText lastInputEditText1;

  public final LastInputEditText lastInputEditText2;

  public final EditText editText1;

  public final LastInputEditText lastInputEditText3;

  public final LastInputEditText lastInputEditText4;

  public final EditText editText2;

  /**
   * A ConstraintLayout Group applies one visibility to every view it references, so setting it
   * overrides any visibility set on those views one by one.
   */
  public final Group group;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final ImageView imageView3;

  /**
   * The three dividers are declared as plain View, so only View methods are reachable through them
   * without a cast.
   */
  public final View dividerView1;

  /**
   * The 27 TextView fields come in two runs: textView1 to textView12 here, and textView13 to
   * textView27 after the title bar, matching the constructor's parameter order.
   */
  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  public final TextView textView9;

  public final TextView textView10;

  public final TextView textView11;

  public final TextView textView12;

  public final View dividerView2;

  public final View dividerView3;

  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  public final LinearLayout linearLayout4;

  public final Button button;

  public final RelativeLayout relativeLayout;

  public final TitleBarLayoutBinding titleBar;

  public final TextView textView13;

  public final TextView textView14;

  public final TextView textView15;

  public final TextView textView16;

  public final TextView textView17;

  public final TextView textView18;

  public final TextView textView19;

  public final TextView textView20;

  public final TextView textView21;

  public final TextView textView22;

  public final TextView textView23;

  public final TextView textView24;

  public final TextView textView25;

  public final TextView textView26;

  public final TextView textView27;

  /**
   * This constructor assigns none of the variables from here down, so each one stays null until it
   * is set later.
   */
  protected ConstantData.InventoryMoveType moveType;

  protected com.ly.lyyc.ui.page.inventorymove.InventoryMoveViewModel viewModel;

  protected com.ly.lyyc.ui.page.inventorymove.MoveGoodAdapter moveGoodAdapter;

  /**
   * Four listener variables use types nested in InventoryMoveActivity; each is its own field and
   * must be set separately.
   */
  protected InventoryMoveActivity.NoopFocusListenerAlt noopFocusListenerAlt;

  protected InventoryMoveActivity.SourceCodeKeyListener sourceCodeKeyListener;

  protected InventoryMoveActivity.PurposeCodeKeyListener purposeCodeKeyListener;

  protected InventoryMoveActivity.NoopFocusListener noopFocusListener;

  protected com.ly.lyyc.ui.page.inventorymove.itembinding.InventoryMoveItemBindingAdapter itemBindingAdapter;

  /**
   * The activity instance is kept as a variable in its own right, alongside the handler and
   * listener objects typed by its nested classes.
   */
  protected InventoryMoveActivity activity;

  protected View view;

  protected InventoryMoveActivity.ActionHandler actionHandler;

  /**
   * Every parameter is positional and many share a type. textView1 to textView27 are all TextView,
   * so passing two of them in swapped order still compiles, and the mistake only shows as text
   * landing in the wrong view.
   */
  protected InventoryMoveBinding(Object bindingComponent, View root, int localFieldCount,
                                 Barrier barrier, CardView cardView1, CardView cardView2,
                                 ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
                                 ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
                                 LastInputEditText lastInputEditText1, LastInputEditText lastInputEditText2,
                                 EditText editText1, LastInputEditText lastInputEditText3,
                                 LastInputEditText lastInputEditText4, EditText editText2,
                                 Group group, ImageView imageView1, ImageView imageView2,
                                 ImageView imageView3, View dividerView1, TextView textView1,
                                 TextView textView2, TextView textView3, TextView textView4,
                                 TextView textView5, TextView textView6, TextView textView7,
                                 TextView textView8, TextView textView9, TextView textView10,
                                 TextView textView11, TextView textView12, View dividerView2,
                                 View dividerView3, LinearLayout linearLayout1, LinearLayout linearLayout2,
                                 LinearLayout linearLayout3, LinearLayout linearLayout4,
                                 Button button, RelativeLayout relativeLayout, TitleBarLayoutBinding titleBar,
                                 TextView textView13, TextView textView14, TextView textView15,
                                 TextView textView16, TextView textView17, TextView textView18,
                                 TextView textView19, TextView textView20, TextView textView21,
                                 TextView textView22, TextView textView23, TextView textView24,
                                 TextView textView25, TextView textView26, TextView textView27) {
        // The superclass constructor must run first; localFieldCount tells ViewDataBinding how
        // many observable fields to track.
        super(bindingComponent, root, localFieldCount);
        // Each final field must be assigned exactly once here. Leaving one out is a compile error,
        // which keeps this list in step with the field declarations.
        this.barrier = barrier;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.lastInputEditText1 = lastInputEditText1;
        this.lastInputEditText2 = lastInputEditText2;
        this.editText1 = editText1;
        this.lastInputEditText3 = lastInputEditText3;
        this.lastInputEditText4 = lastInputEditText4;
        this.editText2 = editText2;
        this.group = group;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.dividerView1 = dividerView1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.dividerView2 = dividerView2;
        this.dividerView3 = dividerView3;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.button = button;
        this.relativeLayout = relativeLayout;
        // The title bar comes between relativeLayout and textView13 in the parameter list. It is a
        // TitleBarLayoutBinding, not a View.
        this.titleBar = titleBar;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
    }
}
