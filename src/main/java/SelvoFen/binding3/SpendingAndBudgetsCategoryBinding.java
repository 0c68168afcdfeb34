/*
 * Concrete data binding for a layout whose root is a CardView holding a
 * SpendingAndBudgetsCategoryView, with no variables to bind. The public constructor has
 * ViewDataBinding.mapBindings collect two view slots. The array constructor then picks the card
 * and the category view out of those slots and calls invalidateAll. mDirtyFlags is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings tests it, each under the
 * instance lock.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.category.SpendingAndBudgetsCategoryView;

public class SpendingAndBudgetsCategoryBinding extends SpendingAndBudgetsCategoryVhBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;

    /**
     * Maps R.id.category_view to slot 1 of the array mapBindings fills; slot 0 holds the card.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.category_view, 1);
    }

    @NonNull
    public final CardView categoryCard;
    public long mDirtyFlags;

    public SpendingAndBudgetsCategoryBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 2 is the slot count, one more than the highest index read in the array constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includedLayouts, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Stores nothing and reports true for any variable id.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only clears the pending flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public SpendingAndBudgetsCategoryBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Zero observed local fields are passed, which matches onFieldChange having nothing to
        // handle.
        super(dataBindingComponent, view, 0, (SpendingAndBudgetsCategoryView) objArr[1]);
        // The -1 set here is replaced by 1 in invalidateAll two lines later, before any rebind can
        // run.
        this.mDirtyFlags = -1;
        CardView cardView = (CardView) objArr[0];
        this.categoryCard = cardView;
        // Clears the tag on the card once mapBindings has finished with it.
        cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
