package SelvoFen.transferservice;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.api2.ApiClient;
import SelvoFen.externaltransfer5.ExternalTransferApi;
import SelvoFen.externaltransfer5.ExternalTransferApiImpl;
import SelvoFen.externaltransfer6.TransferFlowMapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.XtConfirmationModel;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.risk_mitigation.XTRiskMitigation;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.submittransfer.XTSubmitRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.submittransfer.XTSubmitResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.submittransfer.request.ExternalTransferSubmitRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.submittransfer.response.ExternalTransferRiskMitigationDetails;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.submittransfer.response.ExternalTransferSubmitResponse;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XTTransferDestination;

import io.reactivex.rxjava3.core.Single;

import java.time.LocalDate;
import java.time.OffsetDateTime;

/**
 * Submits a new external transfer. verify sends VERIFY (the review page checks the transfer and
 * gets its dates) instead of INITIATE (the confirmation page makes it). Ready flows use the outer
 * API's request shape, the others the legacy one, as EditTransferAction does.
 */
public class TransferServiceAction implements TransferFlowMapper<XTSubmitRequest, XtConfirmationModel> {

    public final boolean verify;

    public TransferServiceAction(final boolean verify) {
        this.verify = verify;
    }

    @Override
    public XTSubmitRequest mapFlow(final TransferFlowModel flowModel) {
        return new XTSubmitRequest(accountId(flowModel.getXtModel().getFromAccount()),
                accountId(flowModel.getXtModel().getToAccount()), flowModel.getAmount(),
                DateUtils2.getDateFormatter().format(flowModel.getSelectedDate()), memo(flowModel),
                verify ? XTSubmitRequest.VERIFY : XTSubmitRequest.SUBMIT);
    }

    @Override
    public Single<XtConfirmationModel> fetchFlow(final TransferFlowModel flowModel) {
        final ExternalTransferApi api = new ExternalTransferApiImpl(ApiClient.getInstance());
        if (flowModel.isReady()) {
            final XTSubmitRequest request = mapFlow(flowModel);
            return api.submitExternalTransfer(new ExternalTransferSubmitRequest(request.getFromAccountCfiId(),
                            request.getToAccountCfiId(), flowModel.getAmount().toString(), request.getAction(),
                            request.getSendOnDate(), request.getMemo()))
                    .map(TransferServiceAction::buildConfirmation);
        }
        return api.submitXtTransfer(mapFlow(flowModel)).map(TransferServiceAction::buildConfirmation);
    }

    @NonNull
    public static XtConfirmationModel buildConfirmation(final XTSubmitResponse response) {
        return XtConfirmationModel.create(R.string.transfer_submit_msg, R.string.transfer_successful, R.string.back_to_transfer,
                null, response.getRiskMitigationDetail(), true, response.getExpectedSendOnDate(),
                response.getExpectedDeliveryDate(), null, null, null, false);
    }

    @NonNull
    public static XtConfirmationModel buildConfirmation(final ExternalTransferSubmitResponse response) {
        final ExternalTransferRiskMitigationDetails details = response.getRiskMitigationDetails();
        final XTRiskMitigation riskMitigation = details == null ? null : new XTRiskMitigation(details.getMitigationMethod(),
                details.getRiskReferenceIdentifier() == null ? 0L : details.getRiskReferenceIdentifier(),
                details.getMitigationOTPDetails());
        return XtConfirmationModel.create(R.string.transfer_submit_msg, R.string.transfer_successful, R.string.back_to_transfer,
                null, riskMitigation, true, parseDate(response.getExpectedScheduledDate()),
                parseDate(response.getExpectedDeliveryDate()), null, null, null, false);
    }

    /** An MM/dd/yyyy date at the start of that day (Eastern); null when absent. */
    @Nullable
    public static OffsetDateTime parseDate(@Nullable final String date) {
        return date == null || date.isEmpty() ? null : DateUtils2.toOffsetDateTime2(LocalDate.parse(date, DateUtils2.getDateFormatter()));
    }

    public static String accountId(@Nullable final XTTransferDestination destination) {
        return destination == null ? "" : destination.getId();
    }

    public static String memo(final TransferFlowModel flowModel) {
        return flowModel.getMemo() == null ? "" : flowModel.getMemo();
    }
}
