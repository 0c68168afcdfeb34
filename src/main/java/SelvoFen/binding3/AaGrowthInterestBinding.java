/*
 * Holds typed references to the views of the vw_aa_growth_interest_layout layout, including two
 * nested bindings for included sections, together with the bindable variables that the layout's
 * expressions read. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, so any binding
 * they return was built from that layout. Getters read the m-prefixed fields directly. Every
 * setter is abstract, so a concrete subclass decides how a new value is stored and when the views
 * are refreshed.
 */
package SelvoFen.binding3;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;

public abstract class AaGrowthInterestBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final LinearLayout leftColumn;
    @androidx.databinding.Bindable
    public String mAccessibilityLabel;
    @androidx.databinding.Bindable
    public String mButtonText;
    @androidx.databinding.Bindable
    public String mDescription;
    @androidx.databinding.Bindable
    public String mDisclaimer;
    @androidx.databinding.Bindable
    public SelvoFen.VirtualWalletGrowth.InterestSummaryPresenter mModel;
    @androidx.databinding.Bindable
    public int mPosition;
    @androidx.databinding.Bindable
    public String mSubtitle;
    @androidx.databinding.Bindable
    public String mTitle;
    @androidx.annotation.NonNull
    public final LinearLayout middleColumn;
    @androidx.annotation.NonNull
    public final RippleButton respond;
    @androidx.annotation.NonNull
    public final AppCompatTextView headerSubtitle;
    @androidx.annotation.NonNull
    public final AppCompatTextView footerText;
    @androidx.annotation.NonNull
    public final View rateDivider;
    @androidx.annotation.NonNull
    public final GrowthInterestIncludedBinding footerSection;
    @androidx.annotation.NonNull
    public final CardView footerLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout rateLayout;
    @androidx.annotation.NonNull
    public final TooltipTextView footerTooltip;
    @androidx.annotation.NonNull
    public final RecyclerView footerList;
    @androidx.annotation.NonNull
    public final RippleButton footerButton;
    @androidx.annotation.NonNull
    public final AppCompatTextView thirdTitle;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final RippleButton learnMoreButton;
    @androidx.annotation.NonNull
    public final CardView secondCard;
    @androidx.annotation.NonNull
    public final AppCompatImageButton imageButton;
    @androidx.annotation.NonNull
    public final AppCompatTextView headerTitle;
    @androidx.annotation.NonNull
    public final RecyclerView secondList;
    @androidx.annotation.NonNull
    public final CardView thirdCard;
    @androidx.annotation.NonNull
    public final AppCompatTextView footerLink;
    @androidx.annotation.NonNull
    public final AppCompatTextView rateValue;
    @androidx.annotation.NonNull
    public final AppCompatTextView seventhTextView;
    @androidx.annotation.NonNull
    public final GrowthInterestNestedBinding interestSection;
    @androidx.annotation.NonNull
    public final AppCompatTextView eighthTextView;
    @androidx.annotation.NonNull
    public final RelativeLayout secondRelativeLayout;
    @androidx.annotation.NonNull
    public final TooltipTextView rateTooltip;
    @androidx.annotation.NonNull
    public final RecyclerView optionsList;
    @androidx.annotation.NonNull
    public final LinearLayout rightColumn;
    @androidx.annotation.NonNull
    public final View thirdValue;
    @androidx.annotation.NonNull
    public final View fourthView;

    /**
     * Arguments are matched by position, not by name: firstTextView becomes headerSubtitle,
     * fourthTextView becomes headerTitle, sixthTextView becomes rateValue and thirdView becomes
     * thirdValue, so a caller must pass the views in exactly this order or fields will point at
     * the wrong views.
     */
    public AaGrowthInterestBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView firstTextView, AppCompatTextView secondTextView, View firstView, GrowthInterestIncludedBinding includedLayout, CardView firstCard, RelativeLayout firstRelativeLayout, TooltipTextView firstTooltip, RecyclerView firstList, RippleButton firstButton, AppCompatTextView thirdTextView, View secondView, RippleButton secondButton, CardView secondCard, AppCompatImageButton imageButton, AppCompatTextView fourthTextView, RecyclerView secondList, CardView thirdCard, AppCompatTextView fifthTextView, AppCompatTextView sixthTextView, AppCompatTextView seventhTextView, GrowthInterestNestedBinding nestedLayout, AppCompatTextView eighthTextView, RelativeLayout secondRelativeLayout, TooltipTextView secondTooltip, RippleButton respond, RecyclerView thirdList, LinearLayout leftColumn, LinearLayout middleColumn, LinearLayout rightColumn, View thirdView, View fourthView) {
        // localFieldCount tells ViewDataBinding how many observable fields this binding tracks,
        // and Java requires this call before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.headerSubtitle = firstTextView;
        this.footerText = secondTextView;
        this.rateDivider = firstView;
        this.footerSection = includedLayout;
        this.footerLayout = firstCard;
        this.rateLayout = firstRelativeLayout;
        this.footerTooltip = firstTooltip;
        this.footerList = firstList;
        this.footerButton = firstButton;
        this.thirdTitle = thirdTextView;
        this.divider = secondView;
        this.learnMoreButton = secondButton;
        this.secondCard = secondCard;
        this.imageButton = imageButton;
        this.headerTitle = fourthTextView;
        this.secondList = secondList;
        this.thirdCard = thirdCard;
        this.footerLink = fifthTextView;
        this.rateValue = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.interestSection = nestedLayout;
        this.eighthTextView = eighthTextView;
        this.secondRelativeLayout = secondRelativeLayout;
        this.rateTooltip = secondTooltip;
        this.respond = respond;
        this.optionsList = thirdList;
        this.leftColumn = leftColumn;
        this.middleColumn = middleColumn;
        this.rightColumn = rightColumn;
        this.thirdValue = thirdView;
        this.fourthView = fourthView;
    }

    /**
     * Same as the four-argument overload, with the component obtained from
     * DataBindingUtil.getDefaultComponent() on every call.
     */
    @androidx.annotation.NonNull
    public static AaGrowthInterestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, using the default component; the returned
     * root has no parent until a caller adds it.
     */
    @androidx.annotation.NonNull
    public static AaGrowthInterestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the deprecated two-argument overload, so it always uses a null parent and
        // attachToParent false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AaGrowthInterestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent, LayoutInflater ignores the root element's layout_ attributes, so a
        // caller that needs them should use an overload that takes a parent.
        return (AaGrowthInterestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_aa_growth_interest_layout, null, false, component);
    }

    /**
     * Binds a view already inflated from vw_aa_growth_interest_layout, using the default
     * component.
     */
    public static AaGrowthInterestBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AaGrowthInterestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // attachToParent is passed straight through, so the view is added to parent only when it
        // is true.
        return (AaGrowthInterestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_aa_growth_interest_layout, parent, attachToParent, component);
    }

    @Deprecated
    public static AaGrowthInterestBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes ViewDataBinding.bind returns a binding for this layout, so view should
        // be the root of vw_aa_growth_interest_layout.
        return (AaGrowthInterestBinding) ViewDataBinding.bind(component, view, R.layout.vw_aa_growth_interest_layout);
    }

    /**
     * Getters only read the backing field and never touch the views.
     */
    @androidx.annotation.Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public abstract void setTitle(@androidx.annotation.Nullable String title);

    @androidx.annotation.Nullable
    public String getSubtitle() {
        return this.mSubtitle;
    }

    public abstract void setSubtitle(@androidx.annotation.Nullable String subtitle);

    @androidx.annotation.Nullable
    public String getDescription() {
        return this.mDescription;
    }

    public abstract void setDescription(@androidx.annotation.Nullable String description);

    @androidx.annotation.Nullable
    public String getDisclaimer() {
        return this.mDisclaimer;
    }

    public abstract void setDisclaimer(@androidx.annotation.Nullable String disclaimer);

    @androidx.annotation.Nullable
    public String getButtonText() {
        return this.mButtonText;
    }

    public abstract void setButtonText(@androidx.annotation.Nullable String buttonText);

    /**
     * Position is a primitive int, so unlike the other getters it cannot return null and reads 0
     * before any value is set.
     */
    public int getPosition() {
        return this.mPosition;
    }

    public abstract void setPosition(int position);

    @androidx.annotation.Nullable
    public String getAccessibilityLabel() {
        return this.mAccessibilityLabel;
    }

    public abstract void setAccessibilityLabel(@androidx.annotation.Nullable String accessibilityLabel);

    /**
     * Returns the presenter held in mModel, or null if none has been set.
     */
    @androidx.annotation.Nullable
    public SelvoFen.VirtualWalletGrowth.InterestSummaryPresenter getModel() {
        return this.mModel;
    }

    public abstract void setModel(@androidx.annotation.Nullable SelvoFen.VirtualWalletGrowth.InterestSummaryPresenter model);
}
