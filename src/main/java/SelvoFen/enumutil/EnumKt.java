/*
 * Turns an enum constant's name into a string by deleting every underscore, so ADD_CARD becomes
 * ADDCARD. Letter case is left as it is.
 */
package SelvoFen.enumutil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EnumKt {
    public static final <T extends Enum<T>> String formatName(T value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        return StringsKt.replace(value.name(), "_", "", false);
    }
}
