/*
 * Keeps a single shared session-creation request for the app. ensureSession and ensureSessionWith
 * start it on first use and attach each observer to that same request. Later callers join it,
 * whatever its outcome, until clearSession disposes it and resets the field.
 */
package SelvoFen.virtualwallet5;

import androidx.annotation.NonNull;
import SelvoFen.customersegment.CustomerSegment;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.rxobserver.ResultSubject;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.vwallet.dao.client.VWHttpClient;
import com.sytarix.mbl.vwallet.dao.interactor.VWSessionInteractor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class SessionHolder {
    /**
     * Null means no session has been requested; once set, every ensure call reuses it, including
     * after a failure.
     */
    public static ResultSubject<VWBaseResponse<Boolean>> sessionRequest;

    public static void clearSession() {
        if (sessionRequest != null) {
            sessionRequest.dispose();
        }
        sessionRequest = null;
    }

    @NonNull
    public static ResultSubject<VWBaseResponse<Boolean>> createSession(CustomerSegment segment) {
        // The HTTP client and Retrofit are set up before the interactor sends the request.
        VWHttpClient.getInstance().setUpHttpClient();
        VWHttpClient.getInstance().setupRetrofit();
        ResultSubject<VWBaseResponse<Boolean>> session = new ResultSubject<>();
        VWSessionInteractor.getInstance().create(session.createObserver(), AndroidSchedulers.mainThread(), segment);
        return session;
    }

    public static synchronized SessionObserver ensureSession(SessionObserver sessionObserver) {
        if (sessionRequest == null) {
            // The session is opened for the signed-in customer's segment: the request's body, which
            // may not be null, so it is UNKNOWN while no customer info is stored.
            CustomerInfoResponse customer = AppSessionState.getInstance().getCustomerInfo();
            sessionRequest = createSession(customer != null ? customer.getCustomerClassification() : CustomerSegment.UNKNOWN);
        }

        sessionRequest.observe(sessionObserver);
        return sessionObserver;
    }

    /**
     * The segment is used only when no request exists yet; if one is already pending or finished,
     * the segment is ignored and the observer joins that request.
     */
    public static synchronized SessionObserver ensureSessionWith(SessionObserver sessionObserver, CustomerSegment segment) {
        if (sessionRequest == null) {
            sessionRequest = createSession(segment);
        }

        sessionRequest.observe(sessionObserver);
        return sessionObserver;
    }
}
