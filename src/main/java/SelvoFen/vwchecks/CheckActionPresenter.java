/*
 * Drives the check edit screen, where each field-change callback runs the shared validator and
 * pushes a result code or a save-button state to the view. Save, remove and confirm-remove each
 * build a VWChecksRequest and send it through the injected CheckRepository. The isNew flag, fixed
 * at construction, picks addNewCheck2 or updateCheck on save and sets the update mode carried by
 * the two removal requests. Every network result is observed on the Android main thread before it
 * touches the view. Successful removals clear the free-balance, money-bar and calendar caches for
 * the spend account before the view is told.
 */
package SelvoFen.vwchecks;

import SelvoFen.vwallet.AccountState;
import SelvoFen.Util.UpdateMode;
import androidx.annotation.NonNull;
import SelvoFen.dynamicmodals.DynamicModalApi;
import SelvoFen.helpers.ErrorMessages;
import SelvoFen.helpers.SavingsRuleValidator;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;
import SelvoFen.vwchecks2.CheckRepository;

import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;
import com.sytarix.mbl.android.module.vw.dynamicmodals.model.VWDynamicModalDetails;
import com.sytarix.mbl.android.module.vw.dynamicmodals.model.VWDynamicModalResponse;
import com.sytarix.mbl.android.module.vwcalendar.checks.model.VWChecksRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.math.BigDecimal;
import java.util.List;

public class CheckActionPresenter implements CheckEditContract.CheckEditPresenter {
    public final CheckEditContract.CheckEditView view;
    /**
     * Fixed at construction: chooses between the create and update calls in saveCheck and decides
     * whether the removal requests carry REMOVE, REPLACE or no mode.
     */
    public final boolean isNew;
    public final CheckRepository checksService;
    public final DynamicModalApi modalService;

    public CheckActionPresenter(CheckEditContract.CheckEditView view, boolean isNew, CheckRepository checksService, DynamicModalApi modalService) {
        this.view = view;
        this.isNew = isNew;
        this.checksService = checksService;
        this.modalService = modalService;
    }

    @Override
    public void onAmountChanged(@NonNull BigDecimal amount) {
        // The validator's code is passed through unchanged, including the valid code, so the view
        // gets a showFieldError call on every change.
        String result = SavingsRuleValidator.validateAmount(amount);
        view.showFieldError(result);
    }

    @Override
    public void onCheckNumberChanged(String checkNumber, List<VWCheckDetails> checkList, String transactionId) {
        String result = SavingsRuleValidator.validateCheckNumber(checkNumber);
        // Any result other than CHECK_NUMBER_IS_VALID is reported as CHECK_NUMBER_EMPTY whatever
        // its code. Only a well-formed number is then scanned against checkList, and a match is
        // reported as CHECK_IS_UNCASHED.
        if (!result.equals("CHECK_NUMBER_IS_VALID")) {
            view.showFieldError("CHECK_NUMBER_EMPTY");
        } else if (SavingsRuleValidator.hasDuplicateCheck(checkNumber, checkList, transactionId)) {
            view.showFieldError("CHECK_IS_UNCASHED");
        } else {
            view.showFieldError("CHECK_NUMBER_IS_VALID");
        }
    }

    @Override
    public void onFormChanged(String recipient, BigDecimal amount, String checkNumber, List<VWCheckDetails> checkList, String transactionId) {
        // The && chain stops at the first failing rule, so for example an invalid check number
        // skips the duplicate scan and the amount and recipient checks; save is enabled only when
        // all four rules pass.
        boolean enableSave = SavingsRuleValidator.validateCheckNumber(checkNumber).equals("CHECK_NUMBER_IS_VALID")
                            && !SavingsRuleValidator.hasDuplicateCheck(checkNumber, checkList, transactionId)
                            && SavingsRuleValidator.validateAmount(amount).equals("AMOUNT_IS_VALID")
                            && SavingsRuleValidator.validateRecipient(recipient).equals("RECIPIENT_IS_VALID");
        view.setSaveEnabled(enableSave);
    }

    @Override
    public void onRecipientChanged(String recipient) {
        String result = SavingsRuleValidator.validateRecipient(recipient);
        view.showFieldError(result);
    }

    @Override
    public void removeCheck(String transactionId, String recipient, @NonNull BigDecimal amount, long checkNumber) {
        // The mode stays null for an existing check and becomes REMOVE only when isNew is true.
        UpdateMode mode = null;
        if (isNew) {
            mode = UpdateMode.REMOVE;
        }
        // Read once so that the request and the money-bar cache clearing in onComplete use the
        // same account value.
        final String spendAccount = AccountState.getInstance().getSpendAccountIdentifier();
        VWChecksRequest request = new VWChecksRequest(recipient != null && recipient.length() == 0 ? "" : recipient, amount, checkNumber, mode);
        // observeOn delivers the completion or error on the main thread, where the view callbacks
        // run.
        checksService.deleteCheck2(spendAccount, transactionId, request).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        // All three caches are cleared before view.onSuccess is called.
                        VirtualWalletCacheManager.cleanFreeBalanceForAccount(AccountState.getInstance().getSpendAccountIdentifier());
                        VirtualWalletCacheManager.cleanMoneyBarForAccountOrId(spendAccount, true);
                        VirtualWalletCacheManager.cleanCalendar();
                        view.onSuccess();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        String errorTitle = ErrorMessages.getErrorMessage(e);
                        // An empty message from ErrorMessages leaves the view untouched, so that
                        // failure is not shown.
                        if (!errorTitle.isEmpty()) {
                            view.onError(errorTitle);
                        }
                    }
                });
    }

    @Override
    public void openStopPaymentUrl(String stopPaymentUrl) {
        DisposableSingleObserver<VWDynamicModalResponse> dynamicModalObserver = new DisposableSingleObserver<VWDynamicModalResponse>() {
            @Override
            public void onSuccess(@NonNull VWDynamicModalResponse vwDynamicModalResponse) {
                VWDynamicModalDetails modalDetails = vwDynamicModalResponse.getStopPayment();
                // The modal is shown only when the response has a stop-payment entry with both a
                // description and text; a missing piece, like a failed request, leads to
                // showStopPaymentModal(false, null).
                if (modalDetails == null || modalDetails.getDescription() == null || modalDetails.getText() == null) {
                    view.showStopPaymentModal(false, null);
                } else {
                    view.showStopPaymentModal(true, modalDetails);
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                view.showStopPaymentModal(false, null);
            }
        };

        // The given path is appended unchanged to a fixed base address.
        String stopPaymentModalUrl = "https://mobile.bank.example/common/" + stopPaymentUrl;
        modalService.getDynamicModalData(stopPaymentModalUrl)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dynamicModalObserver);
    }

    @Override
    public void saveCheck(String transactionId, String recipient, @NonNull BigDecimal amount, long checkNumber) {
        VWChecksRequest request = new VWChecksRequest(recipient != null && recipient.length() == 0 ? "" : recipient, amount, checkNumber, null);

        // Two observers are needed because the create call yields a Single with the new check,
        // while the update call is a Completable with no body, which is why the update path passes
        // null to showCheckDetails.
        DisposableSingleObserver<VWCheckDetails> observer = new DisposableSingleObserver<VWCheckDetails>() {
            @Override
            public void onSuccess(@NonNull VWCheckDetails vwCheckDetails) {
                view.showCheckDetails(vwCheckDetails);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                String errorTitle = ErrorMessages.getErrorMessage(e);
                if (!errorTitle.isEmpty()) {
                    view.onError(errorTitle);
                }
            }
        };

        DisposableCompletableObserver completableObserver = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                view.showCheckDetails(null);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                String errorTitle = ErrorMessages.getErrorMessage(e);
                if (!errorTitle.isEmpty()) {
                    view.onError(errorTitle);
                }
            }
        };

        // New checks are created with addNewCheck2; existing ones are updated by transaction id.
        // Neither path clears the wallet caches.
        if (isNew) {
            checksService.addNewCheck2(AccountState.getInstance().getSpendAccountIdentifier(), request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            checksService.updateCheck(AccountState.getInstance().getSpendAccountIdentifier(), transactionId, request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(completableObserver);
        }
    }

    @Override
    public void confirmRemoveCheck(String transactionId, String recipient, @NonNull BigDecimal amount, long checkNumber) {
        // Unlike removeCheck, this path updates the check instead of deleting it, sets REPLACE
        // only when isNew is true, and reports success through onEditSuccess.
        UpdateMode mode = null;
        if (isNew) {
            mode = UpdateMode.REPLACE;
        }
        final String spendAccount = AccountState.getInstance().getSpendAccountIdentifier();
        VWChecksRequest request = new VWChecksRequest(recipient != null && recipient.length() == 0 ? "" : recipient, amount, checkNumber, mode);
        checksService.updateCheck(spendAccount, transactionId, request).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        VirtualWalletCacheManager.cleanFreeBalanceForAccount(AccountState.getInstance().getSpendAccountIdentifier());
                        VirtualWalletCacheManager.cleanMoneyBarForAccountOrId(spendAccount, true);
                        VirtualWalletCacheManager.cleanCalendar();
                        view.onEditSuccess();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        String errorTitle = ErrorMessages.getErrorMessage(e);
                        if (!errorTitle.isEmpty()) {
                            view.onError(errorTitle);
                        }
                    }
                });
    }
}
