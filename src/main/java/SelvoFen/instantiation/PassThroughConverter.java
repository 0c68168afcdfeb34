/*
 * Provides the no-op field converter: invoke returns the incoming result unchanged and ignores the
 * element text after checking that it is not null. MobileAcceptResultField falls back to this
 * singleton when a constant is built without its own converter.
 */
package SelvoFen.instantiation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class PassThroughConverter extends Lambda<MobileAcceptInstantiationResult> implements Function2<MobileAcceptInstantiationResult, String, MobileAcceptInstantiationResult> {
    public static final PassThroughConverter INSTANCE = new PassThroughConverter();

    public PassThroughConverter() {
        super(2);
    }

    @Override
    @NotNull
    public final MobileAcceptInstantiationResult invoke(@NotNull MobileAcceptInstantiationResult mobileAcceptInstantiationResult, @NotNull String str) {
        Intrinsics.checkNotNullParameter(mobileAcceptInstantiationResult, "$this$null");
        Intrinsics.checkNotNullParameter(str, "it");
        return mobileAcceptInstantiationResult;
    }
}
