/*
 * Sends external-account add, delete and list requests through an API looked up from the ApiClient
 * singleton, with the endpoint path resolved by passing this object to MblApiPaths. The cached
 * list field links the three operations: fetchExternalAccounts fills and reads it, and add and
 * delete clear it on success. Add and delete return Singles that request on the io scheduler and
 * deliver on the Android main thread. The fetch subscribes by itself and reports through the
 * callbacks it is given.
 */
package SelvoFen.ExternalAccounts;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.apipath.MblApiPaths;
import SelvoFen.api2.ApiClient;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.annotation.SuppressLint;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.acls.data.api.manage.ACLSManageExternalAccountApi;
import com.sytarix.mbl.android.module.acls.data.model.external.ACLSAddExternalAccountRequest;
import com.sytarix.mbl.android.module.acls.data.model.external.ACLSAddExternalAccountResponse;
import com.sytarix.mbl.android.module.acls.data.model.external.ACLSExternalAccount;
import com.sytarix.mbl.android.module.acls.data.model.external.ACLSManageExternalAccount;
import com.sytarix.mbl.android.module.acls.data.model.external.delete.ACLSDeleteExternalAccountRequest;
import com.sytarix.mbl.android.module.acls.data.model.external.delete.ACLSDeleteExternalAccountResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * Keeps the off-us account list after the first successful fetch. A successful add or delete
 * clears that list, so the next fetch asks again; otherwise a fetch returns the stored list.
 */
public final class ExternalAccountServiceImpl implements ExternalAccountService {
    /**
     * Null until a fetch succeeds, and reset to null by a failed fetch or a successful add or delete.
     */
    @Nullable
    public List<ACLSExternalAccount> cachedExternalAccounts;

    @Override // SelvoFen.ExternalAccounts.ExternalAccountService
    @NotNull
    @SuppressLint({"CheckResult"})
    public Single<ACLSAddExternalAccountResponse> addExternalAccount(@NotNull ACLSAddExternalAccountRequest addExternalAccountRequest) {
        Intrinsics.checkNotNullParameter(addExternalAccountRequest, "addExternalAccountRequest");
        // observeOn comes before map and doOnSuccess, so the unwrap and the cache reset run on the
        // main thread, while subscribeOn places the subscription on io. The cache is cleared only
        // when a subscribed request succeeds.
        Single<ACLSAddExternalAccountResponse> subscribeOn = getManageApi().addAclsExternalAccount(getPath(), addExternalAccountRequest).observeOn(AndroidSchedulers.mainThread()).map(AddResponseMapper.instance).doOnSuccess(response -> this.cachedExternalAccounts = null).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    @Override // SelvoFen.ExternalAccounts.ExternalAccountService
    @SuppressLint({"CheckResult"})
    public void fetchExternalAccounts(@NotNull final Consumer<List<ACLSExternalAccount>> doOnSuccess, @NotNull final Consumer<Throwable> doOnError) {
        try {
            Intrinsics.checkNotNullParameter(doOnSuccess, "doOnSuccess");
            Intrinsics.checkNotNullParameter(doOnError, "doOnError");
            // A stored list goes to doOnSuccess at once, on the caller's thread, without any
            // request.
            List<ACLSExternalAccount> list = this.cachedExternalAccounts;
            if (list != null) {
                doOnSuccess.accept(list);
            } else {
                // The callbacks of a network fetch run later on the main thread. Two fetches made
                // before the first reply each send a request, and the later reply overwrites the
                // cache.
                getManageApi().getAclsManageExternalAccounts(getPath()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseDto<ACLSManageExternalAccount>>() {
                    @Override // io.reactivex.rxjava3.functions.Consumer
                    public void accept(@NotNull ResponseDto<ACLSManageExternalAccount> it) throws Throwable {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // If the payload's off-us list is null, the cache stays null and
                        // doOnSuccess is not called.
                        ExternalAccountServiceImpl.this.cachedExternalAccounts = it.getData().getOffUsAccounts();
                        List<ACLSExternalAccount> cachedExternalAccounts = ExternalAccountServiceImpl.this.cachedExternalAccounts;
                        if (cachedExternalAccounts != null) {
                            doOnSuccess.accept(cachedExternalAccounts);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override // io.reactivex.rxjava3.functions.Consumer
                    public void accept(@NotNull Throwable it) throws Throwable {
                        Intrinsics.checkNotNullParameter(it, "it");
                        ExternalAccountServiceImpl.this.cachedExternalAccounts = null;
                        doOnError.accept(it);
                    }
                });
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // SelvoFen.endpoint.EndpointProvider
    public String getPath() {
        return MblApiPaths.resolveBasePath(this);
    }

    @Override // SelvoFen.ExternalAccounts.ExternalAccountService
    @NotNull
    public Single<ACLSDeleteExternalAccountResponse> deleteExternalAccount(@NotNull ACLSDeleteExternalAccountRequest deleteExternalAccountRequest) {
        Intrinsics.checkNotNullParameter(deleteExternalAccountRequest, "deleteExternalAccountRequest");
        // Uses the same threading and success-only cache reset as addExternalAccount, with the
        // delete unwrap mapper.
        Single<ACLSDeleteExternalAccountResponse> subscribeOn = getManageApi().deleteAclsExternalAccount(getPath(), deleteExternalAccountRequest).observeOn(AndroidSchedulers.mainThread()).map(DeleteResponseMapper.instance).doOnSuccess(response -> this.cachedExternalAccounts = null).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    /**
     * Looks the API up from the ApiClient singleton on every call instead of keeping it in a
     * field.
     */
    public final ACLSManageExternalAccountApi getManageApi() {
        Object api = ApiClient.getInstance().api(ACLSManageExternalAccountApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "api(...)");
        return (ACLSManageExternalAccountApi) api;
    }

    // Rethrows any Throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original Throwable is thrown as is. The RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
