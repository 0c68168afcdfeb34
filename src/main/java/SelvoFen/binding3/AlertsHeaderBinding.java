package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;

/**
 * Data binding with no includes. Slot 0 is the RelativeLayout root, slot 1 the action tile and
 * slot 2 the list container, matching the count of 3 passed to e0.
 */
public class AlertsHeaderBinding extends AlertsContainerBinding {
    
    @androidx.annotation.Nullable
    public static final SelvoFen.I3.N.i INCLUDES;
    
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    
    @androidx.annotation.NonNull
    public final RelativeLayout alertsRoot;
    
    public AlertsHeaderBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(
                bindingComponent,
                root,
                e0(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }
    
    public long mDirtyFlags = -1L;
    
    public AlertsHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(
                bindingComponent,
                root,
                0,
                (ActionTile) views[1],
                (LinearLayout) views[2]);
        this.alertsRoot = (RelativeLayout) views[0];
        this.alertsRoot.setTag(null);
        this.H0(root);
        b0();
    }
    
    /**
     * Any non-zero flag counts as pending work, including the initial -1 and the 1 set by b0.
     */
    @Override
    public boolean Z() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public void b0() {
        synchronized (this) { this.mDirtyFlags = 1L; }
        v0();
    }
    
    @Override
    public boolean b1(int variableId, @androidx.annotation.Nullable Object value) {
        return true;
    }
    
    @Override
    public boolean g0(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change notification ever marks this binding
        // dirty.
        return false;
    }
    
    @Override
    public void s() {
        synchronized (this) { this.mDirtyFlags = 0L; }
    }
    
    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alerts_header_action_tile, 1);
        sViewsWithIds.put(R.id.alerts_list_container, 2);
    }
}
