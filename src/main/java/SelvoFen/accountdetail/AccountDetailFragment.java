/*
 * Hosts the account detail page for the navigation engine: it builds the page view and its
 * presenter, reads the account and its detail from the incoming page data, and hands them on to
 * the presenter. onCreateView must run first, because it creates the view, the data service, the
 * activity-scoped mortgage view model and the presenter that the later callbacks use.
 * configureToolbar and onAnimationPrepared each check the page data's type and copy the account
 * fields before they use them. onAnimationPrepared also installs the flow model and passes
 * refreshPending along. onFlowChanged tears the presenter down and resets refreshPending to false.
 */
package SelvoFen.accountdetail;

import SelvoFen.AccountData.AccountDataService;
import SelvoFen.AccountData.AccountDataServiceProvider;
import SelvoFen.accessibility.AccessibilityUtils;
import SelvoFen.accountdetail.AccountDetailContract.AccountDetailPresenterView;
import SelvoFen.api2.ApiClient;
import SelvoFen.api3.MassMarketApi;
import SelvoFen.cca.payment.CcaPaymentRepository;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.mortgage5.AccountCallback;
import SelvoFen.mortgage5.AccountsPageController;
import SelvoFen.mortgage5.MortgageViewModelLoader;
import SelvoFen.mortgageflow.PingFlow2;
import SelvoFen.mortgageflow.PingFlowProvider;
import SelvoFen.mortgageviewmodel.MortgageAccountViewModel;
import SelvoFen.navigation.PageData;
import SelvoFen.search.SearchTransactionPageController;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;
import SelvoFen.vwallet.tiles.TileDisplayManager;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.account.AccountDetailPageData;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboadringStatusKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AccountDetailFragment extends BasePage implements AccountsPageController {

    public static final String TAG9 = "d";

    /**
     * Both account and accountDetail are overwritten from the page data in configureToolbar and
     * onAnimationPrepared, and getToolbarType reads them; while accountDetail is still null,
     * getToolbarType returns 2.
     */
    public Account                            account;
    /**
     * Reset to false at the end of every onFlowChanged, so it stays true only from a
     * setRefreshPending(true) call until the next flow change.
     */
    public boolean                            refreshPending;
    public AccountDetailView                  pageLayout;
    /**
     * Created in onCreateView; onAnimationPrepared and onFlowChanged call into it, so neither of
     * them may run before the view is created.
     */
    public AccountDetailPresenterView         presenter;
    public AccountDetail                      accountDetail;

    /**
     * Navigates forward to the search transaction page controller and carries the same page data
     * with it.
     */
    public static void openAccountSettings(AccountDetailPageData pageData,
                                           View v) {
        NavigationEngine.newAction()
                        .asForward()
                        .withToPageControllerClass(SearchTransactionPageController.class)
                        .withPageData(pageData)
                        .navigate();
    }

    /**
     * Read from session storage on each call; onCreateView passes it as a method reference, so the
     * value is fetched whenever that supplier is invoked.
     */
    public static Boolean isFeatureEnabled() {
        return SessionStorageKt.getSessionStorage().isPingFlowEnabled();
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void configureToolbar(Toolbar toolbar,
                                 PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // A null page data also fails this check, because instanceof is false for null, so the
        // fields below are never read from missing data.
        if (!(pageData instanceof AccountDetailPageData)) {
            throw new AssertionError("!(pageData instanceof AccountDetailPageData): " + pageData);
        }
        AccountDetailPageData accountDetailPageData = (AccountDetailPageData) pageData;
        // Set before transitionTo because getToolbarType reads accountDetail and account.
        accountDetail = accountDetailPageData.getAccountDetail();
        account = accountDetailPageData.getAccount();

        toolbar.transitionTo(getTitleText(),
                2,
                getToolbarType());

        // Type 0 is the only case where the right toolbar icon gets a listener, and that listener
        // opens the transaction search page with this page's data.
        if (getToolbarType() == 0) {
            toolbar.getRightIconView()
                   .setOnClickListener(
                           (View v) -> openAccountSettings(accountDetailPageData, v));
        }
        // Moves accessibility focus to the left toolbar icon after a 300 ms delay.
        AccessibilityUtils.performAccessibilityFocusDelayed(toolbar.getLeftIconView(), 300L);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData,
                                    boolean fromBackstack) {
        if (!(pageData instanceof AccountDetailPageData)) {
            throw new AssertionError("!(pageData instanceof AccountDetailPageData): " + pageData);
        }

        // Clear the cached virtual wallet tiles when coming back from the back stack
        if(fromBackstack) {
            VirtualWalletCacheManager.cleanCalendar();
            VirtualWalletCacheManager.cleanMoneyBarAll();
        }

        AccountDetailPageData accountDetailPageData = (AccountDetailPageData) pageData;
        accountDetail = accountDetailPageData.getAccountDetail();
        account = accountDetailPageData.getAccount();
        // The flow model is built from the detail and account that were just read, and it is set
        // before the presenter receives the page data.
        NavigationEngine.getInstance()
                        .setFlowModel(new AccountDetailFlowModel(accountDetail, account));
        // Installed before onPageDataAvailable, so the listener is already in place when the
        // presenter receives the data.
        presenter.setListener(createAccountController(getActivity()));
        presenter.onPageDataAvailable(pageData, refreshPending);
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return pageLayout.getRootLayout();
    }

    @Override
    public int getToolbarType() {
        // toolbarType is 0 only when transaction search is off and the detail's type is one of the
        // listed kinds, with a credit card counted only when its account is not an onyx product;
        // otherwise it is 2. With search on, this first value is always 2, and the return then
        // gives 0 for a detail whose isSearchEnabled(account) is true and 2 otherwise. For
        // example, SAVINGS with search off gives 0, while a CREDIT_CARD whose account is an onyx
        // product gives 2.
        int toolbarType = accountDetail != null
                       &&
                       ("DEPOSIT".equals(accountDetail.type())
                                || "SAVINGS".equals(accountDetail.type())
                                || "MONEY_MARKET".equals(
                               accountDetail.type())
                                ||
                                ("CREDIT_CARD"
                                         .equals(accountDetail.type()) && !account.onyxProduct())
                                || "SMART_ACCESS_GPR".equals(
                               accountDetail.type())
                                || "COMMERCIAL_LOAN".equals(
                               accountDetail.type())
                                ||
                                ("INSTALLMENT_LOAN"
                                         .equals(accountDetail.type()))
                                || "REVOLVING_CREDIT_ACCOUNT"
                                .equals(accountDetail.type()))
                       && !SessionStorageKt.getSessionStorage().isTransactionSearchEnabled() ?
               0 :
               2;
        // with transaction search turned on, the right icon is shown only for searchable accounts
        return accountDetail == null
                       || !accountDetail.isSearchEnabled(account)
                       || !SessionStorageKt.getSessionStorage().isTransactionSearchEnabled() ?
               toolbarType :
               0;
    }

    @Override
    public ViewGroup getPageView() {
        return pageLayout;
    }


    @Override
    public String getTitleText() {
        return getContext().getString(R.string.account_detail_page_title);
    }

    @Override
    public AccountCallback createAccountController(AppCompatActivity activity) {
        // Delegates to the loader with this fragment and the given activity; onAnimationPrepared
        // calls it with getActivity() on every arrival at the page.
        return MortgageViewModelLoader.getViewModel(this, activity);
    }

    @Override
    public void onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is built from the container's context, so container must not be null here.
        pageLayout = new AccountDetailView(container.getContext());
        // The service is configured to subscribe on the io scheduler and to observe on the Android
        // main thread.
        AccountDataService accountDataService = AccountDataServiceProvider.getInstance(
                                                                                 ApiClient.getInstance()
                                                                                          .api(
                                                                                                  MassMarketApi.class))
                                                                         .setSubscribeScheduler(
                                                                                 Schedulers.io())
                                                                         .setObserveScheduler(
                                                                                 AndroidSchedulers.mainThread());

        // Copies the activity's default creation extras and adds the ping flow supplier under
        // the PingFlow2 key (its factory) for the view model factory.
        MutableCreationExtras extras = new MutableCreationExtras(
                getActivity().getDefaultViewModelCreationExtras());
        extras.set(PingFlow2.factory,
                PingFlowProvider.create(
                        AccountDetailFragment::isFeatureEnabled
                                                   ));

        // The view model is scoped to the activity's view model store, so any other lookup of this
        // class in the same store gets this same instance; the extras built above reach its
        // factory.
        MortgageAccountViewModel paymentViewModel = new ViewModelProvider(
                getActivity().getViewModelStore(),
                MortgageAccountViewModel.factory,
                extras).get(MortgageAccountViewModel.class);
        CcaPaymentRepository repository = new CcaPaymentRepository(ApiClient.getInstance());
        // The presenter receives the view, the data service, the card payment repository and the
        // shared mortgage view model, and it is replaced on each onCreateView.
        presenter = new AccountDetailPresenter(pageLayout, accountDataService, repository, paymentViewModel);
    }

    /**
     * Only codes 3, 4, 101 and 102 clear the navigating-from-checklist flag; any other code leaves
     * it set, so the next flow change checks it again.
     */
    public void handleStatusCode(int statusCode) {
        if (statusCode == 3
                    || statusCode == 4
                    || statusCode == 101
                    || statusCode == 102) {
            PncpayOnboadringStatusKt.setNavigatingFromChecklistScreen(false);
        }
    }

    public void setRefreshPending(boolean refreshPending) {
        this.refreshPending = refreshPending;
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction nav) {
        // The presenter is disposed before any other step of the flow change runs.
        presenter.dispose();
        getToolbar().performLeftIconAction();
        TileDisplayManager.getInstance().onFeatureToggle(nav);
        super.onFlowChanged(nav);
        // Boolean.FALSE.equals treats a null forward flag as not false, so the description is
        // hidden only when the flag is explicitly false.
        if (Boolean.FALSE.equals(nav.getForwardFlag())) {
            pageLayout.hideDescription();
        }
        // The hub module value is passed as the status code only while the checklist flag is set.
        if (PncpayOnboadringStatusKt.isNavigatingFromChecklistScreen()) {
            handleStatusCode(nav.getHubModuleValue());
        }
        pageLayout.dismissErrorDialog();
        // Cleared last, so a later onAnimationPrepared passes false unless setRefreshPending(true)
        // is called in between.
        refreshPending = false;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
