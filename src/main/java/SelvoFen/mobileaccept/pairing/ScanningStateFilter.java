/*
 * Turns a Result into true only for Progress.Finished, giving the view model its isScanning flag;
 * every other Result, including Success and Progress.Idle, gives false.
 */
package SelvoFen.mobileaccept.pairing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanningStateFilter extends Lambda<Boolean> implements Function1<Result, Boolean> {
    public static final ScanningStateFilter INSTANCE = new ScanningStateFilter();

    public ScanningStateFilter() {
        super(1);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Boolean invoke(@org.jetbrains.annotations.NotNull Result result) {
        Intrinsics.checkNotNullParameter(result, "it");
        return Boolean.valueOf(Intrinsics.areEqual(result, Result.Progress.Finished.INSTANCE));
    }
}
