/*
 * Data-binding implementation for the pay day modal. It declares no variables. It gathers nine
 * views into an array and hands them to its superclass. sViewsWithIds maps eight view ids to array
 * slots 1 to 8, and slot 0 is passed on as the content layout. mDirtyFlags is the only state here:
 * every method reads and writes it under the instance lock. It marks whether a binding pass is
 * still pending, and executeBindings clears it without changing any view.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.qualtrics.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PayDayModalBindingImpl extends VwBbvaPayDayModalBinding {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. The superclass
     * arguments below read the same slot numbers, so an index changed here must also be changed
     * there.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports work even before
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(com.sytarix.ecommerce.mobile.R.id.pay_day_modal_layout, 2);
        sViewsWithIds.put(com.sytarix.ecommerce.mobile.R.id.pay_day_modal_iv, 3);
        sViewsWithIds.put(com.sytarix.ecommerce.mobile.R.id.pay_day_modal_title, 4);
        sViewsWithIds.put(com.sytarix.ecommerce.mobile.R.id.pay_day_modal_text, 5);
        sViewsWithIds.put(com.sytarix.ecommerce.mobile.R.id.pay_day_modal_add_btn, 6);
        sViewsWithIds.put(com.sytarix.ecommerce.mobile.R.id.pay_day_modal_save_for_later_btn, 7);
        sViewsWithIds.put(com.sytarix.ecommerce.mobile.R.id.horizontal_guideline, 8);
    }

    public PayDayModalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: slot 0 plus the eight slots registered in the
        // static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PayDayModalBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[8]
                , (RippleButton) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (RippleButton) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ScrollView) bindings[1]
        );
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind. executeBindings then clears it on the
        // next pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the starting -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing, so a call never reports an unknown
        // variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, so after this call hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }
}
