package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;

import com.sytarix.mbl.vwallet.ui.punchthepig.view.VWPunchThePigView;

public class PunchThePigBindingImpl extends PunchThePigTileBinding {
    @androidx.annotation.Nullable
    public static final SelvoFen.I3.N.i sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * A nonzero value means Z() reports pending work. The constructor starts at -1 (every bit
     * set), b0 sets it to 1, and s clears it to 0.
     */
    public long mDirtyFlags;

    @Override
    public boolean Z() {
        synchronized (this) {
            // Read under the same lock that b0 and s write under, so a concurrent reset is never
            // half seen.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void b0() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        v0();
    }

    @Override
    public boolean b1(int i, @androidx.annotation.Nullable Object obj) {
        // Returns true for every id and value, and nothing is stored.
        return true;
    }

    @Override
    public boolean g0(int i, Object obj, int i2) {
        return false;
    }

    public PunchThePigBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        this(dataBindingComponent, view, SelvoFen.I3.N.e0(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void s() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public PunchThePigBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // objArr[0] must be a VWPunchThePigView, or this cast throws ClassCastException.
        super(dataBindingComponent, view, 0, (VWPunchThePigView) objArr[0]);
        this.mDirtyFlags = -1;
        this.punchThePigView.setTag(null);
        H0(view);
        b0();
    }
}
