/*
 * A modal page that invites the user to add a payday. onCreateView inflates the binding, stores
 * it, wires both buttons and schedules a background dim on a Handler 900 ms later. The primary
 * button navigates forward to AddPayDayFragment with the flow data. The secondary button cancels
 * any pending dim and navigates back. A back press, and a flow change, cancel the dim, make the
 * content non-clickable and transparent, then navigate backward as a modal dialog. The binding,
 * handler and runnable are shared across these steps, and binding must be set by onCreateView
 * before any tint method runs, or they throw.
 */
package SelvoFen.virtualwallet.bbva.freebalance;

import SelvoFen.PageBase.BaseModalPage;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.binding3.VwBbvaPayDayModalBinding;
import androidx.core.content.ContextCompat;
import SelvoFen.gs.NavigationEngine;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.payday.AddPayDayFragment;
import SelvoFen.routes.OnboardRoute;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualevik.fidosdklib.R;

/**
 * Modal page that leads the user to adding a payday.
 */

public final class FreeBalanceModalFragment extends BaseModalPage {

    /**
     * Delay in milliseconds between view creation and applying the dark background.
     */
    public static final long BACKGROUND_DELAY_MS = 900L;

    @NotNull
    public static final Companion companion = new Companion(null);

    /**
     * Set only in onCreateView; reading it earlier throws an uninitialized property exception.
     */
    public VwBbvaPayDayModalBinding binding;

    /**
     * Retrieves which toolbar to show.
     */
    @Override
    public int getToolbarType() {
        return 2;
    }

    /**
     * Static with the fragment passed in explicitly; it forwards the fragment's flow data as page
     * data from the modal.
     */
    public static final void onNextClicked(FreeBalanceModalFragment freeBalanceModalFragment, View view) {
        Intrinsics.checkNotNullParameter(freeBalanceModalFragment, "this$0");
        NavigationEngine.newAction().asForward().fromModal().withToPageControllerClass(AddPayDayFragment.class).withPageData(freeBalanceModalFragment.getFlowData()).navigate();
    }

    /**
     * Plain backward navigation, without the modal dialog flag that onBackPressed sets. The view
     * is unused.
     */
    public static final void onCloseClicked(View view) {
        NavigationEngine.newAction().asBackward().navigate();
    }

    /**
     * The tint is reset before navigating, so the dim is gone as the modal leaves. Returning true
     * marks the back press as handled.
     */
    @Override
    public boolean onBackPressed() {
        resetBackgroundTint();
        NavigationEngine.newAction().asBackward().setAsModalDialog().navigate();
        return true;
    }

    private final void resetBackgroundTint() {
        // Cancel first, so a dim still pending cannot reapply the dark color after this reset.
        cancelBackgroundDim();
        VwBbvaPayDayModalBinding vwBbvaPayDayModalBinding = this.binding;
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // never runs.
        if (vwBbvaPayDayModalBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vwBbvaPayDayModalBinding = null;
        }
        // Makes the content layout non-clickable before it is cleared to transparent.
        vwBbvaPayDayModalBinding.contentLayout.setClickable(false);
        VwBbvaPayDayModalBinding vwBbvaPayDayModalBinding2 = this.binding;
        if (vwBbvaPayDayModalBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vwBbvaPayDayModalBinding2 = null;
        }
        vwBbvaPayDayModalBinding2.contentLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
    }

    /**
     * Created by scheduleBackgroundDim; it stays null until then, and cancelBackgroundDim checks
     * for that.
     */
    private Handler dimHandler;

    private Runnable dimRunnable;

    /**
     * The no-argument Handler binds to the calling thread's Looper. Each call overwrites the
     * stored handler and runnable, so cancelBackgroundDim removes only the most recently scheduled
     * dim.
     */
    private final void scheduleBackgroundDim() {
        final FreeBalanceModalFragment freeBalanceModalFragment = this;
        dimHandler = new Handler();
        dimRunnable = () -> applyBackgroundDim(freeBalanceModalFragment);
        dimHandler.postDelayed(dimRunnable, BACKGROUND_DELAY_MS);
    }

    /**
     * Does nothing if no dim was scheduled. Once the runnable has run, removing it has no effect;
     * only resetBackgroundTint clears the color.
     */
    private void cancelBackgroundDim() {
        if (dimHandler != null && dimRunnable != null) {
            dimHandler.removeCallbacks(dimRunnable);
        }
    }

    public static final void applyBackgroundDim(final FreeBalanceModalFragment freeBalanceModalFragment) {
        Intrinsics.checkNotNullParameter(freeBalanceModalFragment, "this$0");
        // If the fragment is detached by the time the delay ends, there is no context to resolve
        // the color, so the dim is skipped.
        if (freeBalanceModalFragment.getContext() == null) {
            return;
        }
        VwBbvaPayDayModalBinding vwBbvaPayDayModalBinding = freeBalanceModalFragment.binding;
        if (vwBbvaPayDayModalBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vwBbvaPayDayModalBinding = null;
        }
        vwBbvaPayDayModalBinding.contentLayout.setBackgroundColor(ContextCompat.getColor(freeBalanceModalFragment.getContext(), com.sytarix.ecommerce.mobile.R.color.background_dark_transparent));
    }

    @Override
    @NotNull
    public String getTitleText() {
        return "";
    }

    @Override
    public void onCreateView(@Nullable LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        // The inflater is marked nullable but must be present; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(layoutInflater);
        VwBbvaPayDayModalBinding inflate = VwBbvaPayDayModalBinding.inflate(layoutInflater);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflate(...)");
        this.binding = inflate;
        VwBbvaPayDayModalBinding vwBbvaPayDayModalBinding = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        View root = inflate.getRoot();
        // pageView is null when the root is not a ViewGroup, and getChildContainer would then
        // throw.
        this.pageView = root instanceof ViewGroup ? (ViewGroup) root : null;
        // The 900 ms timer starts at view creation, before the buttons are wired.
        scheduleBackgroundDim();
        trackScreenView();
        VwBbvaPayDayModalBinding vwBbvaPayDayModalBinding2 = this.binding;
        if (vwBbvaPayDayModalBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vwBbvaPayDayModalBinding2 = null;
        }
        final FreeBalanceModalFragment freeBalanceModalFragment = this;
        vwBbvaPayDayModalBinding2.primaryButton.setOnClickListener(view -> FreeBalanceModalFragment.onNextClicked(freeBalanceModalFragment, view));
        VwBbvaPayDayModalBinding vwBbvaPayDayModalBinding3 = this.binding;
        if (vwBbvaPayDayModalBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            vwBbvaPayDayModalBinding = vwBbvaPayDayModalBinding3;
        }
        // Cancels the pending dim before navigating back, so it cannot darken a page that is
        // leaving.
        vwBbvaPayDayModalBinding.secondaryButton.setOnClickListener(view -> {
            freeBalanceModalFragment.cancelBackgroundDim();
            FreeBalanceModalFragment.onCloseClicked(view);
        });
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Closes the modal when the navigation flow changes.
     */
    @Override
    public void onFlowChanged(@NotNull NavigationEngine.NavigationAction navigationAction) {
        // Calls the base handler, then onBackPressed, which resets the tint and navigates
        // backward. This needs binding to be set.
        Intrinsics.checkNotNullParameter(navigationAction, "navigationAction");
        super.onFlowChanged(navigationAction);
        onBackPressed();
    }

    public final void trackScreenView() {
        // Called once from onCreateView to record the payday interrupt screen state.
        AdobeAnalytics.trackState(OnboardRoute.paydayInterrupt());
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        // checkNotNull throws a NullPointerException when pageView was never set or the root was
        // not a ViewGroup.
        ViewGroup viewGroup = this.pageView;
        Intrinsics.checkNotNull(viewGroup);
        return viewGroup;
    }

    @Override
    @Nullable
    public ViewGroup getPageView() {
        return this.pageView;
    }
}
