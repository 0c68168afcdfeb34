/*
 * Binds the edit-budget screen: three boolean values control the visibility of four views, and a
 * presenter receives clicks from five buttons. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and applies only the view changes whose masks match. Clicks reach onItemClick through
 * IndexedClickListener objects created once in the constructor, and the presenter is read when the
 * click happens, not when the listeners are attached. invalidateAll, the constructor's last step,
 * schedules the first pass, which attaches the listeners and sets every visibility.
 */
package SelvoFen.binding3;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

public class SpendingAndBudgetsEditBudgetsBinding extends VwSbEditBudgetBinding implements SelvoFen.listeners.IndexedClickListener.Callback {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit_budgets_laoding_layout, 11);
        sViewsWithIds.put(R.id.recent_transasctions_laoding_layout, 12);
        sViewsWithIds.put(R.id.months_pager, 13);
        sViewsWithIds.put(R.id.categories_scrollview, 14);
        sViewsWithIds.put(R.id.spending_chart, 15);
        sViewsWithIds.put(R.id.category_view, 16);
        sViewsWithIds.put(R.id.edit_budget_form, 17);
        sViewsWithIds.put(R.id.amount_view, 18);
        sViewsWithIds.put(R.id.average_spent_text, 19);
        sViewsWithIds.put(R.id.recent_transactions_title, 20);
        sViewsWithIds.put(R.id.vw_sb_editBudget_recent_transactions_layout, 21);
        sViewsWithIds.put(R.id.editBudget_recent_transaction_list, 22);
        sViewsWithIds.put(R.id.divider, 23);
    }
    // views
    @androidx.annotation.NonNull
    public final LinearLayout mBoundView0;
    @androidx.annotation.NonNull
    public final LinearLayout mBoundView1;
    @androidx.annotation.NonNull
    public final LinearLayout mBoundView2;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback5;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback4;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback2;

    public SpendingAndBudgetsEditBudgetsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 24 is the length of the bindings array. Slots 0–10 are not listed in sViewsWithIds, so
        // mapBindings fills them from the views' binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public SpendingAndBudgetsEditBudgetsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each slot is cast to the type the superclass parameter takes. Slots 11 and 12 are
        // wrapped in SbLoadingDotBinding only when the view exists, so a layout without those IDs
        // yields null includes rather than an exception.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.category.SpendingAndBudgetsCategoryView) bindings[16]
            , (com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton) bindings[7]
            , (android.view.View) bindings[23]
            , (com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , bindings[11] != null ? SbLoadingDotBinding.bind((android.view.View) bindings[11]) : null
            , (com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.months_pager.VwSbMonthsPagerInverseView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , bindings[12] != null ? SbLoadingDotBinding.bind((android.view.View) bindings[12]) : null
            , (com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton) bindings[9]
            , (com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.barchart.SpendingAndBudgetsBarChartView) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton) bindings[10]
            );
        // Clears the binding tag on each tag-located view once it has been captured.
        this.headerText.setTag(null);
        this.cancelButton.setTag(null);
        this.categoryTitleText.setTag(null);
        this.deleteButton.setTag(null);
        this.addButton.setTag(null);
        this.summaryCard.setTag(null);
        // The LinearLayouts in slots 0–2 are only stored and untagged; executeBindings never
        // changes them.
        this.mBoundView0 = (android.widget.LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView1 = (android.widget.LinearLayout) bindings[1];
        this.mBoundView1.setTag(null);
        this.mBoundView2 = (android.widget.LinearLayout) bindings[2];
        this.mBoundView2.setTag(null);
        this.saveButton.setTag(null);
        this.continueButton.setTag(null);
        // Tags root with this binding so that the binding can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback5 = new SelvoFen.listeners.IndexedClickListener(this, 5);
        mCallback3 = new SelvoFen.listeners.IndexedClickListener(this, 3);
        mCallback1 = new SelvoFen.listeners.IndexedClickListener(this, 1);
        mCallback4 = new SelvoFen.listeners.IndexedClickListener(this, 4);
        mCallback2 = new SelvoFen.listeners.IndexedClickListener(this, 2);
        // Runs last, so the pass it schedules finds every field, including the five listeners it
        // attaches, already assigned.
        invalidateAll();
    }

    /**
     * Replaces all pending bits, including the initial all-ones value, with 0x10 alone. Every mask
     * in executeBindings() includes 0x10, so the next executeBindings() attaches all five listeners and applies all three
     * visibilities from the current fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still pending, that is, between a setter or invalidateAll() and the next executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own bits; the two SbLoadingDotBinding includes are not
        // consulted.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setLoading((boolean) variable);
        }
        else if (78 == variableId) {
            setCallback((SelvoFen.spendingbudgets.BudgetEditContract.Presenter) variable);
        }
        else if (37 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (41 == variableId) {
            setShowEmptyState((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int _internalCallbackId, android.view.View callbackArg_0) {
        switch(_internalCallbackId) {
            case 1: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                SelvoFen.spendingbudgets.BudgetEditContract.Presenter callback = this.callback;



                // callback is read once into a local, so a concurrent setCallback cannot make it
                // null between the check and the call. With no callback set, the click is dropped.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onStart();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                SelvoFen.spendingbudgets.BudgetEditContract.Presenter callback = this.callback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onStop();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                SelvoFen.spendingbudgets.BudgetEditContract.Presenter callback = this.callback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.clearSelection();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                SelvoFen.spendingbudgets.BudgetEditContract.Presenter callback = this.callback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onPause();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                SelvoFen.spendingbudgets.BudgetEditContract.Presenter callback = this.callback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.reset();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = this.loading;
        boolean expanded = this.expanded;
        boolean showEmptyState = this.showEmptyState;
        // These default to 0, which is View.VISIBLE, but each one is applied only under the same
        // mask that computes it, so the default never reaches a view.
        int expandedVisibility = 0;
        int loadingVisibility = 0;
        int showEmptyStateVisibility = 0;

        // Mask 0x11 is loading or listener setup. Loading true gives GONE and false gives VISIBLE,
        // the reverse of the other two flags.
        if ((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read loading ? View.GONE : View.VISIBLE
                loadingVisibility = ((loading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x14 is expanded or listener setup. Expanded true shows headerText; false
        // gives GONE.
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read expanded ? View.VISIBLE : View.GONE
                expandedVisibility = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x18 is showEmptyState or listener setup. It gates only addButton, which is
        // VISIBLE when the state is true.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(showEmptyState) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read showEmptyState ? View.VISIBLE : View.GONE
                showEmptyStateVisibility = ((showEmptyState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: right after invalidateAll, with loading false, expanded false and
        // showEmptyState true, the flags are 0x10, so every block runs. The five listeners are
        // attached, headerText is GONE, categoryTitleText and summaryCard are VISIBLE, and
        // addButton is VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {

            this.headerText.setVisibility(expandedVisibility);
        }
        // Bit 0x10 is set only by invalidateAll(). Setters never request that listeners be attached again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cancelButton.setOnClickListener(mCallback3);
            this.deleteButton.setOnClickListener(mCallback2);
            this.addButton.setOnClickListener(mCallback1);
            this.saveButton.setOnClickListener(mCallback4);
            this.continueButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.categoryTitleText.setVisibility(loadingVisibility);
            this.summaryCard.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // addButton keeps its click listener while it is GONE; being GONE is what stops its
            // clicks from reaching onStart.
            this.addButton.setVisibility(showEmptyStateVisibility);
        }
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        // Example: setLoading(true) leaves flags at 0x1, so the next executeBindings() changes only
        // categoryTitleText and summaryCard to GONE and leaves the other views untouched.
        this.loading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setShowEmptyState(boolean showEmptyState) {
        this.showEmptyState = showEmptyState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setCallback(@androidx.annotation.Nullable SelvoFen.spendingbudgets.BudgetEditContract.Presenter callback) {
        // Bit 0x2 is never tested in executeBindings(). onItemClick reads callback at click time, so a new
        // callback takes effect without rewiring any listener.
        this.callback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: loading
        0x2L: callback
        0x4L: expanded
        0x8L: showEmptyState
        0x10L: click listeners
    */
}
