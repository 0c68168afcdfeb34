/*
 * Hosts the virtual wallet account detail screen as a navigation page. onCreateView builds the
 * VirtualWalletAccountDetailView and its VirtualWalletAccountDetailPresenter, and both must exist
 * before the engine calls any other method here, or the field reads throw NullPointerException.
 * configureToolbar and onAnimationPrepared take page data from navigation or from the shared
 * AccountState and set the toolbar title and its right icon, which opens
 * SearchTransactionsFragment with the current page data. onFlowChanged releases the presenter when
 * the flow moves on.
 */
package SelvoFen.VirtualWalletActivity;

import SelvoFen.activity.SpendingBudgetActivity;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.cca.payment.CcaPaymentRepository;
import SelvoFen.customtabs.AccountDisplayType;
import SelvoFen.internaltransfers.InternalTransferFactory;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.vwallet.AccountState;
import SelvoFen.transferdestinations.TransferDestinationsSource;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;
import SelvoFen.virtualwallet.transactions.SearchTransactionsFragment;
import SelvoFen.vwallet.tiles.TileDisplayManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.vwallet.model.VWAccountDetailPageData;

public class AccountDetailFragment extends BasePage {
    public VirtualWalletAccountDetailView accountDetailView;
    public VirtualWalletAccountDetailPresenter presenter;
    /**
     * Null until configureToolbar or showPageData receives a VWAccountDetailPageData; while null
     * the toolbar's right icon stays hidden.
     */
    public VWAccountDetailPageData pageData;

    /**
     * Forwards to SearchTransactionsFragment with the page data stored at the time of the click,
     * not at the time the listener was attached.
     */
    private void openAccountDetails(View view) {
        NavigationEngine.newAction().asForward().withToPageControllerClass(SearchTransactionsFragment.class).withPageData(this.pageData).navigate();
    }

    private void openAccountDetailsFromToolbar(View view) {
        NavigationEngine.newAction().asForward().withToPageControllerClass(SearchTransactionsFragment.class).withPageData(this.pageData).navigate();
    }

    /**
     * The field is set before the view and presenter are updated, so a later click on the toolbar
     * icon sends the same data they show.
     */
    private void showPageData(VWAccountDetailPageData vWAccountDetailPageData) {
        this.pageData = vWAccountDetailPageData;
        this.accountDetailView.setPageData(vWAccountDetailPageData);
        this.presenter.showMessage(this.pageData);
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData2) {
        // Other page data types skip the base configuration and leave the stored page data
        // unchanged, but the toolbar is still titled and shown below.
        if (pageData2 instanceof VWAccountDetailPageData) {
            super.configureToolbar(toolbar, pageData2);
            this.pageData = (VWAccountDetailPageData) pageData2;
        }
        toolbar.setTitleEnabled(true);
        toolbar.setMaskedTextLength(AccountDisplayType.getMaskedAccountDisplayNameLength(getTitleText()).getMaskedLength());
        toolbar.transitionTo(getTitleText(), getLayoutType(), getToolbarType());
        // getToolbarType always returns 0 here, so the icon's visibility depends only on whether
        // page data has been stored.
        if (this.pageData == null || getToolbarType() != 0) {
            toolbar.getRightIconView().setVisibility(View.GONE);
        } else {
            toolbar.getRightIconView().setVisibility(View.VISIBLE);
            toolbar.getRightIconView().setOnClickListener(view -> openAccountDetailsFromToolbar(view));
        }
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData2, boolean z) {
        // Caches are cleared only when z is true and new account page data arrives, and this
        // happens before that data is shown. When z is false, the page data saved in AccountState
        // is shown again if there is any, and a SpendingBudgetActivity passed in is handed to the
        // presenter as the selected activity.
        if (z && (pageData2 instanceof VWAccountDetailPageData)) {
            VirtualWalletCacheManager.cleanCalendar();
            VirtualWalletCacheManager.cleanMoneyBarAll();
            showPageData((VWAccountDetailPageData) pageData2);
        }
        if (!z) {
            if (AccountState.getInstance().getPageData() != null) {
                showPageData(AccountState.getInstance().getPageData());
            }
            if (pageData2 instanceof SpendingBudgetActivity) {
                this.presenter.showSelectedActivity((SpendingBudgetActivity) pageData2);
            }
        }
        // The toolbar comes from the current hub page rather than from a parameter; unlike
        // configureToolbar, this path does not enable the title or set its masked length.
        Toolbar toolbar = NavigationEngine.getInstance().getCurrentHubPage().getToolbar();
        toolbar.transitionTo(getTitleText(), getLayoutType(), getToolbarType());
        if (this.pageData == null || getToolbarType() != 0) {
            toolbar.getRightIconView().setVisibility(View.GONE);
        } else {
            toolbar.getRightIconView().setVisibility(View.VISIBLE);
            toolbar.getRightIconView().setOnClickListener(view -> openAccountDetails(view));
        }
        toolbar.setVisibility(View.VISIBLE);
        this.accountDetailView.setInterceptTouchEvent(false);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    @Nonnull
    public ViewGroup getChildContainer() {
        return this.accountDetailView.getContentContainer();
    }

    @Override
    public int getToolbarType() {
        return 0;
    }

    @Override
    public ViewGroup getPageView() {
        return this.accountDetailView;
    }

    @Override
    public String getTitleText() {
        CharSequence title = AccountState.getInstance().getTitle();
        // Falls back to an empty string when AccountState has no title, so the toolbar calls never
        // receive null.
        return title == null ? "" : title.toString();
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.accountDetailView = new VirtualWalletAccountDetailView(viewGroup.getContext());
        CcaPaymentRepository paymentRepository = new CcaPaymentRepository(ApiClient.getInstance());
        TransferDestinationsSource transferSource = InternalTransferFactory.createLegacyScheduledPresenter();
        this.presenter = new VirtualWalletAccountDetailPresenter(this.accountDetailView, paymentRepository, transferSource);
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        // The presenter is disposed before the tile manager and the base page see the new flow,
        // and the error dialog is dismissed last.
        this.presenter.dispose();
        TileDisplayManager.getInstance().onFeatureToggle(navigationAction);
        super.onFlowChanged(navigationAction);
        this.accountDetailView.dismissErrorDialog();
    }
}
