/*
 * Stores fetched phone numbers in the presenter's session and signals completion through a Boolean
 * single. It emits TRUE on success and FALSE on error, so a failed lookup never errors the
 * downstream single.
 */
package SelvoFen.accountdetail;

import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumbers;
import SelvoFen.preferences4.AppPreferences;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class PhoneNumbersObserver extends DisposableSingleObserver<PhoneNumbers> {

    private final AccountSummaryPresenterImpl presenter;
    private final SingleEmitter emitter;

    public PhoneNumbersObserver(AccountSummaryPresenterImpl presenter, SingleEmitter emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(PhoneNumbers numbers) {
        // The add-mobile-number pop-up flag is only ever set to true, and only when the presenter
        // finds a verified phone among the numbers.
        if(AccountSummaryPresenterImpl.hasVerifiedPhone(presenter, numbers.getPhoneNumbers())) {
            AppPreferences.setAddMobileNumberPopUp(true);
        }
        AccountSummaryPresenterImpl.getSession(presenter).setPhoneNumbers(numbers.getPhoneNumbers());
        emitter.onSuccess(Boolean.TRUE);

    }

    @Override
    public void onError(Throwable throwable) {
        emitter.onSuccess(Boolean.FALSE);
    }
}
