/*
 * Concrete data binding for a header with left and right arrow buttons, a date text and
 * total-spent texts. The constructor asks mapBindings to collect the root and the six listed child
 * ids into a seven-slot array, passes the slots to MonthsPagerBinding as typed views, and then
 * marks everything dirty. It declares no variables or observable fields, so the dirty flag is the
 * only state: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TotalSpentBinding extends MonthsPagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the array mapBindings returns, and the constructor below
        // reads the same slots; for example, slot 1 becomes the left arrow button and slot 6 the
        // right arrow button, so the two sets of numbers must stay in step. Slot 0 is the root.
        sViewsWithIds.put(R.id.sb_date_left_arrow_btn, 1);
        sViewsWithIds.put(R.id.sb_date_total_spent_info, 2);
        sViewsWithIds.put(R.id.sb_date_tv, 3);
        sViewsWithIds.put(R.id.sb_total_spent_header_tv, 4);
        sViewsWithIds.put(R.id.sb_total_spent_tv, 5);
        sViewsWithIds.put(R.id.sb_date_right_arrow_btn, 6);
    }
    /**
     * Starts at -1 with every bit set; invalidateAll in the constructor sets it to 0x1, and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1;
    public TotalSpentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root in slot 0 plus the six ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TotalSpentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        // Clears the tag mapBindings read from the root layout, then setRootTag attaches this
        // binding to root so ViewDataBinding can find the binding from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this lock, so hasPendingBindings and
        // executeBindings see a consistent value.
        synchronized(this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value, always returning true.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void executeBindings() {
        // With no variables, nothing is written to the views; clearing the flags makes
        // hasPendingBindings return false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
