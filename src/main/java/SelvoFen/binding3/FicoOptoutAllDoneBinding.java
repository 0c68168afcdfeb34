/*
 * Binds a completion page whose root is a GlobalPage and that holds a footer text, an OK button
 * and a success message text. inflate builds the views from the layout resource and calls bind.
 * bind finds the footer, the button and the message in that order and leaves the labelled block at
 * the first missing one. That missing id is then reported by resource name in a
 * NullPointerException. The root is cast to GlobalPage only when the binding is built.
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

public final class FicoOptoutAllDoneBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final GlobalPage root;

    @androidx.annotation.NonNull
    public final AppCompatTextView footer;

    @androidx.annotation.NonNull
    public final RippleButton okButton;

    @androidx.annotation.NonNull
    public final AppCompatTextView successMessage;

    public FicoOptoutAllDoneBinding(@androidx.annotation.NonNull GlobalPage rootView, @androidx.annotation.NonNull AppCompatTextView footer,
            @androidx.annotation.NonNull RippleButton okButton, @androidx.annotation.NonNull AppCompatTextView successMessage) {
        this.root = rootView;
        this.footer = footer;
        this.okButton = okButton;
        this.successMessage = successMessage;
    }

    @Override
    @androidx.annotation.NonNull
    public GlobalPage getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static FicoOptoutAllDoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FicoOptoutAllDoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the tree is complete before addView, and attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.pncpay_fico_optout_all_done, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FicoOptoutAllDoneBinding bind(@androidx.annotation.NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The footer is checked first, so it is the id reported whenever it is absent,
            // whatever else is missing.
            id = R.id.pncpay_fico_opt_out_footer;
            AppCompatTextView footer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.pncpay_fico_optout_success_ok;
            // The child under this id must be a RippleButton, or the cast throws
            // ClassCastException rather than the missing-view exception.
            RippleButton okButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.pncpay_fico_score_optout_success;
            AppCompatTextView successMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (successMessage == null) {
                break missingId;
            }

            // The root must be a GlobalPage. The cast runs only after all three children are
            // found, so a missing child is always reported before a type mismatch.
            return new FicoOptoutAllDoneBinding((GlobalPage) rootView, footer, okButton, successMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the full resource name of the missing id, looked up from the
        // root's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
