/*
 * Builds the Rx chain that creates a tax through the API and feeds the outcome into the
 * repository; TaxesRepositoryImpl.createTax starts it. Subscribing emits a start state, and the
 * response envelope is unwrapped to its record. Any error becomes a fresh record through
 * onCreateError. CreateResultConsumer then handles whichever record arrived. The whole chain is
 * subscribed on the io scheduler.
 */
package SelvoFen.taxes3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.taxesapi.TaxesApi;
import org.jetbrains.annotations.NotNull;
import com.sytarix.mbl.android.component.network.error.PncError;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.taxes.create.request.MobileAcceptTaxesCreateRequest;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.error.MobileAcceptErrorCode;
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.taxes.list.response.MobileAcceptTaxesResponseRecord;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class CreateTaxCall extends Lambda<Single<MobileAcceptTaxesResponseRecord>> implements Function1<TaxesApi, Single<MobileAcceptTaxesResponseRecord>> {

    private final MobileAcceptTaxesCreateRequest request;
    private final TaxesRepositoryImpl repository;

    public CreateTaxCall(MobileAcceptTaxesCreateRequest request, TaxesRepositoryImpl repository) {
        // Passes 1 as the arity of this one-argument function.
        super(1);
        this.request = request;
        this.repository = repository;
    }

    @Override
    @NotNull
    public final Single<MobileAcceptTaxesResponseRecord> invoke(@NotNull TaxesApi api) {
        // onErrorReturn follows map, so both a failed request and a response whose data is null
        // (RxJava's map rejects null) end in the fallback record. doOnSuccess comes after
        // onErrorReturn, so CreateResultConsumer runs for real and fallback records alike.
        return api.createTax(request).doOnSubscribe(new CreateStartConsumer<>(repository))
                .map(ResponseRecordMapper.INSTANCE)
                .onErrorReturn((Function<Throwable, MobileAcceptTaxesResponseRecord>) e ->
                        onCreateError(repository, e))
                .doOnSuccess(new CreateResultConsumer<>(repository))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Rejects a null repository or throwable. Parses the error with the repository's default
     * parser and passes the code, with a tag naming the operation, to the error-code parser; that
     * call's result is not used. The returned record comes from the no-argument constructor, with
     * nothing set on it here.
     */
    public static MobileAcceptTaxesResponseRecord onCreateError(TaxesRepositoryImpl repository, Throwable throwable) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        MobileAcceptTaxesResponseRecord t = new MobileAcceptTaxesResponseRecord();
        PncError errorCode = repository.getApiProvider().defaultErrorParser().parse(throwable);
        MobileAcceptErrorCode.Companion.parsePncErrorCode(errorCode, "MobileAcceptTaxesRepositoryImpl#createNewTax");
        return t;
    }
}
