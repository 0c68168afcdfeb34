/*
 * A scrolling screen where the user enters the code sent to a new phone number. The constructor
 * inflates the layout and binds the fields; the verify button then follows the field's text and,
 * when clicked, hands the text to the presenter. The presenter, supplied through setPresenter,
 * drives everything else by calling back into this view: showing the formatted number, toggling a
 * blocking progress dialog, showing errors, clearing the code, and asking whether to use a number
 * registered at a different institution. setPresenter must run before the first click, because
 * onVerifyClicked calls the presenter directly.
 */
package com.sytarix.mbl.functionality.ux.zelle.enroll.phone.verify;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.core.session.SessionManager;
import com.sytarix.mbl.framework.util.PhoneFormatter;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.model.ServiceError;
import SelvoFen.errordialog.ErrorDialogs;
import com.sytarix.mbl.functionality.model.zelle.AddPhoneRequest;
import com.sytarix.mbl.functionality.model.zelle.DifferentInstitution;

import java.util.ArrayList;
import java.util.List;

public class ZelleVerifyNewPhoneView extends ScrollView implements ContextColorCompat.View2 {
    /**
     * These fields are filled by ButterKnife.bind in initViews and are package-private so the
     * generated binding class can assign them.
     */
    @BindView(R.id.verification_code)
    EditText verificationEditText;
    @BindView(R.id.phone_number_entered)
    TextView enteredPhoneNumber;
    @BindView(R.id.zelle_verify)
    RippleButton verifyButton;

    private ContextColorCompat.Presenter presenter;
    /**
     * Holds the progress dialog that is on screen, or null; setProgressVisible uses it to avoid
     * stacking a second dialog and to know what to dismiss.
     */
    private Dialog2 progressDialog;

    public ZelleVerifyNewPhoneView(Context context) {
        super(context);
        initViews();
    }

    /**
     * The raw field text is passed unchanged, spaces included; only the button's enabled state
     * guards against sending an empty string.
     */
    private void onVerifyClicked(View view) {
        presenter.verifyCode(verificationEditText.getText().toString());
    }

    /**
     * This has two paths. If a manage-account session exists, the institution is stored there and
     * the flow pushes email enrollment. Otherwise the choice is written onto the request and the
     * return screen replaces this one.
     */
    private void confirmPhoneSwitch(SessionManager sessionManager, DifferentInstitution instName, AddPhoneRequest parentRequest) {
        if (sessionManager.getManageAccountSession() != null) {
            sessionManager.getManageAccountSession().setDifferentInstitution(instName);
            navigateToEmailEnroll(parentRequest.getReturnController(), sessionManager);
        } else {
            parentRequest.setUseDifferentInstitution(true);
            parentRequest.setDifferentInstitution(instName);
            navigateTo(parentRequest.getReturnController());
        }
    }

    /**
     * Clears both the flag and the institution on the shared request, so the return screen sees no
     * pending switch even if an earlier choice had set them.
     */
    private void cancelPhoneSwitch(AddPhoneRequest parentRequest) {
        parentRequest.setUseDifferentInstitution(false);
        parentRequest.setDifferentInstitution((DifferentInstitution) null);
        navigateTo(parentRequest.getReturnController());
    }

    private void initViews() {
        // Inflating into this view and binding must come before the listener setup below, because
        // verificationEditText and verifyButton are null until bind runs.
        LayoutInflater.from(getContext()).inflate(R.layout.zelle_verify_new_phone, this);
        ButterKnife.bind(this);

        verificationEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // NO-OP
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // NO-OP
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, even a single space, enables the button, and deleting the
                // last character disables it again.
                verifyButton.setEnabled(s.length() > 0);
            }
        });

        verifyButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        verifyButton.setOnClickListener(view -> onVerifyClicked(view));
    }

    @Override
    public void clearVerificationCode() {
        // Setting empty text fires afterTextChanged, which also disables the verify button.
        verificationEditText.setText("");
    }

    @Override
    public void showDifferentInstitutionDialog(AddPhoneRequest request, SessionManager sessionManager, DifferentInstitution instName) {
        // The institution name fills the placeholder in the formatted string resource.
        String message = getContext().getString(R.string.zelle_select_phone_different_institution, instName.getInstitutionName());
        // The dialog cannot be cancelled or dismissed by an outside touch, so the user must pick
        // yes or no, and each answer leads to a navigation.
        new Dialog2.DialogBuilder(getContext())
                .setMessage(message)
                .setPositiveButton(R.string.yes, () -> {
                    confirmPhoneSwitch(sessionManager, instName, request);
                })
                .setNegativeButton(R.string.no, () -> {
                    cancelPhoneSwitch(request);
                })
                .setMessageGravity(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void showEnrollError(ServiceError error) {
        String errCode = error.getCode();
        // Only this error code gets its message replaced by the local resource text; every other
        // error is shown as received.
        ServiceError serviceError = "mbl.zelle.0026".equals(errCode)
                ? ServiceError.create(errCode,getContext().getResources().getString(R.string.zelle_mobile_verification_error))
                : error;
        ErrorDialogs.show(getContext(),serviceError,R.string.zelle_enroll_error_title,null);
    }

    @Override
    public void navigateTo(Class<? extends BaseController> controllerClass) {
        // Uses replaceTop rather than push, unlike navigateToEmailEnroll.
        Navigator.navigation().replaceTop()
                .to(controllerClass)
                .go();
    }

    @Override
    public void navigateToEmailEnroll(Class<? extends BaseController> controllerClass, SessionManager sessionManager) {
        // The change-user-id and add-phone controllers are taken off the back stack before the
        // fixed email enrollment controller is pushed; the controllerClass argument plays no part
        // here.
        List<Class<? extends BaseController>> removeThese = new ArrayList<>();
        removeThese.add(ChangeUserIdContract.class);
        removeThese.add(com.sytarix.mbl.functionality.ux.zelle.enroll.phone.add.ZelleAddPhoneController.class);
        Navigator.backStack().removeControllers(removeThese);
        Navigator.navigation().push()
                .to(com.sytarix.mbl.functionality.ux.zelle.enroll.email.ZelleEnrollEmailController.class)
                .go();
    }

    @Override
    public void showPhoneNumber(String phone) {
        String formattedPhone = PhoneFormatter.formatPhoneNumber(phone);
        enteredPhoneNumber.setText(formattedPhone);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        if (visible) {
            // A new dialog is built only when none is showing, so repeated calls with true keep a
            // single dialog.
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = new Dialog2.DialogBuilder(getContext())
                        .setProgressStyle()
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .show();
            }
        } else {
            // Hiding when nothing is shown is a no-op. After dismissing, the field is reset so the
            // next show builds a fresh dialog.
            if (progressDialog == null) {
                return;
            }
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showErrorDialog(String error) {
        // The OK button has a null action, and the dialog blocks back and outside touches until OK
        // is pressed.
        new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.zelle_enroll_error_title)
                .setTitleTypeface(1)
                .setMessage(error)
                .setPositiveButton(R.string.ok, null)
                .setMessageGravity(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void setPresenter(ContextColorCompat.Presenter presenter) {
        this.presenter = presenter;
    }
}
