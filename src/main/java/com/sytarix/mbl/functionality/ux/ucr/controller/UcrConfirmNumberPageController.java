/*
 * Collects and confirms the phone number for a callback request in the UCR flow, then sends it to
 * the server. onCreateView inflates and binds the layout. It prefills the first field from a
 * verified one-time-password number, taken from the SessionManager cache or fetched, or else from
 * the account info. It also adds watchers that enable submit only when both fields hold ten
 * digits. onSubmit stores the number in the shared callback state, validates it and, if it is
 * valid, requests the callback and moves forward to TermsContract. Failures become an inline
 * error, a dialog, or removal of the flow's pages with a report through UcrFlowReporter.
 */
package com.sytarix.mbl.functionality.ux.ucr.controller;

import android.animation.Animator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.UcrAnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import SelvoFen.api2.ErrorMapper;
import com.sytarix.mbl.framework.services.ServiceLocator;
import com.sytarix.mbl.framework.util.AnimatorUtils;
import SelvoFen.logging.ErrorLogger;
import SelvoFen.amount2.KeyboardUtils;
import com.sytarix.mbl.framework.util.PhoneFormatter;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import SelvoFen.dialogs.DialogBuilder;
import SelvoFen.text.TextWatcherAdapter;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.functionality.model.ServiceError;
import com.sytarix.mbl.functionality.model.account.AccountInfo;
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumber;
import com.sytarix.mbl.functionality.model.otp.phone.PhoneNumbersResponse;
import com.sytarix.mbl.functionality.model.ucr.CancelCallbackRequest;
import com.sytarix.mbl.functionality.model.ucr.PhoneValidationRequest;
import com.sytarix.mbl.functionality.model.ucr.PhoneValidationResult;
import com.sytarix.mbl.functionality.model.ucr.QueuedCall;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrCallback;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrCallbackRequest;
import com.sytarix.mbl.functionality.model.ucr.UcrCallbackState;
import com.sytarix.mbl.functionality.ux.ucr.helper.UcrFlowReporter;
import com.sytarix.mbl.functionality.ux.ucr.helper.UcrManager;
import com.sytarix.mbl.functionality.ux.ucr.view.UcrEnterPhoneNumberView;
import com.sytarix.mbl.pncpay.ui.view.PncpayDotLoadingBar;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public class UcrConfirmNumberPageController extends UcrBasePageController
{
    private static final String TAG = UcrConfirmNumberPageController.class.getSimpleName();

    /**
     * Root layout. setLoading walks its direct children, so every direct child other than the
     * loading bar is hidden while loading.
     */
    protected RelativeLayout contentView;

    /**
     * Number used for the prefill, kept as received before PhoneFormatter.format. onSubmit also
     * accepts the confirm field when it equals this, even if the first field differs. It stays
     * null when nothing was prefilled.
     */
    private String verifiedPhoneNumber;

    @BindView( R.id.neg_btn )
    RippleButton cancelBtn;
    @BindView( R.id.pos_btn )
    RippleButton submitBtn;

    @BindView( R.id.error_text_message )
    LinearLayout errorMessageView;

    @BindView( R.id.enter_phone_number_view )
    UcrEnterPhoneNumberView enterPhoneNumberView;

    @BindView( R.id.confirm_phone_number_view )
    UcrEnterPhoneNumberView confirmPhoneNumberView;

    @BindView( R.id.inline_error_message )
    TextView inlineErrorMesasage;

    @BindView( R.id.loading_indicator )
    PncpayDotLoadingBar loadingBar;

    /**
     * Holds the latest request started here, so onNavigatedAway can dispose it when the page is
     * left.
     */
    private Disposable requestDisposable;

    /**
     * Prefers the number list cached in SessionManager. Only when that list is null or empty does
     * it show the loading state and fetch the list, caching a non-empty response before prefilling
     * from it. An empty response or any error falls back to the account's phone number.
     */
    protected void loadOtpPhoneNumbers()
    {
        List<PhoneNumber> otpList = SessionManager.getInstance().getOtpPhoneNumbers();

        if ( otpList == null || otpList.isEmpty() )
        {
            setLoading( true );

            // Results are delivered on the main thread because the handlers touch views.
            requestDisposable = ServiceLocator.getInstance()
                    .api()
                    .getOtpPhoneNumbers( "application/json" )
                    .observeOn( AndroidSchedulers.mainThread() )
                    .subscribeWith( new DisposableSingleObserver<PhoneNumbersResponse>()
                    {
                        public void handleOtpPhoneNumbers( PhoneNumbersResponse response )
                        {
                            setLoading( false );

                            // An empty list is not cached, so a later visit fetches again instead
                            // of reading the cache.
                            if ( !response.getPhoneNumbers().isEmpty() )
                            {
                                SessionManager.getInstance().setOtpPhoneNumbers( response.getPhoneNumbers() );
                                prefillFromOtpList( response.getPhoneNumbers() );
                            }
                            else
                            {
                                prefillPhoneNumber();
                            }
                        }

                        @Override
                        public void onError( Throwable e )
                        {
                            setLoading( false );
                            ErrorLogger.log( e );

                            prefillPhoneNumber();
                        }

                        @Override
                        public void onSuccess( PhoneNumbersResponse phoneNumbersResponse )
                        {
                            handleOtpPhoneNumbers( phoneNumbersResponse );
                        }
                    } );
        }
        else
        {
            prefillFromOtpList( otpList );
        }
    }

    /**
     * Only the first entry whose status equals VERIFIED, ignoring case, is used. If none is
     * verified, the fields stay empty and verifiedPhoneNumber keeps its value. Focus moves to the
     * confirm field so the user types the second copy next.
     */
    protected void prefillFromOtpList( List<PhoneNumber> otpList )
    {
        for ( PhoneNumber number : otpList )
        {
            if ( "VERIFIED".equalsIgnoreCase( number.getStatus() ) )
            {
                // prefill verified Number
                verifiedPhoneNumber = number.getNumber();
                enterPhoneNumberView.setPhoneNumber( PhoneFormatter.format( number.getNumber() ) );
                confirmPhoneNumberView.requestFocus();
                break;
            }
        }
    }

    /**
     * Fallback prefill from the session's account info. It does nothing when there is no account
     * info, the account has no phone number, or UcrManager reports prefill disabled.
     */
    private void prefillPhoneNumber()
    {
        AccountInfo info = SessionManager.getInstance().getAccountInfo();

        if ( info == null ||
                UcrManager.getInstance().isPrefillDisabled() ||
                info.getPhoneNumber() == null )
        {
            return;
        }

        verifiedPhoneNumber = info.getPhoneNumber();
        enterPhoneNumberView.setPhoneNumber( PhoneFormatter.format( info.getPhoneNumber() ) );
        confirmPhoneNumberView.requestFocus();
    }

    /**
     * Both fields are compared after PhoneFormatter.stripFormatting, so formatting differences
     * alone do not block a match. The confirm field is also accepted when it matches the prefilled
     * number. On a match, the keyboard and any visible inline error are hidden before validation
     * starts.
     */
    @OnClick( R.id.pos_btn )
    void onSubmit()
    {
        String first = PhoneFormatter.stripFormatting( enterPhoneNumberView.getPhoneNumber() );

        String second = PhoneFormatter.stripFormatting( confirmPhoneNumberView.getPhoneNumber() );

        if ( !TextUtils.equals( first, second ) && !TextUtils.equals( PhoneFormatter.stripFormatting( verifiedPhoneNumber ), second ) )
        {
            // A mismatch keeps the user on the page with the generic error text, and nothing is
            // sent.
            showInlineError( getContext().getString( R.string.ucr_error_text ) );
        }
        else
        {
            KeyboardUtils.hideKeyboard( getActivity(), confirmPhoneNumberView );

            if ( errorMessageView.getVisibility() == View.VISIBLE )
            {
                hideInlineError();
            }

            // The confirm field's value is the one stored, so it is what validatePhoneNumber
            // sends.
            getCallbackState().setPhoneNumber( second );

            validatePhoneNumber();
        }
    }

    // Both numbers need ten digits
    public static boolean phoneNumbersMatch( String first, String second )
    {
        // Only lengths are checked: the result is true when each stripped value has exactly 10
        // characters, whether or not the two are equal. Equality is checked later in onSubmit.
        String firstDigits = PhoneFormatter.stripFormatting( first );
        String secondDigits = PhoneFormatter.stripFormatting( second );
        return firstDigits.length() == 10 && secondDigits.length() == 10;
    }

    /**
     * Makes two chained calls. The number is validated first, and only a non-null valid result
     * leads to the callback request, built from the queue, customer and reason in the shared
     * callback state. An invalid result is turned into an HttpException with code 511, so onError
     * can tell it apart from other failures.
     */
    private void validatePhoneNumber()
    {
        final UcrCallbackState state = getCallbackState();

        setLoading( true );

        // A null isBusiness counts as Consumer; the null check avoids unboxing a null Boolean.
        final String customerType = state.getCustomer().isBusiness() != null && state.getCustomer().isBusiness() ? "Business" : "Consumer";

        requestDisposable = ServiceLocator.getInstance()
                .api()
                .validateUcrPhoneNumber( PhoneValidationRequest.create( state.getPhoneNumber() ) )
                .observeOn( AndroidSchedulers.mainThread() )
                .flatMap( new Function<PhoneValidationResult, SingleSource<UcrCallback>>()
                {
                    @Override
                    public SingleSource<UcrCallback> apply( PhoneValidationResult phoneValidationResult ) throws Exception
                    {
                        if ( phoneValidationResult != null && phoneValidationResult.isValid() )
                        {
                            return ServiceLocator.getInstance()
                                    .api()
                                    .getUcrCallback( UcrCallbackRequest.create(
                                            state.getQueueInfo().getQueueId(),
                                            state.getQueueInfo().getSkillId(),
                                            state.getPhoneNumber(),
                                            state.getCustomer().getCustomerId(),
                                            customerType,
                                            state.getCustomer().getName(),
                                            state.getCallReason(),
                                            state.getQueueInfo().getCategory(),
                                            state.getQueueInfo().getSubCategory(),
                                            state.getQueueInfo().getLanguage() ) );
                        }

                        // This code is the marker that onError looks for; the JSON body only
                        // carries the same code and a message.
                        int errorCode = 511;
                        MediaType mediaType = MediaType.parse( "application/json" );

                        // Construct JSONObject for the error body
                        JSONObject errorBody = new JSONObject();
                        errorBody.put( "code", errorCode );
                        errorBody.put( "status", "OK" );
                        errorBody.put( "message", "Invalid Phone" );

                        // Throwing inside flatMap turns the Single into an error, so the
                        // subscriber's onError receives it.
                        throw new HttpException(
                                Response.error(
                                        errorCode,
                                        ResponseBody.create( mediaType, errorBody.toString() ) ) );
                    }
                } )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribeWith( new DisposableSingleObserver<UcrCallback>()
                {
                    // A null callback goes to handleUnableToSubmit instead of moving forward.
                    public void handleResult( UcrCallback callback )
                    {
                        if ( callback != null )
                        {
                            setLoading( false );
                            getCallbackState().setCallback( callback );
                            Navigator.newRequest().forward().to( TermsContract.class ).animated( true ).go();
                        }
                        else
                        {
                            handleUnableToSubmit();
                        }
                    }

                    @Override
                    public void onError( Throwable e )
                    {
                        setLoading( false );

                        // Only the 511 marker shows the invalid-phone inline message and leaves
                        // the user on the page. Any other error is logged and mapped by
                        // handleError.
                        if ( e instanceof HttpException && ( ( HttpException ) e).code() == 511 )
                        {
                            showInlineError( getContext().getString( R.string.ucr_error_text_invalid_phone ) );
                        }
                        else
                        {
                            ErrorLogger.log( e );

                            handleError( e );
                        }
                    }

                    @Override
                    public void onSuccess( UcrCallback ucrCallback )
                    {
                        handleResult( ucrCallback );
                    }
                } );
    }

    /**
     * Drops this page and the earlier UCR pages from the back stack, then reports the outcome to
     * UcrFlowReporter under UcrPhoneEntryController.
     */
    private void handleUnableToSubmit()
    {
        Navigator.getInstance().removeFromBackStack( UcrConfirmNumberPageController.class );
        Navigator.getInstance().removeFromBackStack( UcrSelectionPageController.class );
        Navigator.getInstance().removeFromBackStack( UcrPhoneEntryController.class );
        UcrFlowReporter.report( UcrPhoneEntryController.class, "UNABLE TO SUBMIT" );
    }

    private void trackPageView()
    {
        AnalyticsTracker.track( UcrAnalyticsEvents.confirmNumberPage( null ) );
    }

    /**
     * Returning true consumes the back press, so leaving goes through the confirmation dialog.
     */
    @Override
    public boolean onBackPressed()
    {
        showCancelDialog();
        return true;
    }

    /**
     * Confirming here leaves the whole UCR flow through exitUcrFlow; the negative button only
     * closes the dialog.
     */
    @OnClick( R.id.neg_btn )
    void onCancel()
    {
        new DialogBuilder( getContext() )
                .setTitle( R.string.return_to_help_center )
                .setTitleStyle( 1 )
                .setMessage( R.string.return_wait_time_txt )
                .setPositiveButton( R.string.ucr_confirm, this::exitUcrFlow )
                .setNegativeButton( R.string.ucr_cancel, null )
                .setButtonStyle( 1 )
                .show();
    }

    /**
     * Submit starts disabled; the text watchers enable it once both fields hold ten digits.
     */
    private void setLabels()
    {
        enterPhoneNumberView.setLabel( R.string.ucr_enter_phone );

        confirmPhoneNumberView.setLabel( R.string.ucr_confirm_phone );

        submitBtn.setEnabled( false );
    }

    private void addPhoneTextWatchers()
    {
        enterPhoneNumberView.getEnterPhoneNumber()
                .addTextChangedListener( new PhoneNumberTextWatcher( enterPhoneNumberView.getEnterPhoneNumber() ) );

        confirmPhoneNumberView.getEnterPhoneNumber()
                .addTextChangedListener( new PhoneNumberTextWatcher( confirmPhoneNumberView.getEnterPhoneNumber() ) );
    }

    /**
     * The UCR pages are removed from the back stack first; navigation then pops to
     * UcrPhoneEntryController and pops once more.
     */
    private void exitUcrFlow()
    {
        removeUcrControllers();
        Navigator.newRequest().popTo( UcrPhoneEntryController.class ).pop().go();
    }

    /**
     * Registered as the retry action in onCreateView; it only calls reload.
     */
    private void retry()
    {
        reload();
    }

    public void hideInlineError()
    {
        // Hiding is only an animation, so callers check visibility first to avoid animating an
        // already hidden container.
        startAnimator( AnimatorUtils.createHideAnimator( errorMessageView ) );
    }

    @Override
    public boolean isFullScreen()
    {
        return false;
    }

    @Override
    public int getLeftIconType()
    {
        return 2;
    }

    @Override
    public int getRightIconType()
    {
        return 1;
    }

    @Override
    public String getTitle()
    {
        return getContext().getString( R.string.ucr_confirm_number_title_text );
    }

    /**
     * Showing an error also disables submit; the next edit hides the error and lets the watcher
     * re-evaluate submit.
     */
    public void showInlineError( String message )
    {
        inlineErrorMesasage.setText( message );
        submitBtn.setEnabled( false );
        startAnimator( AnimatorUtils.createShowAnimator( errorMessageView ) );
    }

    /**
     * The views must be bound before loadOtpPhoneNumbers, which may prefill them synchronously
     * from the cache. setLabels runs last, so submit ends disabled even after a prefill.
     */
    @Override
    public void onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        contentView = (RelativeLayout) inflater.inflate( R.layout.ucr_phone_number_layout, container, false );

        ButterKnife.bind( this, contentView );

        loadOtpPhoneNumbers();
        addPhoneTextWatchers();
        setLabels();

        setRetryAction( () -> retry() );

        trackPageView();
    }

    @Override
    public ViewGroup getRootView()
    {
        return contentView;
    }

    @Override
    public ViewGroup getContentView()
    {
        return contentView;
    }

    /**
     * Only the left icon gets a listener, and it opens the cancel dialog only while the left icon
     * type is 2, which this page always returns.
     */
    @Override
    public void setupToolbar( final Toolbar toolbar, Page page )
    {
        toolbar.getLeftIconView().setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                if ( getLeftIconType() == 2 )
                {
                    showCancelDialog();
                }
            }
        } );
    }

    /**
     * Toggles by type rather than through the bound loadingBar field. Any direct child of the
     * loading-bar type is shown while loading and every other direct child is hidden; the reverse
     * happens when loading ends.
     */
    public void setLoading( boolean loading )
    {
        for ( int i = 0; i < contentView.getChildCount(); i++ )
        {
            View child = contentView.getChildAt( i );

            if ( child instanceof PncpayDotLoadingBar )
            {
                child.setVisibility( loading ? View.VISIBLE : View.INVISIBLE );
            }
            else
            {
                child.setVisibility( loading ? View.INVISIBLE : View.VISIBLE );
            }
        }
    }

    /**
     * Disposing drops the in-flight request, so no result handler touches this page's views after
     * it is left.
     */
    @Override
    public void onNavigatedAway( Navigator.NavigationListener listener )
    {
        super.onNavigatedAway( listener );

        if ( requestDisposable != null )
        {
            requestDisposable.dispose();
            requestDisposable = null;
        }
    }

    //region methods

    private static void exitUcrFlowToHome()
    {
        // Static so it can serve as the method reference in showCancelDialog. It removes only this
        // page from the back stack and pops one step.
        Navigator.getInstance().removeFromBackStack( UcrConfirmNumberPageController.class );
        Navigator.newRequest().animated( true ).pop().go();
    }

    /**
     * Same steps as exitUcrFlow but animated; it is the action offered for error code
     * mbl.ucr.0022.
     */
    private void openHelpCenter()
    {
        removeUcrControllers();
        Navigator.newRequest().popTo( UcrPhoneEntryController.class ).pop().animated( true ).go();
    }

    /**
     * Offered for error code mbl.ucr.0021. It searches the queued calls in UcrManager's callback
     * status for one whose number equals the first field's digits. It puts that call's id and
     * queue name into the callback state with an empty token, then cancels and re-requests it.
     * With no match, the loading state is simply cleared.
     */
    private void submitAnyway()
    {
        setLoading( true );

        UcrCallbackState state = getCallbackState();

        // The first queued call whose number equals the first field's digits is cancelled and
        // requested again.
        for ( QueuedCall call : UcrManager.getInstance().getCallbackStatus().getQueuedCalls() )
        {
            // Non-digits are removed, so 555-123-4567 becomes 5551234567 before it is compared
            // with the queued call's number.
            String phoneNumber = enterPhoneNumberView.getPhoneNumber().replaceAll( "[^0-9]", "" );

            if ( call.getPhoneNumber().equalsIgnoreCase( phoneNumber ) )
            {
                state.setCallback( UcrCallback.create( call.getCallbackId(), "", call.getQueueName() ) );
                cancelAndRequestCallback( state );
                return;
            }
        }

        setLoading( false );
    }

    /**
     * Cancels the stored callback by its token and id, then requests a new callback with the same
     * fields as validatePhoneNumber. Unlike that path, any error here ends the flow through
     * handleUnableToSubmit instead of showing a dialog.
     */
    private void cancelAndRequestCallback( final UcrCallbackState state )
    {
        final String customerType = state.getCustomer().isBusiness() != null && state.getCustomer().isBusiness() ? "Business" : "Consumer";

        requestDisposable = ServiceLocator.getInstance()
                .api()
                .cancelCallback( CancelCallbackRequest.create( state.getCallback().getToken(), state.getCallback().getId() ) )
                .observeOn( AndroidSchedulers.mainThread() )
                .flatMap( new Function<Response<Void>, SingleSource<UcrCallback>>()
                {
                    @Override
                    public SingleSource<UcrCallback> apply( Response<Void> voidResponse ) throws Exception
                    {
                        return ServiceLocator.getInstance()
                                .api()
                                .getUcrCallback( UcrCallbackRequest.create(
                                        state.getQueueInfo().getQueueId(),
                                        state.getQueueInfo().getSkillId(),
                                        state.getPhoneNumber(),
                                        state.getCustomer().getCustomerId(),
                                        customerType,
                                        state.getCustomer().getName(),
                                        state.getCallReason(),
                                        state.getQueueInfo().getCategory(),
                                        state.getQueueInfo().getSubCategory(),
                                        state.getQueueInfo().getLanguage() ) );
                    }
                } )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribeWith( new DisposableSingleObserver<UcrCallback>()
                {
                    public void handleResult( UcrCallback callback )
                    {
                        if ( callback != null )
                        {
                            setLoading( false );
                            getCallbackState().setCallback( callback );
                            Navigator.newRequest().forward().to( TermsContract.class ).animated( true ).go();
                        }
                        else
                        {
                            setLoading( false );
                            handleUnableToSubmit();
                        }
                    }

                    @Override
                    public void onError( Throwable e )
                    {
                        setLoading( false );

                        ErrorLogger.log( e );

                        handleUnableToSubmit();
                    }

                    @Override
                    public void onSuccess( UcrCallback ucrCallback )
                    {
                        handleResult( ucrCallback );
                    }
                } );
    }

    /**
     * All show and hide animations run for 200 ms and start only when AnimatorUtils.canStart
     * allows.
     */
    private void startAnimator( Animator animator )
    {
        animator.setDuration( 200 );

        if ( AnimatorUtils.canStart( animator ) )
        {
            animator.start();
        }
    }

    /**
     * Removes all three UCR pages from the back stack before leaving the flow.
     */
    private void removeUcrControllers()
    {
        Navigator.getInstance().removeFromBackStack( UcrPhoneEntryController.class );
        Navigator.getInstance().removeFromBackStack( UcrSelectionPageController.class );
        Navigator.getInstance().removeFromBackStack( UcrConfirmNumberPageController.class );
    }

    /**
     * Maps the error to a ServiceError and picks a path by code, ignoring case. 0021 offers submit
     * anyway, 0022 offers the help center, 0030 removes the UCR pages and reports service
     * unavailable, and anything else goes to handleUnableToSubmit. Only the two dialog cases reach
     * the shared dismiss button and show call.
     */
    private void handleError( Throwable throwable )
    {
        ServiceError error = ErrorMapper.map( throwable );

        DialogBuilder dialogBuilder = null;

        if ( "mbl.ucr.0021".equalsIgnoreCase( error.getCode() ) )
        {
            dialogBuilder = new DialogBuilder( getContext() )
                    .setTitle( R.string.ucr_call_submit_title )
                    .setTitleStyle( 1 )
                    .setMessage( R.string.ucr_error_message_21 )
                    .setPositiveButton( R.string.ucr_call_submit_anyway, this::submitAnyway );
        }
        else if ( "mbl.ucr.0022".equalsIgnoreCase( error.getCode() ) )
        {
            dialogBuilder = new DialogBuilder( getContext() )
                    .setTitle( R.string.ucr_call_submit_title )
                    .setTitleStyle( 1 )
                    .setMessage( R.string.ucr_error_messgae_22 )
                    .setPositiveButton( R.string.ucr_call_help_center, this::openHelpCenter );
        }
        else if ( "mbl.ucr.0030".equalsIgnoreCase( error.getCode() ) )
        {
            removeUcrControllers();
            UcrFlowReporter.report( UcrPhoneEntryController.class, "SERVICE UNAVAILABLE" );
            return;
        }
        else
        {
            handleUnableToSubmit();
            return;
        }


        dialogBuilder.setNegativeButton( R.string.dismiss, null ).setButtonStyle( 1 ).show();
    }

    /**
     * Attached to both fields. Any edit hides a visible inline error and recomputes whether submit
     * is enabled from the length check in phoneNumbersMatch.
     */
    private class PhoneNumberTextWatcher extends TextWatcherAdapter
    {
        PhoneNumberTextWatcher( EditText editText )
        {
            super( editText );
        }

        @Override
        public void afterTextChanged( Editable s )
        {
            super.afterTextChanged( s );

            if ( errorMessageView.getVisibility() == View.VISIBLE )
            {
                hideInlineError();
            }

            if ( phoneNumbersMatch( enterPhoneNumberView.getPhoneNumber(), confirmPhoneNumberView.getPhoneNumber() ) )
            {
                submitBtn.setEnabled( true );
            }
            else
            {
                submitBtn.setEnabled( false );
            }
        }
    }

    /**
     * Shown for both back and the left toolbar icon. Confirming calls exitUcrFlowToHome, which
     * removes only this page from the back stack.
     */
    private void showCancelDialog()
    {
        new DialogBuilder( getContext() )
                .setTitle( R.string.return_to_prev_screen )
                .setTitleStyle( 1 )
                .setMessage( R.string.ucr_wait_time_cancel_msg )
                .setPositiveButton( R.string.ucr_confirm, UcrConfirmNumberPageController::exitUcrFlowToHome )
                .setNegativeButton( R.string.ucr_cancel, null )
                .setButtonStyle( 1 )
                .show();
    }

    //endregion
}
