/*
 * Keeps a transaction row in step with a PostedTransactionItem. setTransaction or setVariable
 * stores the item, sets bit 0x1 in dirtyFlags and requests a rebind. executeBindings later reads
 * the item's AccountTransaction and writes visibility, colors and text into the inherited views.
 * The dirtyFlags field is shared by setters and the binding pass, and this class reads or writes
 * it only inside synchronized blocks. When the item or its transaction is null, the content layout
 * is made invisible and the memo and reference texts are shown instead.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.functionality.ux.account.transactions.onyx.OnyxTransactionBindings;
import com.sytarix.mbl.functionality.ux.account.transactions.onyx.PostedTransactionItem;

/**
 * Binding for a transaction item that shows the transaction's amount, status, description, and date.
 */
public class AccountTransactionBinding2 extends OnyxPostedTransactionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // bit 0x1: transaction variable changed, bit 0x2: all bindings invalidated
    public long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing into them. The value 0x2 still falls inside
            // the 0x3 mask that executeBindings tests, so the next pass rewrites every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so every field change is reported as not handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object,
                                 int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only variable id 98 is recognised, and its value must be a PostedTransactionItem or
        // null, or the cast throws. Any other id returns false and leaves the state unchanged.
        if (98 == variableId) {
            setTransaction((PostedTransactionItem) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(@Nullable PostedTransactionItem transaction) {
        this.transaction = transaction;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners under the same id 98 that setVariable accepts, before asking for the
        // rebind.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        // Snapshots and clears the flags under the lock. A setter that runs during the binding
        // pass then sets fresh bits for the next pass, so its change is not lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        PostedTransactionItem transactionItem = transaction;
        // Nonzero when the transaction changed (0x1) or everything was invalidated (0x2). When it
        // is zero, the final block is skipped and no view is touched.
        long itemDirty = dirtyFlagsLocal & 0x3L;
        int amountVisibility = View.GONE;
        String descriptionString = null;
        boolean statusGrey = true;
        int transactionTextColor = 0;
        AccountTransaction transactionValue;
        boolean transactionMissing;
        int contentVisibility;
        int missingTextVisibility;

        if (itemDirty != 0) {
            if (transactionItem != null) {
                transactionValue = transactionItem.getTransaction();
            }
            else {
                transactionValue = null;
            }
            boolean hasTransaction = transactionValue != null;
            transactionMissing = transactionValue == null;
            if (itemDirty != 0) {
                dirtyFlagsLocal |= hasTransaction ? 0x800L : 0x400L;
            }
            // The 0x5114 mask for a present transaction contains the 0x10, 0x100, 0x1000 and
            // 0x4000 bits tested below. The 0xa228 mask contains none of them, so for a missing
            // transaction those four values come out false or null.
            if ((dirtyFlagsLocal & 0x3L) != 0) {
                dirtyFlagsLocal |= transactionMissing ? 0xa228L : 0x5114L;
            }
            contentVisibility = hasTransaction ? View.VISIBLE : View.INVISIBLE;
            missingTextVisibility = transactionMissing ? View.VISIBLE : View.GONE;
        }
        else {
            // Placeholders only: with no pending bits the final block is skipped, so these values
            // are never written to views.
            transactionValue = null;
            contentVisibility = 0;
            missingTextVisibility = 0;
            transactionMissing = false;
        }
        // Example: a present transaction with a null amount gives amountMissing true, so
        // amountVisibility stays GONE. A non-null amount makes the amount view VISIBLE.
        boolean amountMissing = (dirtyFlagsLocal & 0x10L) != 0
                && (transactionValue != null ? transactionValue.amount() : null) == null;
        // True for any transaction that is not a credit, which selects the grey text color for the
        // amount. A credit gets the dark green color.
        boolean negative = (dirtyFlagsLocal & 0x100L) != 0
                && !(transactionValue != null && transactionValue.isCredit());
        String descriptionValue = (dirtyFlagsLocal & 0x4000L) != 0 && transactionValue != null
                ? transactionValue.getDescriptionText() : null;
        boolean posted = (dirtyFlagsLocal & 0x1000L) != 0 && transactionValue != null
                && transactionValue.isPosted();
        long itemDirtyAfter = dirtyFlagsLocal & 0x3L;
        int statusColor;
        if (itemDirtyAfter != 0) {
            // A missing transaction forces both flags on, so the amount stays GONE and grey.
            // statusGrey keeps its initial true and descriptionString stays null.
            if (transactionMissing) {
                amountMissing = true;
                negative = true;
            }
            else {
                // For a present transaction, a posted one gets the grey text status color and an
                // unposted one the grey base color.
                statusGrey = posted;
                descriptionString = descriptionValue;
            }
            if (itemDirtyAfter != 0) {
                dirtyFlagsLocal |= amountMissing ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlagsLocal & 0x3L) != 0) {
                dirtyFlagsLocal |= negative ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlagsLocal & 0x3L) != 0) {
                dirtyFlagsLocal |= statusGrey ? 0x80L : 0x40L;
            }
            if (!amountMissing) {
                amountVisibility = View.VISIBLE;
            }
            // Example: a posted debit with an amount ends up with the content VISIBLE, both
            // missing texts GONE, a visible grey amount, grey status text and the description set.
            transactionTextColor = negative
                    ? ViewDataBinding.getColorFromResource(this.amountText, R.color.pnc_grey_text)
                    : ViewDataBinding.getColorFromResource(this.amountText, R.color.pnc_green_dark);
            statusColor = statusGrey
                    ? ViewDataBinding.getColorFromResource(this.statusText, R.color.pnc_grey_text)
                    : ViewDataBinding.getColorFromResource(this.statusText, R.color.pnc_grey_base);
        }
        else {
            statusColor = 0;
            amountVisibility = 0;
        }
        // All views are written in one pass whenever bit 0x1 or 0x2 was pending. The helper
        // binders receive the transaction or item even when it is null.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            this.amountText.setTextColor(transactionTextColor);
            this.amountText.setVisibility(amountVisibility);
            OnyxTransactionBindings.bindAmount(this.amountText, transactionValue);
            OnyxTransactionBindings.bindDate(this.dateText, transactionValue);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionString);
            this.statusText.setTextColor(statusColor);
            OnyxTransactionBindings.bindStyle(this.statusText, transactionValue);
            OnyxTransactionBindings.bindStatus(this.statusText, transactionValue);
            this.memoText.setVisibility(missingTextVisibility);
            OnyxTransactionBindings.bindErrorText(this.memoText, transactionItem);
            this.referenceText.setVisibility(missingTextVisibility);
            OnyxTransactionBindings.bindNoTransactionText(this.referenceText, transactionItem);

            this.contentLayout.setVisibility(contentVisibility);
        }
    }

    public AccountTransactionBinding2(@Nullable DataBindingComponent bindings, @NonNull View[] roots) {
        // Collects the 8 tagged views of the inflated roots into an array, with no included
        // layouts or id-only views, and passes it to the three-argument constructor.
        this(bindings, roots, ViewDataBinding.mapBindings(bindings, roots, 8,
                sIncludes, sViewsWithIds));
    }

    public AccountTransactionBinding2(DataBindingComponent bindings, View[] roots,
                                      Object[] bindingsArray) {
        // Each super argument comes from a fixed array index with a cast, so any change to the
        // layout's tagged views has to be matched here.
        super(bindings, roots[0], 0, (TextView) bindingsArray[2],
                (TextView) bindingsArray[3], (TextView) bindingsArray[1],
                (TextView) bindingsArray[4], (View) bindingsArray[7], (TextView) bindingsArray[6],
                (TextView) bindingsArray[5], (RelativeLayout) bindingsArray[0]);
        // Clears the tags of all eight mapped views once the mapping step has read them.
        amountText.setTag(null);
        this.dateText.setTag(null);
        this.descriptionText.setTag(null);
        this.statusText.setTag(null);
        this.dividerView.setTag(null);
        this.memoText.setTag(null);
        this.referenceText.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(roots);
        // Schedules a full first pass, which binds the current transaction and shows the
        // missing-transaction state while it is null.
        invalidateAll();
    }
}
