/*
 * Declares the data-binding class for the spending subcategories layout. It holds twelve view
 * fields, two of them nested SbLoadingDotBinding instances for the summary and footer, plus two
 * bindable variables. The class is abstract: the bind and inflate helpers hand the layout id to
 * ViewDataBinding and cast the result to this type, so the object they return is a subclass that
 * implements the two setters. The non-deprecated helpers supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which take the
 * component explicitly. The getters only read the fields back.
 */
package SelvoFen.binding3;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import SelvoFen.spendingbudgets2.SpendingBudgetsContract;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.months_pager.VwSbMonthsPagerView;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.subcategories.barchart.VwSbSubcategoriesBarChartView;

public abstract class SubcategoriesBinding
extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final RecyclerView subcategoryList;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final VwSbMonthsPagerView monthsPager;
    @androidx.annotation.NonNull
    public final AppCompatTextView title;
    @androidx.annotation.NonNull
    public final VwSbSubcategoriesBarChartView barChart;
    @androidx.annotation.NonNull
    public final SbLoadingDotBinding summary;
    @androidx.annotation.NonNull
    public final RecyclerView transactionList;
    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final AppCompatTextView emptyText;
    @androidx.annotation.NonNull
    public final SbLoadingDotBinding footer;
    @androidx.annotation.NonNull
    public final LinearLayout actionLayout;
    @androidx.annotation.NonNull
    public final RippleButton actionButton;
    /**
     * Both bindable fields are public, so writing them directly bypasses whatever the subclass
     * setters do.
     */
    @androidx.databinding.Bindable
    public SpendingBudgetsContract.PresenterContract mSubcategory;
    @androidx.databinding.Bindable
    public boolean mSelectionEnabled;

    /**
     * object, view and localFieldCount go to ViewDataBinding; the twelve view arguments are stored
     * without checks, in the order given.
     */
    public SubcategoriesBinding(Object object, View view, int localFieldCount, RecyclerView subcategoryList, View divider, VwSbMonthsPagerView monthsPager, AppCompatTextView title, VwSbSubcategoriesBarChartView barChart, SbLoadingDotBinding summary, RecyclerView transactionList, NestedScrollView scrollView, AppCompatTextView emptyText, SbLoadingDotBinding footer, LinearLayout actionLayout, RippleButton actionButton) {
        super(object, view, localFieldCount);
        this.subcategoryList = subcategoryList;
        this.divider = divider;
        this.monthsPager = monthsPager;
        this.title = title;
        this.barChart = barChart;
        this.summary = summary;
        this.transactionList = transactionList;
        this.scrollView = scrollView;
        this.emptyText = emptyText;
        this.footer = footer;
        this.actionLayout = actionLayout;
        this.actionButton = actionButton;
    }

    /**
     * Uses the default object from DataBindingUtil.getDefaultComponent(). The deprecated overload takes an
     * explicit one.
     */
    public static SubcategoriesBinding bind(@androidx.annotation.NonNull View view) {
        return SubcategoriesBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubcategoriesBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object object) {
        // The layout id tells the data-binding framework which binding to build for view, and the
        // result is cast to this abstract type.
        return (SubcategoriesBinding) ViewDataBinding.bind(object, view, R.layout.vw_sb_subcategories);
    }

    @androidx.annotation.NonNull
    public static SubcategoriesBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Same as inflating with no parent and no attachment, using the default component.
        return SubcategoriesBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SubcategoriesBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Forwards to the four-argument overload, adding only the default component.
        return SubcategoriesBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SubcategoriesBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object object) {
        // attachToParent goes straight to inflateInternal, unlike the view-binding classes here,
        // which inflate detached and call addView themselves.
        return (SubcategoriesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.vw_sb_subcategories, viewGroup, attachToParent, object);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SubcategoriesBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object object) {
        // Passes a null parent and false, so the root is neither attached nor given layout params
        // from a container.
        return (SubcategoriesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.vw_sb_subcategories, null, false, object);
    }

    public boolean getSelectionEnabled() {
        // Returns false until something sets the field, since a boolean field defaults to false.
        return this.mSelectionEnabled;
    }

    @androidx.annotation.Nullable
    public SpendingBudgetsContract.PresenterContract getSubcategory() {
        // Null until a presenter is assigned, because nothing in this class initializes the field.
        return this.mSubcategory;
    }

    /**
     * Abstract; getSelectionEnabled reads only mSelectionEnabled, so a value passed here shows up
     * there only if the subclass writes that field.
     */
    public abstract void setSelectionEnabled(boolean selectionEnabled);

    /**
     * Implemented by the subclass; null is allowed by the annotation, and getSubcategory reflects
     * the call only if the implementation stores into mSubcategory.
     */
    public abstract void setSubcategory(@androidx.annotation.Nullable SpendingBudgetsContract.PresenterContract subcategory);
}
