/*
 * Abstract base holding four required strings for a page's data, with value-based accessors,
 * toString, equals and hashCode. The constructor checks nulls in field order and stops at the
 * first null, so every stored field is non-null. That lets equals and hashCode call methods on the
 * fields without guards. The final subclass adds only the Gson adapter.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.model;

abstract class $AutoValue_PncpayOnyxCardPageData extends PncpayOnyxCardPageData {

    private final String accountName;
    private final String last4Digits;
    private final String reason;
    private final String phoneNumber;

    public $AutoValue_PncpayOnyxCardPageData(
            String accountName,
            String last4Digits,
            String reason,
            String phoneNumber) {
        // Checks run in the order accountName, last4Digits, reason, phoneNumber, and the message
        // names the first null found; for example, a null reason and a null phoneNumber throw
        // "Null reason".
        if (accountName == null) {
            throw new NullPointerException("Null accountName");
        } else {
            this.accountName = accountName;
            if (last4Digits == null) {
                throw new NullPointerException("Null last4Digits");
            } else {
                this.last4Digits = last4Digits;
                if (reason == null) {
                    throw new NullPointerException("Null reason");
                } else {
                    this.reason = reason;
                    if (phoneNumber == null) {
                        throw new NullPointerException("Null phoneNumber");
                    } else {
                        this.phoneNumber = phoneNumber;
                    }
                }
            }
        }
    }

    @Override
    public String accountName() {
        return this.accountName;
    }

    @Override
    public String last4Digits() {
        return this.last4Digits;
    }

    @Override
    public String reason() {
        return this.reason;
    }

    @Override
    public String phoneNumber() {
        return this.phoneNumber;
    }

    @Override
    public String toString() {
        return "PncpayOnyxCardPageData{accountName=" + this.accountName + ", last4Digits=" + this.last4Digits + ", reason=" + this.reason + ", phoneNumber=" + this.phoneNumber + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof PncpayOnyxCardPageData) {
            PncpayOnyxCardPageData that = (PncpayOnyxCardPageData) obj;
            return this.accountName.equals(that.accountName()) && this.last4Digits.equals(that.last4Digits()) && this.reason.equals(that.reason()) && this.phoneNumber.equals(that.phoneNumber());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each step multiplies the running value by 1000003 and then XORs in the next field's
        // hash, in field order, so swapping two field values usually changes the result.
        h = (h * 1000003 ^ this.accountName.hashCode()) * 1000003 ^ this.last4Digits.hashCode();
        h = (h * 1000003 ^ this.reason.hashCode()) * 1000003 ^ this.phoneNumber.hashCode();
        return h;
    }
}
