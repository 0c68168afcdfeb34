/*
 * Contract for turning an instantiation task into a stream of instantiation results, with a nested
 * singleton factory that supplies the default implementation from an Android context.
 */
package SelvoFen.mobileaccept21;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.content.Context;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.instantiate.MobileAcceptApiInstantiationUseCaseResult;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.MobileAcceptApiTask;

import io.reactivex.rxjava3.core.Flowable;

public interface InstantiationUseCase {
    // Shared factory instance used to obtain the default implementation
    @NotNull
    public static final InstantiationUseCaseFactory FACTORY = InstantiationUseCaseFactory.INSTANCE;

    @NotNull
    Flowable<MobileAcceptApiInstantiationUseCaseResult> instantiate(@NotNull MobileAcceptApiTask.InstantiationTask mobileAcceptApiTask);

    public static final class InstantiationUseCaseFactory {
        public static final InstantiationUseCaseFactory INSTANCE = new InstantiationUseCaseFactory();

        @NotNull
        public final InstantiationUseCase create(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new MobileAcceptPrepareUseCaseImpl(context);
        }
    }
}
