package SelvoFen.logging2;

import org.jetbrains.annotations.NotNull;
import SelvoFen.functions.Function0;
import SelvoFen.kotlininternal.Lambda;

/**
 * Shared supplier of an empty string; LogHelper uses it as the default log message.
 */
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
