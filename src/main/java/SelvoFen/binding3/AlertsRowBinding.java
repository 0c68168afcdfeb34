/*
 * Binds a row layout's title text view and root linear layout into the inherited fields and holds
 * no variables of its own. The public constructor has mapBindings collect the views into a
 * two-slot array, and the array constructor hands them to the superclass and triggers a first
 * rebind. mDirtyFlags is the only state. It starts at -1, invalidateAll sets it to 1, and
 * executeBindings clears it, so hasPendingBindings is true exactly between an invalidation and the
 * next binding pass.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;

public class AlertsRowBinding extends LcmAlertErrorViewBinding {
    @Nullable
            public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
            public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The title view is placed at slot 1 of the mapped array, and the constructor below reads
        // the root layout from slot 0.
        sparseIntArray.put(R.id.alerts_row_contents_title_text, 1);
    }

    public AlertsRowBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 2 is the size of the array that mapBindings fills, one slot for each bound view.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public AlertsRowBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[1], (LinearLayout) objArr[0]);
        // Sets every bit first, then invalidateAll below narrows the flags to 1 and schedules a
        // rebind.
        this.mDirtyFlags = -1L;
        // Clears the root layout's tag after mapping has used it to find the view.
        this.errorLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Any variable id reports as handled, and the value is neither stored nor marked dirty.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply to views, so a binding pass only resets the flags.
            this.mDirtyFlags = 0L;
        }
    }
}
