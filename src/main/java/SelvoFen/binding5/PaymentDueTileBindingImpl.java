/*
 * Fills the payment-due widget from a RowModel. setItem stores the item and marks bit 1,
 * invalidateAll sets bit 2, and executeBindings takes the bits. If either bit is set, it writes
 * the label and amount of the item's secondary amount pair, sending the amount through
 * AmountTextBindings.setAmountText into valueView and the label into titleView. There are no
 * included layouts or observed fields, so field changes are never tracked.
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
import SelvoFen.row.RowModel;
import com.sytarix.mbl.android.module.accounts.BR;

public class PaymentDueTileBindingImpl extends PaymentDueTileBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds = null;
    /**
     * Bit 1 marks a new item and bit 2 a full rebind. The constructor's invalidateAll() call
     * replaces the all-ones start with 2.
     */
    public long dirtyFlags = -1L;

    public PaymentDueTileBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root ) {
        // There are three slots: index 0 is contentLayout, 1 is valueView and 2 is titleView,
        // matching the casts in the next constructor.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 3, includes, viewsWithIds ) );
    }

    public PaymentDueTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, which is why onFieldChange always returns false.
        super( bindingComponent, root, 0
               , (MaterialTextView) bindings[ 2 ]
               , (MaterialTextView) bindings[ 1 ]
               , (ConstraintLayout) bindings[ 0 ]
        );
        // initialize components
        this.titleView.setTag( null );
        this.valueView.setTag( null );
        this.contentLayout.setTag( null );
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
            // This assigns rather than ORs, so a pending bit 1 is dropped. Bit 2 still passes the
            // & 3 test and rewrites both texts.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id is BR.viewModel, though the value is stored as item.
        if (BR.viewModel == variableId) {
            setItem( (RowModel) variable );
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
    public void setItem(@androidx.annotation.Nullable RowModel item) {
        this.item = item;
        synchronized ( this ) {
            dirtyFlags |= 1;
        }
        // Observers are notified under BR.viewModel, the same id that setVariable accepts.
        notifyPropertyChanged( BR.viewModel );
        super.requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        synchronized ( this ) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RowModel item = this.item;
        // variables
        String itemHintLabelText;
        BigDecimal itemHintValueAmount;
        // The mask 3 covers both bits. For example, setItem on a fresh pass gives flags 1, and 1 &
        // 3 = 1, so both views are written. A null item or a null secondary amount writes null to
        // both.
        if ( ( dirtyFlags & 3 ) != 0 ) {
            LabelBigDecimalPair hint;
            if ( item != null ) {
                hint = item.getSecondaryAmount();
            } else {
                hint = null;
            }
            if ( hint != null ) {
                itemHintValueAmount = hint.getValueAmount();
                itemHintLabelText = hint.getLabelText();
            } else {
                itemHintLabelText = null;
                itemHintValueAmount = null;
            }
        } else {
            itemHintLabelText = null;
            itemHintValueAmount = null;
        }

        if ( ( dirtyFlags & 3 ) != 0 ) {
            AmountTextBindings.setAmountText( this.valueView, itemHintValueAmount );
            TextViewBindingAdapter.setText( this.titleView, itemHintLabelText );
        }
    }
}
