/*
 * The final screen of the add-authorized-user flow. It shows the confirmation code from the page
 * data, the selected card and the primary user's address formatted by getZipCodeAddress. Views are
 * bound in onCreateView. onEnter reads the page data and fills the views on every call. Both the
 * toolbar's right icon and the back-to-cards button run onBackToCards. That method sets the static
 * refresh and reset flags on PncpayAuthorizedUserController, then navigates back to
 * PncpayCardHubPageController.
 */
package com.sytarix.mbl.pncpay.ui.authorizedusers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.ScreenEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.android.module.models.PncpayAddress;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayAddAuthorizedUserPageData;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.cardhub.PncpayCardHubPageController;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;

public class PncpayAddAuthorizedUserSuccessController extends PncpayBaseController
{
    @BindView(R.id.pncpay_card_primary_user_address)
    TextView primaryUserAddressText;

    @BindView(R.id.auth_user_success_confirmation)
    TextView successConfirmationCode;

    @BindView(R.id.pncpay_card_info_success_view)
    PncpayCardInfoSmallView cardInfoSuccessView;

    private PncpayPaymentCard paymentCard;

    private String confirmationCode;

    @Override
    public boolean shouldHideToolbar()
    {
        return false;
    }

    @Override
    public int getPageType()
    {
        return 3;
    }

    @Override
    public int getPageLevel()
    {
        return 1;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        balanceDisposable = (ViewGroup)inflater.inflate(R.layout.pncpay_card_authorized_users_success, container, false);
        ButterKnife.bind(this, balanceDisposable);
    }

    @Override
    public void onCreateToolbar(Toolbar toolbar, Page page)
    {
        super.onCreateToolbar(toolbar, page);

        // The right icon, not the left, is wired here. It leads to the card hub just like the
        // button.
        toolbar.getRightIconView().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackToCards();
            }
        });
    }

    @Override
    public void onEnter(Page page, boolean beforeTransitionComplete)
    {
        super.onEnter(page, beforeTransitionComplete);

        trackScreen();

        // A null page passes the cast. Both fields below then become null.
        PncpayAddAuthorizedUserPageData pncpayAddAuthorizedUserPageData = (PncpayAddAuthorizedUserPageData)page;

        paymentCard = pncpayAddAuthorizedUserPageData != null ? pncpayAddAuthorizedUserPageData.getPncpayPaymentDetails().getSelectedPaymentCard() : null;
        confirmationCode = pncpayAddAuthorizedUserPageData != null ? pncpayAddAuthorizedUserPageData.getSuccessConfirmationCode() : null;

        // Unlike the CVV and verify screens, binding runs on every onEnter call, whether or not
        // the transition has completed.
        bindData();
    }

    @Override
    public String getTitle()
    {
        return getContext().getString(R.string.pncpay_all_done);
    }

    private void bindData()
    {
        // A null code sets empty text.
        successConfirmationCode.setText(confirmationCode);
        // paymentCard may be null when no page was given, so the card and its address are bound
        // only when present.
        if (paymentCard != null)
        {
            cardInfoSuccessView.setCardInfo(paymentCard);
            primaryUserAddressText.setText(PncpayAddress.getZipCodeAddress(paymentCard.address));
        }
    }

    private void trackScreen()
    {
        AnalyticsTracker.track(ScreenEvents.addAuthorizedUserSuccess(null));
    }

    /**
     * The ViewBinding attaches this to the button through a debouncing listener. The toolbar icon
     * calls it directly.
     */
    @OnClick(R.id.pncpay_back_to_cards_btn)
    void onBackToCards()
    {
        // Both flags are set before navigating. resetAddFlow makes the CVV screen start empty the
        // next time the flow runs.
        PncpayAuthorizedUserController.refreshNeeded = true;
        PncpayAuthorizedUserController.resetAddFlow = true;

        PncpayNavigator
                .getInstance()
                .back()
                .to(PncpayCardHubPageController.class)
                .go();
    }
}
