/*
 * Entry point of the instantiation use case. instantiate wraps InstantiationSource in a Flowable
 * with the BUFFER strategy. The Flowable is cold, so nothing is submitted until it is subscribed,
 * and each subscription starts its own transaction. The use case holds only the context, which its
 * callback classes read through getContext.
 */
package SelvoFen.mobileaccept21;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

import android.content.Context;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.instantiate.MobileAcceptApiInstantiationUseCaseResult;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.MobileAcceptApiTask;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.kotlin.Flowables;

@SourceDebugExtension({"SMAP\nMobileAcceptPrepareLibServiceInternalUseCaseImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptPrepareLibServiceInternalUseCaseImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/service/usecase/internal/MobileAcceptPrepareLibServiceInternalUseCaseImpl\n+ 2 Flowables.kt\nio/reactivex/rxjava3/kotlin/Flowables\n*L\n1#1,103:1\n187#2:104\n*S KotlinDebug\n*F\n+ 1 MobileAcceptPrepareLibServiceInternalUseCaseImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/service/usecase/internal/MobileAcceptPrepareLibServiceInternalUseCaseImpl\n*L\n24#1:104\n*E\n"})
public final class MobileAcceptPrepareUseCaseImpl implements InstantiationUseCase {

    // Read by every submission, by tracking, and by the protocol adapter of each subscription.
    @NotNull
    public final Context context;

    public MobileAcceptPrepareUseCaseImpl(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    // Gives the callback classes of this use case access to the context.
    public static final Context getContext(MobileAcceptPrepareUseCaseImpl useCase) {
        return useCase.context;
    }

    @Override
    @NotNull
    public Flowable<MobileAcceptApiInstantiationUseCaseResult> instantiate(@NotNull MobileAcceptApiTask.InstantiationTask mobileAcceptApiTask) {
        // A null task throws here, before any Flowable is built.
        Intrinsics.checkNotNullParameter(mobileAcceptApiTask, "mobileAcceptApiTask");
        Flowables flowables = Flowables.INSTANCE;
        // BUFFER queues results the subscriber has not requested yet, instead of dropping them or
        // failing with a backpressure error.
        Flowable<MobileAcceptApiInstantiationUseCaseResult> flowable = Flowable.create(new InstantiationSource<>(mobileAcceptApiTask, this), BackpressureStrategy.BUFFER);
        Intrinsics.checkNotNullExpressionValue(flowable, "Flowable.create({ source(it) }, mode)");
        return flowable;
    }
}
