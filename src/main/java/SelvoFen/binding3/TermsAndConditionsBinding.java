/*
 * Binds a terms screen under a RelativeLayout root with a scroll area, a title, cancel, close and
 * continue buttons, an error container with body and try-again texts, a button spacer and a nested
 * web-view layout. bind resolves eleven child IDs in order, binds the web-view slot through
 * TermsWebViewBinding.bind, and throws with the first missing ID. The constructor then fans each
 * view out to one or more public fields, so several fields share one object. For example,
 * agreeButton, acceptButton and continueButton are one button, and headerTitle, headerText and
 * termsTitle are one TextView.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A view binding class for the layout: R.layout.pncpay_terms_and_conditions_easy_lock
 */
public final class TermsAndConditionsBinding implements ViewBinding {
    @Nonnull

    public final RelativeLayout root;

    /**
     * The space between the buttons, which the wallet terms page hides with the agree button.
     */
    @Nonnull

    public final View buttonDivider;

    @Nonnull

    public final RippleButton agreeButton;

    @Nonnull

    public final RippleButton exitButton;

    @Nonnull

    public final TextView termsTitle;

    @Nonnull

    public final View buttonSpace;

    @Nonnull

    public final RippleButton cancelButton;

    @Nonnull

    public final RippleButton closeButton;

    @Nonnull

    public final RippleButton acceptButton;

    @Nonnull

    public final RippleButton continueButton;

    @Nonnull

    public final TextView headerTitle;

    @Nonnull

    public final TextView headerText;

    @Nonnull

    public final TermsWebViewBinding termsWebView;

    /*
     * The same views under the names the terms pages read them by: the web view's binding, the
     * cancel button, the continue button's container, the try-again text and the error container;
     * above, the continue button (accept, agree), the close button (exit) and the title (header).
     */
    @Nonnull
    public final TermsWebViewBinding webViewLayout;

    @Nonnull
    public final RippleButton declineButton;

    @Nonnull
    public final LinearLayout buttonBar;

    @Nonnull
    public final TextView retryButton;

    @Nonnull
    public final FrameLayout errorLayout;

    /**
     * No arguments are checked. Through bind, every argument has been found or bound before this
     * runs, so the fields are never null on that path.
     */
    public TermsAndConditionsBinding(@Nonnull RelativeLayout root,
                                      @Nonnull RelativeLayout contentLayout,
                                      @Nonnull LinearLayout continueButtonContainer,
                                      @Nonnull ScrollView termsScrollView,
                                      @Nonnull TextView termsTitle, @Nonnull View buttonSpace,
                                      @Nonnull RippleButton cancelButton,
                                      @Nonnull RippleButton closeButton,
                                      @Nonnull FrameLayout errorContainer,
                                      @Nonnull RippleButton continueButton,
                                      @Nonnull TextView errorBody, @Nonnull TextView tryAgainText,
                                      @Nonnull TermsWebViewBinding termsWebView) {
        this.root = root;
        // buttonDivider and buttonSpace hold the same view, so changing visibility through one
        // changes it for the other.
        this.buttonDivider = buttonSpace;
        this.agreeButton = continueButton;
        this.exitButton = closeButton;
        this.termsTitle = termsTitle;
        this.buttonSpace = buttonSpace;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.acceptButton = continueButton;
        this.continueButton = continueButton;
        this.headerTitle = termsTitle;
        // headerTitle, headerText and termsTitle are one TextView, so text set through any of them
        // replaces text set through the others.
        this.headerText = termsTitle;
        this.termsWebView = termsWebView;
        // Both web-view fields hold the same nested binding object.
        this.webViewLayout = termsWebView;
        this.declineButton = cancelButton;
        this.buttonBar = continueButtonContainer;
        this.retryButton = tryAgainText;
        this.errorLayout = errorContainer;
    }

    @Override
    @Nonnull
    public RelativeLayout getRoot() {
        return root;
    }

    @Nonnull
    public static TermsAndConditionsBinding inflate(@Nonnull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static TermsAndConditionsBinding inflate(@Nonnull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout parameters. When attachToParent is
        // true, parent must be non-null because the view is added to it explicitly.
        View root = inflater.inflate(R.layout.pncpay_terms_and_conditions_easy_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nonnull
    public static TermsAndConditionsBinding bind(@Nonnull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the missing view. If the
        // container, scroll view and title are found but the button spacer is not, the message
        // names the spacer and the seven later IDs are never searched for.
        missingId: {
            // The root is cast up front, so a root that is not a RelativeLayout throws
            // ClassCastException before any child lookup.
            RelativeLayout contentLayout = (RelativeLayout) rootView;
            id = R.id.continue_button_container;
            // Each local's declared type sets the cast. A view with a matching ID but another
            // class throws ClassCastException, not the missing-view error.
            LinearLayout continueButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (continueButtonContainer == null) {
                break missingId;
            }

            id = R.id.pncpay_terms_and_condition_scroll_view;
            ScrollView termsScrollView = ViewBindings.findChildViewById(rootView, id);
            if (termsScrollView == null) {
                break missingId;
            }

            id = R.id.pncpay_terms_and_condition_title;
            TextView termsTitle = ViewBindings.findChildViewById(rootView, id);
            if (termsTitle == null) {
                break missingId;
            }

            id = R.id.pncpay_terms_button_space;
            View buttonSpace = ViewBindings.findChildViewById(rootView, id);
            if (buttonSpace == null) {
                break missingId;
            }

            id = R.id.pncpay_terms_cancel_button;
            RippleButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.pncpay_terms_close_button;
            RippleButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.pncpay_terms_condition_error_container;
            FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorContainer == null) {
                break missingId;
            }

            id = R.id.pncpay_terms_continue_button;
            RippleButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.pncpay_terms_error_body;
            TextView errorBody = ViewBindings.findChildViewById(rootView, id);
            if (errorBody == null) {
                break missingId;
            }

            id = R.id.pncpay_terms_try_again;
            TextView tryAgainText = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainText == null) {
                break missingId;
            }

            id = R.id.terms_webview;
            // The web-view slot is fetched as a plain View and then given its own nested binding,
            // so no class check happens at this lookup.
            View termsWebView = ViewBindings.findChildViewById(rootView, id);
            if (termsWebView == null) {
                break missingId;
            }
            // Runs only after all eleven lookups succeed. Any exception from the nested bind
            // propagates out of this method unchanged.
            TermsWebViewBinding binding_termsWebView = TermsWebViewBinding.bind(termsWebView);

            // The root is passed twice, as root and as the content layout, because the same cast
            // view was taken above.
            return new TermsAndConditionsBinding((RelativeLayout) rootView, contentLayout,
                    continueButtonContainer, termsScrollView, termsTitle, buttonSpace, cancelButton,
                    closeButton, errorContainer, continueButton, errorBody, tryAgainText,
                    binding_termsWebView);
        }
        // Reached only through a break. getResourceName turns id into the full resource name that
        // the exception message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
