package SelvoFen.EmailReceipt;

import kotlin.jvm.JvmStatic;
import SelvoFen.HI.L;
import SelvoFen.gM.l;

import java.util.function.Supplier;

public interface ReceiptStrategy {

    @l
    Companion COMPANION = Companion.INSTANCE;

    @l
    ReceiptState resolveState();

    final class Companion {

        public static final Companion INSTANCE = new Companion();

        @JvmStatic
        @l
        public final ReceiptStrategy create(@l String receiptOption, @l Supplier<Boolean> flagCheck) {
            L.p(receiptOption, "receiptOption");
            L.p(flagCheck, "flagCheck");
            return new EmailReceiptStrategy(receiptOption, flagCheck);
        }
    }


}
