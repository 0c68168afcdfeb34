/*
 * Drives the bill-pay view from a PayFlowModel supplied through setFlowModel, which has to run
 * first because several methods use the model without a null check. Payees come from the model
 * when it already holds a non-empty list, and otherwise from the BillPayService, with
 * onPayeesLoaded and onPayeesLoadFailed as callbacks. Saving a preferred account posts to one of
 * two APIs depending on the model's ready flag and observes the result on the main thread. On
 * success it rebuilds the model's eligible-account map so that only entries matching the chosen
 * account are flagged. Navigation goes through NavigationEngine and events through analytics
 * tracking calls.
 */
package SelvoFen.billpay10;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.billpayapi.BillPayApi;
import SelvoFen.billpayapi.PayeeApi;
import SelvoFen.accountselector.SelectableAccountRow;
import SelvoFen.analytics.BillPayEvent;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.billpay6.BillPayService;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.gs.NavigationEngine;
import retrofit2.HttpException;
import retrofit2.Response;
import SelvoFen.payeesearch.AddPayeePage;
import SelvoFen.routes.BillPayPage;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorageKt;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.eligiblebillpayaccount.EligibleBillPayAccount;
import com.sytarix.mbl.android.module.models.billpay.request.PreferredBillPayAccountRequest;
import com.sytarix.mbl.android.module.models.error.ErrorMessagesRegistry;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;
import com.sytarix.mbl.functionality.ux.pay.PayeeDetailPage;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillPayPresenter implements BillPayContract.Presenter {

    public BillPayContract.View2 view;
    /**
     * Holds only the preferred-account save subscription; dispose clears it.
     */
    public Disposable disposable;
    public BillPayService repository;
    public PayFlowModel flowModel;

    public BillPayPresenter(@NonNull BillPayContract.View2 view,
            @NonNull BillPayService repository) {
        this.view = view;
        // The view gets this presenter at construction, so the two are linked before any flow
        // model exists.
        view.setPresenter(this);
        this.repository = repository;
    }

    @Override
    public void setFlowModel(@NonNull PayFlowModel flowModel) {
        this.flowModel = flowModel;

        // Payees already on the model are shown at once; refresh and the accounts-section update
        // run whether or not there are any.
        if (this.flowModel.getPayees() != null) {
            view.showPayees(flowModel.getPayees());
        }
        view.refresh();
        updateAccountsVisibility();
    }

    /**
     * Saves the preferred account and reports success or error to the view.
     *
     * @param destination Destination Account
     * @param onSuccess Run after the preferred account was saved successfully. May be null.
     */
    @Override
    public void setPreferredAccount(
            @NonNull final TransferDestination destination, @Nullable final Runnable onSuccess) {
        // Cancels any earlier save and clears the shown error, so only one save subscription is
        // live and a stale message does not linger.
        prepareForRequest();

        view.setProgressVisible(true);
        view.setContentEnabled(false);

        Single<? extends Response<?>> apiResponseSingle;
        String accountId = destination.id();

        // A ready flow model sends the destination's ppoAccountId to PayeeApi; otherwise id() goes
        // to BillPayApi wrapped in a PreferredBillPayAccountRequest. markPreferredDestination
        // matches on id() in both cases.
        if (flowModel.isReady()) {
            accountId = destination.ppoAccountId;
            apiResponseSingle = ApiClient.getInstance().api(PayeeApi.class)
                                        .setPreferredAccount(accountId);
        } else {
            apiResponseSingle = ApiClient.getInstance().api(BillPayApi.class)
                                        .setPreferredAccount(PreferredBillPayAccountRequest.create(accountId));
        }

        // Only the observe thread is set here, so every view call in the two callbacks runs on the
        // main thread.
        disposable = apiResponseSingle.observeOn(AndroidSchedulers.mainThread())
                             .subscribe((response) -> {
                                 // The model is updated and the confirmation tracked before the
                                 // view is re-enabled, so refresh runs after the model already
                                 // holds the new preferred account.
                                 if (response.isSuccessful()) {
                                     markPreferredDestination(destination);
                                     openConfirmationScreen();
                                 }
                                 view.setProgressVisible(false);
                                 view.setContentEnabled(true);
                                 view.enableActions();
                                 view.refresh();

                                 if (response.isSuccessful()) {
                                     if (onSuccess != null) {
                                         onSuccess.run();
                                     }
                                     view.finishWithSuccess();
                                 } else {
                                     // A non-2xx response is wrapped in an HttpException so it
                                     // passes through the same error mapping as a thrown failure.
                                     showError(new HttpException(response));
                                 }
                             }, (Throwable throwable) -> {
                                 // Failures signalled through onError, unlike unsuccessful
                                 // responses, also record the error analytics action, and they
                                 // skip refresh.
                                 openErrorScreen();
                                 view.setProgressVisible(false);
                                 view.setContentEnabled(true);
                                 view.enableActions();
                                 showError(throwable);
                             });
    }

    @Override
    public SelectableAccountRow<TransferDestination> createSelectorItem(@NonNull TransferDestination
            accountBalance, String position) {
        // The destination and the caller's text fill the first two slots, with the two nulls and
        // the destination's displayOrder filling the rest.
        return new SelectableAccountRow<>(accountBalance, position, null, null,
                accountBalance.displayOrder());
    }

    @Override
    public PayFlowModel getFlowModel() {
        return flowModel;
    }

    @Override
    public void dispose() {
        // Calling this repeatedly is harmless: a null or already-disposed subscription is left as
        // is, and the field is cleared after disposing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void loadPayees() {
        // A non-empty cached list is copied into the bill-pay payees slot and shown without a
        // request. A null model, a null list or an empty list falls through to a fetch.
        if (flowModel != null && flowModel.getPayees() != null && !flowModel.getPayees().isEmpty()) {
            flowModel.setBillPayPayees(flowModel.getPayees());
            view.showPayees(flowModel.getPayees());
            return;
        }

        // The spinner stays up until one of the two callbacks calls hideLoading.
        view.showLoading();

        repository.fetchPayees(
                flowModel, this::onPayeesLoaded, this::onPayeesLoadFailed);
    }

    @Override
    public TransferDestination getPreferredDestination() {

        // Returns the first destination flagged as preferred in the map's iteration order, or null
        // when none is flagged.
        for (TransferDestination v : flowModel.getEligibleAccounts().values()) {
            if (v.isPreferredAccount()) {
                return v;
            }
        }

        return null;
    }

    @Override
    public void continueAfterAuthCheck() {
        // Password confirmation is requested only when the session has not confirmed it yet. In
        // that case navigation happens only from the observer's onSuccess.
        if (!SessionStorageKt.getSessionStorage().isPasswordConfirmed()) {
            SessionManager.showPasswordConfirmation(new LoggingSingleObserver<AuthResponse>() {
                @Override
                public void onSuccess(AuthResponse authResponse) {
                    super.onSuccess(authResponse);
                    navigateToDashboard();
                }
            });

        } else {
            navigateToDashboard();
        }
    }

    @Override
    public void navigateToDashboard() {
        // Moves forward to AddPayeePage with the enter animation flag set.
        NavigationEngine.newAction().asForward()
                .withToPageControllerClass(AddPayeePage.class)
                .withEnterAnimationFlag(true).navigate();
    }

    @Override
    public List<BaseSelectorItem> getSelectorItems() {
            // Accounts hidden everywhere are dropped and the remaining rows sorted by
            // toSelectorItems.
            return toSelectorItems(flowModel.getEligibleAccounts().values());
    }

    @Override
    public void openPayeeSearch() {
        AdobeAnalytics.trackState(BillPayPage.manage(null));
    }

    @Override
    public void startPayment(@NonNull BillPayPayee payee) {
        // Bundles the chosen payee with the model's recent and scheduled payment lists as page
        // data for PayeeDetailPage; create expects both lists to be non-null.
        PayeePayments payeePayments = PayeePayments.create(payee, flowModel.getRecentPayments(),
                flowModel.getScheduledPayments());
        NavigationEngine.newAction().asForward().withPageData(payeePayments)
                .withToPageControllerClass(PayeeDetailPage.class)
                .withEnterAnimationFlag(true).navigate();
    }

    @Override
    public void openAddPayee() {
        AdobeAnalytics.trackAction(BillPayEvent.setPreferredAccountDrawerEvent(null));
    }

    public void updateAccountsVisibility() {
        // The accounts section is shown when ModelViewUtil finds a hidden bill-pay account among
        // the eligible-account keys.
        view.setAccountsSectionVisible(ModelViewUtil.containsHiddenBillPayAccount(flowModel.getEligibleAccounts().keySet()));
    }

    public final void showError(Throwable throwable) {
        UndeliverableErrorLogger.logUndeliverable(throwable);
        PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);
        // Only that one code, compared ignoring case, shows its registry message; every other code
        // shows the generic bill-pay error string.
        int message = "UKN010000".equalsIgnoreCase(error.getCode())
                ? ErrorMessagesRegistry.getErrorMessageByKey("UKN010000")
                : R.string.bill_pay_error_message;
        view.showErrorMessageRes(message);
    }

    public final void onPayeesLoaded(List<BillPayPayee> payees) {
        view.hideLoading();

        // A null list only hides the spinner; a non-null list, even an empty one, is stored on the
        // model and shown.
        if (payees != null) {
            flowModel.setBillPayPayees(payees);
            view.showPayees(payees);
        }
    }

    public final void onPayeesLoadFailed(Throwable throwable) {
        view.hideLoading();
        UndeliverableErrorLogger.logUndeliverable(throwable);
        PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);

        // Errors with this one code are logged but not shown; all other codes show the mapped
        // message text.
        if (!"mbl.billpay.0003".equals(error.getCode())) {
            view.showErrorMessage(error.getMessage());
        }
    }

    public final void prepareForRequest() {
        dispose();
        view.hideError();
    }

    public final List<BaseSelectorItem> toSelectorItems(@NonNull Iterable<TransferDestination> accountBalances) {
        final List<BaseSelectorItem> itemList = new ArrayList<BaseSelectorItem>();
        for (TransferDestination accountBalance : accountBalances) {
            // Each destination is checked by its id against the cache's hidden-everywhere set, so
            // a hidden account never becomes a row.
            if (!AccountsCacheProvider.getAccountsCache().getHiddenEveryWhere().contains(accountBalance.id())) {
                itemList.add(createSelectorItem(accountBalance, accountBalance.transfersDisplayName()));
            }
        }

        // The order comes from BaseSelectorItem's own compareTo, not from the map's iteration
        // order.
        Collections.sort(itemList, BaseSelectorItem::compareTo);
        return itemList;
    }

    /**
     * Only records the confirmed analytics action; no screen is opened.
     */
    public final void openConfirmationScreen() {
        AdobeAnalytics.trackAction(BillPayEvent.setPreferredAccountConfirmedEvent(null));
    }

    /**
     * Only records the error analytics action; no screen is opened.
     */
    public final void openErrorScreen() {
        AdobeAnalytics.trackAction(BillPayEvent.setPreferredAccountErrorEvent(null));
    }

    public final void markPreferredDestination(TransferDestination destination) {
        flowModel.setPreferredAccount(destination);

        final Map<EligibleBillPayAccount, TransferDestination> accounts
                = flowModel.getEligibleAccounts();
        final Map<EligibleBillPayAccount, TransferDestination> updated = new HashMap<>();

        // With a null map, only the model's preferred account is set.
        if (accounts != null) {
            for (Map.Entry<EligibleBillPayAccount, TransferDestination> entry : accounts.entrySet()) {
                EligibleBillPayAccount eligibleAccount = entry.getKey();
                TransferDestination transferDestination = entry.getValue();

                // Keys are rebuilt rather than changed in place. Each new key keeps the old
                // account id and uri, plus a flag that is true only when that id equals
                // destination.id(), and the values are reused. For example, keys A and B with
                // destination id B give A false and B true.
                EligibleBillPayAccount newAccount = EligibleBillPayAccount.create(eligibleAccount.accountId(),
                        eligibleAccount.accountId().equals(destination.id()));
                newAccount.setUri(eligibleAccount.uri);
                updated.put(newAccount, transferDestination);
            }

            flowModel.setEligibleAccounts(updated);
        }
    }
}
