/*
 * Binds the xt_enrollment_email_otp_verification_view layout, with typed references to three
 * AppCompatTextViews, a PncTextInputLayout and a RippleButton under a LinearLayout root. bind
 * performs five lookups in a fixed order, each only after the previous one succeeded, and builds
 * the binding only when all five are present. The inflate overloads load the layout and pass its
 * root to bind, so inflating fails the same way when a child is absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;

public final class XtEnrollmentEmailOtpBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView emailIdText;

    @NonNull
    public final AppCompatTextView notCorrectMessage;

    @NonNull
    public final AppCompatTextView resendCodeText;

    @NonNull
    public final RippleButton submitButton;

    @NonNull
    public final LinearLayout root;

    /**
     * Declared last but passed second to the constructor, matching its place in the lookup order
     * in bind.
     */
    @NonNull
    public final PncTextInputLayout validationInput;

    /**
     * Parameter order follows bind's lookup order, so positional callers must use this signature
     * rather than the field order.
     */
    public XtEnrollmentEmailOtpBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView emailIdText2,
                                       @NonNull PncTextInputLayout validationInput2,
                                       @NonNull AppCompatTextView notCorrectMessage2,
                                       @NonNull AppCompatTextView resendCodeText2,
                                       @NonNull RippleButton submitButton2) {
        this.root = root;
        this.emailIdText = emailIdText2;
        this.validationInput = validationInput2;
        this.notCorrectMessage = notCorrectMessage2;
        this.resendCodeText = resendCodeText2;
        this.submitButton = submitButton2;
    }

    @NonNull
    public static XtEnrollmentEmailOtpBinding bind(@NonNull View rootView) {
        // id always names the lookup in progress. For example, if the email text and input are
        // found but not_correct_message_text_view is not, id holds that id and the resend and
        // submit lookups never run.
        int id = R.id.email_id_text_view;
        AppCompatTextView emailIdText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.email_id_text_view);
        if (emailIdText != null) {
            id = R.id.enter_validation_edit_text;
            PncTextInputLayout validationInput = (PncTextInputLayout) ViewBindings.findChildViewById(rootView,
                    R.id.enter_validation_edit_text);
            if (validationInput != null) {
                id = R.id.not_correct_message_text_view;
                AppCompatTextView notCorrectMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                        R.id.not_correct_message_text_view);
                if (notCorrectMessage != null) {
                    id = R.id.resend_validation_code_textview;
                    AppCompatTextView resendCodeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                            R.id.resend_validation_code_textview);
                    if (resendCodeText != null) {
                        id = R.id.submit_button;
                        RippleButton submitButton = (RippleButton) ViewBindings.findChildViewById(rootView, R.id.submit_button);
                        if (submitButton != null) {
                            // The root is cast to LinearLayout, so a root of another type throws
                            // ClassCastException after all five lookups succeed.
                            return new XtEnrollmentEmailOtpBinding((LinearLayout) rootView, emailIdText, validationInput,
                                    notCorrectMessage, resendCodeText, submitButton);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the held id into its
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static XtEnrollmentEmailOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XtEnrollmentEmailOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout parameters. bind always
        // receives the inflated root, never the parent.
        View root2 = inflater.inflate(R.layout.xt_enrollment_email_otp_verification_view, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
