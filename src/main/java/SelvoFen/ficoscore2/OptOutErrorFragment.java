/*
 * Shows the page reached when an opt-out request fails: a lazily inflated layout with an HTML
 * error message, an HTML footer and an OK button. The page framework gets the root through
 * getChildContainer and getPageView, and the first such call inflates the layout from the
 * activity's inflater. When the entry animation is prepared, an opt-out error state is sent to
 * analytics. Pressing OK restarts the flow from its setup step instead of returning to the
 * previous page.
 */
package SelvoFen.ficoscore2;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.binding3.FicoOptoutErrorBinding;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import kotlin.jvm.functions.Function0;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.FicoRoute;
import SelvoFen.pncpay.util.PaymentTextUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class OptOutErrorFragment extends ProcessingPage {
    
    @NotNull
    public final Lazy binding;
    
    public OptOutErrorFragment() {
        this.binding = LazyKt.lazy(new Function0<FicoOptoutErrorBinding>() {
            public final void onOkClicked(OptOutErrorFragment optOutErrorFragment, View view) {
                onRetryClicked(optOutErrorFragment);
            }
            
            @Override
            @NotNull
            public final FicoOptoutErrorBinding invoke() {
                FicoOptoutErrorBinding binding = FicoOptoutErrorBinding.inflate(OptOutErrorFragment.this.getActivity().getLayoutInflater());
                OptOutErrorFragment optOutErrorFragment = OptOutErrorFragment.this;
                PaymentTextUtil.setHtmlText(binding.errorView, optOutErrorFragment.getContext().getString(R.string.pncpay_optout_error_msg1));
                // The footer uses the opt-out success footer string, shared with the confirmation
                // page.
                PaymentTextUtil.setHtmlText(binding.errorFooter, optOutErrorFragment.getContext().getString(R.string.pncpay_optout_success_msg3));
                binding.okButton.setOnClickListener(view -> onOkClicked(optOutErrorFragment, view));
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

    public final FicoOptoutErrorBinding getBinding() {
        // The cast is needed because the field is a raw Lazy; every call returns the same
        // instance.
        return (FicoOptoutErrorBinding) binding.getValue();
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
        return 2;
    }
    
    @NotNull
    @Override
    public String getTitleText() {
        // Reads the title through the fragment's context, so the fragment must be attached when
        // the framework asks for it.
        String string = getContext().getString(R.string.pncpay_optout_error_title);
        return string;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData1, boolean b) {
        super.onAnimationPrepared(pageData1, b);
        // Sent after the superclass callback, each time the entry animation is prepared.
        sendEvent();
    }

    public final void sendEvent() {
        AdobeAnalytics.trackState(FicoRoute.optOutError(null));
    }

    public static final void onRetryClicked(OptOutErrorFragment optOutErrorFragment) {
        optOutErrorFragment.navigateBack();
    }

    public final void navigateBack() {
        // A new flow is started from its setup step rather than popping back, matching the score
        // error page.
        PncpayFlowNavigator.getInstance().newFlowBuilder().setupFlow().start();
    }

}
