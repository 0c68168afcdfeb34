/*
 * Two phone number kinds that select the active payee contact phone field; entries lists the
 * constants once for reuse.
 */
package SelvoFen.payeecontact;

import javax.annotation.Nonnull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/*
 * Phone Number Types
 */
public enum PhoneType {
    Domestic, International;

    private static final EnumEntries<PhoneType> entries = EnumEntriesKt.enumEntries(values());

    @Nonnull
    public static EnumEntries<PhoneType> getEntries() {
        return entries;
    }
}
