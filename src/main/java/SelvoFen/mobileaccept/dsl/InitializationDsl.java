/*
 * Builds an initialization task for Kotlin's builder style: a new
 * MobileAcceptApiDslTask.Initialization is created, handed to init to be configured, and returned.
 */
package SelvoFen.mobileaccept.dsl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.dsl.task.MobileAcceptApiDslTask;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.dsl.task.generator.MobileAcceptApiDslTaskGenerator;

public final class InitializationDsl {
    @NotNull
    public static MobileAcceptApiDslTask.Initialization initialization(MobileAcceptApiDslTaskGenerator.Initialization initialization, @NotNull Function1<? super MobileAcceptApiDslTask.Initialization, Unit> init) {
        // A null init throws here, naming "init", before any task exists.
        Intrinsics.checkNotNullParameter(init, "init");
        MobileAcceptApiDslTask.Initialization initialize =
                new MobileAcceptApiDslTask.Initialization();
        // The task returned is the one init just configured; an exception in init propagates out
        // and no task is returned.
        init.invoke(initialize);
        return initialize;
    }
}
