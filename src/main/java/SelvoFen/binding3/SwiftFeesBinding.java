/*
 * Concrete data binding for a fees layout whose root is a ScrollView. It maps six child views by
 * id into a seven-slot array, with slot 0 being the root, and passes them to the superclass
 * constructor. The layout has no variables or observed fields, so onFieldChange reports no change
 * and executeBindings only clears the dirty flags. Construction ends in invalidateAll, which sets
 * a flag and requests a rebind.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SwiftFeesBinding extends WireViewPageBottomsheetBinding {
    @Nullable
    public static final IncludedLayouts includes = null;
    // View id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;
    @NonNull
    public final ScrollView mboundView0;

    static {
        // Indices 1 to 6 must match the objArr positions read in the array constructor. For
        // example, index 3 is cast there to the text-input layout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.other_fees_title_text, 1);
        viewIdMap.put(R.id.other_fee_header_text, 2);
        viewIdMap.put(R.id.swift_code_input, 3);
        viewIdMap.put(R.id.swift_error, 4);
        viewIdMap.put(com.qualtrics.R.id.cancel_button, 5);
        viewIdMap.put(R.id.view_fees_button, 6);
    }

    public SwiftFeesBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 is the array size: the root at 0 plus the six mapped ids. includes is null because the
        // layout includes no other layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is pending. After construction the value is 1 until
            // executeBindings runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the value 1 is used. requestRebind runs after the lock is released.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, executing bindings only clears the pending state.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    public SwiftFeesBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {

        // Array slots are passed in superclass parameter order: 5, 2, 1, 3, 4, 6.
        super(dataBindingComponent, view, 0, ((RippleButton) objArr[5]), (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[1], (PncTextInputLayout) objArr[3], (AppCompatTextView) objArr[4], (RippleButton) objArr[6]);
        // -1 sets every bit. invalidateAll below then replaces it with 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ScrollView) objArr[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so later lookups for that view find
        // it.
        setRootTag(view);
        invalidateAll();
    }
}
