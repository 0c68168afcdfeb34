/*
 * Static entry point that forwards to ReceiptStrategy.COMPANION.create. Java callers can build a
 * strategy without naming the companion object.
 */
package SelvoFen.EmailReceipt;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

import java.util.function.Supplier;

public final class ReceiptStrategies {

    static {
        ReceiptStrategy.Companion companion = ReceiptStrategy.COMPANION;
    }

    @JvmStatic
    @NotNull
    public static ReceiptStrategy create(@NotNull String receiptOption, @NotNull Supplier<Boolean> flagCheck) {
        return ReceiptStrategy.COMPANION.create(receiptOption, flagCheck);
    }

}
