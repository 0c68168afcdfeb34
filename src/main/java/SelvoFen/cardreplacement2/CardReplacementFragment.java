/*
 * Runs the cardholder selection step of a card replacement. onAnimationPrepared takes the selected
 * card from PncpayPaymentDetails flow data, connects the list's selection callback and fetches
 * replacement data. If the response lists a secondary or add-on cardholder, the list is shown and
 * onCardHolderSelected waits for a pick. Otherwise the primary cardholder goes straight to the
 * review page and this page is removed from the stack. Both paths end in requestCardReplacement,
 * which reads selectedCard, responseModel and cardHolderAdded, so the fetch must have succeeded
 * first. Fetch failures open the service failure page.
 */
package SelvoFen.cardreplacement2;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.binding3.PncpayCardReplacementReplaceCardBinding;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.routes.RequestReplacementRoute;
import SelvoFen.session.SessionStorageKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCardReplacementCardHolder;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCardReplacementResponseModel;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.cardreplacement.ui.controller.PncpayCardReplacementServiceFailureController;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardReplacementUsersInfo;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;

public class CardReplacementFragment extends ProcessingPage {

    public PncpayCardReplacementReplaceCardBinding binding;
    /**
     * Set in onSuccess; requestCardReplacement reads its metadata for the arrival window.
     */
    public PncpayCardReplacementResponseModel      responseModel;
    public CardHolderSelectionListener holderSelectionListener;
    public PncpayPaymentCard           selectedCard;
    /**
     * True when the fetched response lists more than the primary cardholder; it is passed on to
     * the review page data.
     */
    public boolean                     cardHolderAdded = false;

    /**
     * Passed to the interactor as a supplier, so the session state is read when the interactor
     * calls it, not when the fetch is built.
     */
    public static Boolean checkAuthenticated() throws Throwable {
        return SessionStorageKt.getSessionStorage()
                               .isAuthenticated();
    }

    private void loadCardReplacement() {
        // Without a card there is nothing to fetch, and the processing indicator is never shown.
        if ( selectedCard == null ) {
            return;
        }

        showProcessing();

        PncpayNetworkModule.getNetworkModule()
                           .cardReplacementInteractor()
                           .fetch( selectedCard.getCardId(),
                                   selectedCard.getCardType(),
                                   PncpayHttpClient.getHttpClientInstance(),
                                   CardReplacementFragment::checkAuthenticated )
                           .observeOn( AndroidSchedulers.mainThread() )
                           .subscribe( new PncpayBaseSubscriber<PncpayCardReplacementResponseModel>() {
                               @Override
                               public void onSuccess( @NonNull final PncpayCardReplacementResponseModel response ) {
                                   responseModel = response;
                                   // Multi-holder path: processing is hidden and showLoading(true)
                                   // reveals the list, which is then filled with the response.
                                   if ( hasMultipleCardHolders( responseModel ) ) {
                                       cardHolderAdded = true;
                                       hideProcessing();
                                       showLoading( true );
                                       showCardReplacementDetails( responseModel );
                                   } else {
                                       // Single-holder path: the white overlay stays up while
                                       // navigation to the review page starts.
                                       cardHolderAdded = false;
                                       showLoading( false );
                                       hideProcessing();
                                       // single cardholder--navigate to review page
                                       requestCardReplacement( responseModel.cardHoldersDetails()
                                                                            .primaryCardHolder(),
                                                               true );
                                   }
                               }

                               @Override
                               public void onError( final Throwable error ) {
                                   // Both error callbacks take the same route: they restore the
                                   // overlay, stop processing and open the failure page.
                                   showLoading( false );
                                   hideProcessing();
                                   navigateToServiceFailure();
                               }

                               @Override
                               public void onServiceError( final Throwable error ) {
                                   showLoading( false );
                                   hideProcessing();
                                   navigateToServiceFailure();
                               }
                           } );
    }

    /**
     * Created lazily on first call; later calls return the same instance.
     */
    public final CardHolderSelectionListener getHolderSelectionListener(){
        if ( this.holderSelectionListener == null ) {
            this.holderSelectionListener = this::onCardHolderSelected;
        }
        return this.holderSelectionListener;
    }

    /**
     * Example: a null secondary cardholder with an empty add-on list gives false, while a null
     * secondary with one add-on gives true; a null add-on list counts as empty. cardHoldersDetails
     * is dereferenced without a check.
     */
    public final boolean hasMultipleCardHolders( PncpayCardReplacementResponseModel response ) {
        final List<PncpayCardReplacementCardHolder> addOnCardHolders = response.cardHoldersDetails()
                                                                               .additionalAuthorizedCardHolders();
        return response.cardHoldersDetails()
                       .secondaryCardHolder() != null || (addOnCardHolders != null
                && !addOnCardHolders.isEmpty());
    }

    public final void onCardHolderSelected( final PncpayCardReplacementCardHolder cardHolder ) {
        requestCardReplacement( cardHolder, false );
    }

    public final void showCardReplacementDetails( @NonNull final PncpayCardReplacementResponseModel responseModel ) {
        // Binds only while the flow data is still payment details, then clears it, so a later
        // onAnimationPrepared neither rebinds nor refetches.
        if ( getFlowData() instanceof PncpayPaymentDetails ) {
            binding.pncpayCardReplacementCardView.setCardInfo( selectedCard );
            binding.replacementCardUsersList.setResponseModel( responseModel );
            setFlowData( null );
        }
    }

    /**
     * The failure page receives the selected card in new payment details.
     */
    public final void navigateToServiceFailure() {
        //navigate to the service failure page
        PncpayFlowNavigator.getInstance()
                     .newFlowBuilder()
                     .to( PncpayCardReplacementServiceFailureController.class )
                     .withData(
                             new PncpayPaymentDetails().setSelectedPaymentCard( selectedCard ) )
                     .start();
    }

    public final void setupHolderSelection() {
        binding.replacementCardUsersList.setOnCardHolderSelectionListener( getHolderSelectionListener() );
    }

    /**
     * True hides the white overlay and shows the content container; false does the reverse.
     */
    public final void showLoading( boolean isContentReady ) {
        if ( isContentReady ) {
            binding.whiteOverlayLayout.setVisibility( View.GONE );
            binding.viewContainerLayout.setVisibility( View.VISIBLE );
        } else {
            binding.whiteOverlayLayout.setVisibility( View.VISIBLE );
            binding.viewContainerLayout.setVisibility( View.GONE );
        }

    }

    /**
     * The review data holds the card in new payment details, the chosen holder, the card's holder
     * name, a one-element list with the holder's identifier, cardHolderAdded and the arrival
     * window from the response metadata.
     */
    public final void requestCardReplacement(PncpayCardReplacementCardHolder selectedUser, boolean hasSingleCardHolder) {
        PncpayFlowNavigator.getInstance()
                     .newFlowBuilder()
                     .to( CardReplacementReviewPage.class )
                     .withData(new PncpayCardReplacementUsersInfo(new PncpayPaymentDetails()
                                                                              .setSelectedPaymentCard(selectedCard),
                                                                  selectedUser,
                                                                  selectedCard.cardHolderName,
                                                                  Collections.singletonList(
                                                                          selectedUser.identifier()),
                                                                  cardHolderAdded,
                                                                  responseModel.metadata().cardArrivesIn()))
                     .start();
        // The list path passes false, so the selection page stays on the stack there.
        if ( hasSingleCardHolder ) {
            // remove the select card holder page only if there's a single card holder
            NavigationEngine.getPageStack().removeFromStack( Collections.singletonList( CardReplacementFragment.class ) );
        }
    }

    @Override
    public void onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState ) {
        // Inflates with the context's own inflater rather than the one passed in, without
        // attaching to the container.
        binding = PncpayCardReplacementReplaceCardBinding.inflate( LayoutInflater.from( getContext() ), container, false );
        pageView = binding.getRoot();

        ViewCompat.setAccessibilityHeading( binding.pncpayCardReplacementCardHolderTitle, true );
        ViewCompat.setAccessibilityHeading( binding.pncpayCardReplacementSelectCardHolderTitle, true );
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Override
    public String getTitleText() {
        return getContext().getResources().getString( R.string.pncpay_replace_card );
    }

    public final void trackScreenView() {
        AdobeAnalytics.trackState( RequestReplacementRoute.ofCardholders( null ) );
    }

    @Override
    public void onAnimationPrepared( @Nullable PageData flowData, final boolean firstTime ) {
        super.onAnimationPrepared( flowData, firstTime );
        // Loading starts only for payment details flow data; the screen view is tracked either
        // way.
        if( getFlowData() instanceof PncpayPaymentDetails ) {
            selectedCard = ((PncpayPaymentDetails) getFlowData()).getSelectedPaymentCard();
            setupHolderSelection();
            loadCardReplacement();
        }
        trackScreenView();
    }
}
