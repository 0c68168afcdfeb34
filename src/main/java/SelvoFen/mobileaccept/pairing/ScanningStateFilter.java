package SelvoFen.mobileaccept.pairing;

import kotlin.jvm.functions.Function1;
import SelvoFen.HI.L;
import SelvoFen.HI.N;

/**
 * Gives true only for Progress.Finished. Every other result, Progress.Idle included, gives false.
 */
public final class ScanningStateFilter extends N<Boolean> implements Function1<Result, Boolean> {
    public static final ScanningStateFilter INSTANCE = new ScanningStateFilter();

    public ScanningStateFilter() {
        super(1);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Boolean invoke(@org.jetbrains.annotations.NotNull Result result) {
        L.p(result, "it");
        return Boolean.valueOf(L.g(result, Result.Progress.Finished.INSTANCE));
    }
}
