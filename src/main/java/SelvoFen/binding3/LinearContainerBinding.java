/*
 * Maps the root container and the primary text found by ID, then passes both to the parent
 * binding. The pending-binding cycle still runs once after construction and only clears its flag.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sytarix.ecommerce.mobile.R;

/**
 * Data binding for a layout whose mapped views are the root container and its primary text; it
 * declares no variables and binds nothing.
 */
public class LinearContainerBinding extends NoExternalAppsViewBinding {

    @Nullable
    public static final IncludedLayouts sBindingComponent = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is found by this ID, while slot 0 is the root itself.
        sViewsWithIds.put(R.id.primary_text_view, 1);
    }

    /**
     * Starts at -1 so hasPendingBindings is true during construction. invalidateAll then sets it
     * to 1, and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1;

    public LinearContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: bindings[0] is the root LinearLayout passed up as container, bindings[1] the
        // primary text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sBindingComponent, sViewsWithIds));
    }
    public LinearContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, since nothing here is observed.
        super(bindingComponent, root, 0
              , (LinearLayout) bindings[0]
              , (TextView) bindings[1]
        );
        // Clears the tag that data binding placed on the root for mapping, now that it has been
        // read.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }


}
