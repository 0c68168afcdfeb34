/*
 * Predicate over attribute names, handed out by DeviceAttributesKt.getAttributeFilter. It ignores
 * the name and returns whether the Pinpoint session reports the SDK as initialized, so every name
 * gets the same answer at a given moment.
 */
package SelvoFen.tas4;

import SelvoFen.mobileaccept.pinpoint.PinpointSessionState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DeviceAttributeFilter extends Lambda<Boolean> implements Function1<String, Boolean> {
    public static final DeviceAttributeFilter instance = new DeviceAttributeFilter();

    public DeviceAttributeFilter() {
        super(1);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull final String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Read again on each call, so the answer follows the current SDK state.
        return PinpointSessionState.INSTANCE.isSdkInitialized();
    }
}
