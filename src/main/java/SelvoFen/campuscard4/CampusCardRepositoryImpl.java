/*
 * Fetches campus-card eligibility for a contract identifier through an API object made from the
 * ApiFactory, then unwraps the response envelope to its data. The API object is created on the
 * first getApi call, once per repository, and reused after that. The outer-enabled flag is only
 * stored and exposed; the fetch does not read it.
 */
package SelvoFen.campuscard4;

import org.jetbrains.annotations.NotNull;
import SelvoFen.campuscard5.CampusCardEligibilityApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.network6.ApiFactory;

import com.sytarix.mbl.android.module.pncpay.model.CampusCardEligibilityResponse;

import io.reactivex.rxjava3.core.Single;

public final class CampusCardRepositoryImpl implements CampusCardRepository {
    @NotNull
    public final ApiFactory apiProvider;
    @NotNull
    public final Lazy api$delegate;
    public final boolean outerEnabled;

    public CampusCardRepositoryImpl(@NotNull ApiFactory apiProvider, boolean outerEnabled) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
        this.outerEnabled = outerEnabled;
        // Creates the eligibility API on first use.
        final class ApiLoader extends Lambda<CampusCardEligibilityApi> implements Function0<CampusCardEligibilityApi> {
            public ApiLoader() {
                super(0);
            }

            @Override
            @NotNull
            public final CampusCardEligibilityApi invoke() {
                return CampusCardRepositoryImpl.this.apiProvider.api(CampusCardEligibilityApi.class);
            }
        }
        // Kotlin's lazy defaults to synchronized initialization, so concurrent first calls still
        // create only one API object.
        this.api$delegate = LazyKt.lazy(new ApiLoader());
    }

    public final CampusCardEligibilityApi getApi() {
        return (CampusCardEligibilityApi) this.api$delegate.getValue();
    }

    @Override
    @NotNull
    public Single<CampusCardEligibilityResponse> fetchEligibility(@NotNull String contractIdentifier) {
        Intrinsics.checkNotNullParameter(contractIdentifier, "contractIdentifier");
        // ResponseDataMapper replaces the envelope with its data. If the data is null, the Single
        // fails, because RxJava 3 rejects a null result from map.
        Single<CampusCardEligibilityResponse> map = getApi().getCampusCardEligibility(contractIdentifier).map(ResponseDataMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    public final boolean isOuterEnabled() {
        return this.outerEnabled;
    }
}
