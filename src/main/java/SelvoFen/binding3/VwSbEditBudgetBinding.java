/*
 * Declares the typed handle for the data-bound vw_sb_edit_budget layout. It has public fields for
 * each of its views, including two nested SbLoadingDotBinding sections, plus four bindable
 * variables: a presenter callback and the expanded, loading and empty-state flags. Every bind and
 * inflate path ends in ViewDataBinding.bind or inflateInternal with that layout ID, and the short
 * overloads fill in DataBindingUtil's default component. The class is abstract, so the object
 * those calls return is a concrete subclass that implements the four setters; the getters only
 * read the public fields back.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.spendingbudgets.BudgetEditContract;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.barchart.SpendingAndBudgetsBarChartView;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.category.SpendingAndBudgetsCategoryView;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.months_pager.VwSbMonthsPagerInverseView;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;

public abstract class VwSbEditBudgetBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView amountErrorText;

    @NonNull
    public final RippleButton cancelButton;

    @NonNull
    public final SpendingAndBudgetsCategoryView categoryView;

    @NonNull
    public final AppCompatTextView categoryTitleText;

    @NonNull
    public final RippleButton continueButton;

    @NonNull
    public final RecyclerView budgetList;

    @NonNull
    public final View dividerView;

    @NonNull
    public final RippleButton addButton;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final RippleButton saveButton;

    @NonNull
    public final VWAmountEntryView amountEntryView;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SpendingAndBudgetsBarChartView barChartView;

    @NonNull
    public final CardView summaryCard;

    @NonNull
    public final LinearLayout summaryLayout;

    @NonNull
    public final AppCompatTextView monthLabel;

    @NonNull
    public final RippleButton deleteButton;

    @NonNull
    public final SbLoadingDotBinding topSection;

    @NonNull
    public final SbLoadingDotBinding bottomSection;

    @Bindable
    public BudgetEditContract.Presenter callback;

    @NonNull
    public final VwSbMonthsPagerInverseView monthsPager;

    @Bindable
    public boolean expanded;

    @Bindable
    public boolean loading;

    @Bindable
    public boolean showEmptyState;

    /**
     * Takes the binding component, the root view and the ViewDataBinding local field count for
     * super, then each view of the layout. The parameter order differs from the field order, so
     * callers must match arguments to this signature, not to the field list.
     */
    public VwSbEditBudgetBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, VWAmountEntryView vWAmountEntryView, AppCompatTextView appCompatTextView2, RippleButton rippleButton, NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView3, SpendingAndBudgetsCategoryView spendingAndBudgetsCategoryView, RippleButton rippleButton2, View view2, RippleButton rippleButton3, CardView cardView, LinearLayout linearLayout, RecyclerView recyclerView, SbLoadingDotBinding sbLoadingDotBinding, VwSbMonthsPagerInverseView vwSbMonthsPagerInverseView, AppCompatTextView appCompatTextView4, SbLoadingDotBinding sbLoadingDotBinding2, RippleButton rippleButton4, SpendingAndBudgetsBarChartView spendingAndBudgetsBarChartView, LinearLayout linearLayout2, RippleButton rippleButton5) {
        super(obj, view, i);
        this.headerText = appCompatTextView;
        this.amountEntryView = vWAmountEntryView;
        this.amountErrorText = appCompatTextView2;
        this.saveButton = rippleButton;
        this.scrollView = nestedScrollView;
        this.categoryTitleText = appCompatTextView3;
        this.categoryView = spendingAndBudgetsCategoryView;
        this.cancelButton = rippleButton2;
        this.dividerView = view2;
        this.deleteButton = rippleButton3;
        this.summaryCard = cardView;
        this.summaryLayout = linearLayout;
        this.budgetList = recyclerView;
        // Both sections share the SbLoadingDotBinding type and are told apart only by the argument
        // slot they arrive in.
        this.topSection = sbLoadingDotBinding;
        this.monthsPager = vwSbMonthsPagerInverseView;
        this.monthLabel = appCompatTextView4;
        this.bottomSection = sbLoadingDotBinding2;
        this.addButton = rippleButton4;
        this.barChartView = spendingAndBudgetsBarChartView;
        this.footerLayout = linearLayout2;
        this.continueButton = rippleButton5;
    }

    public static VwSbEditBudgetBinding bind(@NonNull View view) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VwSbEditBudgetBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast is unchecked against this class; ViewDataBinding.bind resolves the concrete
        // binding from the layout ID.
        return (VwSbEditBudgetBinding) ViewDataBinding.bind(obj, view, R.layout.vw_sb_edit_budget);
    }

    @NonNull
    public static VwSbEditBudgetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The getters return the fields as last stored and perform no lookup of their own.
     */
    public boolean getExpanded() {
        return this.expanded;
    }

    public boolean getLoading() {
        return this.loading;
    }

    public boolean getShowEmptyState() {
        return this.showEmptyState;
    }

    @Nullable
    public BudgetEditContract.Presenter getCallback() {
        return this.callback;
    }

    /**
     * The four setters are abstract; the concrete binding returned by bind or inflate supplies
     * their bodies, so this class never writes the bindable fields itself.
     */
    public abstract void setCallback(@Nullable BudgetEditContract.Presenter presenter);

    public abstract void setExpanded(boolean z);

    public abstract void setLoading(boolean z);

    public abstract void setShowEmptyState(boolean z);

    @NonNull
    public static VwSbEditBudgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached to parent only when attachToParent is true; parent may be null when
        // it is false.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VwSbEditBudgetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (VwSbEditBudgetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.vw_sb_edit_budget, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static VwSbEditBudgetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return (VwSbEditBudgetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.vw_sb_edit_budget, null, false, obj);
    }
}
