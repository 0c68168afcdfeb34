/*
 * Submits a check change to the repository when given a check's details, then reports back through
 * the removal callbacks. The request carries the check's recipient, amount and number, with REMOVE
 * as its mode only when isRemoval is set. Results are observed on the Android main thread, and on
 * success the cached wallet data is cleared before onSuccess is called.
 */
package SelvoFen.vwchecks;

import SelvoFen.vwallet.AccountState;
import SelvoFen.Util.UpdateMode;
import androidx.annotation.NonNull;
import SelvoFen.helpers.ErrorMessages;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;
import SelvoFen.vwchecks2.CheckRepository;

import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;
import com.sytarix.mbl.android.module.vwcalendar.checks.model.VWChecksRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;

public class CheckEditSubmitter implements CheckContract.CheckDetailsCallback {
    public final CheckContract.CheckRemovalCallbacks callbacks;
    public final CheckRepository repository;
    /**
     * Fixed at construction; when false, the request is sent with a null update mode.
     */
    public final boolean isRemoval;

    public CheckEditSubmitter(CheckContract.CheckRemovalCallbacks callback, CheckRepository repository, boolean isRemoval) {
        this.callbacks = callback;
        this.repository = repository;
        this.isRemoval = isRemoval;
    }

    @Override
    public void onCheckDetails(VWCheckDetails checkDetails) {
        UpdateMode updateMode;
        if (this.isRemoval) {
            updateMode = UpdateMode.REMOVE;
        } else {
            updateMode = null;
        }
        VWChecksRequest request = new VWChecksRequest(checkDetails.getRecipient(), checkDetails.getAmount(), checkDetails.getCheckNumber(), updateMode);
        // Captured once, so the request and the money-bar cleanup use the same account id.
        String accountId = AccountState.getInstance().getSpendAccountIdentifier();
        DisposableCompletableObserver checkObserver = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                // This cleanup reads the spend account id again at completion instead of using
                // accountId.
                VirtualWalletCacheManager.cleanFreeBalanceForAccount(AccountState.getInstance().getSpendAccountIdentifier());
                VirtualWalletCacheManager.cleanMoneyBarForAccountOrId(accountId, true);
                VirtualWalletCacheManager.cleanCalendar();
                getCallbacks(CheckEditSubmitter.this).onSuccess();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                String errorMessage = ErrorMessages.getErrorMessage(e);
                // An empty mapped message is dropped, and in that case neither onError nor
                // onSuccess is called.
                if (!errorMessage.isEmpty()) {
                    getCallbacks(CheckEditSubmitter.this).onError(errorMessage);
                }
            }
        };
        this.repository.deleteBillPayCheck2(accountId, checkDetails.getId(), request).observeOn(AndroidSchedulers.mainThread()).subscribe(checkObserver);
    }

    /**
     * Static accessor that the anonymous observer uses to reach callbacks.
     */
    public static CheckContract.CheckRemovalCallbacks getCallbacks(CheckEditSubmitter checkEditSubmitter) {
        return checkEditSubmitter.callbacks;
    }
}
