/*
 * A concrete data binding for the make-payment layout, with no bound variables or expressions. The
 * constructor asks the library to map the layout's views into a five-slot array and hands the
 * button, accordion and title slots to the base class. dirtyFlags is the only mutable state:
 * invalidateAll sets it and requests a rebind, executeBindings just clears it, and every access is
 * synchronized on the binding.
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

import com.sytarix.mbl.android.module.mortgage.MortgageResources.Ids;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class MortgageMakePaymentFragmentBinding extends MortgageMakePaymentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the bindings array: the accordion to 2, the title to 3 and the
     * button to 4. Slots 0 and 1 are read below as the scroll view and the content layout.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ConstraintLayout contentLayout;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(Ids.makePaymentAccordion, 2);
        sparseIntArray.put(Ids.makePaymentTitle, 3);
        sparseIntArray.put(Ids.makePaymentButton, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the base is given a local field count of 0, so
        // there is never a change to report.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every variable id without storing the value.
        return true;
    }

    public MortgageMakePaymentFragmentBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    public MortgageMakePaymentFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The included accordion is bound only when slot 2 was filled; otherwise null is passed in
        // its place.
        super(dataBindingComponent, view, 0, (RippleButton) bindings[4], bindings[2] != null ? MortgageAccordionBinding.bind((View) bindings[2]) : null, (AppCompatTextView) bindings[3]);
        // -1 sets every flag bit until invalidateAll below narrows the value to 1, and the first
        // executeBindings then clears it to 0.
        this.dirtyFlags = -1;
        ScrollView scrollView = (ScrollView) bindings[0];
        this.scrollView = scrollView;
        // Tags the library read while mapping are cleared so that they do not stay on the views.
        scrollView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.contentLayout = constraintLayout;
        constraintLayout.setTag(null);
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
