/*
 * Fulfils fetchTermsAndConditions by passing the TermsAndConditionsApi class token and the shared
 * TermsAndConditionsQuery to the API factory's executeAgainstApi, then returning the resulting
 * Single.
 */
package SelvoFen.migration5;

import org.jetbrains.annotations.NotNull;
import SelvoFen.network6.ApiFactory;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.feature.authentication.module.model.response.migration.TermsAndConditionsResponse;

import io.reactivex.rxjava3.core.Single;

public final class TermsAndConditionsRepositoryImpl implements TermsAndConditionsApi2 {
    
    @NotNull
    public final ApiFactory apiProvider;

    public TermsAndConditionsRepositoryImpl(@NotNull ApiFactory apiProvider) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
    }

    @Override
    @NotNull
    public Single<TermsAndConditionsResponse> fetchTermsAndConditions() {
        // The class token names TermsAndConditionsApi, the type the query accepts, not the
        // TermsAndConditionsApi2 interface this class implements.
        Object objExecuteCall = this.apiProvider.executeAgainstApi(TermsAndConditionsApi.class, TermsAndConditionsQuery.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(objExecuteCall, "executeAgainstApi(...)");
        // The result comes back typed as Object and is cast to Single, so any other type throws
        // ClassCastException.
        return (Single) objExecuteCall;
    }
}
