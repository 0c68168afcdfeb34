/*
 * Routes each fetch and update of application access to one of two remote service interfaces,
 * chosen per call by reading the useOuterApi supplier, and returns the Single produced by the
 * ApiFactory. Each branch hands executeCall a service interface class plus a one-argument function
 * that receives that interface and builds the request chain for it.
 */
package SelvoFen.appsaccess;

import org.jetbrains.annotations.NotNull;
import SelvoFen.appswithaccess2.AppsWithAccessOuterApi;
import SelvoFen.network6.ApiFactory;

import com.sytarix.mbl.android.module.appswithaccess.model.AppsWithAccessResponse;
import com.sytarix.mbl.android.module.appswithaccess.model.AppsWithAccessResult;
import com.sytarix.mbl.android.module.appswithaccess.model.UpdateAccountForAppAccess;

import io.reactivex.rxjava3.core.Single;

import java.util.function.Supplier;

/**
 * A repository to fetch/update application access.
 *
 * @param apiProvider Api provider
 * @param useOuterApi Flag indicating to use outer (true) or inner (false) apis
 */
public final class AppAccessRepository implements AppsWithAccessApi {

    public final @NotNull ApiFactory        apiProvider;
    /**
     * Read on every call rather than once, so the outer/inner choice can change between calls; a
     * null Boolean from the supplier would fail when unboxed in the if and ternary tests.
     */
    public final @NotNull Supplier<Boolean> useOuterApi;

    public AppAccessRepository(final @NotNull ApiFactory apiProvider, final @NotNull Supplier<Boolean> useOuterApi) {
        this.apiProvider = apiProvider;
        this.useOuterApi = useOuterApi;
    }

    public AppAccessRepository(final @NotNull ApiFactory apiProvider) {
        // With no supplier given, every call goes to the inner service.
        this(apiProvider, AppAccessRepository::alwaysFalse);
    }

    private static Boolean alwaysFalse() {
        return false;
    }

    @Override
    @NotNull
    public Single<AppsWithAccessResult> updateAppAccess(@NotNull final UpdateAccountForAppAccess updateAccountForAppAccess,
                                                        final boolean deleteAccess) {
        // The inner branch does not consult deleteAccess; on the outer branch true selects the
        // delete-by-ids request built from sorId and appId, and false selects the request that
        // sends the accounts to be saved.
        if (useOuterApi.get()) {
            return deleteAccess
                    ? apiProvider.executeCall(AppsWithAccessOuterApi.class, new RemoveAppAccessByIdsOuterApi(updateAccountForAppAccess))
                    : apiProvider.executeCall(AppsWithAccessOuterApi.class, new RemoveAppAccessOuterApi(updateAccountForAppAccess));
        } else {
            return apiProvider.executeCall(SelvoFen.appswithaccess2.AppsWithAccessApi.class, new RemoveAppAccessInnerApi(updateAccountForAppAccess));
        }
    }

    @NotNull
    @Override
    public Single<AppsWithAccessResponse> getAppsWithAccess() {
        return useOuterApi.get()
                ? apiProvider.executeCall(AppsWithAccessOuterApi.class, FetchAppsOuterApi.INSTANCE)
                : apiProvider.executeCall(SelvoFen.appswithaccess2.AppsWithAccessApi.class, FetchAppsInnerApi.INSTANCE);
    }
}
