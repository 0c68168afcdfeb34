/*
 * Converts CustomerSettings values to and from JSON objects that hold one string identifier and
 * five lists, of EmailAddress, Address, Phone, DeviceInformations and CustomerDetails entries. The
 * nested Gson TypeAdapter handles the object itself and passes each list to a Gson List adapter
 * built from a parameterized TypeToken, so each entry is converted by whatever adapter the same
 * Gson supplies for its element type. Each of the six adapters is looked up on first use and
 * cached in its own volatile field. The JSON keys emailAddress, address and phone are singular
 * while the matching constructor parameters are plural, and read maps them by argument position.
 */
package com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_CustomerSettings extends $AutoValue_CustomerSettings {

    /**
     * The singular JSON keys fill the plural parameters emailAddresses, addresses and phones. The
     * parameter order here must match the constructor call at the end of read.
     */
    public AutoValue_CustomerSettings(
        @Nullable String mdmPartyIdentifier,
        @Nullable List<EmailAddress> emailAddresses,
        @Nullable List<Address> addresses,
        @Nullable List<Phone> phones,
        @Nullable List<DeviceInformations> deviceInformations,
        @Nullable List<CustomerDetails> customerDetails) {
        super(mdmPartyIdentifier, emailAddresses, addresses, phones, deviceInformations, customerDetails);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CustomerSettings> {

        /**
         * Supplies every adapter below. Its registered adapters and factories decide how each list
         * element is converted.
         */
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * One list adapter per element type, each null until its property is first written or read
         * and reused after that. As with the String adapter, two threads using it for the first
         * time at once may look it up twice.
         */
        private volatile TypeAdapter<List<EmailAddress>> emailAddressListAdapter;
        private volatile TypeAdapter<List<Address>> addressListAdapter;
        private volatile TypeAdapter<List<Phone>> phoneListAdapter;
        private volatile TypeAdapter<List<DeviceInformations>> deviceInformationsListAdapter;
        private volatile TypeAdapter<List<CustomerDetails>> customerDetailsListAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * unchecked is suppressed because getParameterized returns a TypeToken of unknown type, so
         * each list adapter must be cast to its exact generic type. Each cast is only as correct
         * as the TypeToken built beside it.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, CustomerSettings value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("mdmPartyIdentifier");
            if (value.mdmPartyIdentifier() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.mdmPartyIdentifier());
            }
            // Written under the key emailAddress, taken from the emailAddress accessor. read
            // expects the same key, so the output parses back into the same value.
            out.name("emailAddress");
            if (value.emailAddress() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<EmailAddress>> emailAddressListAdapter = this.emailAddressListAdapter;
                if (emailAddressListAdapter == null) {
                    // getParameterized(List.class, EmailAddress.class) describes
                    // List<EmailAddress>. Gson uses it to build a list adapter that converts each
                    // entry with its EmailAddress adapter.
                    emailAddressListAdapter = (TypeAdapter<List<EmailAddress>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, EmailAddress.class));
                    this.emailAddressListAdapter = emailAddressListAdapter;
                }
                // Only a null list becomes JSON null. An empty list still goes through the adapter
                // and is written as [].
                emailAddressListAdapter.write(out, value.emailAddress());
            }
            out.name("address");
            if (value.address() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<Address>> addressListAdapter = this.addressListAdapter;
                if (addressListAdapter == null) {
                    addressListAdapter = (TypeAdapter<List<Address>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Address.class));
                    this.addressListAdapter = addressListAdapter;
                }
                addressListAdapter.write(out, value.address());
            }
            out.name("phone");
            if (value.phone() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<Phone>> phoneListAdapter = this.phoneListAdapter;
                if (phoneListAdapter == null) {
                    phoneListAdapter = (TypeAdapter<List<Phone>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Phone.class));
                    this.phoneListAdapter = phoneListAdapter;
                }
                phoneListAdapter.write(out, value.phone());
            }
            // deviceInformations uses the same spelling for the JSON key, the accessor and the
            // constructor parameter.
            out.name("deviceInformations");
            if (value.deviceInformations() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<DeviceInformations>> deviceInformationsListAdapter = this.deviceInformationsListAdapter;
                if (deviceInformationsListAdapter == null) {
                    deviceInformationsListAdapter = (TypeAdapter<List<DeviceInformations>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, DeviceInformations.class));
                    this.deviceInformationsListAdapter = deviceInformationsListAdapter;
                }
                deviceInformationsListAdapter.write(out, value.deviceInformations());
            }
            out.name("customerDetails");
            if (value.customerDetails() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<CustomerDetails>> customerDetailsListAdapter = this.customerDetailsListAdapter;
                if (customerDetailsListAdapter == null) {
                    customerDetailsListAdapter = (TypeAdapter<List<CustomerDetails>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, CustomerDetails.class));
                    this.customerDetailsListAdapter = customerDetailsListAdapter;
                }
                customerDetailsListAdapter.write(out, value.customerDetails());
            }
            // Closes the object after all six members. Every name is written, even when its list
            // is null.
            out.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public CustomerSettings read(JsonReader in) throws IOException {
            // A JSON null yields a null CustomerSettings rather than an instance with every member
            // null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String mdmPartyIdentifier = null;
            // Each local stays null if its key is absent or holds JSON null. That differs from [],
            // which produces an empty list.
            List<EmailAddress> emailAddress = null;
            List<Address> address = null;
            List<Phone> phone = null;
            List<DeviceInformations> deviceInformations = null;
            List<CustomerDetails> customerDetails = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // Null member values are consumed before the switch, so no list adapter is ever
                // asked to read a null here.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "mdmPartyIdentifier": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        mdmPartyIdentifier = stringAdapter.read(in);
                        continue;
                    }
                    case "emailAddress": {
                        TypeAdapter<List<EmailAddress>> emailAddressListAdapter = this.emailAddressListAdapter;
                        if (emailAddressListAdapter == null) {
                            emailAddressListAdapter = (TypeAdapter<List<EmailAddress>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, EmailAddress.class));
                            this.emailAddressListAdapter = emailAddressListAdapter;
                        }
                        // The list adapter consumes the whole array, including each nested object,
                        // and leaves the reader at the next member name. A value that is not an
                        // array makes it throw instead.
                        emailAddress = emailAddressListAdapter.read(in);
                        continue;
                    }
                    case "address": {
                        TypeAdapter<List<Address>> addressListAdapter = this.addressListAdapter;
                        if (addressListAdapter == null) {
                            addressListAdapter = (TypeAdapter<List<Address>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Address.class));
                            this.addressListAdapter = addressListAdapter;
                        }
                        address = addressListAdapter.read(in);
                        continue;
                    }
                    case "phone": {
                        TypeAdapter<List<Phone>> phoneListAdapter = this.phoneListAdapter;
                        if (phoneListAdapter == null) {
                            phoneListAdapter = (TypeAdapter<List<Phone>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Phone.class));
                            this.phoneListAdapter = phoneListAdapter;
                        }
                        phone = phoneListAdapter.read(in);
                        continue;
                    }
                    case "deviceInformations": {
                        TypeAdapter<List<DeviceInformations>> deviceInformationsListAdapter = this.deviceInformationsListAdapter;
                        if (deviceInformationsListAdapter == null) {
                            deviceInformationsListAdapter = (TypeAdapter<List<DeviceInformations>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, DeviceInformations.class));
                            this.deviceInformationsListAdapter = deviceInformationsListAdapter;
                        }
                        deviceInformations = deviceInformationsListAdapter.read(in);
                        continue;
                    }
                    case "customerDetails": {
                        TypeAdapter<List<CustomerDetails>> customerDetailsListAdapter = this.customerDetailsListAdapter;
                        if (customerDetailsListAdapter == null) {
                            customerDetailsListAdapter = (TypeAdapter<List<CustomerDetails>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, CustomerDetails.class));
                            this.customerDetailsListAdapter = customerDetailsListAdapter;
                        }
                        customerDetails = customerDetailsListAdapter.read(in);
                        continue;
                    }
                    // Unknown keys are skipped along with their entire value, so extra top-level
                    // members are ignored.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // Arguments follow constructor order, so the singular locals fill the plural
            // parameters: emailAddress goes to emailAddresses, address to addresses and phone to
            // phones.
            return new AutoValue_CustomerSettings(mdmPartyIdentifier, emailAddress, address, phone, deviceInformations, customerDetails);
        }

        @Override
        public String toString() {
            // Readable adapter name for logs and debugging.
            return "TypeAdapter(" + "CustomerSettings" + ")";
        }
    }
}
