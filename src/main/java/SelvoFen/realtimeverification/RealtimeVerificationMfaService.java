/*
 * Submits a real-time verification MFA request. Each call builds a new ExternalTransferRepository
 * over the shared ApiClient and subscribes to its verifyRtvMfa single. At most one consumer runs
 * per call: a success passes the response through unchanged, and an error is first converted by
 * ErrorMapper.
 */
package SelvoFen.realtimeverification;

import SelvoFen.externaltransfer9.ExternalTransferRepository;
import androidx.core.util.Consumer;
import androidx.annotation.NonNull;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.wire.rtv.RtvMfaService;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.request.XtRtvMFARequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.response.XtRtvMFAResponse;

public class RealtimeVerificationMfaService implements RtvMfaService {
    @Override // SelvoFen.rtv.RtvMfaService
    public void submitRequest(@NonNull XtRtvMFARequest xtRtvMFARequest, @NonNull Consumer<XtRtvMFAResponse> successConsumer, @NonNull Consumer<PncError> errorConsumer) {
        // No state is kept between calls. Each submission gets its own repository and its own
        // observer.
        new ExternalTransferRepository(ApiClient.getInstance()).verifyRtvMfa(xtRtvMFARequest).subscribe(new LoggingSingleObserver<XtRtvMFAResponse>() {
            @Override // SelvoFen.observers.LoggingSingleObserver
            public void onSuccess(XtRtvMFAResponse xtRtvMFAResponse) {
                successConsumer.accept(xtRtvMFAResponse);
            }

            @Override // SelvoFen.observers.LoggingSingleObserver
            public void onError(Throwable throwable) {
                // Any Throwable is mapped with the default context, so the caller always receives
                // a PncError and never the raw exception.
                errorConsumer.accept(ErrorMapper.fromThrowableDefaultContext(throwable));
            }
        });
    }
}
