/*
 * Data binding for a live-engage layout with a LinearLayout root. Tagged views are mapped into a
 * four-slot array, and slots 1 to 3 are passed to the LiveEngageBinding superclass. No variables
 * or observed fields are handled, so a rebind only resets dirtyFlags: the constructor marks the
 * binding dirty through invalidateAll, which requests a rebind, and executeBindings later clears
 * the flags to zero, which hasPendingBindings then reports as false.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import com.sytarix.ecommerce.mobile.R;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LiveEngageBinding2 extends LiveEngageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;
    @Nonnull
    public final LinearLayout root;

    static {
        // Maps each child view ID to its slot in the array built by mapBindings; slot 0 holds the
        // root, as the constructor reads it.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.live_engage_push_permission_banner, 1);
        viewIndexes.put(R.id.liveengage_container, 2);
        viewIndexes.put(R.id.sub_title, 3);
    }

    public LiveEngageBinding2(@Nullable DataBindingComponent dataBindingComponent, @Nonnull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includes, viewIndexes));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    public LiveEngageBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The banner slot is null when that view was not mapped, and the superclass then receives
        // null instead of a nested banner binding; the container and subtitle slots are cast
        // without a null check.
        super(dataBindingComponent, view, 0, bindings[1] != null ? LiveEngagePushPermissionsBannerBinding.bind((View) bindings[1]) : null, (FragmentContainerView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.root = linearLayout;
        // Removes the tag left on the root by mapping, then registers this binding on the root
        // view.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
