/*
 * Binds a recipient contact row laid out in a ConstraintLayout: a checkbox, an error message text
 * and an attention icon. Both inflate overloads inflate the row, attach it to the parent only when
 * asked, and pass the root to bind. bind searches for the three children in a fixed order and
 * returns a binding only when all are found; otherwise it throws naming the first id that was not
 * found.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

public final class ZelleRecipientMultipleContactItemBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final AppCompatCheckBox checkbox;

    @androidx.annotation.NonNull
    public final AppCompatTextView errorMessage;

    @androidx.annotation.NonNull
    public final AppCompatImageView attentionIcon;

    public ZelleRecipientMultipleContactItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull AppCompatCheckBox checkbox,
            @androidx.annotation.NonNull AppCompatTextView errorMessage,
            @androidx.annotation.NonNull AppCompatImageView attentionIcon) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.errorMessage = errorMessage;
        this.attentionIcon = attentionIcon;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ZelleRecipientMultipleContactItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the row comes back detached and without layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ZelleRecipientMultipleContactItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the row root for bind; the
        // manual addView afterwards needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.zelle_select_recipient_multiple_contact_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ZelleRecipientMultipleContactItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Declared outside the labeled block so the id of the failed lookup is still available
        // after the break.
        int id;
        missingId: {
            // Order is checkbox, error message, attention icon; if the error message and icon are
            // both absent, the exception names tv_error_message, because the search stops at the
            // first null.
            id = R.id.checkbox_token;
            AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.tv_error_message;
            AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.zelle_select_recipient_attention_img;
            AppCompatImageView attentionIcon = ViewBindings.findChildViewById(rootView, id);
            if (attentionIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new ZelleRecipientMultipleContactItemBinding((ConstraintLayout) rootView, checkbox,
                    errorMessage, attentionIcon);
        }
        // Reached only by a break; a missing checkbox yields a message ending in
        // id/checkbox_token, with the package name before it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
