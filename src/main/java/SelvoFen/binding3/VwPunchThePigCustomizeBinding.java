/*
 * Declares the data-binding base for the pig-customization layout: final fields for its 26 views,
 * two bindable models (a PigCustomization and a presenter), and static bind and inflate entry
 * points. Every entry point resolves to ViewDataBinding.bind or inflateInternal with the layout
 * id, and the library-built binding is cast to this type. The overloads without a component supply
 * DataBindingUtil's default component. Subclasses implement the two setters, while the getters
 * only read the fields, so they return null until a value is stored.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.VWLabeledSwitch;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.vwallet.ui.view.VWAccordionView;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;

import SelvoFen.punchthepig3.PigCustomization;
import SelvoFen.punchthepig3.PunchThePigContract;

public abstract class VwPunchThePigCustomizeBinding extends ViewDataBinding {

    @Bindable
    public PigCustomization pigModel;
    @Bindable
    public PunchThePigContract.Presenter customizeModel;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RippleButton submitButton;
    /**
     * The coin icons number eleven and the pig icons, which begin at pigIconFive, number seven;
     * each field holds a view and not a model value.
     */
    @NonNull
    public final AppCompatImageView coinIconEight;
    @NonNull
    public final AppCompatImageView coinIconEleven;
    @NonNull
    public final AppCompatImageView coinIconFive;
    @NonNull
    public final AppCompatImageView coinIconFour;
    @NonNull
    public final AppCompatImageView coinIconNine;
    @NonNull
    public final AppCompatImageView coinIconOne;
    @NonNull
    public final AppCompatImageView coinIconSeven;
    @NonNull
    public final AppCompatImageView coinIconSix;
    @NonNull
    public final AppCompatImageView coinIconTen;
    @NonNull
    public final AppCompatImageView coinIconThree;
    @NonNull
    public final AppCompatImageView coinIconTwo;
    @NonNull
    public final AppCompatImageView pigIconFive;
    @NonNull
    public final AppCompatImageView pigIconFour;
    @NonNull
    public final AppCompatImageView pigIconOne;
    @NonNull
    public final AppCompatImageView pigIconSeven;
    @NonNull
    public final AppCompatImageView pigIconSix;
    @NonNull
    public final AppCompatImageView pigIconThree;
    @NonNull
    public final AppCompatImageView pigIconTwo;
    @NonNull
    public final VWLabeledSwitch roundUpSwitch;
    @NonNull
    public final VWAccordionView firstAccordion;
    @NonNull
    public final VWAccordionView secondAccordion;
    @NonNull
    public final VWAmountEntryView amountEntry;

    /**
     * The subclass calls this with views already found in the layout, and localFieldCount tells
     * ViewDataBinding how many observable fields it tracks. Many parameters share a type, so
     * swapped arguments still compile and only show up as the wrong view.
     */
    public VwPunchThePigCustomizeBinding(Object component, View root, int localFieldCount, AppCompatTextView amountText2, AppCompatImageView closeIcon2, AppCompatTextView titleText2, RippleButton submitButton2, AppCompatImageView coinIconEight2, AppCompatImageView coinIconEleven2, AppCompatImageView coinIconFive2, AppCompatImageView coinIconFour2, AppCompatImageView coinIconNine2, AppCompatImageView coinIconOne2, AppCompatImageView coinIconSeven2, AppCompatImageView coinIconSix2, AppCompatImageView coinIconTen2, AppCompatImageView coinIconThree2, AppCompatImageView coinIconTwo2, AppCompatImageView pigIconFive2, AppCompatImageView pigIconFour2, AppCompatImageView pigIconOne2, AppCompatImageView pigIconSeven2, AppCompatImageView pigIconSix2, AppCompatImageView pigIconThree2, AppCompatImageView pigIconTwo2, VWLabeledSwitch roundUpSwitch2, VWAccordionView firstAccordion2, VWAccordionView secondAccordion2, VWAmountEntryView amountEntry2) {
        super(component, root, localFieldCount);
        this.amountText = amountText2;
        this.closeIcon = closeIcon2;
        this.titleText = titleText2;
        this.submitButton = submitButton2;
        this.coinIconEight = coinIconEight2;
        this.coinIconEleven = coinIconEleven2;
        this.coinIconFive = coinIconFive2;
        this.coinIconFour = coinIconFour2;
        this.coinIconNine = coinIconNine2;
        this.coinIconOne = coinIconOne2;
        this.coinIconSeven = coinIconSeven2;
        this.coinIconSix = coinIconSix2;
        this.coinIconTen = coinIconTen2;
        this.coinIconThree = coinIconThree2;
        this.coinIconTwo = coinIconTwo2;
        this.pigIconFive = pigIconFive2;
        this.pigIconFour = pigIconFour2;
        this.pigIconOne = pigIconOne2;
        this.pigIconSeven = pigIconSeven2;
        this.pigIconSix = pigIconSix2;
        this.pigIconThree = pigIconThree2;
        this.pigIconTwo = pigIconTwo2;
        this.roundUpSwitch = roundUpSwitch2;
        this.firstAccordion = firstAccordion2;
        this.secondAccordion = secondAccordion2;
        this.amountEntry = amountEntry2;
    }

    public static VwPunchThePigCustomizeBinding bind(@NonNull View view) {
        // Uses the default component so callers need not pass one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VwPunchThePigCustomizeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view; the cast assumes
        // that binding extends this class.
        return (VwPunchThePigCustomizeBinding) ViewDataBinding.bind(component, view, R.layout.vw_punch_the_pig_customize);
    }

    @NonNull
    public static VwPunchThePigCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so the result is neither given a parent nor
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VwPunchThePigCustomizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VwPunchThePigCustomizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and binds the inflated view.
        return (VwPunchThePigCustomizeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_punch_the_pig_customize, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VwPunchThePigCustomizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the layout's root layout params are not
        // resolved against a parent.
        return (VwPunchThePigCustomizeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_punch_the_pig_customize, null, false, component);
    }

    @Nullable
    public PunchThePigContract.Presenter getCustomizeModel() {
        // Returns whatever was last stored in customizeModel, which may be null.
        return this.customizeModel;
    }

    @Nullable
    public PigCustomization getPigModel() {
        // Returns whatever was last stored in pigModel, which may be null.
        return this.pigModel;
    }

    /**
     * The concrete binding decides what storing the presenter does; getCustomizeModel sees a value
     * only if that implementation writes customizeModel.
     */
    public abstract void setCustomizeModel(@Nullable PunchThePigContract.Presenter presenter);

    /**
     * As with the presenter setter, getPigModel reflects the new value only if the implementation
     * writes pigModel.
     */
    public abstract void setPigModel(@Nullable PigCustomization pigCustomization);
}
