/*
 * Drives the card actions screen by turning its events into view updates, page navigation or
 * asynchronous help-center requests. initialize sets the payment details and parses the action
 * sequence. selectCard copies the selected card into this presenter, and loadCardActions then
 * picks the action entries for the card type. For most cards, a dispute fetches help-center
 * config, stores call reminders and requests an estimated wait time. It then opens the wait-time
 * page or shows card status. The disposable field holds the latest request, and dispose cancels
 * it.
 */
package com.sytarix.mbl.pncpay.ui.cardsettings.cardaction;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.balancetransfer.controller.PncpayBalanceTransferProcessingController;
import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.analytics.UcrCallPncEvent;
import SelvoFen.api2.ApiClient;
import SelvoFen.cardDesign2.CardDesignLoadingPage;
import SelvoFen.cardreplacement2.CardReplacementFragment;
import SelvoFen.creditlimit2.ManageCreditLimitFragment;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.helpcenter2.HelpCenterRepositoryImpl;
import SelvoFen.itinerary.ItineraryHomeFragment;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.ucr3.UcrCallReminderStore;
import SelvoFen.ucr.CallRemainderState;
import SelvoFen.ucrcall.WaitTimePage;

import com.google.gson.Gson;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrEstimatedWaitTime;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrEstimatedWaitTimeRequest;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.state.UcrEstimatedWaitTimeState;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.app.pncpay.model.PncpayOnyxCardPageData;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.model.ucr.UcrAccountModel;
import com.sytarix.mbl.pncpay.incomecapture.ui.controller.PncpayIncomeCaptureLoadingController;
import com.sytarix.mbl.pncpay.linkedaccounts.ui.controller.linkaccount.PncpayLinkAccountController;
import com.sytarix.mbl.pncpay.lostorstolen.ui.controller.PncpayLostOrStolenCampusIdPageController;
import com.sytarix.mbl.pncpay.lostorstolen.ui.controller.PncpayLostOrStolenPageController;
import com.sytarix.mbl.pncpay.model.PncpayCardActionInfo;
import com.sytarix.mbl.pncpay.model.PncpayCardActionSequenceInfo;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.authorizedusers.PncpayAuthorizedUserController;
import com.sytarix.mbl.pncpay.ui.dispute.PncpayOnyxDisputeTransactionController;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;

import java.util.List;

public class CardActionPresenter implements CancelOption.AccountNumbersDetailsPresenter {
    /**
     * Wait-time status that, matched case-insensitively, sends the callback path to the card
     * status view instead of the wait-time page.
     */
    public static final String DISABLED = "Disabled";
    public final CancelOption.CardActionView view;
    /**
     * Subscription of the most recent help-center request; each new request replaces it, and
     * dispose cancels and clears it.
     */
    public Disposable disposable;
    /**
     * Parsed from JSON in initialize; loadCardActions returns early while it is null.
     */
    public PncpayCardActionSequenceInfo sequenceInfo;
    public PncpayPaymentDetails paymentDetails;
    /**
     * Set in this class only by selectCard, from the details' selected card; most navigation
     * methods do nothing while it is null.
     */
    public PncpayPaymentCard paymentCard;
    /**
     * Stored by onDisputeTransaction on the non-ON2 path, then passed into the wait-time request
     * and the card status view.
     */
    public String userType;

    public CardActionPresenter( CancelOption.CardActionView view ) {
        this.view = view;
    }

    @Override
    public void dispose() {
        // Nulling the field after disposing lets dispose be called again with no effect.
        if ( disposable != null ) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void showAuthorizedUsers() {
        if ( paymentDetails != null ) {
            // Page data wraps the whole details object, not the selected card, even though
            // navigation still requires a selected card.
            PncpayPaymentCardPageData pncpayCardPageData = new PncpayPaymentCardPageData( paymentDetails );
            if ( paymentCard != null ) {
                NavigationEngine.newAction( )
                        .asForward( )
                        .withToPageControllerClass( PncpayAuthorizedUserController.class )
                        .withPageData( pncpayCardPageData )
                        .navigate( );

            }
        }
    }

    @Override
    public void showManageCreditLimit() {
        if ( paymentDetails != null ) {
            PncpayPaymentCardPageData pncpayCardPageData = new PncpayPaymentCardPageData( paymentDetails );
            NavigationEngine.newAction( )
                    .asForward( )
                    .withToPageControllerClass( ManageCreditLimitFragment.class )
                    .withPageData( pncpayCardPageData )
                    .navigate( );
        }
    }

    @Override
    public void requestCallPnc() {
        String accountId = paymentCard.getCardId();
        String accountType = paymentCard.getCardType();
        String accountSubType = paymentCard.accountName;
        // Six x characters followed by the last four digits, e.g. last4Digits 1234 gives
        // xxxxxx1234.
        String mask = "xxxxxx" + paymentCard.last4Digits;
        // Builds an Account from the selected card's fields for the help-center flow. The ninth
        // argument is true for any classification other than CONSUMER (case-insensitive),
        // including a null one.
        Account account = Account.create(
                accountId,
                "UNKNOWN",
                null,
                accountType,
                accountSubType,
                mask,
                paymentCard.accountName,
                null,
                !"CONSUMER".equalsIgnoreCase( paymentCard.accountClassification ),
                paymentCard.getCardType( ),
                null,
                null,
                paymentCard.accountName ,
                false,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null );
        // Exact, case-sensitive match: only CREDIT_CARD gives CCA; debit and every other type give
        // DCA.
        String productCode = Objects.equals( paymentCard.getCardType( ), "CREDIT_CARD" ) ? "CCA" : "DCA";

        // The classification is normalized by capitalizeFirstOnly, e.g. CONSUMER becomes Consumer.
        // The result is observed on the main thread because handleEstimatedWaitTime updates the
        // view and navigates.
        disposable = new HelpCenterRepositoryImpl( ApiClient.getInstance(),  Feature.REQUEST_CALLBACK.isEnabled()  )
                .getEstimatedWaitTime( new UcrEstimatedWaitTimeRequest(
                        account.id(),
                        capitalizeFirstOnly( paymentCard.accountClassification ),
                        userType,
                        productCode
                ) )
                .observeOn( AndroidSchedulers.mainThread() )
                .doOnSuccess( ucrRequest -> handleEstimatedWaitTime( account, ucrRequest ) )
                .subscribe();
    }

    @Override
    public void openBalanceTransfer() {
        // Requires the details and their selected card; unlike most other actions it does not read
        // the presenter's paymentCard field.
        if ( paymentDetails != null && paymentDetails.getSelectedPaymentCard( ) != null ) {

            NavigationEngine.newAction()
                    .asForward()
                    .withToPageControllerClass( PncpayBalanceTransferProcessingController.class )
                    .withPageData( new PncpayPaymentCardPageData( paymentDetails ) )
                    .navigate( );
        }
    }

    @Override
    public void selectCard() {
        // Copies the details' selected card into this presenter and the app session, so later
        // actions use the same card. The view then swaps the card list for the action list.
        if ( paymentDetails != null && paymentDetails.getSelectedPaymentCard( ) != null ) {
            paymentCard = paymentDetails.getSelectedPaymentCard( );
            AppSessionState.getInstance().setPaymentCard(paymentCard);
            view.showSelectedCard( paymentCard );
            view.hideCardList( );
            view.showCardActions( );
        }
    }

    @Override
    public void onCardStatusClick() {
        // A COMING_SOON status (case-insensitive) gets both the message and the coming-soon card
        // view; any other case shows card details.
        if ( paymentCard != null && paymentCard.getCardStatus( ).equalsIgnoreCase( "COMING_SOON" ) ) {
            view.showComingSoonMessage();
            view.showComingSoon( paymentCard );
        } else {
            view.showCardDetails( paymentCard );
        }
    }

    @Override
    public void onDisputeTransaction( String userType ) {
        if ( paymentCard != null ) {
            // An ON2 product code (case-insensitive) goes straight to the dispute page with the
            // name, last four digits, userType and formatted card; userType is not stored on this
            // path.
            if(  "ON2".equalsIgnoreCase( paymentCard.productCode ) ){
                NavigationEngine.newAction()
                        .asForward()
                        .withPageData(
                                PncpayOnyxCardPageData.create(
                                        paymentCard.accountName,
                                        paymentCard.last4Digits,
                                        userType,
                                        CardFormatter.format( paymentCard )
                                )  )
                        .withToPageControllerClass( PncpayOnyxDisputeTransactionController.class )
                        .navigate();
            } else {
                // Stored because the callback path reads it later, after the asynchronous config
                // and wait-time requests return.
                this.userType = userType;

                // Under a Spanish default locale the dispute options show at once and the callback
                // availability check is skipped.
                if ( LocaleUtils.isSpanishDefault() ) {
                    view.showDisputeOptions();
                } else {
                    checkCallbackAvailability();
                }
            }
        }
    }

    @Override
    public void onLinkAccount() {
        if ( paymentDetails != null ) {
            PncpayPaymentCardPageData pncpayCardPageData = new PncpayPaymentCardPageData( paymentDetails );
            if ( paymentCard != null ) {
                NavigationEngine.newAction( )
                        .asForward( )
                        .withToPageControllerClass( PncpayLinkAccountController.class )
                        .withPageData( pncpayCardPageData )
                        .navigate( );
            }
        }
    }

    @Override
    public void openCardDesign() {
        if ( paymentDetails != null ) {
            PncpayPaymentCardPageData pncpayCardPageData = new PncpayPaymentCardPageData( paymentDetails );
            NavigationEngine.newAction( )
                    .asForward( )
                    .withToPageControllerClass( CardDesignLoadingPage.class )
                    .withPageData( pncpayCardPageData )
                    .navigate( );
        }
    }

    @Override
    public void initialize( PncpayPaymentDetails initializeModel, String sequenceInfo ) {
        paymentDetails = initializeModel;
        // Gson parses the JSON string; a null string gives a null sequenceInfo, so loadCardActions
        // then returns early.
        this.sequenceInfo = new Gson( ).fromJson( sequenceInfo, PncpayCardActionSequenceInfo.class );
    }

    @Override
    public void onIncomeCapture() {
        if ( paymentDetails != null ) {
            PncpayPaymentCardPageData pncpayCardPageData = new PncpayPaymentCardPageData( paymentDetails );
            if ( paymentCard != null ) {
                NavigationEngine.newAction( )
                        .asForward( )
                        .withToPageControllerClass( PncpayIncomeCaptureLoadingController.class )
                        .withPageData( pncpayCardPageData )
                        .navigate( );
            }
        }
    }

    /**
     * Uppercases the first character and lowercases every other one, spaces included, e.g. SMALL
     * BUSINESS becomes Small business. Input that TextFormatter.isBlank reports as blank is
     * returned unchanged.
     */
    public final String capitalizeFirstOnly(String text) {
        if ( TextFormatter.isBlank( text ) ) {
            return text;
        }

        boolean capitalizeNext = true;
        StringBuilder result = new StringBuilder();
        for ( final char ch : text.toCharArray() ) {
            if ( capitalizeNext ) {
                result.append(Character.toUpperCase(ch));
                capitalizeNext = false;
            } else {
                result.append(Character.toLowerCase(ch));
            }
        }

        return result.toString();
    }

    /**
     * Does what showCardStatus does and also records an analytics action for the callback service
     * being down.
     */
    public void handleCallbackDown( boolean callbackOutageEnabled ) {
        view.hideLoading();
        view.showCardStatus( paymentCard, callbackOutageEnabled, userType );

        AdobeAnalytics.trackAction(UcrCallPncEvent.createCallPncUcrDown( null ));
    }

    public final void showCardStatus(boolean callbackOutageEnabled) {
        view.hideLoading();
        view.showCardStatus( paymentCard, callbackOutageEnabled, userType );
    }

    /**
     * Three outcomes: success with a non-null wait time whose status is not Disabled opens the
     * wait-time page. Success with a null wait time or a Disabled status shows card status with
     * false. Any other state shows card status with true.
     */
    public final void handleEstimatedWaitTime( Account account, UcrEstimatedWaitTimeState waitTimeState ) throws Throwable {
        if( waitTimeState instanceof UcrEstimatedWaitTimeState.OnSuccess) {
            UcrEstimatedWaitTime waitTime = (( UcrEstimatedWaitTimeState.OnSuccess ) waitTimeState).getEstimatedWaitTime();

            if(waitTime != null && !DISABLED.equalsIgnoreCase(waitTime.getStatus())){
                view.hideLoading( );
                UcrAccountModel model = new UcrAccountModel( account );
                model.setAccountDisplayName(ModelViewUtil.getAccountLabelByIdOrSpend(account));
                model.setEstimatedWaitTime( waitTime );
                // userType holds the call reason this page sends as the wait-time request's reason
                model.setReason( userType );
                // The flow initiator carries a back button and the cards-to-help origin. The model
                // is set on the navigation engine before the forward navigation, which passes no
                // page data of its own.
                model.setFlowInitiator(FlowInitiators.createInitiatorWithBackButton(FlowInitiators.FlowOrigin.CARDS_TO_HELP, 11));
                NavigationEngine.getInstance().setFlowModel( model );

                NavigationEngine.newAction( )
                        .asForward( )
                        .withToPageControllerClass( WaitTimePage.class )
                        .withEnterAnimationFlag( true )
                        .navigate( );
            } else {
                showCardStatus(false);
            }
        } else {
            showCardStatus(true);
        }
    }

    /**
     * Stores the fetched reminders in the shared reminder store first, then starts the wait-time
     * request with the same selected card.
     */
    public final void handleCallRemainders( CallRemainderState callRemainders ) throws Throwable {
        UcrCallReminderStore.getInstance().setCallReminders( callRemainders.getCallRemainders() );

        requestCallPnc( );
    }

    /**
     * First step of the non-ON2 dispute path: shows callback loading, fetches help-center config,
     * then continues in handleCallRemainders and requestCallPnc. The loading indicator is hidden
     * in handleEstimatedWaitTime's outcomes.
     */
    public final void checkCallbackAvailability() {
        view.showCallbackLoading();

        // Replaces the disposable field; requestCallPnc replaces it again once the config arrives.
        disposable = new HelpCenterRepositoryImpl( ApiClient.getInstance(), Feature.REQUEST_CALLBACK.isEnabled() )
                .fetchHelpCenterConfig()
                .observeOn( AndroidSchedulers.mainThread() )
                .doOnSuccess( this::handleCallRemainders )
                .subscribe();
    }

    @Override
    public void loadCardActions() {

        // Returns before showing loading when the card or the sequence is missing.
        if ( paymentCard == null || sequenceInfo == null ) {
            return;
        }

        view.showActionsLoading( );

        List<PncpayCardActionInfo> cardActionInfoList = null;

        // Only a case-insensitive DEBIT_CARD match reads the debit list; every other type reads
        // the CREDIT_CARD list.
        if ( "DEBIT_CARD".equalsIgnoreCase( paymentCard.getCardType( ) ) ) {
            cardActionInfoList = sequenceInfo.getCardActionsSequence( ).get( "DEBIT_CARD" );
        } else {
            cardActionInfoList = sequenceInfo.getCardActionsSequence( ).get( "CREDIT_CARD" );
        }

        // No list configured for the type ends here with no action entries shown.
        if ( cardActionInfoList == null ) {
            return;
        }



        switch ( paymentCard.getCardType( ) ) {
            // Every card type other than debit gets the credit card actions
            case "CREDIT_CARD":
            default:
                // Walks the configured list in order, so the view receives calls in the sequence's
                // order; keys with no case here are ignored.
                for ( PncpayCardActionInfo actionInfo : cardActionInfoList ) {
                    switch ( actionInfo.getKey( ) ) {
                        case "CHANGE_DUE_DATE":

                            // This branch also serves non-debit types, so this exact check keeps
                            // the due date change to CREDIT_CARD cards only.
                            if ( "CREDIT_CARD".equals( paymentCard.getCardType( ) ) ) {
                                view.showChangeDueDate( );
                            }
                            break;

                        case "MANAGE_CREDIT_LIMIT":
                            view.showManageCreditLimit( );
                            break;

                        case "TRANSFER_BALANCE":
                            view.showTransferBalance( );
                            break;

                        case "ADD_AUTHORIZED_USER":
                            view.showAddAuthorizedUser( );
                            break;

                        case "SET_TRAVEL_NOTIFICATION":
                            view.showTravelNotification( );
                            break;

                        case "CARD_REPLACEMENT":
                            view.showCardReplacement( );
                            break;

                        case "MANANGE_INCOME_CAPTURE":
                            view.showIncomeCapture();
                            break;

                        case "CARD_LOST_STOLEN":
                            view.showCardLostStolen( );
                            break;
                    }
                }
                break;
            case "DEBIT_CARD":
                // The debit keys map to their own set of view entries; credit-only keys such as
                // MANAGE_CREDIT_LIMIT are ignored here.
                for ( PncpayCardActionInfo actionInfo : cardActionInfoList ) {
                    switch ( actionInfo.getKey( ) ) {
                        case "LINK_ACCOUNT":
                            view.showLinkAccount( );
                            break;

                        case "DISPUTE_TRANSACTION":
                            view.showDisputeTransaction( );
                            break;

                        case "SET_TRAVEL_NOTIFICATION":
                            view.showTravelNotification( );
                            break;

                        case "CARD_REPLACEMENT":
                            view.showCardReplacement( );
                            break;

                        case "CARD_LOST_STOLEN":
                            view.showCardLostStolen( );
                            break;

                        case "CHANGE_CARD_ART":
                            view.showChangeCardArt( );
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void onReplaceCard( ) {
        if ( paymentDetails != null ) {
            if ( paymentCard != null ) {
                // Locked and pending-activation-locked statuses, matched exactly, get a message
                // instead of the replacement flow.
                if ( "LOCKED".equals( paymentCard.getCardStatus() )
                        || "PENDING_ACTIVATION_LOCKED".equals(
                        paymentCard.getCardStatus()
                ) ) {
                    view.showLockedCardMessage( );
                } else {
                    // Replacement starts as a flow carrying the whole details object, not as a
                    // single page navigation.
                    PncpayFlowNavigator.getInstance( )
                            .newFlowBuilder( )
                            .withControllerClass( CardReplacementFragment.class )
                            .withData( paymentDetails )
                            .start( );
                }
            }
        }
    }

    @Override
    public void onLostOrStolen( ) {
        if ( paymentDetails != null ) {
            if ( paymentCard != null ) {
                NavigationEngine.NavigationAction navigationAction;
                // Campus cards get their own lost-or-stolen page; both branches build the same
                // page data, and the chosen action is navigated once below.
                if ( paymentCard.isCampusCard( ) ) {
                    navigationAction = NavigationEngine.newAction( )
                            .asForward( )
                            .withToPageControllerClass(
                                    PncpayLostOrStolenCampusIdPageController.class )
                            .withPageData( new PncpayPaymentCardPageData( paymentDetails ) );
                } else {
                    navigationAction = NavigationEngine.newAction( )
                            .asForward( )
                            .withToPageControllerClass( PncpayLostOrStolenPageController.class )
                            .withPageData( new PncpayPaymentCardPageData( paymentDetails ) );
                }
                navigationAction.navigate( );
            }
        }
    }

    @Override
    public void openItinerary() {
        // Like openBalanceTransfer, this checks the details' selected card rather than
        // paymentCard, and starts a flow with the whole details object.
        if ( paymentDetails != null && paymentDetails.getSelectedPaymentCard( ) != null ) {

            PncpayFlowNavigator.getInstance( )
                    .newFlowBuilder( )
                    .withControllerClass( ItineraryHomeFragment.class )
                    .withData( paymentDetails )
                    .start( );
        }
    }
}
