/*
 * Builds the Rx chain that modifies a tax through the API and feeds the outcome into the
 * repository; TaxesRepositoryImpl.modifyTax starts it. Subscribing emits MarkedWaiting, and
 * EditResponseMapper unwraps the envelope. Any error becomes a record through onEditError.
 * EditResultConsumer then handles whichever record arrived. The chain is subscribed on the io
 * scheduler.
 */
package SelvoFen.taxes3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.taxesapi.TaxesApi;
import org.jetbrains.annotations.NotNull;
import com.sytarix.mbl.android.component.network.error.PncError;
import SelvoFen.taxes.ViewState;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.error.MobileAcceptErrorCode;
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.taxes.list.response.MobileAcceptTaxesResponseRecord;
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.taxes.modify.request.MobileAcceptTaxesModifyRequest;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class EditTaxCall extends Lambda<Single<MobileAcceptTaxesResponseRecord>> implements Function1<TaxesApi, Single<MobileAcceptTaxesResponseRecord>> {

    private final MobileAcceptTaxesModifyRequest request;
    private final TaxesRepositoryImpl repository;

    public EditTaxCall(MobileAcceptTaxesModifyRequest request, TaxesRepositoryImpl repository) {
        // Passes 1 as the arity of this one-argument function.
        super(1);
        this.request = request;
        this.repository = repository;
    }

    @Override
    @NotNull
    public final Single<MobileAcceptTaxesResponseRecord> invoke(@NotNull TaxesApi api) {
        // onErrorReturn follows map and precedes doOnSuccess, so a failed request or null data
        // still reaches EditResultConsumer as a record.
        return api.modifyTax(request)
                .doOnSubscribe(new EditStartConsumer<>(repository))
                .map(EditResponseMapper.INSTANCE)
                .onErrorReturn((Function<Throwable, MobileAcceptTaxesResponseRecord>) t ->
                        onEditError(repository, t))
                .doOnSuccess(new EditResultConsumer<>(repository))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Rejects a null repository or throwable. Parses the error with the repository's default
     * parser and passes the code with an operation tag to the error-code parser, discarding the
     * result. Returns a record built with the no-argument constructor.
     */
    private static MobileAcceptTaxesResponseRecord onEditError(TaxesRepositoryImpl repository, Throwable throwable) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        MobileAcceptTaxesResponseRecord t = new MobileAcceptTaxesResponseRecord();
        PncError errorCode = repository.getApiProvider().defaultErrorParser().parse(throwable);
        MobileAcceptErrorCode.Companion.parsePncErrorCode(errorCode, "MobileAcceptTaxesRepositoryImpl#editTax");
        // Emitted here as well as in EditResultConsumer. If the fallback record's id is blank or
        // not stored, subscribers see TaggedWaiting twice.
        repository.observeTaxState().onNext(ViewState.Screen.Waiting.TaggedWaiting.INSTANCE);
        return t;
    }
}
