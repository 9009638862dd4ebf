/*
 * Stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding, not served): the members that the
 * app's generated binding classes call, under the real names and under the short names those classes also use.
 * Written from its callers: it maps a layout's views into the binding's slots, binds included layouts through
 * DataBindingUtil, observes registered LiveData with the lifecycle owner and rebinds on the main thread.
 */
package androidx.databinding;

import android.os.Build;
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
import androidx.viewbinding.ViewBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public abstract class ViewDataBinding implements ViewBinding {
    public static int SDK_INT = Build.VERSION.SDK_INT;
    /** Short name of SDK_INT. */
    public static int y = SDK_INT;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The root view; {@code o} is its short name. */
    public View mRoot;
    public View o;
    /** The binding that includes this one; {@code u} is its short name. */
    public ViewDataBinding mContainingBinding;
    public ViewDataBinding u;

    private final Object component;
    private Registration[] registrations;
    private LifecycleOwner lifecycleOwner;
    private final LifecycleEventObserver startObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };
    private boolean rebindRequested;
    private boolean executing;
    /** Guards the pairs of alias methods (real name and short name) against calling each other forever. */
    private int inAlias;
    private final Runnable rebind = () -> {
        synchronized (this) {
            rebindRequested = false;
        }
        executePendingBindings();
    };

    public ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        this.component = bindingComponent;
        this.mRoot = root;
        this.o = root;
        this.registrations = new Registration[localFieldCount];
    }

    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this(localFieldCount, root, bindingComponent);
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    // ---- the methods the bindings override, each under two names ----

    private boolean enter(int bit) {
        if ((inAlias & bit) != 0) {
            return false;
        }
        inAlias |= bit;
        return true;
    }

    private void leave(int bit) {
        inAlias &= ~bit;
    }

    /** Writes the bound values into the views; {@code D()} is its short name. */
    public void executeBindings() {
        if (enter(1)) {
            try {
                D();
            } finally {
                leave(1);
            }
        }
    }

    public void D() {
        if (enter(1)) {
            try {
                executeBindings();
            } finally {
                leave(1);
            }
        }
    }

    /** Whether a bound value changed since the last executeBindings; {@code J()} is its short name. */
    public boolean hasPendingBindings() {
        if (enter(2)) {
            try {
                return J();
            } finally {
                leave(2);
            }
        }
        return false;
    }

    public boolean J() {
        if (enter(2)) {
            try {
                return hasPendingBindings();
            } finally {
                leave(2);
            }
        }
        return false;
    }

    /** Marks every bound value changed and asks for a rebind; {@code L()} is its short name. */
    public void invalidateAll() {
        if (enter(4)) {
            try {
                L();
            } finally {
                leave(4);
            }
        }
    }

    public void L() {
        if (enter(4)) {
            try {
                invalidateAll();
            } finally {
                leave(4);
            }
        }
    }

    /** A registered LiveData changed; true asks for a rebind. */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return P(localFieldId, fieldId, object);
    }

    public boolean P(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** Sets the owner whose lifecycle the registered LiveData are observed with; {@code U} is its short name. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (enter(8)) {
            try {
                U(owner);
            } finally {
                leave(8);
            }
        } else {
            applyLifecycleOwner(owner);
        }
    }

    public void U(LifecycleOwner owner) {
        if (enter(8)) {
            try {
                setLifecycleOwner(owner);
            } finally {
                leave(8);
            }
        } else {
            applyLifecycleOwner(owner);
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    private void applyLifecycleOwner(LifecycleOwner owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(startObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(startObserver);
        }
        for (Registration registration : registrations) {
            if (registration != null) {
                registration.observe(owner);
            }
        }
    }

    /**
     * The one variable of the app's bindings: the view model (or item) they show. Each binding overrides it under
     * one of these names; the others hand on to it.
     */
    public boolean W(TrackingViewModel viewModel) {
        return setViewModel(viewModel) || bindViewModel(viewModel) || setTrackingViewModel(viewModel)
                || setTrackingModel(viewModel) || setVariable(viewModel);
    }

    public boolean setViewModel(TrackingViewModel viewModel) {
        return false;
    }

    public boolean bindViewModel(TrackingViewModel viewModel) {
        return false;
    }

    public boolean setTrackingViewModel(TrackingViewModel viewModel) {
        return false;
    }

    public boolean setTrackingModel(TrackingViewModel viewModel) {
        return false;
    }

    public boolean setVariable(TrackingViewModel viewModel) {
        return false;
    }

    public boolean setVariable(int variableId, Object value) {
        return (value == null || value instanceof TrackingViewModel) && W((TrackingViewModel) value);
    }

    // ---- rebinding ----

    /** Asks for executePendingBindings on the main thread; {@code R()} is its short name. */
    public void requestRebind() {
        ViewDataBinding containing = containing();
        if (containing != null) {
            containing.requestRebind();
            return;
        }
        if (lifecycleOwner != null && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // runs when the owner starts
        }
        synchronized (this) {
            if (rebindRequested) {
                return;
            }
            rebindRequested = true;
        }
        MAIN.post(rebind);
    }

    public void R() {
        requestRebind();
    }

    /**
     * Runs the pending bindings now, from the outermost binding; {@code F()} is its short name. An including binding
     * calls it on its includes while it executes: they then run their own.
     */
    public void executePendingBindings() {
        ViewDataBinding containing = containing();
        if (containing != null && !containing.executing) {
            containing.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    public void F() {
        executePendingBindings();
    }

    /** Runs this binding's pending bindings (an including binding calls it on its includes); short name {@code E()}. */
    public void E() {
        executeBindingsInternal();
    }

    private void executeBindingsInternal() {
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

    private ViewDataBinding containing() {
        return mContainingBinding != null ? mContainingBinding : u;
    }

    /** Property change of an observable binding; nothing listens to the app's bindings. Short name {@code o(int)}. */
    public void notifyPropertyChanged(int fieldId) {
    }

    public void o(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public void unbind() {
        for (Registration registration : registrations) {
            if (registration != null) {
                registration.clear();
            }
        }
    }

    // ---- LiveData registration ----

    /** Observes a LiveData for the binding's local field; short name {@code X}. */
    public boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        if (localFieldId >= registrations.length) {
            registrations = java.util.Arrays.copyOf(registrations, localFieldId + 1);
        }
        Registration current = registrations[localFieldId];
        if (current != null && current.liveData == liveData) {
            return false;
        }
        if (current != null) {
            current.clear();
            registrations[localFieldId] = null;
        }
        if (liveData != null) {
            Registration registration = new Registration(localFieldId, liveData);
            registrations[localFieldId] = registration;
            registration.observe(lifecycleOwner);
        }
        return true;
    }

    public boolean X(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    public boolean updateRegistration(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    private final class Registration implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> liveData;
        private boolean observing;

        Registration(int localFieldId, LiveData<?> liveData) {
            this.localFieldId = localFieldId;
            this.liveData = liveData;
        }

        @SuppressWarnings("unchecked")
        void observe(LifecycleOwner owner) {
            clear();
            if (owner != null) {
                ((LiveData<Object>) liveData).observe(owner, this);
                observing = true;
            }
        }

        @SuppressWarnings("unchecked")
        void clear() {
            if (observing) {
                ((LiveData<Object>) liveData).removeObserver(this);
                observing = false;
            }
        }

        @Override
        public void onChanged(Object value) {
            if (onFieldChange(localFieldId, liveData, 0)) {
                requestRebind();
            }
        }
    }

    // ---- root tags ----

    public void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    public void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(R.id.dataBinding, this);
        }
    }

    public void V(View[] views) {
        setRootTag(views);
    }

    static ViewDataBinding getBinding(View view) {
        Object binding = view == null ? null : view.getTag(R.id.dataBinding);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    // ---- mapping a layout's views into slots ----

    /** The includes of a layout: per parent slot, the slots, layout ids and names of the included layouts. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int parentIndex, int[] slots, int[] includedLayoutIds, String[] names) {
            indexes[parentIndex] = slots;
            layoutIds[parentIndex] = includedLayoutIds;
            layouts[parentIndex] = names;
        }

        /** Short name of setIncludes, same argument order. */
        public void a(int parentIndex, int[] slots, int[] includedLayoutIds, String[] names) {
            setIncludes(parentIndex, slots, includedLayoutIds, names);
        }
    }

    /** Short name of IncludedLayouts. */
    public static class d_2 extends IncludedLayouts {
        public d_2(int bindingCount) {
            super(bindingCount);
        }
    }

    /**
     * Fills the slots from the view tree under root: the root tagged "layout/name_N" in slot N, views tagged
     * "binding_N" in slot N, views whose id the table maps, and the included layouts bound in their slots.
     */
    public static Object[] mapBindings(Object component, View root, int slotCount, IncludedLayouts includes,
                                          SparseIntArray viewsWithIds) {
        Object[] slots = new Object[slotCount];
        map(component, root, slots, includes, viewsWithIds, true);
        return slots;
    }

    public static Object[] N(Object component, View root, int slotCount, IncludedLayouts includes,
                             SparseIntArray viewsWithIds) {
        return mapBindings(component, root, slotCount, includes, viewsWithIds);
    }

    /** A layout with several roots (a merge): each root tagged "layout/name_N" in slot N. */
    public static Object[] mapBindings(Object component, View[] roots, int slotCount, IncludedLayouts includes,
                                          SparseIntArray viewsWithIds) {
        Object[] slots = new Object[slotCount];
        for (View root : roots) {
            map(component, root, slots, includes, viewsWithIds, true);
        }
        return slots;
    }

    public static Object[] O(Object component, View[] roots, int slotCount, SparseIntArray viewsWithIds) {
        return mapBindings(component, roots, slotCount, null, viewsWithIds);
    }

    private static void map(Object component, View view, Object[] slots, IncludedLayouts includes,
                            SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return; // already bound by another binding
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith("layout/")) {
            slot = number(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith("binding_")) {
            slot = number(tag, "binding_".length());
        }
        if (slot >= 0) {
            if (slots[slot] == null) {
                slots[slot] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int idSlot = viewsWithIds.get(view.getId(), -1);
            if (idSlot >= 0 && slots[idSlot] == null) {
                slots[idSlot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int includeParent = includes != null && slot >= 0 && slot < includes.layouts.length
                && includes.layouts[slot] != null ? slot : -1;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includeParent >= 0 ? includeIndex(child, includes.layouts[includeParent], nextInclude) : -1;
            if (include < 0) {
                map(component, child, slots, includes, viewsWithIds, false);
                continue;
            }
            nextInclude = include + 1;
            int target = includes.indexes[includeParent][include];
            int layoutId = includes.layoutIds[includeParent][include];
            int last = lastRootOf(group, i);
            DataBindingComponent bindingComponent = (DataBindingComponent) component;
            if (last == i) {
                slots[target] = DataBindingUtil.bind(bindingComponent, child, layoutId);
            } else {
                View[] roots = new View[last - i + 1];
                for (int k = 0; k < roots.length; k++) {
                    roots[k] = group.getChildAt(i + k);
                }
                slots[target] = DataBindingUtil.bind(bindingComponent, roots, layoutId);
                i = last;
            }
        }
    }

    /** The position in names (from first on) of the included layout whose root is child, or -1. */
    private static int includeIndex(View child, String[] names, int first) {
        if (!(child.getTag() instanceof String)) {
            return -1;
        }
        String tag = (String) child.getTag();
        if (!tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return -1;
        }
        String name = tag.substring("layout/".length(), tag.length() - 2);
        for (int i = first; i < names.length; i++) {
            if (name.equals(names[i])) {
                return i;
            }
        }
        return -1;
    }

    /** For an included merge layout: the last sibling that is one of its roots ("layout/name_1", "_2"...). */
    private static int lastRootOf(ViewGroup group, int first) {
        String firstTag = (String) group.getChildAt(first).getTag();
        String base = firstTag.substring(0, firstTag.length() - 1);
        int last = first;
        for (int i = first + 1; i < group.getChildCount(); i++) {
            Object tag = group.getChildAt(i).getTag();
            if (!(tag instanceof String) || !((String) tag).startsWith(base) || tag.equals(firstTag)) {
                break;
            }
            if (number((String) tag, base.length()) < 0) {
                break;
            }
            last = i;
        }
        return last;
    }

    private static int number(String text, int start) {
        if (start <= 0 || start >= text.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    // ---- small helpers the generated code calls ----

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static long safeUnbox(Long value) {
        return value == null ? 0L : value;
    }

    public static float safeUnbox(Float value) {
        return value == null ? 0f : value;
    }

    public static double safeUnbox(Double value) {
        return value == null ? 0d : value;
    }

    public static char safeUnbox(Character value) {
        return value == null ? '\0' : value;
    }

    public static boolean T(Boolean value) {
        return safeUnbox(value);
    }

    public static int S(Integer value) {
        return safeUnbox(value);
    }

    public static int getColorFromResource(View view, int colorId) {
        return view.getContext().getColor(colorId);
    }

    public static int G(View view, int colorId) {
        return getColorFromResource(view, colorId);
    }

    public static <T> T getFromArray(T[] array, int index) {
        return array == null || index < 0 || index >= array.length ? null : array[index];
    }

    /** getFromArray with its arguments the other way round. */
    public static <T> T H(int index, T[] array) {
        return getFromArray(array, index);
    }

    public static int getBuildSdkInt() {
        return SDK_INT;
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
                                                                  ViewGroup parent, boolean attachToParent,
                                                                  Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    public static ViewDataBinding K(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent,
                                    Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
