/*
 * Data-binding holder for the vw_direct_deposit_help_modal layout, exposing its help text view,
 * its RippleButton and its LinearLayout root as fields. Every static factory ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that one layout id. The overloads
 * without a component argument fill it in from DataBindingUtil.getDefaultComponent(). Because the
 * class is abstract, callers get back whichever concrete binding the data-binding lookup produced
 * for the layout, cast to this type.
 */
package SelvoFen.binding3;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

/**
 * Abstract, so the update logic comes from a subclass. This class only fixes which three views are
 * exposed and how instances are obtained.
 */
public abstract class DirectDepositHelpModalBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final RippleButton actionButton;
    @androidx.annotation.NonNull
    public final AppCompatTextView helpMessage;
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    /**
     * The constructor passes obj, view and i through unchanged to ViewDataBinding and stores the
     * three views exactly as given. Argument order differs from field order: the text view comes
     * before the button.
     */
    public DirectDepositHelpModalBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, RippleButton rippleButton, LinearLayout linearLayout) {
        super(obj, view, i);
        this.helpMessage = appCompatTextView;
        this.actionButton = rippleButton;
        this.rootLayout = linearLayout;
    }

    /**
     * Passes the value of DataBindingUtil.getDefaultComponent() as the second argument to the two-argument
     * bind.
     */
    public static DirectDepositHelpModalBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DirectDepositHelpModalBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The cast assumes that the binding registered for vw_direct_deposit_help_modal is this
        // class or a subclass of it.
        return (DirectDepositHelpModalBinding) ViewDataBinding.bind(obj, view, R.layout.vw_direct_deposit_help_modal);
    }

    @androidx.annotation.NonNull
    public static DirectDepositHelpModalBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DirectDepositHelpModalBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // z is the attach-to-parent flag. It is passed straight through, so inflateInternal
        // decides whether the new root is added to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DirectDepositHelpModalBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        return (DirectDepositHelpModalBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.vw_direct_deposit_help_modal, viewGroup, z, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DirectDepositHelpModalBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // This overload inflates with no parent and without attaching, so the caller must add
        // getRoot() to a hierarchy itself.
        return (DirectDepositHelpModalBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.vw_direct_deposit_help_modal, null, false, obj);
    }
}
