/*
 * Shows a service-unavailable notice with an OK button. Each time the page is prepared, it records
 * the service-unavailable analytics state, and OK steps back one page in the navigation.
 */
package SelvoFen.creditlimit2;

import androidx.annotation.Nullable;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.binding3.CreditLimitServiceUnavailableBinding;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.ErrorRoute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

/**
 * Service Unavailable Page to be shown when service is unavailable
 */
public class ServiceUnavailablePage extends ProcessingPage {

    public CreditLimitServiceUnavailableBinding binding;

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isAnimated) {
        super.onAnimationPrepared(pageData, isAnimated);
        // Runs on every preparation regardless of isAnimated, so a repeated preparation records
        // the state again.
        showUnavailableNotice();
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
    public String getTitleText() {
        return getActivity().getString(R.string.pncpay_app_service_unavailable);
    }

    private void showUnavailableNotice() {
        AdobeAnalytics.trackState(ErrorRoute.serviceUnavailable(null));
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = CreditLimitServiceUnavailableBinding.inflate(inflater);
        pageView = binding.getRoot();
        // OK is wired once, when the view is created, and routes through onClickOk, which can also
        // be called directly.
        binding.okButton.setOnClickListener(this::onOkButtonClicked);
    }

    private void onOkButtonClicked(View view) {
        onClickOk();
    }

    /**
     * Steps back a single page through a new NavigationEngine action rather than through the flow
     * navigator.
     */
    public void onClickOk() {
        NavigationEngine.newAction().back().navigate();
    }
}
