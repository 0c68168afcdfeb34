/*
 * Page that shows the recent transactions of a virtual wallet account in a scrollable
 * VWRecentTransactionsView. onCreateView inflates the layout and must run first, since the other
 * methods read its fields. Each onAnimationPrepared call records an analytics state, binds page
 * data from navigation or from AccountState, and may reopen a pinned transaction detail. The
 * toolbar's right icon then opens SearchTransactionsFragment with the stored page data.
 */
package SelvoFen.VirtualWalletActivity;

import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.binding3.RecentTransactionsBinding;
import SelvoFen.customtabs.AccountDisplayType;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.ActivityTransactionsRoute;
import SelvoFen.vwallet.AccountState;
import SelvoFen.virtualwallet.transactions.SearchTransactionsFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.vwallet.model.VWAccountDetailPageData;
import com.sytarix.mbl.vwallet.ui.accountactivity.VWRecentTransactionsView;

public class RecentTransactionsFragment extends BasePage {
    public ViewGroup pageView;
    public VWRecentTransactionsView recentTransactionsView;
    /**
     * Null until a VWAccountDetailPageData arrives through configureToolbar or
     * onAnimationPrepared; while null, the toolbar's right icon is hidden.
     */
    public VWAccountDetailPageData pageData;
    /**
     * The last SpendingBudgetActivity received while z was false; it is kept so its pin can be
     * cleared when new account data arrives.
     */
    public SpendingBudgetActivity selectedActivity;

    private void openAccountDetails(View view) {
        NavigationEngine.newAction().asForward().withToPageControllerClass(SearchTransactionsFragment.class).withPageData(this.pageData).navigate();
    }

    private void openAccountDetailsFromToolbar(View view) {
        NavigationEngine.newAction().asForward().withToPageControllerClass(SearchTransactionsFragment.class).withPageData(this.pageData).navigate();
    }

    private void trackTransactionsState() {
        // Sent on every onAnimationPrepared call, whichever branch follows.
        AdobeAnalytics.trackState(ActivityTransactionsRoute.transactions());
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData2) {
        if (pageData2 instanceof VWAccountDetailPageData) {
            super.configureToolbar(toolbar, pageData2);
            this.pageData = (VWAccountDetailPageData) pageData2;
        }
        // Unlike onAnimationPrepared, this path does not enable the title or set its masked
        // length.
        toolbar.transitionTo(getTitleText(), getLayoutType(), getToolbarType());
        if (this.pageData == null || getToolbarType() != 0) {
            toolbar.getRightIconView().setVisibility(View.GONE);
        } else {
            toolbar.getRightIconView().setVisibility(View.VISIBLE);
            toolbar.getRightIconView().setOnClickListener(view -> openAccountDetailsFromToolbar(view));
        }
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData2, boolean z) {
        trackTransactionsState();
        // New account data rebinds the view, scrolls the list to the top and clears the pin on the
        // previously selected activity, if there is one.
        if (z && (pageData2 instanceof VWAccountDetailPageData)) {
            this.pageData = (VWAccountDetailPageData) pageData2;
            this.recentTransactionsView.bindAccountDetails(this.pageData, true);
            this.recentTransactionsView.setScrollPosition(0);
            SpendingBudgetActivity spendingBudgetActivity = this.selectedActivity;
            if (spendingBudgetActivity != null) {
                spendingBudgetActivity.setPinned(false);
            }
        }
        // When z is false, the data saved in AccountState is rebound if present, and a
        // SpendingBudgetActivity passed in becomes the selected activity; its detail is loaded
        // only if it is pinned.
        if (!z) {
            if (AccountState.getInstance().getPageData() != null) {
                this.recentTransactionsView.bindAccountDetails(AccountState.getInstance().getPageData(), true);
            }
            if (pageData2 instanceof SpendingBudgetActivity) {
                SpendingBudgetActivity spendingBudgetActivity2 = (SpendingBudgetActivity) pageData2;
                this.selectedActivity = spendingBudgetActivity2;
                if (spendingBudgetActivity2.isPinned()) {
                    this.recentTransactionsView.loadTransactionDetail(this.selectedActivity, true);
                }
            }
        }
        Toolbar toolbar = NavigationEngine.getInstance().getCurrentHubPage().getToolbar();
        toolbar.setTitleEnabled(true);
        toolbar.setMaskedTextLength(AccountDisplayType.getMaskedAccountDisplayNameLength(getTitleText()).getMaskedLength());
        toolbar.transitionTo(getTitleText(), getLayoutType(), getToolbarType());
        // getToolbarType always returns 0, so the icon becomes visible only when page data is
        // stored.
        if (this.pageData == null || getToolbarType() != 0) {
            toolbar.getRightIconView().setVisibility(View.GONE);
        } else {
            toolbar.getRightIconView().setVisibility(View.VISIBLE);
            toolbar.getRightIconView().setOnClickListener(view -> openAccountDetails(view));
        }
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    @Nonnull
    public ViewGroup getChildContainer() {
        // The child container and the page view are the same inflated root.
        return this.pageView;
    }

    @Override
    public int getToolbarType() {
        return 0;
    }

    @Override
    public ViewGroup getPageView() {
        return this.pageView;
    }

    @Override
    public String getTitleText() {
        CharSequence title = AccountState.getInstance().getTitle();
        // Returns an empty string when AccountState has no title.
        return title == null ? "" : title.toString();
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent, so the root is not attached to viewGroup here.
        RecentTransactionsBinding inflate = RecentTransactionsBinding.inflate(layoutInflater);
        this.pageView = inflate.getRoot();
        VWRecentTransactionsView vWRecentTransactionsView = inflate.recentTransactionsView;
        this.recentTransactionsView = vWRecentTransactionsView;
        vWRecentTransactionsView.setScrollable(true);
    }
}
