/*
 * Terms page that, once its animation is prepared, loads a fixed terms document into a web view,
 * shows only the view-terms button and records an analytics state. onCreateView must run first,
 * since onAnimationPrepared reads the binding it creates. The view-terms and accept buttons each
 * launch a flow built with default settings from PncpayFlowNavigator, and neither reads any page
 * state.
 */
package SelvoFen.paypal2;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import javax.annotation.Nullable;
import SelvoFen.binding3.PaypalTermsBinding;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.PayPalPushPanPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sytarix.ecommerce.mobile.R;

public class PayPalTermsFragment extends ProcessingPage {
    public PaypalTermsBinding binding;

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean withAnimation) {
        super.onAnimationPrepared(data, withAnimation);

        WebView webView = binding.termsAndConditions.termsContent.webView;
        // Loads on every call, whatever the value of withAnimation.
        webView.loadUrl("https://terms.example/terms/en/paypal_1-0.html");

        // Only view-terms stays visible; decline, accept and the agreement view are hidden.
        binding.termsAndConditions.viewTermsButton.setVisibility(View.VISIBLE);
        binding.termsAndConditions.declineButton.setVisibility(View.GONE);
        binding.termsAndConditions.acceptTermsButton.setVisibility(View.GONE);
        binding.termsAndConditions.agreementView.setVisibility(View.GONE);


        binding.termsAndConditions.acceptTermsButton.setEnabled(true);
        binding.termsAndConditions.declineButton.setEnabled(false);

        // Records an analytics state only; the page itself does not change.
        navigateToNextPage();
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
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_terms_and_condition_page_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = PaypalTermsBinding.inflate(inflater, parent, false);
        pageView = binding.getRoot();
        // Listeners are attached once when the view is created, before onAnimationPrepared sets
        // the button visibility.
        binding.termsAndConditions.viewTermsButton.setOnClickListener(PayPalTermsFragment.this::onViewTermsClicked);
        binding.termsAndConditions.acceptTermsButton.setOnClickListener(PayPalTermsFragment.this::onAcceptTermsClicked);
    }

    private void onViewTermsClicked(View v) {
        trackViewAction();
    }

    private void onAcceptTermsClicked(View v) {
        trackAcceptAction();
    }

    public final void trackViewAction() {
        // Same chain as trackAcceptAction, so both buttons launch the same flow.
        PncpayFlowNavigator.getInstance().newFlowBuilder()
                .configure()
                .build()
                .launch();
    }

    private void trackAcceptAction() {
        PncpayFlowNavigator.getInstance().newFlowBuilder()
                .configure()
                .build()
                .launch();
    }

    public final void navigateToNextPage() {
        AdobeAnalytics.trackState(PayPalPushPanPage.terms(null));
    }
}
