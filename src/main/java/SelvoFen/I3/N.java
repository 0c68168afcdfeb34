package SelvoFen.I3;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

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

        public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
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

    public static <T extends ViewDataBinding> T p(Object bindingComponent, View view, @LayoutRes int layoutId) {
        return bind(bindingComponent, view, layoutId);
    }

    public static void u(ViewDataBinding other) {
        executeBindingsOn(other);
    }

    // The generated bindings override either the real abstract members or their short names (Z, b0, b1,
    // g0, s); each side hands on to the other, so a binding works whichever of the two it overrides.
    @Override
    public boolean hasPendingBindings() {
        return Z();
    }

    public boolean Z() {
        return hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        b0();
    }

    public void b0() {
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return b1(variableId, value);
    }

    public boolean b1(int variableId, @Nullable Object value) {
        return setVariable(variableId, value);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return g0(localFieldId, object, fieldId);
    }

    public boolean g0(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, object, fieldId);
    }

    @Override
    protected void executeBindings() {
        s();
    }

    public void s() {
        executeBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        G0(lifecycleOwner);
    }

    public void G0(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    public void v0() {
        requestRebind();
    }

    public void h(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public void H0(View view) {
        setRootTag(view);
    }

    public void I0(View[] views) {
        setRootTag(views);
    }

    public void F0(@Nullable ViewDataBinding containedBinding) {
        setContainedBinding(containedBinding);
    }

    public boolean e1(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }
}
