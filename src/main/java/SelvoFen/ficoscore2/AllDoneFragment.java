/*
 * Shows the confirmation page after an opt-out completes: a lazily inflated layout with an HTML
 * success message, an HTML footer and an OK button. The page framework reads the root view through
 * getChildContainer and getPageView, and the first of those calls inflates the layout. Once the
 * page's entry animation is prepared, a confirmation state is sent to analytics. Pressing OK runs
 * onRetryClicked, which clears the navigation stack and opens the accounts summary.
 */
package SelvoFen.ficoscore2;

import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.binding3.FicoOptoutAllDoneBinding;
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

public final class AllDoneFragment extends ProcessingPage {

    /**
     * Holds the inflated binding. The initializer runs once, on the first getValue call, so
     * getActivity must be non-null then, because the layout inflater comes from the activity.
     */
    @NotNull
    public final Lazy binding;

    public AllDoneFragment() {
        this.binding = LazyKt.lazy(new Function0<FicoOptoutAllDoneBinding>() {
            // Click target for the OK button; it only forwards to the static onRetryClicked, so
            // changing where OK leads means editing postNavigationEvent.
            public final void onOkClicked(AllDoneFragment allDoneFragment, View view) {
                onRetryClicked(allDoneFragment);
            }

            @Override
            @NotNull
            public final FicoOptoutAllDoneBinding invoke() {
                FicoOptoutAllDoneBinding binding = FicoOptoutAllDoneBinding.inflate(AllDoneFragment.this.getActivity().getLayoutInflater());
                AllDoneFragment allDoneFragment = AllDoneFragment.this;
                PaymentTextUtil.setHtmlText(binding.successMessage, allDoneFragment.getContext().getString(R.string.pncpay_optout_success_msg1));
                PaymentTextUtil.setHtmlText(binding.footer, allDoneFragment.getContext().getString(R.string.pncpay_optout_success_msg3));
                binding.okButton.setOnClickListener(view -> onOkClicked(allDoneFragment, view));

                // Forces the success message visible whatever visibility the layout gives it.
                ViewUtils2.setVisible(binding.successMessage, true);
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

    public final FicoOptoutAllDoneBinding getBinding() {
        // The cast is needed because the field is typed as a raw Lazy; every caller gets the same
        // binding instance.
        return (FicoOptoutAllDoneBinding) binding.getValue();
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
    public int getToolbarType() {
        return 1;
    }
    
    @NotNull
    @Override
    public String getTitleText() {
        String string = getActivity().getResources().getString(R.string.pncpay_all_done);
        return string;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData1, boolean b) {
        super.onAnimationPrepared(pageData1, b);
        // Tracking runs after the superclass has prepared the animation, so the state is recorded
        // each time this callback fires rather than when the page is constructed.
        sendEvent();
    }

    public final void sendEvent() {
        AdobeAnalytics.trackState(FicoRoute.optOutConfirmation(null));
    }

    public static final void onRetryClicked(AllDoneFragment allDoneFragment) {
        allDoneFragment.postNavigationEvent();
    }
    
    private final void postNavigationEvent() {
        // Clearing the stack first means Back from the accounts summary cannot return to this
        // confirmation page.
        NavigationEngine.newAction().clearStack().navigateTo(AccountsSummaryFragment.class).execute();
    }
}
