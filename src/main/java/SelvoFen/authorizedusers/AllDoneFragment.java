/*
 * Shows the confirmation page at the end of adding an authorized user. onCreateView inflates the
 * layout, and onAnimationPrepared logs the confirmation analytics state, reads the selected card
 * and confirmation code from the incoming page data, then binds them to the views. Both exits, the
 * back-to-cards button and the toolbar's right icon, go through navigateToCardHub, which sets both
 * pending flags on PncpayAuthorizedUserController before starting a fresh flow at CardHubFragment.
 * Views are rebound on every onAnimationPrepared call, whatever the navigation direction.
 */
package SelvoFen.authorizedusers;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.AuthorizedUserRoute;
import androidx.core.view.ViewCompat;
import androidx.annotation.Nullable;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.binding3.PncpayCardAuthorizedUsersSuccessBinding;
import SelvoFen.pncpay12.PncpayFlowNavigator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.PncpayAddress;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.model.PncpayAddAuthorizedUserPageData;
import com.sytarix.mbl.pncpay.ui.authorizedusers.PncpayAuthorizedUserController;
import com.sytarix.mbl.pncpay.ui.cardhub.CardHubFragment;

public class AllDoneFragment extends ProcessingPage {

    public PncpayCardAuthorizedUsersSuccessBinding allDoneBinding;
    public PncpayPaymentCard paymentCard;

    public String confirmationCode;

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_all_done);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The binding is inflated without attaching it to the container; the page framework
        // receives the root through pageView.
        allDoneBinding = PncpayCardAuthorizedUsersSuccessBinding.inflate(inflater, container, false);
        pageView = allDoneBinding.getRoot();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    private void setupViews() {

        // When no page data arrived, confirmationCode is null and setText(null) leaves the field
        // empty.
        allDoneBinding.authUserSuccessConfirmation.setText(confirmationCode);
        // paymentCard may be null when no page was given, so the card and its address are bound
        // only when present.
        if (paymentCard != null) {
            allDoneBinding.pncpayCardInfoSuccessView.setCardInfo(paymentCard);
            allDoneBinding.pncpayCardPrimaryUserAddress.setText(
                    PncpayAddress.getZipCodeAddress(paymentCard.address));
        }
        ViewCompat.setAccessibilityHeading(allDoneBinding.pncpaySubmitSuccessTitle, true);

        allDoneBinding.pncpayBackToCardsBtn.setOnClickListener(this::onViewCardClicked);
    }

    private void onViewCardClicked(View view) {
        navigateToCardHub();
    }

    /**
     * Both flags are set before leaving so pages that read them later react; CvvFragment, for one,
     * clears its input and resets removeUserPending when it sees that flag on back navigation.
     */
    public void navigateToCardHub() {
        PncpayAuthorizedUserController.addUserPending = true;
        PncpayAuthorizedUserController.removeUserPending = true;
        // A new flow is started here rather than stepping back through the pages of the add-user
        // flow.
        PncpayFlowNavigator.getInstance()
                .newFlowBuilder()
                .addPage(CardHubFragment.class)
                .start();
    }

    public final void logScreenView() {
        AuthorizedUserRoute state = AuthorizedUserRoute.confirmation(null);
        AdobeAnalytics.trackState(state);
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);

        toolbar.getRightIconView().setOnClickListener(this::onHubClicked);
    }

    private void onHubClicked(View view) {
        navigateToCardHub();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean fromBackNav) {
        super.onAnimationPrepared(pageData, fromBackNav);

        // Analytics are logged before the page data is read, so the screen view is tracked even
        // when pageData is null.
        logScreenView();

        // The cast expects either null or a PncpayAddAuthorizedUserPageData; any other PageData
        // type throws ClassCastException here.
        PncpayAddAuthorizedUserPageData data = (PncpayAddAuthorizedUserPageData) pageData;

        paymentCard = data != null ? data.getPncpayPaymentDetails().getSelectedPaymentCard() : null;
        confirmationCode = data != null ? data.getSuccessConfirmationCode() : null;

        // setupViews needs the binding from onCreateView and the two fields just assigned, so it
        // must run after them.
        setupViews();
    }
}
