/*
 * Data binding for an ATM detail screen, built on a scroll view that holds a linear layout with an
 * included header layout. The static tables tell mapBindings which of 10 array slots each view
 * lands in, and the constructor casts those slots into the parent's fields. setAlertEnabled and
 * invalidateAll set dirty bits under a lock and request a rebind. executeBindings then takes and
 * clears the bits, shows or hides the address and title text together from the Boolean, and runs
 * the header's own bindings last.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.GlobalMapView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class LocatorAtmDetailBinding2 extends LocatorAtmDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    static {
        // The included layout sits inside the view in slot 1 (the linear layout), and its binding
        // is stored in slot 4, which the constructor casts to LocatorAtmBinding.
        includes.setIncludes(1, new String[]{"locator_atm_view"}, new int[]{4}, new int[]{R.layout.locator_atm_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Views that have these ids go to slots 5 to 9: the map, name, address, distance and
        // direction views.
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.locator_location_detail_map_view, 5);
        viewIds.put(R.id.locator_atm_detail_name, 6);
        viewIds.put(R.id.locator_atm_detail_address, 7);
        viewIds.put(R.id.locator_atm_detail_distance, 8);
        viewIds.put(R.id.locator_atm_detail_direction, 9);
    }

    public LocatorAtmDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 10 entries by slot, which the
        // other constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    public LocatorAtmDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and onFieldChange handles only local
        // field 0.
        super(bindingComponent, root, 1, (LocatorAtmBinding) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7], (RippleButton) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (GlobalMapView) bindings[5], (AppCompatTextView) bindings[3]);
        // -1 sets every dirty bit until invalidateAll below narrows the mask to 4.
        this.mDirtyFlags = -1;
        // Registers the header as a child binding so it is rebound along with this one.
        setContainedBinding(this.header);
        // Clears the tags that mapBindings used to locate views, so the views carry no stale
        // marker.
        this.addressText.setTag(null);
        ScrollView scrollView = (ScrollView) bindings[0];
        this.mboundView0 = scrollView;
        scrollView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.mboundView1 = linearLayout;
        linearLayout.setTag(null);
        this.titleText.setTag(null);
        // Tags the root so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header would otherwise not observe the same lifecycle as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is shared with setters that may run on other threads, so it is read under
        // the same lock they use.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside the mask 6 that executeBindings tests, so a full invalidate also
            // reapplies the visibility.
            this.mDirtyFlags = 4;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the header binding, so the object is cast back to LocatorAtmBinding.
        return onChangeViewModel((LocatorAtmBinding) object, fieldId);
    }

    public final boolean onChangeViewModel(LocatorAtmBinding viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 is outside mask 6, so a header change marks the binding as pending without
                // touching the text visibility.
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 69 is the variable id this binding accepts for the alert flag, and any other id returns
        // false without storing anything.
        if (69 != variableId) {
            variableSet = false;
        } else {
            setAlertEnabled((Boolean) variable);
        }
        return variableSet;
    }

    @Override
    public void setAlertEnabled(@Nullable Boolean AlertEnabled) {
        this.mAlertEnabled = AlertEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(69);
        // notifyPropertyChanged informs observers first, then requestRebind schedules
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        int addressTextVMVisibilityInt2;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking a snapshot and clearing under the lock means a setter that runs during
            // binding sets fresh bits for the next pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        Boolean AlertEnabled = this.mAlertEnabled;
        // Mask 6 is bit 2 (alert changed) plus bit 4 (invalidate all).
        long j = 6 & dirtyFlags;
        if (j != 0) {
            // safeUnbox turns a null Boolean into false, so setAlertEnabled(null) hides both text
            // views.
            boolean isAlertEnabled = ViewDataBinding.safeUnbox(AlertEnabled);
            if (j != 0) {
                if (isAlertEnabled) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so for example true gives 0 and shows the
            // address and title.
            if (isAlertEnabled) {
                addressTextVMVisibilityInt2 = 0;
            } else {
                addressTextVMVisibilityInt2 = 8;
            }
        } else {
            addressTextVMVisibilityInt2 = 0;
        }
        if ((dirtyFlags & 6) != 0) {
            // Both text views always share one visibility value.
            this.addressText.setVisibility(addressTextVMVisibilityInt2);
            this.titleText.setVisibility(addressTextVMVisibilityInt2);
        }
        ViewDataBinding.executeBindingsOn(this.header);
    }
}
