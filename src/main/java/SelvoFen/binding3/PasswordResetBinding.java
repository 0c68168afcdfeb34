/*
 * Binds the password_reset layout, whose root is a GlobalPage, to its two RippleButtons with ids
 * password_reset_continue and password_reset_no_debit_card. inflate creates the page and passes
 * its root to bind. bind returns a holder only when both buttons are found; otherwise it throws,
 * naming the missing id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class PasswordResetBinding implements ViewBinding {
    @NonNull
    public final GlobalPage root;

    @NonNull
    public final RippleButton continueButton;

    @NonNull
    public final RippleButton noDebitCardButton;

    /**
     * Keeps the page and buttons as given, without lookup or checks.
     */
    public PasswordResetBinding(
            @NonNull final GlobalPage root,
            @NonNull final RippleButton continueButton,
            @NonNull final RippleButton noDebitCardButton) {
        this.root = root;
        this.continueButton = continueButton;
        this.noDebitCardButton = noDebitCardButton;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return root;
    }

    @NonNull
    public static PasswordResetBinding bind(@NonNull final View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // Each break leaves id at the failed lookup. For example, if the continue button exists
        // but password_reset_no_debit_card does not, the exception names
        // password_reset_no_debit_card.
        missingId:
        {
            id = R.id.password_reset_continue;
            final RippleButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.password_reset_no_debit_card;
            final RippleButton noDebitCardButton = ViewBindings.findChildViewById(rootView, id);
            if (noDebitCardButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a GlobalPage.
            return new PasswordResetBinding((GlobalPage) rootView, continueButton, noDebitCardButton);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PasswordResetBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PasswordResetBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot false makes the inflater return the page itself for bind to search, with
        // the parent giving only layout parameters; attachToParent true requires a non-null
        // parent.
        final View root = inflater.inflate(R.layout.password_reset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
