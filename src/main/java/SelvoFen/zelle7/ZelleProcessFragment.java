/*
 * Hosts the Zelle payment or request screen as a navigation page and wires a ZelleEntryView to a
 * ZellePaymentPresenter. onCreateView builds both, handing the presenter session storage, a
 * rewards handler, a rewards summary provider and any eligibility stored so far.
 * onAnimationPrepared checks the page data, titles the hub toolbar and passes the data to the
 * presenter. setView stores eligibility or forwards it to an existing presenter, and onFlowChanged
 * disposes the presenter. onAnimationPrepared and onFlowChanged use the presenter without a null
 * check, so onCreateView must run before either.
 */
package SelvoFen.zelle7;

import androidx.annotation.NonNull;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.api2.ApiClient;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.rewards9.RewardsApi;
import SelvoFen.rewards9.RewardsRepositoryImpl;
import SelvoFen.navigation.PageData;
import SelvoFen.rewards4.RewardsServiceHandler;
import SelvoFen.rewards6.RewardsSummaryProvider;
import SelvoFen.rewards6.RewardsSummaryUseCase;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.zelle8.ZelleEligibility;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;

public class ZelleProcessFragment extends BasePage {
    // view
    public ZelleEntryView pageView;
    // eligibility handed to the presenter
    public ZelleEligibility zelleEligibility;

    // presenter
    public ZelleProcessContract.Presenter presenter;
    private RewardsApi createRewardsApi(){
        // The flag check is passed as a method reference, not a fixed value, so the repository
        // reads session storage each time it calls it.
        return new RewardsRepositoryImpl(ApiClient.getInstance(), ZelleProcessFragment::isFeatureEnabled);
    }
    private static Boolean isFeatureEnabled() {
        return SessionStorageKt.getSessionStorage().isFeatureEnabled();
    }
    @Override
    public int getLayoutType() {
        return 3;
    }
    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);

        // Resolves the theme attribute, using the ThemeColors C2 resource as the fallback colour.
        int headerColor = ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncDarkBlueBackgroundColor, ThemeColors.COLOR_RESOURCE_C2);

        toolbar.setBackgroundColor(headerColor);
        ConstraintLayout container = toolbar.findViewById(R.id.toolbar_container_constraint);

        // The inner constraint container is painted too, so the whole header shows a single
        // colour.
        container.setBackgroundColor(headerColor);
        // Casts the context to Activity; this assumes the page is attached to an Activity.
        ViewUtil.setStatusBarColor((Activity) getContext(), headerColor, false);

    }
    /**
     * Sets the toolbar title for the transaction type and passes the transaction data to the presenter.
     */
    @Override
    public void onAnimationPrepared(PageData pageData, boolean deepLinkPage) {

        if (!(pageData instanceof ZelleTransactionData)) {
            // Null is rejected here as well, because instanceof is false for null; the message
            // then says "null" instead of a class name.
            throw new IllegalArgumentException(
                    "pageData must be instance of ZelleTransactionData, was "
                            + (pageData != null ? pageData.getClass().getSimpleName() : "null"));
        }

        ZelleTransactionData zelleTransactionData = (ZelleTransactionData) pageData;
        // Titles the current hub page's toolbar, not the one passed to configureToolbar.
        final Toolbar toolbar = NavigationEngine.getInstance().getCurrentHubPage().getToolbar();
        toolbar.setFocusable(true);
        toolbar.getTitleTextView().setClickable(false);
        toolbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

        // determine toolbar title based on transaction type
        if (zelleTransactionData.isTransactionRequest()) {
            // A request takes priority over a split. If neither flag is set, the toolbar keeps
            // whatever title it already had.
            toolbar.setTitle(getContext().getString(R.string.zelle_process_request_title));
        } else if (zelleTransactionData.isTransactionSplit()) {
            toolbar.setTitle(getContext().getString(R.string.zelle_process_payment_title));
        }


        // show transaction data
        presenter.setTransactionData(zelleTransactionData);

    }

    @Override
    public boolean shouldShowBackButton() {
        return true;
    }


    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        // Both container getters return pageView, which stays null until onCreateView runs.
        return pageView;
    }


    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public String getTitleText() {

        // default to payment-type title
        return getContext().getString(R.string.zelle_process_payment_title);
    }

    public final RewardsSummaryProvider createRewardsSummaryProvider(){
        RewardsApi featureFlagProvider = createRewardsApi();
        return new RewardsSummaryUseCase(featureFlagProvider);

    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup containerView, Bundle savedInstanceState) {
        pageView = new ZelleEntryView(getContext());
        // Consumes any eligibility that setView stored before the view existed. The field is
        // cleared afterwards, so later setView calls reach the presenter only through attachView.
        presenter = new ZellePaymentPresenter(pageView, zelleEligibility, new RewardsServiceHandler(), SessionStorageKt.getSessionStorage(), createRewardsSummaryProvider());
        // Release references not needed after the presenter is created
        zelleEligibility = null;
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    /** stores the Zelle eligibility and passes it to the presenter if it already exists */
    public void setView(ZelleEligibility zelleEligibility) {
        this.zelleEligibility = zelleEligibility;
        // Before onCreateView, the presenter is null, so the eligibility is only stored for the
        // constructor. After that, it is forwarded directly.
        ZelleProcessContract.Presenter presenter = this.presenter;
        if (presenter != null) {
            presenter.attachView(zelleEligibility);
        }
    }

    /** disposes presenter's disposable */
    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        presenter.dispose();
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }

}
