/*
 * Data binding for a location row, where the single Boolean variable `expanded` controls whether
 * `phoneText` is shown. The setter marks bit 0x1 and requests a rebind; `invalidateAll` marks 0x2.
 * `executeBindings` unboxes `expanded` and sets the visibility whenever either bit is dirty. The
 * binding has no observable fields, so it rebinds only when its variable is set or everything is
 * invalidated.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.fico.view.PncpayCircularTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LocationItemBinding extends LocatorLocationDetailsRowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids listed here get indexes 2 to 6; indexes 0 and 1 are the root layout and the view
        // the constructor clears the tag on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_number_view, 2);
        sViewsWithIds.put(R.id.location_name_view, 3);
        sViewsWithIds.put(R.id.location_address_view, 4);
        sViewsWithIds.put(R.id.location_open_time_view, 5);
        sViewsWithIds.put(R.id.location_distance_view, 6);
    }
    // variables
    public long mDirtyFlags = -1L;

    public LocationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LocationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable slots, which is why `onFieldChange` always returns false.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (PncpayCircularTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clearing the tags removes the binding tags that were only needed to find these views
        // while the array was being mapped.
        this.phoneText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is full invalidation; the 0x3 test in `executeBindings` covers it together
            // with the `expanded` bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable id 69 = expanded
        boolean variableSet = true;
        // Only id 69 is accepted; any other id returns false and leaves the row unchanged.
        if (69 == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(@Nullable Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            // Setting null is allowed: `executeBindings` unboxes it as false, which hides the
            // phone text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter running during the bind
            // queues another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean expanded = this.expanded;
        boolean isExpanded = false;
        int expandedViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x3L) != 0) {

            // read safeUnbox(expanded)
            isExpanded = ViewDataBinding.safeUnbox(expanded);
        // Marks which side of the visibility conditional applies: 0x8 for expanded, 0x4 for
        // collapsed.
        if ((dirtyFlags & 0x3L) != 0) {
            if(isExpanded) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
            // read View.VISIBLE : View.GONE
            expandedViewVISIBLEViewGONE = isExpanded ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only `phoneText` depends on `expanded`; the other row views are never changed by
            // this binding.
            this.phoneText.setVisibility(expandedViewVISIBLEViewGONE);
        }
    }
}
