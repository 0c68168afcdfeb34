/*
 * Sends each check operation either to the remote ChecksWrittenApi or to the singleton
 * VWChecksInteractor, chosen by a flag fixed at construction. On the remote side,
 * ApiFactory.executeCall runs an action object that holds the call's arguments. Each method checks
 * its arguments for null, picks the source, then applies subscribeOn(Schedulers.io()), so the
 * upstream work is subscribed on the io scheduler whatever thread the caller uses. Observing
 * results on another thread is left to callers.
 */
package SelvoFen.vwchecks2;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.checks.ChecksWrittenApi;
import org.jetbrains.annotations.NotNull;
import SelvoFen.network6.ApiFactory;

import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;
import com.sytarix.mbl.android.module.vwcalendar.checks.model.VWChecksRequest;
import com.sytarix.mbl.vwallet.dao.interactor.VWChecksInteractor;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class CheckRepositoryImpl implements CheckRepository {
    @NotNull
    public final ApiFactory apiProvider;
    /**
     * Read on every call to choose the remote action or the local interactor, and never changed
     * after construction.
     */
    public final boolean useRemoteApi;

    public CheckRepositoryImpl(@NotNull ApiFactory apiProvider, boolean useRemoteApi) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
        this.useRemoteApi = useRemoteApi;
    }

    @Override
    @NotNull
    public Completable deleteBillPayCheck2(@NotNull String accountIdentifier, @NotNull String checkId, @NotNull VWChecksRequest checksRequest) {
        Completable subscribeOn;
        Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
        Intrinsics.checkNotNullParameter(checkId, "checkId");
        Intrinsics.checkNotNullParameter(checksRequest, "checksRequest");
        if (this.useRemoteApi) {
            // executeCall's result is cast to Completable, so the action passed in must produce
            // one or this cast throws.
            subscribeOn = (Completable) this.apiProvider.executeCall(ChecksWrittenApi.class, new DeleteBillPayCheckAction(accountIdentifier, checkId, checksRequest));
        } else {
            // The local interactor takes the check id before the account identifier.
            subscribeOn = VWChecksInteractor.getInstance().deleteBillPayCheck(checkId, accountIdentifier);
        }
        // Applied after the branch, so both the remote and the local source are subscribed on the
        // io scheduler.
        subscribeOn = subscribeOn.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    @Override
    @NotNull
    public Completable deleteCheck2(@NotNull String accountId, @NotNull String checkId, @NotNull VWChecksRequest checksRequest) {
        Completable subscribeOn;
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(checkId, "checkId");
        Intrinsics.checkNotNullParameter(checksRequest, "checksRequest");
        if (this.useRemoteApi) {
            subscribeOn = (Completable) this.apiProvider.executeCall(ChecksWrittenApi.class, new DeleteCheckAction(accountId, checkId, checksRequest));
        } else {
            // This interactor method takes the account id first, unlike deleteBillPayCheck.
            subscribeOn = VWChecksInteractor.getInstance().deleteCheck(accountId, checkId);
        }
        subscribeOn = subscribeOn.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    @Override
    @NotNull
    public Single<VWCheckDetails> addNewCheck2(@NotNull String accountId, @NotNull VWChecksRequest checksRequestBody) {
        Single<VWCheckDetails> subscribeOn;
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(checksRequestBody, "checksRequestBody");
        if (this.useRemoteApi) {
            // AddCheckAction already maps the response to VWCheckDetails, so this branch needs no
            // extra map.
            subscribeOn = (Single<VWCheckDetails>) this.apiProvider.executeCall(ChecksWrittenApi.class, new AddCheckAction(accountId, checksRequestBody));
        } else {
            // The interactor emits a response envelope, and NewCheckDetailsExtractor unwraps its
            // data, failing the Single on null data, so both branches emit the same element type.
            subscribeOn = VWChecksInteractor.getInstance().addNewCheck(checksRequestBody, accountId).map(NewCheckDetailsExtractor.INSTANCE);
        }
        subscribeOn = subscribeOn.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    @Override
    @NotNull
    public Completable updateCheck(@NotNull String accountId, @NotNull String checkId, @NotNull VWChecksRequest checksRequest) {
        Completable subscribeOn;
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(checkId, "checkId");
        Intrinsics.checkNotNullParameter(checksRequest, "checksRequest");
        if (this.useRemoteApi) {
            subscribeOn = (Completable) this.apiProvider.executeCall(ChecksWrittenApi.class, new UpdateCheckAction(accountId, checkId, checksRequest));
        } else {
            // Argument order for this interactor call is check id, request, then account id.
            subscribeOn = VWChecksInteractor.getInstance().updateCheck(checkId, checksRequest, accountId);
        }
        subscribeOn = subscribeOn.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }
}
