package SelvoFen.reflect;

import SelvoFen.HI.L;
import SelvoFen.UI.o;
import org.jetbrains.annotations.NotNull;

public final class JvmNamesKt {

    /**
     * Throws ClassCastException when the receiver is not an o; otherwise returns getName() of its
     * b().
     */
    @NotNull
    public static final String javaNameOf(@NotNull kotlin.reflect.KClass<?> receiver) {
        L.p(receiver, "<this>");

        String name = ((o) receiver).b().getName();
        L.o(name, "getName(...)");

        return name;
    }

}
