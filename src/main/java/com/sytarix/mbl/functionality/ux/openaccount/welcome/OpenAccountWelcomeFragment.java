/*
 * Hosts the welcome chat as a page. onCreateView builds the view and its presenter, the page
 * callbacks hide the toolbar and color the status bar, and on the first show the bundled message
 * script is loaded and handed to the presenter. getPageView and getChildContainer both depend on
 * onCreateView having run first.
 */
package com.sytarix.mbl.functionality.ux.openaccount.welcome;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.core.content.ContextCompat;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.customtabs.JsonAssetLoader;
import SelvoFen.gs.BasePage;
import SelvoFen.navigation.PageData;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.routes.WelcomeRoute;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.openaccount.welcome.model.AccountOpenWelcomeMessages;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

import java.io.IOException;

public class OpenAccountWelcomeFragment extends BasePage {

    public OpenAccountWelcomeContract.OpenAccountWelcomePresenter presenter;

    public OpenAccountWelcomeContract.OpenAccountWelcomeContractView contractView;

    @Override
    public ViewGroup getPageView() {
        // Guarded so that the page container can be asked for its view before onCreateView has
        // created it.
        return contractView == null ? null : contractView.getPageView();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contractView = new OpenAccountWelcomeView(getContext());
        // The presenter is built around the concrete view; contractView only ever holds an
        // OpenAccountWelcomeView here, so the cast holds.
        presenter = new AccountOpenWelcomePresenter((OpenAccountWelcomeView) contractView);
    }

    @Override
    @Nonnull
    public ViewGroup getChildContainer() {
        // Unlike getPageView, this assumes onCreateView has already set contractView.
        return contractView.getPageViewChild();
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        // The chat layout replaces the toolbar, so the toolbar is hidden and only the status bar
        // is colored.
        toolbar.setVisibility(View.GONE);
        ViewUtil.setStatusBarColor(
                getActivity(),
                ContextCompat.getColor(getContext(), R.color.pnc_blue_gradient_bg_color),
                false);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isFirstShow) {
        super.onAnimationPrepared(pageData, isFirstShow);

        // Reports the welcome route state to analytics on each prepared animation, not only on the
        // first show.
        updateStatusBar();

        if (isFirstShow) {
            (new Handler())
                    .postDelayed(OpenAccountWelcomeFragment.this::applyBlueStatusBar, 1000);

            // The messages are loaded once per fragment, on the first show; a failed load passes
            // null, which onMessagesLoaded accepts.
            presenter.onMessagesLoaded(loadMessages());
        }

        // Lock the navigation drawer closed
        getActivity().getSlidingLayout().setDrawerLockMode(1);
    }

    @Override
    public boolean onBackPressed() {
        // Returns false, leaving back handling to the page framework.
        return false;
    }

    private void updateStatusBar() {
        AdobeAnalytics.trackState(WelcomeRoute.welcome(null));
    }

    public final AccountOpenWelcomeMessages loadMessages() {
        String fileName = "accountOpenWelcomeMessagesData.json";

        try {
            return new JsonAssetLoader<AccountOpenWelcomeMessages>().loadFromAssets(
                    "accountopen", fileName, AccountOpenWelcomeMessages.class
            );
        } catch (IOException e) {
            // A read or parse failure is logged and the method falls through to return null
            // instead of throwing.
            UndeliverableErrorLogger.logUndeliverable(e);
        }

        return null;
    }

    public final void applyBlueStatusBar() {
        ViewUtil.setStatusBarColor(
                getActivity(),
                ContextCompat.getColor(getContext(), R.color.pnc_blue_gradient_bg_color),
                false);
    }
}
