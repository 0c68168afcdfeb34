/*
 * Sends the opt-out request while a full-screen dot animation plays, then routes to the success
 * page or the error page. onCreateView inflates the view and starts the animation. The request
 * itself is sent from onPageVisible, so every visit subscribes a new request. On success the code
 * records the opted-out status in FicoStatusStore, clears the loading and score-tab controllers
 * from the stack, and moves forward to the success page. Service errors and other non-success
 * results both go to the error page.
 */
package com.sytarix.mbl.pncpay.ui.fico;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.fico.status.FicoStatusStore;
import com.sytarix.mbl.pncpay.ui.view.PncpayDotLoadingBar;

import io.reactivex.annotations.NonNull;

import java.util.Arrays;

public class PncpayFicoScoreOptOutLoadingController extends PncpayBaseController {

    @BindView(R.id.dotsProgressBar)
    PncpayDotLoadingBar dotLoadingBar;

    @Override
    public String getTitle() {
        return getActivity().getResources().getString(R.string.pncpay_opting_out_title);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        view = (ViewGroup) layoutInflater.inflate(R.layout.pncpay_fico_score_loading_screen, container, false);
        ButterKnife.bind(this, view);
        // Both dot colours are set before startAnimation, so the first frame is already drawn in
        // the page's colours.
        dotLoadingBar.setActiveDotColor(ContextCompat.getColor(getContext(), R.color.pncpay_dot_color));
        dotLoadingBar.setInActiveDotColor(ContextCompat.getColor(getContext(), R.color.pncpay_dot_back_ground));
        dotLoadingBar.startAnimation();
    }

    @Override
    public void onPageVisible(Page fromPage, boolean viaBackNavigation) {
        super.onPageVisible(fromPage, viaBackNavigation);
        showLoading();
        // showLoading runs before the request is subscribed. Each outcome then leaves this page:
        // the success path calls hideLoading, and the error path navigates to the error page.
        requestOptOut();
    }

    @Override
    public boolean hasBackNavigation() {
        return false;
    }

    @Override
    public int getPageStyle() {
        return 2;
    }

    @Override
    public int getNavigationType() {
        return 3;
    }

    private void requestOptOut() {
        PncpayNetworkModule.getNetworkModule().ficoInteractor().ficoOptOut().subscribe(new PncpayBaseSubscriber<Void>() {
            @Override
            public void onSuccess(@NonNull Void o) {
                handleOptOutSuccess(o);
            }

            // The Void result carries no data. It is passed along only to fit the method
            // signature.
            public void handleOptOutSuccess(@NonNull Void aVoid) {
                hideLoading();
                // The status is stored as the literal "OPTED_OUT". This happens before any stack
                // change or navigation.
                FicoStatusStore.setStatus("OPTED_OUT");
                // clearStack receives this loading controller and the score tab controller. It
                // runs before the forward move to the success page, whose OK button then navigates
                // forward instead of back.
                Navigator.getInstance().clearStack(Arrays.asList(PncpayFicoScoreOptOutLoadingController.class, PncpayFicoScoreTabController.class));
                // This uses Navigator's router, while the error path below uses PncpayNavigator.
                Navigator.getRouter().begin()
                        .to(PncpayFicoScoreOptOutSuccessController.class)
                        .go();
            }

            @Override
            public void onServiceError(Throwable t) {
                // The throwable is neither inspected nor logged. Service errors and other
                // non-success results lead to the same error page.
                showOptOutError();
            }

            @Override
            public void onNonSuccess(Throwable t) {
                showOptOutError();
            }
        });
    }

    private void showOptOutError() {
        // The error page is pushed with a stack that lists only the tutorial page controller. That
        // stack is the context for the error page's back step, not this loading page.
        PncpayNavigator.getInstance().begin()
                .to(PncpayFicoScoreOptOutErrorController.class)
                .withStack(Arrays.asList(PncpayFicoTutorialPageController.class))
                .go();
    }

}
