/*
 * Binds the email verification layout, a LinearLayout root with two RippleButtons and two
 * AppCompatTextViews. One button is for a user who already has a code and the other sends a code,
 * while the text views show the email id and a not-correct message. Both inflate overloads end in
 * bind, which looks up the four children in a fixed order and throws with the first id it cannot
 * find. The constructor's text parameters are named emailIdText and notCorrectMessageText, but
 * they are stored in the fields ending in TextView.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class XtEmailVerificationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RippleButton alreadyHaveCodeButton;

    @NonNull
    public final AppCompatTextView emailIdTextView;

    @NonNull
    public final AppCompatTextView notCorrectMessageTextView;

    @NonNull
    public final RippleButton sendCodeButton;

    /**
     * Arguments map by position: the second is the already-have-code button and the last is the
     * send button. Swapping the two RippleButtons would still compile but would bind them the
     * wrong way round.
     */
    public XtEmailVerificationBinding(@NonNull LinearLayout rootView,
            @NonNull RippleButton alreadyHaveCodeButton, @NonNull AppCompatTextView emailIdText,
            @NonNull AppCompatTextView notCorrectMessageText, @NonNull RippleButton sendCodeButton) {
        this.rootView = rootView;
        this.alreadyHaveCodeButton = alreadyHaveCodeButton;
        this.emailIdTextView = emailIdText;
        this.notCorrectMessageTextView = notCorrectMessageText;
        this.sendCodeButton = sendCodeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XtEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XtEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent set layout parameters. A true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.xt_email_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XtEmailVerificationBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing child is reported by name.
        int id;
        missingId: {
            // The ids already_have_code and send_code_btn differ from their field names, and the
            // lookups go by these ids, not by the names.
            id = R.id.already_have_code;
            RippleButton alreadyHaveCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (alreadyHaveCodeButton == null) {
                break missingId;
            }

            id = R.id.email_id_text_view;
            AppCompatTextView emailIdText = ViewBindings.findChildViewById(rootView, id);
            if (emailIdText == null) {
                break missingId;
            }

            id = R.id.not_correct_message_text_view;
            AppCompatTextView notCorrectMessageText = ViewBindings.findChildViewById(rootView, id);
            if (notCorrectMessageText == null) {
                break missingId;
            }

            id = R.id.send_code_btn;
            RippleButton sendCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (sendCodeButton == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the view passed in is not a
            // LinearLayout.
            return new XtEmailVerificationBinding((LinearLayout) rootView, alreadyHaveCodeButton,
                    emailIdText, notCorrectMessageText, sendCodeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
