/*
 * Abstract binding for the mobile_accept_form_summary layout. It holds the title and footer texts,
 * two buttons and three included bindings: a header row of MobileAcceptItemBinding and two rows of
 * one shared type. Three nullable Boolean bindable values for details, action and summary
 * visibility are read through plain getters, while their setters are abstract and left to a
 * concrete subclass. Factories inflate the layout or bind an existing view, using
 * DataBindingUtil's default component when none is passed.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MobileAcceptFormSummaryBinding extends ViewDataBinding {
    /**
     * A boxed Boolean, so it can be null as well as true or false; the getter returns it
     * unchanged.
     */
    @Bindable
    public Boolean actionVisible;
    @Bindable
    public Boolean detailsVisible;
    @NonNull
    public final AppCompatTextView footerText;
    /**
     * firstRow and secondRow share the MobileAcceptPairReaderTitleListIncludeBinding type. Swapping
     * their constructor arguments would compile without complaint.
     */
    @NonNull
    public final MobileAcceptPairReaderTitleListIncludeBinding firstRow;
    /**
     * The binding of an included layout rather than a view; the views inside it are reached
     * through this binding.
     */
    @NonNull
    public final MobileAcceptItemBinding headerRow;
    @NonNull
    public final RippleButton primaryButton;
    @NonNull
    public final RippleButton secondaryButton;
    @NonNull
    public final MobileAcceptPairReaderTitleListIncludeBinding secondRow;
    @Bindable
    public Boolean summaryVisible;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Arguments run title text, header, first row, second row, primary button, secondary button,
     * footer text. The two AppCompatTextView and the two RippleButton parameters can also be
     * swapped without a compile error.
     */
    public MobileAcceptFormSummaryBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, MobileAcceptItemBinding mobileAcceptItemBinding, MobileAcceptPairReaderTitleListIncludeBinding cardListBinding, MobileAcceptPairReaderTitleListIncludeBinding cardListBinding2, RippleButton rippleButton, RippleButton rippleButton2, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.titleText = appCompatTextView;
        this.headerRow = mobileAcceptItemBinding;
        this.firstRow = cardListBinding;
        this.secondRow = cardListBinding2;
        this.primaryButton = rippleButton;
        this.secondaryButton = rippleButton2;
        this.footerText = appCompatTextView2;
    }

    @NonNull
    public static MobileAcceptFormSummaryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MobileAcceptFormSummaryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attach, so the root comes back detached.
        return (MobileAcceptFormSummaryBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.mobile_accept_form_summary, null, false, obj);
    }

    public static MobileAcceptFormSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MobileAcceptFormSummaryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MobileAcceptFormSummaryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Attaches to viewGroup when z is true; otherwise the parent only supplies layout params.
        return (MobileAcceptFormSummaryBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.mobile_accept_form_summary, viewGroup, z, obj);
    }

    @Deprecated
    public static MobileAcceptFormSummaryBinding bind(@NonNull View view, @Nullable Object obj) {
        // Throws ClassCastException if the binding made for the view is not of this type.
        return (MobileAcceptFormSummaryBinding) ViewDataBinding.bind(obj, view, ResourceIds.layout.mobile_accept_form_summary);
    }

    @Nullable
    public Boolean getDetailsVisible() {
        return this.detailsVisible;
    }

    @Nullable
    public Boolean getActionVisible() {
        return this.actionVisible;
    }

    @Nullable
    public Boolean getSummaryVisible() {
        return this.summaryVisible;
    }

    /**
     * Left abstract; nothing here notifies or rebinds when a visibility value changes.
     */
    public abstract void setActionVisible(@Nullable Boolean bool);

    public abstract void setDetailsVisible(@Nullable Boolean bool);

    public abstract void setSummaryVisible(@Nullable Boolean bool);
}
