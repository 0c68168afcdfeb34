/*
 * Request chain used by AppAccessRepository when the outer service is selected and deleteAccess is
 * true: it deletes access for one application identified by the sorId and appId of the captured
 * update, then maps the raw response to a result state.
 */
package SelvoFen.appsaccess;

import org.jetbrains.annotations.NotNull;
import SelvoFen.appswithaccess2.AppsWithAccessOuterApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.appswithaccess.model.AppsWithAccessResult;
import com.sytarix.mbl.android.module.appswithaccess.model.UpdateAccountForAppAccess;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RemoveAppAccessByIdsOuterApi extends Lambda<Single<AppsWithAccessResult>> implements
        Function1<AppsWithAccessOuterApi, Single<AppsWithAccessResult>> {

    public final UpdateAccountForAppAccess updateAccountForAppAccess;

    public RemoveAppAccessByIdsOuterApi(final UpdateAccountForAppAccess updateAccountForAppAccess) {
        super(1);
        this.updateAccountForAppAccess = updateAccountForAppAccess;
    }

    @NotNull
    @Override
    public Single<AppsWithAccessResult> invoke(@NotNull final AppsWithAccessOuterApi api) {
        // The call runs on the I/O scheduler and the mapping on the main thread; a successful HTTP
        // status becomes Loading and any other status becomes Idle, while a network-level failure
        // arrives as a Single error.
        return api.deleteApplicationAccess(updateAccountForAppAccess.getSorId(),
                                           updateAccountForAppAccess.getAppId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(OuterRemoveAccessResultMapper.INSTANCE);
    }
}
