/*
 * Identifies a payee as an immutable value with a required name and id and an optional nickname
 * and account number; BillPayReminder holds one of these as its payee.
 */
package com.sytarix.mbl.android.module.models.billpay;

import javax.annotation.Nullable;

abstract class $AutoValue_PayeeDetails extends PayeeDetails
{
    private final String name;
    private final String nickName;
    private final String id;
    private final String accountNumber;

    /**
     * name and id are checked in that order; nickName and accountNumber are stored without checks
     * and may be null.
     */
    public $AutoValue_PayeeDetails(String name, @Nullable String nickName, String id, @Nullable String accountNumber) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.nickName = nickName;
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        this.accountNumber = accountNumber;
    }

    @Override
    public String name() {
        return name;
    }

    @Nullable
    @Override
    public String nickName() {
        return nickName;
    }

    @Override
    public String id() {
        return id;
    }

    @Nullable
    @Override
    public String accountNumber() {
        return accountNumber;
    }

    @Override
    public String toString() {
        // Writes all four fields as they are, accountNumber included, with nulls printed as
        // "null".
        return "PayeeDetails{" + "name=" + name + ", " + "nickName=" + nickName + ", " + "id=" + id + ", " + "accountNumber=" + accountNumber + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PayeeDetails) {
            PayeeDetails that = (PayeeDetails) o;
            // Accepts any PayeeDetails and compares through its accessors, so two payees with the
            // same id but different nicknames are not equal.
            return this.name.equals(that.name()) && ((this.nickName == null) ? (that.nickName() == null) : this.nickName.equals(that.nickName())) && this.id.equals(that.id()) && ((this.accountNumber == null) ? (that.accountNumber() == null) : this.accountNumber.equals(that.accountNumber()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds name, nickName, id and accountNumber in that order; each step multiplies by
        // 1000003 and then XORs in the field's hash, with nulls as 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        h$ *= 1000003;
        h$ ^= (nickName == null) ? 0 : this.nickName.hashCode();
        h$ *= 1000003;
        h$ ^= this.id.hashCode();
        h$ *= 1000003;
        h$ ^= (accountNumber == null) ? 0 : this.accountNumber.hashCode();
        return h$;
    }

}
