package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.accordion.PncAccordionDefaultSelectionView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for control_hub_personal_information. Instances come from ViewDataBinding.bind
 * or inflateInternal with that layout id, cast to this type.
 */
public abstract class ControlHubPersonalInformationBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout addressContainer;

    @NonNull
    public final LinearLayout contactContainer;

    @NonNull
    public final LinearLayout emailContainer;

    @NonNull
    public final View firstSeparator;

    @NonNull
    public final PncAccordionDefaultSelectionView firstAccordionText;

    @NonNull
    public final AccordionSelectorView firstAccordionSelector;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final InlineErrorView firstInlineError;

    @NonNull
    public final LinearLayout footerContainer;

    @NonNull
    public final AppCompatTextView firstAccordionSelection;

    @NonNull
    public final AppCompatTextView secondAccordionSelection;

    @NonNull
    public final AppCompatTextView labelTwo;

    @NonNull
    public final AppCompatTextView helperText;

    @NonNull
    public final LinearLayout phoneContainer;

    @NonNull
    public final RippleButton saveButton;

    @NonNull
    public final View secondSeparator;

    @NonNull
    public final PncAccordionDefaultSelectionView secondAccordionText;

    @NonNull
    public final AccordionSelectorView secondAccordionSelector;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final InlineErrorView secondInlineError;

    @NonNull
    public final CardView summaryCard;

    @NonNull
    public final View spacer;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView labelThree;

    @NonNull
    public final AddButtonBinding addNumberRow;

    /**
     * Parameter order differs from field order, and each argument is mapped by position as
     * assigned below. For example, the first LinearLayout becomes addressContainer and the second
     * becomes emailContainer. Many arguments share a type (six Views, five text views, five
     * LinearLayouts), so swapping two of the same type compiles but binds the wrong views. The
     * value i is passed to super unchanged.
     */
    public ControlHubPersonalInformationBinding(Object obj, View view, int i, AddButtonBinding addButtonBinding, LinearLayout linearLayout, LinearLayout linearLayout2, View view2, View view3, LinearLayout linearLayout3, AppCompatTextView appCompatTextView, RippleButton rippleButton, View view4, LinearLayout linearLayout4, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, CardView cardView, InlineErrorView inlineErrorView, PncAccordionDefaultSelectionView pncAccordionDefaultSelectionView, AccordionSelectorView accordionSelectorView, InlineErrorView inlineErrorView2, PncAccordionDefaultSelectionView pncAccordionDefaultSelectionView2, AccordionSelectorView accordionSelectorView2, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, View view5, View view6, LinearLayout linearLayout5) {
        super(obj, view, i);
        this.viewModel = addButtonBinding;
        this.addressContainer = linearLayout;
        this.emailContainer = linearLayout2;
        this.firstDivider = view2;
        this.secondDivider = view3;
        this.phoneContainer = linearLayout3;
        this.title = appCompatTextView;
        this.saveButton = rippleButton;
        this.spacer = view4;
        this.contactContainer = linearLayout4;
        this.subtitle = appCompatTextView2;
        this.helperBasicInfoText = appCompatTextView3;
        this.settingsInfoSummaryCard = cardView;
        this.firstInlineError = inlineErrorView;
        this.firstAccordionText = pncAccordionDefaultSelectionView;
        this.firstAccordionView = accordionSelectorView;
        this.secondInlineError = inlineErrorView2;
        this.secondAccordionText = pncAccordionDefaultSelectionView2;
        this.secondAccordionView = accordionSelectorView2;
        this.infoTextThree = appCompatTextView4;
        this.infoEmailLabel = appCompatTextView5;
        this.infoAddressLabel = appCompatTextView6;
        this.firstAccordionSeparator = view5;
        this.secondAccordionSeparator = view6;
        this.footerContainer = linearLayout5;
    }

    public static ControlHubPersonalInformationBinding bind(@NonNull View view) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControlHubPersonalInformationBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast succeeds only if the binding built for this layout id is a subclass of this
        // type.
        return (ControlHubPersonalInformationBinding) ViewDataBinding.bind(obj, view, R.layout.control_hub_personal_information);
    }

    @NonNull
    public static ControlHubPersonalInformationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ControlHubPersonalInformationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The deprecated overloads take the component as a plain Object. The non-deprecated ones
        // fill it in with DataBindingUtil's default component.
        return (ControlHubPersonalInformationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.control_hub_personal_information, viewGroup, z, obj);
    }

    @NonNull
    public static ControlHubPersonalInformationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ControlHubPersonalInformationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent and attach false, the returned root is not attached anywhere and gets no
        // parent layout parameters.
        return (ControlHubPersonalInformationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.control_hub_personal_information, null, false, obj);
    }
}
