package SelvoFen.reflect;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import org.jetbrains.annotations.NotNull;

public final class JvmNamesKt {

    /**
     * Throws ClassCastException when the receiver is not a class-based KClass; otherwise returns
     * getName() of its Java class.
     */
    @NotNull
    public static final String javaNameOf(@NotNull kotlin.reflect.KClass<?> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");

        String name = ((ClassBasedDeclarationContainer) receiver).getJClass().getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");

        return name;
    }

}
