/*
 * Data-binding class for a layout whose root LinearLayout holds an included
 * awa_no_external_apps_view layout, a text view and a grid; the last three go to the superclass
 * constructor. It has no binding expressions of its own: its work is tracking dirty state and
 * forwarding executeBindings, hasPendingBindings, invalidateAll and lifecycle owner changes to the
 * included binding held in footerBinding. The constructor maps the views, registers the included
 * binding, tags the root and calls invalidateAll so the first binding pass runs.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.layouts.UniformColumnGridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class AwaManageAccountsBinding extends AwaMultipleAppsViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Four slots match the four views mapped by mapBindings; slot 0, the root, contains the
        // include whose binding is stored in slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"awa_no_external_apps_view"}, new int[]{1}, new int[]{R.layout.awa_no_external_apps_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views with IDs but no expressions get fixed slots, 2 for the text and 3 for the grid,
        // matching the casts in the three-argument constructor.
        sparseIntArray.put(R.id.awa_manage_accounts_text, 2);
        sparseIntArray.put(R.id.awa_grid_layout, 3);
    }

    public AwaManageAccountsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, INCLUDES, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the included binding runs, so a change
            // reported during that run marks this binding dirty again.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.footerBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.footerBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the bit used for a full invalidation; bit 1 is set separately by
            // onChangeViewModel.
            this.mDirtyFlags = 2L;
        }
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the included binding, is observed; the 1 passed to the superclass
        // constructor is that field count.
        if (i != 0) {
            return false;
        }
        return onChangeViewModel((NoExternalAppsViewBinding) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public AwaManageAccountsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (UniformColumnGridLayout) objArr[3], (TextView) objArr[2], (NoExternalAppsViewBinding) objArr[1]);
        this.mDirtyFlags = -1L;
        setContainedBinding(this.footerBinding);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final boolean onChangeViewModel(NoExternalAppsViewBinding noExternalAppsViewBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
