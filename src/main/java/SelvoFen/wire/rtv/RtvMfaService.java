package SelvoFen.wire.rtv;

import SelvoFen.U2.e;
import SelvoFen.W.O;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.request.XtRtvMFARequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.response.XtRtvMFAResponse;

public interface RtvMfaService {
    /**
     * Results come back only through the two callbacks: the response to onSuccess, a PncError to
     * onError.
     */
    void submitRequest(@O XtRtvMFARequest xtRtvMFARequest, @O e<XtRtvMFAResponse> onSuccess, @O e<PncError> onError);
}
