/*
 * Abstract data-binding class for the vw_create_budget layout. It holds final references to ten of
 * the layout's views and a bindable Presenter, and offers static factories that either inflate the
 * layout or bind an already inflated view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and bind ends in ViewDataBinding.bind; when the caller gives no
 * component, DataBindingUtil's default component is used. The concrete binding that the library
 * returns must implement setViewModel. Nothing in this class assigns viewModel, so getViewModel
 * returns null until a subclass or caller writes the field.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.budget.CreateBudgetContract.Presenter;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;

public abstract class CreateBudgetBinding extends ViewDataBinding {

    @NonNull
    public final RippleButton saveButton;

    @NonNull
    public final LinearLayout tileContainer;

    @NonNull
    public final AppCompatTextView categoryButton;

    @NonNull
    public final AppCompatTextView averageSpendText;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView amountButton;

    @NonNull
    public final AppCompatTextView amountError;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final LinearLayout timeframeLayout;

    @NonNull
    public final VWAmountEntryView amountInput;

    @Bindable
    public Presenter viewModel;

    /**
     * Each concrete binding for this layout supplies the body.
     */
    public abstract void setViewModel(@Nullable Presenter presenter);

    /**
     * The arguments come in the order of the views' ids (amount_error_text_view, average_spent_info,
     * category_name, create_budget_form_layout, divider, lblView, six_months_budget_graph,
     * view_more_btn, vw_create_budget_amount, vw_create_budget_save_btn), as CreateBudgetBinding2
     * hands them on; each goes to the field that the page reads for that view.
     */
    public CreateBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView amountErrorTextView, AppCompatTextView averageSpentInfo, AppCompatTextView categoryName, LinearLayout createBudgetFormLayout, View divider2, AppCompatTextView lblView, LinearLayout sixMonthsBudgetGraph, AppCompatImageView viewMoreBtn, VWAmountEntryView vwCreateBudgetAmount, RippleButton vwCreateBudgetSaveBtn) {
        // Java requires the super call first; each final view field is then set exactly once
        // below.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountError = amountErrorTextView;
        this.averageSpendText = averageSpentInfo;
        this.categoryButton = categoryName;
        // The field names differ from the ids: timeframeLayout receives the view passed as
        // createBudgetFormLayout, tileContainer receives sixMonthsBudgetGraph, and amountButton
        // receives the image view passed as viewMoreBtn.
        this.timeframeLayout = createBudgetFormLayout;
        this.divider = divider2;
        this.headerText = lblView;
        this.tileContainer = sixMonthsBudgetGraph;
        this.amountButton = viewMoreBtn;
        this.amountInput = vwCreateBudgetAmount;
        this.saveButton = vwCreateBudgetSaveBtn;
    }

    @Nullable
    public Presenter getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static CreateBudgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component, then goes through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreateBudgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreateBudgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the generated binding. If the layout's binding were not a
        // CreateBudgetBinding, the cast would throw ClassCastException.
        return (CreateBudgetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_create_budget, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CreateBudgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false leaves the new view unattached and without parent layout params.
        return (CreateBudgetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_create_budget, null, false, component);
    }

    public static CreateBudgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateBudgetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from vw_create_budget instead of inflating a new
        // one.
        return (CreateBudgetBinding) ViewDataBinding.bind(component, view, R.layout.vw_create_budget);
    }
}
