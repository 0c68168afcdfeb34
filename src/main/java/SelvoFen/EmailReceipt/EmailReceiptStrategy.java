/*
 * Decides whether the email receipt option is active for the current session. It combines a
 * session-wide setting, a caller-supplied flag and the configured receipt option, and returns one
 * of two shared ReceiptState instances.
 */
package SelvoFen.EmailReceipt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import SelvoFen.session.SessionStorage;

import java.util.function.Supplier;

public final class EmailReceiptStrategy implements ReceiptStrategy {
    @NotNull
    public static final String EMAIL_RECEIPT = "Email receipt";
    @NotNull
    public static final Companion COMPANION = new Companion(null);
    @NotNull
    public final String receiptOption;
    @NotNull
    public final Supplier<Boolean> flagCheck;

    public EmailReceiptStrategy(@NotNull String receiptOption, @NotNull Supplier<Boolean> flagCheck) {
        Intrinsics.checkNotNullParameter(receiptOption, "receiptOption");
        Intrinsics.checkNotNullParameter(flagCheck, "flagCheck");
        this.receiptOption = receiptOption;
        this.flagCheck = flagCheck;
    }

    @Override
    @NotNull
    public ReceiptState resolveState() {
        boolean enabled = SessionStorage.Companion.getInstance().isEmailReceiptEnabled();
        Object flag = this.flagCheck.get();
        // A supplier that returns null fails here instead of failing on the cast below.
        Intrinsics.checkNotNullExpressionValue(flag, "get(...)");
        // The non-short-circuit & evaluates all three conditions. For example, with the session
        // setting true, the flag true and the option "Paper", the result is DISABLED.
        return enabled & ((Boolean) flag).booleanValue() & Intrinsics.areEqual(this.receiptOption, "Email receipt") ? ReceiptState.Enabled.ENABLED : ReceiptState.Disabled.DISABLED;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
