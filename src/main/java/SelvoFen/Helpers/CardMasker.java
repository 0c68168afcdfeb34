package SelvoFen.Helpers;

import SelvoFen.HI.L;
import SelvoFen.gM.l;

public final class CardMasker {
    @l
    public static final String PREFIX = "x";
    @l
    public static final CardMasker INSTANCE = new CardMasker();

    @l
    public final String maskCardNumber(@l String number) {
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
