/*
 * Builds the inner service's fetch chain: request the applications, take the list out of the
 * response, drop entries whose access was removed, and wrap the rest in a new
 * AppsWithAccessResponse.
 */
package SelvoFen.appsaccess;

import org.jetbrains.annotations.NotNull;
import SelvoFen.appswithaccess2.AppsWithAccessApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.appswithaccess.model.AppsWithAccessResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class FetchAppsInnerApi extends Lambda<Single<AppsWithAccessResponse>> implements Function1<AppsWithAccessApi,
        Single<AppsWithAccessResponse>> {
    public static final FetchAppsInnerApi INSTANCE = new FetchAppsInnerApi();

    public FetchAppsInnerApi() {
        super(1);
    }

    @NotNull
    @Override
    public Single<AppsWithAccessResponse> invoke(@NotNull final AppsWithAccessApi api) {
        // The request is subscribed on the I/O scheduler while mapping, flattening and filtering
        // run on the Android main thread; toList waits for every item, so an empty or fully
        // removed list still yields a response with an empty list, and an upstream error ends the
        // Single.
        return api.getApplications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(LegacyApplicationsExtractor.INSTANCE)
                .toObservable()
                .flatMap(LegacyFlattenApplications.INSTANCE)
                .filter(LegacyActiveApplicationFilter.INSTANCE)
                .toList()
                .map(LegacyApplicationsResponseMapper.INSTANCE);
    }
}
