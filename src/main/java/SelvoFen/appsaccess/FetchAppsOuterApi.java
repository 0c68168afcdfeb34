/*
 * Same fetch chain as the inner variant but for the outer service, whose reply comes in a
 * ResponseDto envelope that ApplicationsFromResponse unwraps first.
 */
package SelvoFen.appsaccess;

import org.jetbrains.annotations.NotNull;
import SelvoFen.appswithaccess2.AppsWithAccessOuterApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.appswithaccess.model.AppsWithAccessResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class FetchAppsOuterApi extends Lambda<Single<AppsWithAccessResponse>> implements
        Function1<AppsWithAccessOuterApi, Single<AppsWithAccessResponse>> {
    public static final FetchAppsOuterApi INSTANCE = new FetchAppsOuterApi();

    public FetchAppsOuterApi() {
        super(1);
    }

    @NotNull
    @Override
    public Single<AppsWithAccessResponse> invoke(@NotNull final AppsWithAccessOuterApi api) {
        // Example: a reply listing three applications, one with access removed, passes through
        // flatMap as three items, the filter keeps two, and toList plus the mapper produce a
        // response holding those two in their original order.
        return api.getApplicationsWithAccess()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApplicationsFromResponse.INSTANCE)
                .toObservable()
                .flatMap(FlattenApplications.INSTANCE)
                .filter(ActiveApplicationFilter.INSTANCE)
                .toList()
                .map(ApplicationsResponseMapper.INSTANCE);
    }
}
