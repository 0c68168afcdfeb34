package SelvoFen.binding3;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.sytarix.mbl.vwallet.ui.punchthepig.view.VWPunchThePigView;

public class PunchThePigBindingImpl extends PunchThePigTileBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * A nonzero value means hasPendingBindings() reports pending work. The constructor starts at -1 (every bit
     * set), invalidateAll sets it to 1, and executeBindings clears it to 0.
     */
    public long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a concurrent reset is never
            // half seen.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @androidx.annotation.Nullable Object obj) {
        // Returns true for every id and value, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public PunchThePigBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public PunchThePigBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // objArr[0] must be a VWPunchThePigView, or this cast throws ClassCastException.
        super(dataBindingComponent, view, 0, (VWPunchThePigView) objArr[0]);
        this.mDirtyFlags = -1;
        this.punchThePigView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
