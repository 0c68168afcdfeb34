/*
 * Gives typed access to a bar with two RippleButtons and a Space between them. Unlike the other
 * bindings, its root is the caller's parent ViewGroup, not a view of its own. inflate adds the
 * layout's content into that parent, and bind then looks up the three children beneath it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class HorizontalButtonBarBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final RippleButton negativeButton;

    @NonNull
    public final RippleButton positiveButton;

    /**
     * The Space that separates the two buttons is looked up like the buttons, so it is required
     * too.
     */
    @NonNull
    public final Space buttonMargin;

    public HorizontalButtonBarBinding(@NonNull View rootView, @NonNull RippleButton negativeButton,
            @NonNull RippleButton positiveButton, @NonNull Space buttonMargin) {
        this.rootView = rootView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.buttonMargin = buttonMargin;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HorizontalButtonBarBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order negative, positive, margin. If both buttons are missing,
        // the message names the negative button's id, because that lookup runs first.
        missingId:
        {
            id = R.id.pncpay_horizontal_button_bar_negative;
            RippleButton negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.pncpay_horizontal_button_bar_positive;
            RippleButton positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.pncpay_horizontal_button_margin;
            Space buttonMargin = ViewBindings.findChildViewById(rootView, id);
            if (buttonMargin == null) {
                break missingId;
            }

            // The cast to View does nothing. The root is kept exactly as passed, whatever subclass
            // it is.
            return new HorizontalButtonBarBinding((View) rootView, negativeButton, positiveButton, buttonMargin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HorizontalButtonBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null parent, so the views land inside parent.
        // That is why bind is given parent, and getRoot later returns parent rather than the
        // inflated layout.
        inflater.inflate(R.layout.pncpay_horizontal_button_bar, parent);
        return bind(parent);
    }
}
