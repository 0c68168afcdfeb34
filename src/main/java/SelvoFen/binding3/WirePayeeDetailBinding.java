/*
 * Binds the wire payee detail layout: a LinearLayout root holding a recipient label and a next
 * button. Both inflate methods end in bind, as does a caller that already has a root. bind finds
 * the label and then the button by id, throws naming the first one missing, and otherwise returns
 * a binding holding the root and both children.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class WirePayeeDetailBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView enterRecipientLabel;

    /**
     * This is bound from R.id.next, so the field name and the id differ.
     */
    @androidx.annotation.NonNull
    public final RippleButton nextButton;

    /**
     * rootView is the LinearLayout that getRoot returns, and the other two arguments are its
     * children found by bind.
     */
    public WirePayeeDetailBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView enterRecipientLabel, @androidx.annotation.NonNull RippleButton nextButton) {
        this.rootView = rootView;
        this.enterRecipientLabel = enterRecipientLabel;
        this.nextButton = nextButton;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static WirePayeeDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static WirePayeeDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind expects.
        // Attaching is done by addView only when requested, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_wire_payee_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static WirePayeeDetailBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // If the label is missing, the block exits with id equal to R.id.enter_recipient_label,
        // and the button lookup never runs.
        missingView: {
            id = R.id.enter_recipient_label;
            TextView enterRecipientLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (enterRecipientLabel == null) {
                break missingView;
            }
            id = R.id.next;
            RippleButton nextButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingView;
            }
            // The root is cast rather than looked up and must be a LinearLayout, or a
            // ClassCastException is thrown.
            return new WirePayeeDetailBinding((LinearLayout) rootView, enterRecipientLabel, nextButton);
        }
        // This is reached only by a break. It converts the failed id to its resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
