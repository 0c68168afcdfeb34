package SelvoFen.binding3;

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

/**
 * Abstract binding for vw_aa_growth_interest_layout. The view fields are final and set once. The
 * m-prefixed fields hold the bound values, and every setter is abstract, so a concrete subclass
 * decides how a new value reaches the views.
 */
public abstract class AaGrowthInterestBinding extends SelvoFen.I3.N {
    @SelvoFen.W.O
    public final LinearLayout leftColumn;
    @SelvoFen.I3.c
    public String mAccessibilityLabel;
    @SelvoFen.I3.c
    public String mButtonText;
    @SelvoFen.I3.c
    public String mDescription;
    @SelvoFen.I3.c
    public String mDisclaimer;
    @SelvoFen.I3.c
    public SelvoFen.VirtualWalletGrowth.InterestSummaryPresenter mModel;
    @SelvoFen.I3.c
    public int mPosition;
    @SelvoFen.I3.c
    public String mSubtitle;
    @SelvoFen.I3.c
    public String mTitle;
    @SelvoFen.W.O
    public final LinearLayout middleColumn;
    @SelvoFen.W.O
    public final RippleButton respond;
    @SelvoFen.W.O
    public final AppCompatTextView firstTextView;
    @SelvoFen.W.O
    public final AppCompatTextView secondTextView;
    @SelvoFen.W.O
    public final View firstView;
    @SelvoFen.W.O
    public final GrowthInterestIncludedBinding includedLayout;
    @SelvoFen.W.O
    public final CardView firstCard;
    @SelvoFen.W.O
    public final RelativeLayout firstRelativeLayout;
    @SelvoFen.W.O
    public final TooltipTextView firstTooltip;
    @SelvoFen.W.O
    public final RecyclerView firstList;
    @SelvoFen.W.O
    public final RippleButton firstButton;
    @SelvoFen.W.O
    public final AppCompatTextView thirdTextView;
    @SelvoFen.W.O
    public final View secondView;
    @SelvoFen.W.O
    public final RippleButton secondButton;
    @SelvoFen.W.O
    public final CardView secondCard;
    @SelvoFen.W.O
    public final AppCompatImageButton imageButton;
    @SelvoFen.W.O
    public final AppCompatTextView fourthTextView;
    @SelvoFen.W.O
    public final RecyclerView secondList;
    @SelvoFen.W.O
    public final CardView thirdCard;
    @SelvoFen.W.O
    public final AppCompatTextView fifthTextView;
    @SelvoFen.W.O
    public final AppCompatTextView sixthTextView;
    @SelvoFen.W.O
    public final AppCompatTextView seventhTextView;
    @SelvoFen.W.O
    public final GrowthInterestNestedBinding nestedLayout;
    @SelvoFen.W.O
    public final AppCompatTextView eighthTextView;
    @SelvoFen.W.O
    public final RelativeLayout secondRelativeLayout;
    @SelvoFen.W.O
    public final TooltipTextView secondTooltip;
    @SelvoFen.W.O
    public final RecyclerView thirdList;
    @SelvoFen.W.O
    public final LinearLayout rightColumn;
    @SelvoFen.W.O
    public final View thirdView;
    @SelvoFen.W.O
    public final View fourthView;

    /**
     * Parameter order differs from field declaration order: respond comes after secondTooltip, and
     * the three columns come near the end. Many parameters share a type, so a swapped argument
     * would still compile and wire the wrong view.
     */
    public AaGrowthInterestBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView firstTextView, AppCompatTextView secondTextView, View firstView, GrowthInterestIncludedBinding includedLayout, CardView firstCard, RelativeLayout firstRelativeLayout, TooltipTextView firstTooltip, RecyclerView firstList, RippleButton firstButton, AppCompatTextView thirdTextView, View secondView, RippleButton secondButton, CardView secondCard, AppCompatImageButton imageButton, AppCompatTextView fourthTextView, RecyclerView secondList, CardView thirdCard, AppCompatTextView fifthTextView, AppCompatTextView sixthTextView, AppCompatTextView seventhTextView, GrowthInterestNestedBinding nestedLayout, AppCompatTextView eighthTextView, RelativeLayout secondRelativeLayout, TooltipTextView secondTooltip, RippleButton respond, RecyclerView thirdList, LinearLayout leftColumn, LinearLayout middleColumn, LinearLayout rightColumn, View thirdView, View fourthView) {
        // localFieldCount goes straight to the superclass and is not kept here.
        super(bindingComponent, root, localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.firstView = firstView;
        this.includedLayout = includedLayout;
        this.firstCard = firstCard;
        this.firstRelativeLayout = firstRelativeLayout;
        this.firstTooltip = firstTooltip;
        this.firstList = firstList;
        this.firstButton = firstButton;
        this.thirdTextView = thirdTextView;
        this.secondView = secondView;
        this.secondButton = secondButton;
        this.secondCard = secondCard;
        this.imageButton = imageButton;
        this.fourthTextView = fourthTextView;
        this.secondList = secondList;
        this.thirdCard = thirdCard;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.nestedLayout = nestedLayout;
        this.eighthTextView = eighthTextView;
        this.secondRelativeLayout = secondRelativeLayout;
        this.secondTooltip = secondTooltip;
        this.respond = respond;
        this.thirdList = thirdList;
        this.leftColumn = leftColumn;
        this.middleColumn = middleColumn;
        this.rightColumn = rightColumn;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    /**
     * Same as the four-argument overload, with the component obtained from
     * SelvoFen.I3.m.i() on every call.
     */
    @SelvoFen.W.O
    public static AaGrowthInterestBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, SelvoFen.I3.m.i());
    }

    @SelvoFen.W.O
    public static AaGrowthInterestBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, SelvoFen.I3.m.i());
    }

    @Deprecated
    @SelvoFen.W.O
    public static AaGrowthInterestBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q Object component) {
        // Always inflates with a null parent and attachToParent false, whatever component is
        // passed.
        return (AaGrowthInterestBinding) SelvoFen.I3.N.a0(inflater, R.layout.vw_aa_growth_interest_layout, null, false, component);
    }

    /**
     * Both bind and inflate use vw_aa_growth_interest_layout. A view from another layout is not a
     * valid argument.
     */
    public static AaGrowthInterestBinding bind(@SelvoFen.W.O View view) {
        return bind(view, SelvoFen.I3.m.i());
    }

    @Deprecated
    @SelvoFen.W.O
    public static AaGrowthInterestBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup parent, boolean attachToParent, @SelvoFen.W.Q Object component) {
        return (AaGrowthInterestBinding) SelvoFen.I3.N.a0(inflater, R.layout.vw_aa_growth_interest_layout, parent, attachToParent, component);
    }

    @Deprecated
    public static AaGrowthInterestBinding bind(@SelvoFen.W.O View view, @SelvoFen.W.Q Object component) {
        // The result is cast, so if the returned object is not an AaGrowthInterestBinding, this
        // throws ClassCastException.
        return (AaGrowthInterestBinding) SelvoFen.I3.N.p(component, view, R.layout.vw_aa_growth_interest_layout);
    }

    /**
     * These getters return the last value stored in the m-fields and read no view state. In this
     * class, the String and model fields start as null and mPosition starts as 0 until a setter
     * runs.
     */
    @SelvoFen.W.Q
    public String getTitle() {
        return this.mTitle;
    }

    public abstract void setTitle(@SelvoFen.W.Q String title);

    @SelvoFen.W.Q
    public String getSubtitle() {
        return this.mSubtitle;
    }

    public abstract void setSubtitle(@SelvoFen.W.Q String subtitle);

    @SelvoFen.W.Q
    public String getDescription() {
        return this.mDescription;
    }

    public abstract void setDescription(@SelvoFen.W.Q String description);

    @SelvoFen.W.Q
    public String getDisclaimer() {
        return this.mDisclaimer;
    }

    public abstract void setDisclaimer(@SelvoFen.W.Q String disclaimer);

    @SelvoFen.W.Q
    public String getButtonText() {
        return this.mButtonText;
    }

    public abstract void setButtonText(@SelvoFen.W.Q String buttonText);

    public int getPosition() {
        return this.mPosition;
    }

    public abstract void setPosition(int position);

    @SelvoFen.W.Q
    public String getAccessibilityLabel() {
        return this.mAccessibilityLabel;
    }

    public abstract void setAccessibilityLabel(@SelvoFen.W.Q String accessibilityLabel);

    @SelvoFen.W.Q
    public SelvoFen.VirtualWalletGrowth.InterestSummaryPresenter getModel() {
        return this.mModel;
    }

    public abstract void setModel(@SelvoFen.W.Q SelvoFen.VirtualWalletGrowth.InterestSummaryPresenter model);
}
