/*
 * Binds a payment-history row to one variable, a PaymentItems.PaymentSummary selectedItem, filling
 * four text views from its date, method, status and signed amount. setSelectedItem stores the
 * item, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings
 * snapshots the bits and, when either is set, reads the summary and its DisplayableItem status,
 * resolves the status colour through the Context and pushes the values to the views through the
 * shared binding adapters.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.bindingadapters.MobileAcceptAppCompatTextViewBindingAdapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sytarix.mbl.android.module.accounts.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import SelvoFen.MobileAcceptPayment.PaymentItems;
import SelvoFen.mobileaccept.paymenthistory.DisplayableItem;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

public class TransactionDetailBinding extends MobileAcceptHistoryItemBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    /**
     * Null because no view is looked up by id; all five slots are the root and the views whose
     * tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = null;

    public long dirtyFlags = -1L;

    public TransactionDetailBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 5, includes, viewIdMap));
    }

    public TransactionDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The base constructor's view order is not the slot order: slots 4, 0, 1, 3 and 2 are
        // passed in that sequence.
        super(component, view, 0, (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks full invalidation; executeBindings treats it the same as a selectedItem
            // change through mask 3.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.selectedItem != variableId) {
            return false;
        }
        setSelectedItem((PaymentItems.PaymentSummary) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSelectedItem(@Nullable PaymentItems.PaymentSummary selectedItem) {
        this.selectedItem = selectedItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.selectedItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a setter called meanwhile schedules
            // another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Defaults apply when selectedItem or its status is null: resource ids 0 and a null date,
        // method and amount.
        int displayNameRes = 0;
        OffsetDateTime dateTime = null;
        int amountIcon = 0;
        int amountColor = 0;
        String str = null;
        BigDecimal amountBigDecimal = null;
        DisplayableItem displayable = null;
        PaymentItems.PaymentSummary paymentSummary = this.selectedItem;
        if ((dirty & 3) != 0) {
            if (paymentSummary != null) {
                dateTime = paymentSummary.getPaymentDate();
                str = paymentSummary.getPaymentMethod();
                // The status is read as a DisplayableItem, which supplies the label resource,
                // colour resource and icon.
                displayable = paymentSummary.getPaymentStatus();
                amountBigDecimal = paymentSummary.getSignedPaymentAmount();
            }
            if (displayable != null) {
                displayNameRes = displayable.getDisplayName();
                amountColor = displayable.getAmountColor();
                amountIcon = displayable.getIconDrawableRes();
            }
            // amountColor changes meaning here from a colour resource id to a resolved colour
            // value, which setTextColor needs.
            amountColor = getRoot().getContext().getColor(amountColor);
        }
        if ((dirty & 3) != 0) {
            MobileAcceptAppCompatTextViewBindingAdapters.setAppCompatTextViewOffsetDateTimeValue(this.titleText, dateTime);
            // amountText shows the payment method string; the amount itself goes to statusText
            // below.
            TextViewBindingAdapter.setText(this.amountText, str);
            // dateText receives the status label resource and, on the next line, the status icon
            // as its start drawable.
            this.dateText.setText(displayNameRes);
            MobileAcceptAppCompatTextViewBindingAdapters.setAppCompatTextViewStartDrawable(this.dateText, amountIcon);
            this.statusText.setTextColor(amountColor);
            // statusText takes the status colour and the signed amount, which the BigDecimal
            // adapter formats.
            MobileAcceptAppCompatTextViewBindingAdapters.setAppCompatTextViewWithBigDecimalAmount(this.statusText, amountBigDecimal);
        }
    }
}
