package SelvoFen.transfers4;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.request.OuterExternalTransferSendOrVerifyOtpRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.request.XTEnrollmentOtpRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.ExternalTransfersLoginResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.OuterCheckXTEnrollStatusResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.OuterExternalTransferEnrollmentResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.OuterExternalTransferSendOtpResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.XTEnrollmentOtpResponse;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

/**
 * The external-transfer enrollment calls (login, enrollment status, one-time passcode request and check) that ExternalTransferEnrollmentRepository makes.
 */
public interface ExternalTransferEnrollmentContract {
    @NotNull Single<Response<Void>> requestEnrollmentOtp(@NotNull XTEnrollmentOtpRequest xtEnrollmentOtpRequest);
    @NotNull Single<Response<Void>> verifyOtp(@NotNull OuterExternalTransferSendOrVerifyOtpRequest outerExternalTransferSendOrVerifyOtpRequest);
    @NotNull Single<OuterCheckXTEnrollStatusResponse> checkEnrollStatus();
    @NotNull Single<Boolean> login(@NotNull Consumer<ExternalTransfersLoginResponse> onSuccess);
    @NotNull Single<XTEnrollmentOtpResponse> submitEnrollmentOtp(@NotNull XTEnrollmentOtpRequest xtEnrollmentOtpRequest);
    @NotNull Single<Boolean> getEnrollment(@NotNull Consumer<OuterExternalTransferEnrollmentResponse> onSuccess);
    @NotNull Single<OuterExternalTransferSendOtpResponse> sendOtp(@NotNull OuterExternalTransferSendOrVerifyOtpRequest outerExternalTransferSendOrVerifyOtpRequest);
}
