/*
 * Zero-argument function singleton that always returns the empty string; TasNetworkServiceKt hands
 * it out as a default.
 */
package SelvoFen.tas2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class EmptySupplier extends Lambda<String> implements Function0<String> {
    public static final EmptySupplier INSTANCE = new EmptySupplier();

    public EmptySupplier() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        return "";
    }
}
