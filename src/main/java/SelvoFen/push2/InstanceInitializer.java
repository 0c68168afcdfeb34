/*
 * Zero-argument Kotlin function used as the initializer of PushSdkFacade's lazy instance; each
 * call returns the Holder singleton, so the lazy path and the Holder path yield one object.
 */
package SelvoFen.push2;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceInitializer extends Lambda<PushSdkFacade> implements Function0<PushSdkFacade> {
    public static final InstanceInitializer INSTANCE = new InstanceInitializer();

    public InstanceInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final PushSdkFacade invoke() {
        return PushSdkFacade.Holder.INSTANCE.getInstance();
    }
}
