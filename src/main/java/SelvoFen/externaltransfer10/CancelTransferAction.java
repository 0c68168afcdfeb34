/*
 * Turns a transfer flow model into a cancellation call and a confirmation. fetchFlow chooses the
 * back end by isReady(). The ready path sends a built cancel request and judges the returned
 * status string, while the other path cancels or removes the transfer by id and judges the HTTP
 * code. Both success paths build the same confirmation from the selected and scheduled dates, keep
 * it in confirmationModel and emit it. Both failure paths emit the error from buildFailureSingle.
 * mapFlow contributes nothing, because the input type is Void.
 */
package SelvoFen.externaltransfer10;

import androidx.annotation.NonNull;
import SelvoFen.api2.ApiClient;
import retrofit2.Response;
import retrofit2.HttpException;
import SelvoFen.externaltransfer6.TransferFlowMapper;
import SelvoFen.transfer.TransferFrequency;
import SelvoFen.transfers.cancel.TransferCancelApi;
import SelvoFen.transfers.cancel.TransferCancelRepository;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.XtConfirmationModel;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.canceltransfer.outer.request.ExternalTransferCancelTransferRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.canceltransfer.outer.response.ExternalTransferCancelTransferResponse;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cancels an external transfer and emits a confirmation model on success. Every failure that is
 * judged here surfaces as an HttpException with code 511.
 */
public class CancelTransferAction implements TransferFlowMapper<Void, XtConfirmationModel> {

    public static final String RECURRING_TYPE = "RECURRING";
    public static final String ONE_TIME_TYPE = "ONE_TIME";

    /**
     * Overwritten by each successful response, so it holds the confirmation of the latest
     * cancellation only.
     */
    public XtConfirmationModel confirmationModel;

    @Override
    public Single<XtConfirmationModel> fetchFlow(final TransferFlowModel transferFlowModel) {
        // A fresh repository over the shared ApiClient instance is created on every call.
        TransferCancelApi transferCancelApi = new TransferCancelRepository(ApiClient.getInstance());

        Single<XtConfirmationModel> confirmationModelSingle;

        if (transferFlowModel.isReady()){
            // This branch has no observeOn, so the status handler runs on whichever thread the API
            // emits on, unlike the other branch.
            confirmationModelSingle = transferCancelApi.cancelExternalTransfer(buildCancelRequest(transferFlowModel))
                    .flatMap(createStatusResponseHandler(transferFlowModel));
        } else {
            // The processing type is compared case-insensitively. "IMMEDIATE" goes to
            // cancelTransferById, and any other value, null included, goes to removeTransferById.
            confirmationModelSingle = ("immediate".equalsIgnoreCase(transferFlowModel.getXtModel().getProcessingType())
                    ? transferCancelApi.cancelTransferById(transferFlowModel.getXtModel().getTransferId())
                    : transferCancelApi.removeTransferById(transferFlowModel.getXtModel().getTransferId()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(createVoidResponseHandler(transferFlowModel));
        }

        return confirmationModelSingle;
    }

    @Override
    public Void mapFlow(final TransferFlowModel transferFlowModel) {
        return null;
    }

    @NonNull
    public static ExternalTransferCancelTransferRequest buildCancelRequest(final TransferFlowModel transferFlowModel) {
        // A missing transfer id becomes an empty string in the request rather than null.
        String transferId = transferFlowModel.getXtModel().getTransferId() != null ? transferFlowModel.getXtModel().getTransferId() : "";
        // A null frequency or Frequency.ONCE gives ONE_TIME_TYPE; any other Frequency value gives
        // RECURRING_TYPE.
        String transferType = transferFlowModel.getFrequency() == null || transferFlowModel.getFrequency() == Frequency.ONCE
                ? ONE_TIME_TYPE : RECURRING_TYPE;
        return new ExternalTransferCancelTransferRequest(transferId, transferType,
                TransferFrequency.getValues(transferFlowModel.getFrequencyIdentifier()));
    }

    @NonNull
    public final Function<Response<Void>, SingleSource<XtConfirmationModel>> createVoidResponseHandler(final TransferFlowModel transferFlowModel) {
        return transferCancelResponse -> handleVoidResponse(transferFlowModel, transferCancelResponse);
    }

    @NonNull
    public final Function<ExternalTransferCancelTransferResponse, SingleSource<XtConfirmationModel>> createStatusResponseHandler(final TransferFlowModel transferFlowModel) {
        return statusResponse -> handleStatusResponse(transferFlowModel, statusResponse);
    }

    /**
     * Builds a synthetic 511 error response whose JSON body repeats the code along with a status
     * and a message. It is wrapped in an HttpException so callers can read it like a server error.
     */
    public final SingleSource<XtConfirmationModel> buildFailureSingle() throws JSONException {
        MediaType jsonType = MediaType.parse("application/json");
        JSONObject data = new JSONObject();
        data.put("code", 511);
        data.put("status", "OK");
        data.put("message", "Transfer Failed");
        return Single.error(new HttpException(
                Response.error(511, ResponseBody.create(jsonType, data.toString()))));
    }

    public final SingleSource handleVoidResponse(final TransferFlowModel transferFlowModel, Response apiResponse) throws Throwable {
        // Only 204 counts as success; any other code, including 200, leads to the failure error.
        if (apiResponse.code() != 204) {
            return buildFailureSingle();
        } else {
            // The confirmation uses the flow's selected date and the transfer's scheduled date;
            // the remaining arguments are constants.
            confirmationModel = XtConfirmationModel.create(R.string.external_transfer_cancel_msg
                    , R.string.transfer_cancelled, com.qualevik.fidosdklib.R.string.ok, null, null, false,
                    transferFlowModel.getSelectedDate(), transferFlowModel.getXtModel().getScheduledDate(), null, null, null, false);
            return Single.just(confirmationModel);
        }
    }

    public final SingleSource handleStatusResponse(final TransferFlowModel transferFlowModel, final ExternalTransferCancelTransferResponse response) throws Throwable {
        // The status match is case-insensitive, so "success" passes as well.
        if (!response.getStatus().equalsIgnoreCase("SUCCESS")) {
            return buildFailureSingle();
        } else {
            confirmationModel = XtConfirmationModel.create(R.string.external_transfer_cancel_msg
                    , R.string.transfer_cancelled, com.qualevik.fidosdklib.R.string.ok, null, null, false,
                    transferFlowModel.getSelectedDate(), transferFlowModel.getXtModel().getScheduledDate(), null, null, null, false);
            return Single.just(confirmationModel);
        }
    }

}
