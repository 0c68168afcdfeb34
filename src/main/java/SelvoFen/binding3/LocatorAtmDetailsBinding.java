/*
 * Binds the ATM details layout through the data binding library without binding any values.
 * mapBindings fills a 9-slot array: slot 0 is the root LinearLayout and slots 1 to 8 are the views
 * keyed in viewIdToIndex. The constructor hands these, cast, to the superclass. The dirty flags
 * only mark a pending rebind, which executeBindings clears without touching any view.
 */
package SelvoFen.binding3;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;

public class LocatorAtmDetailsBinding extends LocatorAtmBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    // Views with ids, by their index in the mapped bindings array
    static {
        viewIdToIndex.put(R.id.locator_atm_detail_hours_header, 1);
        viewIdToIndex.put(R.id.locator_atm_details_no_hours, 2);
        viewIdToIndex.put(R.id.locator_atm_details_hours, 3);
        viewIdToIndex.put(R.id.locator_atm_detail_currently_open, 4);
        viewIdToIndex.put(R.id.locator_atm_detail_open_time, 5);
        viewIdToIndex.put(R.id.locator_atm_detail_services_header, 6);
        viewIdToIndex.put(R.id.locator_detail_services, 7);
        viewIdToIndex.put(R.id.locator_detail_services_view_more, 8);
    }

    public LocatorAtmDetailsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        // Nine slots cover indexes 0 to 8. The highest index put in viewIdToIndex is 8.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, includedLayouts, viewIdToIndex));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 so that hasPendingBindings() reports pending work until executeBindings() clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @androidx.annotation.Nullable Object obj) {
        // Nothing is stored, and true is reported for any variable id.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, so a field change never marks this binding dirty.
        return false;
    }

    public LocatorAtmDetailsBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots go to the superclass in its parameter order, not in slot order: slot 4 comes first
        // and slot 1 second. A view of another type in a slot fails its cast here.
        super(dataBindingComponent, view, 0, (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[6], (ConstraintLayout) objArr[3], (ConstraintLayout) objArr[2], (ExpandableLinearLayout) objArr[7], (AppCompatTextView) objArr[8]);
        // Overwritten to 1 by invalidateAll() at the end of this constructor.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(view);
        invalidateAll();
    }
}
