package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.github.mikephil.charting.charts.PieChart;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.category.CategoryClickListener;

/**
 * Abstract: a subclass supplies the setters for the four state fields. This class holds the views
 * and exposes those fields through plain getters.
 */
public abstract class BudgetsCategoryItemBinding extends SelvoFen.I3.N {
    @SelvoFen.W.O
    public final AppCompatImageView arrowIcon;

    @SelvoFen.W.O
    public final AppCompatImageView iconView;

    @SelvoFen.W.O
    public final PieChart chart;

    @SelvoFen.W.O
    public final FrameLayout chartContainer;

    @SelvoFen.W.O
    public final LinearLayout detailsLayout;

    @SelvoFen.W.O
    public final View divider;

    @SelvoFen.W.O
    public final Guideline guideline;

    @SelvoFen.W.O
    public final LinearLayout legendLayout;

    @SelvoFen.W.O
    public final AppCompatTextView amountText;

    @SelvoFen.W.O
    public final AppCompatTextView labelText;

    @SelvoFen.W.O
    public final AppCompatTextView percentText;

    @SelvoFen.W.O
    public final AppCompatTextView statusText;

    @SelvoFen.W.O
    public final AppCompatTextView titleText;

    @SelvoFen.I3.c
    public boolean selected;

    @SelvoFen.I3.c
    public boolean editable;

    @SelvoFen.I3.c
    public boolean dirty;

    @SelvoFen.I3.c
    public CategoryClickListener selectedCategory;

    /**
     * Parameter order differs from field declaration order, and several parameters share a type,
     * so a swapped argument still compiles. Keep callers in this exact order.
     */
    public BudgetsCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView amountText, AppCompatTextView percentText, LinearLayout detailsLayout, PieChart chart, FrameLayout chartContainer, View divider, AppCompatTextView labelText, LinearLayout legendLayout, AppCompatImageView arrowIcon, AppCompatTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.iconView = iconView;
        this.titleText = titleText;
        this.amountText = amountText;
        this.percentText = percentText;
        this.detailsLayout = detailsLayout;
        this.chart = chart;
        this.chartContainer = chartContainer;
        this.divider = divider;
        this.labelText = labelText;
        this.legendLayout = legendLayout;
        this.arrowIcon = arrowIcon;
        this.statusText = statusText;
    }

    public abstract void setSelected(boolean selected);

    /**
     * Reads the field directly. Because the field is public, writing it directly skips whatever
     * the subclass setter does.
     */
    public boolean getSelected() {
        return selected;
    }

    public abstract void setEditable(boolean editable);

    public boolean getEditable() {
        return editable;
    }

    public abstract void setDirty(boolean dirty);

    public boolean getDirty() {
        return dirty;
    }

    public abstract void setSelectedCategory(@SelvoFen.W.Q CategoryClickListener selectedCategory);

    @SelvoFen.W.Q
    public CategoryClickListener getSelectedCategory() {
        return selectedCategory;
    }

    /**
     * The non-deprecated overloads supply the component from SelvoFen.I3.m.i(); the
     * deprecated ones take it as an argument.
     */
    @SelvoFen.W.O
    public static BudgetsCategoryItemBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup parent,
                                                     boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, SelvoFen.I3.m.i());
    }

    @SelvoFen.W.O
    @Deprecated
    public static BudgetsCategoryItemBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup parent, boolean attachToParent, @SelvoFen.W.Q Object component) {
        // The cast assumes vw_budgets_category_item yields this binding type; any other result
        // throws ClassCastException.
        return (BudgetsCategoryItemBinding) SelvoFen.I3.N.a0(inflater, R.layout.vw_budgets_category_item, parent, attachToParent, component);
    }

    @SelvoFen.W.O
    public static BudgetsCategoryItemBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, SelvoFen.I3.m.i());
    }

    @SelvoFen.W.O
    @Deprecated
    public static BudgetsCategoryItemBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q Object component) {
        // Same layout as the other overloads, but never attached, since parent is null here.
        return (BudgetsCategoryItemBinding) SelvoFen.I3.N.a0(inflater, R.layout.vw_budgets_category_item, null, false, component);
    }

    public static BudgetsCategoryItemBinding bind(@SelvoFen.W.O View view) {
        return bind(view, SelvoFen.I3.m.i());
    }

    /**
     * The cast works only if view belongs to vw_budgets_category_item; a view from another layout
     * does not yield this type.
     */
    @Deprecated
    public static BudgetsCategoryItemBinding bind(@SelvoFen.W.O View view, @SelvoFen.W.Q Object component) {
        return (BudgetsCategoryItemBinding) SelvoFen.I3.N.p(component, view, R.layout.vw_budgets_category_item);
    }
}
