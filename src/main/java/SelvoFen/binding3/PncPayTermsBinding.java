/*
 * Binds the terms-and-conditions layout, whose RelativeLayout root holds a scroll view, a title, a
 * spacer view, three RippleButtons, a button container and a web view container. The web view
 * container gets its own nested TermsWebViewBinding. bind checks the eight required children one
 * after another and builds the binding only when all are present. Both inflate methods end in
 * bind. Several fields are named differently from the constructor parameters and view ids they
 * receive, so matching a field to its id means reading the constructor.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PncPayTermsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout agreementView;

    /**
     * bind passes the one root view as both rootView and termsRootLayout, so for a binding built
     * there the two fields refer to the same object.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ScrollView termsScrollView;

    @NonNull
    public final RelativeLayout termsRootLayout;

    @NonNull
    public final AppCompatTextView termsTitle;

    @NonNull
    public final View termsButtonSpace;

    @NonNull
    public final RippleButton viewTermsButton;

    @NonNull
    public final RippleButton declineButton;

    @NonNull
    public final RippleButton acceptTermsButton;

    @NonNull
    public final TermsWebViewBinding termsContent;

    /**
     * Fields are renamed on assignment: continueButtonContainer becomes agreementView,
     * termsCancelButton becomes viewTermsButton, termsCloseButton becomes declineButton and
     * termsContinueButton becomes acceptTermsButton. Keep this mapping when editing either side.
     */
    public PncPayTermsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout termsRootLayout, @NonNull LinearLayout continueButtonContainer, @NonNull ScrollView termsScrollView, @NonNull AppCompatTextView termsTitle, @NonNull View termsButtonSpace, @NonNull RippleButton termsCancelButton, @NonNull RippleButton termsCloseButton, @NonNull RippleButton termsContinueButton, @NonNull TermsWebViewBinding webViewContainer) {
        this.rootView = rootView;
        this.termsRootLayout = termsRootLayout;
        this.agreementView = continueButtonContainer;
        this.termsScrollView = termsScrollView;
        this.termsTitle = termsTitle;
        this.termsButtonSpace = termsButtonSpace;
        this.viewTermsButton = termsCancelButton;
        this.declineButton = termsCloseButton;
        this.acceptTermsButton = termsContinueButton;
        this.termsContent = webViewContainer;
    }

    @NonNull
    public static PncPayTermsBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException rather than with the missing-view message.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // id always holds the view being looked up, so when a lookup returns null the throw at the
        // end reports that view. For example, a missing scroll view leaves id at
        // R.id.pncpay_terms_and_condition_scroll_view.
        int id = R.id.continue_button_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.continue_button_container);
        if (linearLayout != null) {
            id = R.id.pncpay_terms_and_condition_scroll_view;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.pncpay_terms_and_condition_scroll_view);
            if (scrollView != null) {
                id = R.id.pncpay_terms_and_condition_title;
                AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pncpay_terms_and_condition_title);
                if (titleView != null) {
                    id = R.id.pncpay_terms_button_space;
                    // The spacer is kept as a plain View without a cast, so any view type with
                    // this id is accepted.
                    View buttonSpace = ViewBindings.findChildViewById(view, R.id.pncpay_terms_button_space);
                    if (buttonSpace != null) {
                        id = R.id.pncpay_terms_cancel_button;
                        RippleButton cancelButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.pncpay_terms_cancel_button);
                        if (cancelButton != null) {
                            id = R.id.pncpay_terms_close_button;
                            RippleButton closeButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.pncpay_terms_close_button);
                            if (closeButton != null) {
                                id = R.id.pncpay_terms_continue_button;
                                RippleButton continueButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.pncpay_terms_continue_button);
                                if (continueButton != null) {
                                    id = R.id.terms_webview_container;
                                    View webViewContainerView = ViewBindings.findChildViewById(view, R.id.terms_webview_container);
                                    if (webViewContainerView != null) {
                                        // The container view is handed to
                                        // TermsWebViewBinding.bind. Any exception from that call
                                        // propagates from here, not from the throw below.
                                        return new PncPayTermsBinding(relativeLayout, relativeLayout, linearLayout, scrollView, titleView, buttonSpace, cancelButton, closeButton, continueButton, TermsWebViewBinding.bind(webViewContainerView));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever nested check failed first; the tracked id becomes its full
        // resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PncPayTermsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static PncPayTermsBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToParent false so the returned view is the new root itself, which
        // bind expects. It is attached below only on request, and then viewGroup must be non-null.
        View view = layoutInflater.inflate(R.layout.pncpay_paypal_content_terms_and_condition, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
