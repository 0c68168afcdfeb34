/*
 * Declares the contract between the virtual wallet screen's navigator and its presenters.
 * VirtualWalletView lists the screen and navigation operations and, by extending
 * LoadingDialogHost, the loading, dialog and message calls as well. BalanceActions and its nested
 * TransferActions and BillPayActions list the operations presenters perform.
 * VirtualWalletNavigator implements VirtualWalletView, and BalancePresenter implements
 * BalanceActions. The navigator forwards forwardSpend and onBalanceChanged to handleSpend and
 * handleBalance. The presenter answers through showAccountTransactions, showDangerDays and the
 * loading calls.
 */
package SelvoFen.virtualwallet.presenter;

import SelvoFen.PageBase.LoadingDialogHost;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.model.transfer.PopMoney;
import com.sytarix.mbl.android.module.models.app.model.transfer.VWExternalTransfer;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWChecksTransaction;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWInvestmentDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.widget.SavingsGoalPageData;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.android.module.models.billpay.EBillPayPayee;
import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;
import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;
import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.VWPaydayDetails;
import com.sytarix.mbl.android.module.models.vwcalendar.pre_auth.model.VWPreAuthDetails;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.vwallet.model.VWChecksYouWroteData;

import java.time.OffsetDateTime;

import SelvoFen.yt.PaymentHistoryItemViewData;

public interface VirtualWalletContract {
    /**
     * Implementations must also provide the LoadingDialogHost methods; VirtualWalletNavigator
     * passes those straight to its own host.
     */
    interface VirtualWalletView extends LoadingDialogHost {
        void showPopMoneyDetails(PopMoney popMoney);

        void openBillPayWorksheet(PayFlowModel payFlowModel);

        void editBillPayment(BillPayPayment payment, OffsetDateTime currentDate);

        void startBillPayment(EBillPayPayee payee);

        /**
         * BalancePresenter calls this only for balances that report danger days, passing the spend
         * account identifier from AccountState.
         */
        void showDangerDays(VirtualWalletBalance balance, String spendAccountIdentifier);

        void showCheckDetails(VWCheckDetails details);

        void showWithMessage(String s, PaymentHistoryItemViewData data);

        void showPreAuthDetails(VWPreAuthDetails detailsModel);

        void startExternalTransfer(VWExternalTransfer transfer);

        void showSubNavigation();

        void showSavingsGoal(SavingsGoalPageData savingsGoalPageData);

        void openPayFlowForTarget(PayFlowModel payFlowModel);

        void onBalanceChanged(VirtualWalletBalance balance);

        void showChecksYouWrote(VWChecksYouWroteData data);

        void showPaydayDetails(VWPaydayDetails details);

        void showGenericServiceError(String message);

        /**
         * type carries the transaction id given to handleSpend, such as VIRTUAL_WALLET_SPEND or
         * VIRTUAL_WALLET_CREDIT, and accountTitle has already been chosen from it.
         */
        void showAccountTransactions(CharSequence maskedTitle, CharSequence accountTitle, AccountDetail detail, AccountTransaction transaction, String type);

        void showScheduledTransfer(TransferFlowModel transferFlowModel, InternalTransferActivityResponse.InternalTransfer transfer);

        /**
         * Entry point for a spend entry; the navigator hands its arguments unchanged to
         * BalancePresenter.handleSpend.
         */
        void forwardSpend(String name, AccountTransaction transaction, String type);

        void editBillPayPayee(EBillPayPayee payee);

        void showCheckTransaction(VWChecksTransaction details);

        void openPayFlowLw(PayFlowModel payFlowModel);

        void openTransferDetails(TransferFlowModel model);

        void showInvestmentDetails(VWInvestmentDetails details, String value, OffsetDateTime currentDate);

        void showInternalTransfer(InternalTransferActivityResponse.InternalTransfer internalTransfer);

        void showBillPayReminder(BillPayReminder billPayReminder);

        void openBillPayAlternate(PayFlowModel payFlowModel);
    }
    
    /**
     * handleSpend takes the same three values as forwardSpend, and type selects between the spend
     * account and a linked virtual wallet account.
     */
    interface BalanceActions {
        void handleSpend(final String label, final AccountTransaction transaction, final String type);

        void handleBalance(final VirtualWalletBalance balance);

        /**
         * Presenter-side counterparts of the view's startExternalTransfer and
         * showInternalTransfer, which the navigator calls after showing its dialog.
         */
        interface TransferActions {
            void startExternalTransfer(final VWExternalTransfer transfer);

            void startInternalTransfer(final InternalTransferActivityResponse.InternalTransfer transfer);
        }

        /**
         * Unlike the view's bill pay methods, startBillPayment, editPayee and showReminder also
         * take an Account, and the navigator supplies the current AccountState account for each of
         * them.
         */
        interface BillPayActions {
            void startBillPayment(final Account account, final EBillPayPayee payee);

            void editBillPayment(final BillPayPayment payment, final OffsetDateTime currentDate);

            void editPayee(final Account account, final EBillPayPayee payee);

            void showReminder(Account account, BillPayReminder reminder);
        }
    }
}
