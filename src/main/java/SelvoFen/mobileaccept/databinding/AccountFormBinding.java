/*
 * Declares the abstract data binding for the account_form layout. It holds a final reference to
 * each view in that layout and a bindable TaxesManageWatcher view model that may be null. Every
 * static bind and inflate overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal
 * with R.layout.account_form. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * constructor and implements setViewModel.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import SelvoFen.mobileaccept.taxes.TaxesManageWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public abstract class AccountFormBinding extends ViewDataBinding {
    /**
     * Read by getViewModel(). It is written only through setViewModel, which a concrete subclass
     * implements, and it stays null until then.
     */
    @Bindable
    public TaxesManageWatcher mViewModel;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatTextView captionText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ConstraintLayout formContainer;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final RippleButton secondActionButton;
    @NonNull
    public final SwitchCompat toggle;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final TextInputEditText inputEditText;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextInputEditText secondInputEditText;
    @NonNull
    public final TextInputLayout secondInputLayout;
    @NonNull
    public final RippleButton footerButton;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Assigns each view argument to its field by position, so a caller must pass the views in
     * exactly this parameter order. localFieldCount is handed to ViewDataBinding as the number of
     * observable slots the subclass uses.
     */
    public AccountFormBinding(Object obj, View view, int localFieldCount, Guideline guideline2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, RippleButton rippleButton, SwitchCompat switchCompat, AppCompatTextView appCompatTextView5, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, RippleButton rippleButton2, ConstraintLayout constraintLayout2) {
        super(obj, view, localFieldCount);
        this.guideline = guideline2;
        this.captionText = appCompatTextView;
        this.titleText = appCompatTextView2;
        this.formContainer = constraintLayout;
        this.detailText = appCompatTextView3;
        this.labelText = appCompatTextView4;
        this.secondActionButton = rippleButton;
        this.toggle = switchCompat;
        this.subtitleText = appCompatTextView5;
        this.inputEditText = textInputEditText;
        this.inputLayout = textInputLayout;
        this.secondInputEditText = textInputEditText2;
        this.secondInputLayout = textInputLayout2;
        this.footerButton = rippleButton2;
        this.rootLayout = constraintLayout2;
    }

    public static AccountFormBinding bind(@NonNull View view) {
        // Delegates to the two-argument form with the default binding component. DataBindingUtil
        // keeps that component null unless the app sets one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountFormBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the result
        // is cast to this class.
        return (AccountFormBinding) ViewDataBinding.bind(obj, view, R.layout.account_form);
    }

    @NonNull
    public static AccountFormBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Ends in inflateInternal with a null parent and no attach, so the inflated root is not
        // added to any view group.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountFormBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (AccountFormBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.account_form, viewGroup, z, obj);
    }

    @Nullable
    public TaxesManageWatcher getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    @Deprecated
    public static AccountFormBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (AccountFormBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.account_form, null, false, obj);
    }

    @NonNull
    public static AccountFormBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is the attach-to-parent flag and is passed on unchanged. This is the non-deprecated
        // route when the root must be sized or attached against a parent.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Left abstract, so the concrete binding decides how storing a new model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable TaxesManageWatcher taxesManageWatcher);
}
