/*
 * Binds a terms-and-conditions layout whose root is a ConstraintLayout. It gives typed access to
 * its scroll view, texts, three RippleButtons, agreement check box, error container and two plain
 * views, plus a nested TermsWebViewBinding for the web view container. inflate and
 * inflateWithAttach inflate the layout and pass the new root to bind. bind looks up each required
 * child by ID in a fixed order and builds the binding only after every lookup succeeds; a missing
 * child stops the lookups and throws naming that ID. The root sits in two fields, root and
 * contentRoot, which bind fills with the same object.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.compoundbuttons.AppCompatCheckBoxA11y;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TermsConditionsBinding implements ViewBinding {
    @Nonnull
    public final RelativeLayout agreementCheckBoxContainer;
    @Nonnull
    public final LinearLayout bottomContainer;
    /**
     * Held as a plain View because bind does not cast it, so any view class in the layout
     * satisfies this ID.
     */
    @Nonnull
    public final View bottomGradient;
    /**
     * Same object as root when built by bind, since the root view is passed for both constructor
     * parameters.
     */
    @Nonnull
    public final ConstraintLayout contentRoot;
    @Nonnull
    public final LinearLayout continueButtonContainer;
    @Nonnull
    public final AppCompatTextView pncpayFaqErrorBody;
    @Nonnull
    public final ScrollView termsScrollView;
    @Nonnull
    public final AppCompatTextView termsTitle;
    @Nonnull
    public final AppCompatTextView termsTryAgain;
    /**
     * Also an uncast View, so only the presence of this ID is checked.
     */
    @Nonnull
    public final View termsButtonSpace;
    @Nonnull
    public final RippleButton termsCancelButton;
    @Nonnull
    public final RippleButton termsCloseButton;
    @Nonnull
    public final FrameLayout termsErrorContainer;
    @Nonnull
    public final RippleButton termsContinueButton;
    @Nonnull
    public final AppCompatTextView termsAgreement;
    @Nonnull
    public final AppCompatCheckBoxA11y termsCheckMark;
    /**
     * A nested binding rather than a view: bind finds the container view and passes it to
     * TermsWebViewBinding.bind, and the container's inner views are reached through this object.
     */
    @Nonnull
    public final TermsWebViewBinding termsWebviewContainer;
    @Nonnull
    public final ConstraintLayout root;


    /**
     * Stores each argument as given, with no checks. The parameters take root first and then
     * follow field declaration order, so same-typed arguments, such as the three RippleButtons,
     * can be swapped without a compile error.
     */
    public TermsConditionsBinding(@Nonnull ConstraintLayout root, @Nonnull RelativeLayout agreementCheckBoxContainer, @Nonnull LinearLayout bottomContainer, @Nonnull View bottomGradient, @Nonnull ConstraintLayout contentRoot, @Nonnull LinearLayout continueButtonContainer, @Nonnull AppCompatTextView pncpayFaqErrorBody, @Nonnull ScrollView termsScrollView, @Nonnull AppCompatTextView termsTitle, @Nonnull AppCompatTextView termsTryAgain, @Nonnull View termsButtonSpace, @Nonnull RippleButton termsCancelButton, @Nonnull RippleButton termsCloseButton, @Nonnull FrameLayout termsErrorContainer, @Nonnull RippleButton termsContinueButton, @Nonnull AppCompatTextView termsAgreement, @Nonnull AppCompatCheckBoxA11y termsCheckMark, @Nonnull TermsWebViewBinding termsWebviewContainer) {
        this.root = root;
        this.agreementCheckBoxContainer = agreementCheckBoxContainer;
        this.bottomContainer = bottomContainer;
        this.bottomGradient = bottomGradient;
        this.contentRoot = contentRoot;
        this.continueButtonContainer = continueButtonContainer;
        this.pncpayFaqErrorBody = pncpayFaqErrorBody;
        this.termsScrollView = termsScrollView;
        this.termsTitle = termsTitle;
        this.termsTryAgain = termsTryAgain;
        this.termsButtonSpace = termsButtonSpace;
        this.termsCancelButton = termsCancelButton;
        this.termsCloseButton = termsCloseButton;
        this.termsErrorContainer = termsErrorContainer;
        this.termsContinueButton = termsContinueButton;
        this.termsAgreement = termsAgreement;
        this.termsCheckMark = termsCheckMark;
        this.termsWebviewContainer = termsWebviewContainer;
    }

    @Nonnull
    public static TermsConditionsBinding bind(@Nonnull View view) {
        // i follows the lookup in progress so the exception can name the first missing child.
        // Example: if bottom_container is absent, only agreement_check_box_container was found, i
        // holds R.id.bottom_container, and no later IDs are searched.
        int i = R.id.agreement_check_box_container;
        RelativeLayout agreementCheckBoxContainer = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.agreement_check_box_container);
        if (agreementCheckBoxContainer != null) {
            i = R.id.bottom_container;
            LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bottom_container);
            if (bottomContainer != null) {
                i = R.id.bottom_gradient;
                // Looked up without a cast, so any View type passes; only a missing ID fails here.
                View bottomGradient = ViewBindings.findChildViewById(view, R.id.bottom_gradient);
                if (bottomGradient != null) {
                    // The root cast sits between lookups, so a root that is not a ConstraintLayout
                    // throws ClassCastException only after the first three children were found and
                    // before the rest are searched.
                    ConstraintLayout root = (ConstraintLayout) view;
                    i = R.id.continue_button_container;
                    LinearLayout continueButtonContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.continue_button_container);
                    if (continueButtonContainer != null) {
                        i = R.id.pncpay_faq_error_body;
                        AppCompatTextView pncpayFaqErrorBody = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pncpay_faq_error_body);
                        if (pncpayFaqErrorBody != null) {
                            i = R.id.pncpay_terms_and_condition_scroll_view;
                            ScrollView termsScrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.pncpay_terms_and_condition_scroll_view);
                            if (termsScrollView != null) {
                                i = R.id.pncpay_terms_and_condition_title;
                                AppCompatTextView termsTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pncpay_terms_and_condition_title);
                                if (termsTitle != null) {
                                    i = R.id.pncpay_terms_and_conditions_try_again;
                                    AppCompatTextView termsTryAgain = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pncpay_terms_and_conditions_try_again);
                                    if (termsTryAgain != null) {
                                        i = R.id.pncpay_terms_button_space;
                                        View termsButtonSpace = ViewBindings.findChildViewById(view, R.id.pncpay_terms_button_space);
                                        if (termsButtonSpace != null) {
                                            i = R.id.pncpay_terms_cancel_button;
                                            RippleButton termsCancelButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.pncpay_terms_cancel_button);
                                            if (termsCancelButton != null) {
                                                i = R.id.pncpay_terms_close_button;
                                                RippleButton termsCloseButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.pncpay_terms_close_button);
                                                if (termsCloseButton != null) {
                                                    i = R.id.pncpay_terms_condition_error_container;
                                                    FrameLayout termsErrorContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.pncpay_terms_condition_error_container);
                                                    if (termsErrorContainer != null) {
                                                        i = R.id.pncpay_terms_continue_button;
                                                        RippleButton termsContinueButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.pncpay_terms_continue_button);
                                                        if (termsContinueButton != null) {
                                                            i = R.id.terms_agreement;
                                                            AppCompatTextView termsAgreement = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.terms_agreement);
                                                            if (termsAgreement != null) {
                                                                i = R.id.terms_check_mark;
                                                                AppCompatCheckBoxA11y termsCheckMark = (AppCompatCheckBoxA11y) ViewBindings.findChildViewById(view, R.id.terms_check_mark);
                                                                if (termsCheckMark != null) {
                                                                    i = R.id.terms_webview_container;
                                                                    // Only the container view is required here; its
                                                                    // inner views are resolved by
                                                                    // TermsWebViewBinding.bind, which runs while the
                                                                    // result below is built.
                                                                    View termsWebviewContainer = ViewBindings.findChildViewById(view, R.id.terms_webview_container);
                                                                    if (termsWebviewContainer != null) {
                                                                        // The root view is passed twice, filling both root
                                                                        // and contentRoot, and the web view container is
                                                                        // wrapped in its own binding at this point.
                                                                        return new TermsConditionsBinding(root, agreementCheckBoxContainer, bottomContainer, bottomGradient, root, continueButtonContainer, pncpayFaqErrorBody, termsScrollView, termsTitle, termsTryAgain, termsButtonSpace, termsCancelButton, termsCloseButton, termsErrorContainer, termsContinueButton, termsAgreement, termsCheckMark, TermsWebViewBinding.bind(termsWebviewContainer));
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns i into the full resource
        // name for the message, and throwing means no partially built binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Nonnull
    public static TermsConditionsBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        // Inflates with no parent, so layout params that depend on a parent are not applied to the
        // root and the root is not attached.
        return inflateWithAttach(layoutInflater, null, false);
    }

    @Nonnull
    public static TermsConditionsBinding inflateWithAttach(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the new root. The parent is used only
        // to build layout params, and attaching is done by addView below when requested, which
        // requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.pncpay_balance_transfer_content_terms_and_conditons, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so if a child is missing the exception is thrown with the
        // root already in viewGroup.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @Nonnull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root, which is also the object held by contentRoot when the
        // binding comes from bind.
        return this.root;
    }
}
