/*
 * Defines the disclosure operations for a payment card: looking up the details of a named term,
 * accepting terms for a card id, and downloading the disclosure PDF to a local file. Each
 * operation returns an RxJava Single, so its result or failure reaches subscribers asynchronously.
 */
package SelvoFen.disclosure;

import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

import android.content.Context;

import com.sytarix.mbl.android.module.models.app.cfa.model.AcceptTermsRequest;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.pncpay.wallets.disclosure.model.DebitDisclosureDetails;
import com.sytarix.mbl.android.module.pncpay.wallets.disclosure.model.DebitDisclosurePdfAndDetails;

import io.reactivex.rxjava3.core.Single;

public interface DebitDisclosureService {
    /**
     * Downloads the disclosure pdf for the card of the given details and returns the file with its name.
     */
    @NotNull
    Single<DebitDisclosurePdfAndDetails> downloadDisclosurePdf(@NotNull DebitDisclosureDetails debitDisclosureDetails,
                                                               @NotNull String filePrefix,
                                                               @NotNull Context context) throws RuntimeException;

    /**
     * DefaultDebitDisclosureService builds the emitted details from the given card together with
     * the term details it fetches.
     */
    @NotNull
    Single<DebitDisclosureDetails> fetchDisclosureDetails(@NotNull String termName, @NotNull PncpayPaymentCard card);

    /**
     * Emits the raw HTTP response, so callers check success themselves.
     */
    @NotNull
    Single<Response<Void>> acceptTerms(@NotNull String cardId,@NotNull AcceptTermsRequest acceptTermsRequest);

}
