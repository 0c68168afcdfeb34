/*
 * View binding for the signin_security_question layout, whose root is a LinearLayout. inflate
 * always inflates without attaching, adds the view to the parent itself when asked, and then calls
 * bind. bind looks up five children by id in a fixed order and stops at the first one that is
 * missing. It then throws a NullPointerException naming that id's resource, so a mismatched layout
 * fails on creation rather than later.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.MaskableToggleEditText;

public final class SecurityQuestionBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaskableToggleEditText passwordField;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final RippleButton continueButton;

    @NonNull
    public final AppCompatTextView questionLabel;

    @NonNull
    public final AppCompatTextView questionText;

    public SecurityQuestionBinding2(@NonNull LinearLayout rootView, @NonNull MaskableToggleEditText passwordField2, @NonNull ImageView logo2, @NonNull RippleButton continueButton2, @NonNull AppCompatTextView questionLabel2, @NonNull AppCompatTextView questionText2) {
        this.root = rootView;
        this.passwordField = passwordField2;
        this.logo = logo2;
        this.continueButton = continueButton2;
        this.questionLabel = questionLabel2;
        this.questionText = questionText2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static SecurityQuestionBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SecurityQuestionBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the inflated view itself as the return value
        // rather than the parent, so bind receives the layout's root.
        View root2 = inflater.inflate(R.layout.signin_security_question, parent, false);
        if (attachToParent) {
            // If attachToParent is true but parent is null, this throws NullPointerException.
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static SecurityQuestionBinding2 bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a lookup fails it still names the view that
        // was not found.
        int id = R.id.maskable_toggle_edit_text_password;
        MaskableToggleEditText passwordField2 = (MaskableToggleEditText) ViewBindings.findChildViewById(rootView, R.id.maskable_toggle_edit_text_password);
        if (passwordField2 != null) {
            id = R.id.signin_pnc_logo;
            ImageView logo2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.signin_pnc_logo);
            if (logo2 != null) {
                id = R.id.signin_security_question_continue;
                RippleButton continueButton2 = (RippleButton) ViewBindings.findChildViewById(rootView, R.id.signin_security_question_continue);
                if (continueButton2 != null) {
                    id = R.id.signin_security_question_label;
                    AppCompatTextView questionLabel2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.signin_security_question_label);
                    if (questionLabel2 != null) {
                        id = R.id.signin_security_question_text;
                        AppCompatTextView questionText2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.signin_security_question_text);
                        if (questionText2 != null) {
                            // All five children were found. The root cast throws
                            // ClassCastException if rootView is not a LinearLayout.
                            return new SecurityQuestionBinding2((LinearLayout) rootView, passwordField2, logo2, continueButton2, questionLabel2, questionText2);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved int id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
