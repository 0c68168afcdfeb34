package SelvoFen.Helpers;

import SelvoFen.HI.L;
import org.jetbrains.annotations.NotNull;

public final class CardMasker {
    @NotNull
    public static final String PREFIX = "x";
    @NotNull
    public static final CardMasker INSTANCE = new CardMasker();

    @NotNull
    public final String maskCardNumber(@NotNull String number) {
        L.p(number, "input");
        // Inputs of four characters or fewer come back unmasked. Example: "4111222233334444"
        // becomes "x4444".
        if (number.length() > 0 && number.length() >= 5) {
            String substring = number.substring(number.length() - 4);
            L.o(substring, "substring(...)");
            number = "x" + substring;
        }
        return number;
    }
}
