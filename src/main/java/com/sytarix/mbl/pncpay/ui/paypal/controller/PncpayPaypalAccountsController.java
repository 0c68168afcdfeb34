/*
 * Lists the user's PayPal enrolled accounts and fetches card data before handing off to
 * PncpayPaypalController. onShowPage builds a RecyclerView adapter from the page data and makes
 * this controller its listener. Choosing an account requests that payer's enrolled cards, while
 * reload requests the eligible cards. Each response or error sets a view mode on the shared
 * pageData and forwards the same object, so onShowPage must run before either request can finish.
 * A loading panel replaces the account list while a request is in flight.
 */
package com.sytarix.mbl.pncpay.ui.paypal.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.states.PaypalStateEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPayPalEligibleCardsResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPayPalEnrollment;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayPaypalPageData;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.paypal.PaypalCardUtils;
import com.sytarix.mbl.pncpay.ui.paypal.PaypalEnrolledAccountsAdapter;
import com.sytarix.mbl.pncpay.ui.paypal.view.PaypalAccountItemDecoration;
import com.sytarix.mbl.pncpay.ui.view.PncpayDotLoadingBar;

public class PncpayPaypalAccountsController extends PncpayBaseController
                         implements PaypalEnrolledAccountsAdapter.PaypalAccountsListener{

    /**
     * Assigned in onShowPage and changed by the network callbacks before it is forwarded; the
     * callbacks read it without a null check.
     */
    private PncpayPaypalPageData pageData;
    /**
     * Root of the inflated layout, returned by getContainerView.
     */
    private ViewGroup containerView;

    @BindView(R.id.accounts_container_view)
    protected LinearLayout accountContainerView;

    @BindView(R.id.loading_container_view)
    protected LinearLayout loadingContainerView;

    @BindView(R.id.dotLoader)
    protected PncpayDotLoadingBar dotLoadingBar;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Reloading issues a new eligible-cards request and forwards the result rather than redrawing
     * this list.
     */
    @Override
    public void reload() {
        loadEligibleCards();
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    private void trackAccountsShown() {
        AnalyticsTracker.track(PaypalStateEvents.linkedAccountsShown(null));
    }

    private void trackAddCardTapped() {
        AnalyticsTracker.track(PaypalStateEvents.linkedAccountSelected(null));
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without being attached; the root is handed out through getContainerView.
        containerView = (ViewGroup) inflater.inflate(R.layout.pncpay_paypal_linked_accounts_screen,
                container, false);
        ButterKnife.bind(this, containerView);

        // Sets the active and inactive dot colors for the loading indicator shown during requests.
        dotLoadingBar.setActiveDotColor(ContextCompat.getColor(getContext(),
                R.color.pncpay_card_settings_dot_color_active));

        dotLoadingBar.setInActiveDotColor(ContextCompat.getColor(getContext(),
                R.color.pncpay_card_settings_dot_color_inactive));
    }

    @Override
    public void onShowPage(Page page, boolean doAnimation) {
        super.onShowPage(page, doAnimation);

        // Restores the account list if the page is shown again after a request had hidden it.
        hideLoading();
        // A null page skips building the list, but the shown event is still tracked.
        pageData = (PncpayPaypalPageData) page;
        if (pageData != null) {
            PaypalEnrolledAccountsAdapter adapter =
                new PaypalEnrolledAccountsAdapter(pageData.getPaypalEnrolledAccountList());
            adapter.setListener(this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            // The decoration is added only once, so showing the page again does not stack extra
            // spacing.
            if (mRecyclerView.getItemDecorationCount() == 0) {
                mRecyclerView.addItemDecoration(new PaypalAccountItemDecoration(getContext()));
            }
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        trackAccountsShown();
    }

    @Override
    public void onAccountSelected(PncpayPayPalEnrollment account) {
        trackAddCardTapped();
        linkEnrolledAccount(account);
    }

    private void linkEnrolledAccount(PncpayPayPalEnrollment account) {
        showLoading();
        // Saves the chosen account before the request, so the forwarded page data carries it on
        // success or error.
        pageData.setSelectedEnrollment(account);
        PncpayNetworkModule.getNetworkModule().getPncpayPayPalInteractor()
            .getPayPalEnrolledCards(account.getPayerId())
            .subscribe(new PncpayBaseSubscriber() {
                @Override
                public void onSuccess(Object o) {
                    onEnrolledCardsLoaded((PncpayPayPalEligibleCardsResponse) o);
                }

                @Override
                public void onError(Throwable error) {
                    // On error the flow still moves forward, with view mode 107 and no card data
                    // added.
                    pageData.setViewMode(107);
                    Navigator.getInstance().forward().to(PncpayPaypalController.class)
                        .withPageData(pageData).start();
                }

                public void onEnrolledCardsLoaded(PncpayPayPalEligibleCardsResponse response) {
                    // Keeps the raw card list and also stores it converted by PaypalCardUtils as
                    // eligible cards, before forwarding with view mode 102.
                    pageData.setCardEnrollments(response.getCards());
                    pageData.setViewMode(102);
                    pageData.setEligibleCards(PaypalCardUtils.toEligibleCards(response.getCards()));
                    Navigator.getInstance().forward().to(PncpayPaypalController.class)
                        .withPageData(pageData).start();
                }
            });
    }
    /**
     * Shows the loader and requests eligible cards; every outcome forwards the shared pageData to
     * PncpayPaypalController.
     */
    private void loadEligibleCards() {
        showLoading();
        PncpayNetworkModule.getNetworkModule().getPncpayPayPalInteractor()
            .getPayPalEligibleCards()
            .subscribe(new PncpayBaseSubscriber() {
                           @Override
                           public void onSuccess(Object o) {
                               onEligibleCardsLoaded((PncpayPayPalEligibleCardsResponse) o);
                           }

                           @Override
                           public void onError(Throwable error) {
                               // An error sets view mode 105 and forwards the page data unchanged.
                               pageData.setViewMode(105);
                               Navigator.getInstance().forward().
                                   to(PncpayPaypalController.class).withPageData(pageData).
                                   start();
                           }

                           public void onEligibleCardsLoaded(PncpayPayPalEligibleCardsResponse response) {
                               // A null or empty card list sets view mode 104 and leaves any
                               // eligible cards stored earlier in place; otherwise mode 101 is set
                               // with the new list.
                               if (response.getCards() != null && !response.getCards().isEmpty()) {
                                   pageData.setViewMode(101);
                                   pageData.setEligibleCards(response.getCards());
                               } else {
                                   pageData.setViewMode(104);
                               }

                               Navigator.getInstance().forward().
                                   to(PncpayPaypalController.class).withPageData(pageData).
                                   start();
                           }
                       });
    }

    private void showLoading() {
        loadingContainerView.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the list's space in the layout while the loader is
        // shown.
        accountContainerView.setVisibility(View.INVISIBLE);
    }

    private void hideLoading() {
        loadingContainerView.setVisibility(View.INVISIBLE);
        accountContainerView.setVisibility(View.VISIBLE);
    }

    @Override
    public ViewGroup getContainerView() {
        return containerView;
    }

    /**
     * The title is taken from the add-card string resource.
     */
    @Override
    public String getTitle() {
        return getContext().getString(R.string.pncpay_paypal_add_card_title);
    }
}
