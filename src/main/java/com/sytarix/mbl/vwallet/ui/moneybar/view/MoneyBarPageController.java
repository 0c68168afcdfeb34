/*
 * Hosts the money bar page. onCreateView inflates the layout and binds its views. It then creates
 * the MoneyBarPresenter with this page as its view, and builds the recycler's MoneyBarAdapter,
 * which also gets a transfer presenter tied to the page root. Navigation and page-data callbacks
 * drive the presenter: it reloads on a forward arrival and calls loadAccount when page data
 * changes. The MoneyBarView methods let the presenter push back banners, dialogs, errors and
 * scheduled transactions, and page lifecycle events are forwarded to the adapter. Most callbacks
 * rely on onCreateView having run, since the presenter, adapter and bound views are created there.
 */
package com.sytarix.mbl.vwallet.ui.moneybar.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.navigation.NavigationEvent;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.model.dto.account.AccountSummary;
import com.sytarix.mbl.functionality.ux.transfer.mvp.TransferContract;
import com.sytarix.mbl.functionality.ux.transfer.mvp.TransferPresenterImpl;
import com.sytarix.mbl.functionality.ux.transfer.mvp.TransferViewImpl;
import com.sytarix.mbl.vwallet.data.AccountStore;
import com.sytarix.mbl.vwallet.dao.client.dto.VWScheduledTransactionsResponse;
import com.sytarix.mbl.vwallet.dao.repository.VWSavingsRulesRepository;
import com.sytarix.mbl.vwallet.model.widget.MoneyBarPageData;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController;
import com.sytarix.mbl.vwallet.ui.dangerday.DangerDayBannerView;
import com.sytarix.mbl.vwallet.ui.dangerday.DangerDayPresenter;
import com.sytarix.mbl.vwallet.ui.moneybar.MoneyBarContract;
import com.sytarix.mbl.vwallet.ui.moneybar.MoneyBarPresenterImpl;
import com.sytarix.mbl.vwallet.ui.moneybar.presenter.MoneyBarPresenter;

public class MoneyBarPageController extends VWBasePageController implements MoneyBarContract.MoneyBarView, MoneyBarAdapter.Presenter {
    /**
     * ButterKnife.bind in onCreateView fills the annotated fields; they are null before that call.
     */
    @BindView(R.id.money_bar_page_view)
    public MoneyBarRecyclerView vwCustomRecyclerView;
    @BindView(R.id.page_contents)
    LinearLayout pageContentsView;
    @BindString(R.string.vw_money_bar)
    String moneyBarTitle;
    @BindDimen(R.dimen.page_vertical_margin)
    int pageContentVerticalMargin;
    @BindView(R.id.danger_banner_view)
    DangerDayBannerView bannerDanger;
    private ViewGroup rootView;
    private MoneyBarPresenter moneyBarPresenter;
    private MoneyBarAdapter moneyBarAdapter;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public String getTitle() {
        // toUpperCase() with no argument uses the default locale's casing rules.
        return moneyBarTitle.toUpperCase();
    }

    @Override
    public int getTopMarginMode() {
        return 2;
    }

    @Override
    public int getBottomMarginMode() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle args) {
        // attachToRoot is false, so the inflated tree is returned without being added to
        // container.
        rootView = (ViewGroup) inflater.inflate(
                R.layout.vw_money_bar_page_layout,
                container, false);
        // Binding must come before setAdapter and hideBanner, because both use bound views.
        ButterKnife.bind(this, rootView);
        moneyBarPresenter = new MoneyBarPresenterImpl(this);
        // The page fills the adapter's first two parameters, and the transfer presenter is built
        // from the same root view.
        moneyBarAdapter = new MoneyBarAdapter(this, this, createTransferPresenter(rootView));
        vwCustomRecyclerView.setAdapter(moneyBarAdapter);
        hideBanner();
    }

    private TransferContract.Presenter createTransferPresenter(ViewGroup rootView) {
        // TransferViewImpl is given the whole page root, with null as its second argument. The
        // presenter uses the shared VWSavingsRulesRepository instance.
        TransferViewImpl view = new TransferViewImpl(rootView, null);

        return new TransferPresenterImpl(view, VWSavingsRulesRepository.getInstance());
    }

    @Override
    public void onNavigationCompleted(Navigator.NavigationListener navigationListener) {
        super.onNavigationCompleted(navigationListener);
        // Only a forward arrival resets state. Cached accounts are cleared before reload so the
        // presenter does not reuse them, and navigation history is cleared afterwards. Returning
        // to this page keeps the current state.
        if (!navigationListener.isReturning) {
            AccountStore.getInstance().clear();
            moneyBarPresenter.reload();
            Navigator.getInstance().clearHistory();
        }
    }

    @Override
    public void onPageDataChanged(Page page, boolean onlyOverlayChanged) {
        super.onPageDataChanged(page, onlyOverlayChanged);
        // accountId stays null for any page that is not MoneyBarPageData, including null, and
        // loadAccount is still called with that null.
        String accountId = null;
        if(page != null && page instanceof MoneyBarPageData) {
            accountId = ((MoneyBarPageData) page).accountId();
        }
        moneyBarPresenter.loadAccount(accountId);
    }

    @Override
    public void hideDangerDayBanner() {
        bannerDanger.hide();
    }

    @Override
    public void scrollToTop() {
        // Jumps to position 0 without animation, then tells listeners that the page is at the top.
        vwCustomRecyclerView.getLayoutManager().scrollToPosition(0);
        notifyScrolledToTop();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void showError(String message) {
        showErrorDialog(message);
    }

    @Override
    public void showAlertDialog(String message) {
        // No listener is passed for the OK button.
        new Dialog2.DialogBuilder(getActivity())
                .setMessage(message)
                .setPositiveButton(R.string.ok, (Dialog2.OnButtonClickListener) null)
                .setStyle(1)
                .show();
    }

    @Override
    public void showScheduledTransactions(VWScheduledTransactionsResponse scheduledTransactionsResponse) {
        (moneyBarAdapter).setScheduledTransactions(scheduledTransactionsResponse);
    }

    @Override
    public void displayDangerDayBanner(AccountSummary account, String formattedBalance) {
        bannerDanger.clear();
        // clear() runs before show. The click handler captures account and formattedBalance from
        // this call, and each click starts a new DangerDayPresenter.
        bannerDanger.show(account, view -> showDangerBanner(formattedBalance, account, view));
    }

    private void showDangerBanner(String formattedBalance, AccountSummary account, View view) {
        new DangerDayPresenter(bannerDanger, formattedBalance, null)
                .start(account, NavigationEvent.NavigationSource.MONEY_BAR);
    }

    @Override
    public void refresh() {
        moneyBarPresenter.refresh();
    }

    @Override
    public void onPageDestroyed() {
        // Only this forwarder checks the adapter for null, so destruction before onCreateView is
        // tolerated. The shown, hidden and stopped forwarders expect the adapter to exist.
        if (moneyBarAdapter != null) {
            moneyBarAdapter.onPageDestroyed();
        }
    }

    @Override
    public void onPageShown() {
        moneyBarAdapter.onPageShown();
    }

    @Override
    public void onPageHidden() {
        moneyBarAdapter.onPageHidden();
    }

    @Override
    public void onPageStopped() {
        moneyBarAdapter.onPageStopped();
    }

    @Override
    public ViewGroup getRootView() {
        // Root and content view are the same inflated ViewGroup; both are null before
        // onCreateView.
        return rootView;
    }

    @Override
    public ViewGroup getContentView() {
        return rootView;
    }

    private void hideBanner() {
        // Besides hiding the banner, this zeroes its margins so no spacing is left for it. Start
        // and end are set separately because relative margins, once set, take precedence over left
        // and right.
        bannerDanger.setVisibility(View.GONE);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bannerDanger.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        params.setMarginEnd(0);
        params.setMarginStart(0);
    }
}
