/*
 * Holds the ten payee-detail values of a request in final fields and rejects a null name at
 * construction, while the other nine object values may be null. The accessors return the stored
 * values unchanged. equals, hashCode and toString cover all ten fields, so two requests holding
 * the same values compare equal and hash alike. equals accepts any AddPayeeDetailRequest and reads
 * the other side through its accessors, so the comparison is by value rather than by concrete
 * class.
 */
package com.sytarix.mbl.android.module.models.app.model.pay;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.sytarix.mbl.android.module.models.billpay.SearchPayeeAddress;

/**
 * Left abstract; the final subclass in this package supplies the constructor callers use, along
 * with the Gson adapter.
 */
abstract class $AutoValue_AddPayeeDetailRequest extends AddPayeeDetailRequest {

    /**
     * Each field is assigned exactly once in the constructor and has no setter; address keeps the
     * reference it was given.
     */
    private final String accountNumber;
    private final String merchantNumber;
    private final boolean merchantZipRequired;
    private final String groupId;
    private final String name;
    private final String nickName;
    private final String phoneNumber;
    private final String zip4;
    private final String zip5;
    private final SearchPayeeAddress address;

    public $AutoValue_AddPayeeDetailRequest(
            @Nullable String accountNumber,
            @Nullable String merchantNumber,
            boolean merchantZipRequired,
            @Nullable String groupId,
            String name,
            @Nullable String nickName,
            @Nullable String phoneNumber,
            @Nullable String zip4,
            @Nullable String zip5,
            @Nullable SearchPayeeAddress address) {
        this.accountNumber = accountNumber;
        this.merchantNumber = merchantNumber;
        this.merchantZipRequired = merchantZipRequired;
        this.groupId = groupId;
        // name is the one required value, and it is checked before it is stored. A request read
        // from JSON without a "name" key, or with "name": null, reaches this point with null and
        // fails here with the message "Null name".
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.nickName = nickName;
        this.phoneNumber = phoneNumber;
        this.zip4 = zip4;
        this.zip5 = zip5;
        this.address = address;
    }

    @Nullable
    @Override
    public String accountNumber() {
        return accountNumber;
    }

    @Nullable
    @Override
    public String merchantNumber() {
        return merchantNumber;
    }

    @Override
    public boolean merchantZipRequired() {
        return merchantZipRequired;
    }

    @Nullable
    @Override
    public String groupId() {
        return groupId;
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

    @Nullable
    @Override
    public String phoneNumber() {
        return phoneNumber;
    }

    @Nullable
    @Override
    public String zip4() {
        return zip4;
    }

    @Nullable
    @Override
    public String zip5() {
        return zip5;
    }

    @Nullable
    @Override
    @SerializedName("address")
    public SearchPayeeAddress address() {
        return address;
    }

    @Override
    public String toString() {
        // Prints every field as name=value in declaration order, and null fields appear as the
        // text null.
        return "AddPayeeDetailRequest{"
                + "accountNumber=" + accountNumber + ", "
                + "merchantNumber=" + merchantNumber + ", "
                + "merchantZipRequired=" + merchantZipRequired + ", "
                + "groupId=" + groupId + ", "
                + "name=" + name + ", "
                + "nickName=" + nickName + ", "
                + "phoneNumber=" + phoneNumber + ", "
                + "zip4=" + zip4 + ", "
                + "zip5=" + zip5 + ", "
                + "address=" + address
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // The identity check lets a request equal itself without comparing any fields.
        if (o == this) {
            return true;
        }
        // Any AddPayeeDetailRequest can match, not only this class; a null argument or any other
        // type fails instanceof and falls through to false.
        if (o instanceof AddPayeeDetailRequest) {
            AddPayeeDetailRequest that = (AddPayeeDetailRequest) o;
            // Each nullable field matches when both sides are null or when equals holds. name is
            // dereferenced directly because the constructor guarantees it is non-null on this
            // side; a null that.name() gives false through String.equals.
            return (this.accountNumber == null ? that.accountNumber() == null : this.accountNumber.equals(that.accountNumber()))
                    && (this.merchantNumber == null ? that.merchantNumber() == null : this.merchantNumber.equals(that.merchantNumber()))
                    && this.merchantZipRequired == that.merchantZipRequired()
                    && (this.groupId == null ? that.groupId() == null : this.groupId.equals(that.groupId()))
                    && this.name.equals(that.name())
                    && (this.nickName == null ? that.nickName() == null : this.nickName.equals(that.nickName()))
                    && (this.phoneNumber == null ? that.phoneNumber() == null : this.phoneNumber.equals(that.phoneNumber()))
                    && (this.zip4 == null ? that.zip4() == null : this.zip4.equals(that.zip4()))
                    && (this.zip5 == null ? that.zip5() == null : this.zip5.equals(that.zip5()))
                    && (this.address == null ? that.address() == null : this.address.equals(that.address()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying the running value by 1000003 and then XOR-ing in
        // the field's hash, with null contributing 0. For example, step one gives 1 * 1000003 =
        // 1000003, and a null accountNumber leaves it at 1000003. Products overflow and wrap as
        // int arithmetic does. The field order and the null handling must stay in step with
        // equals, or equal requests could hash differently.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (accountNumber == null) ? 0 : accountNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (merchantNumber == null) ? 0 : merchantNumber.hashCode();
        h$ *= 1000003;
        // The boolean contributes 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses.
        h$ ^= merchantZipRequired ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (groupId == null) ? 0 : groupId.hashCode();
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= (nickName == null) ? 0 : nickName.hashCode();
        h$ *= 1000003;
        h$ ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (zip4 == null) ? 0 : zip4.hashCode();
        h$ *= 1000003;
        h$ ^= (zip5 == null) ? 0 : zip5.hashCode();
        h$ *= 1000003;
        h$ ^= (address == null) ? 0 : address.hashCode();
        return h$;
    }

}
