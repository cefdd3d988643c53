/*
 * Binds the add-location search screen to its view model and list adapter. The constructor maps
 * the inflated views, including the title bar layout, and schedules a full pass. After that, each
 * LiveData callback and most setters OR a bit into pendingFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, re-reads only the sources they mark
 * and re-registers LiveData observers. It then writes into the views and the title binding, and
 * runs that binding. Text typed into the search field goes back into keyword through
 * searchTextWatcher, and image clicks reach saveHandler through onItemClick.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.R;
import com.ly.lyyc.bindingadapter.RecyclerHelper;
import com.ly.lyyc.bindingadapter.ViewHelper;
import com.ly.lyyc.data.been.InventorySearchLocation;
import com.ly.lyyc.listener.ClickListener;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.addlocation.InventoryGoodAndLocationAddLocationActivity;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.addlocation.InventoryGoodAndLocationAddLocationAdapter;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.addlocation.InventoryGoodAndLocationAddLocationViewModel;
import com.zalsatec.tools.view.ImageLoader;
import com.zalsatec.tools.view.drawable.ViewStyleEditor;

import java.util.List;

/**
 * Add-location search screen. Bits: 0x1 keyword, 0x2 noContentVisible, 0x4 searchResults, 0x8 title, 0x10
 * adapter, 0x20 activityViewModel, 0x80 saveHandler, 0x100 confirmHandler, 0x200 full refresh. It
 * also receives the click for callback 1.
 */
public class ActivityInventoryAddLocationBindingImpl extends ActivityInventoryAddLocationBinding implements ClickListener.ClickHandler {

    /**
     * The root layout (index 0) includes layout_title, whose binding lands in slot 6 of the
     * eight-slot array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"}, 
            new int[] {6}, 
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // cl_search carries no binding tag, so it is located by id and put in slot 7, which
        // becomes layoutRoot.
        sViewsWithIds.put(R.id.cl_search, 7);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * The search field shows keyword and feeds edits back through searchTextWatcher; it also gets
     * the key listener and the initial focus.
     */
    private final EditText mboundView3;
    /**
     * Image whose clicks go through mCallback1 to saveHandler.
     */
    private final ImageView mboundView4;
    /**
     * List that receives the adapter and the search results on each results pass.
     */
    private final RecyclerView mboundView5;
    // listeners
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        // Runs on every text change in mboundView3 and copies the text into keyword with setValue,
        // which must run on the main thread where text watchers fire.
        @Override
        public void onChange() {
            // Writes the edited text back into activityViewModel.keyword
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // activityViewModel
            InventoryGoodAndLocationAddLocationViewModel activityViewModel = ActivityInventoryAddLocationBindingImpl.this.activityViewModel;
            // activityViewModel.keyword
            androidx.lifecycle.MutableLiveData<String> activityViewModelKeyword = null;
            // activityViewModel != null
            boolean activityViewModelJavaLangObjectNull = false;

            // The view model is read at call time, so typing before setActivityViewModel, or while
            // keyword is null, stores nothing.
            activityViewModelJavaLangObjectNull = (activityViewModel) != (null);
            if (activityViewModelJavaLangObjectNull) {

                activityViewModelKeyword = activityViewModel.keyword;

                boolean activityViewModelKeywordJavaLangObjectNull = false;

                activityViewModelKeywordJavaLangObjectNull = (activityViewModelKeyword) != (null);
                if (activityViewModelKeywordJavaLangObjectNull) {

                    // Setting keyword fires the LiveData observer at slot 0, which sets 0x1 and
                    // binds the same text back into the field.
                    activityViewModelKeyword.setValue(callbackArg0);
                }
            }
        }
    };

    public ActivityInventoryAddLocationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 to 5 are views tagged in the layout, 6 is the included title binding and
        // 7 is the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order decides which view each base field holds: slot 1 becomes layoutList, 2 textEmpty,
     * 6 layoutTitle and 7 layoutRoot, while 0, 3, 4 and 5 stay private to this class.
     */
    private ActivityInventoryAddLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields: keyword, noContentVisible, searchResults (LiveData 0 to 2) and the title
        // binding (3).
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (TitleBarLayoutBinding) bindings[6]
            , (TextView) bindings[2]
            );
        // Clearing the tags drops the binding markers that mapBindings matched on, now that the
        // views are stored in fields.
        this.layoutList.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        // Marks the title binding as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(layoutTitle);
        this.textEmpty.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // mCallback1 must exist before this call because the full-refresh pass attaches it to the
        // image; this call only schedules that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: the full-refresh bit is in every mask
                // executeBindings tests, so it covers any bits already pending.
                pendingFlags = 0x200L;
        }
        // The title binding is invalidated too, because executeBindingsOn only runs bindings that
        // are already pending in it.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, so this reports true even when only
        // the title needs rebinding.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids this layout does not use return false, so generic callers can see the variable was
        // not taken; id 26 is accepted but only stored.
        boolean variableSet = true;
            if (1 == variableId) {
                setViewModel((InventoryGoodAndLocationAddLocationAdapter) variable);
            }
            else if (27 == variableId) {
                setActivityViewModel((InventoryGoodAndLocationAddLocationViewModel) variable);
            }
            else if (26 == variableId) {
                setTitleView((View) variable);
            }
            else if (5 == variableId) {
                setSaveHandler((InventoryGoodAndLocationAddLocationActivity.ScanClickHandler) variable);
            }
            else if (17 == variableId) {
                setConfirmHandler((InventoryGoodAndLocationAddLocationActivity.EnterKeyListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(InventoryGoodAndLocationAddLocationAdapter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            pendingFlags |= 0x10L;
        }
        // The id given to notifyPropertyChanged matches the one setVariable dispatches on, so
        // observers of this binding hear about each change.
        notifyPropertyChanged(1);
        // Bit 0x10 is part of mask 0x234, so a new adapter makes the next pass resubmit the
        // current results.
        super.requestRebind();
    }
    public void setSaveHandler(InventoryGoodAndLocationAddLocationActivity.ScanClickHandler SaveHandler) {
        this.saveHandler = SaveHandler;
        synchronized(this) {
            // No mask in executeBindings tests 0x80; the handler is read from the field on each
            // image click, so a new one works without a rebind.
            pendingFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setConfirmHandler(InventoryGoodAndLocationAddLocationActivity.EnterKeyListener ConfirmHandler) {
        this.confirmHandler = ConfirmHandler;
        synchronized(this) {
            // Part of mask 0x300, so the next pass attaches the new key listener to the search
            // field.
            pendingFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setTitleView(View TitleView) {
        // Only stores the view; no dirty bit, notification or rebind follows.
        this.titleView = TitleView;
    }
    public void setActivityViewModel(InventoryGoodAndLocationAddLocationViewModel ActivityViewModel) {
        this.activityViewModel = ActivityViewModel;
        synchronized(this) {
            // Bit 0x20 sits in masks 0x221, 0x222, 0x234 and 0x220. Swapping the view model
            // therefore re-reads all three LiveData fields, moves their observers and passes the
            // model to the title bar.
            pendingFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the source was registered under; returning true makes the base
        // class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelKeyword((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeActivityViewModelNoContentVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeActivityViewModelSearchResults((androidx.lifecycle.MutableLiveData<List<InventorySearchLocation>>) object, fieldId);
            case 3 :
                return onChangeLayoutTitle((TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelKeyword(androidx.lifecycle.MutableLiveData<String> ActivityViewModelKeyword, int fieldId) {
        // fieldId 0 is the whole-object id that a LiveData change arrives with; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelNoContentVisible(androidx.lifecycle.MutableLiveData<Boolean> ActivityViewModelNoContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelSearchResults(androidx.lifecycle.MutableLiveData<List<InventorySearchLocation>> ActivityViewModelSearchResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(TitleBarLayoutBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // No mask in executeBindings includes 0x8; the title's own changes are applied
                // when executeBindingsOn runs it.
                pendingFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so LiveData inside the title bar is observed under the same owner; without an
        // owner, LiveData registrations deliver no updates.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that lands while binding runs
        // sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // Variables are copied into locals once, so every view in this pass sees the same
        // instances even if a setter runs meanwhile.
        InventoryGoodAndLocationAddLocationAdapter viewModel = this.viewModel;
        InventoryGoodAndLocationAddLocationViewModel activityViewModel = this.activityViewModel;
        InventoryGoodAndLocationAddLocationActivity.EnterKeyListener confirmHandler = this.confirmHandler;
        int layoutListVisibility = 0;
        androidx.lifecycle.MutableLiveData<String> activityViewModelKeyword = null;
        androidx.lifecycle.MutableLiveData<List<InventorySearchLocation>> activityViewModelSearchResults = null;
        String activityViewModelKeywordGetValue = null;
        List<InventorySearchLocation> activityViewModelSearchResultsGetValue = null;
        androidx.lifecycle.MutableLiveData<Boolean> activityViewModelNoContentVisible = null;
        boolean activityViewModelNoContentVisibleGetValue = false;

        // 0x237 joins every bit that needs the view model read; a pass for only 0x80, 0x100 or 0x8
        // skips all LiveData reads.
        if ((dirtyFlags & 0x237L) != 0) {

                if ((dirtyFlags & 0x221L) != 0) {
                        // read activityViewModel.keyword
                        activityViewModelKeyword = (activityViewModel != null) ? activityViewModel.keyword : null;

                        // Replaces the observer at slot 0: the old keyword LiveData stops being
                        // watched, and the new one starts if it is not null.
                        updateLiveDataRegistration(0, activityViewModelKeyword);

                    if (activityViewModelKeyword != null) {
                        // read activityViewModel.keyword.getValue()
                        activityViewModelKeywordGetValue = activityViewModelKeyword.getValue();
                    }
                }
                if ((dirtyFlags & 0x222L) != 0) {
                        // read activityViewModel.noContentVisible
                        activityViewModelNoContentVisible = (activityViewModel != null) ? activityViewModel.noContentVisible : null;

                        updateLiveDataRegistration(1, activityViewModelNoContentVisible);

                    // read safeUnbox(activityViewModel.noContentVisible.getValue())
                    activityViewModelNoContentVisibleGetValue = safeUnbox((activityViewModelNoContentVisible != null) ? activityViewModelNoContentVisible.getValue() : null);
                    if ((dirtyFlags & 0x222L) != 0) {
                        // Example: a true value marks 0x800 and gives View.VISIBLE; false or null
                        // marks 0x400 and gives View.GONE.
                        if (activityViewModelNoContentVisibleGetValue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // read activityViewModel.noContentVisible.getValue() ? View.VISIBLE : View.GONE
                    layoutListVisibility = ((activityViewModelNoContentVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x234L) != 0) {
                        // read activityViewModel.searchResults
                        activityViewModelSearchResults = (activityViewModel != null) ? activityViewModel.searchResults : null;

                        // Slot 2 follows the results LiveData; the value read stays null when the
                        // model, the LiveData or its value is missing.
                        updateLiveDataRegistration(2, activityViewModelSearchResults);

                    if (activityViewModelSearchResults != null) {
                        // read activityViewModel.searchResults.getValue()
                        activityViewModelSearchResultsGetValue = activityViewModelSearchResults.getValue();
                    }
                }
        }

        // The no-data panel is shown only while noContentVisible is true; a null or false value hides it.
        if ((dirtyFlags & 0x222L) != 0) {
            this.layoutList.setVisibility(layoutListVisibility);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // After searchTextWatcher writes keyword, the same string returns here. setText leaves
            // the field alone when the text is unchanged, which keeps the cursor in place and
            // avoids a loop.
            TextViewBindingAdapter.setText(this.mboundView3, activityViewModelKeywordGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The handler is passed on even when it is null.
            ViewHelper.setKeyListener(this.mboundView3, confirmHandler);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // This block runs only when invalidateAll set 0x200, as right after construction; the
            // focus, text watcher, click listener and empty-text style depend on no variable.
            ViewHelper.requestEditFocus(this.mboundView3, true);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, searchTextWatcher);
            ImageLoader.setClickListener(this.mboundView4, mCallback1);

            {
                TextView textEmpty = this.textEmpty;
                // The colour is looked up through the view, so it resolves against that view's
                // context.
                Integer textEmptyColorColorControlNormal = getColorFromResource(textEmpty, R.color.colorControlNormal);
                ViewStyleEditor.applyStyle(textEmpty, 0, textEmptyColorColorControlNormal, 0, 0.0F, 0.0F, 0.0F, 16.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, null, null, null, null);
            }
        }
        if ((dirtyFlags & 0x234L) != 0) {
            // Runs on a new adapter (0x10), new results (0x4) or a new model (0x20), handing over
            // the adapter and the possibly null list together.
            RecyclerHelper.submitList(this.mboundView5, viewModel, activityViewModelSearchResultsGetValue);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // Set before executeBindingsOn, so the title bar binds the new model in this same
            // pass.
            this.layoutTitle.setViewModel(activityViewModel);
        }
        executeBindingsOn(layoutTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackId, View callbackArg_0) {
        // localize variables for thread safety
        // saveHandler
        InventoryGoodAndLocationAddLocationActivity.ScanClickHandler saveHandler = this.saveHandler;
        // saveHandler != null
        boolean saveHandlerJavaLangObjectNull = false;

        // Only callback 1 exists, so callbackId is not checked; with no saveHandler set, a click
        // does nothing.
        saveHandlerJavaLangObjectNull = (saveHandler) != (null);
        if (saveHandlerJavaLangObjectNull) {

            saveHandler.onClick();
        }
    }
    // dirty flag
    private  long pendingFlags = 0xffffffffffffffffL;
}
