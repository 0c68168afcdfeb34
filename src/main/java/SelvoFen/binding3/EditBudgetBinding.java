/*
 * Declares the typed view fields and the bindable budget presenter for the
 * vw_transaction_detail_edit_budget data-binding layout, leaving setBudget to a concrete subclass.
 * Each static inflate overload routes to ViewDataBinding.inflateInternal and each bind overload to
 * ViewDataBinding.bind, using this layout id and casting the result to this type. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import SelvoFen.accountactivity.BudgetEditContract;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;

public abstract class EditBudgetBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountLabel;

    @NonNull
    public final VWAmountEntryView amountEntry;

    @NonNull
    public final LinearLayout budgetRow;

    @NonNull
    public final LinearLayout categoryRow;

    @NonNull
    public final TextView limitText;

    @NonNull
    public final TextView remainingText;

    @NonNull
    public final RippleButton saveButton;

    @Bindable
    public BudgetEditContract.PresenterContract budget;

    @NonNull
    public final TextView titleText;

    public abstract void setBudget(@Nullable BudgetEditContract.PresenterContract presenterContract);

    /**
     * obj is the binding component and i goes to ViewDataBinding as its count of observed local
     * fields; the located views are then assigned to fields in a different order than the fields
     * are declared.
     */
    public EditBudgetBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, RippleButton rippleButton, VWAmountEntryView vWAmountEntryView) {
        super(obj, view, i);
        this.budgetRow = linearLayout;
        this.categoryRow = linearLayout2;
        this.titleText = textView;
        this.amountLabel = textView2;
        this.limitText = textView3;
        this.remainingText = textView4;
        this.saveButton = rippleButton;
        this.amountEntry = vWAmountEntryView;
    }

    @Nullable
    public BudgetEditContract.PresenterContract getBudget() {
        return this.budget;
    }

    @NonNull
    public static EditBudgetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditBudgetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attachment, so the returned binding's root is the freshly
        // inflated view.
        return (EditBudgetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.vw_transaction_detail_edit_budget, null, false, obj);
    }

    @NonNull
    public static EditBudgetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditBudgetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Unlike the view-binding classes in this package, the attach flag is passed straight to
        // data binding, which does any attaching to viewGroup itself.
        return (EditBudgetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.vw_transaction_detail_edit_budget, viewGroup, z, obj);
    }

    public static EditBudgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditBudgetBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds a view already inflated from this layout; the result is cast, so the mapping for
        // this layout id has to produce an EditBudgetBinding.
        return (EditBudgetBinding) ViewDataBinding.bind(obj, view, R.layout.vw_transaction_detail_edit_budget);
    }
}
