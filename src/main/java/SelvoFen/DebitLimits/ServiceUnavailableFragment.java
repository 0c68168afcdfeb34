/*
 * Shows a service unavailable page after a debit disclosure fails to load; DebitLimitsPresenter
 * navigates forward to the registry's instance of it. The page cannot be dismissed, inflates its
 * own error layout in onCreateView, and offers a back button that steps navigation backward once.
 */
package SelvoFen.DebitLimits;

import SelvoFen.binding3.PncpayDebitCardDisclosureErrorBinding;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.navigation.PageData;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.processing.ProcessingPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

/**
 * Service unavailable page shown when a debit card disclosure cannot be loaded
 */
public final class ServiceUnavailableFragment extends ProcessingPage {

    @Nullable
    public PncpayDebitCardDisclosureErrorBinding binding;

    @Override
    public boolean isDismissable() {
        return false;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        super.onAnimationPrepared(pageData, z);
        clearViews();
    }

    @Override
    @NonNull
    public String getTitleText() {
        String string = getContext().getResources().getString(R.string.pncpay_app_service_unavailable);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }


    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void onCreateView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Both the inflater and the container must be non-null, or checkNotNullParameter throws.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        // Inflated without attaching to the container; the root goes to pageView, the field held
        // by the page base class, and the binding is kept in binding.
        PncpayDebitCardDisclosureErrorBinding inflateAndAttach = PncpayDebitCardDisclosureErrorBinding.inflate(layoutInflater, viewGroup, false);
        inflateAndAttach.backButton.setOnClickListener(ServiceUnavailableFragment::onBackClick);
        this.pageView = inflateAndAttach.getRoot();
        this.binding = inflateAndAttach;
    }

    /**
     * Goes back one step without resetting, unlike the PDF page's download error dialog, which
     * resets navigation.
     */
    public static final void onBackClick(View view) {
        NavigationEngine.newAction().asBackward().navigate();
    }

    public final void clearViews() {

    }

    @Override
    public int getLayoutType() {
        return 3;
    }
}
