package SelvoFen.declinerfp;

import SelvoFen.Helpers.DateUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.billpay5.DeclineController;
import SelvoFen.rfperrors.RfpErrorMapper;
import SelvoFen.billpay6.BillPayService;
import SelvoFen.billpay6.RfpState;
import SelvoFen.billpay2.BillPayUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import SelvoFen.paymentui.DeclinePaymentInfo;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.billpay.model.DeclineReason;
import com.sytarix.mbl.android.module.billpay.presentation.model.DeclineResponseUIState;
import com.sytarix.mbl.android.module.models.billpay.PayeeDetails;
import com.sytarix.mbl.android.module.models.billpay.RealTimePaymentReminder;
import com.sytarix.mbl.android.module.models.billpay.request.DeclineRFPRequest;
import com.sytarix.mbl.android.module.models.billpay.response.DeclineRFPResponse;
import com.sytarix.mbl.android.module.models.billpay.response.RfpDetails;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;

import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;

import java.util.List;

/**
 * Backs the flow for declining a request for payment. Any dependency may be null. When rfpData or
 * requestSender is missing, the methods below return null or send nothing rather than throwing.
 */
public final class DeclineRfpRepository implements DeclineController {
    @Nullable
    public final BillPayService requestSender;
    @Nullable
    public final RfpState rfpData;
    @Nullable
    public final CustomerInfoResponse customerInfo;

    /**
     * @param rfpData      object holding Rfp request payment data. <b>Is modifiable from this source.</b>
     * @param requestSender asynchronous request sender
     */
    public DeclineRfpRepository(@Nullable RfpState rfpData, @Nullable BillPayService requestSender,
                                @Nullable CustomerInfoResponse customerInfo) {
        this.rfpData = rfpData;
        this.requestSender = requestSender;
        this.customerInfo = customerInfo;
    }

    /**
     * @return list of reasons to decline a request for payment
     */
    public final List<DeclineReason> declineReasons() {
        // Builds a new list on every call. Two reasons share the code "NARR" and differ only in
        // text and third argument, so the code alone does not identify a reason.
        return CollectionsKt.listOf(new DeclineReason[]{
                new DeclineReason("NARR", "I've made or will make payment through another channel", 1,
                        "Select Reason", "RJCT"),
                new DeclineReason("AM09", "The amount requested is different than the invoice or bill amount", 2,
                        "Select Reason", "RJCT"),
                new DeclineReason("NARR", "Other", 3, "Select Reason", "RJCT")});
    }

    /**
     * the info needed to confirm the decline of an Rfp request
     *
     * @return details to display to the user to confirm the decline of an Rfp request
     */
    @Override
    @Nullable
    public DeclineResponseUIState getDeclineResponse() {
        String paymentDate;
        DeclineResponseUIState declineResponseUIState;
        RfpState rfpState = this.rfpData;
        if (rfpState != null) {
            // Reads the decline response held on rfpData, which the success path of confirmDecline
            // stores.
            RfpDetails rfpDetails = rfpState.getDeclineResponse().getRfpDetails();
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            // The payment date must match this pattern exactly. Otherwise parse throws
            // DateTimeParseException and no UI state is returned.
            TemporalAccessor tempParsedPaymentDate = dtf.parse(rfpDetails.getPaymentDate());
            DateTimeFormatter longMonthDayYearFormatter = DateUtils.getLongMonthDayYearFormatter();
            paymentDate = longMonthDayYearFormatter.format(tempParsedPaymentDate);
            BillPayUtils billPayUtils = BillPayUtils.INSTANCE;
            Intrinsics.checkNotNull(paymentDate);
            declineResponseUIState = new DeclineResponseUIState(billPayUtils.formatCurrency(rfpDetails.getPaymentAmount()),
            	rfpDetails.getPaymentConfirmationIdentifier(),
            	paymentDate,
            	rfpDetails.getPayeeName(),
            	rfpDetails.getPayerName(),
            	rfpDetails.getNotes()
            );
        } else {
            declineResponseUIState = null;
        }
        return declineResponseUIState;
    }

    /**
     * Gets the details of the payment that will be declined
     *
     * @return details of the payment to decline, null when there is no reminder to decline
     */
    @Override
    @Nullable
    public DeclinePaymentInfo getDetails() {
        RfpState rfpState = this.rfpData;
        String payeeName = null;
        if (rfpState != null) {
            RealTimePaymentReminder reminder = rfpState.getReminder();
            if (reminder != null) {
                PayeeDetails payeeDetails = reminder.getPayeeDetails();
                if (payeeDetails != null) {
                    payeeName = payeeDetails.name();
                }
                // A missing payee or payee name shows as an empty string instead of making the
                // whole result null.
                if (payeeName == null) {
                    payeeName = "";
                }
                String amount = BillPayUtils.INSTANCE.formatCurrency(reminder.getAmountDue());
                List<DeclineReason> reasons = declineReasons();
                return new DeclinePaymentInfo(payeeName, amount, reasons);
            }
        }
        // Reached only when there is no rfpData or it holds no reminder.
        return null;
    }

    /**
     * Sends decline payment request.
     *
     * @param declineReason reason sent with the decline request
     * @param onSuccess     Indicates request succeeded response message
     * @param onError       Indicates request did not succeed
     */
    @Override
    public void confirmDecline(
        @NotNull String declineReason,
        @NotNull Function0<Unit> onSuccess,
        @NotNull Function1<? super Integer, Unit> onError) {
        Intrinsics.checkNotNullParameter(declineReason, "declineReason");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        RfpState rfpState = this.rfpData;
        RealTimePaymentReminder reminder;
        String rfpId;
        // A missing state, reminder or rfp id still builds a request, using an empty rfp id.
        if (rfpState == null || (reminder = rfpState.getReminder()) == null || (rfpId = reminder.getRfpId()) == null) {
            rfpId = "";
        }
        DeclineRFPRequest requestPayload = new DeclineRFPRequest(declineReason, rfpId);
        // Without rfpData or a requestSender nothing is sent and neither callback runs. A caller
        // waiting on onSuccess or onError is never notified.
        if (this.rfpData != null && this.requestSender != null) {
            this.requestSender.declineRfp(requestPayload,
                		/* onSuccess= */ (ResponseDto<DeclineRFPResponse> response) -> {
                    Intrinsics.checkNotNullParameter(response, "response");
                    // Stored before onSuccess runs, so the callback can already read it through
                    // getDeclineResponse. rfpData is final and was checked non-null above.
                    getRfpData().setDeclineResponse(response.getData());
                    onSuccess.invoke();
                    return Unit.INSTANCE;
                },
                /* onError= */ (PncError error) -> {
                    Intrinsics.checkNotNullParameter(error, "it");
                    // The string resource of the bill-pay error message is what onError receives.
                    onError.invoke(RfpErrorMapper.Companion.mapError(error, true));
                    return Unit.INSTANCE;
                },
                this.rfpData
            );
        }
    }

    @Nullable
    public final BillPayService getRequestSender() {
        return this.requestSender;
    }

    @Nullable
    public final RfpState getRfpData() {
        return this.rfpData;
    }

    @Nullable
    public final CustomerInfoResponse getCustomerInfo() {
        return this.customerInfo;
    }
}
