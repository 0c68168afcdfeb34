/*
 * Links metadata generation to the payment task. As the flatMapPublisher function in
 * CreditPaymentExecutor, it receives the generated metadata and returns the task service's result
 * stream for a credit task built with the metadata GUID. It uses the executor's task service and
 * instantiation data rather than holding its own.
 */
package SelvoFen.mobileaccept;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.reactivestreams.Publisher;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.metadata.MobileAcceptGenerateMetaDataUseCaseResult;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.payment.MobileAcceptApiPaymentUseCaseResult;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.MobileAcceptApiTask;

import io.reactivex.rxjava3.functions.Function;

public final class MetaDataMapper<T, R> implements Function {
    public final CreditPaymentExecutor executor;
    public final MobileAcceptApiTaskInputData.CreditPaymentInputData inputData;

    public MetaDataMapper(CreditPaymentExecutor creditPaymentExecutor, MobileAcceptApiTaskInputData.CreditPaymentInputData creditPaymentInputData) {
        this.executor = creditPaymentExecutor;
        this.inputData = creditPaymentInputData;
    }

    @NotNull
    public final Publisher<? extends MobileAcceptApiPaymentUseCaseResult> createPaymentPublisher(@NotNull MobileAcceptGenerateMetaDataUseCaseResult mobileAcceptGenerateMetaDataUseCaseResult) {
        Intrinsics.checkNotNullParameter(mobileAcceptGenerateMetaDataUseCaseResult, "metaDataUseCase");
        // The GUID exists only in the metadata result, so the task cannot be built before metadata
        // generation emits. flatMapPublisher subscribes to the returned publisher and passes its
        // results on.
        return this.executor.taskService.invoke(this.executor.instantiationData, MobileAcceptApiTask.Companion.withInput(this.inputData.buildTaskInput(mobileAcceptGenerateMetaDataUseCaseResult.getGuid())));
    }

    @Override
    public Object apply(Object obj) {
        return createPaymentPublisher((MobileAcceptGenerateMetaDataUseCaseResult) obj);
    }
}
