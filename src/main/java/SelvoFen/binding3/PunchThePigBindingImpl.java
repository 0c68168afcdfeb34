package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;

import com.sytarix.mbl.vwallet.ui.punchthepig.view.VWPunchThePigView;

public class PunchThePigBindingImpl extends PunchThePigTileBinding {
    @SelvoFen.W.Q
    public static final SelvoFen.I3.N.i sIncludes = null;
    @SelvoFen.W.Q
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
    public boolean b1(int i, @SelvoFen.W.Q Object obj) {
        // Returns true for every id and value, and nothing is stored.
        return true;
    }

    @Override
    public boolean g0(int i, Object obj, int i2) {
        return false;
    }

    public PunchThePigBindingImpl(@SelvoFen.W.Q SelvoFen.I3.l dataBindingComponent, @SelvoFen.W.O View view) {
        this(dataBindingComponent, view, SelvoFen.I3.N.e0(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void s() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public PunchThePigBindingImpl(SelvoFen.I3.l dataBindingComponent, View view, Object[] objArr) {
        // objArr[0] must be a VWPunchThePigView, or this cast throws ClassCastException.
        super(dataBindingComponent, view, 0, (VWPunchThePigView) objArr[0]);
        this.mDirtyFlags = -1;
        this.punchThePigView.setTag(null);
        H0(view);
        b0();
    }
}
