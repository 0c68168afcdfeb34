/*
 * Holds typed references into a terms-and-conditions layout whose root is a LinearLayout: two
 * RippleButtons, a TextView and the root itself. inflate builds the layout and passes its root to
 * bind, which finds the three children by id or throws naming the first one missing.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DepositsTermsAndConditionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RippleButton agreeTermsButton;

    @NonNull
    public final TextView depositWebView;

    @NonNull
    public final RippleButton disagreeTermsButton;

    /**
     * Always the same object as rootView, since bind passes the root view for both.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public DepositsTermsAndConditionsBinding(@NonNull LinearLayout rootView, @NonNull RippleButton agreeTermsButton,
            @NonNull TextView depositWebView, @NonNull RippleButton disagreeTermsButton,
            @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.agreeTermsButton = agreeTermsButton;
        this.depositWebView = depositWebView;
        this.disagreeTermsButton = disagreeTermsButton;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DepositsTermsAndConditionsBinding bind(@NonNull View view) {
        // Lookups run agree_terms_button, depositWebView, disagree_terms_button. id keeps the one
        // in progress, so the exception after the ifs names whichever is missing first.
        int id = R.id.agree_terms_button;
        RippleButton agreeTermsButton = (RippleButton) ViewBindings.findChildViewById(view, id);
        if (agreeTermsButton != null) {
            id = R.id.depositWebView;
            // Cast to TextView, so the view carrying this id must be a TextView or the cast
            // throws.
            TextView depositWebView = (TextView) ViewBindings.findChildViewById(view, id);
            if (depositWebView != null) {
                id = R.id.disagree_terms_button;
                RippleButton disagreeTermsButton = (RippleButton) ViewBindings.findChildViewById(view, id);
                if (disagreeTermsButton != null) {
                    // The root needs no lookup; it is cast to LinearLayout, which throws
                    // ClassCastException if bind gets another kind of view.
                    LinearLayout rootLayout = (LinearLayout) view;
                    return new DepositsTermsAndConditionsBinding((LinearLayout) view, agreeTermsButton, depositWebView,
                            disagreeTermsButton, rootLayout);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DepositsTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DepositsTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so a parent can still provide layout params, then attaches only on
        // request.
        View root = inflater.inflate(R.layout.deposits_terms_and_conditions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
