/*
 * Backs the track-a-check screen: the validation callbacks report field codes and the save state,
 * createCheck posts a new check, and loadNextCheckNumber seeds the check-number field. The next
 * number comes from the page data's maxCheckNumber when it is non-zero, and otherwise from a
 * network lookup through the checks interactor; a failed lookup, or one without data, sets 100.
 * isFeatureEnabled is read from session storage at construction. It is passed to the
 * CheckRepositoryImpl built for each create, and when true it makes fetchNextCheckNumber return at
 * once. The loading dialog is shown before each request and dismissed from its callbacks.
 */
package SelvoFen.vwchecks;

import SelvoFen.vwallet.AccountState;
import androidx.annotation.NonNull;
import SelvoFen.api2.ApiClient;
import SelvoFen.helpers.ErrorMessages;
import SelvoFen.helpers.SavingsRuleValidator;
import SelvoFen.navigation.PageData;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;
import SelvoFen.vwchecks2.CheckRepositoryImpl;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWChecksTransaction;
import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;
import com.sytarix.mbl.android.module.vwcalendar.checks.model.VWChecksRequest;
import com.sytarix.mbl.vwallet.dao.client.VWBaseSubscriber;
import com.sytarix.mbl.vwallet.dao.client.dto.VWNextCheckNumber;
import com.sytarix.mbl.vwallet.dao.module.VWNetworkModule;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.Objects;

import java.math.BigDecimal;
import java.util.List;

public class NextCheckNumberPresenter implements CheckContract2.Presenter {
    public final CheckContract2.View2 view;
    /**
     * Read once in the constructor, so later changes to the session flag are not seen by this
     * presenter.
     */
    public final boolean isFeatureEnabled;

    /**
     * @param view This parameter is require for communication between the view and the interactor.
     */
    public NextCheckNumberPresenter(CheckContract2.View2 view) {
        this.view = view;
        isFeatureEnabled = SessionStorageKt.getSessionStorage().isNewChecksApiEnabled();
    }

    @Override
    public void validateAmount(BigDecimal amount) {
        String result = SavingsRuleValidator.validateAmount(amount);
        view.showFieldError(result);
    }


    @Override
    public void validateCheckNumber(String checkNumber, List<VWCheckDetails> checkList, String transactionId) {
        String result = SavingsRuleValidator.validateCheckNumber(checkNumber);
        // Any non-valid code is reported as CHECK_NUMBER_EMPTY. A valid number found by
        // hasDuplicateCheck is reported as CHECK_IS_UNCASHED.
        if (!result.equals("CHECK_NUMBER_IS_VALID")) {
            view.showFieldError("CHECK_NUMBER_EMPTY");
        } else if (SavingsRuleValidator.hasDuplicateCheck(checkNumber, checkList, transactionId)) {
            view.showFieldError("CHECK_IS_UNCASHED");
        } else {
            view.showFieldError("CHECK_NUMBER_IS_VALID");
        }
    }

    @Override
    public void validateForm(String recipient, BigDecimal amount, String checkNumber, List<VWCheckDetails> checkList, String originalCheckNumber) {
        // The chain short-circuits on the first failing rule, and originalCheckNumber is forwarded
        // as the third argument of hasDuplicateCheck.
        boolean enableSave = SavingsRuleValidator.validateCheckNumber(checkNumber).equals("CHECK_NUMBER_IS_VALID")
                            && !SavingsRuleValidator.hasDuplicateCheck(checkNumber, checkList, originalCheckNumber)
                            && SavingsRuleValidator.validateAmount(amount).equals("AMOUNT_IS_VALID")
                            && SavingsRuleValidator.validateRecipient(recipient).equals("RECIPIENT_IS_VALID");
        view.setSaveEnabled(enableSave);
    }

    @Override
    public void validateRecipient(String recipient) {
        String result = SavingsRuleValidator.validateRecipient(recipient);
        view.showFieldError(result);
    }

    @Override
    public void createCheck(String recipient, @NonNull BigDecimal amount, @NonNull String checkNumber) {
        view.showDialog();
        // An empty recipient is sent as null. Long.parseLong throws NumberFormatException for
        // text that is not a decimal long, such as "12a".
        VWChecksRequest request = new VWChecksRequest(recipient != null && recipient.length() == 0 ? null : recipient, amount, Long.parseLong(checkNumber), null);
        // Read once and used both for the request and for clearing the money-bar cache on success.
        final String spendAccount = AccountState.getInstance().getSpendAccountIdentifier();

        DisposableSingleObserver<VWCheckDetails> observer = new DisposableSingleObserver<VWCheckDetails>() {
            @Override
            public void onSuccess(@NonNull VWCheckDetails vwCheckDetails) {
                // The caches are cleared before the dialog is dismissed and the confirmation is
                // shown.
                VirtualWalletCacheManager.cleanFreeBalanceForAccount(AccountState.getInstance().getSpendAccountIdentifier());
                VirtualWalletCacheManager.cleanMoneyBarForAccountOrId(spendAccount, true);
                VirtualWalletCacheManager.cleanCalendar();
                view.dismissDialog3();
                view.showCheckAddedConfirmation();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                String errorTitle = ErrorMessages.getErrorMessage(e);
                if (!errorTitle.isEmpty()) {
                    view.dismissDialog3();
                    view.onError(errorTitle);
                }
            }
        };

        // A new repository is built on every call, using the flag captured at construction.
        new CheckRepositoryImpl(ApiClient.getInstance(), isFeatureEnabled)
                .addNewCheck2(spendAccount, request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void loadNextCheckNumber(PageData pageData) {
        int nextCheckNumber = 0;
        if (pageData instanceof VWChecksTransaction) {
            final VWChecksTransaction transaction = (VWChecksTransaction) pageData;
            // A zero maxCheckNumber counts as absent. For example, 57 goes straight to
            // setCheckNumber(57), while 0, null page data or another PageData type falls through
            // to fetchNextCheckNumber.
            nextCheckNumber = transaction.maxCheckNumber() != 0 ? transaction.maxCheckNumber() : 0;
            // The check list is handed over before the number is set, so the view's re-validation
            // in setCheckNumber can see it.
            if (transaction.checksYouWrote() != null)
                view.setCheckList(Objects.requireNonNull(transaction.checksYouWrote()).transactions());
        }

        if (nextCheckNumber != 0) {
            view.setCheckNumber(nextCheckNumber);
        } else {
            fetchNextCheckNumber();
        }
    }

    public final void fetchNextCheckNumber() {
        // When the flag is true, the method returns before showing the dialog and sets no number.
        if (isFeatureEnabled)
            return;

        view.showDialog();
        VWNetworkModule.getNetworkModule().getChecksInteractor().getNextCheckNumber(new VWBaseSubscriber<VWBaseResponse<VWNextCheckNumber>>() {
            @Override
            public void onError(Throwable e) {
                view.dismissDialog3();
                // A failed lookup falls back to 100, the same value used when the response has no
                // data.
                view.setCheckNumber(100);
            }

            @Override
            public void onSuccess(@NonNull VWBaseResponse<VWNextCheckNumber> vwNextCheckNumberVWBaseResponse) {
                // Both branches set a number first and then dismiss the dialog.
                if (vwNextCheckNumberVWBaseResponse.data != null) {
                    view.setCheckNumber(vwNextCheckNumberVWBaseResponse.data.getNextCheckNumber());
                } else {
                    view.setCheckNumber(100);
                }
                view.dismissDialog3();
            }
        });
    }
}
