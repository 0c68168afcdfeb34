/*
 * Singleton repository that turns income capture calls into RxJava Singles from
 * IncomeCaptureService, obtained through the client passed in on each call. Fetching maps the
 * response envelope down to its data field, while submitting returns the full base response.
 * captureIncome only forwards to submitIncomeCapture, and no method here subscribes, so each
 * request runs when the caller subscribes.
 */
package SelvoFen.incomecapture;

import SelvoFen.incomecapture.IncomeCaptureService;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayIncomeCaptureInfoResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayIncomeCaptureRequest;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

public class IncomeCaptureRepository {

    public static IncomeCaptureRepository instance;

    /**
     * Created on the first call and returned unchanged after that.
     */
    public static IncomeCaptureRepository getInstance() {
        if (instance == null) {
            instance = new IncomeCaptureRepository();
        }

        return instance;
    }

    /**
     * Returns the card wallet service's Single (the response's data) as is; nothing here subscribes to it.
     */
    public Single<PncpayIncomeCaptureInfoResponse> fetchIncomeCaptureInfo(String accountToken, PncpayHttpClient pncpayHttpClient, Supplier<Boolean> isAuthenticatedSupplier) {

        return pncpayHttpClient.api(IncomeCaptureService.class).fetchIncomeCapture(accountToken).map(response -> response.data);
    }

    /**
     * Unlike the fetch, the response is not mapped, so callers see the whole envelope.
     */
    public Single<PncpayBaseResponse<Void>> submitIncomeCapture(String accountToken, PncpayIncomeCaptureRequest request, PncpayHttpClient client, Supplier<Boolean> isAuthenticatedSupplier) {

        return client.api(IncomeCaptureService.class).submitIncomeCapture(accountToken, request);
    }

    /** submitIncomeCapture, as the income capture page calls it. */
    public Single<PncpayBaseResponse<Void>> captureIncome(String accountToken, PncpayIncomeCaptureRequest request, PncpayHttpClient client, Supplier<Boolean> isAuthenticatedSupplier) {
        return submitIncomeCapture(accountToken, request, client, isAuthenticatedSupplier);
    }
}
