/*
 * Runs the email code verification screen of the Zelle flow. The user types a code, the verify
 * button is enabled only while the field is non-empty, and a tap sends the text to the presenter.
 * The presenter calls back to show the email, toggle a single progress dialog, show alerts or
 * errors, or clear the field. It can also ask whether to use another institution, and the answer
 * stores that choice on the enrollment session or on the add-phone request and picks the next
 * screen.
 */
package com.sytarix.mbl.functionality.ux.zelle.verify.email;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.core.session.SessionManager;
import SelvoFen.amount2.KeyboardUtils;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.common.ServiceError;
import com.sytarix.mbl.functionality.common.zelle.AddPhoneRequest;
import com.sytarix.mbl.functionality.common.zelle.DifferentInstitution;
import SelvoFen.errordialog.ErrorDialogs;
import com.sytarix.mbl.functionality.ux.zelle.enroll.account.EnrollAccountScreen;
import com.sytarix.mbl.functionality.ux.zelle.verify.email.ZelleVerifyEmailContract.Presenter;
import com.sytarix.mbl.functionality.ux.zelle.verify.email.ZelleVerifyEmailContract.View2;

import java.util.ArrayList;
import java.util.List;

public class ZelleVerifyEmailView extends LinearLayout implements View2 {

    @BindView(R.id.zelle_email_verification_to) TextView emailToVerify;
    @BindView(R.id.zelle_verification_code) EditText verificationCode;
    @BindView(R.id.zelle_verify_button) Button verifyButton;

    private Presenter presenter;

    /**
     * The progress dialog that is showing, or null. setProgressVisible uses it to avoid stacking
     * dialogs and to dismiss the right one.
     */
    private Dialog2 loadingDialog;

    public ZelleVerifyEmailView(Context context) {
        super(context);
        initView();
    }

    // Consumes long clicks so the code field shows no text selection menu
    private static boolean consumeLongClick(@SuppressWarnings("unused") View v) {
        return true;
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.zelle_verify_email, this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);

        verificationCode.setOnLongClickListener(ZelleVerifyEmailView::consumeLongClick);

        verificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so deleting the last character disables verify again.
                if (s.length() > 0) {
                    verifyButton.setEnabled(true);
                }
                else {
                    verifyButton.setEnabled(false);
                }
            }
        });

        verifyButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.verifyCode(verificationCode.getText().toString());
            }
        });
    }

    public void clearCode() {
        verificationCode.setText("");
    }

    public void showInstitutionDialog(AddPhoneRequest request, SessionManager sessionManager, DifferentInstitution institutionRequest) {
        // Puts the institution's name into the prompt. The dialog closes only through yes or no:
        // yes leads to resolveConflict and no leads to resetEnrollment.
        String message = getContext().getString(R.string.zelle_select_email_different_institution, institutionRequest.getName());
        new Dialog2.DialogBuilder(getContext())
            .content(message)
            .contentGravity(Gravity.CENTER)
            .positiveButton(R.string.yes, () -> resolveConflict(sessionManager, institutionRequest, request))
            .negativeButton(R.string.no, () -> resetEnrollment(request))
            .buttonsGravity(1)
            .canceledOnTouchOutside(false)
            .cancelable(false)
            .show();
    }

    private void resolveConflict(SessionManager sessionManager, DifferentInstitution institutionRequest, AddPhoneRequest request) {
        // With an enrollment session active, the chosen institution is stored on that session and
        // the flow moves to account enrollment. Without one, the choice is recorded on the request
        // and the request's next screen replaces this one.
        if (null != sessionManager.getEnrollmentSession()) {
            sessionManager.getEnrollmentSession().setDifferentInstitution(institutionRequest);
            navigateToEnrollAccount(request.getNextScreen(), sessionManager);
        }
        else {
            request.setDifferentInstitutionSelected(true);
            request.setDifferentInstitution(institutionRequest);
            navigateTo(request.getNextScreen());
        }
    }

    private void resetEnrollment(AddPhoneRequest request) {
        // Clears both the flag and the stored institution before moving on, so an earlier yes does
        // not carry over.
        request.setDifferentInstitutionSelected(false);
        request.setDifferentInstitution(null);
        navigateTo(request.getNextScreen());
    }

    public void showError(ServiceError error) {
        // For this one error code, the server message is swapped for local email verification text
        // and the code is kept.
        if ("mbl.zelle.0026".equals(error.getCode())) {
            error = ServiceError.create(error.getCode(), getContext().getResources()
                                                          .getString(R.string.zelle_email_verification_error));
        }
            ErrorDialogs.show(getContext(), error, R.string.zelle_email_verification_header, null);
    }

    public void navigateTo(Class<? extends BaseController> clazz) {
        // replace() takes the current screen's place instead of stacking on top of it.
        Navigator.navigate().replace()
                 .to(clazz)
                 .go();
    }

    public void navigateToEnrollAccount(Class<? extends BaseController> clazz,
            @SuppressWarnings("unused") SessionManager sessionManager) {
        // Removes VerifyEmailScreen from the navigation history, then pushes EnrollAccountScreen
        // on top.
        List<Class<? extends BaseController>> skipped = new ArrayList<>();
        skipped.add(VerifyEmailScreen.class);
        Navigator.history().remove(skipped);

        Navigator.navigate().push()
                 .to(EnrollAccountScreen.class)
                 .go();
    }

    public void showEmail(String email) {
        // The instruction, a space, the email in bold inside quotes, and a full stop are joined,
        // then parsed as HTML. For example, an instruction X and an email E give X "<b>E</b>". and
        // E is shown in bold.
        Spanned otpMessage = KeyboardUtils.fromHtml(String.format("%s \"<b>%s</b>\".",
                getContext().getString(R.string.zelle_verify_email_instruction_part), email));
        emailToVerify.setText(otpMessage);
    }

    public void setProgressVisible(boolean isVisible) {
        if (isVisible) {
            // A request to show while a dialog is already showing is ignored, so repeated true
            // calls still leave one dialog.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                return;
            }

            loadingDialog = new Dialog2.DialogBuilder(getContext())
                .progress()
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .show();
        }
        else {
            // Hiding when no dialog exists does nothing, so repeated false calls are harmless.
            if (loadingDialog == null) {
                return;
            }

            loadingDialog.dismiss();
            loadingDialog = null;
        }

    }

    public void showAlert(String message) {
        new Dialog2.DialogBuilder(getContext())
            .title(R.string.zelle_email_verification_header)
            .titleGravity(1)
            .content(message)
            .positiveButton(R.string.ok, null)
            .buttonsGravity(1)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .show();
    }

    @Override
    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
    }
}
