/*
 * Binds the views of the vw_confirmation_dialog layout, a LinearLayout that holds a title, a body
 * text and two RippleButtons, into final fields. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child by id and throws a NullPointerException that
 * names the first id it cannot find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class ConfirmationDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView body;

    @NonNull
    public final RippleButton negativeButton;

    @NonNull
    public final RippleButton positiveButton;

    @NonNull
    public final TextView title;

    public ConfirmationDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
            @NonNull RippleButton negativeButton, @NonNull RippleButton positiveButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.body = body;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.title = title;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive the root's layout params
        // from parent without adding the root to it. Attaching, when asked for, is done by hand on
        // the next lines.
        View root = inflater.inflate(R.layout.vw_confirmation_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmationDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any break leaves this labeled block as soon as a lookup returns null, so id still holds
        // the failing id. For example, a missing positive button skips the title lookup and
        // reports confirmation_msg_positive_btn. When several views are missing, only the first in
        // lookup order is named.
        missingId: {
            id = R.id.confirmation_msg_body_tv;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.confirmation_msg_negative_btn;
            RippleButton negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.confirmation_msg_positive_btn;
            RippleButton positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.confirmation_msg_title_tv;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ConfirmationDialogBinding((LinearLayout) rootView, body, negativeButton, positiveButton,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
