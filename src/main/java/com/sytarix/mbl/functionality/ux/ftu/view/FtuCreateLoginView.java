/*
 * Builds the first-time-login screen where a user picks a user ID and a password, then types the
 * password again to confirm it. The three text fields share one change listener, which keeps
 * Continue disabled until all three are non-empty. On Continue, the entered user ID is passed to
 * the password's NotEqualTo rule. The user ID criteria are then checked, then the password
 * criteria, and then the two password entries are compared. Only when all of these pass does the
 * presenter receive the user ID and password. loadCriteria supplies the rule lists these checks
 * read, and setPresenter supplies the presenter that onContinue calls with no null check.
 */
package com.sytarix.mbl.functionality.ux.ftu.view;

import SelvoFen.Helpers.KeyboardUtils;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.widgets.CriteriaFactory;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.resources4.InputValidator.NotEqualTo;
import SelvoFen.ftu3.ResultContract.ResultListener;
import SelvoFen.ftu3.ResultContract.ResultView;
import SelvoFen.textentry.ListenerGroup;

import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.CriteriaAccordionView;
import com.sytarix.mbl.functionality.model.changeuserid.CriterionItem;

public class FtuCreateLoginView extends ScrollView implements ResultView {

    /**
     * Filled in by ButterKnife.bind in initView, like the other bound fields below, so these
     * fields are null before binding and again after unbind.
     */
    @BindView(R.id.confirm_password_view)
    SimpleEntryEditText confirmPasswordView;

    @BindView(R.id.ftu_criteria_accordion_view)
    CriteriaAccordionView userCriteriaView;

    @BindView(R.id.ftu_criteria_accordion_view_password)
    CriteriaAccordionView passwordCriteriaView;

    @BindView(R.id.verify_continue)
    RippleButton continueButton;

    @BindView(R.id.inline_error)
    InlineErrorView inLineError;

    /**
     * Shared by the user ID, password and confirm-password fields, so an edit in any one rechecks
     * the Continue button.
     */
    public final SimpleEntryEditText.DataChangedListener<String> dataChangedListener = entryEditText -> updateContinueButton( entryEditText );

    /**
     * One listener is shared by the confirm-password label and its edit text, so a tap on either
     * runs onFieldClick.
     */
    public final OnClickListener clickListener = this::onFieldClick;

    /**
     * Receives the user ID and password from onContinue; it is set through setPresenter and read
     * there without a null check.
     */
    public ResultListener presenter;

    /**
     * <p>
     * Constructor of your custom view used to creating this view from code.
     * </p>
     */
    public FtuCreateLoginView( Context context ) {
        // initView runs after super so the ScrollView exists before the layout is inflated into
        // it.
        super( context );
        initView( context );
    }

    @Override
    public void showError( final String error ) {
        // The three entry views are refreshed first, through hideLoading, and then the error text
        // is shown under them.
        hideLoading();
        inLineError.showErrorString( error );
    }

    @Override
    public void hideLoading() {
        // Works on the same three entry views as showLoading, calling refreshEditText on each of
        // them instead of the short character limit.
        userCriteriaView.getUserIdView().refreshEditText();
        passwordCriteriaView.getUserIdView().refreshEditText();
        confirmPasswordView.refreshEditText();
    }

    @Override
    public void showLoading() {
        userCriteriaView.getUserIdView().setShortCharacterLimit();
        passwordCriteriaView.getUserIdView().setShortCharacterLimit();
        confirmPasswordView.setShortCharacterLimit();
    }

    /**
     * <p>
     * Constructor of your custom view used to inflate and style an instance of this view when used in xml.
     * </p>
     */
    public FtuCreateLoginView( Context context, @Nullable AttributeSet attrs ) {
        super( context, attrs );
        initView( context );
    }

    /**
     * <p>
     * Constructor of your custom view used to inflate and style an instance of this view when when used in xml with
     * default styling.
     * </p>
     */
    public FtuCreateLoginView( Context context, @Nullable AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
        initView( context );
    }

    private void initView( Context context ) {
        // Initialize the custom view
        inflate( context, R.layout.ftu_create_login, this );
        // Binding must follow inflate, because the @BindView ids only exist once the layout is
        // attached; setupViews then uses those fields directly.
        ButterKnife.bind( this );
        setupViews();
    }

    public final void setupViews() {

        // Both accordions expose their entry through getUserIdView, so the password field is also
        // reached through that getter.
        userCriteriaView.getUserIdView().enableMasking();
        passwordCriteriaView.getUserIdView().enableMasking();
        // Starts disabled; only updateContinueButton, run through the shared listener, turns it
        // on.
        continueButton.setEnabled( false );

        // userId entry Configurations

        userCriteriaView.getUserIdView().setEntryLabelText( getContext().getString( R.string.ftu_user_id ) );
        userCriteriaView.getUserIdView().setContentDescriptionForClearButton( getContext().getString( R.string.ftu_user_id ) );
        userCriteriaView.getUserIdView().getEditText().setHint( R.string.required );
        userCriteriaView.getUserIdView().getEditText().setInputType( InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS );
        userCriteriaView.getUserIdView().getEditText().setFilters( 20 );
        userCriteriaView.getUserIdView().getEditText().setImeOptions( EditorInfo.IME_ACTION_NEXT );
        userCriteriaView.getUserIdView().setDataChangedListener( dataChangedListener );

        // password entry Configurations
        passwordCriteriaView.getUserIdView().setEntryLabelText( getContext().getString( R.string.ftu_password ) );
        passwordCriteriaView.getUserIdView().setContentDescriptionForClearButton( getContext().getString( R.string.ftu_password ) );
        passwordCriteriaView.getUserIdView().getEditText().setHint( R.string.required );
        passwordCriteriaView.getUserIdView().getEditText().setInputType( InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS );
        passwordCriteriaView.getUserIdView().getEditText().setFilters( 20 );
        passwordCriteriaView.getUserIdView().getEditText().setImeOptions( EditorInfo.IME_ACTION_NEXT );
        // Masks password characters as they are typed; no transformation method is set on the user
        // ID field here.
        passwordCriteriaView.getUserIdView().getEditText().setTransformationMethod( PasswordTransformationMethod.getInstance() );
        passwordCriteriaView.getUserIdView().setDataChangedListener( dataChangedListener );

        // confirm password entry Configurations
        confirmPasswordView.setDataChangedListener( dataChangedListener );
        confirmPasswordView.getEditText().setFilters( 20 );
        confirmPasswordView.getEditText().setInputType( InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS );
        confirmPasswordView.getEditText().setTransformationMethod( PasswordTransformationMethod.getInstance() );

        // Because IME_ACTION_NEXT is set above, the keyboard's Next key reaches these handlers,
        // which move focus to the following field.
        userCriteriaView.getUserIdView().getEditText().setOnEditorActionListener( ( v, actionId, event ) -> onUserIdEditorAction( v, actionId, event ) );
        passwordCriteriaView.getUserIdView().getEditText().setOnEditorActionListener( ( v, actionId, event ) -> onPasswordEditorAction( v, actionId, event ) );

        // The label and the edit text both route to onFieldClick, so tapping either one focuses
        // the confirm field the same way.
        confirmPasswordView.getEntrytextLbl().setOnClickListener( clickListener );
        confirmPasswordView.getEditText().setOnClickListener( clickListener );

        // clicking one criteria view collapses the other one
        userCriteriaView.setOnCompatClickListener( v -> onPasswordCriteriaClick( v ) );
        passwordCriteriaView.setOnCompatClickListener( v -> onUserCriteriaClick( v ) );
        new ListenerGroup().setListeners( passwordCriteriaView.getUserIdView(), confirmPasswordView );
    }

    /**
     * Passes the entered user ID to the password rule that must not equal it.
     */
    private void syncPasswordCriteria() {
        // Stops at the first NotEqualTo rule it finds; if the list holds no such rule, nothing is
        // set.
        for ( final CriterionItem item : passwordCriteriaView.getCriteriaItems() ) {
            if ( item.getRule() instanceof NotEqualTo ) {
                ( (NotEqualTo) item.getRule() ).setReference( userCriteriaView.getEnteredText() );
                break;
            }
        }
    }

    /**
     * Load Criterias for userId and password
     */
    public void loadCriteria() {
        // syncPasswordCriteria and the validations in onContinue read the criteria lists set here.
        userCriteriaView.setCriteriaData( CriteriaFactory.createUserIdCriteria( getContext(), null ) );
        userCriteriaView.setDisplayChildCount( 1 , false);

        passwordCriteriaView.setCriteriaData( CriteriaFactory.createPasswordCriteria( getContext(), userCriteriaView.getUserIdView().getEditText().toString(), false ) );
        passwordCriteriaView.setDisplayChildCount( 1 , false);
    }

    /**
     * Checks the manual user-entry criteria, and displays an error if there is one.
     *
     * @return true if the entered code is in the right format; else false
     */
    public final boolean isPasswordValid() {
        boolean isValid = true;
        // On failure the password text turns red, the criteria colors update, focus moves to the
        // password entry and its accordion animation starts; on success nothing on screen changes.
        if ( !passwordCriteriaView.validateCriteria() ) {
            passwordCriteriaView.getUserIdView().getEditText().setTextColor( ContextCompat.getColor( getContext(), R.color.pnc_red_text ) );
            passwordCriteriaView.updateCriteriaColors();

            passwordCriteriaView.getUserIdView().getEditText().requestFocus();
            passwordCriteriaView.animateAccordion( true ).start();

            isValid = false;
        }
        return isValid;
    }

    /**
     * Checks the manual user-entry criteria, and displays an error if there is one.
     *
     * @return true if the entered code is in the right format; else false
     */
    public final boolean isUserIdValid() {
        // Follows the same steps as isPasswordValid for the user ID accordion; onContinue calls
        // this first.
        boolean isValid = true;
        if ( !userCriteriaView.validateCriteria() ) {
            userCriteriaView.getUserIdView().getEditText().setTextColor( ContextCompat.getColor( getContext(), R.color.pnc_red_text ) );
            userCriteriaView.updateCriteriaColors();

            userCriteriaView.getUserIdView().getEditText().requestFocus();
            userCriteriaView.animateAccordion( true ).start();

            isValid = false;
        }
        return isValid;
    }

    /**
     * The entry argument is not used: the state is recomputed from all three fields on every edit.
     * Example: user ID "a", password "b" and an empty confirm field give false. Every edit also
     * hides the inline error.
     */
    public final void updateContinueButton( String entry ) {
        inLineError.hideError();
        final boolean enabled = userCriteriaView.getUserIdView().getEditText().getText().length() > 0
                && passwordCriteriaView.getUserIdView().getEditText().getText().length() > 0
                && confirmPasswordView.getEditText().getText().length() > 0;
        continueButton.setEnabled( enabled );
    }

    /**
     * Focuses the confirm-password entry, shows the keyboard, then collapses that entry's sidebar
     * and both criteria accordions.
     */
    public final void onFieldClick( View ignored ) {
        confirmPasswordView.getEditText().requestFocus();
        KeyboardUtils.requestFocusAndShowKeyboard( confirmPasswordView, getContext() );
        confirmPasswordView.getSidebar().collapse();
        userCriteriaView.collapse();
        passwordCriteriaView.collapse();
    }

    /**
     * Returns true for every action, so the editor's default handling never runs. Only Next
     * collapses the user ID accordion, moves focus to the password entry and starts the password
     * accordion's animation.
     */
    public final boolean onUserIdEditorAction( final TextView textView, final int actionId, final KeyEvent event ) {
        if ( actionId == EditorInfo.IME_ACTION_NEXT ) {
            userCriteriaView.collapse();
            passwordCriteriaView.getUserIdView().getEditText().requestFocus();
            passwordCriteriaView.animateAccordion( true ).start();
        }
        return true;
    }

    /**
     * Next moves focus on to the confirm-password entry; like onUserIdEditorAction, this handler
     * consumes every action.
     */
    public final boolean onPasswordEditorAction( final TextView textView, final int actionId, final KeyEvent event ) {
        if ( actionId == EditorInfo.IME_ACTION_NEXT ) {
            passwordCriteriaView.collapse();
            confirmPasswordView.getEditText().requestFocus();
        }
        return true;
    }

    public final void onPasswordCriteriaClick( final View view ) {
        passwordCriteriaView.collapse();
    }

    public final void onUserCriteriaClick( final View view ) {
        userCriteriaView.collapse();
    }

    @OnClick( R.id.verify_continue )
    public void onContinue() {
         // Clears any earlier mismatch or presenter error before the fields are validated again.
         if(inLineError.getVisibility() == VISIBLE){
             inLineError.hideError();
         }
        userCriteriaView.collapse();
        passwordCriteriaView.collapse();

        // Must come before isPasswordValid, so the not-equal rule compares against the user ID
        // entered now rather than an earlier one.
        syncPasswordCriteria();

        // && short-circuits here: when the user ID fails, the password is neither checked nor
        // highlighted.
        if ( isUserIdValid() && isPasswordValid() ) {

            // An exact, case-sensitive string comparison: "Pass1" and "pass1" count as a mismatch.
            final boolean confirmPasswordoMatches = passwordCriteriaView.getUserIdView().getEditText().getText().toString()
                    .equals( confirmPasswordView.getEditText().getText().toString() );

            final String userId = userCriteriaView.getUserIdView().getEditText().getText().toString();
            final String password = passwordCriteriaView.getUserIdView().getEditText().getText().toString();
            if ( confirmPasswordoMatches ) {
                PhoneUtils.hideKeyboardForView( getContext(), this );
                presenter.onResult( userId, password );
            } else {
                // On a mismatch the presenter is not called. The error is shown inline and
                // announced for accessibility, and the next edit hides it again through
                // updateContinueButton.
                inLineError.setErrorResId( R.string.passwords_mismatch_error );
                continueButton.announceForAccessibility( getContext().getString( R.string.passwords_mismatch_error ) );
            }

        }
    }

    @Override
    public void setPresenter( @NonNull final ResultListener presenter ) {
        this.presenter = presenter;
    }

    @Override
    public void setLoading( final boolean isLoading ) {
        ViewHelper.setViewLoading( this, isLoading );
    }

    @Override
    public String getString( final int resId, final Object... context ) {
        return ViewHelper.getString( this, resId, context );
    }
}
