/*
 * Immutable holder pairing a list of phone-number tokens with a list of email tokens, shaped like
 * a Kotlin data class. The constructor keeps the passed list references as they are. copy$default
 * fills the arguments it was not given from the source instance and then builds a new one through
 * copyWith. equals and hashCode both use the two lists in the same order, phone numbers first.
 */
package SelvoFen.zelle2;

import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto.ZelleTokenModule;

import java.util.List;

public final class ZelleUserTokensModule {

    public final List<ZelleTokenModule> phoneNumbers;

    public final List<ZelleTokenModule> emails;

    public ZelleUserTokensModule(List<ZelleTokenModule> phoneNumbers, List<ZelleTokenModule> emails) {
        this.phoneNumbers = phoneNumbers;
        this.emails = emails;
    }

    /**
     * Each bit of i keeps one current field: bit 1 keeps phoneNumbers and bit 2 keeps emails. So i
     * = 3 gives an equal copy, and i = 2 takes the new phone list while keeping the old emails.
     */
    public static ZelleUserTokensModule copy$default( ZelleUserTokensModule zelleUserTokensModule, List<ZelleTokenModule> phoneNumbers, List<ZelleTokenModule> emails, int i, Object obj ) {
        if ( ( i & 1 ) != 0 ) {
            phoneNumbers = zelleUserTokensModule.phoneNumbers;
        }
        if ( ( i & 2 ) != 0 ) {
            emails = zelleUserTokensModule.emails;
        }
        return zelleUserTokensModule.copyWith( phoneNumbers, emails );
    }

    public final List<ZelleTokenModule> component1() {
        return this.phoneNumbers;
    }

    public final List<ZelleTokenModule> component2() {
        return this.emails;
    }

    public final ZelleUserTokensModule copyWith(
            List<ZelleTokenModule> phoneNumbers,
            List<ZelleTokenModule> emails
    ) {
        return new ZelleUserTokensModule( phoneNumbers, emails );
    }

    @Override
    public boolean equals( Object obj ) {
        if ( this == obj ) {
            return true;
        }
        if ( !( obj instanceof ZelleUserTokensModule ) ) {
            return false;
        }
        ZelleUserTokensModule zelleUserTokensModule = (ZelleUserTokensModule) obj;
        // Uses null-safe comparison and returns at the first list that differs.
        if ( !Intrinsics.areEqual( this.phoneNumbers, zelleUserTokensModule.phoneNumbers ) ) {
            return false;
        }
        return Intrinsics.areEqual( this.emails, zelleUserTokensModule.emails );
    }

    public final List<ZelleTokenModule> getEmails() {
        return this.emails;
    }

    public final List<ZelleTokenModule> getPhoneNumbers() {
        return this.phoneNumbers;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 times the phone hash plus the email hash; for example,
        // hashes 2 and 5 give 67. Both lists must be non-null here.
        return ( this.phoneNumbers.hashCode() * 31 ) + this.emails.hashCode();
    }

    @Override
    public String toString() {
        List<ZelleTokenModule> phoneNumbers = this.phoneNumbers;
        List<ZelleTokenModule> emails = this.emails;
        return "ZelleUserTokensModule(phoneNumbers=" + phoneNumbers + ", emails=" + emails + ")";
    }
}
