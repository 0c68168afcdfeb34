/*
 * Shows the cardholders of one selected payment card. When the page's entry animation is prepared,
 * it reads the card from the passed page data, binds the card image, name and last four digits,
 * then fetches the card's holders over the network. It fills two containers with one holder view
 * per holder: the primary holder and the optional secondary holder go in the top container, and
 * any additional holders go in the lower one. A load failure or a missing card shows the error
 * view instead. The views are bound in onCreateView, so that must run before onAnimationPrepared
 * touches them.
 */
package com.sytarix.mbl.pncpay.ui.authorizedusers;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.AuthorizedUserRoute;
import javax.annotation.Nullable;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.cardart.CardArtImages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayAuthorizedUserModel;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardHolderDetailModel;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardHolderModel;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.view.PncpayAuthorizedUserHolderView;

import java.util.List;

public class PncpayAuthorizedUserController extends ProcessingPage {
    public static boolean addUserPending = false;

    public static boolean removeUserPending = false;

    @BindView(R.id.add_auth_users_card_image)
    ImageView cardImageView;
    @BindView(R.id.add_auth_users_card_name)
    TextView cardNameText;
    @BindView(R.id.add_auth_users_card_number)
    TextView cardNumText;
    @BindView(R.id.auth_user_loading_error_view)
    View loadingErrorView;

    @BindView(R.id.pncpay_auth_user_primary_container)
    LinearLayout primaryUserContainer;

    @BindView(R.id.pncpay_auth_user_container)
    LinearLayout authUserContainer;

    /**
     * Set in onAnimationPrepared and passed on unchanged, both when popping back and when opening
     * the add page.
     */
    public PncpayPaymentCardPageData pageData;
    public PncpayPaymentDetails paymentDetails;
    public PncpayPaymentCard paymentCard;
    /**
     * Holds the last successful response. populateCardHolders reads it, so it must be set before
     * that method or refreshCardHolders runs.
     */
    public PncpayCardHolderDetailModel cardHolderDetail;

    @Override
    public int getLayoutType() {
        return 2;
    }

    /**
     * Pops this page and hands the received page data back to the previous page.
     */
    private void onBackClick(View view) {
        NavigationEngine.newAction().pop().withData(pageData).execute();
    }

    /**
     * Called only once paymentCard is known to be non-null, because the request uses its card id.
     * Sections are hidden and the spinner is shown before the request, and both callbacks hide the
     * spinner, so it does not stay up after a reply.
     */
    private void loadAuthorizedUsers() {
        bindCardInfo();
        hideAllSections();
        showProcessing();
        PncpayNetworkModule.getNetworkModule().getPncpayAuthorizedUserInteractor().getCardAuthorizedUsers(paymentCard.getCardId())
        .subscribe(new PncpayBaseSubscriber<PncpayAuthorizedUserModel>() {
            @Override
            public void onSuccess(PncpayAuthorizedUserModel response) {
                hideProcessing();
                cardHolderDetail = response.cardHoldersDetails;
                populateCardHolders();
            }

            @Override
            public void onError(Throwable error) {
                hideProcessing();
                // On failure only the error view stays visible, and both holder containers are
                // hidden.
                loadingErrorView.setVisibility(View.VISIBLE);
                primaryUserContainer.setVisibility(View.GONE);
                authUserContainer.setVisibility(View.GONE);
            }

        });
    }

    /**
     * Rebuilds both containers from cardHolderDetail on each call. removeAllViews runs before
     * anything is added, so repeated calls do not stack duplicate rows.
     */
    public final void populateCardHolders() {
        loadingErrorView.setVisibility(View.GONE);
        primaryUserContainer.setVisibility(View.VISIBLE);
        // The lower container starts hidden and is shown further down only when there are
        // additional holders.
        authUserContainer.setVisibility(View.GONE);

        boolean hasAdditionalHolders = false;

        List<PncpayCardHolderModel> additionalCardHolders = cardHolderDetail.getAdditionalCardHolderList();
        // A null list and an empty list are treated alike, as having no additional holders.
        if (additionalCardHolders != null && !additionalCardHolders.isEmpty()) {
            hasAdditionalHolders = true;
        }

        primaryUserContainer.removeAllViews();
        PncpayAuthorizedUserHolderView primaryCardHolderView = new PncpayAuthorizedUserHolderView(getContext())
                .setCardHolder(cardHolderDetail.getPrimaryCardHolder(), "PRIMARY_HOLDER");
        primaryUserContainer.addView(primaryCardHolderView);

        // The secondary holder is optional and, when present, goes in the same container as the
        // primary one.
        if (cardHolderDetail.getSecondaryCardHolder() != null) {
            PncpayAuthorizedUserHolderView secondaryCardHolderView = new PncpayAuthorizedUserHolderView(getContext())
                    .setCardHolder(cardHolderDetail.getSecondaryCardHolder(), "SECONDARY_HOLDER");
            primaryUserContainer.addView(secondaryCardHolderView);
        }

        authUserContainer.removeAllViews();
        if (hasAdditionalHolders) {
            authUserContainer.setVisibility(View.VISIBLE);
            for (PncpayCardHolderModel cardHolder : additionalCardHolders) {
                PncpayAuthorizedUserHolderView cardHolderView = new PncpayAuthorizedUserHolderView(getContext())
                        .setCardHolder(cardHolder, "AUTHORIZED_USER");
                authUserContainer.addView(cardHolderView);
            }
        } else {
            // With no additional holders the lower container becomes INVISIBLE rather than GONE,
            // so it keeps its layout space. With a list of two holders, two AUTHORIZED_USER rows
            // are added and the container is shown instead.
            authUserContainer.setVisibility(View.INVISIBLE);
        }
    }

    public final void hideAllSections() {
        primaryUserContainer.setVisibility(View.GONE);
        loadingErrorView.setVisibility(View.GONE);
        authUserContainer.setVisibility(View.GONE);
    }

    /**
     * Records the cardholders screen state with analytics, passing null as the route argument.
     */
    public final void trackScreenView() {
        AdobeAnalytics.trackState(AuthorizedUserRoute.cardholders(null));
    }

    public final void bindCardInfo() {
        // With no card, the image and both texts keep whatever the layout gave them.
        if (paymentCard != null) {
            CardArtImages.loadPaymentCardImage(cardImageView, paymentCard);
            cardNameText.setText(paymentCard.accountName.trim());
            // Fills the card-number template by removing the text token and putting the last four
            // digits where the number token was. For example, a template "TXT ending NUM" with
            // tokens TXT and NUM and last digits 1234 gives " ending 1234".
            cardNumText.setText(getContext().getString(R.string.pncpay_card_number)
                    .replace(getContext().getString(R.string.pncpay_card_text_token), "")
                    .replace(getContext().getString(R.string.pncpay_card_number_token), paymentCard.last4Digits));
        }
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData data) {
        super.configureToolbar(toolbar, data);
        // Replaces the back icon's click handling so that going back returns the page data.
        toolbar.getLeftIconView().setOnClickListener(view -> onBackClick(view));
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isBackNavigation) {
        super.onAnimationPrepared(pageData, isBackNavigation);
        trackScreenView();
        // Each step falls back to null when the one before it is missing. A null page data, null
        // details or no selected card all end at the error view rather than a request.
        this.pageData = (PncpayPaymentCardPageData) pageData;
        paymentDetails = this.pageData != null ? this.pageData.getPncpayPaymentDetails() : null;
        paymentCard =
                paymentDetails != null ? paymentDetails.getSelectedPaymentCard() : null;
        if (paymentCard == null) {
            hideAllSections();
            loadingErrorView.setVisibility(View.VISIBLE);
        } else {
            loadAuthorizedUsers();
        }
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflated without attaching to parent. The binding right after it fills every @BindView
        // field and the add-button click, so nothing may use those fields before this runs.
        pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_card_authorized_users,
                parent, false);
        ButterKnife.bind(this, pageView);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @OnClick(R.id.pncpay_add_auth_user_btn)
    public void onAddAuthUserBtnClick() {
        // Ignores taps until the card has been resolved, so the add page always receives page data
        // that holds a card.
        if (paymentDetails != null && paymentCard != null) {
            NavigationEngine.newAction().forward().toClass(PncpayAddAuthorizedUserController.class).withData(pageData).execute();
        }
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_card_add_authorized_users_title);
    }

    /**
     * Re-renders from the stored cardHolderDetail without making a new request.
     */
    public static void refreshCardHolders(PncpayAuthorizedUserController authRemoveController) {
        authRemoveController.populateCardHolders();
    }

}
