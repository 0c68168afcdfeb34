/*
 * Device contact used for Zelle, combining a value part (name and lookup key) with mutable state:
 * phone and email lists, a lookup query string, cached initials, token status maps and flags. Only
 * the abstract name() and lookupKey() are value properties, so equality and hashing consider just
 * those two and ignore every field set later. create() fills in the mutable part after building
 * the value. Email and Phone follow the same split between value and mutable flags. The name
 * helpers split on single spaces.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@AutoValue
@Keep
public abstract class ZelleDeviceContact {

    /**
     * Public, yet also read and written through isZelleReadyContact() and setZelleReadyContact();
     * all three paths touch this one field.
     */
    public boolean isZelleReadyContact = false;
    protected List<Phone> phones;
    protected List<Email> emails;
    protected String lookupQueryString;
    private String initials;
    private Map<String, String> tokenStatusMap;
    /**
     * Starts as an empty map rather than null, so callers can fill it before any setter runs. The
     * getter hands out this live map.
     */
    private HashMap<String, Boolean> tokenStatusRegisteredMap = new HashMap<>();
    private boolean isBusinessContact = false;
    private boolean isCheckedForSplit = false;

    @NonNull
    public static ZelleDeviceContact create(long lookupKey,
            @NonNull String lookupQueryString,
            @NonNull String name,
            @Nullable List<Phone> phones,
            @Nullable List<Email> emails
    ) {
        // Null lists become new empty ArrayLists, so phones() and emails() return non-null,
        // modifiable lists for every contact made here.
        if (phones == null) {
            phones = new ArrayList<>();
        }
        if (emails == null) {
            emails = new ArrayList<>();
        }
        ZelleDeviceContact zelleDeviceContact = new AutoValue_ZelleDeviceContact(lookupKey, name);
        zelleDeviceContact.lookupQueryString = lookupQueryString;
        zelleDeviceContact.emails = emails;
        zelleDeviceContact.phones = phones;

        return zelleDeviceContact;
    }

    public String getFirstName() {
        final String name = name();
        if (name.isEmpty()) {
            return "";
        }

        // Returns the text before the first single space: "Ann Marie Lee" gives "Ann", while a
        // name starting with a space gives an empty string.
        return name.split(" ")[0];
    }

    public String getLastName() {
        final String name = name();
        if (name.isEmpty()) {
            return "";
        }

        // Everything after the first word is rejoined with single spaces. "Ann Marie Lee" splits
        // into three parts and returns "Marie Lee", while "Cher" returns an empty string.
        final String[] nameParts = name.split(" ");

        if (nameParts.length >= 2) {
            StringBuilder builder = new StringBuilder();
            for (int i = 1; i < nameParts.length; i++) {
                if (i < nameParts.length - 1) {
                    builder.append(nameParts[i]).append(" ");
                } else {
                    builder.append(nameParts[i]);
                }
            }
            return builder.toString();
        } else {
            return "";
        }
    }

    @NonNull
    public abstract String name();

    public abstract long lookupKey();

    @NonNull
    public String initials() {
        // The result is cached after the first call, including the empty string for an empty name,
        // so later calls skip the split.
        if (initials != null) {
            return initials.toUpperCase();
        }

        String abbrev = "";
        String name = name().toUpperCase();
        if (name.isEmpty()) {
            initials = abbrev;
        } else {
            // The limit of 2 splits only at the first space. "ann marie lee" becomes "ANN" and
            // "MARIE LEE", giving "AM", while a single word such as "cher" gives "C".
            String parts[] = name.split(" ", 2);
            String firstName = parts[0];
            String firstLetter = "";
            if (firstName.length() > 0) { // sanity check
                firstLetter = firstName.substring(0, 1);
            }
            if (parts.length == 1) {
                abbrev = firstLetter;
            } else {
                String lastName = parts[1];
                if (lastName.length() > 0) { //sanity check
                    abbrev = firstLetter + lastName.substring(0, 1);
                }
            }
            initials = abbrev;
        }
        return initials.toUpperCase();
    }

    public List<Phone> phones() {
        return phones;
    }

    public List<Email> emails() {
        return emails;
    }

    public void addStatusMap(@NonNull Map<String, String> tokenStatusMap) {
        // Keeps the caller's map itself, not a copy, so the caller's later changes show through
        // getTokenStatusMap(). The map stays null until this is called.
        this.tokenStatusMap = tokenStatusMap;
    }

    public Map<String, String> getTokenStatusMap() {
        return tokenStatusMap;
    }

    public String getLookupQueryString() {
        return lookupQueryString;
    }

    public void appendLookupQueryString(String lookupQueryString) {
        // Plain string concatenation onto the current value; a null argument appends the text
        // "null".
        this.lookupQueryString = this.lookupQueryString + lookupQueryString;
    }

    public Map<String, Boolean> getTokenStatusRegisteredMap() {
        return tokenStatusRegisteredMap;
    }

    public void setTokenStatusRegisteredMap(HashMap<String, Boolean> tokenStatusRegisteredMap) {
        this.tokenStatusRegisteredMap = tokenStatusRegisteredMap;
    }

    public boolean isBusinessContact() {
        return isBusinessContact;
    }

    public void setBusinessContact(boolean businessContact) {
        isBusinessContact = businessContact;
    }

    public boolean isCheckedForSplit() {
        return isCheckedForSplit;
    }

    public void setCheckedForSplit(boolean checkedForSplit) {
        isCheckedForSplit = checkedForSplit;
    }

    public boolean isZelleReadyContact() {
        return isZelleReadyContact;
    }

    public void setZelleReadyContact(boolean zelleReadyContact) {
        isZelleReadyContact = zelleReadyContact;
    }

    /**
     * The value properties are address and type. The two flags are mutable and play no part in
     * equality, so Emails with the same address and type compare equal whatever their flags.
     */
    @AutoValue
    public abstract static class Email {

        public static Email create(@NonNull String address, int type) {
            return new AutoValue_ZelleDeviceContact_Email(address, type);
        }

        @NonNull
        public abstract String address();

        public abstract int type();

        private boolean emailTokenZelleReady = false;

        private boolean isBusinessContact = false;

        public boolean isEmailTokenZelleReady() {
            return emailTokenZelleReady;
        }

        public void setEmailTokenZelleReady(boolean emailTokenZelleReady) {
            this.emailTokenZelleReady = emailTokenZelleReady;
        }

        public boolean isBusinessContact() {
            return isBusinessContact;
        }

        public void setBusinessContact(boolean businessContact) {
            isBusinessContact = businessContact;
        }
    }

    /**
     * Same shape as Email: number and type form the value, while the readiness and business flags
     * can change after creation without affecting equality.
     */
    @AutoValue
    public abstract static class Phone {

        public static Phone create(@NonNull String number, int type) {
            return new AutoValue_ZelleDeviceContact_Phone(number, type);
        }

        @NonNull
        public abstract String number();

        public abstract int type();

        private boolean phoneZelleReady = false;

        private boolean isBusinessContact = false;

        public boolean isPhoneZelleReady() {
            return phoneZelleReady;
        }

        public void setPhoneZelleReady(boolean phoneZelleReady) {
            this.phoneZelleReady = phoneZelleReady;
        }

        public boolean isBusinessContact() {
            return isBusinessContact;
        }

        public void setBusinessContact(boolean businessContact) {
            isBusinessContact = businessContact;
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TYPE {
        String PERSONAL = "PERSONAL";
        String BUSINESS = "BUSINESS";
    }
}
