package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

/**
 * Binds zelle_enter_amount. The root must be a ScrollView, and all ten children looked up in bind
 * are required.
 */
public final class ZelleEnterAmountBinding implements ViewBinding {

    @NonNull
    public final ScrollView rootScrollView;

    @NonNull
    public final AppCompatImageView checkLimitsTooltip;

    @NonNull
    public final AppCompatEditText amountValue;

    @NonNull
    public final FrameLayout accountSelector;

    @NonNull
    public final AppCompatTextView zelleEnterAmountCheckLimits;

    @NonNull
    public final AppCompatTextView currencySymbol;

    @NonNull
    public final AppCompatTextView errorText;

    /**
     * This is the same object as rootScrollView, because bind passes the root for both arguments.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ConstraintLayout infoContainer;

    @NonNull
    public final FrameLayout recipientDetails;

    @NonNull
    public final RippleButton reviewButton;

    @NonNull
    public final AppCompatTextView nameText;

    /**
     * Same-typed arguments are matched by position. The four text views become checkLimitsText,
     * currencySymbol, errorText and nameText in that order, and the two FrameLayouts become
     * accountSelector then recipientDetails.
     */
    public ZelleEnterAmountBinding(@NonNull ScrollView scrollView, @NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout constraintLayout, @NonNull ScrollView scrollView2, @NonNull FrameLayout frameLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4, @NonNull FrameLayout frameLayout2, @NonNull RippleButton rippleButton, @NonNull AppCompatEditText appCompatEditText) {
        this.rootScrollView = scrollView;
        this.checkLimitsTooltip = appCompatImageView;
        this.infoContainer = constraintLayout;
        this.scrollView = scrollView2;
        this.accountSelector = frameLayout;
        this.checkLimitsText = appCompatTextView;
        this.currencySymbol = appCompatTextView2;
        this.errorText = appCompatTextView3;
        this.nameText = appCompatTextView4;
        this.recipientDetails = frameLayout2;
        this.reviewButton = rippleButton;
        this.amountValue = appCompatEditText;
    }

    @NonNull
    public static ZelleEnterAmountBinding bind(@NonNull View view) {
        // Ten lookups run in a fixed order, and i always holds the id being looked for. The first
        // null ends the chain, and the exception reports that id.
        int i = R.id.check_limits_tooltip;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.check_limits_tooltip);
        if (appCompatImageView != null) {
            i = R.id.info_container;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.info_container);
            if (constraintLayout != null) {
                // The root is cast only after the tooltip and info container are found. If either
                // is missing, that NullPointerException comes before any ClassCastException for a
                // non-ScrollView root.
                ScrollView scrollView = (ScrollView) view;
                i = R.id.zelle_enter_amount_account_selector;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.zelle_enter_amount_account_selector);
                if (frameLayout != null) {
                    i = R.id.zelle_enter_amount_check_limits;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.zelle_enter_amount_check_limits);
                    if (appCompatTextView != null) {
                        i = R.id.zelle_enter_amount_currency_symbol;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.zelle_enter_amount_currency_symbol);
                        if (appCompatTextView2 != null) {
                            i = R.id.zelle_enter_amount_error;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.zelle_enter_amount_error);
                            if (appCompatTextView3 != null) {
                                i = R.id.zelle_enter_amount_name;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.zelle_enter_amount_name);
                                if (appCompatTextView4 != null) {
                                    i = R.id.zelle_enter_amount_recipient_details;
                                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.zelle_enter_amount_recipient_details);
                                    if (frameLayout2 != null) {
                                        i = R.id.zelle_enter_amount_review;
                                        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.zelle_enter_amount_review);
                                        if (rippleButton != null) {
                                            i = R.id.zelle_enter_amount_value;
                                            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.zelle_enter_amount_value);
                                            if (appCompatEditText != null) {
                                                // The root is passed twice, as rootScrollView and as
                                                // scrollView.
                                                return new ZelleEnterAmountBinding(scrollView, appCompatImageView, constraintLayout, scrollView, frameLayout, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, frameLayout2, rippleButton, appCompatEditText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ZelleEnterAmountBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent and no attaching, the caller must add getRoot() to a container itself.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootScrollView;
    }

    @NonNull
    public static ZelleEnterAmountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the new ScrollView, not the parent. It is added
        // manually when z is true, which requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.zelle_enter_amount, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
