/*
 * Turns virtual wallet screen events into page navigation and routes presenter work. It wraps a
 * LoadingDialogHost that receives every loading, dialog and message call. It builds its three
 * presenters with itself as their view, so presenter results come back through its own show
 * methods. Most methods push a page onto the back stack through NavigationEngine, either by page
 * class with page data or by a plugin page instance. Pay and transfer flows first attach a
 * back-button flow initiator built from the flow origin and register the model as the engine's
 * flow model. showScheduledTransfer needs setTransferHandler to have been called first.
 */
package SelvoFen.virtualwallet.presenter;

import SelvoFen.PageBase.LoadingDialogHost;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.accountdetail.DangerDayFragment;
import SelvoFen.vwallet.AccountState;
import SelvoFen.accounttransaction.ZelleSplitPage;
import SelvoFen.billpay12.FileEBillFragment;
import SelvoFen.billpaydetails.PayDetailsFragment;
import SelvoFen.investment.InvestmentDetailsFragment;
import SelvoFen.utilities.MdmContractHolder;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.payday.EditPayDayFragment;
import SelvoFen.cca.history.details.PaymentDetailsFragment;
import SelvoFen.yt.PaymentHistoryItemViewData;
import SelvoFen.preAuth.PreAuthEditFragment;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.savingsrules.SavingsRuleTransferContract;
import SelvoFen.virtualwallet.presenter.VirtualWalletContract.VirtualWalletView;
import SelvoFen.vwchecks.CheckEditFragment;
import SelvoFen.vwchecks.TrackCheckFragment;
import SelvoFen.vwchecks.ViewBillCheckFragment;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.model.transfer.PopMoney;
import com.sytarix.mbl.android.module.models.app.model.transfer.VWExternalTransfer;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWChecksTransaction;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWInvestmentDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.model.VWPreAuthData;
import com.sytarix.mbl.android.module.models.app.vwallet.widget.SavingsGoalPageData;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.android.module.models.billpay.EBillPayPayee;
import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;
import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;
import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.VWPaydayDetails;
import com.sytarix.mbl.android.module.models.vwcalendar.pre_auth.model.VWPreAuthDetails;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.account.AccountTransactionPageData;
import com.sytarix.mbl.functionality.model.account.virtualwalletbalance.DangerDayPageData;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.ux.pay.billpayreminder.worksheets.paybill.EBillReminderWorkSheetFragment;
import com.sytarix.mbl.functionality.ux.pay.billpayreminder.worksheets.paybill.PayBillFragment;
import com.sytarix.mbl.functionality.ux.transfer.PopMoneyDetailsPageController;
import com.sytarix.mbl.functionality.ux.transfer.SavingsRuleDetailsPageController;
import com.sytarix.mbl.functionality.ux.transfer.TransferDetailsPageController;
import com.sytarix.mbl.vwallet.dao.client.dto.VWInvestmentPageData;
import com.sytarix.mbl.vwallet.model.VWChecksYouWroteData;
import com.sytarix.mbl.vwallet.ui.dangerday.DangerDayBalanceHandler;
import com.sytarix.mbl.vwallet.ui.dangerday.DangerDayCallbacks;
import com.sytarix.mbl.vwallet.ui.savingsgoal.SavingsGoalFragment;

import java.time.OffsetDateTime;

import java.util.HashMap;
import java.util.Map;

public class VirtualWalletNavigator implements VirtualWalletView, DangerDayCallbacks.DangerDayNavigator {
    /**
     * All dialog, loading and message output ends here, including what the presenters send through
     * this navigator.
     */
    public final LoadingDialogHost view;
    /**
     * Flow origin given to every back-button flow initiator and to DangerDayBalanceHandler.handle.
     */
    public final FlowInitiators.FlowOrigin flowFactory;
    public final BalancePresenter balancePresenter;
    public final BillPayTransferPresenter transferPresenter;
    public final BillPayPaymentPresenter billPayPresenter;

    /**
     * Null until setTransferHandler is called; only showScheduledTransfer uses it.
     */
    public SavingsRuleTransferContract.TransferPresenter transferHandler;

    public VirtualWalletNavigator(LoadingDialogHost view, FlowInitiators.FlowOrigin flowFactory) {
        this.view = view;
        this.flowFactory = flowFactory;
        // Passing this makes each presenter call back into this navigator's show methods, so a
        // presenter result becomes a navigation here.
        this.balancePresenter = new BalancePresenter(this);
        this.transferPresenter = new BillPayTransferPresenter(this);
        this.billPayPresenter = new BillPayPaymentPresenter(this);
    }

    /**
     * The five LoadingDialogHost methods pass straight through to the wrapped host.
     */
    @Override
    public void showMessage(String message) {
        view.showMessage(message);
    }

    @Override
    public void showDialog() {
        view.showDialog();
    }

    @Override
    public void dismissDialog3() {
        view.dismissDialog3();
    }

    @Override
    public void showLoading() {
        view.showLoading();
    }

    @Override
    public void hideLoading() {
        view.hideLoading();
    }

    /**
     * Opens the check view page with the details as page data; the other check and payday pages
     * follow the same pattern with their own page class.
     */
    @Override
    public void showCheckDetails(final VWCheckDetails details) {
        NavigationEngine.newAction()
                .withPageData(details)
                .withPageClass(ViewBillCheckFragment.class)
                .addToBackStack()
                .navigate();
    }

    @Override
    public void showCheckTransaction(VWChecksTransaction transaction) {
        NavigationEngine.newAction()
                .withPageData(transaction)
                .addToBackStack()
                .withPageClass(TrackCheckFragment.class)
                .navigate();
    }

    @Override
    public void showChecksYouWrote(final VWChecksYouWroteData data) {
        NavigationEngine.newAction()
                .withPageData(data)
                .withPageClass(CheckEditFragment.class)
                .addToBackStack()
                .navigate();
    }

    /**
     * The dialog is shown before the presenter starts, and the current AccountState account is
     * supplied because the presenter call needs an Account.
     */
    @Override
    public void showBillPayReminder(BillPayReminder reminder) {
        view.showDialog();
        billPayPresenter.showReminder(AccountState.getInstance().getAccount(), reminder);
    }

    @Override
    public void showPaydayDetails(final VWPaydayDetails details) {
        NavigationEngine.newAction()
                .withPageData(details)
                .withPageClass(EditPayDayFragment.class)
                .addToBackStack()
                .navigate();
    }

    /**
     * Unlike the page-class routes, this one navigates to the plugin page instance fetched from
     * PluginRegistry.
     */
    @Override
    public void showPopMoneyDetails(final PopMoney popMoney) {
        final PopMoneyDetailsPageController popMoneyDetailsPageController =
                PluginRegistry.getPlugin(PopMoneyDetailsPageController.class);

        NavigationEngine.newAction()
                .addToBackStack()
                .withPageData(popMoney)
                .withPage(popMoneyDetailsPageController)
                .navigate();
    }

    /**
     * The raw details are wrapped with VWPreAuthData.create before becoming page data.
     */
    @Override
    public void showPreAuthDetails(final VWPreAuthDetails detailsModel) {
        PreAuthEditFragment frag = PluginRegistry.getPlugin(PreAuthEditFragment.class);
        NavigationEngine.newAction()
                .addToBackStack()
                .withPageData(VWPreAuthData.create(detailsModel))
                .withPage(frag)
                .navigate();
    }

    /**
     * The four pay flow openers share these steps and differ only in page class. Each sets a
     * back-button initiator from the flow origin with 5 and makes the model the engine's flow
     * model. It then opens the page without attaching the model as page data.
     */
    @Override
    public void openBillPayWorksheet(final PayFlowModel payFlowModel) {
        payFlowModel.setFlowInitiator(FlowInitiators.createInitiatorWithBackButton(flowFactory, 5));
        NavigationEngine.getInstance().setFlowModel(payFlowModel);
        NavigationEngine.newAction()
                .addToBackStack()
                .withPageClass(PayBillFragment.class)
                .navigate();
    }

    @Override
    public void openBillPayAlternate(final PayFlowModel payFlowModel) {
        payFlowModel.setFlowInitiator(FlowInitiators.createInitiatorWithBackButton(flowFactory, 5));
        NavigationEngine.getInstance().setFlowModel(payFlowModel);
        NavigationEngine.newAction()
                .addToBackStack()
                .withPageClass(EBillReminderWorkSheetFragment.class)
                .navigate();
    }

    @Override
    public void openPayFlowLw(final PayFlowModel payFlowModel) {
        payFlowModel.setFlowInitiator(FlowInitiators.createInitiatorWithBackButton(flowFactory, 5));
        NavigationEngine.getInstance().setFlowModel(payFlowModel);
        NavigationEngine.newAction()
                .addToBackStack()

                .withPageClass(PayDetailsFragment.class)
                .navigate();
    }

    @Override
    public void openPayFlowForTarget(final PayFlowModel payFlowModel) {
        payFlowModel.setFlowInitiator(FlowInitiators.createInitiatorWithBackButton(flowFactory, 5));
        NavigationEngine.getInstance().setFlowModel(payFlowModel);
        NavigationEngine.newAction()
                .addToBackStack()

                .withPageClass(FileEBillFragment.class)
                .navigate();
    }

    /**
     * Savings goals open only when the VIRTUAL_WALLET_SAVINGS_GOALS feature is enabled; otherwise
     * the host shows the savings goal error string and nothing is navigated.
     */
    @Override
    public void showSavingsGoal(final SavingsGoalPageData savingsGoalPageData) {
        if (Feature.VIRTUAL_WALLET_SAVINGS_GOALS.isEnabled()) {
            NavigationEngine.newAction()
                    .withPageData(savingsGoalPageData)
                    .addToBackStack()
                    .withPageClass(SavingsGoalFragment.class)
                    .navigate();
        } else {
            view.showMessage(PNCApplication.getInstance().getString(R.string.vw_savings_goal_error_text));
        }
    }

    /**
     * Shows the dialog, then hands the message to MdmContractHolder.initialize. The payment
     * details page opens only when the callback passed there runs showFlowScreen with viewData.
     */
    @Override
    public void showWithMessage(final String message, PaymentHistoryItemViewData viewData) {
        view.showDialog();
        MdmContractHolder.initialize(message, () -> showFlowScreen(viewData));
    }

    /**
     * Shows the generic service error string from resources.
     */
    @Override
    public void showGenericServiceError(String message) {
        final String errorMessage = PNCApplication.getInstance().getString(R.string.vw_generic_service_error_text);
        view.showMessage(errorMessage);
    }

    /**
     * This navigator is passed as the handler's DangerDayNavigator, so the handler can call
     * openDangerDayPage back on it; the third constructor argument is null.
     */
    @Override
    public void showDangerDays(final VirtualWalletBalance balance, final String spendAccountIdentifier) {
        new DangerDayBalanceHandler(this, spendAccountIdentifier, null)
                .handle(balance, flowFactory);
    }

    @Override
    public void openDangerDayPage(DangerDayPageData data) {
        NavigationEngine.newAction()
                .addToBackStack()
                .withPageData(data)
                .withPageClass(DangerDayFragment.class)
                .navigate();
    }

    /**
     * BalancePresenter answers through showAccountTransactions, either at once with a detail held
     * in AccountState or after a fetch on the main thread. If no account is resolved, nothing
     * follows.
     */
    @Override
    public void forwardSpend(final String maskedLabel,
                             final AccountTransaction transaction,
                             final String transactionId) {
        balancePresenter.handleSpend(maskedLabel, transaction, transactionId);
    }

    /**
     * The title is set on the plugin page before navigation, and the page data combines the
     * detail, the account title and the transaction.
     */
    @Override
    public void showAccountTransactions(final CharSequence maskedTitle,
                                        final CharSequence accountTitle,
                                        final AccountDetail detail,
                                        final AccountTransaction transaction,
                                        final String transactionId) {
        final ZelleSplitPage zelleSplitPage = PluginRegistry.getPlugin(ZelleSplitPage.class);
        zelleSplitPage.setTitleText(maskedTitle.toString());
        NavigationEngine.newAction()
                .addToBackStack()
                .withPageData(AccountTransactionPageData.create(detail, accountTitle, transaction))
                .withPage(zelleSplitPage)
                .navigate();
    }

    /**
     * As in startBillPayment, the dialog is shown first and the current AccountState account is
     * passed to the presenter.
     */
    @Override
    public void editBillPayPayee(EBillPayPayee payee) {
        view.showDialog();
        Account account = AccountState.getInstance().getAccount();
        billPayPresenter.editPayee(account, payee);
    }

    /**
     * editBillPayment needs no Account, so only the payment and date are passed on after the
     * dialog is shown.
     */
    @Override
    public void editBillPayment(BillPayPayment payment, OffsetDateTime currentDate) {
        view.showDialog();
        billPayPresenter.editBillPayment(payment, currentDate);
    }

    @Override
    public void startBillPayment(EBillPayPayee payee) {
        view.showDialog();
        Account account = AccountState.getInstance().getAccount();
        billPayPresenter.startBillPayment(account, payee);
    }

    /**
     * Registers the model with the engine and gives it a back-button initiator with 4, as
     * openTransferDetails does. transferHandler then processes the transfer as SCHEDULED, with
     * showTransferEntry as the callback that opens the entry page. transferHandler must have been
     * set by then.
     */
    @Override
    public void showScheduledTransfer(final TransferFlowModel transferFlowModel,
                                      InternalTransferActivityResponse.InternalTransfer transfer) {
        NavigationEngine.getInstance().setFlowModel(transferFlowModel);
        transferFlowModel.setFlowInitiator(FlowInitiators.createInitiatorWithBackButton(flowFactory, 4));
        transferHandler.handleTransfer(transfer, "SCHEDULED", transferFlowModel, () -> showTransferEntry(transferFlowModel));
    }

    /**
     * The dialog is shown before the transfer presenter starts; startExternalTransfer does the
     * same for external transfers.
     */
    @Override
    public void showInternalTransfer(final InternalTransferActivityResponse.InternalTransfer transfer) {
        view.showDialog();
        transferPresenter.startInternalTransfer(transfer);
    }

    /**
     * The gain or loss string is set on the plugin fragment through setProductType, and the page
     * data wraps details with currentDate applied by withDate.
     */
    @Override
    public void showInvestmentDetails(VWInvestmentDetails details, String totalGainLoss, OffsetDateTime currentDate) {
        final InvestmentDetailsFragment investmentFragment =
                PluginRegistry.getPlugin(InvestmentDetailsFragment.class);
        investmentFragment.setProductType(totalGainLoss);
        NavigationEngine
                .newAction()
                .addToBackStack()
                .withPageData(new VWInvestmentPageData(details.withDate(currentDate)))
                .withPage(investmentFragment)
                .navigate();
    }

    @Override
    public void showSubNavigation() {
        // The sub-nav link type reaches the landing page through the NavigationContext page data.
        final Map<String, Object> params = new HashMap<>();
        params.put("internal_link_type", "sub-nav");
        final NavigationContext context = NavigationContext.create(params);

        // Any flow model left from an earlier pay or transfer flow is cleared before the transfer
        // landing page opens.
        NavigationEngine
                .getInstance()
                .clearFlowModel();
        // clearHistory(true) resets the history for this navigation, and the page opens on hub module 4.
        NavigationEngine
                .newAction()
                .addToBackStack()
                .withPageData(context)
                .clearHistory(true)
                .withPageClass(TransferLandingFragment.class)
                .withHubModule(4)
                .navigate();

    }

    /**
     * Uses the same initiator and flow model setup as showScheduledTransfer, but the details page
     * opens directly without transferHandler.
     */
    @Override
    public void openTransferDetails(TransferFlowModel model) {
        NavigationEngine.getInstance().setFlowModel(model);
        model.setFlowInitiator(FlowInitiators.createInitiatorWithBackButton(flowFactory, 4));
        final TransferDetailsPageController transferPage = PluginRegistry.getPlugin(TransferDetailsPageController.class);
        NavigationEngine.newAction()
                .addToBackStack()
                .withPage(transferPage)
                .navigate();
    }

    @Override
    public void startExternalTransfer(final VWExternalTransfer transfer) {
        view.showDialog();
        transferPresenter.startExternalTransfer(transfer);
    }

    @Override
    public void onBalanceChanged(VirtualWalletBalance balance) {
        balancePresenter.handleBalance(balance);
    }

    /**
     * Savings rule models open the savings rule details page with rule type 1, and all others open
     * the transfer details page. The cast holds because page was just taken from that class's
     * plugin. Being static, the method runs as a callback without needing a navigator instance.
     */
    public static void showTransferEntry(TransferFlowModel model) {
        Page page;
        if (model.isSavingsRule()) {
            page = PluginRegistry.getPlugin(SavingsRuleDetailsPageController.class);
            ((SavingsRuleDetailsPageController)page).setRuleType(1);
        }
        else {
            page = PluginRegistry.getPlugin(TransferDetailsPageController.class);
        }

        NavigationEngine.newAction()
                .addToBackStack()
                .withPage(page)
                .navigate();
    }

    /**
     * Opens the payment details page with the history item as page data; showWithMessage calls it
     * from its deferred callback.
     */
    public static void showFlowScreen(PaymentHistoryItemViewData data) {
        NavigationEngine.newAction()
                .addToBackStack()
                .withPageData(data)
                .withPageClass(PaymentDetailsFragment.class)
                .navigate();
    }

    /**
     * Must be called before showScheduledTransfer; the handler is kept until replaced.
     */
    public void setTransferHandler(SavingsRuleTransferContract.TransferPresenter transferHandler) {
        this.transferHandler = transferHandler;
    }
}
