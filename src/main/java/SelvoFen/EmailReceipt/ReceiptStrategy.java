/*
 * Contract for resolving a ReceiptState. Its companion factory rejects null arguments and always
 * builds an EmailReceiptStrategy.
 */
package SelvoFen.EmailReceipt;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.function.Supplier;

public interface ReceiptStrategy {

    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    @NotNull
    ReceiptState resolveState();

    final class Companion {

        public static final Companion INSTANCE = new Companion();

        @JvmStatic
        @NotNull
        public final ReceiptStrategy create(@NotNull String receiptOption, @NotNull Supplier<Boolean> flagCheck) {
            Intrinsics.checkNotNullParameter(receiptOption, "receiptOption");
            Intrinsics.checkNotNullParameter(flagCheck, "flagCheck");
            // Whatever the option text, the factory returns an EmailReceiptStrategy. The option's
            // value only matters later, in resolveState.
            return new EmailReceiptStrategy(receiptOption, flagCheck);
        }
    }


}
