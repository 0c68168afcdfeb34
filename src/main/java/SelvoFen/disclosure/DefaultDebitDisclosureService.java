/*
 * Implements the disclosure service by handing small call objects to ApiFactory.executeAgainstApi,
 * each naming the API interface to run against, and moving each resulting Single onto the RxJava
 * io scheduler. The outer-API flag is read once from the supplier in the constructor and then
 * decides which API and which response mapper the PDF download uses. Fetched term details are
 * mapped into DebitDisclosureDetails that keep the requested card.
 */
package SelvoFen.disclosure;

import org.jetbrains.annotations.NotNull;
import SelvoFen.cardterms2.CardFreeAtmTermsApi;
import SelvoFen.cardterms2.DebitCardLimitDisclosureApi;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.network6.ApiFactory;
import retrofit2.Response;

import android.content.Context;

import com.sytarix.mbl.android.module.models.app.cfa.model.AcceptTermsRequest;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmUserTermDetails;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.pncpay.wallets.disclosure.model.DebitDisclosureDetails;
import com.sytarix.mbl.android.module.pncpay.wallets.disclosure.model.DebitDisclosurePdfAndDetails;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DefaultDebitDisclosureService implements DebitDisclosureService {

    @NotNull
    public final ApiFactory apiProvider;

    @NotNull
    public final Supplier<Boolean> outerApiSupplier;

    /**
     * Snapshot of the supplier's value taken in the constructor; later changes in what the
     * supplier returns do not affect this instance.
     */
    public final boolean outerApiEnabled;

    public DefaultDebitDisclosureService(@NotNull final ApiFactory apiProvider,

                                         @NotNull final Supplier<Boolean> outerApiSupplier) {
        this.apiProvider = apiProvider;
        this.outerApiSupplier = outerApiSupplier;
        try {
            // RxJava's Supplier.get may throw any Throwable, checked ones included, so the call is
            // wrapped; a null result throws NullPointerException when it is unboxed into the
            // boolean field.
            this.outerApiEnabled = outerApiSupplier.get();
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original throwable unchanged without declaring it; the
            // throw keyword marks this path as ending, so the final field counts as assigned on
            // every normal path.
            throw sneakyThrow(throwable);
        }
    }


    @Override
    @NotNull
    public Single<Response<Void>> acceptTerms(@NotNull String cardId, @NotNull AcceptTermsRequest acceptTermsRequest) {
        // subscribeOn(io) makes the request run on the io scheduler, whichever thread subscribes.
        return apiProvider.executeAgainstApi(
                CardFreeAtmTermsApi.class,
                new AcceptTermsCall(cardId, acceptTermsRequest)
        ).subscribeOn(Schedulers.io());
    }

    @Override
    @NotNull
    public Single<DebitDisclosureDetails> fetchDisclosureDetails(@NotNull String termName, @NotNull PncpayPaymentCard card) {
        // The raw CardFreeAtmUserTermDetails are passed through DisclosureDetailsMapper, which
        // pairs each emitted value with the same card given to this method.
        return apiProvider.executeAgainstApi(
                CardFreeAtmTermsApi.class,
                new FetchDisclosureDetailsCall(termName, card)
        )
                .map(new DisclosureDetailsMapper<CardFreeAtmUserTermDetails, DebitDisclosureDetails>(card))
                .subscribeOn(Schedulers.io());
    }

    @NotNull
    @Override
    public Single<DebitDisclosurePdfAndDetails> downloadDisclosurePdf(@NotNull DebitDisclosureDetails debitDisclosureDetails,
                                                                      @NotNull String filePrefix,
                                                                      @NotNull Context context) {
        Single<DebitDisclosurePdfAndDetails> debitDisclosurePdfAndDetailsSingle;
        // True selects DebitCardLimitDisclosureApi with DownloadPdfCall, whose result has null
        // card terms; false selects CardFreeAtmTermsApi with DownloadPdfWithTermsCall, whose
        // result carries details.getCardTerms().
        if (outerApiEnabled) {
            debitDisclosurePdfAndDetailsSingle = apiProvider.<DebitCardLimitDisclosureApi, Single<DebitDisclosurePdfAndDetails>>executeAgainstApi(
                    DebitCardLimitDisclosureApi.class,
                    new DownloadPdfCall(debitDisclosureDetails, filePrefix, context)
            ).subscribeOn(Schedulers.io());
        } else {
            debitDisclosurePdfAndDetailsSingle = apiProvider.<CardFreeAtmTermsApi, Single<DebitDisclosurePdfAndDetails>>executeAgainstApi(
                    CardFreeAtmTermsApi.class,
                    new DownloadPdfWithTermsCall(debitDisclosureDetails, filePrefix, context)
            ).subscribeOn(Schedulers.io());
        }
        return debitDisclosurePdfAndDetailsSingle;
    }

    // When bit 2 of the mask is set, a supplier that always reports false is used instead of the given one.
    public DefaultDebitDisclosureService(ApiFactory apiProvider, Supplier<Boolean> outerApiSupplier, int mask,
                                         DefaultConstructorMarker marker) {
        // For example, a mask of 2 or 3 ignores outerApiSupplier, so outerApiEnabled is false and
        // downloads go through CardFreeAtmTermsApi, while a mask of 1 keeps the given supplier.
        this(apiProvider, (mask & 2) != 0 ? (() -> Boolean.FALSE) : outerApiSupplier);
    }

    /**
     * The cast to T is erased at run time, so the throwable leaves as itself while T is inferred
     * as an unchecked type at the call site; the RuntimeException return value is never produced.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
