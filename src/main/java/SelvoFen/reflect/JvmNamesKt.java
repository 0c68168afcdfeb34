package SelvoFen.reflect;

import SelvoFen.HI.L;
import SelvoFen.UI.o;
import SelvoFen.gM.l;

public final class JvmNamesKt {

    /**
     * Throws ClassCastException when the receiver is not an o; otherwise returns getName() of its
     * b().
     */
    @l
    public static final String javaNameOf(@l kotlin.reflect.KClass<?> receiver) {
        L.p(receiver, "<this>");

        String name = ((o) receiver).b().getName();
        L.o(name, "getName(...)");

        return name;
    }

}
