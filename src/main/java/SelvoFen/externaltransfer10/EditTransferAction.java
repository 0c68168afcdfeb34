/*
 * Sends an edit of an existing external transfer and maps the reply to a confirmation. fetchFlow
 * picks the request by isReady(). The ready path fills a full ExternalTransferEditTransferRequest
 * from the flow model, and the other path sends the shorter request built by mapFlow. Both paths
 * switch to the main thread before buildConfirmation reads the response. The verify flag, fixed at
 * construction, makes either request a VERIFY or an INITIATE operation.
 */
package SelvoFen.externaltransfer10;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import SelvoFen.api2.ApiClient;
import SelvoFen.transferedit.EditTransferRepository;
import SelvoFen.externaltransfer6.TransferFlowMapper;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.XtConfirmationModel;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.edit_transfer.XTEditTransferRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.edit_transfer.XTEditTransferResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.edittransfer.outer.dto.ExternalTransferEditTransferRequest;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

public class EditTransferAction implements TransferFlowMapper<XTEditTransferRequest, XtConfirmationModel> {

    public static final String RECURRING_TYPE = "RECURRING";
    public static final String ONE_TIME_TYPE = "ONE_TIME";
    public static final String PLACEHOLDER_ACCOUNT = "11111111111";
    public static final String ALL_SCOPE = "ALL";

    public final boolean verify;

    public EditTransferAction(final boolean verify) {
        this.verify = verify;
    }

    @Override
    public Single<XtConfirmationModel> fetchFlow(final TransferFlowModel transferFlowModel) {
        Single<XtConfirmationModel> confirmationModelSingle;
        if (transferFlowModel.isReady()){
            // The send-on date comes from the transfer's scheduled date, while the deliver-by date
            // comes from the date the user selected; both use the same DateUtils2 formatter.
            String sendOnDate = DateUtils2.getDateFormatter().format(transferFlowModel.getXtModel().getScheduledDate());
            String deliverByDate = DateUtils2.getDateFormatter().format(transferFlowModel.getSelectedDate());
            // Every ready-path request carries this constant as the account id.
            String accountId = PLACEHOLDER_ACCOUNT;
            String transferType = frequencyType(transferFlowModel.getFrequency());
            String amount = transferFlowModel.getAmount().toString();
            String transferOperation = verify ? "VERIFY" : "INITIATE";
            String frequencyIdentifier = transferFlowModel.getFrequencyIdentifier();
            // A null memo is sent as an empty string.
            String memo = transferFlowModel.getMemo() == null ? "" : transferFlowModel.getMemo();
            // The duration type identifier is what the request receives as its hold transaction
            // indicator.
            String holdTransactionIndicator = transferFlowModel.getDurationTypeIdentifier();

            EditTransferRepository editTransferRepository = new EditTransferRepository(ApiClient.getInstance());
            // The arguments are positional: transfer id, account, type, scope, amount, operation,
            // frequency, deliver-by date, hold indicator, send-on date, memo. Swapping two of the
            // strings still compiles but sends the wrong fields.
            confirmationModelSingle = editTransferRepository.
                    editExternalTransfer(new ExternalTransferEditTransferRequest
                            (transferFlowModel.getXtModel().getTransferId(), accountId, transferType, ALL_SCOPE, amount, transferOperation,
                            frequencyIdentifier, deliverByDate, holdTransactionIndicator, sendOnDate, memo))
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(response -> buildConfirmation(response));
        } else {
            EditTransferRepository editTransferRepository = new EditTransferRepository(ApiClient.getInstance());
            confirmationModelSingle = editTransferRepository.editTransfer(mapFlow(transferFlowModel))
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(response -> buildConfirmation(response));
        }

        return confirmationModelSingle;
    }

    @Override
    public XTEditTransferRequest mapFlow(final TransferFlowModel transferFlowModel) {
        // Uses the same operation choice as the ready path, so both requests agree for one
        // instance.
        String transferOperation = verify ? "VERIFY" : "INITIATE";
        String memo = transferFlowModel.getMemo() != null ? transferFlowModel.getMemo() : TextFormatter.empty();

        // This request carries only the selected date, not the scheduled date or the frequency,
        // and passes the amount object without converting it to a string.
        return new XTEditTransferRequest(transferOperation, transferFlowModel.getXtModel().getTransferId(),
                transferFlowModel.getAmount(), DateUtils2.getDateFormatter().format(transferFlowModel.getSelectedDate()), memo);
    }

    @NonNull
    public static XtConfirmationModel buildConfirmation(XTEditTransferResponse xtEditTransferResponse) {
        // The dates on the confirmation come from the server's expected send-on and delivery
        // dates, not from the dates that were sent.
        return XtConfirmationModel.create(R.string.external_transfer_update_msg, R.string.transfer_updated, R.string.back_to_transfer,
                xtEditTransferResponse.getHoldType(), xtEditTransferResponse.getRiskMitigationDetail(), false,
                xtEditTransferResponse.getExpectedSendOnDate(), xtEditTransferResponse.getExpectedDeliveryDate(), null,
                null, null, false);
    }

    public static String frequencyType(Frequency frequency){
        // Example: null or Frequency.ONCE gives ONE_TIME; any other value gives RECURRING.
        return frequency == null ? ONE_TIME_TYPE : (frequency != Frequency.ONCE ? RECURRING_TYPE : ONE_TIME_TYPE);
    }
}
