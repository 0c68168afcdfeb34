/*
 * Holds typed references to the views of the fragment_deposit_confirm layout, plus two bindable
 * variables, model and state. The short bind and inflate overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads that take it explicitly. Those
 * overloads call ViewDataBinding.bind or inflateInternal with this layout's id and cast the result
 * to this type. The view fields are fixed once in the constructor, while the two variables are
 * read through getters and changed through abstract setters that a concrete subclass implements.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;

import SelvoFen.RemoteDeposit.DepositFundViewModel;
import SelvoFen.RemoteDeposit.DepositStepViewModel;

/**
 * Abstract, so a concrete subclass must implement setModel and setState; instances come from the
 * static factories below, which cast whatever ViewDataBinding produces for this layout.
 */
public abstract class FragmentDepositConfirmBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    /**
     * Bindable variable returned by getModel; like any object field it is null until a value is
     * assigned.
     */
    @Bindable
    public DepositStepViewModel model;

    @Bindable
    public DepositFundViewModel state;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final AppCompatTextView thirdText;

    @NonNull
    public final AppCompatTextView fourthText;

    @NonNull
    public final TooltipTextView tooltipText;

    @NonNull
    public final HorizontalButtonBar buttonBar;

    @NonNull
    public final TitleCardView titleCard;

    @NonNull
    public final HorizontalButtonBar secondButtonBar;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ScrollView footerScroll;

    @NonNull
    public final View divider;

    @NonNull
    public final TitleCardView secondTitleCard;

    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final RadioButton firstOption;

    @NonNull
    public final RadioButton secondOption;

    @NonNull
    public final AppCompatTextView fifthText;

    @NonNull
    public final AppCompatTextView sixthText;

    /**
     * Views are assigned by position, so a caller must pass them in exactly this order: for
     * example, the eighth view argument, horizontalButtonBar, becomes buttonBar, and the twelfth,
     * scrollView2, becomes footerScroll.
     */
    public FragmentDepositConfirmBinding(
        Object obj,
        View view,
        int i,
        AppCompatTextView appCompatTextView,
        AppCompatTextView appCompatTextView2,
        ConstraintLayout constraintLayout,
        ScrollView scrollView,
        AppCompatTextView appCompatTextView3,
        AppCompatTextView appCompatTextView4,
        TooltipTextView tooltipTextView,
        HorizontalButtonBar horizontalButtonBar,
        TitleCardView titleCardView,
        HorizontalButtonBar horizontalButtonBar2,
        ConstraintLayout constraintLayout2,
        ScrollView scrollView2,
        View view2,
        TitleCardView titleCardView2,
        RadioGroup radioGroup,
        RadioButton radioButton,
        RadioButton radioButton2,
        AppCompatTextView appCompatTextView5,
        AppCompatTextView appCompatTextView6
    ) {
        // obj, view and i go unchanged to the ViewDataBinding constructor before any field is set;
        // the view fields are final, so this is the only place they are assigned.
        super(obj, view, i);
        this.firstText = appCompatTextView;
        this.secondText = appCompatTextView2;
        this.contentLayout = constraintLayout;
        this.contentScroll = scrollView;
        this.thirdText = appCompatTextView3;
        this.fourthText = appCompatTextView4;
        this.tooltipText = tooltipTextView;
        this.buttonBar = horizontalButtonBar;
        this.titleCard = titleCardView;
        this.secondButtonBar = horizontalButtonBar2;
        this.footerLayout = constraintLayout2;
        this.footerScroll = scrollView2;
        this.divider = view2;
        this.secondTitleCard = titleCardView2;
        this.optionGroup = radioGroup;
        this.firstOption = radioButton;
        this.secondOption = radioButton2;
        this.fifthText = appCompatTextView5;
        this.sixthText = appCompatTextView6;
    }

    /**
     * Same as bind(view, DataBindingUtil.getDefaultComponent()); the default component is whatever
     * was last registered with DataBindingUtil.setDefaultComponent and may be null.
     */
    public static FragmentDepositConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the field as it stands, which is null before any assignment.
     */
    @Nullable
    public DepositStepViewModel getModel() {
        return model;
    }

    @Nullable
    public DepositFundViewModel getState() {
        return state;
    }

    @NonNull
    public static FragmentDepositConfirmBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both setters accept null; getModel and getState only read the fields back.
     */
    public abstract void setModel(@Nullable DepositStepViewModel depositStepViewModel);

    public abstract void setState(@Nullable DepositFundViewModel depositFundViewModel);

    /**
     * Binds an already inflated view through ViewDataBinding.bind with the
     * fragment_deposit_confirm id and casts the result, so the view should be the root of that
     * layout.
     */
    @Deprecated
    public static FragmentDepositConfirmBinding bind(@NonNull View view, @Nullable Object obj) {
        return (FragmentDepositConfirmBinding) ViewDataBinding.bind(
            obj,
            view,
            R.layout.fragment_deposit_confirm
        );
    }

    /**
     * Supplies the default component; z is forwarded unchanged as the attach flag.
     */
    @NonNull
    public static FragmentDepositConfirmBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With z true the inflated root is added to viewGroup; with z false, viewGroup only supplies
     * layout parameters for the root.
     */
    @Deprecated
    @NonNull
    public static FragmentDepositConfirmBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentDepositConfirmBinding) ViewDataBinding.inflateInternal(
            layoutInflater,
            R.layout.fragment_deposit_confirm,
            viewGroup,
            z,
            obj
        );
    }

    /**
     * Passes a null parent and false, so the returned root is not attached anywhere and its XML
     * layout parameters are not resolved against a parent.
     */
    @Deprecated
    @NonNull
    public static FragmentDepositConfirmBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (FragmentDepositConfirmBinding) ViewDataBinding.inflateInternal(
            layoutInflater,
            R.layout.fragment_deposit_confirm,
            null,
            false,
            obj
        );
    }
}
