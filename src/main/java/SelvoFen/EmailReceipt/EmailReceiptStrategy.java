package SelvoFen.EmailReceipt;

import SelvoFen.HI.L;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.gM.l;
import SelvoFen.session.SessionStorage;

import java.util.function.Supplier;

public final class EmailReceiptStrategy implements ReceiptStrategy {
    @l
    public static final String EMAIL_RECEIPT = "Email receipt";
    @l
    public static final Companion COMPANION = new Companion(null);
    @l
    public final String receiptOption;
    @l
    public final Supplier<Boolean> flagCheck;

    public EmailReceiptStrategy(@l String receiptOption, @l Supplier<Boolean> flagCheck) {
        L.p(receiptOption, "receiptOption");
        L.p(flagCheck, "flagCheck");
        this.receiptOption = receiptOption;
        this.flagCheck = flagCheck;
    }

    @Override
    @l
    public ReceiptState resolveState() {
        boolean enabled = SessionStorage.Companion.getInstance().isEmailReceiptEnabled();
        // The non-short-circuit & means session storage and flagCheck are both read on every call,
        // and a null flag fails when unboxed.
        Object flag = this.flagCheck.get();
        L.o(flag, "get(...)");
        return enabled & ((Boolean) flag).booleanValue() & L.g(this.receiptOption, "Email receipt") ? ReceiptState.Enabled.ENABLED : ReceiptState.Disabled.DISABLED;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
