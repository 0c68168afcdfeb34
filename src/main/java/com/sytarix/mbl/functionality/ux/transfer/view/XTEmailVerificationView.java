/*
 * Shows the email-verification step of the transfer flow. After binding, setEmail puts the address
 * on screen and turns the "not correct" message into text with a tappable link that opens a web
 * page. The two buttons forward to the presenter's sendCode and alreadyHaveCode, and the presenter
 * controls the progress dialog and the error dialogs. showErrorAndDismiss differs from showError
 * only in that its OK button calls presenter.onErrorDismissed. setPresenter casts to
 * TermsContract, so whatever presenter is passed in must implement that type.
 */
package com.sytarix.mbl.functionality.ux.transfer.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.ActivityLauncher;
import com.sytarix.mbl.framework.util.Colors;
import com.sytarix.mbl.framework.util.PhoneFormatter;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.functionality.ux.transfer.presenter.TermsContract;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.AccountDialog;

public class XTEmailVerificationView extends ScrollView implements AccountDialog.View {
    @BindView(R.id.email_id_text_view)
    TextView emailIdTextView;

    @BindView(R.id.not_correct_message_text_view)
    TextView notCorrectMessageTextView;

    @BindString(R.string.enrollment_email_otp_verification_not_correct_message)
    String verificationNotCorrectMessageWithPncLink;

    @BindString(R.string.pnc_dot_com)
    String pncDotCom;

    /**
     * This field is null until setPresenter runs, and both buttons and the error-dismiss path call
     * through it.
     */
    private TermsContract presenter;
    private Dialog2 dialog;

    public XTEmailVerificationView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.xt_email_verification, this);
        ButterKnife.bind(this);
    }

    /**
     * Runs only from the OK button of showErrorAndDismiss.
     */
    private void onErrorDismissed() {
        presenter.onErrorDismissed();
    }

    @Override
    public void showLoading() {
        dialog = new Dialog2.DialogBuilder(getContext())
                .progress()
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .build();
    }

    @Override
    public void showError(String message) {
        new Dialog2.DialogBuilder(getContext())
                .message(message)
                .positiveButton(R.string.ok, null)
                .style(1)
                .cancelOnTouchOutside(false)
                .cancelable(false)
                .build();
    }

    @OnClick(R.id.already_have_code)
    public void alreadyHaveCode() {
        presenter.alreadyHaveCode();
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void showErrorAndDismiss(String message) {
        new Dialog2.DialogBuilder(getContext())
                .message(message)
                .positiveButton(R.string.ok, () -> {
                    onErrorDismissed();
                })
                .style(1)
                .cancelOnTouchOutside(false)
                .cancelable(false)
                .build();
    }

    @Override
    public void reset() {

    }

    @OnClick(R.id.send_code_btn)
    public void sendValidationCode() {
        presenter.sendCode();
    }

    @Override
    public void setEmail(String email) {
        emailIdTextView.setText(email);

        // applyLink receives the pncDotCom string, the link color, the full message and the span,
        // and the returned text is what the second text view shows.
        CharSequence mailNotCorrect = PhoneFormatter.applyLink(
                pncDotCom,
                Colors.link,
                verificationNotCorrectMessageWithPncLink,
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        ActivityLauncher.openUrl(getContext(), "https://www.bank.example/?lnksrc=moba");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Underlining is turned off after the default link styling, so the link
                        // stands out only by its color.
                        ds.setUnderlineText(false);
                    }
                });

        notCorrectMessageTextView.setText(mailNotCorrect);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan, and
        // the link would do nothing.
        notCorrectMessageTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public void setPresenter(AccountDialog.Presenter presenter) {
        // The cast throws ClassCastException if the given presenter does not implement
        // TermsContract.
        this.presenter = (TermsContract) presenter;
    }
}
