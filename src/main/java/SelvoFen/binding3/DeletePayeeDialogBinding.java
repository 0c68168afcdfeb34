/*
 * Binds the delete-payee confirmation dialog layout: a LinearLayout containing a
 * HorizontalButtonBar and message, note and title text views. bind checks the four required
 * children in a fixed order and stops at the first missing one. The inflate overloads create the
 * layout, optionally add it to a parent, and hand it to bind.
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
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;

public final class DeletePayeeDialogBinding implements ViewBinding {
    @NonNull
    public final HorizontalButtonBar buttonBar;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView note;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView title;

    public DeletePayeeDialogBinding(@NonNull LinearLayout rootView, @NonNull HorizontalButtonBar buttonBar, @NonNull TextView message, @NonNull TextView note, @NonNull TextView title) {
        this.rootView = rootView;
        this.buttonBar = buttonBar;
        this.message = message;
        this.note = note;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DeletePayeeDialogBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that it always names the view last searched for.
        // If the button bar and message are found but the note is not, id holds
        // confirmation_dialog_note and the exception reports that name; the title is never looked
        // up.
        int id = R.id.confirmation_dialog_horizontal_button_bar;
        HorizontalButtonBar buttonBar = (HorizontalButtonBar) ViewBindings.findChildViewById(rootView, R.id.confirmation_dialog_horizontal_button_bar);
        if (buttonBar != null) {
            id = R.id.confirmation_dialog_message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, R.id.confirmation_dialog_message);
            if (message != null) {
                id = R.id.confirmation_dialog_note;
                TextView note = (TextView) ViewBindings.findChildViewById(rootView, R.id.confirmation_dialog_note);
                if (note != null) {
                    id = R.id.confirmation_dialog_title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.confirmation_dialog_title);
                    if (title != null) {
                        // The root is cast to LinearLayout only after all four children are found,
                        // so a missing child is reported before a wrong root type.
                        return new DeletePayeeDialogBinding((LinearLayout) rootView, buttonBar, message, note, title);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DeletePayeeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeletePayeeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards keeps parent-based layout
        // params while leaving attachment to attachToParent. A null parent with attachToParent
        // true throws at addView.
        View root = inflater.inflate(R.layout.delete_payee_dialog_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
