/*
 * Gives typed access to the views of the xt_add_account_number_view layout: account,
 * confirm-account and routing entry fields, two inline error views, two title cards and a continue
 * button. inflate builds the view tree and passes its root to bind. bind resolves nine child ids
 * one after another in a fixed order and stops at the first that is absent, throwing a
 * NullPointerException naming that id. The root LinearLayout fills both rootView and rootLayout,
 * so the two fields always refer to the same view.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

public final class AddAccountNumberViewBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final InlineErrorView accountNumberErrorView;
    @androidx.annotation.NonNull
    public final SimpleEntryEditText accountNumberView;
    @androidx.annotation.NonNull
    public final TitleCardView addAccountInfoCard;
    @androidx.annotation.NonNull
    public final TitleCardView addAccountReEnterInfoCard;
    @androidx.annotation.NonNull
    public final RippleButton continueButton;
    @androidx.annotation.NonNull
    public final SimpleEntryEditText confirmAccountNumberView;
    @androidx.annotation.NonNull
    public final LinearLayout contentContainer;
    @androidx.annotation.NonNull
    public final InlineErrorView routingNumberErrorView;
    @androidx.annotation.NonNull
    public final SimpleEntryEditText routingNumberView;
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    /**
     * Arguments are taken by position, not in field declaration order. The fifth and sixth
     * arguments are rootLayout and contentContainer, and the last two TitleCardViews become
     * addAccountInfoCard and then addAccountReEnterInfoCard. Swapping two arguments of the same
     * type still compiles but stores views under the wrong fields.
     */
    public AddAccountNumberViewBinding(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull InlineErrorView inlineErrorView, @androidx.annotation.NonNull SimpleEntryEditText simpleEntryEditText, @androidx.annotation.NonNull SimpleEntryEditText simpleEntryEditText2, @androidx.annotation.NonNull LinearLayout linearLayout2, @androidx.annotation.NonNull LinearLayout linearLayout3, @androidx.annotation.NonNull RippleButton rippleButton, @androidx.annotation.NonNull InlineErrorView inlineErrorView2, @androidx.annotation.NonNull SimpleEntryEditText simpleEntryEditText3, @androidx.annotation.NonNull TitleCardView titleCardView, @androidx.annotation.NonNull TitleCardView titleCardView2) {
        this.rootView = linearLayout;
        this.accountNumberErrorView = inlineErrorView;
        this.accountNumberView = simpleEntryEditText;
        this.confirmAccountNumberView = simpleEntryEditText2;
        this.rootLayout = linearLayout2;
        this.contentContainer = linearLayout3;
        this.continueButton = rippleButton;
        this.routingNumberErrorView = inlineErrorView2;
        this.routingNumberView = simpleEntryEditText3;
        this.addAccountInfoCard = titleCardView;
        this.addAccountReEnterInfoCard = titleCardView2;
    }

    @androidx.annotation.NonNull
    public static AddAccountNumberViewBinding bind(@androidx.annotation.NonNull View view) {
        // i is updated before each lookup so the final throw reports whichever id failed. For
        // example, if all three entry fields exist but content_container does not, i holds
        // content_container and the message names it.
        int i = R.id.account_number_error_view;
        InlineErrorView inlineErrorView = (InlineErrorView) ViewBindings.findChildViewById(view, R.id.account_number_error_view);
        if (inlineErrorView != null) {
            i = R.id.account_number_view;
            SimpleEntryEditText simpleEntryEditText = (SimpleEntryEditText) ViewBindings.findChildViewById(view, R.id.account_number_view);
            if (simpleEntryEditText != null) {
                i = R.id.confirm_account_number_view;
                SimpleEntryEditText simpleEntryEditText2 = (SimpleEntryEditText) ViewBindings.findChildViewById(view, R.id.confirm_account_number_view);
                if (simpleEntryEditText2 != null) {
                    // The root is cast here, only after the three entry fields are found. If the
                    // root is not a LinearLayout, this throws a ClassCastException instead of the
                    // missing-view message.
                    LinearLayout linearLayout = (LinearLayout) view;
                    i = R.id.content_container;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.content_container);
                    if (linearLayout2 != null) {
                        i = R.id.continue_button;
                        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.continue_button);
                        if (rippleButton != null) {
                            i = R.id.routing_number_error_view;
                            InlineErrorView inlineErrorView2 = (InlineErrorView) ViewBindings.findChildViewById(view, R.id.routing_number_error_view);
                            if (inlineErrorView2 != null) {
                                i = R.id.routing_number_view;
                                SimpleEntryEditText simpleEntryEditText3 = (SimpleEntryEditText) ViewBindings.findChildViewById(view, R.id.routing_number_view);
                                if (simpleEntryEditText3 != null) {
                                    // The two cards are found through the xt_add_account_info and
                                    // xt_add_account_re_enter_info ids. These ids differ from the
                                    // field names the cards are stored under.
                                    i = R.id.xt_add_account_info;
                                    TitleCardView titleCardView = (TitleCardView) ViewBindings.findChildViewById(view, R.id.xt_add_account_info);
                                    if (titleCardView != null) {
                                        i = R.id.xt_add_account_re_enter_info;
                                        TitleCardView titleCardView2 = (TitleCardView) ViewBindings.findChildViewById(view, R.id.xt_add_account_re_enter_info);
                                        if (titleCardView2 != null) {
                                            // The root is passed in both the first and fifth
                                            // positions, so rootView and rootLayout hold one
                                            // object.
                                            return new AddAccountNumberViewBinding(linearLayout, inlineErrorView, simpleEntryEditText, simpleEntryEditText2, linearLayout, linearLayout2, rippleButton, inlineErrorView2, simpleEntryEditText3, titleCardView, titleCardView2);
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

    @androidx.annotation.NonNull
    public static AddAccountNumberViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AddAccountNumberViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the returned view is the layout root, which bind needs. When z
        // is true, the root is added to viewGroup afterwards, and a null viewGroup then throws.
        View inflate = layoutInflater.inflate(R.layout.xt_add_account_number_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
