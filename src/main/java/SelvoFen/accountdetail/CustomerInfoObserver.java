/*
 * Handles a personal information result and reports, through a Boolean single, whether verified
 * phone numbers were stored. Only a SuccessResult whose data holds a phone number list leads to
 * TRUE. Any other result, missing data or failure gives FALSE, and a failure is first passed to
 * the presenter's summary error handler.
 */
package SelvoFen.accountdetail;

import javax.annotation.Nonnull;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.customersegment.Result;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.personalinfo.model.CustomerPersonalInformation;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class CustomerInfoObserver extends DisposableSingleObserver<Result<ResponseDto<CustomerPersonalInformation>>> {

    private final AccountSummaryPresenterImpl presenter;
    private final SingleEmitter emitter;

    public CustomerInfoObserver(AccountSummaryPresenterImpl presenter, SingleEmitter emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(@Nonnull Result<ResponseDto<CustomerPersonalInformation>> customerPersonalInformationResult) {
        if (customerPersonalInformationResult instanceof Result.SuccessResult) {
            Result.SuccessResult<ResponseDto<CustomerPersonalInformation>> result = (Result.SuccessResult<ResponseDto<CustomerPersonalInformation>>) customerPersonalInformationResult;
            CustomerPersonalInformation personalInfo = result.getData().getData();

            // A null body or a null phone list stops here with FALSE, leaving the session numbers
            // untouched.
            if(personalInfo == null || personalInfo.getPhoneNumbers() == null) {
                emitter.onSuccess(Boolean.FALSE);
                return;
            }

            // The pop-up flag is only ever set to true here, and only when at least one verified
            // mobile number exists.
            if(!CustomerPersonalInformation.CustomerPhoneInfo.getVerifiedMobileNumbers(personalInfo.getPhoneNumbers()).isEmpty()) {
                AppPreferences.setAddMobileNumberPopUp(true);
            }
            // The session receives the verified subset even when that subset is empty.
            AppSessionState.getInstance().setPhoneNumbers(CustomerPersonalInformation.CustomerPhoneInfo.getVerifiedMobileNumbers(personalInfo.getPhoneNumbers()));
            emitter.onSuccess(Boolean.TRUE);
        } else {
            emitter.onSuccess(Boolean.FALSE);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        AccountSummaryPresenterImpl.onSummaryError(presenter, throwable);
        emitter.onSuccess(Boolean.FALSE);
    }
}
