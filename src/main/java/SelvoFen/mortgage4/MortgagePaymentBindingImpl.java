/*
 * Implements the payment layout's binding, which includes the details layout and wraps an icon.
 * The static tables tell mapBindings that the view in slot 1 holds an include whose binding goes
 * to slot 3, and that the icon view goes to slot 2. The constructor passes slot 3 to the parent as
 * headerBinding and wraps slot 2 with MortgageIconBinding.bind. The lifecycle owner, pending
 * checks, invalidation and execution are all forwarded to headerBinding so the included layout is
 * rebound with this one. Local field 0 sets a dirty bit when it reports a change to all
 * properties.
 */
package SelvoFen.mortgage4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.sytarix.mbl.android.module.accounts.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.mortgage.R;

public class MortgagePaymentBindingImpl extends MortgagePaymentBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Sized 4 to match the array length given to mapBindings. setIncludes registers one
        // include, named mortgage_details, inside the view in slot 1; its binding lands in slot 3
        // and is built from R.layout.mortgage_details.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(
                1,
                new String[] {"mortgage_details"},
                new int[] {3},
                new int[] {R.layout.mortgage_details }
        );
        viewsWithIds = new SparseIntArray();
        // Only the icon is found by id. Slots 0 and 1 are the scroll view and root layout, and
        // slot 3 is filled by the include.
        viewsWithIds.put(R.id.paymentIcon, 2);
    }

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * onChangeViewModel sets bit 0x1 and invalidateAll sets 0x2. The starting value of -1 marks
     * everything pending before the first execution.
     */
    public long dirtyFlags = -1L;

    public MortgagePaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View view) {
        this(
                bindingComponent,
                view,
                mapBindings(bindingComponent, view, 4, includes, viewsWithIds)
        );
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding uses the same lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included binding counts as pending here, even when this
        // binding's own flags are 0.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 outright, replacing any other set bits. The value is nonzero either way,
            // so hasPendingBindings reports true until executeBindings runs.
            dirtyFlags = 2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, matching the count of 1 given to the parent constructor.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(
                        (AbstractMortgageDetailsBinding) object,
                        fieldId
                );
        }
        return false;
    }
    public final boolean onChangeViewModel(
            AbstractMortgageDetailsBinding viewModel,
            int fieldId) {
        // Only a change to all properties (BR._all) marks this binding dirty. A change to a single
        // property returns false, so no rebind follows.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's own flags are cleared.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    public MortgagePaymentBindingImpl(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // Slot 3 holds the binding mapBindings built for the include. The count of 1 reserves the
        // local field that onFieldChange handles as id 0.
        super(bindingComponent, view, 1, (AbstractMortgageDetailsBinding) bindings[3],
                bindings[2] != null ? MortgageIconBinding.bind((View) bindings[2]) : null
        );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // setContainedBinding makes this binding the container of headerBinding, so a rebind the
        // included layout requests is handled through this one.
        setContainedBinding(this.headerBinding);
        setRootTag(view);
        // invalidateAll also invalidates headerBinding, so both are rebound on the first pass.
        invalidateAll();
    }
}
