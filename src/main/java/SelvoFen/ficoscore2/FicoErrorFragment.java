/*
 * Shows the page used when a credit score cannot be shown, built from a lazily inflated layout
 * with a message, an HTML footer and an OK button. The page framework takes its root view through
 * getChildContainer and getPageView, and the first such call inflates the layout from the
 * activity's inflater. When the entry animation is prepared, a score-unavailable state goes to
 * analytics. configureToolbar writes the error title as HTML into the current hub page's toolbar.
 * Pressing OK restarts the flow from its setup step through the flow navigator.
 */
package SelvoFen.ficoscore2;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.binding3.FicoScoreErrorScreenBinding;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import kotlin.jvm.functions.Function0;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.FicoRoute;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.view.ViewUtils2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

public final class FicoErrorFragment extends ProcessingPage {
    @NotNull
    public final Lazy binding;

    public FicoErrorFragment() {
        // The initializer runs once, on the first getBinding call, and needs an attached activity
        // for the layout inflater.
        this.binding = LazyKt.lazy(new Function0<FicoScoreErrorScreenBinding>() {
            public final void onOkClicked(FicoErrorFragment ficoErrorFragment, View view) {
                onRetryClicked(ficoErrorFragment);
            }

            @Override
            @NotNull
            public final FicoScoreErrorScreenBinding invoke() {
                FicoScoreErrorScreenBinding binding = FicoScoreErrorScreenBinding.inflate(FicoErrorFragment.this.getActivity().getLayoutInflater());
                FicoErrorFragment ficoErrorFragment = FicoErrorFragment.this;
                // The footer reuses the same string resource as the opt-out confirmation and
                // opt-out error footers.
                PaymentTextUtil.setHtmlText(binding.footerText, ficoErrorFragment.getContext().getString(R.string.pncpay_optout_success_msg3));
                binding.okButton.setOnClickListener(view -> onOkClicked(ficoErrorFragment, view));
                // Forces the message view visible whatever the layout sets; no text is assigned to
                // it in this class.
                ViewUtils2.setVisible(binding.messageText, true);
                return binding;
            }
        });
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    public final FicoScoreErrorScreenBinding getBinding() {
        return (FicoScoreErrorScreenBinding) binding.getValue();
    }

    @NotNull
    @Override
    public ViewGroup getChildContainer() {
        GlobalPage root = getBinding().getRoot();
        return root;
    }

    @NotNull
    @Override
    public ViewGroup getPageView() {
        GlobalPage root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean b) {
        super.onAnimationPrepared(pageData, b);
        sendEvent();
    }

    public final void sendEvent() {
        AdobeAnalytics.trackState(FicoRoute.scoreUnavailable(null));
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void configureToolbar(@Nullable Toolbar toolbar, @Nullable PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // Writes to the toolbar of the hub page the navigation engine reports as current, not to
        // the toolbar parameter. It runs after the superclass setup, so the title ends up rendered
        // with HTML styling.
        PaymentTextUtil.setHtmlText(NavigationEngine.getInstance().getCurrentHubPage().getToolbar().getTitleTextView(), getContext().getString(R.string.pncpay_fico_score_error_screen_title));
    }

    @NotNull
    @Override
    public String getTitleText() {
        // Returns the same resource as the toolbar title, unformatted, for callers that need plain
        // text.
        String string = getActivity().getResources().getString(R.string.pncpay_fico_score_error_screen_title);
        return string;
    }

    public static final void onRetryClicked(FicoErrorFragment ficoErrorFragment) {
        ficoErrorFragment.navigateBack();
    }

    public final void navigateBack() {
        // Starts a new flow from its setup step rather than popping this page, so the user
        // re-enters the flow from its beginning.
        PncpayFlowNavigator.getInstance().newFlowBuilder().setupFlow().start();
    }
}
