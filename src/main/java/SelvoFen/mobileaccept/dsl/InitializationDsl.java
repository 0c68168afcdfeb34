package SelvoFen.mobileaccept.dsl;

import SelvoFen.GI.Function1;
import SelvoFen.HI.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.iI.Unit;

import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.dsl.task.MobileAcceptApiDslTask;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.dsl.task.generator.MobileAcceptApiDslTaskGenerator;

public final class InitializationDsl {
    /**
     * Builds a new initialization task and lets init configure it in place before returning it. If
     * init throws, the exception propagates and nothing is returned.
     */
    @NotNull
    public static MobileAcceptApiDslTask.Initialization initialization(MobileAcceptApiDslTaskGenerator.Initialization initialization, @NotNull Function1<? super MobileAcceptApiDslTask.Initialization, Unit> init) {
        Intrinsics.checkNotNullParameter(init, "init");
        MobileAcceptApiDslTask.Initialization initialize =
                new MobileAcceptApiDslTask.Initialization();
        init.invoke(initialize);
        return initialize;
    }
}
