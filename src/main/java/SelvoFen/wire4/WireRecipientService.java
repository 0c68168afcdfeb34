/*
 * Declares the wire recipient operations the screens call: adding, updating and deleting
 * recipients, and fetching lists, details, bank info, countries, documents and transfers. Most
 * calls return an RxJava Single that emits one value or an error, while getCountries,
 * getRecipientBankInfo and getRecipients return a Result instead.
 */
package SelvoFen.wire4;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import SelvoFen.managetransfer.Result;
import retrofit2.Response;
import SelvoFen.wiretransfer.PostingState;
import SelvoFen.wiretransfer.WireTransferType;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientBankInfoResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientDetail;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients.InternationalWireRecipientDetail;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.SortedMap;

import okhttp3.ResponseBody;

public interface WireRecipientService {
    /** A recipient service over the wire API, as the recipient screens build one. */
    @NotNull
    static WireRecipientService getService() {
        // Each call builds a new instance, so two callers that each call getService do not share
        // one object.
        return new WireRecipientRepositoryImpl();
    }

    @NotNull
    Single<Unit> addRecipient(@NotNull WireRecipientDetail wireRecipientDetail);

    @NotNull
    Single<Unit> deleteRecipient(@NotNull String recipientId);

    /**
     * A SortedMap iterates in key order, so callers get the country entries already ordered by
     * key.
     */
    @NotNull
    Result<SortedMap<String, String>> getCountries();

    @NotNull
    Single<InternationalWireRecipientDetail> getInternationalRecipientDetail(@NotNull String recipientId);

    @NotNull
    Result<WireRecipientBankInfoResponse> getRecipientBankInfo(@NotNull String bankIdentifier);

    @NotNull
    Single<WireRecipientDetail> getRecipientDetail(@NotNull String recipientId);

    /**
     * Hands back the whole Retrofit Response, so the caller checks the status and reads the body
     * itself.
     */
    @NotNull
    Single<Response<ResponseBody>> getRecipientDocument(@NotNull String recipientId);

    @NotNull
    Result<List<WireRecipient>> getRecipients(boolean refresh, @NotNull WireTransferType wireTransferType);

    @NotNull
    Single<List<WireTransfer>> getRecipientTransfers(@NotNull String recipientId, @NotNull PostingState postingState);

    /**
     * Unlike getRecipientTransfers, this takes a page number to fetch one page of transfers.
     */
    @NotNull
    Single<List<WireTransfer>> getRecipientTransfersPage(@NotNull String recipientId, @NotNull PostingState postingState, int page);

    @NotNull
    Single<Unit> updateRecipient(@NotNull WireRecipientDetail wireRecipientDetail);
}
