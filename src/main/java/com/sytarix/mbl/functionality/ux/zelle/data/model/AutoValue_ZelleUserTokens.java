/*
 * Immutable holder implementing ZelleUserTokens for a user's phone-number tokens and email tokens.
 * It can only be created through the nested Builder because the constructor is private. The
 * Builder's setters reject null at once, and build() refuses to run until both lists are set, so
 * each instance built here holds two non-null lists. equals, hashCode and toString depend on that
 * and dereference both lists directly.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

import com.sytarix.mbl.android.module.models.zelle.ZelleToken;

import java.util.List;

final class AutoValue_ZelleUserTokens extends ZelleUserTokens {

    private final List<ZelleToken> phoneNumbers;
    private final List<ZelleToken> emails;

    /**
     * No null checks here, because build() is the only caller shown and has already enforced that
     * both lists are set.
     */
    private AutoValue_ZelleUserTokens(
            List<ZelleToken> phoneNumbers,
            List<ZelleToken> emails) {
        this.phoneNumbers = phoneNumbers;
        this.emails = emails;
    }

    @Override
    public List<ZelleToken> phoneNumbers() {
        return phoneNumbers;
    }

    @Override
    public List<ZelleToken> emails() {
        return emails;
    }

    @Override
    public String toString() {
        return "ZelleUserTokens{"
                + "phoneNumbers=" + phoneNumbers + ", "
                + "emails=" + emails
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ZelleUserTokens) {
            ZelleUserTokens that = (ZelleUserTokens) o;
            return this.phoneNumbers.equals(that.phoneNumbers())
                    && this.emails.equals(that.emails());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.phoneNumbers.hashCode();
        h *= 1000003;
        h ^= this.emails.hashCode();
        return h;
    }

    /**
     * The Builder is mutable and reusable: each build() call wraps the lists it currently holds.
     * Instances built from the same Builder therefore share the same list references.
     */
    public static final class Builder extends ZelleUserTokens.Builder {
        private List<ZelleToken> phoneNumbers;
        private List<ZelleToken> emails;
        @Override
        public ZelleUserTokens.Builder phoneNumbers(List<ZelleToken> phoneNumbers) {
            if (phoneNumbers == null) {
                throw new NullPointerException("Null phoneNumbers");
            }
            this.phoneNumbers = phoneNumbers;
            return this;
        }
        @Override
        public ZelleUserTokens.Builder emails(List<ZelleToken> emails) {
            if (emails == null) {
                throw new NullPointerException("Null emails");
            }
            this.emails = emails;
            return this;
        }
        @Override
        public ZelleUserTokens build() {
            // Every unset property is collected before failing. With neither list set, the message
            // reads "Missing required properties: phoneNumbers emails", so a caller sees all gaps
            // at once.
            if (phoneNumbers == null
                    || emails == null) {
                StringBuilder missing = new StringBuilder();
                if (phoneNumbers == null) {
                    missing.append(" phoneNumbers");
                }
                if (emails == null) {
                    missing.append(" emails");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_ZelleUserTokens(
                    this.phoneNumbers,
                    this.emails);
        }
    }

}
