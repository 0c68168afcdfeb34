package SelvoFen.otp5;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.binding3.InappEnterOtpBinding;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.sytarix.ecommerce.mobile.R;

/**
 * The voice passcode page (OtpFragment): the passcode the presenter holds is shown to the user,
 * who confirms it on the call; continue submits it, resend asks for a new call. Errors show inline
 * under the passcode; a message from the server shows in a dialog.
 */
public class OtpView extends RelativeLayout implements OtpContract.View2 {

    @NonNull
    private final InappEnterOtpBinding binding;
    private OtpContract.Presenter presenter;
    @Nullable
    private GenericDialog loadingDialog;

    public OtpView(@NonNull Context context) {
        this(context, null);
    }

    public OtpView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = InappEnterOtpBinding.inflate(LayoutInflater.from(context));
        // The passcode is given by the server, not typed: the entry field stays hidden.
        binding.otpEditText.setVisibility(View.GONE);
        binding.enterOtpErrorTextview.setVisibility(View.GONE);
        binding.enterOtpResendPasscodeSuccessMessage.setVisibility(View.GONE);
        binding.submitButton.setOnClickListener(v -> presenter.submitPasscode());
        binding.resendPasscodeButton.setOnClickListener(v -> presenter.requestPasscode());
    }

    @Override
    public void setPresenter(@NonNull OtpContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showPasscodeHint(@NonNull String hint) {
        binding.passcodeWithNumberText.setText(hint);
        binding.submitButton.setEnabled(!hint.isEmpty());
    }

    @Override
    public void onPasscodeSent(@NonNull String passcode) {
        showPasscodeHint(passcode);
        binding.enterOtpErrorTextview.setVisibility(View.GONE);
        binding.enterOtpResendPasscodeSuccessMessage.setVisibility(View.VISIBLE);
        binding.enterOtpResendPasscodeSuccessMessage.announceForAccessibility(binding.enterOtpResendPasscodeSuccessMessage.getText());
    }

    @Override
    public void showExpiredError() {
        showInlineError(R.string.otp_verify_error_expired);
    }

    @Override
    public void showLockedError() {
        showInlineError(R.string.otp_verify_error_reached_max_failed_attempts);
    }

    @Override
    public void showInvalidError() {
        showInlineError(R.string.otp_error_inline_invalid_passcode);
    }

    @Override
    public void showGenericError() {
        showInlineError(R.string.otp_verify_error_general_message);
    }

    @Override
    public void showLimitError() {
        showInlineError(R.string.otp_verify_error_exceeds_attempts);
    }

    private void showInlineError(@StringRes int messageId) {
        binding.enterOtpResendPasscodeSuccessMessage.setVisibility(View.GONE);
        binding.enterOtpErrorTextview.setText(TextFormatter.fromHtml(getContext().getString(messageId)));
        binding.enterOtpErrorTextview.setVisibility(View.VISIBLE);
        binding.enterOtpErrorTextview.announceForAccessibility(binding.enterOtpErrorTextview.getText());
    }

    @Override
    public void showLoading(@StringRes int messageResId) {
        hideLoading();
        loadingDialog = new GenericDialog.Builder(getContext()).setMessageRes(messageResId)
                .asProgress()
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .build();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showError(@NonNull String errorMessage) {
        new GenericDialog.Builder(getContext()).setMessage(errorMessage)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    @Override
    public ViewGroup getPageViewsChild() {
        return binding.verifyPasscodeChildContainer;
    }

    @NonNull
    @Override
    public Context getCtx() {
        return getContext();
    }

    @Override
    public ViewGroup getPageView() {
        return binding.root;
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }
}
