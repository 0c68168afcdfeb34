/*
 * Connects an XTEmailVerificationView to its layout. It fills the two text views, attaches click
 * listeners that call sendValidationCode and alreadyHaveCode, and loads the two strings that
 * setEmail uses. unbind clears the text view fields and both listeners, and it can run only once;
 * a second call throws.
 */
package com.sytarix.mbl.functionality.ux.transfer.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class XTEmailVerificationView_ViewBinding implements Unbinder {
    private XTEmailVerificationView target;

    private View sendCodeView;
    private View alreadyHaveCodeView;

    public XTEmailVerificationView_ViewBinding(XTEmailVerificationView target) {
        this(target, target);
    }

    /**
     * Every lookup uses a findRequired call, so a missing id in the layout throws here rather than
     * later on a null field.
     */
    public XTEmailVerificationView_ViewBinding(final XTEmailVerificationView target, View source) {
        this.target = target;

        View view;
        target.emailIdTextView = Utils.findRequiredViewAsType(source, R.id.email_id_text_view, "field 'emailIdTextView'", TextView.class);
        target.notCorrectMessageTextView = Utils.findRequiredViewAsType(source, R.id.not_correct_message_text_view, "field 'notCorrectMessageTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.send_code_btn, "method 'sendValidationCode'");
        sendCodeView = view;
        // The debouncing listener drops clicks that arrive too soon after another, so a quick
        // double tap sends one code request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.sendValidationCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.already_have_code, "method 'alreadyHaveCode'");
        alreadyHaveCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.alreadyHaveCode();
            }
        });

        // The strings are read once here, and setEmail relies on both being set before it runs.
        Resources resources = source.getContext().getResources();
        target.verificationNotCorrectMessageWithPncLink = resources.getString(R.string.enrollment_email_otp_verification_not_correct_message);
        target.pncDotCom = resources.getString(R.string.pnc_dot_com);
    }

    @Override
    public void unbind() {
        XTEmailVerificationView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emailIdTextView = null;
        target.notCorrectMessageTextView = null;

        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        alreadyHaveCodeView.setOnClickListener(null);
        alreadyHaveCodeView = null;
    }
}
