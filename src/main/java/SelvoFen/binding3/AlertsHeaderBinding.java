/*
 * Data binding for a header layout that maps three views into slots, hands slots 1 and 2 to the
 * superclass and keeps the root itself. It has no variables or observed fields, so its only state
 * is the dirty flag that invalidateAll sets and executeBindings clears.
 */
package SelvoFen.binding3;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;

/**
 * Data binding with no includes. Slot 0 is the RelativeLayout root, slot 1 the action tile and
 * slot 2 the list container, matching the count of 3 passed to mapBindings.
 */
public class AlertsHeaderBinding extends AlertsContainerBinding {
    
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    
    @androidx.annotation.NonNull
    public final RelativeLayout alertsRoot;
    
    public AlertsHeaderBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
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
        // Stores this binding on the root view so it can be found from that view.
        this.setRootTag(root);
        invalidateAll();
    }
    
    /**
     * Any non-zero flag counts as pending work, including the initial -1 and the 1 set by invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public void invalidateAll() {
        // Sets the flag to 1 and requests a rebind, which later reaches executeBindings.
        synchronized (this) { this.mDirtyFlags = 1L; }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        // Returns true for any id without storing the value.
        return true;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        // With nothing to bind, clearing the flag is the whole step; after it hasPendingBindings
        // returns false.
        synchronized (this) { this.mDirtyFlags = 0L; }
    }
    
    static {
        // No included layouts, so null is what mapBindings receives.
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alerts_header_action_tile, 1);
        sViewsWithIds.put(R.id.alerts_list_container, 2);
    }
}
