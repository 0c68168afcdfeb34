/*
 * Data binding for the transactions list page, built on VwSbShowTransactionsBinding, with a
 * GlobalPage root, a title text view and a RecyclerView. Setting the search text marks a dirty bit
 * and asks for a rebind, and executeBindings later formats the month-name string resource with
 * that text and puts the result in the title. The view model is stored but drives no view here.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import SelvoFen.spendingbudget2.TransactionsPresenter;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

/**
 * The Transactions List View Binding
 *
 */

public class SbTransactionsListBinding extends VwSbShowTransactionsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the list RecyclerView is looked up by id, into slot 2 of the bindings array; slot 0 is
     * the root page and slot 1 is the title.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vw_sb_show_transactions_list, 2);
    }

    @NonNull
    public final GlobalPage transactionsPage;
    /**
     * Dirty bits: 2 means the search text changed and 4 means everything must be rebound. The
     * starting value of -1 is replaced by 4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public SbTransactionsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SbTransactionsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1],
                (RecyclerView) bindings[2]);
        this.transactionsPage = (GlobalPage) bindings[0];
        this.transactionsPage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((TransactionsPresenter) variable);
        } else if (63 == variableId) {
            setSearchText((String) variable);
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
    public void executeBindings() {
        // Flags are read and reset under the lock, so a setter that runs during binding sets a
        // fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String searchText = this.searchText;
        String sbTransactionsMonthName = null;
        // Mask 6 covers bits 2 and 4, so the title is rebuilt after a search text change or a full
        // invalidation. For example, flags of 2 give 2 & 6 = 2, which is non-zero.
        if ((dirtyFlags & 6) != 0) {
            sbTransactionsMonthName = String.format(this.titleText.getResources().getString(R.string.sb_transactions_month_name), searchText);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleText, sbTransactionsMonthName);
        }
    }

    @Override
    public void setSearchText(@Nullable String searchText) {
        this.searchText = searchText;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TransactionsPresenter viewModel) {
        this.viewModel = viewModel;
    }
}
