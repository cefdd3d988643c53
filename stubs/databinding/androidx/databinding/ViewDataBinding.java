// Stands in for the unserved androidx.databinding runtime (databinding-runtime): the base class of
// the generated bindings, with only the members they call or override.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Base of the generated bindings, where a change in observed LiveData asks the outermost
 * containing binding for one rebind pass on the main thread, held back while the lifecycle owner
 * is not started. Unlike the library, this stub holds its LiveData observers strongly rather than
 * through weak references, and it keeps no rebind callbacks.
 */
public abstract class ViewDataBinding extends BaseObservable {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final View rootView;
    private final LiveDataSlot[] liveDataSlots;
    private ViewDataBinding containingBinding;
    private LifecycleOwner lifecycleOwner;
    private LifecycleEventObserver startObserver;
    private boolean rebindPending;
    private boolean executing;
    private boolean registeringObserver;
    /**
     * The library's rebind task first checks that the root view is attached to a window, and if it
     * is not, waits for it to attach; this stub runs the pass either way.
     */
    private final Runnable rebindTask = () -> {
        synchronized (this) {
            rebindPending = false;
        }
        executePendingBindings();
    };

    /**
     * The library's constructor throws IllegalStateException on a thread without a Looper; this
     * stub makes no such check.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.rootView = root;
        this.liveDataSlots = new LiveDataSlot[localFieldCount];
    }

    /** Included layouts per view slot: layout names, the slots their bindings go to, their layout ids. */
    protected static class IncludedLayouts {
        private final String[][] layouts;
        private final int[][] indexes;
        private final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return rootView;
    }

    /** Makes this binding the one {@link DataBindingUtil#getBinding} returns for the root view. */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /** An included binding rebinds through the binding that contains it. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    /** Schedules one pass on the main thread, deferred until the lifecycle owner is started. */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (rebindPending) {
                return;
            }
            rebindPending = true;
        }
        // The library posts the pass as a Choreographer frame callback; this stub posts it to a
        // main-looper Handler instead.
        MAIN_HANDLER.post(rebindTask);
    }

    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            runPendingBindings();
        }
    }

    private void runPendingBindings() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.runPendingBindings();
    }

    /** Observes {@code liveData} in slot {@code localFieldId}; returns false when it is already there. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveDataSlot slot = liveDataSlots[localFieldId];
        if (slot != null) {
            if (slot.liveData == liveData) {
                return false;
            }
            slot.detach();
            liveDataSlots[localFieldId] = null;
        }
        if (liveData != null) {
            slot = new LiveDataSlot(localFieldId, liveData);
            liveDataSlots[localFieldId] = slot;
            slot.attach(lifecycleOwner);
        }
        return true;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        if (lifecycleOwner != null && startObserver != null) {
            lifecycleOwner.getLifecycle().removeObserver(startObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (startObserver == null) {
                startObserver = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) {
                        executePendingBindings();
                    }
                };
            }
            owner.getLifecycle().addObserver(startObserver);
        }
        for (LiveDataSlot slot : liveDataSlots) {
            if (slot != null) {
                slot.detach();
                slot.attach(owner);
            }
        }
    }

    /** Stops observing every LiveData and lets go of the root view. */
    public void unbind() {
        for (int i = 0; i < liveDataSlots.length; i++) {
            if (liveDataSlots[i] != null) {
                liveDataSlots[i].detach();
                liveDataSlots[i] = null;
            }
        }
        if (rootView.getTag() == this) {
            rootView.setTag(null);
        }
    }

    private void onLiveDataChanged(int localFieldId, Object liveData) {
        if (!registeringObserver && onFieldChange(localFieldId, liveData, 0)) {
            requestRebind();
        }
    }

    private final class LiveDataSlot implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> liveData;
        private LiveData<Object> observed;

        LiveDataSlot(int localFieldId, LiveData<?> liveData) {
            this.localFieldId = localFieldId;
            this.liveData = liveData;
        }

        @SuppressWarnings("unchecked")
        void attach(LifecycleOwner owner) {
            if (owner == null) {
                return;
            }
            observed = (LiveData<Object>) liveData;
            // observe() delivers the current value at once to a started owner; the pass that is
            // registering has just read that value, so it is not a change.
            registeringObserver = true;
            try {
                observed.observe(owner, this);
            } finally {
                registeringObserver = false;
            }
        }

        void detach() {
            if (observed != null) {
                observed.removeObserver(this);
                observed = null;
            }
        }

        @Override
        public void onChanged(Object value) {
            onLiveDataChanged(localFieldId, liveData);
        }
    }

    /**
     * Walks the tree under {@code root}: the root tag {@code layout/NAME_K} fills slot K, a
     * {@code binding_N} tag fills slot N, an untagged view whose id is in {@code viewsWithIds}
     * fills that slot, and children that are included layouts are bound through the mappers.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapView(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (DataBindingUtil.getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagText != null && tagText.startsWith("layout")) {
            index = parseIndex(tagText, tagText.lastIndexOf('_') + 1);
        } else if (tagText != null && tagText.startsWith("binding_")) {
            index = parseIndex(tagText, "binding_".length());
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] included = null;
        int[] includedSlots = null;
        int[] includedIds = null;
        if (includes != null && index >= 0 && index < includes.layouts.length) {
            included = includes.layouts[index];
            includedSlots = includes.indexes[index];
            includedIds = includes.layoutIds[index];
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A tag ending in _0 binds only that one child here; the library also gathers the
            // following sibling views of an include whose layout has a merge root and binds them
            // together, which this stub does not do.
            int k = included == null ? -1 : includedPosition(child.getTag(), included);
            if (k >= 0) {
                bindings[includedSlots[k]] = DataBindingUtil.bind(bindingComponent, child, includedIds[k]);
            } else {
                mapView(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Position in {@code names} of the layout a child's {@code layout/NAME_0} tag names, or -1. */
    private static int includedPosition(Object tag, String[] names) {
        if (!(tag instanceof String) || !((String) tag).startsWith("layout") || !((String) tag).endsWith("_0")) {
            return -1;
        }
        String text = (String) tag;
        String name = text.substring(text.indexOf('/') + 1, text.length() - 2);
        for (int k = 0; k < names.length; k++) {
            if (name.equals(names[k])) {
                return k;
            }
        }
        return -1;
    }

    private static int parseIndex(String text, int start) {
        if (start <= 0 || start >= text.length()) {
            return -1;
        }
        try {
            return Integer.parseInt(text.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static int getColorFromResource(View view, int resourceId) {
        // The library falls back to Resources.getColor below API 23; this stub always calls
        // Context.getColor, which exists only from API 23.
        return view.getContext().getColor(resourceId);
    }

    protected static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    protected static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }
}
