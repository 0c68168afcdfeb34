/*
 * Builds and drives the change-user-id form. Each constructor inflates the binding and prefills
 * the user id from session state, then builds the criteria lists, listeners and accessibility
 * labels, leaving submit disabled. A remote-config flag in session storage picks one of two modes.
 * With it on, newUserIdInput and the checkbox container are hidden, and submitting requires
 * userIdInput and passwordInput to match. With it off, submitting sends passwordInput,
 * newUserIdInput and the checkbox state. Both paths run validateUserId first. The presenter given
 * through setPresenter must be set before submitting, and it reports back through showError or
 * showSuccess, both of which end field loading.
 */
package SelvoFen.changeuserid2;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.databinding.DataBindingUtil;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.biometric.SecuritySettingsFragment;
import SelvoFen.binding3.ChangeUserIdDetailBinding;
import SelvoFen.binding3.FormFieldHeaderViewBinding;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.routes.ChangeUserIdRoute;
import SelvoFen.savedUser.UserComponentProvider;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.util4.AccessibilityUtil;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.CriteriaFactory;
import SelvoFen.widgets.GenericDialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;
import com.sytarix.mbl.functionality.model.changeuserid.CriterionItem;

import java.util.List;

public class ChangeUserIdLayout extends LinearLayout implements ChangeUserIdContract.View2 {

    /**
     * Both fields of a pair must reach this length to enable submit: 8 and 8 enables it, while 7
     * and 20 does not.
     */
    public static final int MIN_LENGTH = 8;
    /**
     * In remote-config mode this literal is sent as the second argument of submitUserId in place
     * of any field text.
     */
    public static final String PASSWORD_NOT_REQUIRED = "password not required";
    /**
     * Compared with the error code ignoring case; a match shows the suspended dialog instead of an
     * inline error.
     */
    public static final String ACCOUNT_SUSPENDED_CODE = "mbl.customer.0113";

    public ChangeUserIdDetailBinding binding;
    public AppSessionState userProfile;
    public ChangeUserIdContract.Presenter presenter;
    /**
     * Mirrors the checkbox: true selects criteriaView for validation, and false selects
     * criteriaViewSecondary.
     */
    public boolean numericKeyboardEnabled;
    /**
     * Written by validateUserId and reset by configureLayout; both submit paths read it right
     * after calling validateUserId.
     */
    public boolean userIdInvalid;

    public ChangeUserIdLayout( Context context ) {
        super( context );
        setupViews();
    }

    public ChangeUserIdLayout( Context context, AttributeSet attrs ) {
        super( context, attrs );
        setupViews();
    }

    public ChangeUserIdLayout( Context context, AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
        setupViews();
    }

    private void setupViews() {
        // The layout is inflated into this LinearLayout, and getView returns the binding root that
        // the fragment uses as its page.
        binding = DataBindingUtil.inflate( LayoutInflater.from( getContext() ), R.layout.change_userid_detail, this, true );

        // Binds the header views already inside the inflated layout rather than inflating new
        // ones.
        FormFieldHeaderViewBinding formFieldHeaderViewBinding = FormFieldHeaderViewBinding.bind( binding.getRoot() );
        formFieldHeaderViewBinding.passwordNewTitleText.setText( R.string.enter_new_userid );
        ViewCompat.setAccessibilityHeading( formFieldHeaderViewBinding.passwordNewTitleText, true );
        formFieldHeaderViewBinding.passwordFieldWithAsterisks.setContentDescription( getString( R.string.wire_recipient_fields_marked_with_asterisks_are_required ) );

        // The flag is read here for visibility, and read again on each submit and each criteria
        // refresh.
        if (isRemoteConfigEnabled()) {
            binding.newUserIdInput.setVisibility( GONE );
            binding.criteriaForm.containerLayout.setVisibility( GONE );
            binding.userIdInput.setVisibility( VISIBLE );
        }

        binding.criteriaForm.fundRequiredName.setImportantForAccessibility( View.IMPORTANT_FOR_ACCESSIBILITY_NO );
        binding.criteriaForm.fundRequiredCheckbox.setTouchDelegateForCheckbox( binding.criteriaForm.containerLayout );

        // prefillUserId must run before configureLayout, because refreshCriteria reads
        // userProfile, which prefillUserId assigns.
        prefillUserId();
        configureLayout();
        setupShowPasswordToggle();

        binding.submitButton.setOnClickListener( this::onSubmitClicked );
    }

    private boolean isRemoteConfigEnabled()
    {
        return SessionStorageKt.getSessionStorage().isRemoteConfigEnabled();
    }

    private void prefillUserId() {
        userProfile = AppSessionState.getInstance();
        // Prefers the session customer id, falls back to the saved user id, and leaves the field
        // unset when neither exists.
        if (userProfile.getCustomerId() != null) {
            binding.setUserId( userProfile.getCustomerId() );
        } else if (UserComponentProvider.getInstance().hasSavedUserId()) {
            binding.setUserId( UserComponentProvider.getInstance().getSavedUserId() );
        }
    }

    public final void configureLayout() {
        refreshCriteria();

        binding.criteriaForm.fundRequiredName.setText( R.string.change_userid_olb_text );
        binding.criteriaForm.fundRequiredName.refresh();
        binding.criteriaForm.fundRequiredCheckbox.setContentDescription( getContext().getString( R.string.change_userid_olb_text ) );

        // The criteria views' own user-id fields stay hidden; validateUserId still writes into
        // them so that isValid has text to check.
        binding.criteriaViewSecondary.getUserIdView().setVisibility( View.GONE );
        binding.criteriaView.getUserIdView().setVisibility( View.GONE );

        binding.confirmUserIdInput.disableInput();
        AccessibilityUtil.EditTextSelection.disable( binding.confirmUserIdInput.geteditText() );

        // The same watcher is attached to all three fields, so any edit re-evaluates whether
        // submit is enabled.
        binding.passwordInput.addTextChangeListener( textWatcher, null );
        binding.newUserIdInput.addTextChangeListener( textWatcher, null );
        binding.userIdInput.addTextChangeListener( textWatcher, null );

        binding.passwordInput.setOnEditorActionListener( editorActionListener );
        // toString is called on the hint, so each field needs a hint in the layout.
        binding.passwordInput.setPncTextInputLayoutEndIconContentDescription(
                getContext().getString( R.string.clear_text, binding.passwordInput.getHint().toString() )
        );

        binding.userIdInput.setOnEditorActionListener( editorActionListener );
        binding.userIdInput.setPncTextInputLayoutEndIconContentDescription(
                getContext().getString( R.string.clear_text, binding.userIdInput.getHint().toString() )
        );

        binding.newUserIdInput.setOnEditorActionListener( editorActionListener );
        binding.newUserIdInput.disableTextSelection();
        binding.newUserIdInput.blockLongClick();
        binding.newUserIdInput.setEndIconContentDescription(
                getContext().getString( R.string.password_field_icon, binding.newUserIdInput.getHint().toString() )
        );

        // Submit starts disabled; only the text watcher enables it.
        binding.submitButton.setEnabled( false );

        numericKeyboardEnabled = false;
        userIdInvalid = false;
    }

    public final void setFieldsLoading( boolean loading ) {
        binding.passwordInput.setIsLoading( loading );
        binding.newUserIdInput.setIsLoading( loading );
        binding.userIdInput.setIsLoading( loading );
    }

    public PncTextInputLayout.TextChangeListener textWatcher = new PncTextInputLayout.TextChangeListener() {

        @Override
        public void onTextChanged2( @Nullable Editable s ) {
            // Passing either pair enables submit. For example, a password of 9 characters and a
            // userIdInput of 8 enables it even when newUserIdInput is empty, while a password of 7
            // disables it whatever the other fields hold. Text in a hidden field still counts.
            binding.submitButton.setEnabled(
                    (binding.passwordInput.getText().length() >= MIN_LENGTH && binding.newUserIdInput.getText().length() >= MIN_LENGTH) ||
                            (binding.passwordInput.getText().length() >= MIN_LENGTH && binding.userIdInput.getText().length() >= MIN_LENGTH));
        }
    };

    public PncTextInputLayout.EditorActionListener editorActionListener = new PncTextInputLayout.EditorActionListener() {
        @Override
        public void onActionSelected( int actionId ) {
            // NEXT moves focus to newUserIdInput from any of the three fields; DONE only validates
            // and does not submit.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.newUserIdInput.focusInput();
            }
            else if (actionId == EditorInfo.IME_ACTION_DONE) {
                validateUserId();
            }
        }
    };

    private void validateUserId() {
        // The context is cast to Activity, so this layout must be created with an Activity
        // context.
        PhoneUtils.hideKeyboard( (Activity) getContext() );

        (numericKeyboardEnabled ? binding.criteriaView : binding.criteriaViewSecondary).getUserIdView().setText( binding.passwordInput.getText() );
        // passwordInput text is copied into the chosen criteria view, and that view's isValid
        // decides the result. On failure, both passwordInput and newUserIdInput are cleared and an
        // error is shown in two places.
        if (!(numericKeyboardEnabled ? binding.criteriaView : binding.criteriaViewSecondary).isValid()) {
            userIdInvalid = true;
            final String errorMessage = getContext().getString( R.string.userid_does_not_meet_criteria );
            binding.errorView.clear();
            binding.errorView.showError( errorMessage );
            binding.passwordInput.setInlineError( errorMessage );
            binding.passwordInput.clearTextAndFocus();
            binding.newUserIdInput.clearTextAndFocus();
        }
        else {
            // A pass removes the banner and the inline error left by an earlier failure.
            userIdInvalid = false;
            binding.errorView.clear();
            binding.passwordInput.clearErrorState();
        }
    }

    public final void setupShowPasswordToggle() {
        binding.criteriaForm.fundRequiredCheckbox.setOnCheckedChangeListener( this::onShowPasswordToggled );
    }

    private void onSubmitClicked( final View view ) {
        onSubmit();
    }

    public final void onSubmit() {
        // The mode is read again on each submit, not cached from setup.
        if (isRemoteConfigEnabled()) {
            submitMatchingUserId();
        }
        else {
            submit();
        }
    }

    /**
     * Submits the user id only when both user id entries match.
     */
    public final void submitMatchingUserId() {

        // In this mode the check is text equality between userIdInput and passwordInput. A
        // mismatch shows the error without clearing either field and never calls validateUserId.
        final String oldUserId = binding.userIdInput.getText().toString();
        final String newUserId = binding.passwordInput.getText().toString();
        if (oldUserId.equals( newUserId )) {
            validateUserId();
            if(!userIdInvalid) {
                final String currentPassword = binding.passwordInput.getText();

                setFieldsLoading( true );
                // Argument order: passwordInput text first, PASSWORD_NOT_REQUIRED second, and
                // false for the flag.
                presenter.submitUserId( currentPassword, PASSWORD_NOT_REQUIRED, false );
            }
            //else, validateUserId() calls the error handler already.
        }
        else {
            binding.errorView.clear();
            binding.errorView.showErrorRes( R.string.new_user_id_does_not_match );

            binding.passwordInput.setInlineError( R.string.new_user_id_does_not_match );
        }
    }

    public final void submit() {
        validateUserId();
        if (!userIdInvalid) {
            final String currentPassword = binding.passwordInput.getText();
            final String newUserId = binding.newUserIdInput.getText();

            setFieldsLoading( true );
            // Argument order: passwordInput text first, newUserIdInput text second, then the
            // checkbox state.
            presenter.submitUserId( currentPassword, newUserId, binding.criteriaForm.fundRequiredCheckbox.isChecked() );
        }
    }

    /**
     * hasConditions also clears passwordInput; the other two inputs are always cleared, and focus
     * then moves to the submit button.
     */
    public final void clearErrorsAndFocus( boolean hasConditions ) {
        if (hasConditions) {
            binding.passwordInput.clearTextAndFocus();
        }

        binding.newUserIdInput.clearTextAndFocus();
        binding.userIdInput.clearTextAndFocus();
        binding.submitButton.requestFocus();
    }

    //region ---------------------------------View State----------------------------------------
    @Override
    public void refreshCriteria() {
        // Criteria are built for the current session customer id, so a null id is passed through
        // when there is none. The secondary view is always filled; criteriaView is filled only
        // outside remote-config mode.
        List<CriterionItem> criterionItems = CriteriaFactory.createUserIdCriteria( getContext(), userProfile.getCustomerId() );
        binding.criteriaViewSecondary.setCriteriaData( criterionItems );

        if (!isRemoteConfigEnabled()) {

            List<CriterionItem> changeUserIdCriteriaItems = CriteriaFactory.createVoiceBankingCriteria( getContext() );
            binding.criteriaView.setCriteriaData( changeUserIdCriteriaItems );
        }
    }

    public final void onShowPasswordToggled( final CompoundButton compoundButton, final boolean isChecked ) {
        // Unchecked selects a text keyboard and checked a numeric one; validation reruns only when
        // passwordInput has text, so an empty field shows no error.
        if (!isChecked) {

            numericKeyboardEnabled = false;
            binding.passwordInput.setInputType( InputType.TYPE_CLASS_TEXT );
        }
        else {

            numericKeyboardEnabled = true;
            binding.passwordInput.setInputType( InputType.TYPE_CLASS_NUMBER );
        }

        if (!binding.passwordInput.getText().isEmpty()) {
            validateUserId();
        }
    }
    //endregion

    @Override
    public ViewGroup getView() {
        return (ViewGroup) binding.getRoot();
    }

    @Override
    public void setLoading( boolean isLoading ) {
        ViewHelper.setViewLoading( this, isLoading );
    }

    @Override
    public void setPresenter( @NonNull ChangeUserIdContract.Presenter presenter ) {
        this.presenter = presenter;
    }

    @Override
    public void showError( final PncError error ) {
        // Loading is cleared first in both branches so the fields become usable again.
        setFieldsLoading( false );

        // In the suspended case the dialog cannot be cancelled, and both of its buttons end in
        // sign-out. Any other error clears the fields and shows the error's message in errorView.
        if (ACCOUNT_SUSPENDED_CODE.equalsIgnoreCase( error.getCode() )) {

            new GenericDialog.Builder( getContext() )
                    .setTitleRes( R.string.userid_error_dialog_title )
                    .setTitleLayoutType( 1 )
                    .setMessageRes2( R.string.userid_access_suspended )
                    .setPositiveButton( R.string.call_pnc_positive_button, this::callPnc )
                    .setNegativeButton( R.string.close, this::onDialogClose )
                    .setButtonMode( 1 )
                    .setCancelable2( false )
                    .setCanceledOnTouchOutside( false )
                    .show();
        }
        else {
            clearErrorsAndFocus( true );
            binding.errorView.showError( error.getMessage() );
        }
    }

    public final void callPnc( final GenericDialog dialog ) {
        // Dials the number from a string resource, then signs out; the context must be an
        // Activity.
        PhoneUtils.dialNumber( (Activity) getContext(), getContext().getResources().getString( R.string.ucr_default_number ) );
        SessionManager.signOut( getContext(), false );
    }

    public final void onDialogClose( final GenericDialog dialog ) {
        SessionManager.signOut( getContext(), false );
    }

    @Override
    public void showSuccess(final String newUserId) {
        setFieldsLoading( false );

        // The body text is shown only when a saved user id exists; otherwise the message is empty.
        final String subText = UserComponentProvider.getInstance().hasSavedUserId() ? getContext().getString( R.string.new_userid_success_body ) : "";

        new GenericDialog.Builder( getContext() )
                .setTitleRes( R.string.new_userid_success_title )
                .setTitleLayoutType( 1 )
                .setMessage( subText )
                .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, dialog -> onSuccessOk(newUserId, dialog))
                .setButtonMode( 1 )
                .setCancelable2( false )
                .setCanceledOnTouchOutside( false )
                .show();

        // Confirmation is tracked as soon as the dialog is shown, before OK is pressed.
        notifyUserIdChanged();
    }

    public final void onSuccessOk(final String newUserName, final GenericDialog dialog) {
        // newUserName is the first argument the presenter received, which is passwordInput text on
        // both submit paths. The session and fingerprint flags are cleared, and the new id is
        // stored in both userProfile and session storage before moving to
        // SecuritySettingsFragment.
        NavigationEngine.getInstance().clearEntryOfClass(ChangeUserIdFragment.class);
        AppPreferences.clearUserSession();

        AppPreferences.clearFingerprintDialogFlags();

        userProfile.setCustomerId( newUserName );
        SessionStorageKt.getSessionStorage().setUserId( newUserName );

        NavigationEngine.newAction()
                .withEnterAnimationFlag( true )
                .withToPageControllerClass( SecuritySettingsFragment.class )
                .asForward()
                .navigate();
    }

    public final void notifyUserIdChanged() {
        AdobeAnalytics.trackState( ChangeUserIdRoute.ofConfirmation( null ) );
    }

    @Override
    public boolean hasEnteredData() {
        // Text in any field counts, including a field hidden by the current mode.
        return binding.newUserIdInput.getText().length() > 0 ||
                binding.userIdInput.getText().length() > 0 ||
                binding.passwordInput.getText().length() > 0;
    }

    @Override
    public String getString( int id, Object... params ) {
        // Formatting is left to ViewHelper, so callers can pass format arguments with the resource
        // id.
        return ViewHelper.getString10( this, id, params );
    }
}
