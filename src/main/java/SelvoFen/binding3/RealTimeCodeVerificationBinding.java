/*
 * Binds the views of a code entry screen held under a ConstraintLayout root: two buttons, a text
 * input with its layout, a constraint Group, a message text and a nested processing view. The
 * inflate overloads inflate the layout and pass the result to bind. bind looks up each child by ID
 * in a fixed order and fails on the first one that is absent. The processing view is wrapped by
 * its own binding class, so its children are resolved through that class's bind. Fields are final
 * and set once by the constructor.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class RealTimeCodeVerificationBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final RippleButton cancelButton;

    @androidx.annotation.NonNull
    public final TextInputEditText codeInput;

    @androidx.annotation.NonNull
    public final TextInputLayout codeInputLayout;

    @androidx.annotation.NonNull
    public final Group mainLayout;

    @androidx.annotation.NonNull
    public final AppCompatTextView messageText;

    @androidx.annotation.NonNull
    public final AnimateProcessViewBinding processingView;

    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final RippleButton submitButton;

    /**
     * Parameters come in the order bind finds the views, not in field order; the two RippleButtons
     * are told apart only by position, with cancel first and submit second.
     */
    public RealTimeCodeVerificationBinding(@androidx.annotation.NonNull ConstraintLayout constraintLayout, @androidx.annotation.NonNull RippleButton rippleButton, @androidx.annotation.NonNull RippleButton rippleButton2, @androidx.annotation.NonNull TextInputEditText textInputEditText, @androidx.annotation.NonNull TextInputLayout textInputLayout, @androidx.annotation.NonNull Group group, @androidx.annotation.NonNull AnimateProcessViewBinding animateProcessViewBinding, @androidx.annotation.NonNull AppCompatTextView appCompatTextView) {
        this.root = constraintLayout;
        this.cancelButton = rippleButton;
        this.submitButton = rippleButton2;
        this.codeInput = textInputEditText;
        this.codeInputLayout = textInputLayout;
        this.mainLayout = group;
        this.processingView = animateProcessViewBinding;
        this.messageText = appCompatTextView;
    }

    @androidx.annotation.NonNull
    public static RealTimeCodeVerificationBinding bind(@androidx.annotation.NonNull View view) {
        // id is reassigned before each lookup so that, when a lookup returns null, the exception
        // below reports that view's resource name. For example, if btn_cancel and btn_submit are
        // found but code_input is missing, the message names code_input and no later ID is
        // checked.
        int id = R.id.btn_cancel;
        RippleButton findViewById = (RippleButton) ViewBindings.findChildViewById(view, id);
        if (findViewById != null) {
            id = R.id.btn_submit;
            RippleButton findViewById2 = (RippleButton) ViewBindings.findChildViewById(view, id);
            if (findViewById2 != null) {
                id = R.id.code_input;
                TextInputEditText findViewById3 = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                if (findViewById3 != null) {
                    id = R.id.code_input_layout;
                    TextInputLayout findViewById4 = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                    if (findViewById4 != null) {
                        id = R.id.main_layout;
                        Group findViewById5 = (Group) ViewBindings.findChildViewById(view, id);
                        if (findViewById5 != null) {
                            id = R.id.processing_view;
                            // Looked up as a plain View because the included layout is handed to
                            // the nested binding's bind, which builds its own fields from that
                            // subtree.
                            View findViewById6 = ViewBindings.findChildViewById(view, id);
                            if (findViewById6 != null) {
                                AnimateProcessViewBinding bind = AnimateProcessViewBinding.bind(findViewById6);
                                id = R.id.tv_message;
                                AppCompatTextView findViewById7 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (findViewById7 != null) {
                                    // The root cast happens only after all seven children are
                                    // found, so a wrong root type surfaces as a ClassCastException
                                    // rather than the missing-ID error.
                                    return new RealTimeCodeVerificationBinding((ConstraintLayout) view, findViewById, findViewById2, findViewById3, findViewById4, findViewById5, bind, findViewById7);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static RealTimeCodeVerificationBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RealTimeCodeVerificationBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the returned view is this layout's root; the parent,
        // if given, only supplies layout parameters, and z true with a null parent makes addView
        // throw.
        View inflate = layoutInflater.inflate(R.layout.xt_real_time_code_verification, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
