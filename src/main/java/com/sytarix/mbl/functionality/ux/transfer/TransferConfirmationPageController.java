/*
 * Drives the final step of a transfer flow: when the page has loaded, it shows a full-page
 * spinner, sends a submit, update or cancel request built from the shared flow model, then either
 * redraws the page as a confirmation or shows an error dialog. transferMode picks which request
 * goes out, and which text, detail rows and analytics route follow. The flow model is read from
 * NavigationEngine on every use, so all steps see the same state that earlier pages filled in. The
 * order is onCreateView (inflate and bind), then onAnimationPrepared (spinner, then request), then
 * the success or error path on the main thread. Error dialogs end by navigating back to the page
 * that started the flow, to the review page, or two pages back.
 */
package com.sytarix.mbl.functionality.ux.transfer;

import SelvoFen.analytics.TransferEvent;
import SelvoFen.routes.TransferRoute;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.customtabs.ContextualActionButtons;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import SelvoFen.widgets.ViewFactory;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.PageBase.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.NavigationEngine.NavigationAction;
import SelvoFen.gs.Page;
import retrofit2.HttpException;
import retrofit2.Response;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.api2.ApiClient;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;
import SelvoFen.survey.ForeSeeSurvey;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.internaltransfers.InternalTransferFactory;
import org.greenrobot.eventbus.EventBus;
import SelvoFen.Util.DelayType;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.transfer4.TransferError;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.animation.DualCircleSpinnerDrawable;
import SelvoFen.drawables.AnimatedProgressDrawable;
import SelvoFen.checklist.OnboardingChecklistChildFragment;
import SelvoFen.menu.SubNavigationBase;
import SelvoFen.navigation.PageData;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;
import com.sytarix.mbl.framework.util.transfer.TransferDetailCardView;
import com.sytarix.mbl.functionality.model.BaseTransferModel;
import com.sytarix.mbl.functionality.model.FlowInitiator;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.edit_cancel.data.dto.InternalTransferEditCancelRequest;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.edit_cancel.data.dto.InternalTransferEditCancelResponse;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.edit_cancel.data.dto.legacy.LegacyInternalTransferEditCancelRequest;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto.InternalTransferSubmitRequest;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto.InternalTransferSubmitResponse;
import com.sytarix.mbl.vwallet.model.VWCacheEvictRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.OffsetDateTime;
import java.util.Objects;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

public class TransferConfirmationPageController extends BasePage implements Page
{
    /**
     * Source-only marker for the int values that transferMode holds. Each value selects the
     * request in dispatchTransferAction and the message in refreshTransferView.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TransferMode
    {
        int SUBMIT = 0;

        int UPDATE = 1;

        int CANCEL = 2;
    }

    /**
     * Full-page background shown with the spinner in showLoading and removed by the reveal
     * animation in hideLoading.
     */
    @BindView( R.id.blue_background )
    protected ViewGroup blueBackground;

    /**
     * Width and height in pixels of the square spinner drawable built in onCreateView.
     */
    @BindDimen( R.dimen.full_page_loading_icon_size )
    protected int iconSizePx;

    @BindView( R.id.transfers_page_content )
    GlobalPage globalLayout;

    @BindView( R.id.global_scroll_view )
    ScrollView scrollView;

    @BindView( R.id.transfer_confirm_success_animation_view )
    ImageView animationView;

    @BindView( R.id.transfer_confirmation_details )
    protected TransferDetailCardView transferDetailsCard;

    @BindView( R.id.transfer_confirmation_contextual_buttons )
    ViewGroup contextualButtonArea;

    @BindView( R.id.transfer_back_to_main )
    RippleButton backButton;

    @BindView( R.id.transfer_pos_ack )
    TextView transferPositiveAcknowledgement;

    /**
     * Page title returned by getTitleText; showDialog sets the toolbar to the same string
     * resource.
     */
    @BindString( R.string.transfer_processing )
    String title;

    @BindString( R.string.amount )
    String amount;

    @BindString( R.string.from_ )
    String from;

    @BindString( R.string.to )
    String to;

    @BindString( R.string.memo_ )
    String memo;

    @BindString( R.string.date_ )
    String date;

    @BindString( R.string.frequency_ )
    String frequency;

    @BindView( R.id.ira_inv_disclaimer )
    ViewGroup iraInvDisclaimer;

    @BindView( R.id.ira_inv_footer )
    TooltipTextView iraInvFooter;

    /**
     * Success text for the toolbar and accessibility announcement in resetSuccessViews. It starts
     * as the bound resource and dispatchTransferAction replaces it for each mode before any
     * request is sent.
     */
    @BindString( R.string.transfer_successful )
    String transferSuccessfulText;

    /**
     * Spinner shown in animationView. It is created in onCreateView and driven by showLoading,
     * hideLoading and onDetach through its animator.
     */
    @VisibleForTesting
    public AnimatedProgressDrawable loadingDrawable;

    /**
     * Holds a TransferMode value. dispatchTransferAction, refreshTransferView and isUpdateMode
     * read it; a value outside SUBMIT, UPDATE and CANCEL matches none of their cases.
     */
    public int transferMode;

    /**
     * True when an update or cancel applies to every occurrence of a recurring transfer. Set only
     * by updateRecurringFlag and read by both request builders and by showEditForOccurrences.
     */
    public boolean applyToAll;

    /**
     * Last disclaimer dialog built by showIraDisclaimer; kept so a second tap does not build
     * another while it is showing, and so dismissDisclaimer can close it.
     */
    public GenericDialog disclaimerDialog;

    @Override
    @NonNull
    public ViewGroup getPageView()
    {
        // pageLayout is assigned in onCreateView, so this returns null if called before then.
        return pageLayout;
    }

    public LinearLayout pageLayout;

    @Override
    public void onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState )
    {
        // Inflated with attach set to false; the page framework attaches the returned layout
        // through getPageView.
        pageLayout = (LinearLayout) inflater.inflate( R.layout.transfers_confirmation, container, false );
        // Binding must come before any use of the annotated fields below, which stay null until
        // ButterKnife fills them from pageLayout.
        ButterKnife.bind( this, pageLayout );
        ContextualActionButtons.addContextualButtons( SubNavigationBase.class, getActivity(), contextualButtonArea );

        backButton.setTextStyle( Typeface.defaultFromStyle( Typeface.NORMAL ) );
        backButton.setOnClickListener( this::onBackClick );

        // The spinner is square, iconSizePx on each side, with its color taken from the theme
        // attribute or the fallback color when the theme lacks it.
        loadingDrawable = new DualCircleSpinnerDrawable( iconSizePx, iconSizePx );
        loadingDrawable.setColor( ThemeUtilsKt.getColorAttr( getContext(), R.attr.loadingAnimationColor,
                                                             ThemeColors.LOADING_ANIMATION_FALLBACK_COLOR ) );
        // One spinner cycle lasts 500 ms; showLoading makes it repeat and hideLoading stops the
        // repeats.
        loadingDrawable.getAnimator().setDuration( 500 );
        animationView.setImageDrawable( loadingDrawable );
    }

    @Override
    @Nullable
    public Animator createEnterAnimation( final Rect rect, final boolean isEntering )
    {
        // Starts the spinner one full entry width to the right so the translate animator slides it
        // in from off-screen.
        animationView.setTranslationX( rect.width() );
        return AnimationUtil.createTranslateInAnimator( animationView );
    }

    @Override
    public int getLayoutType()
    {
        return 3;
    }

    @Override
    public boolean shouldShowBackButton()
    {
        return false;
    }

    public void setBackButtonText( int resourceId )
    {
        // Takes a string resource id, unlike updateBackButtonFromFlow, which sets a plain string
        // from the flow's page data.
        backButton.setText( resourceId );
    }

    public void setAcknowledgementText( final String acknowledgementText )
    {
        transferPositiveAcknowledgement.setText( acknowledgementText );
    }

    public void setTransferSuccessfulText( final String transferSuccessfulText )
    {
        this.transferSuccessfulText = transferSuccessfulText;
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer()
    {
        // Child pages go into the GlobalPage's content view, not directly into pageLayout.
        return globalLayout.getContentView();
    }

    @Override
    public void onAnimationPrepared( @Nullable final PageData pageData,
                                     final boolean isEntering )
    {
        // The back button text is set, the spinner shown, then the request sent, so the user sees
        // the loading state before any network work starts.
        updateBackButtonFromFlow();
        showLoading();
        dispatchTransferAction();
    }

    /**
     * Shared by updateTransfer and cancelTransfer when the new transfer service is on;
     * isUpdateMode tells the repository whether the request is an edit or a cancel. Results are
     * delivered on the main thread because both callbacks touch views.
     */
    public final void submitEditCancelRequest( InternalTransferEditCancelRequest request )
    {
        InternalTransferFactory.createScheduledRepository().editOrCancel( request, isUpdateMode() )
                                   .observeOn( AndroidSchedulers.mainThread() )
                                   .subscribe( new LoggingSingleObserver<InternalTransferEditCancelResponse>()
                                   {
                                       @Override
                                       public void onSuccess( InternalTransferEditCancelResponse response )
                                       {
                                           // On success the loading curtain is lifted, then the
                                           // page is redrawn as a confirmation and the IRA footer
                                           // shown or hidden.
                                           hideLoading();
                                           refreshTransferView();
                                           updateIraFooter();
                                       }

                                       @Override
                                       public void onError( final Throwable throwable )
                                       {
                                           // Loading is hidden before the dialog so the error
                                           // appears over the page and not under the curtain.
                                           hideLoading();
                                           UndeliverableErrorLogger.logUndeliverable( throwable );

                                           final PncError error = ErrorMapper.fromThrowableDefaultContext( throwable );
                                           String title = getContext().getString( R.string.transfer_service_failed );
                                           String message = error.getMessage();

                                           // For this error code the dialog has no title and keeps
                                           // the mapped error message.
                                           if( Objects.equals( error.getCode(), "UKN010000" ) )
                                           {
                                               title = null;
                                           }
                                           else if( Objects.equals( TransferError.fromErrorCode( error.getCode() ),
                                                                    TransferError.PAST_CUT_OFF_TIME_ERROR_EDIT_FLOW ) )
                                           {
                                               // A past-cut-off error in the edit flow swaps the
                                               // server message for a fixed string resource while
                                               // keeping the service-failed title.
                                               message = getContext().getString( R.string.mbl_transfer_0040 );
                                           }

                                           showAlert( title, message );
                                           // Passes the error on to the logging observer after the
                                           // dialog has been requested.
                                           super.onError( throwable );
                                       }
                                   } );
    }

    /**
     * Builds an InternalTransferSubmitRequest from the flow model and sends it. Success either
     * redraws the page at once or after a configured delay; each failure kind maps to its own
     * dialog.
     */
    private void submitTransfer()
    {
        // The funding date is formatted from the selected date with the numeric formatter; for one
        // account type it is cleared below.
        String fundingDate = DateUtils2.getNumericDateFormatter()
                                       .format( getTransferModel().getSelectedDate() );

        String endDate = null;
        String frequencyValue;

        // For the SMART_ACCESS_GPR type (matched ignoring case) on the account from getToAccount,
        // both frequency and funding date are sent as null.
        if( getTransferModel().getToAccount().accountType().equalsIgnoreCase( "SMART_ACCESS_GPR" ) )
        {
            frequencyValue = null;
            fundingDate = null;
        }
        else
        {
            // Worked cases: no frequency and a future date gives ONE_TIME_ONLY; no frequency and
            // today's date gives MEMO; a one-time frequency dated today also gives MEMO; any other
            // case, including one-time on a future date, keeps the model's frequency.
            final Frequency frequency = getTransferModel().getFrequency() == null && !DateUtils2.isSameDay( OffsetDateTime.now(),
                                                                                                           getTransferModel().getSelectedDate() ) ?
                                        Frequency.ONE_TIME_ONLY :
                                        getTransferModel().getFrequency() == null || (getTransferModel()
                                                                                              .getFrequency()
                                                                                              .isOneTime() && DateUtils2.isSameDay(
                                                OffsetDateTime.now(),
                                                getTransferModel().getSelectedDate() ))
                                        ? Frequency.MEMO : getTransferModel().getFrequency();
            frequencyValue = frequency.getValue();
        }

        // IRA year is sent only for IRA contributions, as the current year or the previous year
        // depending on isCurrentYear; otherwise it stays null.
        String iraYear = null;
        if( getTransferModel().getIraContribution() != null )
        {
            iraYear = getTransferModel().getIraContribution().isCurrentYear() ?
                      DateUtils2.currentYear() :
                      DateUtils2.getLastYearString();
        }

        // The four virtual wallet types, matched ignoring case, are sent as the account's raw
        // type; every other account sends its normal type. The same rule is applied to the
        // destination below.
        String fromAccountType = getTransferModel().getToAccount().accountType();
        String fromType = fromAccountType.equalsIgnoreCase( "VIRTUAL_WALLET_SPEND" ) || fromAccountType.equalsIgnoreCase( "VIRTUAL_WALLET_CREDIT" ) || fromAccountType.equalsIgnoreCase( "VIRTUAL_WALLET_RESERVE" ) || fromAccountType.equalsIgnoreCase( "VIRTUAL_WALLET_GROWTH" ) ?
                          getTransferModel().getToAccount().rawAccountType() :
                          getTransferModel().getToAccount().accountType();

        String toAccountType = getTransferModel().getDestination().accountType();
        String toType = toAccountType.equalsIgnoreCase( "VIRTUAL_WALLET_SPEND" ) || toAccountType.equalsIgnoreCase( "VIRTUAL_WALLET_CREDIT" ) || toAccountType.equalsIgnoreCase( "VIRTUAL_WALLET_RESERVE" ) || toAccountType.equalsIgnoreCase( "VIRTUAL_WALLET_GROWTH" ) ?
                        getTransferModel().getDestination().rawAccountType() :
                        getTransferModel().getDestination().accountType();

        // Argument order is amount, destination id, getToAccount id, frequency, funding date, end
        // date, a fixed "P", IRA year, then the two account types. The end date is null when the
        // model has none, else formatted like the funding date.
        InternalTransferSubmitRequest request = new InternalTransferSubmitRequest( getTransferModel().getAmount(),
                                                                                   getTransferModel().getDestination()
                                                                                                     .id(),
                                                                                   getTransferModel().getToAccount()
                                                                                                     .id(),
                                                                                   frequencyValue,
                                                                                   fundingDate,
                                                                                   getTransferModel().getEndDate() ==
                                                                                   null ?
                                                                                   endDate :
                                                                                   DateUtils2.getNumericDateFormatter().format(
                                                                                           getTransferModel()
                                                                                                   .getEndDate() ),
                                                                                   "P",
                                                                                   iraYear,
                                                                                   fromType, toType );

        InternalTransferFactory.createSubmitRepository().submit( request )
                                 .observeOn( AndroidSchedulers.mainThread() )
                                 .subscribe( new LoggingSingleObserver<InternalTransferSubmitResponse>()
                                 {
                                     @Override
                                     public void onSuccess( InternalTransferSubmitResponse response )
                                     {
                                         // When delayed confirmation is on for the session, the
                                         // spinner stays up for DelayType.SAVE_NOW_DELAY
                                         // milliseconds before the confirmation is drawn. The
                                         // timer runs on the io scheduler and the result is
                                         // handled on the main thread, since completeSubmission
                                         // touches views.
                                         if( SessionStorageKt.getSessionStorage().isDelayedConfirmationEnabled() )
                                         {
                                             Completable.complete()
                                                        .delay( DelayType.SAVE_NOW_DELAY.getValue(),
                                                                TimeUnit.MILLISECONDS )
                                                        .subscribeOn( Schedulers.io() )
                                                        .observeOn( AndroidSchedulers.mainThread() )
                                                        .doOnComplete( () -> completeSubmission( response ) )
                                                        .subscribe();
                                         }
                                         else
                                         {
                                             // Without the delay the confirmation is drawn at
                                             // once, using the transfer date the service returned.
                                             hideLoading();
                                             onTransferSubmitted( response.getTransferDate() );
                                         }
                                     }

                                     // Declared to throw Throwable so it fits the doOnComplete
                                     // action; it performs the same two steps as the no-delay
                                     // branch.
                                     public final void completeSubmission( final InternalTransferSubmitResponse response )
                                             throws Throwable
                                     {
                                         hideLoading();
                                         onTransferSubmitted( response.getTransferDate() );
                                     }

                                     @Override
                                     public void onError( final Throwable throwable )
                                     {
                                         // Each branch below hides the loading curtain first so
                                         // its dialog shows over the page.
                                         UndeliverableErrorLogger.logUndeliverable( throwable );

                                         final PncError error = ErrorMapper.fromThrowableDefaultContext( throwable );
                                         final TransferError transferError = TransferError.fromErrorCode( error.getCode() );
                                         switch( transferError )
                                         {
                                             // Past cut-off goes through showGeneralError, whose
                                             // button calls goHome and moves two pages back
                                             // instead of using navigateAway.
                                             case PAST_CUT_OFF_TIME_ERROR:
                                                 hideLoading();
                                                 showGeneralError( error.getMessage() );
                                                 break;
                                             // Insufficient credit card funds use a dialog whose
                                             // button returns to the review page when it is in the
                                             // stack.
                                             case CREDIT_CARD_INSUFFICIENT_FUNDS:
                                                 hideLoading();
                                                 showInsufficientFundsDialog();
                                                 break;
                                             case PARSE_ERROR_CODE_NETWORK_EXCEPTION:
                                                 hideLoading();
                                                 showAlert( getContext().getString( R.string.transfer_no_title ),
                                                            getContext().getString( R.string.transfer_unavailable_msg ) );
                                                 break;
                                             case TRANSFER_FOR_THIS_AMOUNT_IS_CURRENTLY_PENDING:
                                                 hideLoading();
                                                 showAlert( getContext().getString( R.string.payment_service_failed ),
                                                            getContext().getString(
                                                                    R.string.payment_for_this_amount_is_currently_pending ) );
                                                 break;
                                             // Any other error, including one with an unknown
                                             // code, shows the mapped message under the
                                             // service-failed title.
                                             default:
                                                 hideLoading();
                                                 showAlert( getContext().getString( R.string.transfer_service_failed ),
                                                            error.getMessage() );
                                         }
                                     }
                                 } );
    }

    public void showLoading()
    {
        // Scrolls to the top so the spinner and background sit in view whatever the scroll
        // position was.
        scrollView.scrollTo( 0, 0 );

        animationView.setVisibility( View.VISIBLE );
        // Infinite repeats keep the spinner turning until hideLoading sets the count back to zero.
        loadingDrawable.getAnimator().setRepeatCount( ValueAnimator.INFINITE );

        blueBackground.setVisibility( View.VISIBLE );
    }

    public void hideLoading()
    {
        // Setting the repeat count to zero lets the running cycle end instead of starting another.
        loadingDrawable.getAnimator().setRepeatCount( 0 );
        animationView.setVisibility( View.GONE );

        // Lifts the background with a 300 ms reveal animation instead of hiding it at once.
        ValueAnimator hideCurtain = AnimationUtil.revealAnimator( blueBackground, true, true );
        hideCurtain.setDuration( 300 );
        hideCurtain.start();
    }

    /**
     * Success path for a new transfer: the returned date is stored on the flow model before
     * refreshTransferView, so the redrawn detail card shows it.
     */
    public void onTransferSubmitted( final String transferDate )
    {
        getTransferModel().setTransferDate( transferDate );

        refreshTransferView();

        updateIraFooter();

        trackTransferEvent();

        // Runs the survey eligibility check after analytics has recorded the confirmation.
        ForeSeeSurvey.checkEligibility();
    }

    public final boolean isUpdateMode()
    {
        // Used by the request builders and the edit/cancel repository call to tell an update from
        // a cancel; CANCEL and SUBMIT both give false.
        return transferMode == TransferMode.UPDATE;
    }

    /**
     * Makes a view visible and moves it back to its rest position, undoing any translation left
     * from earlier animation.
     */
    private void resetView( final View v )
    {
        v.setVisibility( View.VISIBLE );
        v.setTranslationX( 0 );
        v.setTranslationY( 0 );
    }

    public void resetSuccessViews()
    {
        resetView( transferDetailsCard );
        resetView( transferPositiveAcknowledgement );
        resetView( contextualButtonArea );
        resetView( backButton );

        // The toolbar belongs to the current hub page, not to this page, so it is looked up
        // through NavigationEngine each time.
        final Toolbar toolbar = NavigationEngine.getInstance().getCurrentHubPage().getToolbar();
        toolbar.transitionTo( transferSuccessfulText, 0, 2 );
        // Reads the same success text aloud so screen reader users hear the outcome.
        toolbar.announceForAccessibility( transferSuccessfulText );
        // clear out any past renders
        transferDetailsCard.removeAllViews();
    }

    /**
     * Navigates back two pages; it takes the dialog only so it can be passed as a dialog button
     * listener.
     */
    public static void goHome( GenericDialog dialog )
    {
        final NavigationAction navigationAction = NavigationEngine.newAction().asBackward().setNumberOfPages( 2 );

        navigationAction.navigate();
    }

    /**
     * Unlike showAlert, the button here goes back two pages through goHome instead of returning to
     * the flow's starting page.
     */
    public final void showGeneralError( final String error )
    {
        showDialog( getContext().getString( R.string.general_error ), error, TransferConfirmationPageController::goHome );
    }

    /**
     * Clears the virtual wallet calendar, free balance, money bar and to-do caches, then evicts
     * cached internal transfer entries, so the next screens load fresh balances.
     */
    public final void clearCaches()
    {
        VirtualWalletCacheManager.cleanCalendar();
        VirtualWalletCacheManager.cleanFreeBalance();
        VirtualWalletCacheManager.cleanMoneyBarAll();
        VirtualWalletCacheManager.cleanTodoNotifications();

        final VWCacheEvictRequest vwCacheEvictRequest = VWCacheEvictRequest.Builder().evictInternalTransfer().build();
        VirtualWalletCacheManager.evictCache( vwCacheEvictRequest );
    }

    @Override
    public void onDetach()
    {
        // Starts the spinner's animator when the page is detached.
        loadingDrawable.getAnimator().start();
    }

    @Override
    public int getToolbarType()
    {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar()
    {
        return false;
    }

    /**
     * Declared to throw Throwable so it can be passed to doFinally as an action in cancelTransfer.
     */
    public final void finishLoading() throws Throwable
    {
        hideLoading();
    }

    public final void showEditForOccurrences()
    {
        // The occurrence row is skipped for a missing, MEMO or one-time frequency and for any IRA
        // contribution, since only recurring non-IRA transfers have occurrences.
        if( getTransferModel().getFrequency() == null ||
                getTransferModel().getFrequency() == Frequency.MEMO ||
                getTransferModel().getFrequency().isOneTime() ||
                getTransferModel().getIraContribution() != null ||
                getTransferModel().getTransferredTowardsIraContributionYear() != null )
        {
            return;
        }

        final String editFor = getContext().getResources().getString( R.string.edit_for );
        // applyToAll, set by updateRecurringFlag before the request, picks between the
        // all-occurrences and single-occurrence labels.
        final String occurrenceMode = applyToAll ?
                                      getContext().getString( R.string.all_occurrences ) :
                                      getContext().getString( R.string.single_occurrence );

        addDetailRow( editFor, occurrenceMode );
    }

    public final void addDetailRow( String detailName, String detailValue )
    {
        // The row is inflated against transferDetailsCard without attaching it, and has no
        // secondary text.
        View listItemWithAmount = ViewFactory.createAccountListItemWithAmount( LayoutInflater.from( getContext() ),
                                                                               detailName,
                                                                               detailValue,
                                                                               null,
                                                                               transferDetailsCard,
                                                                               false );

        listItemWithAmount.setBackgroundColor( ThemeUtilsKt.getColorAttr( getContext(),
                                                                          R.attr.pncTextViewBackgroundColor,
                                                                          ThemeColors.TEXT_BACKGROUND_FALLBACK_COLOR ) );
        // The top margin of 16 dp is set only after addView, reading the layout params the card
        // holds for the row; the cast expects margin layout params.
        transferDetailsCard.addView( listItemWithAmount );
        ((ViewGroup.MarginLayoutParams) listItemWithAmount.getLayoutParams()).topMargin = (int) ViewUtil.dpToPx(
                getContext(),
                16 );
    }

    /**
     * Records the confirmed-transfer screen for analytics. The first account type comes from
     * getDestination and the second from getToAccount, both in lower case.
     */
    public final void trackTransferEvent()
    {
        final BaseTransferModel transferModel = getTransferModel();
        final String fromAccountType = transferModel.getDestination().accountType().toLowerCase();
        final String toAccountType = transferModel.getToAccount().accountType().toLowerCase();
        // A missing or one-time frequency is reported as "one-time". Any other frequency is
        // reported as its value in lower case.
        final String frequency = transferModel.getFrequency() == null || transferModel.getFrequency()
                                              .isOneTime() ?
                                 "one-time" :
                                 transferModel.getFrequency()
                                              .getValue()
                                              .toLowerCase();
        // For IRA contributions the route gets " IRA" added to the second account type plus
        // "current" or "prior" for the contribution year; otherwise the plain confirmed route is
        // used.
        final BaseTransferModel.IraContributionModel iraContribution = transferModel.getIraContribution();

        AdobeAnalytics.trackState(
                iraContribution != null ? TransferRoute.confirmedWithYearRoute( fromAccountType, toAccountType + " IRA",
                                                                                frequency,
                                                                                iraContribution.isCurrentYear() ?
                                                                                "current" :
                                                                                "prior" ) :
                TransferRoute.confirmedRoute( fromAccountType, toAccountType, frequency ) );
    }

    public final void trackCancelEvent()
    {
        AdobeAnalytics.trackState( TransferRoute.cancelConfirmationRoute( null ) );
    }

    public final void trackUpdateEvent()
    {
        AdobeAnalytics.trackState( TransferRoute.editConfirmationRoute( null ) );
    }

    /**
     * Runs once the page is prepared. For UPDATE and CANCEL, applyToAll is computed before the
     * request because both request builders send it. A mode outside the three cases sends nothing
     * and leaves the spinner showing.
     */
    public void dispatchTransferAction()
    {
        switch( transferMode )
        {
            case TransferMode.UPDATE:
                transferSuccessfulText = getContext().getString( R.string.transfer_updated );
                updateRecurringFlag();
                updateTransfer();
                break;
            case TransferMode.SUBMIT:
                transferSuccessfulText = getContext().getString( R.string.transfer_successful );
                submitTransfer();
                break;
            case TransferMode.CANCEL:
                transferSuccessfulText = getContext().getString( R.string.transfer_cancelled );

                updateRecurringFlag();
                cancelTransfer();
                break;
        }
    }

    /**
     * True only for a recurring frequency (neither MEMO nor one-time) when the user chose to edit
     * all occurrences. A null frequency gives false before isOneTime is called, so it cannot
     * throw.
     */
    public final void updateRecurringFlag()
    {
        applyToAll = getTransferModel().getFrequency() != null &&
                     getTransferModel().getFrequency() != Frequency.MEMO &&
                     !getTransferModel().getFrequency().isOneTime() &&
                     getTransferModel().getEditTransferForAll();
    }

    /**
     * Redraws the page as a confirmation. Cached account data is cleared first so screens reached
     * from here reload it.
     */
    public void refreshTransferView()
    {
        AccountsCacheProvider.getInstance().invalidateCacheAccountData();
        ApiClient.getInstance().apiExtended().clearCache();
        clearCaches();
        // resetSuccessViews empties the detail card, so setUpTransferView below starts from a
        // blank card and the occurrence row is added after it.
        resetSuccessViews();

        final BaseTransferModel transferModel = getTransferModel();

        transferDetailsCard.setUpTransferView( transferModel );

        // Show message after success
        switch( transferMode )
        {
            // Update and cancel add the occurrence row and track their analytics here; a new
            // transfer is tracked in onTransferSubmitted instead.
            case TransferMode.UPDATE:
                transferPositiveAcknowledgement.setText( R.string.transfer_update_msg );
                showEditForOccurrences();
                trackUpdateEvent();
                break;
            case TransferMode.SUBMIT:
                transferPositiveAcknowledgement.setText( R.string.transfer_submit_msg );
                break;
            case TransferMode.CANCEL:
                transferPositiveAcknowledgement.setText( R.string.transfer_cancel_msg );
                showEditForOccurrences();
                trackCancelEvent();
                break;
        }
    }

    public final void onBackClick( View v )
    {
        // The on-screen back button leaves forward, while error dialogs call navigateAway with
        // false.
        navigateAway( true );
    }

    @Override
    public boolean onBackPressed()
    {
        // Returns true for every back press and takes no action; the page's own button leaves
        // through onBackClick.
        return true;
    }

    @Override
    public String getTitleText()
    {
        return title;
    }

    public final void onDisclaimerClick( View view )
    {
        showIraDisclaimer();
    }

    public final void showIraDisclaimer()
    {
        // A new dialog is built only when none exists or the last one is not showing, so repeat
        // taps do not stack dialogs; each build also records an analytics action.
        if( disclaimerDialog == null || !disclaimerDialog.isShowing() )
        {
            disclaimerDialog = new GenericDialog.Builder( getContext() ).setTitleRes( R.string.ira_confirmation_disclaimer_header )
                                                                        .setMessageRes( R.string.ira_confirmation_disclaimer_message )
                                                                        .setContentType( 1 )
                                                                        .setContentMarginStartRes( R.dimen.padding_margin_10 )
                                                                        .setContentMarginEndRes( R.dimen.padding_margin_10 )
                                                                        .setPositiveButton( R.string.close,
                                                                                            this::dismissDisclaimer )
                                                                        .setCancelable( false )
                                                                        .setCanceledOnTouchOutside( false )
                                                                        .build();
            AdobeAnalytics.trackAction( TransferEvent.createRegardingYourContributions() );
        }
    }

    public final void dismissDisclaimer( GenericDialog dialog )
    {
        // Dismisses the stored dialog, not the one passed in by the button callback.
        disclaimerDialog.dismiss();
    }

    public final void updateIraFooter()
    {
        // The footer only applies to IRA contributions
        if( getTransferModel().getIraContribution() == null )
        {
            iraInvFooter.setVisibility( View.GONE );
            iraInvDisclaimer.setVisibility( View.GONE );
            return;
        }

        // Shows the same contribution year that submitTransfer sent as the IRA year: the current
        // year or the previous one.
        String year =
                getTransferModel().getIraContribution().isCurrentYear() ? DateUtils2.currentYear() : DateUtils2.getLastYearString();

        iraInvFooter.setText( getContext().getString( R.string.ira_confirmation_footer_text, year ) );
        iraInvFooter.setVisibility( View.VISIBLE );

        // The disclaimer row opens the IRA disclaimer dialog and is shown only with the footer.
        iraInvDisclaimer.setOnClickListener( this::onDisclaimerClick );
        iraInvDisclaimer.setVisibility( View.VISIBLE );
    }

    /**
     * Leaves the confirmation page for the page that started the flow, passing forward on to the
     * initiator's navigation.
     */
    public void navigateAway( boolean forward )
    {
        // The initiator is captured before clearFlowModel may run, because getTransferModel reads
        // the flow model that call clears.
        final FlowInitiator flowInitiator = getTransferModel().getFlowInitiator();

        // Returning to the transfer landing page clears the flow model
        if( flowInitiator.getController().equals( TransferLandingFragment.class ) )
        {
            NavigationEngine.getInstance().clearFlowModel();
        }

        final NavigationAction navigationAction = NavigationEngine.newAction().withEnterAnimationFlag( true );
        // When the initiator page is still in the stack, the stack is cleared down to it so it is
        // not opened a second time.
        if( NavigationEngine.getInstance().hasPageInStack( flowInitiator.getController() ) )
        {
            navigationAction.setClearStackWithDataToExclusivePageControllerClass( flowInitiator.getController() );
        }
        // Publishes FREE_BALANCE before navigating when the flow began on the
        // OnboardingChecklistChildFragment page.
        if( flowInitiator.getController().equals( OnboardingChecklistChildFragment.class ) )
        {
            EventBus.getDefault().post( "FREE_BALANCE" );
        }
        // Navigation is delegated to the initiator with the prepared action, so each starting page
        // decides how it is reached.
        flowInitiator.navigateToPage( navigationAction, true, forward );
    }

    public final void updateBackButtonFromFlow()
    {
        // Reads "back_to_text" from the initiator's page data; the cast expects a String there.
        final String backToText = (String) getTransferModel().getFlowInitiator().getPageData().get( "back_to_text" );
        backButton.setText( backToText );
    }

    public BaseTransferModel getTransferModel()
    {
        // Not cached: each call reads the current flow model from NavigationEngine, which is why
        // onFlowChanged checks for null.
        return (BaseTransferModel) NavigationEngine.getInstance().getFlowModel();
    }

    public final void updateTransfer()
    {
        // New service: shared edit/cancel request handled in submitEditCancelRequest. Otherwise
        // the legacy update call is used.
        if( InternalTransferFactory.isNewTransfersEnabled() )
        {
            submitEditCancelRequest( buildEditCancelRequest() );
        }
        else
        {
            // doFinally hides the loading curtain after either callback, so neither callback calls
            // hideLoading itself.
            InternalTransferFactory.createScheduledRepository().updateLegacy( buildLegacyEditCancelRequest() )
                                       .observeOn( AndroidSchedulers.mainThread() )
                                       .doFinally( this::hideLoading )
                                       .subscribe( new LoggingSingleObserver<Response<Void>>()
                                       {
                                           @Override
                                           public void onSuccess( @NonNull final Response<Void> response )
                                           {
                                               // The legacy call returns only a raw response;
                                               // dispatchCancelResponse decides success or failure
                                               // from its status code.
                                               dispatchCancelResponse( response );
                                           }

                                           @Override
                                           public void onError( final Throwable throwable )
                                           {
                                               UndeliverableErrorLogger.logUndeliverable( throwable );

                                               final PncError error = ErrorMapper.fromThrowableDefaultContext( throwable );
                                               String title;
                                               String message = error.getMessage();

                                               // For this code both the title and message are
                                               // replaced with fixed strings; any other code keeps
                                               // the mapped message under the service-failed title.
                                               if( error.getCode().equalsIgnoreCase( "UKN010000" ) )
                                               {
                                                   message = getContext().getString( R.string.transfer_unsuccessful_msg );
                                                   title = getContext().getString( R.string.transfer_no_title );
                                               }
                                               else
                                               {
                                                   title = getContext().getString( R.string.transfer_service_failed );
                                               }

                                               showAlert( title, message );
                                           }
                                       } );
        }
    }

    private void cancelTransfer()
    {
        // Same split as updateTransfer. The legacy path hides loading through finishLoading, which
        // fits doFinally's action type.
        if( InternalTransferFactory.isNewTransfersEnabled() )
        {
            submitEditCancelRequest( buildEditCancelRequest() );
        }
        else
        {
            InternalTransferFactory.createScheduledRepository()
                                   .cancelLegacy( buildLegacyEditCancelRequest() )
                                   .observeOn( AndroidSchedulers.mainThread() )
                                   .doFinally( TransferConfirmationPageController.this::finishLoading )
                                   .subscribe( new LoggingSingleObserver<Response<Void>>()
                                   {
                                       @Override
                                       public void onSuccess( final Response<Void> response )
                                       {
                                           dispatchCancelResponse( response );
                                       }

                                       @Override
                                       public void onError( final Throwable throwable )
                                       {
                                           UndeliverableErrorLogger.logUndeliverable( throwable );

                                           final PncError error = ErrorMapper.fromThrowableDefaultContext( throwable );
                                           String title;
                                           String message = error.getMessage();

                                           // As in the update path, this code gets fixed title and
                                           // message strings, with a cancel-specific message.
                                           if( error.getCode().equalsIgnoreCase( "UKN010000" ) )
                                           {
                                               message = getContext().getString( R.string.transfer_cancel_no_network );
                                               title = getContext().getString( R.string.transfer_no_title );
                                           }
                                           else
                                           {
                                               title = getContext().getString( R.string.transfer_service_failed );
                                           }

                                           showAlert( title, message );
                                       }
                                   } );
        }
    }

    /**
     * An update carries amount, selected date and end date (null when the model has none); a
     * cancel sends the confirmation number and applyToAll with null for the other three.
     */
    public final LegacyInternalTransferEditCancelRequest buildLegacyEditCancelRequest()
    {
        return isUpdateMode() ?
               new LegacyInternalTransferEditCancelRequest( getTransferModel().getConfirmationNumber(),
                                                            applyToAll,
                                                            getTransferModel().getAmount(),
                                                            DateUtils2.getNumericDateFormatter()
                                                                      .format( getTransferModel().getSelectedDate() ),
                                                            getTransferModel().getEndDate() == null ?
                                                            null :
                                                            DateUtils2.getNumericDateFormatter()
                                                                      .format( getTransferModel().getEndDate() ) ) :
               new LegacyInternalTransferEditCancelRequest( getTransferModel().getConfirmationNumber(), applyToAll,
                                                      null,
                                                      null,
                                                      null );
    }

    /**
     * Like the legacy builder, plus payment and recurring model identifiers sent in both modes.
     * The casts require the flow model to be a TransferFlowModel.
     */
    public final InternalTransferEditCancelRequest buildEditCancelRequest()
    {
        return isUpdateMode() ?
               new InternalTransferEditCancelRequest( getTransferModel().getConfirmationNumber(),
                                                      applyToAll,
                                                      getTransferModel().getAmount(),
                                                      DateUtils2.getNumericDateFormatter()
                                                                .format( getTransferModel().getSelectedDate() ),
                                                      getTransferModel().getEndDate() == null ?
                                                      null :
                                                      DateUtils2.getNumericDateFormatter()
                                                                .format( getTransferModel().getEndDate() ),
                                                      ((TransferFlowModel) getTransferModel()).getInternalTransfer().getPaymentIdentifier(),
                                                      ((TransferFlowModel) getTransferModel()).getInternalTransfer().getRecurringModelIdentifier(),
                                                      ((TransferFlowModel) getTransferModel()).getInternalTransfer().getRecurringModelConfirmationNumber()) :
               new InternalTransferEditCancelRequest( getTransferModel().getConfirmationNumber(), applyToAll,
                                                      null,
                                                      null,
                                                      null,
                                                      ((TransferFlowModel) getTransferModel()).getInternalTransfer().getPaymentIdentifier(),
                                                      ((TransferFlowModel) getTransferModel()).getInternalTransfer().getRecurringModelIdentifier(),
                                                      ((TransferFlowModel) getTransferModel()).getInternalTransfer().getRecurringModelConfirmationNumber() );
    }

    /**
     * A null response does nothing. Status 204 counts as success; any other status sets the
     * toolbar to the service-unavailable text and shows an error dialog.
     */
    public final void dispatchCancelResponse( final Response<Void> response )
    {
        if( response != null )
        {
            if( response.code() == 204 )
            {
                refreshTransferView();
                updateIraFooter();
            }
            else
            {
                final NavigationEngine navigationEngineInst = NavigationEngine.getInstance();
                navigationEngineInst.getCurrentHubPage()
                                    .getToolbar()
                                    .transitionTo( getContext().getResources()
                                                               .getString( R.string.transfer_service_unavailable ),
                                                   0, 2 );
                // The response is wrapped in an HttpException so the shared error mapper can read
                // its error code.
                final PncError error = ErrorMapper.fromThrowableDefaultContext( new HttpException( response ) );
                // A past-cut-off error in the edit flow shows the fixed string resource; any other
                // code shows the mapped message.
                if( Objects.equals( TransferError.fromErrorCode( error.getCode() ),
                                    TransferError.PAST_CUT_OFF_TIME_ERROR_EDIT_FLOW ) )
                {
                    showAlert( getContext().getString( R.string.transfer_service_failed ),
                               getContext().getString( R.string.mbl_transfer_0040 ) );
                }
                else
                {
                    showAlert( getContext().getString( R.string.transfer_service_failed ), error.getMessage() );
                }
            }
        }
    }

    @Override
    public void onFlowChanged( final NavigationAction navigationAction )
    {
        final NavigationEngine inst = NavigationEngine.getInstance();
        // The flow is abandoned when the hub module is not 4, or when navigation heads to a page
        // other than the flow's initiator. For example, in module 4 going to the initiator keeps
        // the model; going anywhere else pops to the initiator and clears it.
        if( inst.getCurrentHubModule() != 4 || (navigationAction != null &&
                getTransferModel() != null &&
                !Objects.equals( navigationAction.getToPageControllerClass(),
                                 getTransferModel().getFlowInitiator().getController() )) )
        {
            // The pop runs only while a flow model exists, since the initiator comes from it;
            // clearing runs either way.
            if( getTransferModel() != null )
            {
                NavigationEngine.getInstance().popStackUntil( getTransferModel().getFlowInitiator()
                                                                                .getController() );
            }
            NavigationEngine.getInstance().clearFlowModel();
        }
    }

    public void showAlert( String title,
                           String message )
    {
        // The dialog's button leaves for the flow's starting page through navigateAway(false).
        showDialog( title,
                    message,
                    this::onErrorAcknowledged );
    }

    public final void onErrorAcknowledged( GenericDialog dialog )
    {
        navigateAway( false );
    }

    public final void showDialog( final String title,
                                  final String message,
                                  final GenericDialog.PositiveButtonListener positiveButtonListener )
    {
        // Sets the toolbar back to the processing text before the dialog, replacing any success
        // text from an earlier redraw.
        NavigationEngine.getInstance()
                        .getCurrentHubPage()
                        .getToolbar()
                        .transitionTo( getContext().getResources()
                                                   .getString( R.string.transfer_processing ),
                                       0, 2 );
        // The dialog cannot be cancelled by back or outside touch, so its single button is the
        // only way out and its listener always runs.
        new GenericDialog.Builder( getContext() ).setTitle( title )
                                                 .setTitleLayoutType( 1 )
                                                 .setMessage( message )
                                                 .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, positiveButtonListener )
                                                 .setButtonMode( 1 )
                                                 .setCancelable( false )
                                                 .setCanceledOnTouchOutside( false )
                                                 .build();
    }

    public final void showInsufficientFundsDialog()
    {
        showDialog( getContext().getString( R.string.general_error ),
                    getContext().getString( R.string.transfer_cc_insufficient_funds ),
                    this::onInsufficientFundsDismissed );
    }

    public final void onInsufficientFundsDismissed( GenericDialog dialog )
    {
        // When the review page is in the stack, the user goes back to it with the stack cleared to
        // it so the amount can be changed; otherwise back to the flow's starting page.
        if( NavigationEngine.getInstance().hasPageInStack( TransferReviewPageController.class ) )
        {
            NavigationEngine.newAction().asBackward()
                       .withToPageControllerClass( TransferReviewPageController.class )
                       .setClearStackWithDataToExclusivePageControllerClass( TransferReviewPageController.class )
                       .navigate();
        }
        else
        {
            navigateAway( false );
        }
    }
}
