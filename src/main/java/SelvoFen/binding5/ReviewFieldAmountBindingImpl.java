/*
 * Shows one label and a BigDecimal amount from a LabelBigDecimalPair in two text views under a
 * ConstraintLayout. setViewModel stores the pair in mViewModel and marks bit 1, and invalidateAll
 * sets bit 2. executeBindings clears the bits and, if either was set, writes the label text and
 * passes the amount to AmountTextBindings.setAmountText. There are no included layouts and no
 * observed fields.
 */
package SelvoFen.binding5;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import java.math.BigDecimal;

import SelvoFen.binding4.AmountTextBindings;
import SelvoFen.accounttile.LabelBigDecimalPair;
import com.sytarix.mbl.android.module.accounts.BR;

public class ReviewFieldAmountBindingImpl extends LabelValuePairBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds = null;
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind. The constructor's call to invalidateAll()
     * replaces this all-ones start value with 2.
     */
    public long dirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    public ReviewFieldAmountBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root ) {
        // There are three slots: 0 is rootLayout, 1 is labelText and 2 is valueText, as cast in
        // the next constructor.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 3, includes, viewsWithIds ) );
    }

    public ReviewFieldAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so onFieldChange has nothing to dispatch and returns false.
        super( bindingComponent, root, 0
               , (MaterialTextView) bindings[ 1 ]
               , (MaterialTextView) bindings[ 2 ]
        );
        // initialize components
        this.labelText.setTag( null );
        this.rootLayout = (ConstraintLayout) bindings[ 0 ];
        this.rootLayout.setTag( null );
        this.valueText.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized ( this ) {
            if ( dirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized ( this ) {
            // This assigns rather than ORs. Since 2 & 3 is non-zero, the next executeBindings() pass rewrites
            // both texts even with no view model set.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Only BR.viewModel is accepted, and a non-null value that is not a
            // LabelBigDecimalPair fails the cast.
            setViewModel( (LabelBigDecimalPair) variable );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable LabelBigDecimalPair viewModel) {
        // The pair is stored outside the lock, and only the flag is synchronized. setVariable
        // routes here too, so both paths mark bit 1 and request a rebind.
        this.mViewModel = viewModel;
        synchronized ( this ) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged( BR.viewModel );
        super.requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        synchronized ( this ) {
            // The flags are taken and cleared together under the lock, so a setViewModel call
            // during this pass is kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LabelBigDecimalPair viewModel = this.mViewModel;
        // variables
        String labelLabelText;
        BigDecimal valueValueAmount;
        // For example, after setViewModel with a pair the flags are 1, and 1 & 3 is non-zero, so
        // both views are written. A null pair writes null to both.
        if ( ( dirtyFlags & 3 ) != 0 ) {
            if ( viewModel != null ) {
                labelLabelText = viewModel.getLabelText();
                valueValueAmount = viewModel.getValueAmount();
            } else {
                labelLabelText = null;
                valueValueAmount = null;
            }
        } else {
            labelLabelText = null;
            valueValueAmount = null;
        }

        if ( ( dirtyFlags & 3 ) != 0 ) {
            TextViewBindingAdapter.setText( this.labelText, labelLabelText );
            // The amount is not set as plain text; it is handed as a BigDecimal to
            // AmountTextBindings.
            AmountTextBindings.setAmountText( this.valueText, valueValueAmount );
        }
    }
}
