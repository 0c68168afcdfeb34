/*
 * Binds the sign-in password step, inflated from signin_password, whose LinearLayout root holds a
 * warning text, a label, a PNCEditText input and a continue RippleButton. The inflate overloads
 * create the views and call bind. bind looks up the four children by id and constructs the binding
 * only when all are present. If any is absent, bind throws NullPointerException carrying the
 * resource name of the first missing id.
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
import com.sytarix.mbl.android.module.uicomponents.input.PNCEditText;

public final class SigninPasswordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RippleButton continueButton;

    @NonNull
    public final TextView passwordInputTitle;

    @NonNull
    public final TextView passwordWarning;

    @NonNull
    public final PNCEditText passwordInput;

    /**
     * The warning comes first and the input last, following bind's lookup order rather than the
     * field order, so direct callers must pass views the same way.
     */
    public SigninPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull TextView passwordWarning, @NonNull RippleButton continueButton,
            @NonNull TextView passwordInputTitle, @NonNull PNCEditText passwordInput) {
        this.root = rootView;
        this.continueButton = continueButton;
        this.passwordInputTitle = passwordInputTitle;
        this.passwordWarning = passwordWarning;
        this.passwordInput = passwordInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SigninPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SigninPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the LinearLayout root itself. A given parent only
        // supplies its layout params until addView attaches the root.
        View root = inflater.inflate(R.layout.signin_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SigninPasswordBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block so its id can be reported.
        int id;
        missingId: {
            // The warning view is looked up before the button, label and input, so its id is
            // reported first when several are missing.
            id = R.id.passwordWarning;
            TextView passwordWarning = ViewBindings.findChildViewById(rootView, id);
            if (passwordWarning == null) {
                break missingId;
            }

            id = R.id.signin_password_continue;
            RippleButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.signin_password_label;
            TextView passwordInputTitle = ViewBindings.findChildViewById(rootView, id);
            if (passwordInputTitle == null) {
                break missingId;
            }

            id = R.id.signin_password_step_input;
            PNCEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            // Casting to LinearLayout throws ClassCastException if the layout root is any other
            // view type.
            return new SigninPasswordBinding((LinearLayout) rootView, passwordWarning,
                    continueButton, passwordInputTitle, passwordInput);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
