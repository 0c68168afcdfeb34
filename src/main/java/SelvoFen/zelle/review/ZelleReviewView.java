/*
 * Shows the review screen for a Zelle send or request: it fills in recipient, amount, token and
 * memo from the transaction data, checks the memo as it is typed, and raises the token-error
 * dialog and the send-to-self alert. User actions flow back to the presenter: the send button
 * hands over the memo, the dialog's OK calls confirm, and the alert's buttons set the scam
 * indicator. The presenter must be set through setPresenter before any of these handlers fire,
 * since they call it directly. The memo watcher disables the send button while an error shows and
 * enables it again once a change passes every check.
 */
package SelvoFen.zelle.review;

import SelvoFen.Helpers.PhoneFormat;
import SelvoFen.Helpers.TextFormatter;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.analytics.ZelleDeeplink;
import SelvoFen.binding3.ZelleReviewBinding;
import SelvoFen.features.FeatureFlag;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.resources4.InputValidator;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.text.TextWatcherAdapter;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.zelle.recipient.ZelleSafeUseAlert;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.zelle.ZelleRecipientToken;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleSafeUseAlertModel;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleScamIndicator;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;

/**
 * Review view in zelle.
 *
 */
public class ZelleReviewView extends ConstraintLayout implements ZelleReviewContract.View {

    /**
     * Created in initViews and attached to this layout; every other method reaches its widgets
     * through it.
     */
    public ZelleReviewBinding binding;

    /**
     * Target of the memo, confirm, step-up and scam-indicator calls; null until setPresenter, so
     * it must be set before the user can tap anything.
     */
    public ZelleReviewContract.Presenter presenter;

    /**
     * Delay in milliseconds that showError waits before scrolling to the bottom.
     */
    public static final int SCROLL_DELAY_MS = 501;

    public ZelleReviewView( Context context ) {
        super( context );
        initViews();
    }

    public ZelleReviewView( Context context, @Nullable AttributeSet attrs ) {
        super( context, attrs );
        initViews();
    }

    public ZelleReviewView( Context context, @Nullable AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
        initViews();
    }

    /**
     * Four-argument form for API level 21 and up; like the other constructors it inflates the
     * layout through initViews.
     */
    @TargetApi( Build.VERSION_CODES.LOLLIPOP )
    public ZelleReviewView( Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes ) {
        super( context, attrs, defStyleAttr, defStyleRes );
        initViews();
    }

    private void initViews() {
        // Inflating with attachToParent true makes the layout's views children of this
        // ConstraintLayout. memoWatcher is already assigned at this point because instance field
        // initializers run before the constructor body that calls initViews.
        binding = ZelleReviewBinding.inflate( LayoutInflater.from( getContext() ), this, true );

        binding.optionalNote.addTextChangedListener( memoWatcher );
        binding.zelleSendMoney.setTextStyle( Typeface.defaultFromStyle( Typeface.NORMAL ) );
        // Tapping the button does not submit directly; it hands the current memo to the presenter,
        // which decides what follows.
        binding.zelleSendMoney.setOnClickListener( this::onSubmitMemo );
    }

    private void onSubmitMemo( View v ) {
        String memo = binding.optionalNote.getText().toString();
        // An empty note is reported as null rather than an empty string, so the presenter sees no
        // memo at all.
        if( memo.isEmpty() ) {
            memo = null;
        }
        presenter.onMemoChanged( memo );
    }

    /**
     * Only the Done action clears focus, which makes onMemoFocusChanged restore the recipient
     * badges; returning false leaves the event unconsumed so the keyboard's default handling still
     * runs.
     */
    public final boolean onMemoEditorAction( TextView view, int id, KeyEvent event ) {
        if( id == EditorInfo.IME_ACTION_DONE ) {
            binding.optionalNote.clearFocus();
        }
        return false;
    }

    private void setViewsToScrollBottom( int delayMills ) {
        // Handler() binds to the calling thread's Looper; the watcher calls this on the UI thread,
        // so scrollToBottom runs there after the delay.
        new Handler().postDelayed( this::scrollToBottom, delayMills );
    }

    public final void scrollToBottom() {
        // Scrolls to the scroll view's own bottom coordinate within its parent, with x fixed at 0.
        binding.zelleReviewScrollView.scrollTo( 0, binding.zelleReviewScrollView.getBottom() );
    }

    /**
     * While the memo has focus the initials and ready badge are hidden; on losing focus the
     * initials come back and the badge shows only when readyRecipient is true, so flag on and a
     * ready recipient give VISIBLE, and either being false gives GONE.
     */
    public final void onMemoFocusChanged( boolean readyRecipient, View view, boolean hasFocus ) {
        if( hasFocus ) {
            binding.zelleReviewInitialsLayout.setVisibility( View.GONE );
            binding.zelleReviewZelleReadyIcon.setVisibility( View.GONE );
        }
        else {
            binding.zelleReviewInitialsLayout.setVisibility( View.VISIBLE );
            binding.zelleReviewZelleReadyIcon.setVisibility( readyRecipient ? View.VISIBLE : View.GONE );
        }
    }

    @Override
    public void setPresenter( @NonNull ZelleReviewContract.Presenter presenter ) {
        this.presenter = presenter;
    }

    @Override
    public void showTransaction( ZelleTransactionData zelleTransactionData ) {
        // Clears any memo error and re-enables sending so a re-shown transaction starts in a valid
        // state; focus moves to the error view.
        binding.zelleMemoInlineErrorView.hideError();
        binding.zelleMemoInlineErrorView.requestFocus();
        binding.zelleSendMoney.setEnabled( true );
        String transferAmount = ModelViewUtil.formatBalanceCurrency( zelleTransactionData.getTransferAmount() );
        // Only sends prefill the memo; the cursor goes after the last character so typing appends,
        // e.g. a 12-character memo gets selection 12.
        if( zelleTransactionData.isTransactionSend() ) { //Send money
            binding.optionalNote.setText( zelleTransactionData.getMemo() );
            if( !TextUtils.isEmpty( zelleTransactionData.getMemo() ) ) {
                binding.optionalNote.setSelection( zelleTransactionData.getMemo().length() );
            }
            binding.userName.setText( getContext().getString( R.string.zelle_review_to, zelleTransactionData.getRecipientFirstName(), zelleTransactionData.getRecipientLastName() ) );
            binding.pageHeader.setText( getContext().getString( R.string.zelle_review_send_money_lowercase, transferAmount ) );
            binding
                    .zelleSendMoney
                    .setText( getContext().getString( R.string.zelle_review_send_money, transferAmount ) );
        }
        else { //Request money
            // Requests use the from-string for the name and leave the memo field's text as it is.
            binding.userName.setText( getContext().getString( R.string.zelle_review_from, zelleTransactionData.getRecipientFirstName(), zelleTransactionData.getRecipientLastName() ) );
            binding.pageHeader.setText( getContext().getString( R.string.zelle_review_request_money_lowercase, transferAmount ) );
            binding
                    .zelleSendMoney
                    .setText( getContext().getString( R.string.zelle_review_request_money, transferAmount ) );
        }
        // Ready status needs both the READY_BADGE flag and a Zelle-ready recipient; it drives the
        // badge, the content descriptions and the focus listener below.
        boolean isReadyRecipient = FeatureFlag.READY_BADGE.isEnabled() && zelleTransactionData.getRecipient().isZelleReadyRecipient();
        // Memo focus and editor listeners are installed only for a send or a request; the lambda
        // captures isReadyRecipient as computed for this transaction.
        if( zelleTransactionData.isTransactionSend() || zelleTransactionData.isTransactionRequest() ) {
            binding.optionalNote
                    .setOnFocusChangeListener(
                    ( view, hasFocus ) -> onMemoFocusChanged( isReadyRecipient, view, hasFocus ) );
            binding.optionalNote.setOnEditorActionListener( ( view, actionId, event ) -> onMemoEditorAction( view, actionId, event ) );

        }

        final ZelleRecipientToken token = zelleTransactionData.getRecipient().token();
        // hide the token if it is a QR Zelle transaction
        boolean hideZelleReviewToken = zelleTransactionData.isQRZelleTransaction();
        // QR transactions hide the token, but its text is still set on the next line.
        binding.zelleReviewToken.setVisibility( hideZelleReviewToken ? View.GONE : View.VISIBLE );
        // A token whose type is Mobile, compared ignoring case, is formatted as a phone number in
        // the parentheses style; every other type is shown unchanged.
        binding.zelleReviewToken.setText( token.type().equalsIgnoreCase( "Mobile" ) ? TextFormatter.formatPhone( token.token(),
                                                                                                                PhoneFormat.ParenFormat.INSTANCE ) : token.token() );
        // Business recipients get a centred briefcase icon with the initials text hidden, and the
        // spoken description depends on ready status.
        if( token.isProfileTypeBusiness() ) {
            binding.zelleReviewInitialsImage.setImageResource( R.drawable.ic_zelle_briefcase );
            binding.zelleReviewInitialsImage.setScaleType( ImageView.ScaleType.CENTER );
            binding.zelleReviewInitialsImage.setContentDescription( getContext().getResources().getString( isReadyRecipient ? R.string.zelle_ready_business_content_desc : R.string.zelle_select_recipient_non_zelle_ready_business_talk ) );
            binding.zelleReviewInitialsText.setVisibility( View.GONE );
        }
        else {
            // Resource 0 clears any briefcase left by an earlier business recipient, since this
            // view can be filled again.
            binding.zelleReviewInitialsImage.setImageResource( 0 );
            binding.zelleReviewInitialsImage.setContentDescription( "" );
            binding.zelleReviewInitialsText.setVisibility( View.VISIBLE );
            binding.zelleReviewInitialsText.setText( zelleTransactionData.getRecipientInitials() );
            // Ready recipients get a formatted description that includes the initials; others have
            // the bare initials read out.
            binding.zelleReviewInitialsText
                                           .setContentDescription( isReadyRecipient ? getContext().getResources()
                                                                                                  .getString( R.string.zelle_ready_with_initials_content_desc, zelleTransactionData.getRecipientInitials() ) : zelleTransactionData.getRecipientInitials() );
        }

        String name = zelleTransactionData.getEnrolledAsName();
        // An empty enrolled-as name hides the line; otherwise the name is formatted into the
        // enrolled-as string.
        if( name.isEmpty() ) {
            binding.zelleReviewEnrolledAs.setVisibility( View.GONE );
        }
        else {
            binding.zelleReviewEnrolledAs.setVisibility( View.VISIBLE );
            binding.zelleReviewEnrolledAs.setText( String.format( getContext()
                                                                          .getString( R.string.zelle_enter_amount_enrolled_as ), name ) );
        }

        // Sets the badge for the unfocused state; onMemoFocusChanged later hides or restores it as
        // focus moves.
        binding.zelleReviewZelleReadyIcon.setVisibility( isReadyRecipient ? View.VISIBLE : View.GONE );

    }

    @Override
    public void setInstructions( @StringRes int messageId ) {
        binding.sendInstructions.setText( messageId );
    }

    @Override
    public void setLoading( boolean isLoading ) {
        ViewHelper.setViewLoading( this, isLoading );
    }

    @Override
    public void showProgress() {
        // Setting the text fires memoWatcher, so the countdown is recomputed for empty text and
        // shows 140 remaining.
        binding.optionalNote.setText( "" );
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public String getString( int resId, Object... formatValues ) {
        // Resolves the resource through ViewHelper, applying the given format arguments.
        return ViewHelper.getString( this, resId, formatValues );
    }

    @Override
    public void showTokenError() {
        // Single-message dialog whose OK button reaches presenter.confirm through
        // onValidationErrorOk.
        new GenericDialog.Builder( getContext() )
                .setMessageRes( R.string.mbl_zelle_recipient_validation_error_dialog_text )
                .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, this::onValidationErrorOk )
                .setButtonMode( 1 )
                .show();
    }

    @Override
    public void showDuplicateRecipient( ZelleTransactionData zelleTransactionData ) {
        // The title embeds the signed-in customer's full name from the session state; all four
        // strings are resolved now and captured by the suppliers below.
        final String title = String.format( getContext()
                                                    .getString( R.string.zelle_title_me_to_me_safe_alert ), AppSessionState.getInstance().getCustomerInfo().getFullName() );
        String message2 = getContext().getString( R.string.zelle_msg1_me_to_me_alert );
        String message3 = getContext().getString( R.string.zelle_msg2_me_to_me_alert );
        String message4 = getContext().getString( R.string.zelle_msg3_me_to_me_alert );


        // Configures the me-to-me alert: analytics callbacks for the modal, send and cancel, and
        // buttons where Send calls onM2mConfirm and Cancel calls onSafeUseCancel.
        ZelleSafeUseAlertModel.SafeUseAlertBuilder safeUseBuilder = ZelleSafeUseAlertModel.SafeUseAlertBuilder.getSafeUseBuilder()
                .title( () -> title )
                .message2( () -> message2 )
                .message3( () -> message3 )
                .message4( () -> message4 )
                .safeUseAlertType( ZelleSafeUseAlertModel.SafeUseAlertType.MeToMeAlert.INSTANCE )
                .adobeTagging( new ZelleSafeUseAlertModel.AdobeTagging(
                        ZelleDeeplink::sendToSelfModal,
                        ZelleDeeplink::sendToSelfSend,
                        ZelleDeeplink::sendToSelfCancel

                ) )
                .safeUseAlertButtonConfig( new ZelleSafeUseAlertModel.SafeUseAlertButtonConfig(
                        getContext().getString( R.string.send ),
                        getContext().getString( com.qualevik.fidosdklib.R.string.cancel ),
                        this::onM2mConfirm,
                        this::onSafeUseCancel
                ) );
        // The builder's build method is passed as a reference, so the alert obtains the model by
        // calling it.
        new ZelleSafeUseAlert( getContext(), safeUseBuilder::build ).show();
    }

    public final void onValidationErrorOk( GenericDialog dialog ) {
        presenter.confirm();
    }

    public final Boolean onM2mConfirm() {
        // Confirming a send to oneself asks the presenter for step-up first and then records the
        // M2M scam indicator.
        presenter.onStepUpNeeded();
        presenter.setScamIndicator( ZelleScamIndicator.M2M );
        return false;
    }

    public final Boolean onSafeUseCancel() {
        // Cancelling resets the scam indicator to NONE.
        presenter.setScamIndicator( ZelleScamIndicator.NONE );
        return false;
    }


    /**
     * Checks the memo after every edit and updates the remaining-character counter; sending is
     * disabled by showError and enabled again only when a change passes all checks.
     */
    public final TextWatcherAdapter memoWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged( Editable s ) {

            // Checks run in order and the first match wins: invalid characters, then template
            // characters, then URLs. Text with invalid characters that also contains template
            // characters gets the non-Latin message.
            if( InputValidator.containsInvalidChars( s.toString() ) ) {
                final @StringRes int errorValue = InputValidator.containsTemplateChars( s.toString() ) ? R.string.zelle_review_memo_non_latin_character : R.string.zelle_review_memo_not_allowed_char_error_message;
                showError( errorValue );
            }
            else if( InputValidator.containsTemplateChars( s.toString() ) ) {
                showError( R.string.zelle_review_memo_non_latin_character );
            }
            else if( InputValidator.containsUrl( s.toString() ) ) {
                showError( R.string.zelle_review_memo_url_not_allowed_error_message );
            }
            else {
                binding.zelleMemoInlineErrorView.hideError();
                binding.zelleSendMoney.setEnabled( true );
            }

            // The counter updates whatever the check outcome; e.g. 135 characters leave 5 in grey,
            // exactly 140 leaves 0 in red, and any other value, including below zero, stays grey.
            int remaining = MAX_MEMO_LENGTH - s.length();
            binding.zelleMemoCountdownText.setTextColor( ContextCompat.getColor( getContext(), remaining == 0 ? R.color.pnc_red_countdown : R.color.pnc_grey_sub_title_text ) );
            binding.zelleMemoCountdownText.setText( String.format( getContext().getString( R.string.zelle_review_memo_countdown_message ), remaining ) );
        }

        @Override
        public void beforeTextChanged( CharSequence s, int start, int count, int after ) {
        }

        @Override
        public void onTextChanged( CharSequence s, int start, int before, int count ) {
        }

        private void showError( @StringRes int value ) {
            // Acts only when no error is showing, so a later error keeps the first message on
            // screen; it disables sending, shows the message and schedules the delayed scroll.
            if( !binding.zelleMemoInlineErrorView.isErrorShown() ) {
                binding.zelleSendMoney.setEnabled( false );
                binding.zelleMemoInlineErrorView.showErrorResource( value );
                setViewsToScrollBottom( SCROLL_DELAY_MS );
            }
        }
    };

    /**
     * Memo character limit that the countdown subtracts the current length from.
     */
    public static final int MAX_MEMO_LENGTH = 140;
}
