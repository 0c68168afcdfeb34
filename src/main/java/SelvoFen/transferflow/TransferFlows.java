/*
 * Loads the destination-account map for the transfer flow and turns every failure into an
 * ApiResponseError carrying an HTTP status. toHttpError builds that error by wrapping a serialized
 * PncError in a Retrofit error response. loadTransferFlow uses it both for an empty account map
 * and for any upstream error. findParentDestinations is a separate lookup over a
 * parent-to-children destination map.
 */
package SelvoFen.transferflow;

import static java.net.HttpURLConnection.HTTP_BAD_REQUEST;
import static java.net.HttpURLConnection.HTTP_NOT_ACCEPTABLE;

import androidx.annotation.NonNull;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.transferdestinations.TransferDestinationsSource;
import SelvoFen.network.ApiResponseError;
import SelvoFen.internaltransfers.InternalTransferFactory;
import SelvoFen.network6.NetworkComponentHolder;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import com.google.gson.Gson;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * TransferFlow request
 */
public class TransferFlows {
    public static final String INSUFFICIENT_ACCOUNT_ERROR = "local.insufficient.account.error";

    // generic function to convert a pncError to ApiResponseError
    @NonNull
    public static ApiResponseError toHttpError(PncError pncError, int networkError) {
        // The PncError is serialized with a Gson set up by ErrorGsonConfig and sent as an
        // application/json body.
        Gson gson = NetworkComponentHolder.getInstance().createGson(new ErrorGsonConfig());

        // Retrofit's Response.error rejects a successful raw response, so networkError must lie
        // outside 200–299; the raw response also needs a request and protocol before build().
        retrofit2.Response<?> apiResponse = retrofit2.Response.error(ResponseBody.create(MediaType.parse("application/json"), gson.toJson(pncError)),
                new Response.Builder().code(networkError).message(pncError.getMessage())
                        .protocol(Protocol.HTTP_1_1).request(new Request.Builder().url("http://localhost/").build())
                        .build());

        return new ApiResponseError(apiResponse);
    }

    @NonNull
    public static List<TransferDestination> findParentDestinations(@NonNull Map<TransferDestination, List<TransferDestination>> childParentMap,
                                                                   @NonNull TransferDestination childDestination) {
        // The TreeSet removes duplicates and returns the parents sorted, which needs
        // TransferDestination to be comparable or adding throws ClassCastException.
        Set<TransferDestination> parentDestinations = new TreeSet<>();

        // collect every parent whose children contain the given destination
        for (TransferDestination parent : childParentMap.keySet()) {
            // Despite the parameter name, keys are parents and values are their child lists; a
            // null list is skipped.
            List<TransferDestination> potentialChildren = childParentMap.get(parent);

            if (potentialChildren != null) {
                for (TransferDestination potentialChild : potentialChildren) {
                    // Children are matched by id, not by equals; once one matches, the parent is
                    // added and the rest of its list is skipped.
                    if (potentialChild.id().equals(childDestination.id())) {
                        parentDestinations.add(parent);
                        break;
                    }
                }
            }
        }

        return new ArrayList<>(parentDestinations);
    }

    public static Single<TransferFlowModel> loadTransferFlow() {
        TransferDestinationsSource transferAccountsRepositoryPresenter = InternalTransferFactory.createScheduledPresenter();
        // One model per call, shared by every subscription to the returned Single; each success
        // fills it with the latest map.
        TransferFlowModel transferFlowModel = new TransferFlowModel();
        return transferAccountsRepositoryPresenter.observeDestinations()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(accountMap -> {
                    // A null or empty map is reported as the insufficient-account error with
                    // status 406 rather than as an empty model.
                    if (accountMap == null || accountMap.isEmpty()) {
                        return Single.error(toHttpError(PncError.create(INSUFFICIENT_ACCOUNT_ERROR, " "), HTTP_NOT_ACCEPTABLE));
                    }
                    transferFlowModel.setAccountListMap(accountMap);
                    return Single.just(transferFlowModel);
                })
                .onErrorResumeNext(throwable -> {
                    // This handler also receives the 406 error raised above, so its final code and
                    // status come from ErrorMapper like any other failure.
                    UndeliverableErrorLogger.logUndeliverable(throwable);
                    PncError pncError = ErrorMapper.fromThrowableDefaultContext(throwable);
                    if (pncError.getMessage() == null) {
                        pncError = PncError.create("", PNCApplication.getInstance().getString(R.string.transfer_unavailable_msg));
                    }
                    // The status defaults to 400 and changes only when the code parses as an
                    // integer: a code of 503 gives status 503, while a non-numeric code keeps 400.
                    int networkError = HTTP_BAD_REQUEST;

                    try {
                        networkError = Integer.parseInt(pncError.getCode());
                    } catch (NumberFormatException e) {
                        // nothing needed here
                    }

                    return Single.error(toHttpError(pncError, networkError));
                });
    }
}
