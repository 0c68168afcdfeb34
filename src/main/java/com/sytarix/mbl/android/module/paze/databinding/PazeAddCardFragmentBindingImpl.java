/*
 * Implements the binding for paze_add_card_fragment, which has no variables and no expressions.
 * The two-argument constructor has ViewDataBinding.mapBindings collect the root and six id-mapped
 * children into a seven-slot array. The array constructor then hands those slots to the superclass
 * fields in the order the superclass expects. The dirty flag only records that a rebind was
 * requested, and executeBindings clears it without touching any view.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.paze.PazeResources;
import com.sytarix.mbl.android.module.paze.ui.card.add.InfoCardWithText;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class PazeAddCardFragmentBindingImpl extends PazeAddCardFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child id to its slot in the mapBindings array. Slot 0 is left for the root, so the
     * six ids take slots 1 to 6 and the array size passed below is 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(PazeResources.Id.add_card_icon, 1);
        sViewsWithIds.put(PazeResources.Id.add_card_body, 2);
        sViewsWithIds.put(PazeResources.Id.add_card_title, 3);
        sViewsWithIds.put(PazeResources.Id.add_card_info, 4);
        sViewsWithIds.put(PazeResources.Id.add_card_primary_button, 5);
        sViewsWithIds.put(PazeResources.Id.add_card_secondary_button, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mRootView;

    public PazeAddCardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PazeAddCardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, the primary button is slot 5 and
        // the icon is slot 1, so each cast index must equal that view's entry in sViewsWithIds.
        super(bindingComponent, root, 0
            , (RippleButton) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (InfoCardWithText) bindings[4]
            , (RippleButton) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.mRootView = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation, and setRootTag then records this binding
        // on the root view.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets, and any nonzero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and a field change never
        // causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire binding pass, because the layout has no expressions
            // to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
