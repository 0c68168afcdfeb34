package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.qualtrics.R;

/**
 * Holds the recipient confirmation layout, with two buttons and two text views under a
 * ConstraintLayout root.
 */
public final class RecipientConfirmationBinding
implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final ConstraintLayout rootView;
    @SelvoFen.W.O
    public final RippleButton cancelButton;
    @SelvoFen.W.O
    public final TextView confirmMessage;
    @SelvoFen.W.O
    public final RippleButton deleteButton;
    @SelvoFen.W.O
    public final TextView header;

    public RecipientConfirmationBinding(@SelvoFen.W.O ConstraintLayout rootView, @SelvoFen.W.O RippleButton cancelButton, @SelvoFen.W.O TextView confirmMessage, @SelvoFen.W.O RippleButton deleteButton, @SelvoFen.W.O TextView header) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmMessage = confirmMessage;
        this.deleteButton = deleteButton;
        this.header = header;
    }

    /**
     * Children are looked up in field order, and the first one not found ends the search. The root
     * must be a ConstraintLayout or the cast throws ClassCastException.
     */
    @SelvoFen.W.O
    public static RecipientConfirmationBinding bind(@SelvoFen.W.O View view) {
        // id tracks the view being looked up so a missing one can be reported by name
        int id = R.id.cancel_button;
        RippleButton cancelButton = (RippleButton) SelvoFen.M5.c.a(view, id);
        if (cancelButton != null) {
            // The remaining ids are fully qualified because the plain R imported in this file is
            // com.qualtrics.R.
            id = com.sytarix.ecommerce.mobile.R.id.confirm_message;
            TextView confirmMessage = (TextView) SelvoFen.M5.c.a(view, id);
            if (confirmMessage != null) {
                id = com.sytarix.ecommerce.mobile.R.id.delete_button;
                RippleButton deleteButton = (RippleButton) SelvoFen.M5.c.a(view, id);
                if (deleteButton != null) {
                    id = com.sytarix.ecommerce.mobile.R.id.header;
                    TextView header = (TextView) SelvoFen.M5.c.a(view, id);
                    if (header != null) {
                        return new RecipientConfirmationBinding((ConstraintLayout) view, cancelButton, confirmMessage, deleteButton, header);
                    }
                }
            }
        }
        // id holds the failed lookup. For example, it is the header id when only the header is
        // absent.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @SelvoFen.W.O
    public static RecipientConfirmationBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        return RecipientConfirmationBinding.inflate(layoutInflater, null, false);
    }

    @SelvoFen.W.O
    public static RecipientConfirmationBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean attachToParent) {
        // Inflates against the parent for its layout params but leaves attaching to the step
        // below, so bind receives the layout root.
        View view = layoutInflater.inflate(com.sytarix.ecommerce.mobile.R.layout.wire_payee_success_recipient_confirmation, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return RecipientConfirmationBinding.bind(view);
    }

    @Override
    @SelvoFen.W.O
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
