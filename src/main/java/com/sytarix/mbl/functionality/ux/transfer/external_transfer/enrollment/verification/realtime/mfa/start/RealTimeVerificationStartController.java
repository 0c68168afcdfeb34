/*
 * Hosts the real-time verification start page as a BasePage. onCreateView builds the view and a
 * presenter bound to it. onAnimationPrepared later records an analytics state and hands the
 * incoming page data to that presenter, which fills in the message. The controller holds the only
 * references to both objects and returns the same view as both page view and child container.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.start;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.ExternalTransferRoute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

public class RealTimeVerificationStartController extends BasePage {
    public RealTimeVerificationStartContract.StartContractView view;
    public RealTimeVerificationStartContract.StartContractPresenter presenter;

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean isTabBeingSelected) {
        super.onAnimationPrepared(data, isTabBeingSelected);
        applyPageSettings();
        // The presenter is created in onCreateView, so this call relies on onCreateView having run
        // first; otherwise presenter is still null here.
        presenter.loadPageData(data);
    }

    @Override
    public ViewGroup getPageView() {
        // The cast holds because onCreateView always assigns a RealTimeVerificationStartView to
        // view.
        return (RealTimeVerificationStartView) view;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.xt_real_time_verification_title);
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return (RealTimeVerificationStartView) view;
    }

    public final void applyPageSettings() {
        AdobeAnalytics.trackState(ExternalTransferRoute.yellowSplash(null));
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup containerView, Bundle savedInstanceState) {
        view = new RealTimeVerificationStartView(getContext());
        presenter = new RealTimeVerificationStartPresenter(view);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    // Back presses are consumed on this page
    @Override
    public boolean onBackPressed() {
        return true;
    }
}
