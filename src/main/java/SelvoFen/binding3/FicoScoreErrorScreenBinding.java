/*
 * Wraps an error screen layout in a holder of typed references. inflate expands the layout and
 * hands the root to bind, which requires a footer text, a message text and an OK button, checked
 * in that order, and casts the root to GlobalPage. If any child is absent, bind throws a
 * NullPointerException that names it.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class FicoScoreErrorScreenBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final GlobalPage rootView;

    @androidx.annotation.NonNull
    public final AppCompatTextView footerText;
    @androidx.annotation.NonNull
    public final AppCompatTextView messageText;
    @androidx.annotation.NonNull
    public final RippleButton okButton;

    public FicoScoreErrorScreenBinding(@androidx.annotation.NonNull GlobalPage rootView,
                                        @androidx.annotation.NonNull AppCompatTextView footerText,
                                        @androidx.annotation.NonNull AppCompatTextView messageText,
                                        @androidx.annotation.NonNull RippleButton okButton) {
        this.rootView = rootView;
        this.footerText = footerText;
        this.messageText = messageText;
        this.okButton = okButton;
    }

    @Override
    @androidx.annotation.NonNull
    public GlobalPage getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FicoScoreErrorScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Creates the screen detached, with no parent to derive layout params from.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FicoScoreErrorScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed with attachRoot false so the inflater can build layout params
        // for the root from it; attaching is done separately, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.pncpay_fico_score_error_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FicoScoreErrorScreenBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The lookups nest, so the first null skips all later ones; the success return and this
        // block's break are the only exits, so reaching the throw always means a lookup failed and
        // id names that view.
        missingId:
        {
            id = R.id.pncpay_fico_score_error_footer;
            AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText != null) {
                id = R.id.pncpay_fico_score_error_msg;
                AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (messageText != null) {
                    id = R.id.pncpay_fico_score_error_ok;
                    RippleButton okButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
                    if (okButton != null) {
                        // All three children were found, so the root is cast and the holder built;
                        // a root that is not a GlobalPage fails with ClassCastException here.
                        return new FicoScoreErrorScreenBinding((GlobalPage) rootView, footerText, messageText, okButton);
                    }
                }
            }
            break missingId;
        }
        // Example: if the footer and message are present but the OK button is not, id was last set
        // to the OK button's id and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
