/*
 * Handles a failed activation-string update. The throwable goes through the store's default error
 * parser and on to MobileAcceptErrorCode, tagged with the API class's simple name and
 * updateMobileAcceptActivationString. The waiting SingleEmitter then receives an Error result
 * carrying the unchanged model. ActivationUpdateFunction installs this consumer with doOnError, so
 * the refresh Single ends with a result object instead of an error.
 */
package SelvoFen.mobileaccept12;

import SelvoFen.mobileaccept11.MobileAcceptApi;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.shared.account.MobileAcceptAccountModel;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.error.MobileAcceptErrorCode;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.activationinfo.MobileAcceptApiInstantiationDataRefreshUseCaseResult;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

public final class ActivationErrorConsumer<T> implements Consumer<Throwable> {
    public final MobileAcceptAccountStoreImpl owner;
    public final MobileAcceptApi api;
    public final SingleEmitter<MobileAcceptApiInstantiationDataRefreshUseCaseResult> emitter;
    public final MobileAcceptAccountModel model;

    public ActivationErrorConsumer(MobileAcceptAccountStoreImpl owner, MobileAcceptApi api, SingleEmitter<MobileAcceptApiInstantiationDataRefreshUseCaseResult> emitter, MobileAcceptAccountModel model) {
        this.owner = owner;
        this.api = api;
        this.emitter = emitter;
        this.model = model;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(@NotNull Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MobileAcceptErrorCode.Companion.parsePncErrorCode(
                MobileAcceptAccountStoreImpl.getApiProvider(this.owner).defaultErrorParser().parse(it),
                Reflection.getOrCreateKotlinClass(this.api.getClass()).getSimpleName() + "#updateMobileAcceptActivationString");
        // Reporting the failure through onSuccess keeps the caller's Single from erroring; the
        // account map and the subject are left untouched on this path.
        this.emitter.onSuccess(new MobileAcceptApiInstantiationDataRefreshUseCaseResult.Error(this.model));
    }
}
