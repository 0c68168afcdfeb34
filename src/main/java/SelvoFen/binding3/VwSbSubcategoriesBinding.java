/*
 * Concrete data binding for the subcategories screen. It maps the inflated views into an array,
 * hands most of them to the SubcategoriesBinding superclass, and tracks changes as bits in
 * mDirtyFlags. Each setter stores its variable, sets a dirty bit, notifies the property and
 * requests a rebind. executeBindings later takes and clears the mask under the object's lock and
 * updates only the views those bits cover. A click listener built in the constructor is attached
 * to actionButton on full rebinds, and onItemClick forwards to the presenter's onMonthChanged.
 */
package SelvoFen.binding3;

import SelvoFen.listeners.IndexedClickListener;
import SelvoFen.listeners.IndexedClickListener.Callback;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import SelvoFen.spendingbudgets2.SpendingBudgetsContract.PresenterContract;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.months_pager.VwSbMonthsPagerView;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.subcategories.barchart.VwSbSubcategoriesBarChartView;

public class VwSbSubcategoriesBinding extends SubcategoriesBinding implements Callback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 3 are not listed; they hold the
     * four views whose tags the second constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only inside synchronized (this) blocks, so setters and executeBindings on
     * different threads do not lose each other's bits.
     */
    public long mDirtyFlags;

    @NonNull
    public final LinearLayout mboundView0;

    @NonNull
    public final LinearLayout mboundView1;
    @Nullable
    public final View.OnClickListener mcallback1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.subcategories_laoding_layout, 4);
        sViewsWithIds.put(R.id.transactions_laoding_layout, 5);
        sViewsWithIds.put(R.id.months_pager, 6);
        sViewsWithIds.put(R.id.subcategories_scrollview, 7);
        sViewsWithIds.put(R.id.spending_chart, 8);
        sViewsWithIds.put(R.id.subcategories_recycler, 9);
        sViewsWithIds.put(R.id.recent_transactions_title, 10);
        sViewsWithIds.put(R.id.vw_sb_subcategory_recent_transactions_layout, 11);
        sViewsWithIds.put(R.id.category_recent_transaction_list, 12);
        sViewsWithIds.put(R.id.divider, 13);
    }

    public VwSbSubcategoriesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, one slot for each index 0 to 13 that the other constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, sViewsWithIds));
    }

    public VwSbSubcategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The loading layouts in slots 4 and 5 are wrapped in SbLoadingDotBinding only when found.
        // A missing one reaches the superclass as null.
        super(bindingComponent, root, 0, (RecyclerView) bindings[12], (View) bindings[13], (VwSbMonthsPagerView) bindings[6], (AppCompatTextView) bindings[10], (VwSbSubcategoriesBarChartView) bindings[8], bindings[4] != null ? SbLoadingDotBinding.bind((View) bindings[4]) : null, (RecyclerView) bindings[9], (NestedScrollView) bindings[7], (AppCompatTextView) bindings[2], bindings[5] != null ? SbLoadingDotBinding.bind((View) bindings[5]) : null, (LinearLayout) bindings[11], (RippleButton) bindings[3]);
        // Overwritten at the end of this constructor by invalidateAll, which leaves only the
        // full-rebind bit set.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared on the views in slots 0 to 3, the ones absent from sViewsWithIds.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.emptyText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // mcallback1 takes this binding as its Callback, with index 1. onItemClick reads neither
        // sourceIndex nor view.
        this.mcallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the bit set by invalidateAll.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void onItemClick(int sourceIndex, View view) {
        // The presenter is read into a local once, so it cannot become null between the check and
        // the call. A click with no presenter set does nothing.
        PresenterContract presenterContract = this.mSubcategory;
        if (presenterContract != null) {
            presenterContract.onMonthChanged();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 40 goes to setSelectionEnabled and 78 goes to setSubcategory, the same ids
        // those setters pass to notifyPropertyChanged. Any other id returns false. A null variable
        // for id 40 throws when the Boolean is unboxed.
        if (40 == variableId) {
            setSelectionEnabled((Boolean) variable);
        } else if (78 != variableId) {
            return false;
        } else {
            setSubcategory((PresenterContract) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        int i = 0;
        // dirty flags: 1 = selectionEnabled, 2 = subcategory, 4 = full rebind
        synchronized (this) {
            // The mask is copied and zeroed under the lock. A setter that runs during the view
            // updates below therefore marks fresh bits for the next pass instead of having them
            // cleared here.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean z = this.mSelectionEnabled;
        // Mask 5 covers bits 1 and 4, so visibility is recomputed when selectionEnabled changes or
        // on a full rebind. With selection enabled, i is 8 (View.GONE) and the empty text hides;
        // otherwise i is 0 (View.VISIBLE). Bit 2 falls in neither mask.
        if ((j & 5) != 0) {
            if ((j & 5) != 0) {
                j |= z ? 16 : 8;
            }
            int i2 = z ? 8 : 0;
            i = i2;
        }
        if ((j & 5) != 0) {
            this.emptyText.setVisibility(i);
        }
        // Tests only bit 4, so the listener is attached on full rebinds and not when a single
        // variable changes.
        if ((j & 4) != 0) {
            this.actionButton.setOnClickListener(this.mcallback1);
        }
    }

    @Override
    public void setSelectionEnabled(boolean selectionEnabled) {
        // Stores the value and sets bit 1, then notifies property 40 and requests a rebind. The
        // visible change is made later by executeBindings, not here.
        this.mSelectionEnabled = selectionEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setSubcategory(@Nullable PresenterContract subcategory) {
        // Sets bit 2. The stored presenter is read when onItemClick runs, not by executeBindings.
        this.mSubcategory = subcategory;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
}
