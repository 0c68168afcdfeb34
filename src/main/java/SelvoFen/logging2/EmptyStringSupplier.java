/*
 * A shared zero-argument Kotlin function, hence the arity 0 passed to Lambda, that returns an
 * empty string; LogHelper uses INSTANCE as its default message.
 */
package SelvoFen.logging2;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyStringSupplier extends Lambda<String> implements Function0<String> {
    public static final EmptyStringSupplier INSTANCE = new EmptyStringSupplier();

    public EmptyStringSupplier() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        return "";
    }
}
