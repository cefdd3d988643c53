/*
 * Binds one inventory-detail row to an InventoryDetailProductionInside item and sends edits in its
 * four inputs back to that item. setItem (or setVariable with id 12) stores the item, sets dirty
 * bit 1 and requests a rebind. executeBindings then reads the item once, works out texts, colours,
 * focusability and visibilities, and writes them into the inherited views. A full invalidate (bit
 * 4) also styles the submit button and attaches the four inverse listeners that copy typed text
 * into the item's broken and normal max/min setters. The dirty bits are shared between the setters
 * and the binding pass, and every access to them synchronizes on the binding.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ly.lyyc.R;
import com.ly.lyyc.bindingadapter.ViewHelper;
import com.ly.lyyc.data.been.InventoryDetailProductionInside;
import com.ly.lyyc.tools.view.LastInputEditText;
import com.zalsatec.tools.view.drawable.ViewStyleEditor;

public class InventoryDetailItemBinding2 extends InventoryDetailProductionBinding2 {

    /**
     * No included layouts, so mapBindings resolves every view from this layout alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 15 to 19 of the mapped array, so mapBindings can find views that are
     * located by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Views that only this class reads, taken from fixed slots of the mapped array in the
     * constructor and written in executeBindings.
     */
    private final TextView brokenMaxUnit;
    private final TextView brokenMinUnit;
    private final ImageView arrowView;
    private final TextView normalMaxUnit;
    private final TextView normalMinUnit;
    // Each listener writes the edited text back into the bound item.
    private InverseBindingListener brokenMaxWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Each listener reads one input and calls one setter: quantityInput goes to
            // setBroken_max, amountInput to setBroken_min, countInput to setNormal_max and
            // remarkInput to setNormal_min. The item is read when the text changes, so the edit
            // goes to whichever item is bound at that moment. When no item is bound, the text is
            // not stored anywhere.
            String value = TextViewBindingAdapter.getTextString(InventoryDetailItemBinding2.this.quantityInput);
            InventoryDetailProductionInside check = InventoryDetailItemBinding2.this.item;
            if (check != null) {
                check.setBroken_max(value);
            }
        }
    };
    private InverseBindingListener brokenMinWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(InventoryDetailItemBinding2.this.amountInput);
            InventoryDetailProductionInside check = InventoryDetailItemBinding2.this.item;
            if (check != null) {
                check.setBroken_min(value);
            }
        }
    };
    private InverseBindingListener normalMaxWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(InventoryDetailItemBinding2.this.countInput);
            InventoryDetailProductionInside check = InventoryDetailItemBinding2.this.item;
            if (check != null) {
                check.setNormal_max(value);
            }
        }
    };
    private InverseBindingListener normalMinWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(InventoryDetailItemBinding2.this.remarkInput);
            InventoryDetailProductionInside check = InventoryDetailItemBinding2.this.item;
            if (check != null) {
                check.setNormal_min(value);
            }
        }
    };
    /**
     * Bit 1 means the item changed and bit 4 means a full rebind. The starting -1 is replaced by 4
     * when the constructor calls invalidateAll. Higher bits are only set on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.item_line, 15);
        sViewsWithIds.put(R.id.item_tv_broken, 16);
        sViewsWithIds.put(R.id.item_ll_broken, 17);
        sViewsWithIds.put(R.id.item_tv_normal, 18);
        sViewsWithIds.put(R.id.item_ll_normal, 19);
    }

    public InventoryDetailItemBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings gathers the 20 views of the layout into an array indexed by binding slot,
        // using sViewsWithIds for slots 15 to 19.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    private InventoryDetailItemBinding2(DataBindingComponent bindingComponent, View view, Object[] obj) {
        // The superclass takes its views by slot. Slot 0 is the root ConstraintLayout, and slots
        // 15 to 19 are the views found by id.
        super(bindingComponent, view, 0, (Button) obj[4], (ConstraintLayout) obj[0], (LastInputEditText) obj[5], (LastInputEditText) obj[7], (LastInputEditText) obj[10], (LastInputEditText) obj[12], (View) obj[15], (LinearLayout) obj[17], (LinearLayout) obj[19], (TextView) obj[16], (TextView) obj[18], (TextView) obj[9], (TextView) obj[14], (RelativeLayout) obj[1], (TextView) obj[2]);
        // Clears the layout tags that mapBindings used to locate each view.
        this.submitButton.setTag(null);
        this.rootContainer.setTag(null);
        this.quantityInput.setTag(null);
        this.amountInput.setTag(null);
        this.countInput.setTag(null);
        this.remarkInput.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.brokenMaxUnit = (TextView) obj[11];
        this.brokenMaxUnit.setTag(null);
        this.brokenMinUnit = (TextView) obj[13];
        this.brokenMinUnit.setTag(null);
        this.arrowView = (ImageView) obj[3];
        this.arrowView.setTag(null);
        this.normalMaxUnit = (TextView) obj[6];
        this.normalMaxUnit.setTag(null);
        this.normalMinUnit = (TextView) obj[8];
        this.normalMinUnit.setTag(null);
        this.infoLayout.setTag(null);
        this.titleText.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from it later.
        setRootTag(view);
        // Schedules the first pass with bit 4, so every view is written and the listeners are
        // attached.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the item reach the views
        // only when setItem or invalidateAll runs again.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR. Bit 4 alone is enough because every item-driven block
            // tests the mask 5 (1 or 4).
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 12 sets the item and id 26 sets the target view. Any other id returns false so the
        // caller knows it was not handled here.
        if (12 == variableId) {
            setItem((InventoryDetailProductionInside) variable);
        } else if (26 != variableId) {
            return false;
        } else {
            setTargetView((View) variable);
        }
        return true;
    }

    @Override
    public void setItem(InventoryDetailProductionInside Item) {
        this.item = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of property 12 of this binding. requestRebind then schedules
        // executeBindings, which picks up bit 1.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setTargetView(View TargetView) {
        // Stores the view without setting a dirty bit or requesting a rebind, so on its own it
        // causes no rebind.
        this.rootView = TargetView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A setter that runs during the pass sets fresh bits
        // for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InventoryDetailProductionInside productionInside = this.item;
        // 5 is the item bit (1) combined with the full-rebind bit (4). Either one means every
        // item-derived value must be recomputed.
        long itemFlags = dirtyFlags & 5L;
        boolean platform;
        boolean editable;
        int rootLayoutBackgroundColor;
        int arrowVisibility;
        String brokenMin;
        String brokenTotalText;
        String normalTotalText;
        String normalMax;
        int normalMaxTextColor;
        int brokenMaxTextColor;
        int rootLayoutVisibility;
        int yitaTaskStatus;
        int rootContainerVisibility;
        boolean noProductionTime;
        int normalMinTextColor;
        String brokenMax;
        int titleTextColor;
        int brokenMinTextColor;
        String normalMin;
        String yglProductionTime;
        String maxUnit;
        String minUnit;
        if (itemFlags != 0L) {
            int unitToTotalNormal;
            boolean repeat;
            boolean show;
            int unitToTotalBroken;
            int openStatus;
            // A null item falls back to zeros, falses and nulls. In that case openStatus 0 leaves
            // the info layout INVISIBLE, show false hides the container, and yitaTaskStatus 0
            // still makes the inputs editable.
            if (productionInside != null) {
                unitToTotalNormal = productionInside.unitToTotal_normal();
                brokenMax = productionInside.getBroken_max();
                yglProductionTime = productionInside.getYglProductionTime();
                normalMax = productionInside.getNormal_max();
                unitToTotalBroken = productionInside.unitToTotal_broken();
                repeat = productionInside.isRepeat();
                normalMin = productionInside.getNormal_min();
                show = productionInside.isShow();
                brokenMin = productionInside.getBroken_min();
                openStatus = productionInside.getOpenStatus();
                yitaTaskStatus = productionInside.getYitaTaskStatus();
                platform = productionInside.isPlatform();
                maxUnit = productionInside.getMaxUnit();
                minUnit = productionInside.getMinUnit();
            } else {
                unitToTotalBroken = 0;
                minUnit = null;
                openStatus = 0;
                unitToTotalNormal = 0;
                brokenMax = null;
                yglProductionTime = null;
                normalMax = null;
                repeat = false;
                normalMin = null;
                show = false;
                brokenMin = null;
                yitaTaskStatus = 0;
                platform = false;
                maxUnit = null;
            }
            if (itemFlags != 0L) {
                // These bits only record which branch was taken, on the local copy. Of all the
                // bits set in this method, only 8 (platform false) and 512 (button not yet hidden)
                // are read again below.
                if (repeat) {
                    dirtyFlags |= 1048576 | 4194304;
                } else {
                    dirtyFlags |= 524288 | 2097152;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= show ? 65536 : 32768;
            }
            if ((dirtyFlags & 5) != 0) {
                if (platform) {
                    dirtyFlags |= 16 | 4096;
                } else {
                    dirtyFlags |= 8 | 2048;
                }
            }
            // The totals are built as the common string, then the count, then minUnit, which is
            // appended at 272. For example, a count of 12 with minUnit "pcs" gives the common text
            // followed by "12pcs". Java string concatenation writes a null minUnit as the text
            // null.
            String normalTotalPrefix = this.statusText.getResources().getString(R.string.common) + unitToTotalNormal;
            noProductionTime = yglProductionTime == null;
            String brokenTotalPrefix = this.dateText.getResources().getString(R.string.common) + unitToTotalBroken;
            // A repeat item gets a red background and a red title. Otherwise the background is
            // transparent and the title uses the googd_text colour.
            rootLayoutBackgroundColor = repeat ? ViewDataBinding.getColorFromResource(this.infoLayout, R.color.red)
                    : ViewDataBinding.getColorFromResource(this.infoLayout, android.R.color.transparent);
            titleTextColor = repeat ? ViewDataBinding.getColorFromResource(this.titleText, R.color.red)
                    : ViewDataBinding.getColorFromResource(this.titleText, R.color.googd_text);
            // The visibility values are the Android constants: 0 for VISIBLE, 4 for INVISIBLE and
            // 8 for GONE.
            rootContainerVisibility = show ? 0 : 8;
            // Only openStatus exactly 1 counts as opened. Any other value leaves the info layout
            // INVISIBLE, so it keeps its space.
            boolean opened = openStatus == 1;
            // Only yitaTaskStatus 0 makes the four inputs focusable and colours them log_bg_1. Any
            // other status uses tab_text_3 and passes false to setFocusable.
            editable = yitaTaskStatus == 0;
            arrowVisibility = platform ? 8 : 0;
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= noProductionTime ? 64 : 32;
            }
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= opened ? 262144 : 131072;
            }
            if ((dirtyFlags & 5) != 0) {
                if (editable) {
                    dirtyFlags |= 16384 | 16777216 | 67108864 | 268435456 | 1073741824;
                } else {
                    dirtyFlags |= 8192 | 8388608 | 33554432 | 134217728 | 536870912;
                }
            }
            normalTotalText = normalTotalPrefix + minUnit;
            brokenTotalText = brokenTotalPrefix + minUnit;
            rootLayoutVisibility = opened ? 0 : 4;
            normalMinTextColor = editable ? ViewDataBinding.getColorFromResource(this.remarkInput, R.color.log_bg_1)
                    : ViewDataBinding.getColorFromResource(this.remarkInput, R.color.tab_text_3);
            brokenMaxTextColor = editable ? ViewDataBinding.getColorFromResource(this.quantityInput, R.color.log_bg_1)
                    : ViewDataBinding.getColorFromResource(this.quantityInput, R.color.tab_text_3);
            brokenMinTextColor = editable ? ViewDataBinding.getColorFromResource(this.amountInput, R.color.log_bg_1)
                    : ViewDataBinding.getColorFromResource(this.amountInput, R.color.tab_text_3);
            normalMaxTextColor = editable ? ViewDataBinding.getColorFromResource(this.countInput, R.color.log_bg_1)
                    : ViewDataBinding.getColorFromResource(this.countInput, R.color.tab_text_3);
        } else {
            // With neither bit 1 nor bit 4 set, these defaults are never written, because every
            // view write below is guarded by the same mask.
            normalMaxTextColor = 0;
            brokenMinTextColor = 0;
            yitaTaskStatus = 0;
            brokenMax = null;
            brokenMaxTextColor = 0;
            normalMinTextColor = 0;
            brokenMin = null;
            noProductionTime = false;
            rootContainerVisibility = 0;
            normalMax = null;
            normalMin = null;
            editable = false;
            titleTextColor = 0;
            yglProductionTime = null;
            rootLayoutVisibility = 0;
            minUnit = null;
            normalTotalText = null;
            brokenTotalText = null;
            platform = false;
            rootLayoutBackgroundColor = 0;
            arrowVisibility = 0;
            maxUnit = null;
        }
        long itemFlags2 = dirtyFlags & 5L;
        if (itemFlags2 != 0L) {
            // With no production time, the title shows the please_select_data string instead of a
            // date.
            if (noProductionTime) {
                yglProductionTime = this.titleText.getResources().getString(R.string.please_select_data);
            }
        } else {
            yglProductionTime = null;
        }
        // The button is hidden for platform items, for task status 1 and for single items.
        boolean hideButton;
        // Worked cases: platform false (bit 8) with status 1 hides the button, and platform true
        // hides it at 324 whatever the status. Otherwise bit 512 is set and isOneItem decides. For
        // example, platform false, status 0 and isOneItem true give buttonVisibility 8, which is
        // GONE.
        if ((dirtyFlags & 8) != 0 && yitaTaskStatus == 1) {
            hideButton = true;
        } else {
            hideButton = false;
        }
        if (itemFlags2 != 0L) {
            if (platform) {
                hideButton = true;
            }
            if (itemFlags2 != 0L) {
                if (hideButton) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
        } else {
            hideButton = false;
        }
        boolean oneItem;
        // isOneItem is only asked when the button is not already hidden and an item is bound.
        if ((dirtyFlags & 512) != 0 && productionInside != null) {
            oneItem = productionInside.isOneItem();
        } else {
            oneItem = false;
        }
        long itemFlags3 = dirtyFlags & 5L;
        int buttonVisibility;
        if (itemFlags3 != 0L) {
            if (hideButton) {
                // Folding hideButton into oneItem leaves one flag to decide the button's
                // visibility.
                oneItem = true;
            }
            if (itemFlags3 != 0L) {
                dirtyFlags |= oneItem ? 256 : 128;
            }
            buttonVisibility = oneItem ? 8 : 0;
        } else {
            buttonVisibility = 0;
        }
        if ((dirtyFlags & 5) != 0) {
            this.submitButton.setVisibility(buttonVisibility);
            this.rootContainer.setVisibility(rootContainerVisibility);
            this.quantityInput.setTextColor(brokenMaxTextColor);
            // TextViewBindingAdapter.setText returns early when the content is unchanged. A rebind
            // after a listener stored the same value therefore leaves the field untouched.
            TextViewBindingAdapter.setText(this.quantityInput, brokenMax);
            ViewHelper.setFocusable(this.quantityInput, editable);
            this.amountInput.setTextColor(brokenMinTextColor);
            TextViewBindingAdapter.setText(this.amountInput, brokenMin);
            ViewHelper.setFocusable(this.amountInput, editable);
            this.countInput.setTextColor(normalMaxTextColor);
            TextViewBindingAdapter.setText(this.countInput, normalMax);
            ViewHelper.setFocusable(this.countInput, editable);
            this.remarkInput.setTextColor(normalMinTextColor);
            TextViewBindingAdapter.setText(this.remarkInput, normalMin);
            ViewHelper.setFocusable(this.remarkInput, editable);
            TextViewBindingAdapter.setText(this.dateText, brokenTotalText);
            TextViewBindingAdapter.setText(this.statusText, normalTotalText);
            TextViewBindingAdapter.setText(this.brokenMaxUnit, maxUnit);
            TextViewBindingAdapter.setText(this.brokenMinUnit, minUnit);
            this.arrowView.setVisibility(arrowVisibility);
            TextViewBindingAdapter.setText(this.normalMaxUnit, maxUnit);
            TextViewBindingAdapter.setText(this.normalMinUnit, minUnit);
            this.infoLayout.setVisibility(rootLayoutVisibility);
            // Only rootLayoutBackgroundColor comes from the item. Every other argument is a fixed
            // value.
            ViewStyleEditor.applyStyle(this.infoLayout, 0, null, rootLayoutBackgroundColor, 1.0F, 0.0F, 0.0F, 3.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
                    0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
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
            this.titleText.setTextColor(titleTextColor);
            TextViewBindingAdapter.setText(this.titleText, yglProductionTime);
        }
        // Bit 4 is set only by invalidateAll. Button styling and listener attachment depend on no
        // item data, so setItem alone does not repeat them.
        if ((dirtyFlags & 4) != 0) {
            Button button = this.submitButton;
            int buttonBackgroundColor = ViewDataBinding.getColorFromResource(button, R.color.tab_text_1);
            // The button colours come from the tab_text_1, colorControlNormal and gray resources.
            // Every other argument is a fixed value.
            ViewStyleEditor.applyStyle(button, 0, null, buttonBackgroundColor, 1.0F, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 10.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, ViewDataBinding.getColorFromResource(this.submitButton, R.color.colorControlNormal), null,
                    ViewDataBinding.getColorFromResource(this.submitButton, R.color.gray), 6, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, null, null, null, null);
            // On the first pass, the item block above runs before this one, so filling the inputs
            // does not call the item setters. After that, any text change, including one from a
            // rebind, fires the listener.
            TextViewBindingAdapter.setTextWatcher(this.quantityInput, null, null, null, this.brokenMaxWatcher);
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.brokenMinWatcher);
            TextViewBindingAdapter.setTextWatcher(this.countInput, null, null, null, this.normalMaxWatcher);
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, null, this.normalMinWatcher);
        }
    }
}
