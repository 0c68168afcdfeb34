/*
 * Bundles a party identifier with five lists of nested records: email addresses, addresses,
 * phones, device information and customer details. The constructor stores each list reference
 * exactly as given. equals and hashCode delegate to each List's own equals and hashCode, which
 * call the element types' equals and hashCode, such as Address's.
 */
package com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_CustomerSettings extends CustomerSettings {

    private final String mdmPartyIdentifier;

    /**
     * This field is the same list object the caller passed in. If the caller changes that list
     * later, the accessor's result, equals and hashCode all change too, so a hash taken earlier no
     * longer matches.
     */
    private final List<EmailAddress> emailAddress;

    private final List<Address> address;

    private final List<Phone> phone;

    private final List<DeviceInformations> deviceInformations;

    private final List<CustomerDetails> customerDetails;

    /**
     * No argument is checked. A null list and an empty list are kept apart: in equals a null side
     * matches only null, and an empty list's equals(null) is false.
     */
    public $AutoValue_CustomerSettings(
            @Nullable String mdmPartyIdentifier,
            @Nullable List<EmailAddress> emailAddress,
            @Nullable List<Address> address,
            @Nullable List<Phone> phone,
            @Nullable List<DeviceInformations> deviceInformations,
            @Nullable List<CustomerDetails> customerDetails) {
        this.mdmPartyIdentifier = mdmPartyIdentifier;
        this.emailAddress = emailAddress;
        this.address = address;
        this.phone = phone;
        this.deviceInformations = deviceInformations;
        this.customerDetails = customerDetails;
    }

    @Nullable
    @Override
    public String mdmPartyIdentifier() {
        return mdmPartyIdentifier;
    }

    @Nullable
    @Override
    public List<EmailAddress> emailAddress() {
        return emailAddress;
    }

    @Nullable
    @Override
    public List<Address> address() {
        return address;
    }

    @Nullable
    @Override
    public List<Phone> phone() {
        return phone;
    }

    @Nullable
    @Override
    public List<DeviceInformations> deviceInformations() {
        return deviceInformations;
    }

    @Nullable
    @Override
    public List<CustomerDetails> customerDetails() {
        return customerDetails;
    }

    @Override
    public String toString() {
        // Each list is printed through its own toString, which for standard lists prints each
        // element's toString in brackets, so the output nests the full text of every element.
        return "CustomerSettings{"
                + "mdmPartyIdentifier=" + mdmPartyIdentifier + ", "
                + "emailAddress=" + emailAddress + ", "
                + "address=" + address + ", "
                + "phone=" + phone + ", "
                + "deviceInformations=" + deviceInformations + ", "
                + "customerDetails=" + customerDetails
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CustomerSettings) {
            CustomerSettings that = (CustomerSettings) o;
            // List.equals compares elements position by position, so the same elements in a
            // different order, or a different count, make two instances unequal.
            return (this.mdmPartyIdentifier == null ? that.mdmPartyIdentifier() == null
                    : this.mdmPartyIdentifier.equals(that.mdmPartyIdentifier()))
                    && (this.emailAddress == null ? that.emailAddress() == null
                    : this.emailAddress.equals(that.emailAddress()))
                    && (this.address == null ? that.address() == null
                    : this.address.equals(that.address()))
                    && (this.phone == null ? that.phone() == null
                    : this.phone.equals(that.phone()))
                    && (this.deviceInformations == null ? that.deviceInformations() == null
                    : this.deviceInformations.equals(that.deviceInformations()))
                    && (this.customerDetails == null ? that.customerDetails() == null
                    : this.customerDetails.equals(that.customerDetails()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each list's hashCode comes from its elements' hashCode values, and those are mixed in
        // with the same 1000003 multiply-then-XOR steps; a null list adds 0.
        int h = 1;
        h *= 1000003;
        h ^= (mdmPartyIdentifier == null) ? 0 : this.mdmPartyIdentifier.hashCode();
        h *= 1000003;
        h ^= (emailAddress == null) ? 0 : this.emailAddress.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : this.address.hashCode();
        h *= 1000003;
        h ^= (phone == null) ? 0 : this.phone.hashCode();
        h *= 1000003;
        h ^= (deviceInformations == null) ? 0 : this.deviceInformations.hashCode();
        h *= 1000003;
        h ^= (customerDetails == null) ? 0 : this.customerDetails.hashCode();
        return h;
    }

}
