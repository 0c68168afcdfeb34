/*
 * Binds a ConstraintLayout form with a title, an email field and send and cancel buttons. Callers
 * inflate it through either inflate overload or pass an existing view to bind. bind finds all four
 * children in a fixed order and throws for the first one missing, so every field of a built
 * instance refers to a found view.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.input.PNCEditText;

public final class SendByEmailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RippleButton cancelBtn;

    @NonNull
    public final PNCEditText emailEditText;

    @NonNull
    public final RippleButton sendBtn;

    @NonNull
    public final TextView titleView;

    /**
     * The two RippleButton parameters share a type, so swapping cancel and send at a call site
     * still compiles; order is cancel first, send second.
     */
    public SendByEmailBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RippleButton rippleButton, @NonNull PNCEditText pNCEditText, @NonNull RippleButton rippleButton2, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.cancelBtn = rippleButton;
        this.emailEditText = pNCEditText;
        this.sendBtn = rippleButton2;
        this.titleView = textView;
    }

    @NonNull
    public static SendByEmailBinding bind(@NonNull View view) {
        // i tracks the id being searched, so the exception names the first missing view in the
        // order cancel, email, send, title.
        int i = R.id.cancel_btn;
        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.cancel_btn);
        if (rippleButton != null) {
            i = R.id.email_edit_text;
            PNCEditText pNCEditText = (PNCEditText) ViewBindings.findChildViewById(view, R.id.email_edit_text);
            if (pNCEditText != null) {
                i = R.id.send_btn;
                RippleButton rippleButton2 = (RippleButton) ViewBindings.findChildViewById(view, R.id.send_btn);
                if (rippleButton2 != null) {
                    i = R.id.title_view;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title_view);
                    if (textView != null) {
                        // The root is cast, so a layout whose root is not a ConstraintLayout
                        // throws ClassCastException here.
                        return new SendByEmailBinding((ConstraintLayout) view, rippleButton, pNCEditText, rippleButton2, textView);
                    }
                }
            }
        }
        // If send_btn is missing, for example, i still equals R.id.send_btn and the message ends
        // with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SendByEmailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SendByEmailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating without attaching lets the root take layout params from viewGroup while the
        // root itself is returned.
        View inflate = layoutInflater.inflate(R.layout.send_by_email_view, viewGroup, false);
        // When z is true viewGroup must be non-null, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
