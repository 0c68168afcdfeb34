/*
 * Data binding for a card layout that contains one included transaction layout and a divider.
 * Construction maps the root into three slots, passes slots 1 and 2 to the superclass, links the
 * included binding as a child and calls invalidateAll. invalidateAll and field changes set bits in
 * mDirtyFlags under this object's lock. executeBindings clears those bits and then runs the
 * included binding. hasPendingBindings reports work when either this binding or the included one
 * is dirty.
 */
package SelvoFen.binding3;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;

public class AccountDetailBinding2 extends AccountDetailTransactionCardBinding {
    
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    
    @androidx.annotation.NonNull
    public final CardView card;
    
    public AccountDetailBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // Needs the static block to have filled INCLUDES and sViewsWithIds, because mapBindings
        // reads both to fill the three slots.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }
    
    /**
     * This initializer runs after the super constructor returns and before the rest of this
     * constructor; invalidateAll then replaces the value with 2.
     */
    public long mDirtyFlags = -1L;
    
    public AccountDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 1 is the count of local observable fields, so 0 is the only local field id that
        // onFieldChange handles.
        super(
                bindingComponent,
                root,
                1,
                (AccountDetailTransactionBinding) views[1],
                (View) views[2]);
        // Marks this binding as the container of the included one.
        this.setContainedBinding(cardContent);
        this.card = (CardView) views[0];
        this.card.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout observes under the same owner as this binding.
        cardContent.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked only after this binding's own flags are clean; a dirty included binding alone is
        // enough to report pending work.
        if (this.cardContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) { this.mDirtyFlags = 2L; }
        this.cardContent.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        return true;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModel(((AccountDetailTransactionBinding) object), fieldId);
            }
        }
    
        return false;
    }
    
    public final boolean onChangeViewModel(AccountDetailTransactionBinding binding, int fieldId) {
        // Only fieldId 0 sets bit 1; any other id leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        // Clearing before the included binding executes means a change that arrives during that
        // call sets bits again and stays pending.
        synchronized (this) { this.mDirtyFlags = 0L; }
        ViewDataBinding.executeBindingsOn(cardContent);
    }
    
    static {
        // Entry 0 fills slot 1 with account_detail_transaction, and the divider id fills slot 2.
        // Both agree with the casts in the constructor and with the count of 3 passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(
                0,
                new String[] {
                        "account_detail_transaction"
                },
                new int[] {
                        1
                },
                new int[] {
                        R.layout.account_detail_transaction
                });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
    }
}
