/*
 * Declares the data-binding class for the vw_budget_categories_list layout. It holds final
 * references to its recycler, icon, texts, pie chart and card, plus a bindable page model. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that same layout id, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent. Results are cast to this abstract type, and the model
 * reaches the views only through setModel, which a subclass implements.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.budgetcategories.BudgetCategoriesContract;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.VWCustomRecyclerView;

public abstract class VwBudgetCategoriesListBinding extends ViewDataBinding {

    @NonNull
    public final VWCustomRecyclerView categoriesRecycler;

    @NonNull
    public final CardView chartCard;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final ImageView icon;

    @Bindable
    public BudgetCategoriesContract.CategoryPageModel model;

    @NonNull
    public final TextView percentText;

    @NonNull
    public final PieChart spendingChart;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The first three arguments go unchanged to ViewDataBinding. The rest are assigned to fields
     * whose declaration order differs from this parameter order, so callers must follow the
     * signature.
     */
    public VwBudgetCategoriesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         VWCustomRecyclerView categoriesRecycler2, ImageView icon2, TextView titleText2,
                                         TextView subtitleText2, PieChart spendingChart2, CardView chartCard2,
                                         TextView amountText2, TextView percentText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoriesRecycler = categoriesRecycler2;
        this.icon = icon2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.spendingChart = spendingChart2;
        this.chartCard = chartCard2;
        this.amountText = amountText2;
        this.percentText = percentText2;
    }

    @NonNull
    public static VwBudgetCategoriesListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and the default component, the same as calling the deprecated
        // two-argument overload below with that component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VwBudgetCategoriesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards parent and attach flag unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VwBudgetCategoriesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout yields a binding of this type. inflateInternal receives the
        // same layout id that bind uses below.
        return (VwBudgetCategoriesListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_budget_categories_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VwBudgetCategoriesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false.
        return (VwBudgetCategoriesListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_budget_categories_list, null, false, component);
    }

    public static VwBudgetCategoriesListBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VwBudgetCategoriesListBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind is given the layout id so it can match the view to this binding
        // type before the cast.
        return (VwBudgetCategoriesListBinding) ViewDataBinding.bind(component, view, R.layout.vw_budget_categories_list);
    }

    @Nullable
    public BudgetCategoriesContract.CategoryPageModel getModel() {
        return this.model;
    }

    /**
     * Abstract, so storing the model and scheduling the view update are left to a subclass.
     */
    public abstract void setModel(@Nullable BudgetCategoriesContract.CategoryPageModel categoryPageModel);
}
