/*
 * Lists five account display kinds, each pairing a masked length with an identifier string. The
 * nested factory, reached through the static Companion field, turns a display name into one of
 * these kinds and returns REGULAR when nothing matches. Callers read getMaskedLength or
 * getAccountIdentifier from the kind they get back.
 */
package SelvoFen.customtabs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import SelvoFen.text.StringUtils;

public enum AccountDisplayType {
    REGULAR(5, ""),
    VW_SPEND(11, "SPEND"),
    VW_RESERVE(13, "RESERVE"),
    VW_GROWTH(12, "GROWTH"),
    /**
     * VW_GROWTH and VW_CREDIT share masked length 12, so a caller cannot tell them apart by length
     * alone.
     */
    VW_CREDIT(12, "CREDIT");
    
    @Nonnull
    public static final AccountDisplayTypeFactory Companion = new AccountDisplayTypeFactory(null);
    private static final EnumEntries<AccountDisplayType> entries;
    @Nonnull
    private final String accountIdentifier;
    /**
     * This is the first constructor argument, so REGULAR's is 5 and VW_SPEND's is 11.
     */
    private final int maskedLength;

    public static final class AccountDisplayTypeFactory {
        public AccountDisplayTypeFactory() {
        }

        /**
         * This overload only delegates to the no-argument constructor. It exists so the static
         * Companion field can pass null.
         */
        public AccountDisplayTypeFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Checks the account types in a fixed order and falls back to REGULAR.
        @JvmStatic
        @Nonnull
        public final AccountDisplayType fromDisplayName(@Nonnull String str) {
            // A null name is rejected here with an exception before any comparison is made.
            Intrinsics.checkNotNullParameter(str, "accountDisplayName");
            AccountDisplayType spendType = AccountDisplayType.VW_SPEND;
            // Each candidate is matched through StringUtils.equalsIgnoreCase against that type's
            // own identifier. For example, "GROWTH" fails the SPEND and CREDIT checks and then
            // returns VW_GROWTH, whose masked length is 12.
            if (StringUtils.equalsIgnoreCase(str, spendType.getAccountIdentifier(), true)) {
                return spendType;
            }
            AccountDisplayType creditType = AccountDisplayType.VW_CREDIT;
            if (StringUtils.equalsIgnoreCase(str, creditType.getAccountIdentifier(), true)) {
                return creditType;
            }
            AccountDisplayType growthType = AccountDisplayType.VW_GROWTH;
            if (StringUtils.equalsIgnoreCase(str, growthType.getAccountIdentifier(), true)) {
                return growthType;
            }
            AccountDisplayType reserveType = AccountDisplayType.VW_RESERVE;
            if (StringUtils.equalsIgnoreCase(str, reserveType.getAccountIdentifier(), true)) {
                return reserveType;
            }
            // Any name that matches none of the four identifiers lands here and gets masked length
            // 5.
            return AccountDisplayType.REGULAR;
        }
    }

    static {
        // The entries list is built once from values() when the class loads, so getEntries returns
        // the same list in declaration order.
        entries = EnumEntriesKt.enumEntries(values());
    }

    private AccountDisplayType(int i, String str) {
        this.maskedLength = i;
        this.accountIdentifier = str;
    }

    @Nonnull
    public static EnumEntries<AccountDisplayType> getEntries() {
        return entries;
    }

    @Nonnull
    public final String getAccountIdentifier() {
        return this.accountIdentifier;
    }

    public final int getMaskedLength() {
        return this.maskedLength;
    }

    @JvmStatic
    @Nonnull
    public static final AccountDisplayType getMaskedAccountDisplayNameLength(@Nonnull String str) {
        // Despite its name, this returns the enum constant rather than a length. Callers take the
        // length from getMaskedLength on the result.
        return Companion.fromDisplayName(str);
    }
}
