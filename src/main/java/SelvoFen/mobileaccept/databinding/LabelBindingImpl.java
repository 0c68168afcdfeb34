/*
 * Binds a layout whose only view is its root AppCompatTextView, as a subclass of
 * PaymentHistoryBinding. With no variables and no observed fields, executeBindings only clears the
 * dirty flag that invalidateAll sets to 1.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class LabelBindingImpl extends PaymentHistoryBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No ids are looked up; with one slot, mapBindings fills only slot 0, the root.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds = null;
    @androidx.annotation.NonNull
    public final AppCompatTextView label;
    /**
     * -1 keeps the binding dirty until executeBindings() first runs.
     */
    public long dirtyFlags = -1;

    public LabelBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public LabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The root itself is the label, so the same view is both the bound field and the view
        // tagged by setRootTag.
        this.label = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.label.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, leaving the binding pending until
        // executeBindings runs.
        invalidateAll();
    }
}
