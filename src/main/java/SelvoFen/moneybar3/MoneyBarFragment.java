/*
 * Builds and drives the money bar page. onCreateView inflates the binding, hides the danger-day
 * banner, creates the wallet presenter and attaches a MoneyBarAdapter whose listeners are this
 * fragment plus a savings-rule transfer presenter. onAnimationPrepared then creates the
 * savings-goal presenter and asks the wallet presenter to refresh for the account id in
 * MoneyBarPageData, so onCreateView has to run first or that refresh hits a null presenter. The
 * presenters call back through the view methods here, which forward to the adapter, the banner or
 * alert dialogs, while the shared shouldRefresh flag decides whether a savings-goals response
 * loads a goal.
 */
package SelvoFen.moneybar3;

import SelvoFen.vwallet.AccountState;
import SelvoFen.vwallet.AuthTokenCache;
import SelvoFen.PageBase.BasePage;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.ActionItems.ItemType;
import SelvoFen.Util.GenericDialogs;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.binding3.MoneyBarPageBinding;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.moneybar4.MoneyBarActionContract;
import SelvoFen.moneybar4.MoneyBarContract;
import SelvoFen.moneybar4.MoneyBarPresenterImpl;
import SelvoFen.savingsgoals2.SavingsGoalsAdapter;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.SavingsGoal.GoalPresenterImpl;
import SelvoFen.SavingsGoal.GoalViewHolder;
import SelvoFen.session.SessionStorage;
import SelvoFen.dialogs.DialogBuilder;
import SelvoFen.navigation.PageData;
import SelvoFen.savingsrules.SavingsRuleDialogScreen;
import SelvoFen.savingsrules.SavingsRuleTransferContract;
import SelvoFen.savingsrules.SavingsRuleTransferPresenter;
import SelvoFen.api2.ApiClient;
import SelvoFen.usersession.UserSessionProvider;
import SelvoFen.repository.AccountRepositoryProvider;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWScheduledTransactionsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.widget.SavingsGoalPageData;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.vwallet.model.widget.MoneyBarPageData;
import com.sytarix.mbl.vwallet.ui.dangerday.DangerDayBalanceHandler;
import com.sytarix.mbl.vwallet.ui.dangerday.DangerDayBannerView;
import com.sytarix.mbl.vwallet.ui.savingsgoal.SavingsGoalContract;
import com.sytarix.mbl.vwallet.ui.savingsgoal.SavingsGoalPresenterImpl;

import java.time.OffsetDateTime;

import java.util.List;

/**
 * Acts as the view for both presenters, as the adapter's completion, empty-state and
 * reduction-info listener, and as the dialog builder provider passed to GenericDialogs.
 */
public class MoneyBarFragment extends BasePage implements MoneyBarContract.MoneyBarView2,
        MoneyBarAdapter.CompletionListener,
        SavingsGoalsAdapter.EmptyStateListener,
        GoalPresenterImpl.ReductionInfoListener,
        SavingsGoalContract.View2,
        DialogBuilder.BuilderProvider {

    /**
     * Root view of the inflated binding, returned both as the page view and as the child
     * container.
     */
    public ViewGroup pageView;
    /**
     * Created in onCreateView with this fragment as its view, then used for refresh, reloads, the
     * danger-day reset and cancelling loads.
     */
    public MoneyBarActionContract.MoneyBarActionPresenter walletPresenter;
    /**
     * Stays null until onAnimationPrepared runs, and showSavingsGoals and onGoalReductionConfirmed
     * call it without a null check.
     */
    public SavingsGoalContract.Presenter savingsGoalPresenter;
    public MoneyBarAdapter adapter;

    public DangerDayBannerView dangerDayBanner;

    /**
     * Starts true. onComplete sets it to true and onEmptyStateChanged copies the visible flag into
     * it, and while it is false showSavingsGoals skips loading the goal.
     */
    public boolean shouldRefresh = true;

    /**
     * Only written, by the presenter callback, and nothing in this class reads it.
     */
    public OffsetDateTime lastAccessedDate;

    @Override
    public void onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup,
                             Bundle bundle) {

        MoneyBarPageBinding binding = MoneyBarPageBinding.inflate(layoutInflater);
        this.pageView = binding.getRoot();
        this.dangerDayBanner = binding.dangerBannerView;

        // Has to follow the banner assignment above, because configureBannerLayout dereferences
        // dangerDayBanner.
        configureBannerLayout();

        RecyclerView moneyBarList = binding.moneyBarList;

        this.walletPresenter = new MoneyBarPresenterImpl(this);

        // This fragment fills four of the five argument positions, and the remaining one is the
        // transfer presenter built on pageView.
        adapter = new MoneyBarAdapter(this,
                this,
                this,
                createAdapterPresenter(pageView),
                this);
        moneyBarList.setAdapter(adapter);
    }

    /**
     * Starts the banner hidden with every margin at zero until showDangerDayAlert reveals it. The
     * cast expects the banner's parent to supply margin layout params, or it throws
     * ClassCastException.
     */
    public final void configureBannerLayout() {
        dangerDayBanner.setVisibility(View.GONE);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dangerDayBanner.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        params.setMarginEnd(0);
        params.setMarginStart(0);
    }

    /**
     * The presenter combines a rule dialog screen on the given parent, the shared user session
     * provider, and an account repository that gets the API client and the session's isR2sEnabled
     * flag.
     */
    public final SavingsRuleTransferContract.TransferPresenter createAdapterPresenter(ViewGroup parent) {
        SavingsRuleDialogScreen ruleDialogScreen = new SavingsRuleDialogScreen(parent, null);
        UserSessionProvider userSessionProvider = UserSessionProvider.getInstance();
        AccountRepositoryProvider accountRepositoryProvider = new AccountRepositoryProvider(ApiClient
                .getInstance(), SessionStorage.getInstance().isR2sEnabled());
        return new SavingsRuleTransferPresenter(ruleDialogScreen, userSessionProvider, accountRepositoryProvider);
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return pageView;
    }

    @Override
    public String getTitleText() {
        Context context = getContext();
        // Upper-cases the localized money bar string with the default locale.
        return context.getString(R.string.vw_money_bar).toUpperCase();
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void showLoading() {
        // Loading is shown and hidden through the base page's dialog.
        showDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showRefreshing() {
        // The null check covers calls that arrive before onCreateView has created the adapter.
        if (adapter != null) {
            adapter.notifyRefresh();
        }
    }

    @Override
    public void showMessage(String message) {
        Context context = getContext();
        WalletUtils.showAlertDialog(context, message, false);
    }

    @Override
    public void showError(Throwable throwable) {

    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean shouldAnimate) {
        super.onAnimationPrepared(pageData, shouldAnimate);
        // accountId stays null when pageData is null or of another type, and refresh is then
        // called with null.
        String accountId = null;
        if (pageData instanceof MoneyBarPageData) {
            MoneyBarPageData dataModel = (MoneyBarPageData) pageData;
            accountId = dataModel.accountId();
        }

        // Each call to this callback replaces any earlier savings-goal presenter with a new one.
        savingsGoalPresenter = new SavingsGoalPresenterImpl(this);

        walletPresenter.refresh(accountId);

    }

    @Override
    public void showFeatureDisabled() {

    }

    @Override
    public void showEmptyState() {
        // Both calls to getContext must return a context, or building the message throws.
        WalletUtils.showAlertDialog(getContext(),getContext().getString(R.string.vw_generic_service_error_text), true);
    }

    @Override
    public void showBalanceOnly() {
        adapter.showLoadingState();
    }

    @Override
    public void showScheduledTransactions(VWScheduledTransactionsResponse response) {
        adapter.setScheduledTransactions(response);
    }

    @Override
    public void showPartialErrors(String message) {
        onError(message);
    }

    @Override
    public void onComplete() {
        // A finished adapter action turns goal refresh back on and reloads the whole money bar.
        shouldRefresh = true;
        walletPresenter.loadMoneyBar();
    }

    @Override
    public void showGoals(int position, VWSavingsGoalsResponse response) {
    }

    @Override
    public void showSavingsGoals(VWSavingsGoalsResponse savingsGoals) {
        // Example: after onEmptyStateChanged(false), this response is ignored until onComplete or
        // onEmptyStateChanged(true) sets the flag again.
        if (shouldRefresh) {
            // Page data uses the reserve account identifier from AccountState and the RESERVE
            // type, and the goal load uses the argument 1.
            SavingsGoalPageData pageData = SavingsGoalPageData.create(AccountState.getInstance().getReserveAccountIdentifier(),
                    101,
                    VirtualWalletAccount.Type.RESERVE,
                    savingsGoals, null);
            this.savingsGoalPresenter.loadGoal(pageData, 1);
        }
    }

    @Override
    public void showFullBalance() {
        adapter.loadMoneyBarData();
    }

    @Override
    public void showErrorState() {
        // The steps run in this order: clear the adapter's error, redraw every row, reset the
        // danger-day feature, then show the generic service error dialog.
        adapter.hideError();
        adapter.notifyDataSetChanged();
        walletPresenter.resetDangerDayFeature();
        showEmptyState();
    }

    @Override
    public void onReductionInfoClicked(GoalViewHolder viewHolder) {
        Context context = getContext();
        String title = context.getString(R.string.vw_goal_reduction_help_title).toUpperCase();
        SessionStorage sessionStorage = SessionStorage.getInstance();
        int bodyResource = R.string.vw_goal_reduction_help_body;
        boolean showButton = true;
        // With R2S enabled, the R2S body text is used and the second button is hidden.
        if (sessionStorage.isR2sEnabled()) {
            bodyResource = R.string.vw_goal_reduction_help_body_r2s;
            showButton = false;
        }

        // Both body strings are formatted with two arguments in this order: the formatted amount
        // saved, then the goal name.
        String body = String.format(context.getString(bodyResource),
                ModelViewUtil.formatBalanceCurrency(viewHolder.getGoal().getAmountSaved()),
                viewHolder.getGoal().getGoalName());

        // Confirming runs onGoalReductionConfirmed with the same view holder that was tapped.
        GenericDialogs.show(title,
                body,
                R.string.vw_ok,
                R.string.vw_goal_reduction_help_hide,
                showButton, () -> onGoalReductionConfirmed(viewHolder), this);
    }

    public final void onGoalReductionConfirmed(GoalViewHolder holder) {
        // Depends on savingsGoalPresenter having been created in onAnimationPrepared.
        savingsGoalPresenter.resetGoal(holder);
    }

    @Override
    public void onGoalReset(int position) {
        // Redraws only the reset row, and does nothing if the adapter does not exist yet.
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void showDangerDayAlert(@NonNull VirtualWalletBalance balance, String accountId) {
        // The banner's arrow and its padding are set before it is shown. The tap handler captures
        // this call's balance and account id.
        dangerDayBanner.styleBanner();
        dangerDayBanner.showBanner(balance, view -> showDangerDayDetails(accountId, balance, view));
    }

    public final void showDangerDayDetails(String accountId, VirtualWalletBalance balance, View view) {
        // A new handler is made for each tap, bound to the banner and to the account id and
        // balance captured in showDangerDayAlert.
        DangerDayBalanceHandler handler =  new DangerDayBalanceHandler(this.dangerDayBanner, accountId, null);
        handler.handle(balance, FlowInitiators.FlowOrigin.MONEY_BAR);
    }

    @Override
    public void hideDangerDayAlert() {
        dangerDayBanner.hide();
    }

    @Override
    public void onEmptyStateChanged(boolean visible) {
        // Example: visible true sets shouldRefresh to true, so the reload that follows lets
        // savings goals load again.
        shouldRefresh = visible;

        walletPresenter.loadMoneyBar();
    }

    @Override
    public void onFlowChanged(final NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        // Leaving the page backwards: drop cached state and stop pending loads
        if (!navigationAction.getForwardFlag()) {
            // Forward navigation skips all three steps, so the cache, any pending loads and the
            // flow model stay as they are.
            AuthTokenCache.getInstance().clear();
            walletPresenter.cancelLoading();
            NavigationEngine.getInstance().clearFlowModel();
        }
    }

    @Override
    public void showSavingsGoalsError() {
        // A savings-goals failure only refreshes the money bar and shows no message.
        adapter.refreshMoneyBar();
    }

    @Override
    public void setLastAccessedDate(OffsetDateTime dateTime) {
        this.lastAccessedDate = dateTime;
    }

    @Override
    public void setSelectedIndex(final int position) {
    }

    @Override
    public void showSavingsGoals(final List<ItemType> items,
                                 final VirtualWalletAccount.Type accountType,
                                 final String accountId,
                                 final List<VWSavingsGoal> savingsGoalList) {
        // The display name is built from the cached account with this id and from a virtual wallet
        // account made from the type and id.
        String displayName = WalletUtils.getAccountDisplayName(
                AccountsCacheProvider.getAccountsCache().getAccountWithId(accountId),
                VirtualWalletAccount.getVirtualWalletAccount(accountType, accountId), accountType);
        adapter.setSavingsGoals(items, accountType, accountId, displayName, savingsGoalList);
    }

    @NonNull
    @Override
    public DialogBuilder getNewBuildHandler() {
        // Each call returns a fresh GenericDialog builder on the current context.
        return new GenericDialog.Builder(getContext());
    }
}
