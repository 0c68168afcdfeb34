/*
 * Shows the confirmation page after a card replacement request. onCreateView inflates the layout
 * and wires the OK button. onAnimationPrepared later reads the flow data as users info, takes the
 * selected card from its payment details and fills in the security steps, the arrival window, the
 * account text, the recipient name and the address. Because bindCardDetails writes into binding,
 * onCreateView must run before onAnimationPrepared. The OK button opens the card actions page for
 * the same card, and the back key is consumed.
 */
package SelvoFen.cardreplacement2;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.core.view.ViewCompat;
import androidx.annotation.Nullable;
import SelvoFen.binding3.CardReplacementAllDoneBinding;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.RequestReplacementRoute;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCardReplacementCardHolder;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardReplacementUsersInfo;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.cardsettings.cardaction.PncpayCardActionPageController;

public class CardReplacementDoneFragment extends ProcessingPage {

    /**
     * Set in onCreateView and null before it; every view update in this page goes through it.
     */
    public CardReplacementAllDoneBinding binding;
    /**
     * Assigned only when the users info carries payment details; bindCardDetails runs only after
     * that assignment.
     */
    public PncpayPaymentCard             selectedCard;
    public PncpayCardReplacementUsersInfo usersInfo;

    /**
     * Wired as the OK button's click handler via a method reference; the view argument is ignored.
     */
    private void onDoneClicked( final View v ) {
        onCardActionRequested();
    }

    /**
     * Non-credit cards show the fourth security step and label it "4"; credit cards hide that step
     * and label the last one "3".
     */
    private void bindCardDetails() {
        if ( !selectedCard.isCreditCard() ){
            binding.securityPolicies.stepFourLayout.setVisibility( View.VISIBLE );
            binding.securityPolicies.stepNumber.setText( "4" );
        } else {
            binding.securityPolicies.stepFourLayout.setVisibility( View.GONE );
            binding.securityPolicies.stepNumber.setText( "3" );
        }

        if ( this.usersInfo != null ) {
            // The arrival window's minimum and maximum fill the resource string's two format
            // arguments, in that order; with no window the text keeps its layout default.
            if ( this.usersInfo.cardArrivesIn != null ) {
                binding.securityPolicies.arrivalTime.setText( getContext().getResources()
                                                                          .getString(
                                                                                  R.string.card_replacement_security_text1_arrival_time,
                                                                                  this.usersInfo
                                                                                          .cardArrivesIn
                                                                                          .minimum(),
                                                                                  this.usersInfo
                                                                                          .cardArrivesIn
                                                                                          .maximum() ) );
            }
            // With no replacement cardholder, the account text, name and address views are left as
            // the layout defines them.
            final PncpayCardReplacementCardHolder replacementCardHolder = this.usersInfo.replacementCardHolder;
            if ( replacementCardHolder != null ) {
                binding.cardReplacementInfo.setAccountText( selectedCard.accountName, replacementCardHolder.last4Digits());
                binding.cardReplacementAccountName.setText( this.usersInfo.replacementCardHolder.name() );
                // Visibility is decided first, and text is then set only on visible views, so a
                // null or empty address part leaves its view hidden and untouched.
                binding.addressLine1.setVisibility( isNotEmpty( this.usersInfo.replacementCardHolder.address().getLine1() ) ? View.VISIBLE : View.GONE);
                binding.addressLine2.setVisibility( isNotEmpty( this.usersInfo.replacementCardHolder.address().getLine2() ) ? View.VISIBLE : View.GONE);
                binding.addressCity.setVisibility( isNotEmpty( this.usersInfo.replacementCardHolder.address().getCity() ) ? View.VISIBLE : View.GONE);
                binding.addressState.setVisibility( isNotEmpty( this.usersInfo.replacementCardHolder.address().getState() ) ? View.VISIBLE : View.GONE);
                binding.addressCountry.setVisibility( isNotEmpty( this.usersInfo.replacementCardHolder.address().getCountry() ) ? View.VISIBLE : View.GONE);
                binding.addressZipcode.setVisibility( isNotEmpty( this.usersInfo.replacementCardHolder.address().getZipCode() ) ? View.VISIBLE : View.GONE);

                if ( binding.addressLine1.getVisibility() == View.VISIBLE ) {
                    binding.addressLine1.setText( this.usersInfo.replacementCardHolder.address().getLine1() );
                }
                if ( binding.addressLine2.getVisibility() == View.VISIBLE ) {
                    binding.addressLine2.setText( this.usersInfo.replacementCardHolder.address().getLine2() );
                }
                if ( binding.addressCity.getVisibility() == View.VISIBLE ) {
                    binding.addressCity.setText( this.usersInfo.replacementCardHolder.address().getCity() );
                }
                if ( binding.addressState.getVisibility() == View.VISIBLE ) {
                    // State and country get a ", " prefix and the zip code a space, e.g. state
                    // "PA" becomes ", PA" and zip "15222" becomes " 15222"; hidden parts add
                    // nothing.
                    binding.addressState.setText( String.format( ", %s", this.usersInfo.replacementCardHolder.address().getState() ) );
                }
                if ( binding.addressCountry.getVisibility() == View.VISIBLE ) {
                    binding.addressCountry.setText( String.format( ", %s", this.usersInfo.replacementCardHolder.address().getCountry() ) );
                }
                if ( binding.addressZipcode.getVisibility() == View.VISIBLE ) {
                    binding.addressZipcode.setText( String.format( " %s", this.usersInfo.replacementCardHolder.address().getZipCode() ) );
                }
            }
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and zero-length strings, so this returns false for
     * either.
     */
    public final boolean isNotEmpty(final String text) {
        return !TextUtils.isEmpty(text);
    }

    @Override
    public void onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState ) {
        // Inflates without attaching to the container, then exposes the root as the page view.
        binding = CardReplacementAllDoneBinding.bind( inflater.inflate( R.layout.pncpay_card_replacement_all_done_view, container, false ) );
        pageView = binding.getRoot();

        // Marks both titles as accessibility headings so screen readers can jump between them.
        ViewCompat.setAccessibilityHeading( binding.titleText, true );
        ViewCompat.setAccessibilityHeading( binding.securityPolicies.titleText, true );

        binding.okButton.setOnClickListener(this::onDoneClicked);
    }

    @Override
    public int getLayoutType() {
        return 3;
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
        return getContext().getResources().getString( R.string.pncpay_all_done );
    }

    @Override
    public boolean onBackPressed() {
        // disable back button on All Done page
        return true;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    /**
     * Public entry point for the OK action; it only delegates to navigateToCardActions.
     */
    public void onCardActionRequested() {
        navigateToCardActions();
    }

    public final void navigateToCardActions() {
        // Wraps the selected card in fresh payment details so the card actions page opens on the
        // same card.
        PncpayPaymentCardPageData pageData = new PncpayPaymentCardPageData( new PncpayPaymentDetails().setSelectedPaymentCard(selectedCard) );
        NavigationEngine.getInstance()
                        .newAction()
                        .to( PncpayCardActionPageController.class )
                        .withData( pageData )
                        .start();
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData data, final boolean isFullScreen) {
        super.onAnimationPrepared( data, isFullScreen );

        // The flow data must be a PncpayCardReplacementUsersInfo; the cast fails for any other
        // type, and the next line dereferences it.
        usersInfo = (PncpayCardReplacementUsersInfo) getFlowData();

        PncpayPaymentDetails paymentDetails = usersInfo.paymentCard;
        // Without payment details nothing is bound, but the screen view is still tracked below.
        if (paymentDetails != null) {
            selectedCard = paymentDetails.getSelectedPaymentCard();
            bindCardDetails();
        }

        trackScreenView();
    }

    public final void trackScreenView() {
        // Reports the confirmation state, passing null to the route builder.
        AdobeAnalytics.trackState( RequestReplacementRoute.ofConfirmation( null ) );
    }

}
