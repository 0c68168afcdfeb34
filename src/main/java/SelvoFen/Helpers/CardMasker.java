/*
 * Masks a card number down to "x" plus its last four characters.
 */
package SelvoFen.Helpers;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CardMasker {
    @NotNull
    public static final String PREFIX = "x";
    @NotNull
    public static final CardMasker INSTANCE = new CardMasker();

    @NotNull
    public final String maskCardNumber(@NotNull String number) {
        Intrinsics.checkNotNullParameter(number, "input");
        // Only inputs of five or more characters are masked: "4111111111111111" becomes "x1111",
        // while "1234" or "" come back unchanged.
        if (number.length() > 0 && number.length() >= 5) {
            String substring = number.substring(number.length() - 4);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            number = "x" + substring;
        }
        return number;
    }
}
