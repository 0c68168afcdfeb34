package SelvoFen.binding3;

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

/**
 * Abstract holder for the subcategories layout. The two bound values live in mSubcategory and
 * mSelectionEnabled, and only subclasses decide how a new value reaches the views.
 */
public abstract class SubcategoriesBinding
extends SelvoFen.I3.N {
    @SelvoFen.W.O
    public final RecyclerView subcategoryList;
    @SelvoFen.W.O
    public final View divider;
    @SelvoFen.W.O
    public final VwSbMonthsPagerView monthsPager;
    @SelvoFen.W.O
    public final AppCompatTextView title;
    @SelvoFen.W.O
    public final VwSbSubcategoriesBarChartView barChart;
    @SelvoFen.W.O
    public final SbLoadingDotBinding summary;
    @SelvoFen.W.O
    public final RecyclerView transactionList;
    @SelvoFen.W.O
    public final NestedScrollView scrollView;
    @SelvoFen.W.O
    public final AppCompatTextView emptyText;
    @SelvoFen.W.O
    public final SbLoadingDotBinding footer;
    @SelvoFen.W.O
    public final LinearLayout actionLayout;
    @SelvoFen.W.O
    public final RippleButton actionButton;
    /**
     * Null until a value is stored, since the constructor never assigns it.
     */
    @SelvoFen.I3.c
    public SpendingBudgetsContract.PresenterContract mSubcategory;
    /**
     * False until a value is stored, the default for an unassigned boolean field.
     */
    @SelvoFen.I3.c
    public boolean mSelectionEnabled;

    /**
     * localFieldCount is passed unchanged to the superclass. The child views arrive already
     * resolved.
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
     * Uses the default object from SelvoFen.I3.m.i(). The deprecated overload takes an
     * explicit one.
     */
    public static SubcategoriesBinding bind(@SelvoFen.W.O View view) {
        return SubcategoriesBinding.bind(view, SelvoFen.I3.m.i());
    }

    @Deprecated
    public static SubcategoriesBinding bind(@SelvoFen.W.O View view, @SelvoFen.W.Q Object object) {
        // The result is cast to this type, so anything else throws ClassCastException. The layout
        // id fixes this binding to R.layout.vw_sb_subcategories.
        return (SubcategoriesBinding) SelvoFen.I3.N.p(object, view, R.layout.vw_sb_subcategories);
    }

    @SelvoFen.W.O
    public static SubcategoriesBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        return SubcategoriesBinding.inflate(layoutInflater, SelvoFen.I3.m.i());
    }

    @SelvoFen.W.O
    public static SubcategoriesBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean attachToParent) {
        // Same as the four-argument form, with the default object filled in.
        return SubcategoriesBinding.inflate(layoutInflater, viewGroup, attachToParent, SelvoFen.I3.m.i());
    }

    @Deprecated
    @SelvoFen.W.O
    public static SubcategoriesBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean attachToParent, @SelvoFen.W.Q Object object) {
        return (SubcategoriesBinding) SelvoFen.I3.N.a0(layoutInflater, R.layout.vw_sb_subcategories, viewGroup, attachToParent, object);
    }

    @Deprecated
    @SelvoFen.W.O
    public static SubcategoriesBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q Object object) {
        // No parent and no attach, so the root gets no container layout params.
        return (SubcategoriesBinding) SelvoFen.I3.N.a0(layoutInflater, R.layout.vw_sb_subcategories, null, false, object);
    }

    public boolean getSelectionEnabled() {
        return this.mSelectionEnabled;
    }

    @SelvoFen.W.Q
    public SpendingBudgetsContract.PresenterContract getSubcategory() {
        return this.mSubcategory;
    }

    /**
     * getSelectionEnabled reads mSelectionEnabled directly, so it reflects this call only if the
     * implementation assigns that field.
     */
    public abstract void setSelectionEnabled(boolean selectionEnabled);

    /**
     * getSubcategory returns mSubcategory as is, which may be null both before and after this
     * call.
     */
    public abstract void setSubcategory(@SelvoFen.W.Q SpendingBudgetsContract.PresenterContract subcategory);
}
