package SelvoFen.I3;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** androidx.databinding.ViewDataBinding with the short names the generated bindings call. */
public abstract class N extends ViewDataBinding {
    protected N(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** ViewDataBinding.IncludedLayouts. */
    public static class i extends IncludedLayouts {
        public i(int bindingCount) {
            super(bindingCount);
        }
    }

    public static int A() {
        return getBuildSdkInt();
    }

    public static int A0(@Nullable Integer boxed) {
        return safeUnbox(boxed);
    }

    public static int B(View view, int resourceId) {
        return getColorFromResource(view, resourceId);
    }

    public static boolean D0(@Nullable Boolean boxed) {
        return safeUnbox(boxed);
    }

    public static <T extends ViewDataBinding> T a0(@NonNull LayoutInflater inflater, @LayoutRes int layoutId,
                                                   @Nullable ViewGroup parent, boolean attachToParent,
                                                   @Nullable Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static Object[] e0(DataBindingComponent bindingComponent, View root, int numBindings,
                              IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public static Object[] f0(DataBindingComponent bindingComponent, View[] roots, int numBindings,
                              IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, roots, numBindings, includes, viewsWithIds);
    }

    public static ViewDataBinding p(Object bindingComponent, View view, @LayoutRes int layoutId) {
        return bind(bindingComponent, view, layoutId);
    }

    public static void u(ViewDataBinding other) {
        executeBindingsOn(other);
    }
}
