/*
 * Downloads the card-limit disclosure through DebitCardLimitDisclosureApi for the card id taken
 * from the captured details, then turns the response into a saved file plus details.
 * PdfResponseMapper writes the body using the same file prefix and context. Unlike
 * DownloadPdfWithTermsCall, it calls fetchDebitCardLimitDisclosureDoc and leaves the card terms
 * out of the result; DefaultDebitDisclosureService uses it when the outer-API flag is true.
 */
package SelvoFen.disclosure;

import org.jetbrains.annotations.NotNull;
import SelvoFen.cardterms2.DebitCardLimitDisclosureApi;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.sytarix.mbl.android.module.pncpay.wallets.disclosure.model.DebitDisclosureDetails;
import com.sytarix.mbl.android.module.pncpay.wallets.disclosure.model.DebitDisclosurePdfAndDetails;

import io.reactivex.rxjava3.core.Single;

/** Internal func for making api call */
public final class DownloadPdfCall implements Function1<DebitCardLimitDisclosureApi, Single<DebitDisclosurePdfAndDetails>> {
    public DownloadPdfCall(@NotNull DebitDisclosureDetails details,
                    @NotNull String filePrefix,
                    @NotNull Context context) {
        this.details = details;
        this.filePrefix = filePrefix;
        this.context = context;
    }

    @NotNull
    @Override
    public Single<DebitDisclosurePdfAndDetails> invoke(@NotNull final DebitCardLimitDisclosureApi api) {
        return api.fetchDebitCardLimitDisclosureDoc(details.getCard().getCardId())
                .map(new PdfResponseMapper<>(filePrefix, context, details));
    }

    private final DebitDisclosureDetails details;
    private final String filePrefix;
    private final Context context;
}
