package com.sytarix.mbl.pncpay.ui.cardsettings.cardaction;

import SelvoFen.analytics.ChangeDueDateEvent;
import SelvoFen.analytics.DisputeEvent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.mbox.MboxContent;
import SelvoFen.navigation.PageData;
import SelvoFen.network5.NetworkMonitor;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.CardsHubRoute;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.target.TargetManager;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.widgets.AppConfigManager;
import SelvoFen.widgets.GenericDialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.charset.StandardCharsets;

/**
 * Page listing the card action tiles. Each tile click is forwarded to the presenter, and the
 * presenter calls back the add/update/enable methods here to decide which tiles appear and whether
 * they are usable.
 */
public class PncpayCardActionPageController extends ProcessingPage
        implements CancelOption.CardActionView {

    @BindView( R.id.pncpay_card_actions_card_info_view )
    PncpayCardInfoView cardInfoView;

    @BindView( R.id.pncpay_tile_lost_or_stolen )
    protected ViewGroup lostOrStolenCardTile;

    @BindView( R.id.lost_stolen_tile_title )
    protected TextView lostOrStolenTitle;

    @BindView( R.id.pncpay_tile_travel_notification )
    protected ViewGroup travelNotificationTile;

    @BindView( R.id.travel_notification_tile_title )
    protected TextView travelNotificationTitle;

    @BindView( R.id.pncpay_tile_change_card_art )
    protected ViewGroup changeCardArtTile;

    @BindView( R.id.pncpay_tile_manage_credit_limit )
    protected ViewGroup manageCreditLimit;

    @BindView( R.id.pncpay_tile_add_auth_user )
    protected ViewGroup addAuthUserTile;

    @BindView( R.id.pncpay_tile_replace_card )
    protected ViewGroup replaceCardTile;

    @BindView( R.id.pncpay_tile_balance_transfer )
    protected ViewGroup balanceTransferTile;

    @BindView( R.id.pncpay_tile_income_capture )
    protected ViewGroup incomeCaptureTile;

    @BindView( R.id.pncpay_tile_link_account )
    protected ViewGroup linkAccountTile;

    @BindView( R.id.pncpay_dispute_container )
    protected ViewGroup disputeTransactionTile;

    @BindView( R.id.pncpay_change_due_date_container )
    protected ViewGroup changeDueDateTile;

    @BindView( R.id.card_coming_soon )
    TextView cardComingSoon;

    @BindView( R.id.pncpay_card_settings_manage_card_section )
    protected LinearLayout cardActionsSection;

    @BindView( R.id.pncpay_card_settings_progress )
    protected ProgressBar progressBar;

    public CardActionPresenter presenter;

    /**
     * Stays true until showCardInfo receives a card, so dispute events default to the credit
     * context.
     */
    public boolean isCreditCard = true;

    /**
     * SOURCE retention drops the annotation at compile time. Only its String constants remain
     * usable at runtime.
     */
    @Retention( RetentionPolicy.SOURCE )
    public @interface CardActionType {
        String setTravelNotification = "SET_TRAVEL_NOTIFICATION";

        String addAuthorizedUser = "ADD_AUTHORIZED_USER";

        String transferBalance = "TRANSFER_BALANCE";

        String manageCreditLimit = "MANAGE_CREDIT_LIMIT";

        String manageIncomeCapture = "MANANGE_INCOME_CAPTURE";

        String changeCardArt = "CHANGE_CARD_ART";

        String linkAccount = "LINK_ACCOUNT";

        String disputeTransaction = "DISPUTE_TRANSACTION";

        String changeDueDate = "CHANGE_DUE_DATE";

        String cardLostStolen = "CARD_LOST_STOLEN";

        String cardReplacement = "CARD_REPLACEMENT";
    }

    @Override
    public void onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState ) {
        // Views must be bound before the presenter is created, because presenter callbacks use
        // these fields.
        this.pageView = (ViewGroup) inflater.inflate( R.layout.pncpay_cardhub_v25_actions, container, false );
        ButterKnife.bind( this, pageView );

        presenter = new CardActionPresenter( this );
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @OnClick( R.id.pncpay_tile_lost_or_stolen )
    public void onLostOrStolen() {
        presenter.onLostOrStolen();
    }

    @OnClick( R.id.pncpay_tile_replace_card )
    public void onReplacementCard() {
        presenter.onReplaceCard();
    }

    @OnClick( R.id.pncpay_tile_travel_notification )
    public void onTravelHome() {
        presenter.openItinerary();
    }

    @OnClick( {
                      R.id.pncpay_dispute_container,
                      R.id.pncpay_change_due_date_container
              } )
    public void onUCRNavigation( View view ) {
        // Offline taps never reach onUcrNavigation; the presenter is only told the network is
        // unavailable.
        if ( NetworkMonitor.isNetworkConnected( getContext() ) ) {

            String reasonCode;
            // The tapped container's id selects the reason code. Any id other than dispute is
            // treated as change due date.
            if ( view.getId() == R.id.pncpay_dispute_container ) {
                reasonCode = getContext().getString( R.string.pncpay_dispute_reason_code );
            }
            else {
                reasonCode = getContext().getString( R.string.pncpay_change_due_date_reason_ode );
            }

            presenter.onDisputeTransaction( reasonCode );
        }
        else {
            presenter.handleCallbackDown( true );
        }
    }

    @OnClick( R.id.pncpay_tile_manage_credit_limit )
    public void onManageCreditLimit() {
        presenter.showManageCreditLimit();
    }

    @OnClick( R.id.pncpay_tile_add_auth_user )
    public void onAddAuthorizedUser() {
        presenter.showAuthorizedUsers();
    }

    @OnClick( R.id.pncpay_tile_balance_transfer )
    public void onBalanceTranfer() {
        presenter.openBalanceTransfer();
    }

    @OnClick( R.id.pncpay_tile_link_account )
    public void onLinkAccount() {
        presenter.onLinkAccount();
    }

    @OnClick( R.id.pncpay_tile_income_capture )
    public void onUpdateIncomeInformation() {
        presenter.onIncomeCapture();
    }

    @OnClick( R.id.pncpay_tile_change_card_art )
    public void onClickChangeCardDesign() {
        presenter.openCardDesign();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public String getTitleText() {
        return getContext().getString( R.string.pncpay_card_actions );
    }

    @Override
    public void onAnimationPrepared( @Nullable PageData pageData, boolean isAnimated ) {
        super.onAnimationPrepared( pageData, isAnimated );

        trackCardActionsView();

        // Tiles load only for card page data. For any other type, or null, the view is still
        // tracked but no tiles, card info or status are loaded.
        if(pageData instanceof PncpayPaymentCardPageData){
            PncpayPaymentCardPageData pncpayPaymentCardPageData = (PncpayPaymentCardPageData) pageData;
            PncpayPaymentDetails pncpayPaymentDetails = pncpayPaymentCardPageData.getPncpayPaymentDetails();
            // The sequence is read before the presenter gets the details. It is null if the asset
            // cannot be read.
            String actionSequence = loadActionsSequence( getContext() );
            // Payment details must be set before the three load calls that follow.
            presenter.initialize( pncpayPaymentDetails, actionSequence );
            presenter.selectCard();
            presenter.loadCardActions();
            presenter.onCardStatusClick();
        }
    }

    /**
     * Returns the whole actions-sequence asset decoded as UTF-8, or null if opening or reading
     * throws IOException.
     */
    public final String loadActionsSequence( Context context ) {
        try {
            InputStream is = context.getAssets()
                                    .open( "pncpay_card_actions_sequence.json" );
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read( buffer );
            is.close();
            return new String( buffer, StandardCharsets.UTF_8 );
        }
        catch ( IOException ex ) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public void onFlowChanged( final NavigationEngine.NavigationAction navigationAction ) {
        super.onFlowChanged( navigationAction );

        presenter.dispose();
    }

    @Override
    public void showSelectedCard( PncpayPaymentCard pncpayPaymentCard ) {
        // A null card is ignored, so isCreditCard keeps its earlier value. That flag chooses the
        // credit or debit context string in the dispute tracking methods.
        if ( pncpayPaymentCard != null ) {
            isCreditCard = pncpayPaymentCard.isCreditCard();
            cardInfoView.setCardInfo( pncpayPaymentCard );
        }
    }

    @Override
    public void showCardReplacement() {
        // Each add method appends to the end of the section, so the order of the presenter's calls
        // sets the on-screen order of tiles.
        cardActionsSection.addView( replaceCardTile );
    }

    @Override
    public void showAddAuthorizedUser() {
        cardActionsSection.addView( addAuthUserTile );
    }

    @Override
    public void showTransferBalance() {
        cardActionsSection.addView( balanceTransferTile );
    }

    @Override
    public void showLinkAccount() {
        cardActionsSection.addView( linkAccountTile );
    }

    @Override
    public void showIncomeCapture() {
        cardActionsSection.addView( incomeCaptureTile );
    }

    @Override
    public void showChangeDueDate() {
        // With the feature flag off, this tile is never attached to the section, whatever the
        // presenter asks.
        if ( AppConfigManager.getInstance().getFeatures().isChangeDueDateEnabled() ) {
            cardActionsSection.addView( changeDueDateTile );
        }
    }

    @Override
    public void showDisputeTransaction() {
        if ( AppConfigManager.getInstance().getFeatures().isDisputeTransactionEnabled() ) {
            cardActionsSection.addView( disputeTransactionTile );
        }
    }

    @Override
    public void showChangeCardArt() {
        cardActionsSection.addView( changeCardArtTile );
    }

    @Override
    public void showTravelNotification() {
        cardActionsSection.addView( travelNotificationTile );
    }

    @Override
    public void showComingSoonMessage() {
        // The title arrives asynchronously through setTravelNotificationTitle.
        TargetManager.loadContent( MboxContent.MboxName.TRAVEL_NOTIFICATION.getValue(),
                null, 300400, this::setTravelNotificationTitle );
    }

    public final void setTravelNotificationTitle( String name ) {
        // A null result leaves the layout's default title in place.
        if ( name != null ) {
            travelNotificationTitle.setText( name );
        }
    }

    @Override
    public void showCardLostStolen() {
        cardActionsSection.addView( lostOrStolenCardTile );
    }

    @Override
    public void showCardActions() {
        // Covers only these seven tiles. Card art, link account, dispute and due date tiles keep
        // their current visibility.
        lostOrStolenCardTile.setVisibility( View.VISIBLE );
        replaceCardTile.setVisibility( View.VISIBLE );
        travelNotificationTile.setVisibility( View.VISIBLE );
        balanceTransferTile.setVisibility( View.VISIBLE );
        addAuthUserTile.setVisibility( View.VISIBLE );
        incomeCaptureTile.setVisibility( View.VISIBLE );
        manageCreditLimit.setVisibility( View.VISIBLE );
    }

    @Override
    public void showCardDetails( @NonNull PncpayPaymentCard pncpayPaymentCard ) {
        lostOrStolenCardTile.setVisibility( ( pncpayPaymentCard.isLostStolenEligible() ) ? View.VISIBLE
                : View.GONE );
        replaceCardTile.setVisibility( ( pncpayPaymentCard.isCardReplacementEligible() ) ? View.VISIBLE
                : View.GONE );
        // Travel notification has no eligibility check and is always shown.
        travelNotificationTile.setVisibility( View.VISIBLE );
        balanceTransferTile.setVisibility( ( pncpayPaymentCard.isBalanceTransferEligible() ) ? View.VISIBLE
                : View.GONE );

        // Hidden when the signed-in session is itself an authorized user, even if the card is
        // eligible.
        addAuthUserTile.setVisibility( ( !SessionStorageKt.getSessionStorage().isAuthorizedUser() )
                                               && pncpayPaymentCard.isAddAuthorizedUserEligible()
                                               ? View.VISIBLE : View.GONE );

        incomeCaptureTile.setVisibility( pncpayPaymentCard.isIncomeCaptureEligible() ? View.VISIBLE : View.GONE );

        manageCreditLimit.setVisibility( ( pncpayPaymentCard.isCreditLimitManagementEligible() ) ? View.VISIBLE
                : View.GONE );

        // Card art and link account each need both the app feature flag and the card's
        // eligibility.
        if ( AppConfigManager.getInstance().getFeatures().isChangeCardDesignEnabled()
                && pncpayPaymentCard.isChangeCardDesignEligible() ) {
            changeCardArtTile.setVisibility( View.VISIBLE );
        }
        else {
            changeCardArtTile.setVisibility( View.GONE );
        }

        if ( AppConfigManager.getInstance().getFeatures().isLinkAccountsEnabled()
                && pncpayPaymentCard.isLinkUnlinkAccountsEligible() ) {
            linkAccountTile.setVisibility( View.VISIBLE );
        }
        else {
            linkAccountTile.setVisibility( View.GONE );
        }
    }

    @Override
    public void showComingSoon( PncpayPaymentCard pncpayPaymentCard ) {
        // Dims the section to 40% and stops taps. Only tiles attached at this moment are changed,
        // and enableActionTiles undoes both.
        cardActionsSection.setAlpha( 0.4f );

        for ( int index = 0; index < cardActionsSection.getChildCount(); index++ ) {
            cardActionsSection.getChildAt( index )
                              .setClickable( false );
        }

        showSelectedCard( pncpayPaymentCard );
    }

    @Override
    public void hideCardList() {
        cardActionsSection.setAlpha( 1.0f );

        for ( int index = 0; index < cardActionsSection.getChildCount(); index++ ) {
            cardActionsSection.getChildAt( index )
                              .setClickable( true );
        }
    }

    @Override
    public void showDisputeOptions() {
        // Spanish dials the Spanish support number. English continues the flow through the
        // presenter.
        new GenericDialog.Builder( getContext() )
                .setTitleRes( R.string.ucr_title )
                .setTitleLayoutType( 1 )
                .setMessageRes2( R.string.ucr_msg )
                .setCanceledOnTouchOutside( true )
                .setPositiveButton( R.string.hola_pnc, this::showSpanishNotice )
                .setNegativeButton( R.string.continue_english, this::continueUcr )
                .setButtonMode( 1 )
                .show();
    }

    @Override
    public void showCardStatus( PncpayPaymentCard pncpayPaymentCard, boolean isServiceUnavailable, String reasonCode ) {
        String number = CardFormatter.getPhoneNumber( pncpayPaymentCard );
        showDisputeDialog( number, isServiceUnavailable, reasonCode );
    }

    @Override
    public void showLockedCardMessage() {
        PaymentDialogs.lockedCardDialog( getContext() )
                     .show();
    }

    public final void continueUcr( GenericDialog dialog ) {
        presenter.checkCallbackAvailability();
    }

    public final void showSpanishNotice( GenericDialog dialog ) {
        PhoneUtils.callFromResource( (Activity) getContext(), R.string.spanish_number );
    }

    public final void showDisputeDialog( String phoneNumber, boolean isServiceUnavailable, String reasonCode ) {
        // The comparison ignores case. Any reason code other than the dispute one, including null,
        // is handled as change due date.
        boolean isDispute = getContext().getString( R.string.pncpay_dispute_reason_code )
                                        .equalsIgnoreCase( reasonCode );

        int messageResource = 0;
        int titleResource = 0;
        boolean isDisputeEvent = true;

        // Each of the four title/message combinations sends its own analytics event as soon as the
        // dialog is built.
        if ( isServiceUnavailable ) {
            titleResource = R.string.pncpay_dispute_service_unavailable_text;
            if ( isDispute ) {
                trackDisputeContextCode();
                messageResource = R.string.pncpay_dispute_service_unavailable_message;
            }
            else {
                trackChangeDueDateUnavailable();
                isDisputeEvent = false;
                messageResource = R.string.pncpay_change_due_date_service_unavailable_message;
            }
        }
        else {
            titleResource = R.string.pncpay_dispute_phone_number_title;
            if ( isDispute ) {
                trackDisputeContextBasic();
                messageResource = R.string.pncpay_dispute_phone_number_message;
            }
            else {
                trackChangeDueDatePhone();
                isDisputeEvent = false;
                messageResource = R.string.pncpay_change_due_date_phone_number_message;
            }
        }

        // The lambda below needs an effectively final copy, because isDisputeEvent is reassigned
        // above.
        boolean finalIsDisputeEvent = isDisputeEvent;
        new GenericDialog.Builder( getContext() )
                .setTitleRes( titleResource )
                .setTitleLayoutType( 1 )
                .setMessageRes2( messageResource )
                .setNegativeButton( com.qualevik.fidosdklib.R.string.cancel, null )
                .setPositiveButton( R.string.call_pnc_positive_button, ( dialog ) -> {
                    dialPhoneNumber( phoneNumber, isServiceUnavailable, finalIsDisputeEvent, dialog );
                } )
                .setButtonMode( 1 )
                .setCanceledOnTouchOutside( false )
                .setCancelable2( false )
                .show();
    }

    public final void dialPhoneNumber( String phoneNumber, boolean isServiceUnavailable, boolean isDispueEvent, GenericDialog dialog ) {
        // Requires the page context to be an Activity, or the cast fails.
        PhoneUtils.dialNumber( (Activity) getContext(), phoneNumber );

        trackDisputeAction( isServiceUnavailable, isDispueEvent );
    }


    public final void trackCardActionsView() {
        // Sent every time onAnimationPrepared runs, even when no card data is present.
        AdobeAnalytics.trackState( CardsHubRoute.ofCardActions( null ) );
    }

    public final void trackChangeDueDateUnavailable() {
        AdobeAnalytics.trackAction( ChangeDueDateEvent.createServiceUnavailable( null ) );
    }

    public final void trackCreditCardPhone() {
        AdobeAnalytics.trackAction( ChangeDueDateEvent.createServiceUnavailableCall( null ) );
    }

    public final void trackChangeDueDatePhone() {
        AdobeAnalytics.trackAction( ChangeDueDateEvent.createUcrOffline( null ) );
    }

    public final void trackDebitCardPhone() {
        AdobeAnalytics.trackAction( ChangeDueDateEvent.createUcrOfflineCall( null ) );
    }

    public final void trackDisputeContextCode() {
        String type;
        if ( isCreditCard ) {
            type = getContext().getString( R.string.pncpay_dispute_credit_context_string );
        }
        else {
            type = getContext().getString( R.string.pncpay_dispute_debit_context_string );
        }

        // Strips all whitespace before tracking, so a value like "Credit Card" is sent as
        // "CreditCard".
        type = type.replaceAll( "\\s", "" );

        AdobeAnalytics.trackAction( DisputeEvent.serviceUnavailableEvent( type ) );
    }

    public final void trackDisputeContextFull() {
        String type;
        if ( isCreditCard ) {
            type = getContext().getString( R.string.pncpay_dispute_credit_context_string );
        }
        else {
            type = getContext().getString( R.string.pncpay_dispute_debit_context_string );
        }

        type = type.replaceAll( "\\s", "" );

        AdobeAnalytics.trackAction( DisputeEvent.serviceUnavailableCallEvent( type ) );
    }

    public final void trackDisputeContextAlt() {
        String type;
        if ( isCreditCard ) {
            type = getContext().getString( R.string.pncpay_dispute_credit_context_string );
        }
        else {
            type = getContext().getString( R.string.pncpay_dispute_debit_context_string );
        }

        type = type.replaceAll( "\\s", "" );

        AdobeAnalytics.trackAction( DisputeEvent.ucrOfflineEvent( type ) );
    }

    public final void trackDisputeContextBasic() {
        String type;
        if ( isCreditCard ) {
            type = getContext().getString( R.string.pncpay_dispute_credit_context_string );
        }
        else {
            type = getContext().getString( R.string.pncpay_dispute_debit_context_string );
        }

        type = type.replaceAll( "\\s", "" );

        AdobeAnalytics.trackAction( DisputeEvent.ucrOfflineCallEvent( type ) );
    }

    /**
     * Picks the event sent when the user taps Call. Unavailable plus dispute sends
     * trackDisputeContextFull, and unavailable plus due date sends trackCreditCardPhone. Otherwise
     * a dispute sends trackDisputeContextAlt and a due date sends trackDebitCardPhone. The dialog
     * itself already sent a separate event when it was shown.
     */
    public final void trackDisputeAction( boolean isServiceUnavailable, boolean isDispueEvent ) {
        if ( isServiceUnavailable ) {
            if ( isDispueEvent ) {
                trackDisputeContextFull();
            }
            else {
                trackCreditCardPhone();
            }
        }
        else {
            if ( isDispueEvent ) {
                trackDisputeContextAlt();
            }
            else {
                trackDebitCardPhone();
            }
        }
    }

    @Override
    public void showManageCreditLimit() {
        cardActionsSection.addView( manageCreditLimit );
    }

    /** The callback check's loading is the page's progress bar. */
    @Override
    public void showCallbackLoading() {
        showProgress();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility( View.VISIBLE );
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility( View.GONE );
    }

    @Override
    public void showActionsLoading() {
        // Removes every tile from the section so the add methods can attach them again.
        // ViewGroup.addView throws if a child still has a parent, so this must run before tiles
        // are re-added.
        cardActionsSection.removeAllViews();
    }
}
