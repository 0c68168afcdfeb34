/*
 * Holds an optional BillPayService and RfpState and uses them in two ways. getScope turns the
 * state's reminder into a PaymentInfo, and setCallbacks submits the state's SubmitRFPRequest
 * through the service. On submit success the response is stored back into the same RfpState and
 * the success function runs. On failure, FailureCallback maps the error to an integer code for the
 * failure function. getScope returns null when the state or reminder is missing, and setCallbacks
 * makes no call when the state, request or service is missing.
 */
package SelvoFen.billpayrfp;

import SelvoFen.Helpers.DateUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.billpay2.BillPayUtils;
import SelvoFen.billpay6.BillPayService;
import SelvoFen.billpay6.RfpState;
import SelvoFen.callbacks5.CallbackProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.paymentui.PaymentInfo;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.billpay.PayeeDetails;
import com.sytarix.mbl.android.module.models.billpay.RealTimePaymentReminder;
import com.sytarix.mbl.android.module.models.billpay.request.SubmitRFPRequest;
import com.sytarix.mbl.android.module.models.billpay.response.SubmitRFPResponse;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

import java.time.OffsetDateTime;

public final class BillPayRfpRepository implements CallbackProvider {
    /**
     * Both fields may be null, and each method checks them before use, so a repository built with
     * nulls produces no scope and submits nothing.
     */
    @Nullable
    public final BillPayService service;
    @Nullable
    public final RfpState rfpData;

    public BillPayRfpRepository(@Nullable BillPayService service, @Nullable RfpState rfpData) {
        this.service = service;
        this.rfpData = rfpData;
    }

    @Nullable
    public final BillPayService getService() {
        return this.service;
    }

    @Override
    @Nullable
    public PaymentInfo getScope() {
        // Only a present state whose reminder is also present yields a PaymentInfo; anything else
        // falls through to null.
        if (this.rfpData != null) {
            RealTimePaymentReminder reminder = this.rfpData.getReminder();
            if (reminder != null) {
                // checkNotNull below throws if formatLongDate returns null for the selected date.
                String formattedDate = DateUtils.formatLongDate(this.rfpData.getSelectedDate());
                PayeeDetails payeeDetails = reminder.getPayeeDetails();

                String payeeName;
                if (payeeDetails != null) {
                    payeeName = payeeDetails.name();
                } else {
                    payeeName = null;
                }

                // Missing payee details and a missing name both become an empty string, so
                // PaymentInfo always gets a non-null payee name.
                if (payeeName == null) {
                    payeeName = "";
                } else {
                    Intrinsics.checkNotNull(payeeName);
                }

                String dueAmount = BillPayUtils.INSTANCE.formatCurrency(reminder.getAmountDue());
                Intrinsics.checkNotNull(formattedDate);
                TransferDestination destination = this.rfpData.getDestination();
                String notes = this.rfpData.getSubmitRequest().getNotes();
                OffsetDateTime paymentDate = reminder.getPaymentDate();

                boolean pastDue;
                // pastDue is true only when a payment date exists and is strictly before now. For
                // example, a date one hour ago gives true, a date tomorrow gives false, and no
                // date gives false.
                if ((paymentDate != null ? paymentDate.isBefore(OffsetDateTime.now()) : false)) {
                    pastDue = true;
                } else {
                    pastDue = false;
                }

                return new PaymentInfo(payeeName, dueAmount, formattedDate, destination, notes, pastDue);
            }
        }

        return null;
    }


    @Nullable
    public final RfpState getRfpData() {
        return this.rfpData;
    }

    @Override
    public void setCallbacks(@NotNull Function0<Unit> success, @NotNull Function1<? super Integer, Unit> failure) {
        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(failure, "failure");

        if (this.rfpData != null) {
            // The cast reads the same submit request that getScope takes notes from. With a null
            // request or null service no call is made, and neither success nor failure is invoked.
            SubmitRFPRequest request = (SubmitRFPRequest) this.rfpData.getSubmitRequest();
            if (request != null) {
                if (this.service != null) {
                    // Stores the submit response and reports success
                    final class SubmitSuccessCallback extends Lambda implements Function1 {

                        /**
                         * Arity 1 matches Function1, since the callback takes the single response
                         * argument.
                         */
                        SubmitSuccessCallback() {
                            super(1);
                        }

                        public final void handleResponse(@NotNull ResponseDto<SubmitRFPResponse> it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            // The response data is written into the state before success runs, so
                            // code reacting to success can read the submit response from
                            // getRfpData.
                            BillPayRfpRepository.this.getRfpData().setSubmitResponse((SubmitRFPResponse) it.getData());
                            success.invoke();
                        }

                        @Override
                        public Object invoke(Object response) {
                            // Function1 entry point: it casts the argument to ResponseDto, so any
                            // other type throws ClassCastException, and it returns Unit as the
                            // Kotlin signature requires.
                            this.handleResponse((ResponseDto) response);
                            return Unit.INSTANCE;
                        }
                    }
                    // The RfpState itself is passed as the last argument alongside the request
                    // extracted from it.
                    this.service.submitRfp(request, new SubmitSuccessCallback(), new FailureCallback(failure), this.rfpData);
                }
            }
        }
    }
}
