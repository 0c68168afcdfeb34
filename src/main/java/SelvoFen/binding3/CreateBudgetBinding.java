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

/**
 * Data-binding class for the vw_create_budget layout. It exposes ten views and a bindable
 * Presenter.
 */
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

    /**
     * Null until setViewModel runs; the concrete subclass implements setViewModel.
     */
    @Bindable
    public Presenter viewModel;

    public abstract void setViewModel(@Nullable Presenter presenter);

    /**
     * The argument order differs from the field order above. New views must be inserted at the
     * matching position in both the constructor and its callers.
     */
    public CreateBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText2, AppCompatTextView subtitleText2, AppCompatTextView descriptionText2, LinearLayout amountLayout2, View divider2, AppCompatTextView limitText2, LinearLayout timeframeLayout2, AppCompatImageView iconImage2, VWAmountEntryView amountEntry2, RippleButton createButton2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryButton = titleText2;
        this.headerText = subtitleText2;
        this.averageSpendText = descriptionText2;
        this.tileContainer = amountLayout2;
        this.divider = divider2;
        this.amountError = limitText2;
        this.timeframeLayout = timeframeLayout2;
        this.amountButton = iconImage2;
        this.amountInput = amountEntry2;
        this.saveButton = createButton2;
    }

    @Nullable
    public Presenter getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static CreateBudgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overloads delegate with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreateBudgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreateBudgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates vw_create_budget and casts the generated binding to this type.
        return (CreateBudgetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_create_budget, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CreateBudgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached view with no parent. The caller must add it to a hierarchy itself.
        return (CreateBudgetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_create_budget, null, false, component);
    }

    public static CreateBudgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateBudgetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view under the vw_create_budget layout id.
        return (CreateBudgetBinding) ViewDataBinding.bind(component, view, R.layout.vw_create_budget);
    }
}
