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

        /** setIncludes under its shortened name. */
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

    public static ViewDataBinding p(Object bindingComponent, View view, @LayoutRes int layoutId) {
        return bind(bindingComponent, view, layoutId);
    }

    public static void u(ViewDataBinding other) {
        executeBindingsOn(other);
    }

    /*
     * The generated bindings that name ViewDataBinding's members by their short names: the
     * abstract members are bridged to them (a binding written with the full names overrides those
     * and never reaches the short ones).
     */

    @Override
    public boolean hasPendingBindings() {
        return Z();
    }

    /** hasPendingBindings */
    public boolean Z() {
        return false;
    }

    @Override
    public void invalidateAll() {
        b0();
    }

    /** invalidateAll */
    public void b0() {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return b1(variableId, value);
    }

    /** setVariable */
    public boolean b1(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return g0(localFieldId, object, fieldId);
    }

    /** onFieldChange */
    public boolean g0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        s();
    }

    /** executeBindings */
    public void s() {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        G0(lifecycleOwner);
    }

    /** setLifecycleOwner */
    public void G0(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    /** requestRebind */
    protected void v0() {
        requestRebind();
    }

    /** setRootTag */
    protected void H0(View view) {
        setRootTag(view);
    }

    /** setRootTag */
    protected void I0(View[] views) {
        setRootTag(views);
    }

    /** setContainedBinding */
    protected void F0(@Nullable ViewDataBinding binding) {
        setContainedBinding(binding);
    }

    /** notifyPropertyChanged */
    public void h(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** updateLiveDataRegistration */
    protected boolean e1(int localFieldId, @Nullable LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    /** updateRegistration */
    protected boolean f1(int localFieldId, @Nullable Observable observable) {
        return updateRegistration(localFieldId, observable);
    }
}
