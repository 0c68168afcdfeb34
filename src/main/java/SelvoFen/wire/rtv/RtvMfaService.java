/*
 * Declares a single operation that submits an XtRtvMFARequest and reports back through two
 * callbacks. onSuccess receives the XtRtvMFAResponse, and onError receives a PncError; all three
 * arguments are marked non-null.
 */
package SelvoFen.wire.rtv;

import androidx.core.util.Consumer;
import androidx.annotation.NonNull;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.request.XtRtvMFARequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.response.XtRtvMFAResponse;

public interface RtvMfaService {
    void submitRequest(@NonNull XtRtvMFARequest xtRtvMFARequest, @NonNull Consumer<XtRtvMFAResponse> onSuccess, @NonNull Consumer<PncError> onError);
}
