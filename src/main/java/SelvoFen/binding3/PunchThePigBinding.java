package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.punchthepig.view.VWPunchThePigView;

/**
 * This binding holds no variables; its only state is the dirty flag.
 */
public class PunchThePigBinding extends PunchThePigFullViewBinding {
    @androidx.annotation.Nullable
    public static final SelvoFen.I3.N.i sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // punch_the_pig_view is registered at index 1. The constructor reads bindings[1] as
        // VWPunchThePigView and bindings[0] as the root FrameLayout, and the 2 passed to e0
        // matches those two slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.punch_the_pig_view, 1);
    }

    public PunchThePigBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, SelvoFen.I3.N.e0(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public PunchThePigBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (VWPunchThePigView) bindings[1], (FrameLayout) bindings[0]);
        // -1 sets every bit, so the binding starts fully dirty.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        H0(root);
        b0();
    }

    @Override
    public boolean Z() {
        // Every read and write of mDirtyFlags is synchronized on this.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void b0() {
        synchronized (this) {
            // Any nonzero value counts as dirty in Z, and s clears it back to 0.
            this.mDirtyFlags = 1L;
        }
        v0();
    }

    @Override
    public boolean b1(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every variable ID while storing nothing.
        return true;
    }

    @Override
    public boolean g0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void s() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
