package SelvoFen.billpay6;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.billpay.RealTimePaymentReminder;
import com.sytarix.mbl.android.module.models.billpay.request.SubmitRFPRequest;
import com.sytarix.mbl.android.module.models.billpay.response.DeclineRFPResponse;
import com.sytarix.mbl.android.module.models.billpay.response.SubmitRFPResponse;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

import j$.time.OffsetDateTime;

import java.util.List;

/**
 * Shared state for the request-for-payment flow, passed into most BillPayService calls.
 */
public interface RfpState {
    boolean isReady();

    /**
     * Destination is the only nullable value here and setDestination accepts null, so read it with
     * a null check.
     */
    @Nullable2
    TransferDestination getDestination();

    /**
     * Declared non-null, so an implementation must return a value even before setSubmitResponse
     * has been called.
     */
    @NonNull2
    SubmitRFPResponse getSubmitResponse();

    void setSubmitResponse(@NonNull2 SubmitRFPResponse response);

    @NonNull2
    DeclineRFPResponse getDeclineResponse();

    void setDeclineResponse(@NonNull2 DeclineRFPResponse response);

    /**
     * Every setter takes a non-null value, so the getters never hand back null.
     */
    @NonNull2
    OffsetDateTime getSelectedDate();

    void setSelectedDate(@NonNull2 OffsetDateTime selectedDate);

    @NonNull2
    SubmitRFPRequest getSubmitRequest();

    void setSubmitRequest(@NonNull2 SubmitRFPRequest request);

    void setDestination(@Nullable2 TransferDestination selectedDestination);

    @NonNull2
    String getMemo();

    @NonNull2
    BillPayPayment getPayment();

    @NonNull2
    List<BillPayPayee> getPayees();

    @NonNull2
    RealTimePaymentReminder getReminder();
}
