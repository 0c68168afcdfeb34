/*
 * Holds the query that executeAgainstApi runs on a TermsAndConditionsApi: it requests the terms,
 * subscribes on the IO scheduler and unwraps the response data with TermsAndConditionsMapper. The
 * super(1) call declares it a one-argument function, and one INSTANCE serves every caller.
 */
package SelvoFen.migration5;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.feature.authentication.module.model.response.migration.TermsAndConditionsResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class TermsAndConditionsQuery extends Lambda<Single<TermsAndConditionsResponse>> implements Function1<TermsAndConditionsApi, Single<TermsAndConditionsResponse>> {
    
    public static final TermsAndConditionsQuery INSTANCE = new TermsAndConditionsQuery();

    public TermsAndConditionsQuery() {
        super(1);
    }

    @Override
    @NotNull
    public final Single<TermsAndConditionsResponse> invoke(@NotNull TermsAndConditionsApi api) {
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        // No error handling is added here, so request or mapping failures reach the subscriber as
        // errors.
        return api.getTermsAndConditions()
                .subscribeOn(Schedulers.io())
                .map(TermsAndConditionsMapper.INSTANCE);
    }
}
