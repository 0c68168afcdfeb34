/*
 * Runs the full-screen loading step of the credit score flow and sends the user to the score tabs
 * or to the error screen. onCreateView reads the flow status from the page data and starts the dot
 * animation. onPageVisible uses that status to choose a path. FIRST_TIME opts in and then fetches
 * the score; OPTED_IN fetches the score straight away; any other status starts no request. A
 * fetched score is kept in a field until the history call returns, and then both are handed to
 * showResult. A history failure still shows the score, but a score failure leads to the error
 * screen.
 */
package com.sytarix.mbl.pncpay.ui.fico;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayFicoEligibilityStatus;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayFicoScore;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayFicoScoreData;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayFicoScoreHistory;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.ui.view.PncpayDotLoadingBar;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;

import io.reactivex.annotations.NonNull;

public class PncpayFicoScoreLoadingController extends PncpayBaseController {
    /**
     * Set in onCreateView and read in onPageVisible, so the view must be created before the page
     * is shown.
     */
    private String statusFlow;
    /**
     * Shared between the score callback, which writes it, and the history callbacks, which pass it
     * on to showResult.
     */
    private PncpayFicoScore score = null;
    @BindView(R.id.dotsProgressBar)
    PncpayDotLoadingBar dotLoadingBar;

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean hasBackNavigation() {
        return false;
    }

    @Override
    public int getNavigationType() {
        return 3;
    }

    @Override
    public int getPageStyle() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        balanceDisposable = (ViewGroup)inflater.inflate(R.layout.pncpay_fico_score_loading_screen, container, false);
        ButterKnife.bind(this, balanceDisposable);
        // The status is read before the animation starts; page data that isn't a
        // PncpayFicoEligibilityStatus throws ClassCastException here.
        loadEligibilityStatus();
        dotLoadingBar.setActiveDotColor(ContextCompat.getColor(getContext(), R.color.pncpay_dot_color));
        dotLoadingBar.setInActiveDotColor(ContextCompat.getColor(getContext(), R.color.pncpay_dot_back_ground));
        dotLoadingBar.startAnimation();
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.pncpay_fico_score_loading_title);
    }

    private void loadEligibilityStatus() {
        PncpayFicoEligibilityStatus eligibilityStatus = (PncpayFicoEligibilityStatus)getPageData();
        statusFlow = eligibilityStatus.getStatusFlowData();
    }

    @Override
    public void onPageVisible(Page page, boolean visible) {
        super.onPageVisible(page, visible);

        // showLoading runs whatever the status is, so an unknown status leaves the loading state
        // shown with no request in flight.
        showLoading();
        if("FIRST_TIME".equals(statusFlow)) {
            optIn();
        } else if("OPTED_IN".equals(statusFlow)) {
            score=null; //clean up prev existing score
            fetchScore();
        }
    }

    private void optIn() {
        // Only the success callback is overridden, so the score is fetched only after a successful
        // opt-in; failures are handled by the base subscriber.
        PncpayNetworkModule.getNetworkModule().ficoInteractor().ficoOptIn().subscribe(new PncpayBaseSubscriber<Void>(){
            @Override
            public void onSuccess(Void aVoid) {
                fetchScore();
            }
        });
    }

    private void fetchScore() {
        PncpayNetworkModule.getNetworkModule().ficoInteractor().getFicoScore().subscribe(new PncpayBaseSubscriber<PncpayFicoScore>(){
            @Override
            public void onSuccess(@NonNull PncpayFicoScore pncpayFicoScore) {
                score = pncpayFicoScore;
                // History is requested only after the score has been stored, so showResult always
                // sees the score from this fetch.
                fetchScoreHistory();
            }

            @Override
            public void onNonSuccess(Throwable t) {
                // Both failure callbacks go to the error screen, since the flow can't continue
                // without a score.
                showErrorScreen();
            }

            @Override
            public void onServiceError(Throwable t) {
                showErrorScreen();
            }
        });
    }

    private void fetchScoreHistory() {
        PncpayNetworkModule.getNetworkModule().ficoInteractor().getFicoScoreHistory().subscribe(new PncpayBaseSubscriber<PncpayFicoScoreHistory>(){
            @Override
            public void onSuccess(PncpayFicoScoreHistory ficoScoreHistory) {
                showResult(score, ficoScoreHistory);
            }

            @Override
            public void onNonSuccess(Throwable t) {
                showResult(score, null);//Do not stop the flow just because history call fails
            }

            @Override
            public void onServiceError(Throwable t) {
                showResult(score, null); //Do not stop the flow just because history call fails
            }
        });
    }

    private void showResult(PncpayFicoScore score, PncpayFicoScoreHistory ficoScoreHistory) {
        // The request stays null unless one of the branches below sets it.
        PncpayNavigator.Request request  = null;
        if(score!=null) {
            PncpayFicoScoreData scoreData = new PncpayFicoScoreData(score, ficoScoreHistory);

            // The score is converted to an int. A value such as 720 opens the score tabs with the
            // score and history, while 0 or a negative value sets no request, so nothing navigates
            // and the loading screen stays up.
            int value = Integer.valueOf(score.score).intValue();
            if(value >  0){
                request = PncpayNavigator.getInstance().getController().newRequest(PncpayFicoScoreTabController.class).withData(scoreData);
            }
        }
        else{
            // A null score goes to the error screen; through fetchScore a score is stored only on
            // success, so this covers a success that delivered null.
            request = PncpayNavigator.getInstance().getController().newRequest(PncpayFicoScoreErrorController.class);
        }
        if(request != null){
            request.build().execute();
        }
    }

    private void showErrorScreen(){
        // Used by the score call's failure callbacks; it always navigates and carries no data.
        PncpayNavigator.Request request  = PncpayNavigator.getInstance().getController().newRequest(PncpayFicoScoreErrorController.class);
        request.build().execute();
    }

}
