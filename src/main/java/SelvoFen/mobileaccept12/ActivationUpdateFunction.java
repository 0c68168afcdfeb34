/*
 * Carries out one activation-info refresh for one account once it is given a MobileAcceptApi. It
 * builds the update request from the current model and sends it on the io scheduler. On completion
 * it puts the updated model in the store, republishes the account map and completes the emitter
 * with Success. On failure, ActivationErrorConsumer completes the same emitter with Error, so
 * either outcome of the request settles the emitter. The fields hold everything
 * runActivationUpdate captured for these callbacks.
 */
package SelvoFen.mobileaccept12;

import SelvoFen.mobileaccept11.MobileAcceptApi;
import SelvoFen.session.SessionStorage;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.shared.account.MobileAcceptAccountModel;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.activationinfo.MobileAcceptApiInstantiationDataRefreshUseCaseResult;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ActivationUpdateFunction extends Lambda<Unit> implements Function1<MobileAcceptApi, Unit> {
    public final MobileAcceptAccountModel currentModel;
    public final String sdkActivationInfo;
    public final MobileAcceptAccountStoreImpl owner;
    public final String accountId;
    public final SingleEmitter<MobileAcceptApiInstantiationDataRefreshUseCaseResult> emitter;

    public ActivationUpdateFunction(MobileAcceptAccountModel currentModel, String sdkActivationInfo, MobileAcceptAccountStoreImpl owner, String accountId, SingleEmitter<MobileAcceptApiInstantiationDataRefreshUseCaseResult> emitter) {
        super(1);
        this.currentModel = currentModel;
        this.sdkActivationInfo = sdkActivationInfo;
        this.owner = owner;
        this.accountId = accountId;
        this.emitter = emitter;
    }

    /**
     * The map is written before the subject emits, so observers reading the map see the new model.
     * replace only writes while the key is still present, so an account removed meanwhile (for
     * example by updateAccounts clearing the map) stays absent, while the emitter still gets
     * Success.
     */
    public static final void applyActivationUpdate(MobileAcceptAccountModel currentModel, String sdkActivationInfo, MobileAcceptAccountStoreImpl owner, String accountId, SingleEmitter emitter) {
        Intrinsics.checkNotNullParameter(currentModel, "$currentModel");
        Intrinsics.checkNotNullParameter(sdkActivationInfo, "$sdkActivationInfo");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(accountId, "$accountId");
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        final com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.shared.account.MobileAcceptAccountModel copy = currentModel.onNewSdkActivationInfo(sdkActivationInfo);
        MobileAcceptAccountStoreImpl.getAccountMap(owner).replace(accountId, copy);
        owner.getAccountsSubject().onNext(MobileAcceptAccountStoreImpl.getAccountMap(owner));
        emitter.onSuccess(new MobileAcceptApiInstantiationDataRefreshUseCaseResult.Success(copy));
    }

    @Override // Function1
    public Unit invoke(MobileAcceptApi mobileAcceptApi) {
        executeAgainstApi(mobileAcceptApi);
        return Unit.INSTANCE;
    }

    public final void executeAgainstApi(@NotNull final MobileAcceptApi executeAgainstApi) {
        Intrinsics.checkNotNullParameter(executeAgainstApi, "$this$executeAgainstApi");
        // The token-refreshing flag is read when the request is built and goes into it. The empty
        // error consumer keeps a failure, already handled by doOnError, from reaching RxJava's
        // global error handler.
        executeAgainstApi.updateActivationString(this.currentModel.generateSdkActivationUpdateRequest(
                        this.sdkActivationInfo,
                        SessionStorage.SHARED
                                .getSessionStorage()
                                .isTokenRefreshing()))
                .doOnComplete(() ->
                        applyActivationUpdate(this.currentModel, this.sdkActivationInfo, this.owner, this.accountId, this.emitter))
                .doOnError(new ActivationErrorConsumer<>(this.owner, executeAgainstApi, this.emitter, this.currentModel))
                .subscribeOn(Schedulers.io()).subscribe(() -> { }, throwable -> { });
    }
}
