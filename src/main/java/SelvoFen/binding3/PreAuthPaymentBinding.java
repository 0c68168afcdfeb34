/*
 * View binding for the pre-auth payment layout, giving typed access to a form view, two header
 * text views and a submit button under a ScrollView root. inflate creates the layout unattached,
 * optionally adds it to parent, and passes the root to bind. bind looks up each required child by
 * id in a fixed order. It constructs the binding only when all four are found; the first missing
 * one stops the lookup, and its resource name is reported in a NullPointerException.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.vwallet.ui.pre_auth.view.VWPreAuthFormView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A class based binding for the {@code vw_track_pre_auth_payment_layout} layout file.
 */
public final class PreAuthPaymentBinding implements ViewBinding {

    /**
     * The root scroll view of the layout.
     */
    @NonNull
    public final ScrollView root;

    /**
     * Holds the {@link VWPreAuthFormView}.
     */
    @NonNull
    public final VWPreAuthFormView preAuthForm;
    /**
     * Holds the header link text view.
     */
    @NonNull
    public final AppCompatTextView headerLinkText;
    /**
     * Holds the header text view.
     */
    @NonNull
    public final AppCompatTextView headerText;
    /**
     * Holds the submit {@link RippleButton}.
     */
    @NonNull
    public final RippleButton submitButton;

    /**
     * Takes views that bind has already found and checked for null; no lookups happen here.
     */
    public PreAuthPaymentBinding(
            @NonNull final ScrollView root,
            @NonNull final VWPreAuthFormView preAuthForm,
            @NonNull final AppCompatTextView headerLinkText,
            @NonNull final AppCompatTextView headerText,
            @NonNull final RippleButton submitButton
    ) {
        this.root = root;
        this.preAuthForm = preAuthForm;
        this.headerLinkText = headerLinkText;
        this.headerText = headerText;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static PreAuthPaymentBinding bind(@NonNull final View rootView) {
        // Set before each lookup, so after a break it still holds the id of the view that was
        // missing.
        int id;
        // On a missing view, break out with its id.
        missingId:
        {
            id = R.id.vw_pre_auth_form;
            // findChildViewById searches the children of rootView, so the root's own id is never
            // matched here.
            @Nullable final VWPreAuthFormView preAuthForm = (VWPreAuthFormView) ViewBindings.findChildViewById(rootView, id);
            if (preAuthForm == null) {
                break missingId;
            }

            id = R.id.vw_track_preauth_header_link_tv;
            @Nullable final AppCompatTextView headerLinkText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerLinkText == null) {
                break missingId;
            }

            id = R.id.vw_track_preauth_header_tv;
            @Nullable final AppCompatTextView headerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.vw_track_preauth_submit_button;
            @Nullable final RippleButton submitButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; a root that is not a ScrollView throws
            // ClassCastException at this cast.
            return new PreAuthPaymentBinding((ScrollView) rootView, preAuthForm, headerLinkText, headerText,
                    submitButton);
        }
        // Example: if the header text view is absent, id still holds vw_track_preauth_header_tv,
        // and its full resource name goes into the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PreAuthPaymentBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no parent supplies layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreAuthPaymentBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Inflated unattached so bind receives the layout root; with attachToParent true, parent
        // must be non-null because addView is called on it.
        @NonNull final View root = inflater.inflate(R.layout.vw_track_pre_auth_payment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
