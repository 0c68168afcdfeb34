/*
 * Screen for entering a six-character one-time code during external transfer enrollment. It binds
 * its child views on construction, sends taps and the keyboard action to an
 * ExternalTransferOtpPresenter, and carries out the presenter's display requests through the
 * EnrollmentView methods. setPresenter must run before any tap, since every handler calls
 * presenter directly. setPhoneNumber shows the masked number in the header and enables the
 * continue button and the keyboard action only at exactly six characters. The dialog field keeps
 * the progress dialog between showProgress and hideProgress, and verificationSheet keeps the last
 * risk-hold sheet for dismissRiskHoldDialog.
 */
package com.sytarix.mbl.functionality.ux.transfer.view;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.Transfer.ExternalTransferOtpPresenter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.externaltransfer6.EnrollmentContracts;
import androidx.core.content.ContextCompat;
import SelvoFen.transfer3.RiskHoldDialogs;
import SelvoFen.text.TextWatcherAdapter;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.risk_mitigation.RiskStatus;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.framework.ux.components.MaskableToggleEditText;

public class XTOtpView extends ScrollView implements EnrollmentContracts.EnrollmentView {

    @BindView( R.id.title_card_view )
    TitleCardView titleCardView;

    @BindView(R.id.otp_header_txt_view)
    TextView headerTextView;

    @BindView(R.id.subtext_view)
    TextView resendView;

    @BindView(R.id.maskable_toggle_edit_text)
    MaskableToggleEditText maskableToggleEditText;

    @BindView(R.id.continue_button)
    RippleButton continueBtn;

    /**
     * Progress dialog built by showProgress; hideProgress dismisses it and resets this to null, so
     * a later hideProgress does nothing.
     */
    public GenericDialog dialog;

    /**
     * Last sheet created by showRiskHoldDialog; dismissRiskHoldDialog does nothing until one has
     * been shown.
     */
    public RiskHoldDialogs verificationSheet;

    /**
     * Set by setPresenter through a cast; every click, keyboard and dialog handler in this class
     * dereferences it.
     */
    public ExternalTransferOtpPresenter presenter;

    /**
     * Format string that setPhoneNumber fills with the masked phone number.
     */
    @BindString(R.string.xt_otp_header_txt)
    String headerText;
    public XTOtpView( Context context ) {
        super( context );
        initViews();
    }

    /**
     * Inflates the layout into this view before binding, because ButterKnife.bind looks up the
     * annotated ids among the inflated children; all four constructors call this, so the fields
     * are bound before any other method runs.
     */
    private void initViews() {
        View.inflate( getContext(), R.layout.xt_otp_view, this );
        ButterKnife.bind( this );
        continueBtn.setTextStyle( Typeface.defaultFromStyle( Typeface.NORMAL ) );
    }

    @OnClick(R.id.continue_button)
    public void onContinueClicked(){
        // Sends the raw input text, the same path submitOtp takes from the keyboard.
        presenter.onCodeSubmitted( maskableToggleEditText.getInputText() );
    }

    @OnClick(R.id.subtext_view)
    public void onReSendCodeViewClicked(){
        presenter.onResend();
        presenter.onStop();
    }

    @Override
    public void clearInputError() {
        maskableToggleEditText.clearError();
    }

    @Override
    public void showRiskHoldDialog() {
        // A new RiskHoldDialogs is created on every call and replaces the previous reference, so
        // dismissRiskHoldDialog only reaches the most recent sheet.
        verificationSheet = new RiskHoldDialogs();
        verificationSheet.showAccountHoldDialog( getContext(), new RiskHoldDialogs.HoldDialogCallback() {
            @Override
            public void onPrimary() {
                // Only the primary action acts: it restarts the presenter through onStart,
                // reaching the field of the enclosing view via getPresenter; the secondary and
                // cancel actions do nothing here.
                getPresenter( XTOtpView.this ).onStart();
            }

            @Override
            public void onSecondary( @Nullable RiskStatus status ) {}

            @Override
            public void onCancel() {}
        } );
    }

    @Override
    public void showUnavailableError() {
        // Message-only dialog with a single OK button and no click handler, built non-cancelable
        // both for back and for touches outside.
        new GenericDialog.Builder( getContext() ).setMessageRes( R.string.general_unavailable_error )
                .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, null )
                .setButtonMode( 1 )
                .setCancelable( false )
                .setCanceledOnTouchOutside( false )
                .build();
    }

    @Override
    public void showErrorMessage( String message ) {
        // Same as showUnavailableError, but the text comes from the caller instead of a string
        // resource.
        new GenericDialog.Builder( getContext() ).setMessage( message )
                .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, null )
                .setButtonMode( 1 )
                .setCancelable( false )
                .setCanceledOnTouchOutside( false )
                .build();
    }

    @Override
    public void showInputError( int messageRes ) {
        // The resource is resolved to text here because the input widget's showError takes a
        // string.
        maskableToggleEditText.showError( getContext().getString( messageRes ) );
    }

    @Override
    public void setSubmitEnabled( boolean enabled ) {
        maskableToggleEditText.setLoading( enabled );
    }

    @Override
    public void hideProgress() {
        // The null check covers calls made while no progress dialog is held.
        if ( dialog != null ) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void disableResend() {
        // Nothing in this class enables the resend text again once this has run.
        resendView.setEnabled( false );
        resendView.setTextColor( ContextCompat.getColor( getContext(), R.color.disabled_item ) );
    }

    @Override
    public void showProgress() {
        dialog = new GenericDialog.Builder( getContext() ).asProgress().setCanceledOnTouchOutside( false ).setCancelable( false ).build();
    }

    @Override
    public void showErrorDialog( @StringRes int messageRes, @StringRes int buttonRes ) {
        // The lambda's dialog parameter is the error dialog being clicked and hides the
        // progress-dialog field of the same name; its button leads to onErrorDismissed, which
        // restarts the presenter.
        new GenericDialog.Builder( getContext() ).setMessageRes( messageRes )
                .setPositiveButton( buttonRes, dialog -> onErrorDismissed( dialog ) )
                .setButtonMode( 1 )
                .setCancelable( false )
                .setCanceledOnTouchOutside( false )
                .build();
    }

    private void onErrorDismissed( GenericDialog dialog ) {
        presenter.onStart();
    }

    @Override
    public void dismissRiskHoldDialog() {
        if ( verificationSheet != null ) {
            verificationSheet.dismissMainDialog();
        }
    }

    @Override
    public String getString( int resId, Object... formatArgs ) {
        return ViewHelper.getString( this, resId, formatArgs );
    }

    @Override
    public void setLoading( boolean loading ) {
        ViewHelper.setViewLoading( this, loading );
    }

    @Override
    public void setPresenter( @NonNull EnrollmentContracts.EnrollmentPresenter presenter ) {
        // The cast accepts only an ExternalTransferOtpPresenter; any other EnrollmentPresenter
        // throws ClassCastException here.
        this.presenter = ( ExternalTransferOtpPresenter ) presenter;
    }

    @Override
    public void setPhoneNumber( String phone ) {
        // The number is masked by maskPhoneLast4, that masked text is put into headerText, and
        // boldMatch then bolds the same masked substring inside the formatted header.
        String replacePhone = TextFormatter.maskPhoneLast4( phone );
        String formatHeaderTxt = String.format( headerText, replacePhone );
        headerTextView.setText( TextFormatter.boldMatch( formatHeaderTxt, replacePhone ) );
        titleCardView.getTitleView().setTextColor( ContextCompat.getColor( getContext(), R.color.pnc_grey_text ) );
        // Starts disabled; the watcher below is the only place in this class that enables it.
        continueBtn.setEnabled( false );

        maskableToggleEditText.setTextChangedListener( new TextWatcherAdapter() {
            @Override
            public void afterTextChanged( final Editable editable ) {
                super.afterTextChanged( editable );
                // set continueBtn enable only when if there is six characters in editText.
                continueBtn.setEnabled( editable.length() == 6 );
                // Example: after five characters the editor action is registered with false, the
                // sixth character registers it with true, and deleting one registers false again.
                maskableToggleEditText.setEditorActionListener( 6, editable.length() == 6, XTOtpView.this::submitOtp );
                // Any edit clears an error set by showInputError as soon as the user types.
                clearInputError();
            }
        } );
        // The second argument is computed here from the current text length, and the watcher above
        // registers it again as the user types. The keyboard's Done action (6) submits through submitOtp.
        maskableToggleEditText.setEditorActionListener( 6, maskableToggleEditText.getInputTextLength() == 6, this::submitOtp );
    }

    private void submitOtp() {
        presenter.onCodeSubmitted( maskableToggleEditText.getInputText() );
    }

    /**
     * Static accessor the risk-hold callback uses to reach the presenter of the given view.
     */
    public static ExternalTransferOtpPresenter getPresenter( XTOtpView view ) {
        return view.presenter;
    }

    public XTOtpView( final Context context, final AttributeSet attrs ) {
        super( context, attrs );
        initViews();
    }

    public XTOtpView( final Context context, final AttributeSet attrs, final int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
        initViews();
    }

    public XTOtpView( final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes ) {
        super( context, attrs, defStyleAttr, defStyleRes );
        initViews();
    }
}
