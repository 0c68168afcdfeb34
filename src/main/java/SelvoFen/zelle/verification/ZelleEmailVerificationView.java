/*
 * Provides the email-verification screen. setUp inflates an input field and a submit button,
 * enables submit only while the input holds text, and passes the typed code to the presenter. The
 * presenter then calls back into this view to show loading, messages, errors or navigation.
 * Messages and errors appear as dialogs titled with the verification header. On success, the
 * verification page is removed from the navigation stack before moving to account selection. When
 * the email belongs to another institution, a yes/no dialog either asks the presenter to select
 * that email or opens the email selection page.
 */
package SelvoFen.zelle.verification;

import SelvoFen.binding9.EditTextBinding;
import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.errordialog.ErrorDialogs;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.text.TextWatcherAdapter;
import SelvoFen.zelle.selectaccount.ZelleSelectAccountFragment;
import SelvoFen.zelleEmailSelect.ZelleEmailSelectFragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokenData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * An implementation of the {@link VerifyEmailContract.VerifyEmailView} which
 * inflates its layout and reads the entered code from an editable text input
 */

public class ZelleEmailVerificationView extends LinearLayout implements VerifyEmailContract.VerifyEmailView {

    /**
     * Set through setPresenter. Submit, showRegisteredUser and the take-over dialog all call it,
     * so it must be set before the user can press submit.
     */
    public VerifyEmailContract.VerifyEmailPresenter presenter;
    /**
     * Created in setUp, which every constructor calls, so it is non-null once construction
     * finishes.
     */
    public EditTextBinding binding;

    public ZelleEmailVerificationView(Context context) {
        super(context);
        setUp();
    }

    public ZelleEmailVerificationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public ZelleEmailVerificationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp();
    }

    @TargetApi (Build.VERSION_CODES.LOLLIPOP)
    public ZelleEmailVerificationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setUp();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showConfirmEmail(String email) {
        final String message = getContext().getString (R.string.zelle_verify_email_instruction_part) + " " + String.format("\"<b>%s</b>\".", email);
        binding.label.setText(TextFormatter.fromHtml(message));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setPresenter(@NonNull VerifyEmailContract.VerifyEmailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setLoading(boolean pending) {
        ViewHelper.setViewLoading(this, pending);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getString(int id, Object... formatArgs) {
        return ViewHelper.getString(this, id, formatArgs);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showErrorMessage(@NonNull String error) {
        // OK is the only button, and back presses and outside touches are turned off, so the
        // dialog can only be closed through OK.
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext()).setTitleRes(R.string.zelle_email_verification_header)
                .setTitleLayoutType(1)
                .setMessage(error)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false);
        builder.build();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showError(@NonNull PncError error) {
        // Only this error code gets its message replaced with the localized verification text. The
        // code itself is kept, and every other error passes through unchanged.
        if ("mbl.zelle.0026".equals(error.getCode())) {
            error = PncError.create(error.getCode(), getContext().getResources().getString(R.string.zelle_email_verification_error));
        }
        ErrorDialogs.showErrorWithTitle(getContext(), error, R.string.zelle_email_verification_header, new GenericDialog.Builder(getContext()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void navigateToNextPage(Class<? extends BasePage> token) {
        /* Remove verification page from stack */
        final List<Class<? extends BasePage>> pagestoCheck = new ArrayList<>();
        // Removing the page before navigating keeps the verification screen out of the back stack
        // that leads to account selection.
        pagestoCheck.add(VerifyEmailPage.class);
        NavigationEngine.getInstance().removeFromStack(pagestoCheck);

        //Navigate to select account page
        NavigationEngine.newAction().hub().to(ZelleSelectAccountFragment.class).go();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void hideError() {
        // Setting the text to empty also fires the watcher from setUp, which disables submit until
        // a new code is typed.
        binding.input.setText("");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showMessage(@StringRes int errorMessageID, @Nullable Object... formatArgs) {
        // The resource is formatted with the given arguments and shown in the same non-cancelable
        // dialog that showErrorMessage builds.
        showErrorMessage(getResources().getString(errorMessageID, formatArgs));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showRegisteredUser() {
        // The presenter decides how to present the unavailable state, using this view's context.
        presenter.displayUnavailableDialog(getContext());
    }

    /**
     * Sets up this view by inflating the binding and setting listeners
     */
    private void setUp() {
        binding = EditTextBinding.inflateInto(LayoutInflater.from(getContext()), this);

        setOrientation(VERTICAL);
        // Returning true consumes every long press, so the input does not open its default
        // long-press handling, such as the text selection menu.
        binding.input.setOnLongClickListener(view -> true);
        binding.input.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // For example, typing one character enables submit, and deleting back to an empty
                // field disables it again.
                binding.submitButton.setEnabled(s.length() > 0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
        binding.submitButton.setOnClickListener(this::onVerifyClicked);
    }

    /**
     * Called to process clicks on the verification code entry button
     *
     * @param view The view that was clicked
     */
    private void onVerifyClicked(View view) {
        // The entered text is sent exactly as typed, with no trimming or checks here.
        presenter.submitAccessCode(binding.input.getText().toString());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void navigateToTakeOver(ZelleUserTokenData user, ZelleTokenStatusResponse.IBody tokenId, ZelleToken token, String financialInstitutionName) {
            String message = getContext().getString(R.string.zelle_select_email_different_institution, financialInstitutionName);

            GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
            // The title is HTML built from the token's value, and the centered body label carries
            // the institution name.
            builder.setTitle(TextFormatter.fromHtml(getContext().getString(R.string.zelle_select_phone_email_different_institution_title, token.token())))
                    .setTitleGravity(Gravity.CENTER)
                    .setCustomView(createMessageLabel(message))
                    .setPositiveButton(com.qualevik.fidosdklib.R.string.yes, (dialog) -> onPhoneEmailChosen(token, tokenId, dialog)).setNegativeButton(com.qualevik.fidosdklib.R.string.no, this::onDialogDeclined)
                    .setButtonMode(1)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false);
            builder.build();

    }

    public final void onPhoneEmailChosen(final ZelleToken token, ZelleTokenStatusResponse.IBody tokenId, final GenericDialog dialog) {
        presenter.selectEmail(token, tokenId);
    }

    public final void onDialogDeclined(final GenericDialog dialog) {
        navigateToNextScreen();
    }

    private View createMessageLabel(final String message) {
        // Builds the dialog body in code as a centered label in the grey text color.
        final TextView label = new TextView(getContext());
        label.setText(message);
        label.setGravity(Gravity.CENTER_HORIZONTAL);
        label.setTextColor(getContext().getColor(R.color.pnc_grey_text));
        return label;
    }

    /**
     * Navigates to Zelle Email Select.
     */
    public final void navigateToNextScreen() {
        // Uses a page() action, while navigateToNextPage uses hub() to reach account selection.
        NavigationEngine.newAction().page().to(ZelleEmailSelectFragment.class).go();
    }
}
