/*
 * getPayload turns a submitted request-for-payment state into the RfpConfirmation shown after
 * submission. A null state yields null. Otherwise the method reads the submit response, selected
 * date, request notes, reminder amount and destination, and formats them into strings. Reference
 * and confirmation numbers that are missing become empty strings.
 */
package SelvoFen.Rfp;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.billpay2.BillPayUtils;
import SelvoFen.billpay6.RfpState;
import SelvoFen.datasource.DataSourceProvider;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import SelvoFen.paymentui.RfpConfirmation;
import SelvoFen.paymentui.RfpStatus;

import com.sytarix.mbl.android.module.models.billpay.response.SubmitRFPResponse;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

public final class RfpConfirmationProvider implements DataSourceProvider {

    @Nullable
    public final RfpState submission;

    public RfpConfirmationProvider(@Nullable RfpState rfpState) {
        this.submission = rfpState;
    }

    @Nullable
    public final RfpState getSubmission() {
        return submission;
    }

    @Nullable
    @Override
    public RfpConfirmation getPayload() {
        if (submission == null) {
            return null;
        }
        SubmitRFPResponse response = submission.getSubmitResponse();
        String formattedDate = DateUtils2.formatLongDate(submission.getSelectedDate());
        // "NOREF" means the service issued no reference number
        String referenceNumber = "";
        // Both this sentinel and a null identifier leave the reference empty, so the confirmation
        // never receives null for it.
        if (!Intrinsics.areEqual(response.getReferenceIdentifier(), "NOREF")) {
            String string = response.getReferenceIdentifier();
            if (string != null) {
                referenceNumber = string;
            } else {
                referenceNumber = "";
            }
        }
        String string2 = response.getConfirmationNumber();
        if (string2 == null) {
            string2 = "";
        }
        RfpStatus status = response.rfpStatus();
        String notes = submission.getSubmitRequest().getNotes();
        BillPayUtils billPayUtils = BillPayUtils.INSTANCE;
        String amountDue = billPayUtils.formatCurrency(submission.getReminder().getAmountDue());
        TransferDestination destination = submission.getDestination();
        // String.valueOf turns a missing destination into the literal text null, not an empty
        // string.
        String accountInfo = String.valueOf(destination != null ? destination.transfersDisplayName() : null);
        // Throws NullPointerException before any confirmation is built if formatLongDate returned
        // null.
        Intrinsics.checkNotNull(formattedDate);
        return new RfpConfirmation(string2, status, referenceNumber, amountDue, formattedDate, accountInfo, notes);
    }

}
