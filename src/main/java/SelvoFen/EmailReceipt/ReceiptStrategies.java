package SelvoFen.EmailReceipt;

import kotlin.jvm.JvmStatic;
import SelvoFen.gM.l;

import java.util.function.Supplier;

public final class ReceiptStrategies {

    static {
        // Reading COMPANION forces ReceiptStrategy to initialize when this class loads; the local
        // is never used.
        ReceiptStrategy.Companion companion = ReceiptStrategy.COMPANION;
    }

    @JvmStatic
    @l
    public static ReceiptStrategy create(@l String receiptOption, @l Supplier<Boolean> flagCheck) {
        return ReceiptStrategy.COMPANION.create(receiptOption, flagCheck);
    }

}
