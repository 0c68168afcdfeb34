/*
 * Fills the bound fields of SecurityQuestionView from its inflated layout and clears them again on
 * unbind. The constructor looks up six views by id, each required and cast to its field's type,
 * and reads the placeholder format string from resources; unbind nulls the view fields and may be
 * called only once.
 */
package com.sytarix.mbl.functionality.ux.otp.securityquestion;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class SecurityQuestionView_ViewBinding implements Unbinder {

    private SecurityQuestionView target;

    public SecurityQuestionView_ViewBinding(SecurityQuestionView target) {
        // Uses the target itself as the view tree to search, which works because
        // SecurityQuestionView inflates its layout into itself before binding.
        this(target, target);
    }

    public SecurityQuestionView_ViewBinding(SecurityQuestionView target, View source) {
        this.target = target;

        // A missing id or a view of another type makes ButterKnife throw, so a layout change
        // breaks construction instead of leaving a null field.
        target.otpSecurityQuestionChildContainer = Utils.findRequiredViewAsType(source, R.id.verify_security_question_answer_child_container, "field 'otpSecurityQuestionChildContainer'", ScrollView.class);
        target.otpSecurityQuestionTitleTextView = Utils.findRequiredViewAsType(source, R.id.otp_security_question_title, "field 'otpSecurityQuestionTitleTextView'", TextView.class);
        target.otpSecurityQuestionTextView = Utils.findRequiredViewAsType(source, R.id.otp_security_question, "field 'otpSecurityQuestionTextView'", TextView.class);
        target.otpSecurityQuestionSubmitButton= Utils.findRequiredViewAsType(source, R.id.otp_security_question_submit_button, "field 'otpSecurityQuestionSubmitButton'", RippleButton.class);
        target.otpSecurityQuestionInput = Utils.findRequiredViewAsType(source, R.id.otp_security_question_text_input_edit_text, "field 'otpSecurityQuestionInput'", TextInputEditText.class);
        target.otpSecurityQuestionErrorTextView = Utils.findRequiredViewAsType(source, R.id.otp_security_question_error_text_container, "field 'otpSecurityQuestionErrorTextView'", TextView.class);
        target.otpSecurityQuestion = source.getContext().getResources().getString(R.string.otp_security_question_placeholder);
    }

    @Override
    public void unbind() {
        SecurityQuestionView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target marks the binding as spent, so a second unbind reaches the throw above.
        this.target = null;

        target.otpSecurityQuestionChildContainer = null;
        target.otpSecurityQuestionTitleTextView = null;
        target.otpSecurityQuestionTextView = null;
        target.otpSecurityQuestionSubmitButton = null;
        target.otpSecurityQuestionInput = null;
        // The placeholder string is left in place; only the six view references are dropped.
        target.otpSecurityQuestionErrorTextView = null;
    }
}
