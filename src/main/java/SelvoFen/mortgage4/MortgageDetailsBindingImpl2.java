/*
 * Connects the mortgage details layout to a concrete data binding. mapBindings collects 13 views
 * into an array. The array constructor passes slots 2 to 12 to the parent class, wrapping the
 * nested layouts through their bind methods, and keeps slots 0 and 1 as the root scroll view and
 * layout. The binding holds no variables, so its dirty flag only records whether a rebind is
 * pending. The constructor ends with invalidateAll, which sets the flag and requests a rebind, and
 * executeBindings clears it again.
 */
package SelvoFen.mortgage4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.mortgage.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;

public class MortgageDetailsBindingImpl2 extends MortgageDetailsDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // No included layouts are declared, so each nested layout here is reached as a plain view
        // and wrapped later by its own bind method.
        includes = null;
        // Maps each view id in the layout to its slot in the bindings array. Slots 0 and 1 are not
        // listed here; the array constructor reads them as the scroll view and the root layout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.header, 2);
        viewsWithIds.put(R.id.summary, 3);
        viewsWithIds.put(R.id.payment, 4);
        viewsWithIds.put(R.id.term, 5);
        viewsWithIds.put(R.id.rate, 6);
        viewsWithIds.put(R.id.fee, 7);
        viewsWithIds.put(R.id.info, 8);
        viewsWithIds.put(R.id.row, 9);
        viewsWithIds.put(R.id.detailsFooter, 10);
        viewsWithIds.put(R.id.titleText, 11);
        viewsWithIds.put(R.id.buttonBar, 12);
    }

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so the binding reads as pending before the first executeBindings.
     * hasPendingBindings only tests for nonzero, so any set bit counts.
     */
    public long dirtyFlags = -1L;

    public MortgageDetailsBindingImpl2(@Nullable DataBindingComponent bindingComponent,
            @NonNull View view) {
        // The 13 given to mapBindings is the array length, and it must exceed the highest slot,
        // 12, used in viewsWithIds.
        this(
                bindingComponent,
                view,
                mapBindings(bindingComponent, view, 13, includes, viewsWithIds)
        );
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so callers on different threads see a consistent value.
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
        // requestRebind runs outside the lock. It schedules executeBindings, which later resets
        // the flag to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No values are written to the views here. Running it only clears the pending state, so
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public MortgageDetailsBindingImpl2(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // A slot that holds a nested layout is passed through that layout's bind method when
        // mapBindings found a view for it, and is passed as null otherwise. Slots 11, 12 and 10
        // are cast straight to their widget types.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[11],
                bindings[8] != null ? MortgageInfoBinding.bind((View) bindings[8]) : null,
                bindings[2] != null ? MortgageHeaderBinding.bind((View) bindings[2]) : null,
                bindings[3] != null ? MortgageSummaryBinding2.bind((View) bindings[3]) : null,
                bindings[6] != null ? MortgagePaymentBinding.bind((View) bindings[6]) : null,
                bindings[7] != null ? MortgageRateBinding.bind((View) bindings[7]) : null,
                bindings[5] != null ? MortgageFeeBinding.bind((View) bindings[5]) : null,
                bindings[4] != null ? MortgageTermBinding.bind((View) bindings[4]) : null,
                (HorizontalButtonBar) bindings[12],
                bindings[9] != null ? MortgageRowBinding2.bind((View) bindings[9]) : null,
                (AppCompatTextView) bindings[10]
        );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the view's tag once the view has been taken from the array.
        this.scrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // setRootTag links this binding to the root view, so looking the binding up from that view
        // returns this object.
        setRootTag(view);
        // Runs last, after every field is assigned, so the first rebind it requests sees a fully
        // built binding.
        invalidateAll();
    }
}
