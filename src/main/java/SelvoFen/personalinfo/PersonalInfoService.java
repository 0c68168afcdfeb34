/*
 * Contract for reading and editing a customer's personal information. The String getters pull one
 * phone number each out of a CustomerPersonalInformation passed in. The network operations return
 * RxJava Singles, each emitting one wrapped response or an error. getCustomerInfo wraps its
 * response in Result, while the phone add, delete and verify calls use NumberResult.
 */
package SelvoFen.personalinfo;

import org.jetbrains.annotations.NotNull;
import SelvoFen.customersegment.NumberResult;
import SelvoFen.customersegment.Result;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.personalinfo.model.CustomerPersonalInformation;
import com.sytarix.mbl.android.module.personalinfo.model.request.VerifyPhoneNumberOuterRequest;
import com.sytarix.mbl.android.module.personalinfo.model.response.AddPhoneNumberOuterResponse;

import io.reactivex.rxjava3.core.Single;

public interface PersonalInfoService {
    @NotNull
    String getAlternatePhoneNumber(@NotNull CustomerPersonalInformation customerPersonalInformation);

    /**
     * Emits a single wrapped response holding the customer's personal information.
     */
    @NotNull
    Single<Result<ResponseDto<CustomerPersonalInformation>>> getCustomerInfo();

    /**
     * Removes the given phone number; the ResponseDto of Void carries no payload.
     */
    @NotNull
    Single<NumberResult<ResponseDto<Void>>> deletePhoneNumber(@NotNull String phoneNumber);

    /** deletePhoneNumber, as the alerts phone edit page calls it. */
    default Single<NumberResult<ResponseDto<Void>>> deleteMobileNumber(@NotNull String phoneNumber) {
        // Delegates as-is, so implementors need only provide deletePhoneNumber, and overriding it
        // changes both methods.
        return deletePhoneNumber(phoneNumber);
    }

    @NotNull
    Single<NumberResult<ResponseDto<AddPhoneNumberOuterResponse>>> addPhoneNumber(@NotNull String phoneNumber);

    @NotNull
    String getPrimaryPhoneNumber(@NotNull CustomerPersonalInformation customerPersonalInformation);

    @NotNull
    String getHomePhoneNumber(@NotNull CustomerPersonalInformation customerPersonalInformation);

    /**
     * Takes a CustomerPersonalInformation and returns a non-null CustomerPersonalInformation; its
     * behavior comes from the implementation.
     */
    @NotNull
    CustomerPersonalInformation normalizeCustomerInfo(@NotNull CustomerPersonalInformation customerPersonalInformation);

    /**
     * The whole request object is passed through; it is not built here from a phone number.
     */
    @NotNull
    Single<NumberResult<ResponseDto<Void>>> verifyPhoneNumber(@NotNull VerifyPhoneNumberOuterRequest verifyPhoneNumberOuterRequest);

    @NotNull
    String getWorkPhoneNumber(@NotNull CustomerPersonalInformation customerPersonalInformation);
}
