/*
 * Lets the user pick which of the newly enrolled cards becomes the default payment card, then
 * moves on to the enrollment-complete page. onCreateView loads the enrolled cards from the flow
 * data and builds a card view for each, marking the one the local default-card repository already
 * names. Taps keep a single selection in selectedCard and selectedCardView. Continue sends a
 * set-default request and, on success, saves the card locally and navigates; Back navigates
 * without changing anything.
 */
package com.sytarix.mbl.pncpay.ui.enroll;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.routes.MobilePayRoute;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.dao.repository.PncpayDefaultPaymentCardRepository;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PncpaySetDefaultCardPageController extends ProcessingPage {

    /**
     * This evaluates to "PncpayEnrollmentPageController", the same tag string as the enrollment
     * page.
     */
    public static final String TAG = PncpayEnrollmentPageController.class.getSimpleName();

    @BindView( R.id.pncpay_enrollment_card_holder )
    LinearLayout cardHolderView;

    @BindView( R.id.pncpay_select_default_card_continue_btn )
    RippleButton continueButton;

    /**
     * Both stay null until the stored default is found among the cards or the user taps one;
     * Continue does nothing while selectedCard is null.
     */
    public PncpayPaymentCard selectedCard = null;
    public PncpayCardView selectedCardView = null;

    /**
     * Replaced in onCreateView before populateCards iterates it.
     */
    public List<PncpayPaymentCard> enrolledCards = new ArrayList<>();

    @Override
    public int getLayoutType() {
        return 3;
    }

    private void populateCards() {
        // Only the views are cleared; selectedCard and selectedCardView keep whatever they held
        // before.
        cardHolderView.removeAllViews();

        // Returns the stored default card, or null when there is none, in which case no card is
        // preselected.
        final PncpayPaymentCard currentDefaultCard = PncpayDefaultPaymentCardRepository.getInstance(
                getContext() )
                                                                                       .get( null );
        for ( final PncpayPaymentCard card : enrolledCards ) {
            final PncpayCardView cardView = new PncpayCardView( getActivity() ).setCard( card )
                                                                                .setCardNumber( card.accountName,
                                                                                        card.last4Digits );
            // The enroll button is hidden, and the default-status view doubles as the selection
            // marker, hidden until chosen.
            cardView.getCardEnrollButton()
                    .setVisibility( View.GONE );
            cardView.getCardEnrollButton()
                    .setActivated( false );
            cardView.getCardDefaultCardStatusView()
                    .setVisibility( View.GONE );

            // Preselect the card that is currently the default one.
            if ( currentDefaultCard != null && currentDefaultCard.getCardId()
                                                                 .equals( card.getCardId() ) ) {
                cardView.getCardDefaultCardStatusView()
                        .setVisibility( View.VISIBLE );
                selectedCardView = cardView;
                selectedCard = card;
            }

            // The lambda captures the card model, so a tap needs no index lookup to find its card.
            cardView.setOnClickListener( v -> onCardSelected( card, v ) );
            cardHolderView.addView( cardView );
        }
    }

    /**
     * Single selection: the previous marker is hidden before the new one is shown; tapping the
     * selected card again just keeps it selected, and nothing can be deselected.
     */
    public final void onCardSelected( final PncpayPaymentCard card, final View v ) {
        if ( selectedCardView != null ) {
            selectedCardView.getCardDefaultCardStatusView()
                            .setVisibility( View.GONE );
        }
        selectedCardView = (PncpayCardView) v;
        selectedCardView.getCardDefaultCardStatusView()
                        .setVisibility( View.VISIBLE );
        selectedCard = card;
    }

    public final void navigateToEnrollmentComplete() {
        // Names the enrollment, enrollment-failed and default-card page classes for removePages
        // before the complete page is pushed with the same flow data.
        final List<Class> clearFilter = Arrays.asList( new Class[]{ PncpayEnrollmentPageController.class,
                PncpayEnrollmentFailedPageController.class, PncpaySetDefaultCardPageController.class } );

        PncpayFlowNavigator.getInstance()
                           .request()
                           .removePages( clearFilter )
                           .page( PncpayEnrollmentCompletePageController.class )
                           .data( getFlowData() )
                           .start();
    }

    public final void publishScreenState() {
        AdobeAnalytics.trackState( MobilePayRoute.ofSelectDefault( null ) );
    }

    @Override
    public void onAnimationPrepared( @Nullable PageData previousPageData, boolean isPush ) {
        super.onAnimationPrepared( previousPageData, isPush );
        // Cards were already built in onCreateView, so this only records the screen state.
        publishScreenState();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void onCreateView( final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState ) {
        pageView = (ViewGroup) inflater.inflate( R.layout.pncpay_select_default_card_screen, container, false );
        ButterKnife.bind( this, pageView );
        // Must run before populateCards, which reads enrolledCards.
        enrolledCards = PncpayPaymentDetails.getFromFlowData( getFlowData() )
                                            .getPncpayEnrolledCardList();
        populateCards();
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }

    @Override
    public String getTitleText() {
        return getContext().getString( R.string.pncpay_set_default_card_page_title );
    }

    @Override
    public boolean onBackPressed() {
        // Back is handled like a skip: it goes to the complete page without sending a request, and
        // returning true consumes the event.
        navigateToEnrollmentComplete();
        return true;
    }

    @OnClick( R.id.pncpay_select_default_card_continue_btn )
    public void selectDefaultCardContinue() {
        // Nothing happens when no card is selected or the selected card has no token id.
        if ( selectedCard == null || selectedCard.getTokenId() == null ) {
            return;
        }

        // Taken before the request, so a tap on another card while it runs does not change which
        // card is saved.
        final PncpayPaymentCard requestedCard = selectedCard;
        PncpayNetworkModule.getNetworkModule()
                           .setDefaultCardInteractor()
                           .setContext( getContext() )
                           .setCard( selectedCard )
                           .execute()
                           .subscribe( new PncpayBaseSubscriber<Object>() {
                               @Override
                               public void onError( final Throwable throwable ) {
                                   // Errors go only to the base subscriber; the page stays put and
                                   // the local default is left unchanged.
                                   super.onError( throwable );
                               }

                               @Override
                               public void onSuccess( final Object model ) {
                                   // The local default is updated only after the server accepts
                                   // the change, and only then does the page navigate.
                                   PncpayDefaultPaymentCardRepository.getInstance( getContext() )
                                                                     .save( requestedCard );
                                   navigateToEnrollmentComplete();
                               }
                           } );
    }
}
