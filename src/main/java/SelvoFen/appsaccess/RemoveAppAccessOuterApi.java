/*
 * Request chain used by AppAccessRepository when the outer service is selected and deleteAccess is
 * false: it builds an outer request from the captured update and reduces the HTTP reply to a
 * result state.
 */
package SelvoFen.appsaccess;

import org.jetbrains.annotations.NotNull;
import SelvoFen.appswithaccess2.AppsWithAccessOuterApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.appswithaccess.model.AppsWithAccessResult;
import com.sytarix.mbl.android.module.appswithaccess.model.RemoveAccountForAppAccessRequestOuter;
import com.sytarix.mbl.android.module.appswithaccess.model.UpdateAccountForAppAccess;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RemoveAppAccessOuterApi extends Lambda<Single<AppsWithAccessResult>> implements
        Function1<AppsWithAccessOuterApi, Single<AppsWithAccessResult>> {

    /**
     * Read when invoke builds the request, not at construction.
     */
    public final UpdateAccountForAppAccess updateAccountForAppAccess;

    public RemoveAppAccessOuterApi(final UpdateAccountForAppAccess updateAccountForAppAccess) {
        super(1);
        this.updateAccountForAppAccess = updateAccountForAppAccess;
    }

    @NotNull
    @Override
    public Single<AppsWithAccessResult> invoke(@NotNull final AppsWithAccessOuterApi api) {
        // Unlike the inner request this sends the accounts to be saved rather than those to
        // delete, only the first scope, plus the sorId and ctxId, so the scopes must hold at least
        // one entry; the call runs on the I/O scheduler with mapping on the main thread, success
        // giving Loading and anything else Idle.
        return api.removeAccountFromAppOuter(
                new RemoveAccountForAppAccessRequestOuter(updateAccountForAppAccess.getAuthId(),
                        updateAccountForAppAccess.getAccountsToBeSaved(),
                        updateAccountForAppAccess.getScopes().get(0),
                        updateAccountForAppAccess.getSorId(),
                        updateAccountForAppAccess.getCtxId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(OuterRemoveAccountResultMapper.INSTANCE);
    }
}
