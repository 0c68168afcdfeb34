/*
 * Shows each card that is eligible for enrollment as a tappable card view, lets the user toggle
 * cards on and off, and sends the chosen cards on to enrollment processing. Selection lives only
 * in each view's enroll-button selected flag, and cardViews holds the views in the same order as
 * paymentDetails' eligible cards, so a view's index maps it back to its card. onCreateView must
 * bind the views before onAnimationPrepared builds the card list, sets the button states and
 * records the analytics state. Continue either opens the debit-limits disclosure first, for
 * selected cards that need it, or goes straight to submitEnrollment.
 */
package com.sytarix.mbl.pncpay.ui.enroll;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.DebitLimits.DebitLimitsPresenter;
import SelvoFen.DebitLimits.ErrorDialogPresenter;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.pncpayEnrollment.EnrollmentProcessingFragment;
import SelvoFen.routes.MobilePayRoute;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardView;

import java.util.ArrayList;
import java.util.List;

public class PncpayEnrollmentPageController extends ProcessingPage {

    public static final String TAG = "PncpayEnrollmentPageController";

    @BindView( R.id.pncpay_enrollment_card_holder )
    LinearLayout cardHolderView;

    @BindView( R.id.pncpay_enrollment_cancel_button )
    RippleButton cancelButton;

    @BindView( R.id.pncpay_enrollment_continue_button )
    RippleButton continueButton;

    @BindView( R.id.pncpay_enrollment_prompt_title_view )
    TextView title;

    /**
     * Rebuilt on each populateCards call; index i always pairs with
     * paymentDetails.getEligibleCards().get(i).
     */
    public final List<PncpayCardView> cardViews = new ArrayList<>();

    /**
     * Starts as an empty instance and is replaced from the flow data when populateCards runs.
     */
    public PncpayPaymentDetails paymentDetails = new PncpayPaymentDetails();

    @Override
    public int getLayoutType() {
        return 2;
    }

    /**
     * The button's selected flag is the only record of selection, so this reads it rather than any
     * field; it fits the Stream filter below as a method reference.
     */
    public static boolean isCardSelected( final PncpayCardView view ) {
        return view.getCardEnrollButton()
                   .isSelected();
    }

    /**
     * Recomputes the selection at call time, so the disclosure callback path still submits every
     * selected card, not only the ones shown in the disclosure.
     */
    public final void submitEnrollment() {
        final List<PncpayPaymentCard> cards = getSelectedCards();

        PncpayFlowNavigator.getInstance()
                           .request()
                           .forward()
                           .page( EnrollmentProcessingFragment.class )
                           .data( paymentDetails.setCardsToEnroll( cards ) )
                           .start();
    }

    /**
     * Keeps on-screen order and gives an empty list when nothing is selected; e.g. views A, B, C
     * with only B selected gives [eligibleCards.get(1)].
     */
    public final List<PncpayPaymentCard> getSelectedCards() {
        return Stream.of( cardViews ).filter( PncpayEnrollmentPageController::isCardSelected )
                      .map( this::toPaymentCard )
                      .collect( Collectors.toList() );
    }

    // Card views are created in the same order as the eligible cards.
    public final PncpayPaymentCard toPaymentCard( final PncpayCardView v ) {
        // Works only for views held in cardViews, since indexOf returns -1 for any other view and
        // get rejects it.
        return paymentDetails.getEligibleCards()
                             .get( cardViews.indexOf( v ) );
    }

    /**
     * Passed to the disclosure presenter as its callback; the page leaves its processing state
     * before navigating away.
     */
    public final void onCardLimitsConfirmed() {
        hideProcessing();
        submitEnrollment();
    }

    public final void onCardClicked( final View view ) {
        // The cast holds because populateCards attaches this listener only to PncpayCardView
        // instances.
        final PncpayCardView cardView = (PncpayCardView) view;
        cardView.getCardEnrollButton()
                .setSelected( !cardView.getCardEnrollButton()
                                       .isSelected() );
        // Re-evaluated on each tap so Continue turns off as soon as the last selected card is
        // cleared.
        updateButtonStates();
    }

    public final void populateCards() {
        // Clearing both lists first keeps repeated onAnimationPrepared calls from doubling the
        // cards and keeps the index mapping aligned.
        cardViews.clear();
        cardHolderView.removeAllViews();
        paymentDetails = PncpayPaymentDetails.getFromFlowData( getFlowData() );

        for ( final PncpayPaymentCard card : paymentDetails.getEligibleCards() ) {
            final PncpayCardView cardView = new PncpayCardView( getActivity() ).setCard( card )
                                                                                .setCardNumber( card.accountName,
                                                                                        card.last4Digits );
            // Each card starts unselected, and the button is made non-clickable so taps reach the
            // card view's listener and the button only shows state.
            cardView.getCardEnrollButton()
                    .setSelected( false );
            cardView.getCardEnrollButton()
                    .setClickable( false );

            cardView.setOnClickListener( this::onCardClicked );
            cardView.getCardEnrollButton()
                    .setVisibility( View.VISIBLE );

            // Added in the iteration order of the eligible cards, which toPaymentCard relies on.
            cardViews.add( cardView );
            cardHolderView.addView( cardView );
        }
    }

    public final void publishScreenState() {
        AdobeAnalytics.trackState( MobilePayRoute.ofSelectCards( null ) );
    }

    public final void updateButtonStates() {
        // Cancel stays enabled; Continue needs at least one selected card, found by walking every
        // view.
        cancelButton.setEnabled( true );
        continueButton.setEnabled( getSelectedCards().size() > 0 );
    }

    @Override
    public void onAnimationPrepared( @Nullable PageData previousPageData, boolean isPush ) {
        super.onAnimationPrepared( previousPageData, isPush );
        // Cards must exist before updateButtonStates reads them; since all start unselected,
        // Continue starts disabled.
        populateCards();
        updateButtonStates();
        publishScreenState();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void onCreateView( final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState ) {
        pageView = (ViewGroup) inflater.inflate( R.layout.pncpay_enrollment_page, container, false );
        // Binding must happen before the title or any other bound field is touched.
        ButterKnife.bind( this, pageView );
        title.setText( PaymentTextUtil.superscriptTrademark( getContext().getString(
                R.string.pncpay_enrollment_prompt_title ) ) );
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }

    @OnClick( R.id.pncpay_enrollment_cancel_button )
    public void backToTutorialScreen() {
        // Pops back to the previous page in the flow with no data.
        PncpayFlowNavigator.getInstance()
                           .request()
                           .back()
                           .start();
    }

    @Override
    public String getTitleText() {
        return getContext().getString( R.string.pncpay_enrollment_page_title );
    }

    @OnClick( R.id.pncpay_enrollment_continue_button )
    public void moveToProcessingScreen() {
        // Example: selected X (needs disclosure) and Y (does not) sends only [X] to the presenter,
        // and once it confirms, submitEnrollment enrolls both X and Y.
        final List<PncpayPaymentCard> cardsToConfirm = Stream.of( getSelectedCards() )
                                                              .filter( PncpayPaymentCard::isCardLimitsDisclosureEligible )
                                                              .collect( Collectors
                                                                      .toList() );
        if ( cardsToConfirm.size() > 0 ) {
            // Cards with limits need the disclosure confirmed before enrolling.
            final DebitLimitsPresenter presenter = new DebitLimitsPresenter(
                    new ErrorDialogPresenter( getContext(), this ), cardsToConfirm );
            presenter.setDisclosureCallback( this::onCardLimitsConfirmed );
            presenter.execute();
        }
        else {
            // No selected card needs a disclosure, so enrollment goes ahead at once.
            submitEnrollment();
        }
    }
}
