package SelvoFen.accountdetail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.callbacks2.UpdateListener;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.deeplink3.DelayedDeeplinkData;
import SelvoFen.lowcashmode.LcmServiceHandler;
import SelvoFen.mbox.MboxContent;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.personalinfo.PersonalInfoRepository;
import SelvoFen.rewards4.RewardsServiceHandler;
import SelvoFen.search.SearchTransactionPageController;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.vwallet.AccountState;
import SelvoFen.target.TargetManager;
import SelvoFen.todo2.TodoNotificationsView;
import SelvoFen.todonotifications.ToDoNotificationsRepository;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboadringStatusKt;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * The page for the Accounts Summary.
 */
public class AccountsSummaryFragment extends BasePage implements UpdateListener {

    public static final String TAG = "x0";
    public AccountSummaryContract.AccountSummaryPresenter presenter;
    public TodoNotificationsView todoView;
    public AccountSummaryView accountsView;
    public ViewGroup pageView;
    /**
     * Starts as an empty instance so that hasDeeplinkIdentifier is safe to call before
     * setPaybackOffers replaces it.
     */
    public DelayedDeeplinkData paybackOffers = new DelayedDeeplinkData();

    @Override
    public int getLayoutType() {
        return 0;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // Installed after super.configureToolbar; because setOnClickListener replaces any earlier
        // listener, this one handles left icon taps.
        toolbar.getLeftIconView().setOnClickListener(view -> onLeftIconClicked(toolbar, view));
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean showing) {

        // Loading is disabled before the view is reset and the account load is requested.
        presenter.setLoadingEnabled(false);

        // When the page is not showing, its views are reset, and alerts are also cleared for users
        // who have opted out.
        if (!showing) {
            accountsView.resetViews();
            if (PncpayOnboadringStatusKt.isOptOut()) {
                accountsView.clearAlerts();
            }
        }

        accountsView.showChecklist();
        accountsView.setScrollY(0);
        presenter.scrollToTop();
        // The context is passed as a supplier, so the presenter resolves it only when it needs it.
        presenter.loadAccount(pageData, false, this::getContext);

        // The loading indicator is shown only for users who are not business users.
        if (!SessionStorageKt.getSessionStorage().isBusinessUser()) {
            presenter.showLoading();
        }
        if (paybackOffers.hasDeeplinkIdentifier()) {
            presenter.showBanner(paybackOffers);
        }

        accountsView.setInterceptTouchEvent(false);
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return accountsView.getAccountsContainer();
    }

    private void onLeftIconClicked(Toolbar toolbar, View view) {
        // The current hub page's left icon decides the action: 2 navigates backward, 3 does
        // nothing, and any other value toggles the sliding layout.
        int iconId = NavigationEngine.getInstance().getCurrentHubPage().getToolbar().getLeftIcon();
        if (iconId == 2) {
            NavigationEngine.newAction()
                    .asBackward()
                    .navigate();
        } else if (iconId != 3) {
            PhoneUtils.hideKeyboard(getActivity());
            if (getActivity().getSlidingLayout().isOpen()) {
                toolbar.setAccessibilityToLeftIconView(0);
                getActivity().getSlidingLayout().close();
            } else {
                getActivity().getSlidingLayout().open();
                toolbar.setAccessibilityToLeftIconView(1);
                getActivity().requestAccessibilityFocus();
                NavigationEngine.getInstance().getCurrentHubPage().makeInaccessible();
            }
        }
    }

    @Override
    public Runnable getRightAction() {
        // The right toolbar action opens the transaction search page.
        return () -> navigateToFlow();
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
        return getContext().getString(R.string.accounts_summary_page_title);
    }

    @Override
    public void setDefaultStyle() {
        // The banner and success state are shown only when payback offer deep-link data is
        // present.
        if (paybackOffers.hasDeeplinkIdentifier()) {
            presenter.showBanner(paybackOffers);
            presenter.showSuccess();
        }
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        accountsView = new AccountSummaryView(container.getContext());
        accountsView.setActivity(getActivity());
        accountsView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout view = accountsView;
        onNavigateBack();

        if (AccountState.getInstance().isBalancesVisible()) {
            todoView =
                    new TodoNotificationsView(getContext(),
                            new ToDoNotificationsRepository(ApiClient.getInstance(), SessionStorageKt.getSessionStorage().isBusinessUser()));
            todoView.setHeaderClickListener(accountsView);
            view = todoView;
        }

        pageView = view;

        presenter = new AccountSummaryPresenter(accountsView,
                AndroidSchedulers.mainThread(),
                new RewardsServiceHandler(),
                new LcmServiceHandler(),
                getFlowModel(),
                new PersonalInfoRepository(ApiClient.getInstance(), SessionStorageKt.getSessionStorage().isBusinessUser()));
        // The presenter and the accounts view receive null here when balances are hidden.
        presenter.attachTodoView(todoView);

        accountsView.setTodoNotificationsView(todoView);

        subscribeRewardsHeader();
        // The free balance cache is cleaned every time the view is created.
        VirtualWalletCacheManager.cleanFreeBalance();
    }

    public final void subscribeRewardsHeader() {
        // The loaded text is delivered to applyPaybackOfferTitle, which ignores empty results.
        TargetManager.loadContent(MboxContent.MboxName.REWARDS_HEADER_TEXT.getValue(), null, 300400,
                this::applyPaybackOfferTitle);
    }

    @Override
    public boolean onBackPressed() {
        // Cancels the presenter's work and always reports the back press as handled.
        presenter.cancel();
        return true;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dialog is dismissed whatever the permission result was.
        accountsView.dismissDialog2();
    }

    @Override
    public PayFlowModel getFlowModel() {
        FlowModel flowModel = NavigationEngine.getInstance().getFlowModel();

        // An existing PayFlowModel is reused. Otherwise a new one is registered with the
        // navigation engine, so later calls share that same instance.
        if (flowModel instanceof PayFlowModel) {
            return (PayFlowModel) flowModel;
        } else {
            flowModel = new PayFlowModel();
            NavigationEngine.getInstance().setFlowModel(flowModel);
            return (PayFlowModel) flowModel;
        }
    }

    public static void navigateToFlow() {
        // Navigates forward to transaction search with no page data.
        NavigationEngine.newAction().asForward().withToPageControllerClass(SearchTransactionPageController.class).withPageData(null).navigate();
    }

    public final void applyPaybackOfferTitle(final String text) {
        if (!TextUtils.isEmpty(text)) {
            accountsView.setPaybackOfferTitle(text);
        }
    }

    public void setPaybackOffers(@NonNull DelayedDeeplinkData paybackOffers) {
        this.paybackOffers = paybackOffers;
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction action) {
        // Presenter work is disposed before the views are hidden. If the presenter is not enabled,
        // an error is shown.
        presenter.dispose();
        accountsView.hideDetails();
        if (!presenter.isEnabled()) {
            presenter.showError();
        }
        // Clearing the data affects later hasDeeplinkIdentifier checks in onAnimationPrepared and
        // setDefaultStyle.
        paybackOffers.clear();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onUpdate() {
        if (todoView != null) {
            todoView.setExpanded(false);
        }
    }
}
