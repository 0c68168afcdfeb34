/*
 * Base value class for PingSelectOTPPageData that holds a phone-number list and a boolean flag and
 * builds equality, hashing and toString from both. The constructor rejects a null list, so the
 * accessors, equals and hashCode can use it without null checks. The list is stored as given, not
 * copied, so changes the caller makes to it later show through.
 */
package com.sytarix.mbl.android.module.models.auth.ux.navigation;

import javax.annotation.Nonnull;

import com.sytarix.mbl.android.module.models.auth.module.model.shared.PingPhoneNumberData;

import java.util.List;

abstract class $AutoValue_PingSelectOTPPageData extends PingSelectOTPPageData {
    private final List<PingPhoneNumberData> phoneNumbers;
    private final boolean shouldShowNoNumbersLink;

    public $AutoValue_PingSelectOTPPageData(
            List<PingPhoneNumberData> phoneNumbers,
            boolean shouldShowNoNumbersLink
    ) {
        // Fails at once with a named message, instead of letting equals or hashCode throw a
        // NullPointerException later.
        if (phoneNumbers == null) {
            throw new NullPointerException("Null phoneNumbers");
        }
        this.phoneNumbers = phoneNumbers;
        this.shouldShowNoNumbersLink = shouldShowNoNumbersLink;
    }

    @Nonnull
    @Override
    public List<PingPhoneNumberData> phoneNumbers() {
        return phoneNumbers;
    }

    @Override
    public boolean shouldShowNoNumbersLink() {
        return shouldShowNoNumbersLink;
    }

    @Override
    public String toString() {
        return "PingSelectOTPPageData{"
                + "phoneNumbers=" + phoneNumbers + ", "
                + "shouldShowNoNumbersLink=" + shouldShowNoNumbersLink
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PingSelectOTPPageData and reads its values through the accessors, so an
        // instance of a different subclass with equal values also counts as equal.
        if (o instanceof PingSelectOTPPageData) {
            PingSelectOTPPageData that = (PingSelectOTPPageData) o;
            return this.phoneNumbers.equals(that.phoneNumbers())
                    && this.shouldShowNoNumbersLink == that.shouldShowNoNumbersLink();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each property is mixed in by multiplying by 1000003 and then XOR-ing. The boolean adds
        // 1231 or 1237, the same values Boolean.hashCode uses.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.phoneNumbers.hashCode();
        h$ *= 1000003;
        h$ ^= this.shouldShowNoNumbersLink ? 1231 : 1237;
        return h$;
    }
}
