/*
 * Classifies an account from its display name and pairs each kind with a masked length and the
 * keyword that identifies it. resolveFromDisplayName, also reached through the static
 * getMaskedAccountDisplayNameLength, tests the keywords case-insensitively in the fixed order
 * SPEND, CREDIT, GROWTH, RESERVE. It returns the first match, or REGULAR when none matches.
 */
package SelvoFen.accessibility;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccountType {

    /**
     * REGULAR is only ever returned as the fallback; its identifier is never tested against the
     * name.
     */
    REGULAR(5, ""),
    VW_SPEND(11, "SPEND"),
    VW_RESERVE(13, "RESERVE"),
    VW_GROWTH(12, "GROWTH"),
    VW_CREDIT(12, "CREDIT");

    /**
     * Built once from values(), so getEntries always returns the same list in declaration order.
     */
    private static final EnumEntries<AccountType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final Companion Companion = new Companion(null);

    private final int maskedLength;

    @NotNull
    private final String accountIdentifier;

    AccountType(int maskedLength, String accountIdentifier) {
        this.maskedLength = maskedLength;
        this.accountIdentifier = accountIdentifier;
    }

    public final int getMaskedLength() {
        return maskedLength;
    }

    @NotNull
    public final String getAccountIdentifier() {
        return accountIdentifier;
    }

    @NotNull
    public static EnumEntries<AccountType> getEntries() {
        return entries;
    }

    /**
     * Despite the name this returns the type, not a length; callers read getMaskedLength on the
     * result.
     */
    @JvmStatic
    @NotNull
    public static final AccountType getMaskedAccountDisplayNameLength(@NotNull String accountDisplayName) {
        return Companion.resolveFromDisplayName(accountDisplayName);
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final AccountType resolveFromDisplayName(@NotNull String accountDisplayName) {
            AccountType result;
            // The order of these tests decides ties: a name holding both keywords, e.g. "Spend
            // Credit", resolves to VW_SPEND because SPEND is tested first, and the true argument
            // makes each match ignore case.
            if (StringsKt.contains(accountDisplayName, AccountType.VW_SPEND.getAccountIdentifier(),
                    true)) {
                result = AccountType.VW_SPEND;
            } else if (StringsKt.contains(accountDisplayName, AccountType.VW_CREDIT.getAccountIdentifier(),
                    true)) {
                result = AccountType.VW_CREDIT;
            } else if (StringsKt.contains(accountDisplayName, AccountType.VW_GROWTH.getAccountIdentifier(),
                    true)) {
                result = AccountType.VW_GROWTH;
            } else if (StringsKt.contains(accountDisplayName, AccountType.VW_RESERVE.getAccountIdentifier(),
                    true)) {
                result = AccountType.VW_RESERVE;
            } else {
                result = AccountType.REGULAR;
            }
            return result;
        }


    }

}
