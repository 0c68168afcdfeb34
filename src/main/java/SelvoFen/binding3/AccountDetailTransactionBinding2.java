/*
 * Data-binding implementation for an account transaction row layout. The constructor maps the
 * inflated views into a five-slot array, gives the four text views to the superclass and records
 * itself on the root. Pending work is tracked in one dirty-flag word guarded by
 * synchronized(this): invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. setVariable accepts only one variable id and
 * stores the transaction without marking anything dirty.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;

public class AccountDetailTransactionBinding2 extends AccountDetailTransactionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each child id maps to its slot in the bindings array; slot 0 is kept for the root, which
        // is why the constructor asks mapBindings for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_detail_transaction_description, 1);
        sViewsWithIds.put(R.id.account_detail_transaction_amount, 2);
        sViewsWithIds.put(R.id.account_detail_transaction_date, 3);
        sViewsWithIds.put(R.id.account_detail_transaction_status, 4);
    }
    /**
     * Starts as -1 (all bits set), but the constructor's invalidateAll call replaces it with 0x2
     * before any use.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public AccountDetailTransactionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AccountDetailTransactionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order the superclass constructor takes them: amount (2), date (3),
        // description (1), status (4), matching the ids put in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read it, so setRootTag can then store
        // this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 97; any other id leaves the object untouched and returns false.
        // A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // variable id of the account transaction
        if (97 == variableId) {
            setAccountTransaction((com.sytarix.mbl.android.module.models.account.model.AccountTransaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountTransaction(@Nullable com.sytarix.mbl.android.module.models.account.model.AccountTransaction AccountTransaction) {
        // Only stores the value; mDirtyFlags is not changed and no rebind is requested.
        this.mAccountTransaction = AccountTransaction;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step; no view is written.
            mDirtyFlags = 0x0L;
        }
    }
}
