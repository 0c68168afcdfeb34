/*
 * Holds the shared state of a request-for-payment flow that most BillPayService operations
 * receive. It covers the selected destination and date, the submit request, and the submit and
 * decline responses, plus read-only views of the memo, payment, payees and reminder. Getter and
 * setter pairs let one step record a value that a later step reads.
 */
package SelvoFen.billpay6;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.billpay.RealTimePaymentReminder;
import com.sytarix.mbl.android.module.models.billpay.request.SubmitRFPRequest;
import com.sytarix.mbl.android.module.models.billpay.response.DeclineRFPResponse;
import com.sytarix.mbl.android.module.models.billpay.response.SubmitRFPResponse;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

import java.time.OffsetDateTime;

import java.util.List;

public interface RfpState {
    boolean isReady();

    /**
     * Nullable, and setDestination accepts null, so a destination can be cleared as well as
     * chosen; readers must handle null.
     */
    @Nullable
    TransferDestination getDestination();

    @Nonnull
    SubmitRFPResponse getSubmitResponse();

    void setSubmitResponse(@Nonnull SubmitRFPResponse response);

    @Nonnull
    DeclineRFPResponse getDeclineResponse();

    void setDeclineResponse(@Nonnull DeclineRFPResponse response);

    @Nonnull
    OffsetDateTime getSelectedDate();

    void setSelectedDate(@Nonnull OffsetDateTime selectedDate);

    @Nonnull
    SubmitRFPRequest getSubmitRequest();

    void setSubmitRequest(@Nonnull SubmitRFPRequest request);

    void setDestination(@Nullable TransferDestination selectedDestination);

    /** Null until a memo is typed: the model's reset clears it, and the pay form's check tests for that. */
    @Nullable
    String getMemo();

    @Nonnull
    BillPayPayment getPayment();

    @Nonnull
    List<BillPayPayee> getPayees();

    @Nonnull
    RealTimePaymentReminder getReminder();
}
