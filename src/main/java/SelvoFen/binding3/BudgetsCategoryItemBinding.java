/*
 * Holds typed references to the views of the budgets category item layout and four bindable
 * variables that the layout's expressions read. The class is abstract: the constructor only stores
 * the views passed in, the four setters are left to an implementing subclass, and the getters read
 * the public fields back. Instances come from the static inflate and bind factories. These hand
 * the layout resource id to the ViewDataBinding machinery and cast the result to this type.
 * Callers inflate or bind first, then set the variables so the layout can render them.
 */
package SelvoFen.binding3;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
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
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.category.CategoryContracts.CategoryClickListener;

public abstract class BudgetsCategoryItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatImageView arrowIcon;

    @androidx.annotation.NonNull
    public final AppCompatImageView iconView;

    @androidx.annotation.NonNull
    public final PieChart chart;

    @androidx.annotation.NonNull
    public final FrameLayout chartContainer;

    @androidx.annotation.NonNull
    public final LinearLayout detailsLayout;

    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull
    public final Guideline guideline;

    @androidx.annotation.NonNull
    public final LinearLayout legendLayout;

    @androidx.annotation.NonNull
    public final AppCompatTextView amountText;

    @androidx.annotation.NonNull
    public final AppCompatTextView labelText;

    @androidx.annotation.NonNull
    public final AppCompatTextView percentText;

    @androidx.annotation.NonNull
    public final AppCompatTextView statusText;

    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;

    @androidx.databinding.Bindable
    public boolean selected;

    @androidx.databinding.Bindable
    public boolean editable;

    @androidx.databinding.Bindable
    public boolean dirty;

    @androidx.databinding.Bindable
    public CategoryClickListener selectedCategory;

    /**
     * Passes the binding component, root view and local field count straight to the superclass.
     * The bindable variables are not set here, so the three booleans start false and
     * selectedCategory starts null until their setters run.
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

    /**
     * Implemented by a subclass. getSelected below returns the public field directly, so the two
     * agree only if the implementation stores its argument in that field.
     */
    public abstract void setSelected(boolean selected);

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

    /**
     * Accepts null, matching the nullable getter, so the item can be bound with no listener set.
     */
    public abstract void setSelectedCategory(@androidx.annotation.Nullable CategoryClickListener selectedCategory);

    @androidx.annotation.Nullable
    public CategoryClickListener getSelectedCategory() {
        return selectedCategory;
    }

    /**
     * The non-deprecated overloads supply the component from DataBindingUtil.getDefaultComponent(); the
     * deprecated ones take it as an argument.
     */
    @androidx.annotation.NonNull
    public static BudgetsCategoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Example: inflate(inflater, list, false) inflates with the list available for layout
        // params but leaves adding the view to the caller.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static BudgetsCategoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // The cast holds because the layout id passed is this binding's own layout;
        // inflateInternal itself returns the general ViewDataBinding type.
        return (BudgetsCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_budgets_category_item, parent, attachToParent, component);
    }

    @androidx.annotation.NonNull
    public static BudgetsCategoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static BudgetsCategoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and attachToParent false, so the root gets no layout params from a
        // parent and the caller must add it to a hierarchy.
        return (BudgetsCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_budgets_category_item, null, false, component);
    }

    public static BudgetsCategoryItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BudgetsCategoryItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds a view already inflated from this same layout; the layout id tells the binding
        // machinery which binding class to create for it.
        return (BudgetsCategoryItemBinding) ViewDataBinding.bind(component, view, R.layout.vw_budgets_category_item);
    }
}
