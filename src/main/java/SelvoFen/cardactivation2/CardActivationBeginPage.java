/*
 * Shows the first screen of card activation for the card selected in the flow data, which must be
 * a PncpayPaymentDetails. When the page animation is prepared, it fills the card info view and
 * records a credit or debit start analytics state. It also wires two buttons. One restarts the
 * card flow in a new task. The other shows CardActivationFormPage with the same flow data object,
 * so the form page reads the same selected card.
 */
package SelvoFen.cardactivation2;

import androidx.annotation.Nullable;
import SelvoFen.binding3.PncpayCardActivationScreenBinding;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.CardActivationRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.core.view.ViewCompat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

public class CardActivationBeginPage extends ProcessingPage {

    public static final String TAG = "c";

    public PncpayCardActivationScreenBinding binding;

    @Override
    public void onCreateView(final LayoutInflater inflater, final ViewGroup parent,
                                final Bundle savedInstanceState) {
        binding = PncpayCardActivationScreenBinding.inflate(inflater, parent, false);
        pageView = binding.getRoot();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_card_activation_begin_page_title);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData lastPageData, final boolean animationPushed) {
        super.onAnimationPrepared(lastPageData, animationPushed);

        // The cast requires the flow data to be a PncpayPaymentDetails; any other type throws
        // ClassCastException here, before any view is filled.
        final PncpayPaymentCard card = ((PncpayPaymentDetails) getFlowData()).getSelectedPaymentCard();

        binding.infoView.setCardInfo(card);

        // The branches differ only in which analytics state they record; neither method changes
        // the views.
        if (card.isCreditCard()) {
            applyCreditCardLayout();
        } else {
            applyDebitCardLayout();
        }

        // Listeners are attached on each animation preparation, replacing any earlier ones on the
        // same buttons.
        binding.notReadyButton.setOnClickListener(this::navigateBack);
        binding.beginButton.setOnClickListener(this::onNextClick);

        ViewCompat.setAccessibilityHeading(binding.header, true);
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    public final void applyCreditCardLayout() {
        AdobeAnalytics.trackState(CardActivationRoute.creditStart(null));
    }

    public final void applyDebitCardLayout() {
        AdobeAnalytics.trackState(CardActivationRoute.debitStart(null));
    }

    public final void navigateBack(final View view) {
        navigateBackToCards();
    }

    public final void onNextClick(final View view) {
        navigateToForm();
    }

    public void navigateToForm() {
        // Passes on the current flow data object, whose selected card the form page reads in its
        // own onAnimationPrepared.
        PncpayFlowNavigator.getInstance().newFlowBuilder()
                .setPresenterClass(CardActivationFormPage.class).setFlowData(getFlowData()).show();
    }

    public void navigateBackToCards() {
        // Only useNewTask is set on the builder; no presenter class or flow data is passed.
        PncpayFlowNavigator.getInstance().newFlowBuilder().useNewTask().show();
    }
}
