/*
 * Immutable pair of two int values, label and color, with value equality, a hash and copy helpers.
 * copyWithDefaults builds a copy in which each set mask bit keeps the source's field in place of
 * the passed one.
 */
package SelvoFen.accountstatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccountStatusColor {
    public final int label;
    public final int color;

    /**
     * Bit 1 keeps value.label and bit 2 keeps value.color. With mask 3 both passed ints are
     * ignored and the result equals value. With mask 0 it is new AccountStatusColor(label, color).
     */
    public static AccountStatusColor copyWithDefaults(AccountStatusColor value, int label, int color, int mask, Object handler) {
        if ((mask & 1) != 0) {
            label = value.label;
        }
        if ((mask & 2) != 0) {
            color = value.color;
        }
        return value.copy(label, color);
    }

    public AccountStatusColor(int label, int color) {
        this.label = label;
        this.color = color;
    }

    public final int getLabel() {
        return label;
    }

    public final int getColor() {
        return color;
    }

    @NotNull
    public final AccountStatusColor copy(int label, int color) {
        return new AccountStatusColor(label, color);
    }

    public final int getColorValue() {
        return color;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountStatusColor)) {
            return false;
        }
        AccountStatusColor aCLSExternalAccountStatusAndColor = (AccountStatusColor) o;
        if (label != aCLSExternalAccountStatusAndColor.label) {
            return false;
        }
        return color == aCLSExternalAccountStatusAndColor.color;
    }

    public final int getLabelValue() {
        return label;
    }

    @Override
    public int hashCode() {
        // Label 2 and color 5 hash to 2 * 31 + 5 = 67. Equal objects always share a hash because
        // equals compares the same two fields.
        return (label * 31) + color;
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        return "ACLSExternalAccountStatusAndColor(label=" + label + ", color=" + color + ")";
    }
}
