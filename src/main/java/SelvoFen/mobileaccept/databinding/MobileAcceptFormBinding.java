/*
 * Wraps the views of the mobileAcceptForm layout as final fields and carries one bindable
 * TaxesManageWatcher model. Every static factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id. The variants without a component argument
 * fill it from DataBindingUtil.getDefaultComponent(). The data binding machinery hands the located
 * views to the constructor, which stores each one once. setModel is abstract, so a concrete
 * subclass supplies the code that takes a watcher and refreshes the views.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import SelvoFen.mobileaccept.taxes.TaxesManageWatcher;

public abstract class MobileAcceptFormBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    public TaxesManageWatcher mModel;
    @androidx.annotation.NonNull
    public final Guideline guideline;
    @androidx.annotation.NonNull
    public final AppCompatTextView helperText;
    @androidx.annotation.NonNull
    public final TextInputEditText inputField;
    @androidx.annotation.NonNull
    public final TextInputLayout inputLayout;
    @androidx.annotation.NonNull
    public final AppCompatTextView labelText;
    @androidx.annotation.NonNull
    public final RippleButton primaryButton;
    @androidx.annotation.NonNull
    public final TextInputEditText secondaryInputField;
    @androidx.annotation.NonNull
    public final TextInputLayout secondaryInputLayout;
    @androidx.annotation.NonNull
    public final RippleButton secondaryButton;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final AppCompatTextView subtitleText;
    @androidx.annotation.NonNull
    public final SwitchCompat toggle;
    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final AppCompatTextView valueText;

    /**
     * Arguments reach fields only by position, and the parameter order (title, subtitle, label,
     * value, primary button, toggle, helper text, then the inputs, layouts, secondary button and
     * root) differs from the order the fields are declared in; swapping two arguments of the same
     * type still compiles but wires the wrong view to a field.
     */
    public MobileAcceptFormBinding(Object obj, View view, int i, Guideline guideline2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, RippleButton rippleButton, SwitchCompat switchCompat, AppCompatTextView appCompatTextView5, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, RippleButton rippleButton2, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.guideline = guideline2;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.labelText = appCompatTextView3;
        this.valueText = appCompatTextView4;
        this.primaryButton = rippleButton;
        this.toggle = switchCompat;
        this.helperText = appCompatTextView5;
        this.inputField = textInputEditText;
        this.secondaryInputField = textInputEditText2;
        this.inputLayout = textInputLayout;
        this.secondaryInputLayout = textInputLayout2;
        this.secondaryButton = rippleButton2;
        this.rootLayout = constraintLayout;
    }

    @Deprecated
    public static MobileAcceptFormBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The layout id tells data binding which binding to create for the view, and the cast
        // assumes that binding is a MobileAcceptFormBinding.
        return (MobileAcceptFormBinding) ViewDataBinding.bind(obj, view, ResourceIds.layout.mobileAcceptForm);
    }

    @androidx.annotation.NonNull
    public static MobileAcceptFormBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Same as inflateWithComponent, with DataBindingUtil.getDefaultComponent() passed as the component.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MobileAcceptFormBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // Passes attachment and parent through unchanged, with DataBindingUtil.getDefaultComponent() as the
        // component.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MobileAcceptFormBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        // Unlike inflateWithComponent, the parent and the attach flag reach the inflater, so with
        // z true the inflated root is added to viewGroup, and a non-null parent also supplies
        // layout parameters.
        return (MobileAcceptFormBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.mobileAcceptForm, viewGroup, z, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MobileAcceptFormBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // A null parent and a false attach flag leave the inflated root detached, so the caller
        // must add getRoot() to a container itself.
        return (MobileAcceptFormBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.mobileAcceptForm, null, false, obj);
    }

    @androidx.annotation.Nullable
    public TaxesManageWatcher getModel() {
        // Returns the field directly, so the result is null whenever no model has been stored.
        return this.mModel;
    }

    public static MobileAcceptFormBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component, the same as inflate and inflateWithParent.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, so each concrete subclass decides how the watcher reaches mModel and the views;
     * the parameter is Nullable, so callers may pass null to clear the model.
     */
    public abstract void setModel(@androidx.annotation.Nullable TaxesManageWatcher taxesManageWatcher);
}
