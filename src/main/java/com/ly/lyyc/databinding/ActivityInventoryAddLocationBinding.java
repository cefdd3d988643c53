/*
 * Gives typed access to the views of the add-location search layout that other code uses directly,
 * with the title bar kept as a nested binding. It also holds protected variables that the binding
 * subclass fills through its setters and reads when it binds. The constructor only forwards the
 * binding component, root and observed-field count to ViewDataBinding, then stores the views.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.ui.page.inventory.goodandlocatin.addlocation.InventoryGoodAndLocationAddLocationActivity;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.addlocation.InventoryGoodAndLocationAddLocationAdapter;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.addlocation.InventoryGoodAndLocationAddLocationViewModel;

public abstract class ActivityInventoryAddLocationBinding extends ViewDataBinding {
  public final ConstraintLayout layoutRoot;

  public final LinearLayout layoutList;

  public final TitleBarLayoutBinding layoutTitle;

  public final TextView textEmpty;

  /**
   * Typed as the list adapter despite its name; executeBindings hands it to
   * RecyclerHelper.submitList together with the search results.
   */
  protected InventoryGoodAndLocationAddLocationAdapter viewModel;

  protected View titleView;

  protected InventoryGoodAndLocationAddLocationViewModel activityViewModel;

  protected InventoryGoodAndLocationAddLocationActivity.ScanClickHandler saveHandler;

  protected InventoryGoodAndLocationAddLocationActivity.EnterKeyListener confirmHandler;

  protected ActivityInventoryAddLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutRoot, LinearLayout layoutList,
      TitleBarLayoutBinding layoutTitle, TextView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.layoutList = layoutList;
    this.layoutTitle = layoutTitle;
    this.textEmpty = textEmpty;
  }
}
