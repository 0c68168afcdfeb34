/*
 * Concrete binding for the review layout. mapBindings places the scroll view at slot 0 and sixteen
 * views that have ids at slots 1 to 17. The array constructor reorders these into
 * BillPayReviewBinding's parameter order and keeps the scroll view. The dirty flag is the only
 * state: invalidateAll sets it to 1, hasPendingBindings tests it, and executeBindings clears it
 * without touching any view.
 */
package SelvoFen.billpay4;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.billpay.R;
import com.sytarix.mbl.android.module.billpay.components.BillPayLabeledTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public class BillPayReviewScrollBinding extends BillPayReviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    @Nonnull
    public final ScrollView scrollView;

    /**
     * Starts with every bit set and is 1 by the end of construction; it is always accessed under
     * this object's monitor.
     */
    public long dirtyFlags = -1L;

    public BillPayReviewScrollBinding(@Nullable DataBindingComponent bindingComponent, @Nonnull View root) {
        // There are 18 slots because the largest index in viewsWithIds is 17 and slot 0 holds the
        // scroll view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    static {
        // These indexes are read back by position in the array constructor, so editing one here
        // means editing the matching cast there.
        viewsWithIds.put(R.id.amount_label, 1);
        viewsWithIds.put(R.id.amount_value, 2);
        viewsWithIds.put(R.id.account_name, 3);
        viewsWithIds.put(R.id.footer_label, 4);
        viewsWithIds.put(R.id.footer_value, 5);
        viewsWithIds.put(R.id.confirmation_number_label, 6);
        viewsWithIds.put(R.id.confirmation_number_value, 7);
        viewsWithIds.put(R.id.linked_payee_label, 8);
        viewsWithIds.put(R.id.linked_account_label, 9);
        viewsWithIds.put(R.id.memo_label, 10);
        viewsWithIds.put(R.id.memo_value, 11);
        viewsWithIds.put(R.id.account_number_label, 12);
        viewsWithIds.put(R.id.account_number_value, 13);
        viewsWithIds.put(R.id.items_wrapper, 14);
        viewsWithIds.put(R.id.date_label, 15);
        viewsWithIds.put(R.id.date_value, 16);
        viewsWithIds.put(R.id.status_label, 17);
    }

    public BillPayReviewScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the superclass parameters. For example,
        // account_name goes to index 3 and slot 3 is the first argument, ending in
        // accountNameView, while slot 1 becomes itemsLayout. Any type mismatch throws
        // ClassCastException.
        super(bindingComponent, root, 0, (EllipsizeAccountTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (BillPayLabeledTextView) bindings[13], (ConstraintLayout) bindings[2], (BillPayLabeledTextView) bindings[11], (BillPayLabeledTextView) bindings[12], (BillPayLabeledTextView) bindings[7], (AppCompatTextView) bindings[17], (BillPayLabeledTextView) bindings[15], (BillPayLabeledTextView) bindings[9], (BillPayLabeledTextView) bindings[16], (BillPayLabeledTextView) bindings[14], (LinearLayout) bindings[1], (BillPayLabeledTextView) bindings[10], (BillPayLabeledTextView) bindings[8], (AppCompatTextView) bindings[4]);
        this.scrollView = (ScrollView) bindings[0];
        // The scroll view's tag is cleared once mapBindings has used it to place the view in slot
        // 0.
        this.scrollView.setTag((Object) null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a pending binding is reported right after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.dirtyFlags != 0;
        }
        return z;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id but keeps nothing, since no variables exist to set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change reports a need to rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A rebind here only resets the flag to 0, because there are no expressions to run.
            this.dirtyFlags = 0L;
        }
    }
}
