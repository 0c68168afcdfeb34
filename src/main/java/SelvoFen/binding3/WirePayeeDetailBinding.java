package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

/**
 * Binding for R.layout.layout_wire_payee_detail. It holds the root LinearLayout, the recipient
 * label and the button found under R.id.next.
 */
public final class WirePayeeDetailBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final LinearLayout rootView;

    @SelvoFen.W.O
    public final TextView enterRecipientLabel;

    @SelvoFen.W.O
    public final RippleButton nextButton;

    public WirePayeeDetailBinding(@SelvoFen.W.O LinearLayout rootView, @SelvoFen.W.O TextView enterRecipientLabel, @SelvoFen.W.O RippleButton nextButton) {
        this.rootView = rootView;
        this.enterRecipientLabel = enterRecipientLabel;
        this.nextButton = nextButton;
    }

    @Override
    @SelvoFen.W.O
    public LinearLayout getRoot() {
        return rootView;
    }

    @SelvoFen.W.O
    public static WirePayeeDetailBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters to the inflater. Attaching happens through
     * addView, so attachToParent set to true needs a non-null parent.
     */
    @SelvoFen.W.O
    public static WirePayeeDetailBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_wire_payee_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SelvoFen.W.O
    public static WirePayeeDetailBinding bind(@SelvoFen.W.O View rootView) {
        int id;
        // The label is looked up before the button. The first null result ends the block, and only
        // that id is reported.
        missingView: {
            id = R.id.enter_recipient_label;
            TextView enterRecipientLabel = (TextView) SelvoFen.M5.c.a(rootView, id);
            if (enterRecipientLabel == null) {
                break missingView;
            }
            id = R.id.next;
            RippleButton nextButton = (RippleButton) SelvoFen.M5.c.a(rootView, id);
            if (nextButton == null) {
                break missingView;
            }
            // The root is cast only after both children are found, so a missing child is reported
            // before a root of the wrong type.
            return new WirePayeeDetailBinding((LinearLayout) rootView, enterRecipientLabel, nextButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
