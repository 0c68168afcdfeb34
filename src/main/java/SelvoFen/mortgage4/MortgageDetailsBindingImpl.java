/*
 * Concrete binding for mortgage_details. The single-view constructor calls mapBindings to gather
 * 14 views into an array by slot: slots 0 and 1 hold the root ScrollView and an inner
 * ConstraintLayout, and slots 2 to 13 come from the viewsWithIds table. The array constructor
 * passes those slots to the superclass, turning each section container into its nested binding,
 * then clears the view tags, sets the root tag and calls invalidateAll. The layout binds no
 * variables or expressions, so mDirtyFlags is the only state, and executeBindings just resets it.
 */
package SelvoFen.mortgage4;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.mortgage.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class MortgageDetailsBindingImpl extends AbstractMortgageDetailsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Starts at -1, with every bit set, so a new instance reports pending bindings until
     * executeBindings first runs.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final ScrollView mboundView0;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.headerContainer, 2);
        viewsWithIds.put(R.id.summaryContainer, 3);
        viewsWithIds.put(R.id.footerContainer, 4);
        viewsWithIds.put(R.id.paymentContainer, 5);
        viewsWithIds.put(R.id.termContainer, 6);
        viewsWithIds.put(R.id.rateContainer, 7);
        viewsWithIds.put(R.id.feeContainer, 8);
        viewsWithIds.put(R.id.sectionContainer, 9);
        viewsWithIds.put(R.id.valueView, 10);
        viewsWithIds.put(R.id.barrierView, 11);
        viewsWithIds.put(R.id.detailsTitleView, 12);
        viewsWithIds.put(R.id.actionButton, 13);
    }

    public MortgageDetailsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 14 is the array size. It covers slots 0 to 13, one more than the highest slot in
        // viewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, includes, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings hold when
        // they write them.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit. requestRebind then schedules executeBindings, which clears
            // the bit.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags; no view is updated because the layout binds no expressions.
            this.mDirtyFlags = 0L;
        }
    }

    public MortgageDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each section container slot is null-checked before its binding's bind is called, so a
        // missing container gives a null nested binding rather than an exception. Plain views are
        // cast directly: for example, slot 9 becomes sectionBinding through
        // MortgageInfoBinding.bind, and slot 10 becomes valueView.
        super(dataBindingComponent, view, 0, (AppCompatTextView) objArr[12], objArr[9] != null ? MortgageInfoBinding.bind((View) objArr[9]) : null, (Barrier) objArr[11], objArr[4] != null ? MortgageSummaryBinding2.bind((View) objArr[4]) : null, objArr[7] != null ? MortgageRateBinding.bind((View) objArr[7]) : null, objArr[8] != null ? MortgageFeeBinding.bind((View) objArr[8]) : null, objArr[6] != null ? MortgageTermBinding.bind((View) objArr[6]) : null, objArr[2] != null ? MortgageHeaderBinding.bind((View) objArr[2]) : null, objArr[5] != null ? MortgagePaymentBinding.bind((View) objArr[5]) : null, objArr[3] != null ? MortgageSummaryBinding.bind((View) objArr[3]) : null, (RippleButton) objArr[13], (AppCompatTextView) objArr[10]);
        ScrollView scrollView = (ScrollView) objArr[0];
        this.mboundView0 = scrollView;
        // The binding tags on these views are cleared once mapBindings has used them to place the
        // views in the array.
        scrollView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.mboundView1 = constraintLayout;
        constraintLayout.setTag(null);
        // setRootTag stores this binding on the root view so the framework can find it again for
        // that view. invalidateAll comes last, so the first binding pass runs only after every
        // field is set.
        setRootTag(view);
        invalidateAll();
    }
}
