/*
 * Verification page view: it inflates its layout, binds the phone label, code field and verify
 * button, and hands the typed code to the presenter when verify is tapped. The presenter calls
 * back into it to show the number being verified, clear the field, toggle loading and show errors.
 * Errors appear in a dialog, and one known code gets a local message. A customer registered at
 * another institution gets a yes/no dialog: yes stores the status body and moves forward to email
 * select, no returns to phone select. setPresenter must be called before the button is used.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.enroll.phone.verify;

import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.zelleEmailSelect.ZelleEmailSelectFragment;
import SelvoFen.errordialog.ErrorDialogs;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelle.phoneselect.PhoneSelectFragment;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.text.TextWatcherAdapter;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokenData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;
import com.sytarix.mbl.functionality.ux.zelle.features.enroll.phone.verify.CancelOption.AccountNumbersDetailsPresenter;
import com.sytarix.mbl.functionality.ux.zelle.features.enroll.phone.verify.CancelOption.AlertsPageViewContract;

public class ZelleVerifyNewPhoneView extends ScrollView implements AlertsPageViewContract
{
    /**
     * The three bound fields are set by ZelleVerifyNewPhoneView_ViewBinding through
     * ButterKnife.bind and are set to null again on unbind.
     */
    @BindView(R.id.phone_number_entered)
    AppCompatTextView enteredPhoneNumber;
    @BindView(R.id.verification_code)
    EditText verificationEditText;
    @BindView(R.id.zelle_verify)
    RippleButton verifyButton;

    /**
     * Set through setPresenter; the verify click and showServiceUnavailable both dereference it.
     */
    public AccountNumbersDetailsPresenter presenter;

    /**
     * Error code whose server message showError replaces with the local verification error text.
     */
    public static final String VERIFICATION_ERROR_CODE = "mbl.zelle.0026";

    /**
     * Every constructor ends in initView, so the layout is inflated and bound however the view is
     * created.
     */
    public ZelleVerifyNewPhoneView(final Context context) {
        super(context);
        initView();
    }

    public ZelleVerifyNewPhoneView(
            final Context context,
            @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ZelleVerifyNewPhoneView(
            final Context context,
            @Nullable final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public ZelleVerifyNewPhoneView(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Builds the plain, start-aligned black text body used as the custom view of the
     * different-institution dialog.
     */
    private View createMessageView(final String message) {
        TextView view = new TextView(getContext());
        view.setText(message);
        view.setGravity(Gravity.START);
        view.setTextColor(getContext().getColor(R.color.pnc_black));
        return view;
    }

    private void initView() {
        // Inflating with this as the root attaches the layout's children to this ScrollView;
        // binding must follow so the fields exist before the listeners below are set.
        LayoutInflater.from(getContext()).inflate(R.layout.zelle_verify_new_phone, this);
        ButterKnife.bind(this);

        verificationEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // The button follows the field: any non-empty text enables it, and clearing the
                // text, as clearVerificationCode does, disables it again.
                verifyButton.setEnabled(s.length() > 0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        verifyButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        verifyButton.setOnClickListener(this::onVerifyClicked);
    }

    private void onVerifyClicked(final View view) {
        // The raw text is sent unchanged, with no trimming or format check here.
        presenter.submitVerificationCode(verificationEditText.getText().toString());
    }

    /**
     * Static with a dialog parameter so it can serve as the negative button's method reference; it
     * resumes the pending navigation action toward phone select.
     */
    public static void openPhoneSelect(final GenericDialog dialog) {
        NavigationEngine.getInstance()
                .getPendingAction()
                .withToPageControllerClass(PhoneSelectFragment.class)
                .navigate();
    }

    @Override
    public void showServiceUnavailable() {
        // The presenter owns the unavailable service, so the view only supplies its context.
        presenter.showUnavailableError(getContext());
    }

    @Override
    public void showEnteredPhone(String newPhoneNumber) {
        enteredPhoneNumber.setText(TextFormatter.formatPhoneDefault(newPhoneNumber));
    }

    @Override
    public void navigateToPage(final Class<? extends BasePage> pageControllerClass) {
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(ZelleEmailSelectFragment.class)
                .navigate();
    }

    @Override
    public void clearVerificationCode() {
        verificationEditText.setText("");
    }

    @Override
    public void showDifferentInstitutionDialog(
            final ZelleUserTokenData userTokenData,
            final ZelleTokenStatusResponse.IBody body,
            final ZelleToken newPhoneToken) {
        final String message =  getContext()
                    .getString(R.string.zelle_select_phone_different_institution,
                                body.getRegisteredOrgName());
        // Neither back nor an outside touch closes the dialog, so the user must answer yes or no;
        // the HTML title masks the token to its last four digits.
        new GenericDialog.Builder(getContext())
                .setTitleGravity(Gravity.CENTER)
                .setTitle(TextFormatter.fromHtml(getContext()
                        .getString(R.string.zelle_select_phone_email_different_institution_title,
                                TextFormatter.maskPhoneLast4(newPhoneToken.token()))))
                .setTitleLayoutType(1)
                .setCustomView(createMessageView(message))
                .setPositiveButton(com.qualevik.fidosdklib.R.string.yes,
                        (dialog) -> onRegisteredOrgConfirmed(body, userTokenData, dialog))
                .setNegativeButton(com.qualevik.fidosdklib.R.string.no, ZelleVerifyNewPhoneView::openPhoneSelect)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public String getString(int res, Object... formatArgs) {
        return ViewHelper.getString(this, res, formatArgs);
    }

    public final void onRegisteredOrgConfirmed(final ZelleTokenStatusResponse.IBody body,
                                               final ZelleUserTokenData userTokenData,
                                               final GenericDialog dialog) {

        // Stores the body in the same place that TelephonyCallback's not-registered path uses, so
        // the email select page reads it the same way on either path.
        AppSessionState.getInstance().getZelleEnrollPageData()
                .setSelectedPhoneZelleTokenStatusResponseBody(body);
        navigateToPage(userTokenData.getParentPage());
    }

    @Override
    public void showErrorMessage(@NonNull final String message) {
        new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.zelle_enroll_error_title)
                .setTitleLayoutType(1)
                .setMessage(message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void showError(@NonNull final PncError pncError) {
        // A known verification code keeps its code but gets the local message. For example, a
        // PncError with code mbl.zelle.0026 is shown with the zelle_mobile_verification_error
        // text, while any other error is shown as mapped.
        ErrorDialogs.showPhoneErrorDialog(getContext(),
                VERIFICATION_ERROR_CODE.equals(pncError.getCode()) ?
                        PncError.create(pncError.getCode(), getContext().getResources().getString(R.string.zelle_mobile_verification_error)) :
                        pncError,
                R.string.zelle_enroll_error_title,
                new GenericDialog.Builder(getContext()), null);

    }

    @Override
    public void showErrorResource(
            @StringRes final int errorMessageResourceId,
            @Nullable final Object... formatArgs) {
        // Resolves and formats the resource, then reuses the generic error dialog of
        // showErrorMessage.
        showErrorMessage(getResources().getString(errorMessageResourceId, formatArgs));
    }

    @Override
    public void setLoading(final boolean loading) {
        // The presenter calls this around its network requests and turns it off on every exit from
        // the submit chain.
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public void setPresenter(@NonNull final AccountNumbersDetailsPresenter accountNumberPagePresenter) {
        this.presenter = accountNumberPagePresenter;
    }
}
