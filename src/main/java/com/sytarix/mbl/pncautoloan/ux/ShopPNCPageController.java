/*
 * Hosts the offers view as both the primary and secondary view of the page and wires it to a
 * presenter that runs on the main thread. Forward navigation tracks the screen and refreshes in
 * the tracker's load callback, while back navigation refreshes at once; both then load the digital
 * advisor. Closing the page, from the toolbar or from back with no previous page, releases the
 * ads, removes this controller, refreshes the home controller and clears the manager's
 * propositions and impression flags, so the next visit fetches and counts offers again.
 */
package com.sytarix.mbl.pncautoloan.ux;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindColor;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.ScreenTracker;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.pncautoloan.data.AutoLoanManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Shop PNC Page controller.
 */
public class ShopPNCPageController extends BaseController {

    static final String TAG = "ShopPNCPageController";

    private ShopPNCOffersView offersView;

    private ShopPNCOffersContract.OffersPresenter presenter;

    @BindColor(R.color.pnc_grey_background)
    int backgroundColor;

    @BindColor(R.color.persistent_selector_background_dark)
    int toolBarColor;

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedViewState) {
        // The view is built in code with the activity as its context, which showRegisteredMessage
        // needs for its Activity cast.
        offersView = new ShopPNCOffersView(getActivity());
        offersView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(offersView);
        // The presenter is created only after the view's fields are bound, because starting it can
        // call into the view.
        presenter = new OffersPresenterImpl(offersView, AndroidSchedulers.mainThread());
        presenter.start();
    }

    // set up the toolbar
    @Override
    public void setupToolbar(Toolbar toolbar, Page page) {
        toolbar.getLeftIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getToolbarType() == 2) {
                    closeShopPage();
                }
            }
        });
    }

    @Override
    public void onNavigateTo(Page fromPage, boolean isNavigatingForward) {

        Log.d(TAG, "onNavigateTo: " + fromPage + " , isNavigatingForward: " + isNavigatingForward);

        if (isNavigatingForward) {
            ScreenTracker.trackScreen(getContext(), "MY_OFFERS",
                    new ScreenTracker.SectionLoadCallback() {
                        @Override
                        public void onStarted() {

                        }

                        @Override
                        public void onLoaded() {
                            // On forward navigation the refresh waits until the tracker reports
                            // the section loaded.
                            presenter.refresh();
                        }
                    }, true
            );
        } else {
            presenter.refresh();
        }
        presenter.loadDigitalAdvisor();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public int getNavigationType() {
        return 2;
    }

    @Override
    public boolean isBackStackRetained() {
        return false;
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.shop_pnc_products_page_title);
    }

    @Override
    public boolean onBackPressed() {
        // With no previous page, back closes the whole shop page and resets its shared state,
        // instead of the default back handling.
        if (Navigator.getInstance().getPreviousPage() == null) {
            return closeShopPage();
        } else {
            return super.onBackPressed();
        }

    }

    @Override
    public ViewGroup getPrimaryView() {
        return offersView;
    }

    @Override
    public ViewGroup getSecondaryView() {
        return offersView;
    }

    private boolean closeShopPage() {
        if (offersView != null) {
            offersView.releaseAds();
        }

        Navigator.getInstance().removeController(ShopPNCPageController.class);
        // The home controller is refreshed after this controller is removed.
        Navigator.getHomeNavigator().getCurrentController().refresh();
        AutoLoanManager dataManager = AutoLoanManager.getInstance();
        // Clearing the propositions and impression flags makes the next visit fetch new
        // propositions and send the impressions again.
        dataManager.clearPropositions();
        dataManager.resetImpressions();

        return true;
    }

}
