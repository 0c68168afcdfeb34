package SelvoFen.mobileaccept.databinding;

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

/**
 * Abstract holder for the views of the mobileAcceptForm layout. Subclasses implement setModel, and
 * nothing here assigns mModel.
 */
public abstract class MobileAcceptFormBinding extends SelvoFen.I3.N {
    @SelvoFen.I3.c
    public TaxesManageWatcher mModel;
    @SelvoFen.W.O
    public final Guideline guideline;
    @SelvoFen.W.O
    public final AppCompatTextView helperText;
    @SelvoFen.W.O
    public final TextInputEditText inputField;
    @SelvoFen.W.O
    public final TextInputLayout inputLayout;
    @SelvoFen.W.O
    public final AppCompatTextView labelText;
    @SelvoFen.W.O
    public final RippleButton primaryButton;
    @SelvoFen.W.O
    public final TextInputEditText secondaryInputField;
    @SelvoFen.W.O
    public final TextInputLayout secondaryInputLayout;
    @SelvoFen.W.O
    public final RippleButton secondaryButton;
    @SelvoFen.W.O
    public final ConstraintLayout rootLayout;
    @SelvoFen.W.O
    public final AppCompatTextView subtitleText;
    @SelvoFen.W.O
    public final SwitchCompat toggle;
    @SelvoFen.W.O
    public final AppCompatTextView titleText;
    @SelvoFen.W.O
    public final AppCompatTextView valueText;

    /**
     * Parameter order differs from field order: three text views, value text, primary button,
     * toggle, helper text, both input fields, both input layouts, secondary button, then root.
     * Several views share a type, so a misordered call still compiles but wires the wrong view.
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
    public static MobileAcceptFormBinding bindWithComponent(@SelvoFen.W.O View view, @SelvoFen.W.Q Object obj) {
        // The cast holds only for a view inflated from the mobileAcceptForm layout.
        return (MobileAcceptFormBinding) SelvoFen.I3.N.p(obj, view, ResourceIds.layout.mobileAcceptForm);
    }

    @SelvoFen.W.O
    public static MobileAcceptFormBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        // Same as inflateWithComponent, with SelvoFen.I3.m.i() passed as the component.
        return inflateWithComponent(layoutInflater, SelvoFen.I3.m.i());
    }

    @SelvoFen.W.O
    public static MobileAcceptFormBinding inflateWithParent(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean z) {
        // Passes attachment and parent through unchanged, with SelvoFen.I3.m.i() as the
        // component.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, SelvoFen.I3.m.i());
    }

    @Deprecated
    @SelvoFen.W.O
    public static MobileAcceptFormBinding inflateWithParentAndComponent(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean z, @SelvoFen.W.Q Object obj) {
        return (MobileAcceptFormBinding) SelvoFen.I3.N.a0(layoutInflater, ResourceIds.layout.mobileAcceptForm, viewGroup, z, obj);
    }

    @Deprecated
    @SelvoFen.W.O
    public static MobileAcceptFormBinding inflateWithComponent(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q Object obj) {
        // With no parent and attach set to false, the returned root is detached, and the caller
        // must add it to a hierarchy.
        return (MobileAcceptFormBinding) SelvoFen.I3.N.a0(layoutInflater, ResourceIds.layout.mobileAcceptForm, null, false, obj);
    }

    @SelvoFen.W.Q
    public TaxesManageWatcher getModel() {
        // Null until a model is assigned, because the field starts null and is nullable.
        return this.mModel;
    }

    public static MobileAcceptFormBinding bind(@SelvoFen.W.O View view) {
        return bindWithComponent(view, SelvoFen.I3.m.i());
    }

    public abstract void setModel(@SelvoFen.W.Q TaxesManageWatcher taxesManageWatcher);
}
