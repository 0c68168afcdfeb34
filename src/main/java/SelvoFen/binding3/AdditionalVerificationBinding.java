/*
 * Holds typed references to the views of the xt_additional_verification layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout, optionally add it to a parent, and hand
 * the root to bind. bind looks up each of nine child views by ID in a fixed order. It either
 * returns a fully populated binding or throws on the first missing view, so a binding it returns
 * has no absent fields. The constructor only stores references and does no lookup or checking of
 * its own.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class AdditionalVerificationBinding implements ViewBinding {

    /**
     * Same object that bind receives, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatTextView carrierText;

    @NonNull
    public final AppCompatImageButton chevronButton;

    @NonNull
    public final RippleButton continueLaterButton;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final AccordionView phSelectorAccordion;

    @NonNull
    public final AppCompatTextView phText;

    @NonNull
    public final RippleButton sendCodeButton;

    /**
     * Assigns arguments to fields exactly as given. bind is the path that ensures each one is
     * non-null, so a direct caller must ensure that itself, since nothing is checked here.
     */
    public AdditionalVerificationBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final CardView cardView,
            @NonNull final AppCompatTextView carrierText,
            @NonNull final AppCompatImageButton chevronButton,
            @NonNull final RippleButton continueLaterButton,
            @NonNull final AppCompatTextView headerText,
            @NonNull final LinearLayout optionsLayout,
            @NonNull final AccordionView phSelectorAccordion,
            @NonNull final AppCompatTextView phText,
            @NonNull final RippleButton sendCodeButton) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.carrierText = carrierText;
        this.chevronButton = chevronButton;
        this.continueLaterButton = continueLaterButton;
        this.headerText = headerText;
        this.optionsLayout = optionsLayout;
        this.phSelectorAccordion = phSelectorAccordion;
        this.phText = phText;
        this.sendCodeButton = sendCodeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdditionalVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent: the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdditionalVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater, so the parent only supplies layout params. That
        // makes the returned view the layout root itself rather than the parent, and attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.xt_additional_verification, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdditionalVerificationBinding bind(@NonNull View rootView) {
        // id always holds the ID of the most recent lookup, so when a check fails the nesting
        // falls through with id naming that view. For example, if card_view is found but
        // carrier_text_view is not, the message names carrier_text_view and the later views are
        // never searched.
        int id;
        id = R.id.card_view;
        // findChildViewById searches among the descendants of rootView, so rootView itself must be
        // a ViewGroup that holds these views.
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = R.id.carrier_text_view;
            AppCompatTextView carrierText = ViewBindings.findChildViewById(rootView, id);
            if (carrierText != null) {
                id = R.id.chevron_btn;
                AppCompatImageButton chevronButton = ViewBindings.findChildViewById(rootView, id);
                if (chevronButton != null) {
                    id = R.id.continue_later_btn;
                    RippleButton continueLaterButton = ViewBindings.findChildViewById(rootView, id);
                    if (continueLaterButton != null) {
                        id = R.id.header_text;
                        AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
                        if (headerText != null) {
                            id = R.id.options_view;
                            LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
                            if (optionsLayout != null) {
                                id = R.id.ph_selector_view;
                                AccordionView phSelectorAccordion = ViewBindings.findChildViewById(rootView, id);
                                if (phSelectorAccordion != null) {
                                    id = R.id.ph_text_view;
                                    AppCompatTextView phText = ViewBindings.findChildViewById(rootView, id);
                                    if (phText != null) {
                                        id = R.id.send_code_btn;
                                        RippleButton sendCodeButton = ViewBindings.findChildViewById(rootView, id);
                                        if (sendCodeButton != null) {
                                            // Reached only when all nine lookups succeed. The cast
                                            // throws ClassCastException if the layout root is not
                                            // a LinearLayout.
                                            return new AdditionalVerificationBinding(
                                                    (LinearLayout) rootView,
                                                    cardView,
                                                    carrierText,
                                                    chevronButton,
                                                    continueLaterButton,
                                                    headerText,
                                                    optionsLayout,
                                                    phSelectorAccordion,
                                                    phText,
                                                    sendCodeButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form of the failing ID, which is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
