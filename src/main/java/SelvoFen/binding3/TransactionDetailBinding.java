/*
 * Data-binding implementation for a transaction row that shows or hides its divider based on one
 * boolean. The constructor maps the inflated tree into a nine-slot array using the id table below,
 * passes the views to SbTransactionsItemBinding and marks everything dirty. setSelected, called
 * directly or through setVariable, records the value and sets a dirty bit. executeBindings later
 * reads and clears the bits under the object's lock and applies the divider's visibility.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;

public class TransactionDetailBinding extends SbTransactionsItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed; the
        // constructor reads them as the root and the divider and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transaction_date_layout, 2);
        sViewsWithIds.put(R.id.transaction_date, 3);
        sViewsWithIds.put(R.id.transaction_detail_layout, 4);
        sViewsWithIds.put(R.id.transaction_desc, 5);
        sViewsWithIds.put(R.id.transaction_category, 6);
        sViewsWithIds.put(R.id.transaction_amount, 7);
        sViewsWithIds.put(R.id.update_budget_button, 8);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1;

    public TransactionDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public TransactionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to the superclass in the order 1, 7, 6, 3, 2, 5, 4, 8, each cast to the
        // type of the view at that id. Changing the id table means changing these indices to
        // match.
        super(bindingComponent, root, 0, (android.view.View) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (android.widget.RelativeLayout) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (android.widget.RelativeLayout) bindings[4], (android.widget.ImageView) bindings[8]);
        this.divider.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped. Bit 2 alone is enough to make
            // executeBindings reapply the divider's visibility.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // This ID must match the one passed to notifyPropertyChanged in setSelected. A null
        // value fails when it is unboxed.
        if (39 == variableId) {
            setSelected((Boolean) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSelected(boolean showDivider) {
        mSelected = showDivider;
        synchronized (this) {
            // Bit 1 is set under the same lock that executeBindings uses to swap the flags to 0,
            // so a selection change made during a rebind is not lost.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean showDivider = mSelected;
        // Either bit triggers a visibility update, e.g. 2 after invalidateAll or 1 after
        // setSelected. The starting value 0 is View.VISIBLE.
        long changedFlags = dirtyFlags & 3L;
        int dividerVisibility = 0;
        if (changedFlags != 0L) {
            if (changedFlags != 0L) {
                // The 8 or 4 bit goes only into the local copy. The final check masks with 3, so
                // these bits do not decide whether the divider is updated.
                dirtyFlags |= showDivider ? 8L : 4L;
            }
            if (!showDivider) {
                dividerVisibility = View.GONE;
            }
        }
        // For example, after setSelected(false) the flags are 1, changedFlags is 1 and the divider
        // is set to GONE. With no pending bits, the divider is not touched.
        if ((dirtyFlags & 3L) != 0L) {
            divider.setVisibility(dividerVisibility);
        }
    }
}
