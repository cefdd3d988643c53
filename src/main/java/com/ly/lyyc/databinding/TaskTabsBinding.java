/*
 * Binds a tabbed task screen: a ViewPager2 with a bound adapter, a TabLayout set up through
 * TabLayoutHelper with a tab configurator, and an included title bar that receives the current
 * page's view model. Each setter sets its own dirty bit and requests a pass. executeBindings
 * applies only the parts whose bits are set, then runs the title include's bindings. Invalidation,
 * pending state and the lifecycle owner are forwarded to the include.
 */
package com.ly.lyyc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ly.lyyc.R;

public class TaskTabsBinding extends InventoryTaskListBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root in slot 0, the pager in slot 1, the title include in slot 2 and,
        // through the id map, main_tablelayout in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[] {"layout_title"}, new int[] {2}, new int[] {R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_tablelayout, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TaskTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TaskTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title include at id 0, which is handled by
        // onChangeTitleLayout.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.ly.lyyc.databinding.TitleBarLayoutBinding) bindings[2]
            );
        this.viewPager.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.includedTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this alone reapplies the
                // adapter, user-input setting, tab setup and title view model.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated as well, so the title refreshes in the same pass.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title include also counts as pending for this binding.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 27, 1 and 24 are accepted; any other id returns false.
        if (27 == variableId) {
            setCurrentPage((com.ly.lyyc.ui.page.current.BaseViewModel) variable);
        }
        else if (1 == variableId) {
            setTaskListAdapter((com.ly.lyyc.ui.page.inventory.tasklist.InventoryTaskPagerAdapter) variable);
        }
        else if (24 == variableId) {
            setTaskTabListener((com.ly.lyyc.ui.page.inventory.tasklist.InventoryTaskTabConfigurator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.ly.lyyc.databinding.TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.ly.lyyc.databinding.TitleBarLayoutBinding TitleLayout, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other ids return false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setTaskListAdapter(@Nullable com.ly.lyyc.ui.page.inventory.tasklist.InventoryTaskPagerAdapter TaskListAdapter) {
        // The pager adapter is stored in mTaskListViewModel under bit 0x4.
        this.mTaskListViewModel = TaskListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setTaskTabListener(@Nullable com.ly.lyyc.ui.page.inventory.tasklist.InventoryTaskTabConfigurator TaskTabListener) {
        // The tab configurator is stored in mTaskListSearchViewModel under bit 0x8.
        this.mTaskListSearchViewModel = TaskTabListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setCurrentPage(@Nullable com.ly.lyyc.ui.page.current.BaseViewModel CurrentPage) {
        // Bit 0x2 sends the new view model to the title include.
        this.mCurrentViewModel = CurrentPage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ly.lyyc.ui.page.current.BaseViewModel currentPage = mCurrentViewModel;
        com.ly.lyyc.ui.page.inventory.tasklist.InventoryTaskPagerAdapter taskListAdapter = mTaskListViewModel;
        com.ly.lyyc.ui.page.inventory.tasklist.InventoryTaskTabConfigurator taskTabListener = mTaskListSearchViewModel;
        // 0x14 means the adapter changed or a full rebind is due, so every invalidateAll sets the
        // same adapter on the pager again.
        if ((dirtyFlags & 0x14L) != 0) {
            this.viewPager.setAdapter(taskListAdapter);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This runs only on a full rebind, so each invalidateAll turns swiping back on, even
            // if other code has disabled it.
            this.viewPager.setUserInputEnabled(true);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 means the configurator changed or a full rebind is due. The helper receives the
            // pager and the tab layout's resource id, not the bound tabLayout view.
            com.ly.lyyc.bindingadapter.TabLayoutHelper.setupTabLayout(this.viewPager, com.ly.lyyc.R.id.main_tablelayout, taskTabListener);
        }
        // 0x12 means the current page changed or a full rebind is due.
        if ((dirtyFlags & 0x12L) != 0) {
            this.includedTitle.setViewModel(currentPage);
        }
        // The include's own bindings run after this binding's updates in every pass.
        executeBindingsOn(includedTitle);
    }
    // dirty flag bits: 0x1 includedTitle, 0x2 currentPage, 0x4 taskListAdapter, 0x8 taskTabListener, 0x10 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
