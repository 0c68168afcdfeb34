/*
 * Concrete binding for a layout in which a card holds four action tiles separated by three
 * dividers. It declares no bindable variables: setVariable accepts any id without storing it,
 * onFieldChange ignores changes, and executeBindings only clears the dirty flag. The two-argument
 * constructor resolves the views into an array through sViewsWithIds. It then hands them to
 * ActionTilesBinding and invalidates once.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;

public class PaymentActionsBinding extends ActionTilesBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the array that mapBindings fills, with the root at slot
        // 0. Each index must match a cast in the three-argument constructor; for example,
        // firstActionTile at 2 is read as (ActionTile) bindings[2].
        sViewsWithIds.put(ResourceIds.id.actionCard, 1);
        sViewsWithIds.put(ResourceIds.id.firstActionTile, 2);
        sViewsWithIds.put(ResourceIds.id.firstDivider, 3);
        sViewsWithIds.put(ResourceIds.id.secondActionTile, 4);
        sViewsWithIds.put(ResourceIds.id.secondDivider, 5);
        sViewsWithIds.put(ResourceIds.id.thirdActionTile, 6);
        sViewsWithIds.put(ResourceIds.id.thirdDivider, 7);
        sViewsWithIds.put(ResourceIds.id.fourthActionTile, 8);
    }

    // dirty flag
    public long dirtyFlags = -1;

    public PaymentActionsBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 is the array size: the root at slot 0 plus the eight ids mapped at slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PaymentActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.view.View) bindings[3]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[7]
                , (ActionTile) bindings[8]
                , (CardView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ActionTile) bindings[2]
                , (ActionTile) bindings[4]
                , (ActionTile) bindings[6]
        );
        // The root's tag is cleared, and setRootTag then associates this binding with the root
        // view.
        this.rootLayout.setTag(null);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a rebind changes no view and only marks the binding as
        // clean.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
