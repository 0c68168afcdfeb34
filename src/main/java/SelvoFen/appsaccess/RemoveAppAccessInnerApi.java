/*
 * Request chain used by AppAccessRepository whenever the inner service is selected, whatever
 * deleteAccess is: it sends the auth id, the accounts to be deleted and all scopes of the captured
 * update, and turns the reply into a result state.
 */
package SelvoFen.appsaccess;

import org.jetbrains.annotations.NotNull;
import SelvoFen.appswithaccess2.AppsWithAccessApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.appswithaccess.model.AppsWithAccessResult;
import com.sytarix.mbl.android.module.appswithaccess.model.RemoveAccountForAppAccessRequest;
import com.sytarix.mbl.android.module.appswithaccess.model.UpdateAccountForAppAccess;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RemoveAppAccessInnerApi extends Lambda<Single<AppsWithAccessResult>> implements
        Function1<AppsWithAccessApi, Single<AppsWithAccessResult>> {

    /**
     * Held from construction and read only when invoke builds the request, so the update's values
     * at that moment are what gets sent.
     */
    public final UpdateAccountForAppAccess updateAccountForAppAccess;

    public RemoveAppAccessInnerApi(final UpdateAccountForAppAccess updateAccountForAppAccess) {
        super(1);
        this.updateAccountForAppAccess = updateAccountForAppAccess;
    }

    @NotNull
    @Override
    public Single<AppsWithAccessResult> invoke(@NotNull final AppsWithAccessApi api) {
        // A successful HTTP response maps to Loading and any other to Idle; only failures that
        // produce no response surface as errors.
        return api.removeAccountFromApp(
                new RemoveAccountForAppAccessRequest(updateAccountForAppAccess.getAuthId(),
                        updateAccountForAppAccess.getAccountsToBeDeleted(),
                        updateAccountForAppAccess.getScopes()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(InnerRemoveAccountResultMapper.INSTANCE);
    }
}
