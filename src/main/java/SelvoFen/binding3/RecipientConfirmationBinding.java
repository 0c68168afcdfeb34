/*
 * Binds a confirmation layout, with a header, a message, and cancel and delete buttons, under a
 * ConstraintLayout root. inflate creates the layout and calls bind. bind checks each of the four
 * ids in sequence and calls the constructor only when all are present. Otherwise it throws, naming
 * the first missing id in the message. The fields are final and never reassigned, so each instance
 * stays tied to the tree it was bound to.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.qualtrics.R;

public final class RecipientConfirmationBinding
implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final RippleButton cancelButton;
    @androidx.annotation.NonNull
    public final TextView confirmMessage;
    @androidx.annotation.NonNull
    public final RippleButton deleteButton;
    @androidx.annotation.NonNull
    public final TextView header;

    /**
     * cancelButton and deleteButton are both RippleButton, and confirmMessage and header are both
     * TextView, so the compiler does not catch arguments passed in the wrong order.
     */
    public RecipientConfirmationBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull RippleButton cancelButton, @androidx.annotation.NonNull TextView confirmMessage, @androidx.annotation.NonNull RippleButton deleteButton, @androidx.annotation.NonNull TextView header) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmMessage = confirmMessage;
        this.deleteButton = deleteButton;
        this.header = header;
    }

    @androidx.annotation.NonNull
    public static RecipientConfirmationBinding bind(@androidx.annotation.NonNull View view) {
        // id tracks the view being looked up so a missing one can be reported by name
        int id = R.id.cancel_button;
        // cancel_button is checked first, so when it is absent the message names it regardless of
        // what else is missing.
        RippleButton cancelButton = (RippleButton) ViewBindings.findChildViewById(view, id);
        if (cancelButton != null) {
            id = com.sytarix.ecommerce.mobile.R.id.confirm_message;
            TextView confirmMessage = (TextView) ViewBindings.findChildViewById(view, id);
            if (confirmMessage != null) {
                id = com.sytarix.ecommerce.mobile.R.id.delete_button;
                RippleButton deleteButton = (RippleButton) ViewBindings.findChildViewById(view, id);
                if (deleteButton != null) {
                    id = com.sytarix.ecommerce.mobile.R.id.header;
                    TextView header = (TextView) ViewBindings.findChildViewById(view, id);
                    if (header != null) {
                        // The root must be a ConstraintLayout; any other root type fails on this
                        // cast after all four lookups succeed.
                        return new RecipientConfirmationBinding((ConstraintLayout) view, cancelButton, confirmMessage, deleteButton, header);
                    }
                }
            }
        }
        // id holds whichever lookup returned null, e.g. delete_button if only the delete button is
        // absent.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @androidx.annotation.NonNull
    public static RecipientConfirmationBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return RecipientConfirmationBinding.inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RecipientConfirmationBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated detached, with the parent used only for layout params; it is
        // attached below only when attachToParent is true and viewGroup is non-null.
        View view = layoutInflater.inflate(com.sytarix.ecommerce.mobile.R.layout.wire_payee_success_recipient_confirmation, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return RecipientConfirmationBinding.bind(view);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
