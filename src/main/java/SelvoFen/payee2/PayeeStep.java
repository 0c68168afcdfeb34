/*
 * Orders the four flow steps. Position, next and previous all derive from ordinal, so declaration
 * order is both the flow order and the step indicator position.
 */
package SelvoFen.payee2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 收款方流程步骤枚举
 * 定义添加收款方流程中的各个步骤
 */
public enum PayeeStep {
    PayeeType,
    PersonalDetail,
    BankAccount,
    Review;

    private static final EnumEntries<PayeeStep> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int getPosition() {
        return ordinal();
    }

    @Nullable
    public final PayeeStep getNext() {
        // Review, the last entry, returns null; for example, BankAccount (ordinal 2) is below 3
        // and gets Review.
        if (ordinal() < getEntries().size() - 1) {
            return getEntries().get(ordinal() + 1);
        }
        return null;
    }

    @Nullable
    public final PayeeStep getPrevious() {
        // PayeeType, ordinal 0, has no previous step and returns null.
        if (ordinal() > 0) {
            return getEntries().get(ordinal() - 1);
        }
        return null;
    }

    @NotNull
    public static EnumEntries<PayeeStep> getEntries() {
        return $ENTRIES;
    }
}
