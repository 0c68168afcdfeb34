/*
 * Concrete binding for the wire status card. The constructor maps the inflated tree into a
 * four-slot array and hands the slots to the parent binding. Dirty flags track whether a rebind is
 * pending, and because no variables or observable fields are bound, executeBindings only clears
 * those flags.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;

public class WireStatusBinding extends SmallBusinessEnrollmentModalBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child id to its slot in the bindings array; slot 0 holds the root card.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wire_status_view, 1);
        sViewsWithIds.put(R.id.wire_transfer_status, 2);
        sViewsWithIds.put(R.id.wire_smb_transfer_message, 3);
    }
    /**
     * Starts with all bits set, so pending bindings are reported until the first executeBindings
     * clears them.
     */
    public long mDirtyFlags = -1L;

    public WireStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WireStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position, not in id order: slot 3 (wire_smb_transfer_message) goes
        // first as a TextView, then slot 1 as the ImageView and slot 2 as the second TextView.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.cardView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind right after construction, so the first frame
        // runs executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial all-bits value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
