/*
 * Concrete binding for the manage-card fragment layout. It maps the layout's views and the
 * included rows binding, then keeps the two bindings in step. The included binding is observed as
 * local field 0, and a whole-binding change reported by it sets dirty bit 0x1. invalidateAll sets
 * bit 0x2 and also invalidates the child, and executeBindings clears the flags and runs the
 * child's pending bindings. The lifecycle owner and pending-state checks are forwarded to the
 * child.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;

import com.sytarix.mbl.android.module.paze.BR;
import com.sytarix.mbl.android.module.paze.R;

public class PazeManageCardFragmentBindingImpl extends PazeManageCardFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Four slots in all. setIncludes records that the root, slot 0, contains one include of
        // paze_manage_card_feature_rows, and that its binding goes into slot 1.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[] { "paze_manage_card_feature_rows" }, new int[] { 1 }, new int[] { R.layout.paze_manage_card_feature_rows });
        viewsWithIds = new SparseIntArray();
        // manage_card_title fills slot 2, read as bindings[2] for titleText; actionButton fills
        // slot 3.
        viewsWithIds.put(R.id.manage_card_title, 2);
        viewsWithIds.put(R.id.actionButton, 3);
    }

    public PazeManageCardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public PazeManageCardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field, which setContainedBinding below uses to observe the
        // included binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.sytarix.mbl.android.module.paze.databinding.PazeManageCardFeatureRowsBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton) bindings[3]
            );
        // Registers the rows binding as local field 0, so its change reports reach onFieldChange
        // and can set bit 0x1.
        setContainedBinding(this.featureRowsBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so an earlier 0x1 from the child is replaced by the
            // full-invalidation bit.
            dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the rows.
        this.featureRowsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (featureRowsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the child follows the same lifecycle as this binding.
        this.featureRowsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the contained rows binding; any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFeatureRows((com.sytarix.mbl.android.module.paze.databinding.PazeManageCardFeatureRowsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFeatureRows(com.sytarix.mbl.android.module.paze.databinding.PazeManageCardFeatureRowsBinding FeatureRows, int fieldId) {
        // Only a whole-binding change report from the child marks this binding dirty; other field
        // ids are ignored.
        if (fieldId == BR.allBindingId) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // This binding writes nothing into its own views, so executing it means flushing the
        // included rows binding.
        ViewDataBinding.executeBindingsOn(featureRowsBinding);
    }
}
