/*
 * Page that lists enrolled payment cards so the user can pick one. The layout is inflated and
 * bound in onCreateView. Once the page animation is prepared, it sends an analytics state and
 * renders one card view per card in the SelectCardPageData it receives. Clicking a card starts a
 * flow to the card-connected page, passing the card as data and a bundle flag that marks the flow
 * as coming from this page.
 */
package com.sytarix.mbl.functionality.ux.settings.controlhub;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.gs.BasePage;
import SelvoFen.pncpay.cardconnected.PncpayCardConnectedFragment;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.routes.ProfileRoute2;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.functionality.model.account.SelectCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

import java.util.List;

public class ControlHubSelectCardController extends BasePage {

    /**
     * Container that the card views are added to; ButterKnife binds it in onCreateView, so it is
     * null before that.
     */
    @BindView(R.id.enrolled_cards_list)
    LinearLayout enrolledCardsList;

    /**
     * Inflated root of the page, returned both as the page view and as the child container.
     */
    public ViewGroup pageView;

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = (ViewGroup) inflater.inflate(R.layout.controlhub_select_card_view, container, false);
        ButterKnife.bind(this, pageView);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData restoredData, boolean isPush) {
        // Order matters: super runs first, then analytics, then rendering, which needs the list
        // already bound by onCreateView.
        super.onAnimationPrepared(restoredData, isPush);
        sendSelectCardAnalytics();
        renderCards(restoredData);
    }

    @Nonnull
    @Override
    public ViewGroup getChildContainer() {
        return pageView;
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    public final void renderCards(final PageData restoredData) {
        // Clears earlier card views so a second render does not duplicate rows. Page data of any
        // other type, including null, leaves the list empty.
        enrolledCardsList.removeAllViews();
        if (restoredData instanceof SelectCardPageData) {
            List<PncpayPaymentCard> cards = ((SelectCardPageData) restoredData).paymentCards;
            for (PncpayPaymentCard card : cards) {
                addCardView(card);
            }
        }
    }

    public final void addCardView(PncpayPaymentCard cardData) {
        // Inflated against the list but not attached, so layout params come from the list and
        // addView attaches the view below.
        PncpayCardInfoView infoView = (PncpayCardInfoView) LayoutInflater.from(getContext())
                .inflate(R.layout.controlhub_selectcard_info_view, enrolledCardsList, false);
        // Every card view gets the white background and the no-elevation dimension instead of its
        // layout defaults.
        infoView.setCardBackgroundColor(getContext().getResources().getColor(R.color.pnc_white_background));
        infoView.setCardElevation(getContext().getResources().getDimension(R.dimen.pncpay_card_no_elevation));
        infoView.setCardInfo(cardData);
        // The listener captures this card's data, so each row opens its own card.
        infoView.setOnClickListener(view -> onCardClicked(cardData, view));
        enrolledCardsList.addView(infoView);
    }

    public final void onCardClicked(PncpayPaymentCard cardData, View view) {
        openPaymentDetails(cardData);
    }

    public void openPaymentDetails(PncpayPaymentCard cardData) {
        // Starts the card-connected flow with the selected card and a FROM_CONTROL_HUB flag set to
        // true in the bundle.
        PncpayFlowNavigator.getInstance().newFlowBuilder()
                .forPage(PncpayCardConnectedFragment.class)
                .withData(new PncpayPaymentDetails().setSelectedPaymentCard(cardData))
                .withBundle(new PageDataBundle("FROM_CONTROL_HUB", true))
                .start();
    }

    public final void sendSelectCardAnalytics() {
        AdobeAnalytics.trackState(ProfileRoute2.ofSelectACard(null));
    }

    @Override
    public String getTitleText() {
        return getContext().getString(com.sytarix.ecommerce.mobile.R.string.control_hub_select_card);
    }
}
