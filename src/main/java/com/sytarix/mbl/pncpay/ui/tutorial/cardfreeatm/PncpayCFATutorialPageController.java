/*
 * Shows the card-free ATM tutorial and forwards to passcode generation. When the page appears with
 * CardFreeAtmDetails as page data, it keeps that object. The get-started button then hands the
 * same object to a newly created passcode controller, whose header follows the details'
 * single-card flag, and clears navigation history. singleCardMode, set from outside, only decides
 * header visibility, and every appearance records a tutorial page-view analytics event.
 */
package com.sytarix.mbl.pncpay.ui.tutorial.cardfreeatm;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AnalyticsEventFactory;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.config.features.FeatureFlags;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.model.CardFreeAtmDetails;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.cardfreeatm.accesscode.PncpayCfaGeneratePasscodePageController;

public class PncpayCFATutorialPageController extends PncpayBaseController
{
    private static final String tag = "PncpayCFATutorialPageController";

    @BindView(R.id.pncpay_cfa_tutorial_get_started_button)
    RippleButton mGetStartedButton;

    /**
     * Set through setSingleCardMode and read only by getHeaderVisibility, which returns 0 when it
     * is true and 2 otherwise.
     */
    private boolean singleCardMode;
    /**
     * Stays null until an appearance with appearing true supplies CardFreeAtmDetails page data;
     * onGetStarted dereferences it.
     */
    private CardFreeAtmDetails details;

    @Override
    public boolean isBackHandled()
    {
        return false;
    }

    @Override
    public boolean isSwipeEnabled()
    {
        return true;
    }

    @Override
    public void onPageDisappear()
    {
        // Hides any loading indicator before the base disappear logic runs, so none stays visible
        // after leaving the page.
        hideLoading();
        super.onPageDisappear();
    }

    @Override
    public int getHeaderVisibility()
    {
        return singleCardMode ? 0 : 2;
    }

    @Override
    public int getPageType()
    {
        return 2;
    }

    @Override
    public void onCreatePageView(LayoutInflater inflater, ViewGroup container, Bundle activationBundle)
    {
        Log.d(tag, "createPageView");
        balanceDisposable = (ViewGroup)inflater.inflate(R.layout.pncpay_cfa_tutorial_view, container, false);
        ButterKnife.bind(this, balanceDisposable);
        // Feature flags are refreshed each time this page's view is created.
        FeatureFlags.refresh();
    }

    @Override
    public void onPageAppear(Page page, boolean appearing)
    {
        super.onPageAppear(page, appearing);
        Log.d(tag, "onNavigateTo");
        // details is replaced only when appearing is true and the page data has the right type;
        // otherwise the earlier value is kept. The analytics event is tracked on every call either
        // way.
        if(appearing && getPageData() instanceof CardFreeAtmDetails)
        {
            details = (CardFreeAtmDetails)getPageData();
        }
        loadTutorialPage();
    }

    @Override
    public String getTitle()
    {
        return getActivity().getString(R.string.pncpay_cfa_page_title);
    }

    private void loadTutorialPage()
    {
        AnalyticsTracker.track(AnalyticsEventFactory.cfaTutorialPageView(null));
    }

    public void setSingleCardMode(boolean singleCardMode)
    {
        this.singleCardMode = singleCardMode;
    }

    @OnClick(R.id.pncpay_cfa_tutorial_get_started_button)
    void onGetStarted()
    {
        PncpayCfaGeneratePasscodePageController controller = ControllerFactory
                .create(PncpayCfaGeneratePasscodePageController.class);
        // The passcode page shows its header only when the details report that a single card is
        // available; details must be non-null here.
        controller.setHasHeader(details.isSingleCardOnlyAvailable());
        PncpayNavigator
                .getInstance()
                .navigation()
                .forward()
                .clearHistory(true)
                .toController(controller)
                .withData(details)
                .start();
    }
}
