/*
 * Validates pre-auth form input with SavingsRuleValidator result codes and sends edit, removal and
 * re-add requests for the current spend account through a repository, observing the results on the
 * Android main thread. Remote mode is read once from session storage at construction. It decides
 * the update mode sent with edits and removals, and which call a re-add uses. Successful edits and
 * removals clear cached free balance, money bar and calendar data before the view shows its
 * confirmation. Failures reach the view only when the error message text is non-empty.
 */
package SelvoFen.preAuth;

import SelvoFen.vwallet.AccountState;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.LocaleUtils;
import androidx.annotation.NonNull;
import SelvoFen.helpers.ErrorMessages;
import SelvoFen.helpers.SavingsRuleValidator;
import SelvoFen.preauth2.PreAuthRepository;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;
import SelvoFen.Util.UpdateMode;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.api2.ApiClient;

import com.sytarix.mbl.android.module.models.vwcalendar.pre_auth.model.VWPreAuthDetails;
import com.sytarix.mbl.android.module.vwcalendar.pre_auth.model.VWPreAuthRequest;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPreAuthFrequency;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class PreAuthPresenter implements PreAuthContract.Presenter {
    public final PreAuthContract.View view;
    public final PreAuthRepository service;
    public final boolean remoteEnabled;

    public PreAuthPresenter(PreAuthContract.View view) {
        this.view = view;
        // Read once here; a later change in session storage does not affect this presenter, since
        // the field is final.
        remoteEnabled = SessionStorageKt.getSessionStorage().isRemoteEnabled();
        service = new PreAuthRepository(ApiClient.getInstance(), remoteEnabled);
    }

    @Override
    public void validateAmount(@NonNull BigDecimal amount) {
        // The raw result code, valid or not, goes to the view.
        view.showValidationError(SavingsRuleValidator.validateAmount(amount));
    }

    @Override
    public void parseNextOnDate(String nextOnDate, String dateFormat) {
        // An empty or null date opens the picker at the current time flagged as a default, and so
        // does a date that fails to parse with the given pattern. A parsed date is passed on with
        // isDefault false.
        if (nextOnDate == null || nextOnDate.length() <= 0) {
            view.setNextOnDate(OffsetDateTime.now(), true);
        } else {
            try {
                // Parsing uses the given pattern with the locale from LocaleUtils.
                DateFormat safeDateFormat =
                        new SimpleDateFormat(dateFormat, LocaleUtils.getDefaultLocale());
                OffsetDateTime dateTime =
                        DateUtils2.toOffsetDateTimeFromDate(safeDateFormat.parse(nextOnDate));
                view.setNextOnDate(dateTime, false);
            } catch (Exception ignored) {
                view.setNextOnDate(OffsetDateTime.now(), true);
            }
        }
    }

    @Override
    public void validateNextOnDate(String nextOnDate) {
        view.showValidationError(SavingsRuleValidator.validateNextOn(nextOnDate));
    }

    @Override
    public void validateAll(BigDecimal amount, String payee, String nextOnDate) {
        // Save is enabled only if all three validators return their valid codes. The && chain
        // stops at the first failure, so an invalid amount skips the payee and date checks.
        boolean enable =
                SavingsRuleValidator.validateAmount(amount).equals("AMOUNT_IS_VALID")
                        && SavingsRuleValidator.validatePayee(payee)
                                .equals("PAYEE_IS_VALID")
                        && SavingsRuleValidator.validateNextOn(nextOnDate)
                                .equals("NEXT_ON_IS_VALID");
        view.setSaveEnabled(enable);
    }

    @Override
    public void validatePayee(String payee) {
        view.showValidationError(SavingsRuleValidator.validatePayee(payee));
    }

    //Edit pre auth
    @Override
    public void updatePreAuth(String id,
            @NonNull String payee,
            @NonNull BigDecimal amount,
            @NonNull String startDate,
            @NonNull String frequency) {
        // Remote mode sends REPLACE as the update mode; otherwise no mode is set.
        UpdateMode updateMode = remoteEnabled ? UpdateMode.REPLACE : null;
        VWPreAuthRequest preAuthRequest =
                new VWPreAuthRequest(payee, amount, startDate, frequency, updateMode);
        // Captured before the request; the money bar clean-up uses this value, while the
        // free-balance clean-up reads the account state again.
        String accountId = AccountState.getInstance().getSpendAccountIdentifier();

        DisposableCompletableObserver observer = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                // Cached balance, money bar and calendar data for the account are dropped after
                // the edit succeeds, before the view is told.
                VirtualWalletCacheManager.cleanFreeBalanceForAccount(
                        AccountState.getInstance().getSpendAccountIdentifier());
                VirtualWalletCacheManager.cleanMoneyBarForAccountOrId(accountId, true);
                VirtualWalletCacheManager.cleanCalendar();
                view.showEditedConfirmation();
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                String safeErrorMessage = ErrorMessages.getErrorMessage(throwable);
                // An empty message is not forwarded, so the view gets no callback for that
                // failure.
                if (!safeErrorMessage.isEmpty()) {
                    view.onError(safeErrorMessage);
                }
            }
        };

        service.updatePreAuth(accountId, id, preAuthRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void removePreAuth(String id,
            @NonNull String payee,
            @NonNull BigDecimal amount,
            @NonNull String startDate,
            @NonNull String frequency) {
        // Removal goes through cancelPreAuth, with REMOVE as the mode only in remote mode.
        UpdateMode updateMode = remoteEnabled ? UpdateMode.REMOVE : null;
        VWPreAuthRequest preAuthRequest =
                new VWPreAuthRequest(payee, amount, startDate, frequency, updateMode);
        String accountId = AccountState.getInstance().getSpendAccountIdentifier();

        DisposableCompletableObserver observer = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                VirtualWalletCacheManager.cleanFreeBalanceForAccount(
                        AccountState.getInstance().getSpendAccountIdentifier());
                VirtualWalletCacheManager.cleanMoneyBarForAccountOrId(accountId, true);
                VirtualWalletCacheManager.cleanCalendar();
                view.showRemovedConfirmation();
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                String safeErrorMessage = ErrorMessages.getErrorMessage(throwable);
                if (!safeErrorMessage.isEmpty()) {
                    view.onError(safeErrorMessage);
                }
            }
        };

        service.cancelPreAuth(accountId, id, preAuthRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void onFrequencyChanged(VWPreAuthFrequency frequency) {
        // Any frequency other than NONE shows the frequency row with that value; NONE hides it and
        // passes null.
        if (frequency != VWPreAuthFrequency.NONE) {
            view.showPaymentFrequency(true, frequency);
        } else {
            view.showPaymentFrequency(false, null);
        }
    }

    //Re-add pre auth
    @Override
    public void saveNewPreAuth(String id,
            @NonNull String payee,
            @NonNull BigDecimal amount,
            @NonNull String startDate,
            @NonNull String frequency) {

        // No update mode is set for a re-add, whichever branch runs.
        VWPreAuthRequest vwPreAuthRequest =
                new VWPreAuthRequest(payee, amount, startDate, frequency, null);

        // Used only in remote mode, where addNewPreAuth yields the created details.
        DisposableSingleObserver<VWPreAuthDetails> observerPreAuth =
                new DisposableSingleObserver<VWPreAuthDetails>() {
                    @Override
                    public void onSuccess(@NonNull VWPreAuthDetails preAuthDetails) {
                        view.showPreAuthDetails(preAuthDetails);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        String safeErrorMessage = ErrorMessages.getErrorMessage(throwable);
                        if (!safeErrorMessage.isEmpty()) {
                            view.onError(safeErrorMessage);
                        }
                    }
                };
        // Used only in local mode, where the update completes without returning details.
        DisposableCompletableObserver observerUpdate = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                view.showPreAuthDetails(null);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                String safeErrorMessage = ErrorMessages.getErrorMessage(throwable);
                if (!safeErrorMessage.isEmpty()) {
                    view.onError(safeErrorMessage);
                }
            }
        };

        // Remote mode creates a new pre-auth and hands its returned details to the view. Otherwise
        // the original id is updated with the old values, and the view gets null and keeps its
        // current details.
        if (remoteEnabled) {
            service.addNewPreAuth(AccountState.getInstance().getSpendAccountIdentifier(),
                    vwPreAuthRequest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observerPreAuth);
        } else {
            service.updatePreAuth(AccountState.getInstance().getSpendAccountIdentifier(),
                    id,
                    vwPreAuthRequest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observerUpdate);
        }
    }
}
