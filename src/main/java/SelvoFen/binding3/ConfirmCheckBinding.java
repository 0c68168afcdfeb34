/*
 * Data-binding class for a purchase line row: it maps the layout's views into eight slots, passes
 * seven of them to its GrowthPurchaseLineBinding base, and keeps the root ConstraintLayout itself.
 * dirtyFlags, read and written under the object lock, tracks pending work. invalidateAll marks it
 * and requests a rebind, executeBindings only clears it, and hasPendingBindings reports it.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import SelvoFen.VirtualWalletGrowth.GrowthActivityPresenter;

public class ConfirmCheckBinding extends GrowthPurchaseLineBinding  {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.confirm_check, 1);
        viewsWithIds.put(R.id.activity_count, 2);
        viewsWithIds.put(R.id.divider1, 3);
        viewsWithIds.put(R.id.divider2, 4);
        viewsWithIds.put(R.id.divider3, 5);
        viewsWithIds.put(R.id.divider4, 6);
        viewsWithIds.put(R.id.divider5, 7);
    }

    public ConfirmCheckBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds an array of 8 slots, one more than the seven ids listed above.
        this(bindingComponent,
                root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public ConfirmCheckBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] viewGroup

    ) {
        // Slot order matters: activity_count in slot 2 is the text view and confirm_check in slot
        // 1 is the image view, so they are passed in that swapped order, followed by divider1 to
        // divider5 from slots 3 to 7.
        super(bindingComponent,
                root, 0, (AppCompatTextView) viewGroup[2], (AppCompatImageView) viewGroup[1], (View) viewGroup[3]
                , (View) viewGroup[4], (View) viewGroup[5], (View) viewGroup[6], (View) viewGroup[7]
        );

        this.rootLayout = (ConstraintLayout) viewGroup[0];
        // Clears the tag mapBindings used to place the root, then setRootTag ties this binding to
        // root; invalidateAll comes last, so the first rebind is requested only after every field
        // is set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object variable) {
        boolean variableSet = true;
        // 78 is the binding variable id of the view model
        if (78 == id) {
            // A variable of another type fails this cast with a ClassCastException; returning
            // false for any other id tells the caller this layout does not use that variable.
            setViewModel((GrowthActivityPresenter) variable);
        }
        else { variableSet = false; }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: this binding observes no fields, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable GrowthActivityPresenter id) {
        // Only stores the presenter; it neither sets dirtyFlags nor requests a rebind.
        this.mViewModel = id;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The initializer runs after the super constructor returns, and invalidateAll at the end of
     * the constructor then replaces -1 with 2.
     */
    public long dirtyFlags = -1L;

}
