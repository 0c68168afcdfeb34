/*
 * Hosts the review as a navigation page. Creating the view builds the review view and its
 * presenter and wires them to each other, and when the page animation begins the presenter
 * receives the current pay flow model. While the page is shown, its toolbar's contents are hidden
 * from accessibility services, and they are made accessible again when the flow changes.
 */
package SelvoFen.billpayreview;

import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import java.util.Objects;

/**
 * A implementation of Android fragment that displays a review of scheduled payments during
 * onboarding.
 *
 */
public final class OnboardingBillPayReviewFragment extends BasePage {
    @Nullable
    public BillPayReviewContract.View view;
    /**
     * Set in onCreateView; onAnimationPrepared uses it without a null check, so it must run after
     * view creation.
     */
    public BillPayReviewContract.Presenter presenter;

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public void configureToolbar(@Nullable final Toolbar toolbar, @Nullable final PageData data) {
        if (toolbar != null) {
            toolbar.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
        super.configureToolbar(toolbar, data);
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData item, final boolean isAnimationBeginning) {
        super.onAnimationPrepared(item, isAnimationBeginning);

        presenter.onReviewShown(isAnimationBeginning, getFlowModel());
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        // Throws NullPointerException if asked before onCreateView has created the view.
        return Objects.requireNonNull(getPageView());
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Nullable
    @Override
    public ViewGroup getPageView() {
        return view != null ? view.getPageView() : null;
    }

    @NonNull
    @Override
    public String getTitleText() {
        return "";
    }

    @Nullable
    @Override
    public PayFlowModel getFlowModel() {
        final FlowModel flowModel = NavigationEngine.getInstance().getFlowModel();
        // Yields null whenever the navigation engine's flow model is missing or of another type,
        // which onReviewShown then ignores.
        return flowModel instanceof PayFlowModel ? (PayFlowModel) flowModel : null;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onCreateView(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        view = new OnboardingBillPayReviewView(getContext());
        presenter = new BillPayReviewPresenter(view);
        view.setPresenter(presenter);
    }

    @Override
    public void onFlowChanged(@Nullable NavigationEngine.NavigationAction navigationAction) {
        // Restores accessibility on the current hub page's toolbar before delegating, undoing the
        // hiding done in configureToolbar.
        NavigationEngine.getInstance().getCurrentHubPage().getToolbar().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        super.onFlowChanged(navigationAction);
    }
}
