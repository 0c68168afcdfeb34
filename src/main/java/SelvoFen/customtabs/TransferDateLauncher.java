package SelvoFen.customtabs;

import SelvoFen.PaymentDatePicker.PaymentDatePickerFragment;
import SelvoFen.PaymentDatePicker.StatementQuery;
import SelvoFen.transfers.ui.TransferFormHelper;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;

import java.time.OffsetDateTime;
import java.util.List;

/**
 * Opens the payment date picker page for an external transfer's send-on date, as
 * TransferFormHelper.showDatePicker does for the other transfer forms: selectable from earliest to
 * latest, the given dates (bank holidays) highlighted, the picked date handed to the listener.
 */
public final class TransferDateLauncher {

    private TransferDateLauncher() {}

    public static void launchTransferDate(Context context, OffsetDateTime earliest, OffsetDateTime latest,
                                          PaymentDatePickerFragment.DateSelectionListener listener,
                                          List<String> highlightedDates, OffsetDateTime initialDate) {
        TransferFormHelper.showDialogNow(new StatementQuery.StatementQueryBuilder(
                context.getString(R.string.transfer_date), context.getString(R.string.date_instruction))
                .setStartDate(initialDate)
                .setAccountFilter(listener)
                .setFromDate(earliest)
                .setToDate(latest)
                .setTags(highlightedDates)
                .setArchived(false)
                .build());
    }
}
