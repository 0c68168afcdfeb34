package SelvoFen.binding3;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import SelvoFen.feewaiver.FeeWaiverPresenter;

public abstract class TodoFeeWaiverDetailBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView description;

    /**
     * Public and unset until a subclass's setTitle stores a value, so getTitle returns null before
     * any call.
     */
    @androidx.databinding.Bindable
    public String mTitle;

    /**
     * Like mTitle, this is read directly by getViewModel and assigned only through the subclass's
     * setViewModel, so it starts as null.
     */
    @androidx.databinding.Bindable
    public FeeWaiverPresenter mViewModel;

    @androidx.annotation.NonNull
    public final RippleButton submitButton;

    /**
     * obj and i are passed unchanged to ViewDataBinding. Only the two child views are stored here.
     */
    public TodoFeeWaiverDetailBinding(Object obj, View view, int i, TextView textView, RippleButton rippleButton) {
        super(obj, view, i);
        this.description = textView;
        this.submitButton = rippleButton;
    }

    /**
     * Delegates to the deprecated overload, passing the result of DataBindingUtil.getDefaultComponent() as
     * its second argument.
     */
    public static TodoFeeWaiverDetailBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TodoFeeWaiverDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The layout id tells ViewDataBinding which binding to build for the view. The result is
        // cast to this abstract type, so the returned object is whatever subclass the library
        // resolves for that layout.
        return (TodoFeeWaiverDetailBinding) ViewDataBinding.bind(obj, view, R.layout.todo_fee_waiver_detail);
    }

    @androidx.annotation.NonNull
    public static TodoFeeWaiverDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Hands off to the four-argument overload below, adding the default component as the last
        // argument.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static TodoFeeWaiverDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object obj) {
        // inflateInternal receives the parent and the attach flag directly, so attaching is
        // handled inside the library call rather than by an addView here.
        return (TodoFeeWaiverDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.todo_fee_waiver_detail, viewGroup, attachToParent, obj);
    }

    @androidx.annotation.NonNull
    public static TodoFeeWaiverDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Calls the two-argument deprecated overload at the end of the class, which uses a null
        // parent and no attach.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public String getTitle() {
        return this.mTitle;
    }

    @androidx.annotation.Nullable
    public FeeWaiverPresenter getViewModel() {
        return this.mViewModel;
    }

    /**
     * Abstract: each subclass decides how a new title reaches the bound views and whether it
     * updates mTitle.
     */
    public abstract void setTitle(@androidx.annotation.Nullable String str);

    public abstract void setViewModel(@androidx.annotation.Nullable FeeWaiverPresenter feeWaiverPresenter);

    @androidx.annotation.NonNull
    @Deprecated
    public static TodoFeeWaiverDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Fixed null parent and false attach: the layout is inflated with no parent layout params
        // and is never added to a view group here.
        return (TodoFeeWaiverDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.todo_fee_waiver_detail, null, false, obj);
    }
}
