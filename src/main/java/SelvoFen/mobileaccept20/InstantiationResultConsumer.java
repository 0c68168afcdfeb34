/*
 * Translates each result of an instantiation use case into a state pushed to a Flowable emitter.
 * PrepareLibServiceUseCaseImpl installs it as a doOnNext side effect, so it runs for every result
 * before that result reaches the inner subscriber.
 */
package SelvoFen.mobileaccept20;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.mobileacceptstate.MobileAcceptState.SingletonState;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.instantiate.MobileAcceptApiInstantiationUseCaseResult;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.functions.Consumer;

public final class InstantiationResultConsumer<T> implements Consumer<T> {
    public final FlowableEmitter<SingletonState> emitter;

    public InstantiationResultConsumer(FlowableEmitter<SingletonState> flowableEmitter) {
        emitter = flowableEmitter;
    }

    /**
     * Initializing emits DismissedState. Complete emits ClosedState when getSavedToDataBase is
     * true and RejectedState otherwise. Error emits LoadingState. Any other result type emits
     * nothing, and a null argument throws from the Kotlin null check.
     */
    public final void handleResult(@NotNull MobileAcceptApiInstantiationUseCaseResult mobileAcceptApiInstantiationUseCaseResult) {
        Intrinsics.checkNotNullParameter(mobileAcceptApiInstantiationUseCaseResult, "it");
        if (mobileAcceptApiInstantiationUseCaseResult instanceof MobileAcceptApiInstantiationUseCaseResult.Initializing) {
            emitter.onNext(SingletonState.DismissedState.INSTANCE);
        } else if (mobileAcceptApiInstantiationUseCaseResult instanceof MobileAcceptApiInstantiationUseCaseResult.Complete) {
            if (((MobileAcceptApiInstantiationUseCaseResult.Complete) mobileAcceptApiInstantiationUseCaseResult).getSavedToDataBase()) {
                emitter.onNext(SingletonState.ClosedState.INSTANCE);
            } else {
                emitter.onNext(SingletonState.SingletonGroupTwo.RejectedState.INSTANCE);
            }
        } else if (mobileAcceptApiInstantiationUseCaseResult instanceof MobileAcceptApiInstantiationUseCaseResult.Error) {
            emitter.onNext(SingletonState.SingletonGroup.LoadingState.INSTANCE);
        }
    }

    @Override
    public void accept(Object obj) {
        handleResult((MobileAcceptApiInstantiationUseCaseResult) obj);
    }
}
