/*
 * Converts Address values to and from JSON objects with fourteen string properties, using a Gson
 * TypeAdapter nested inside a final subclass of the Address value type. The subclass constructor
 * only forwards its fourteen arguments, in the same order, to its superclass, and read finishes by
 * calling that constructor with the parsed values. write always emits the property names in one
 * fixed order and uses JSON null for missing values, while read accepts keys in any order and
 * ignores keys it does not know. Both methods share one String adapter, which is looked up from
 * the Gson passed to the adapter's constructor on first use and then cached.
 */
package com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Package-private and final, so code outside this package sees these objects only through the
 * Address type.
 */
final class AutoValue_Address extends $AutoValue_Address {

    /**
     * Parameter order must match both the superclass call below and the constructor call at the
     * end of read. All fourteen are Strings, so swapping two of them would still compile but would
     * silently exchange their values.
     */
    public AutoValue_Address(
        String country,
        @Nullable String mdmPartyIdentifier,
        @Nullable String zipCode,
        @Nullable String contactIdentifier,
        @Nullable String addressType,
        @Nullable String cityAddress,
        @Nullable String addressLine1,
        @Nullable String addressLine2,
        @Nullable String addressLine3,
        @Nullable String state,
        @Nullable String updateDateTime,
        @Nullable String locator,
        @Nullable String returnMailCode,
        @Nullable String addressStatus) {
        super(country, mdmPartyIdentifier, zipCode, contactIdentifier, addressType, cityAddress, addressLine1, addressLine2, addressLine3, state, updateDateTime, locator, returnMailCode, addressStatus);
    }

    /**
     * Serializer that Gson calls for Address values. It keeps no per-call state, so one instance
     * can be reused for any number of read and write calls.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Address> {

        /**
         * Source of the String adapter, kept so that the lookup can wait until a property actually
         * needs it.
         */
        private final Gson gson;
        /**
         * Cached String adapter, null until the first non-null property is written or read.
         * volatile makes a stored adapter visible to other threads; if two threads reach first use
         * together, both may call getAdapter, and the later store replaces the earlier one.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, Address value) throws IOException {
            // A null Address becomes the JSON literal null rather than an empty object, which
            // matches the NULL check at the start of read.
            if (value == null) {
                out.nullValue();
                return;
            }
            // Every property name is written, in this fixed order. An Address with only zipCode
            // set produces fourteen members, thirteen of them null, unless the JsonWriter has
            // serializeNulls turned off, in which case each name with a null value is dropped.
            out.beginObject();
            out.name("country");
            // The null check runs before the adapter lookup, so writing an Address whose
            // properties are all null never fetches the String adapter.
            if (value.country() == null) {
                out.nullValue();
            } else {
                // The volatile field is copied into a local, so it is read only once for this
                // property. Every later property branch repeats the same fetch-and-cache step.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                // Delegating to the Gson String adapter, rather than calling out.value directly,
                // keeps any custom String adapter registered on that Gson in effect.
                stringAdapter.write(out, value.country());
            }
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
            out.name("zipCode");
            if (value.zipCode() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.zipCode());
            }
            out.name("contactIdentifier");
            if (value.contactIdentifier() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.contactIdentifier());
            }
            out.name("addressType");
            if (value.addressType() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.addressType());
            }
            out.name("cityAddress");
            if (value.cityAddress() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.cityAddress());
            }
            out.name("addressLine1");
            if (value.addressLine1() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.addressLine1());
            }
            out.name("addressLine2");
            if (value.addressLine2() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.addressLine2());
            }
            out.name("addressLine3");
            if (value.addressLine3() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.addressLine3());
            }
            out.name("state");
            if (value.state() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.state());
            }
            // updateDateTime is written exactly as the text it holds; no date formatting happens
            // here.
            out.name("updateDateTime");
            if (value.updateDateTime() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.updateDateTime());
            }
            out.name("locator");
            if (value.locator() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.locator());
            }
            out.name("returnMailCode");
            if (value.returnMailCode() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.returnMailCode());
            }
            out.name("addressStatus");
            if (value.addressStatus() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.addressStatus());
            }
            // Closes the object opened above. Without it the writer would stay inside the object,
            // and the enclosing JSON document could not be completed.
            out.endObject();
        }

        @Override
        public Address read(JsonReader in) throws IOException {
            // A JSON null is consumed with nextNull so the reader moves past it, and the result is
            // a null Address rather than one with every property null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Any other token, such as an array or a bare string, makes beginObject throw an
            // IllegalStateException, and no Address is returned.
            in.beginObject();
            // Every property starts as null, so a key missing from the JSON leaves its value null
            // in the result.
            String country = null;
            String mdmPartyIdentifier = null;
            String zipCode = null;
            String contactIdentifier = null;
            String addressType = null;
            String cityAddress = null;
            String addressLine1 = null;
            String addressLine2 = null;
            String addressLine3 = null;
            String state = null;
            String updateDateTime = null;
            String locator = null;
            String returnMailCode = null;
            String addressStatus = null;
            // Keys may arrive in any order. If a key appears twice, its last value wins, because
            // each case simply overwrites its local.
            while (in.hasNext()) {
                String _name = in.nextName();
                // A member whose value is JSON null is consumed here, before the switch, so it
                // never reaches a case or the skip branch. For example, {"state": null, "zipCode":
                // "A"} leaves state null and sets zipCode to A.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Names are matched exactly and are case-sensitive, so a key written as ZipCode
                // falls to the default branch and is ignored.
                switch (_name) {
                    case "country": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        // Reads one value as text. The default Gson String adapter also turns a
                        // number or a boolean into its text, so "country": 12 gives "12", while an
                        // object or array value makes the read throw.
                        country = stringAdapter.read(in);
                        // continue goes straight to the next hasNext test. The default branch has
                        // no continue but reaches the same test by falling out of the switch.
                        continue;
                    }
                    case "mdmPartyIdentifier": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        mdmPartyIdentifier = stringAdapter.read(in);
                        continue;
                    }
                    case "zipCode": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        zipCode = stringAdapter.read(in);
                        continue;
                    }
                    case "contactIdentifier": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        contactIdentifier = stringAdapter.read(in);
                        continue;
                    }
                    case "addressType": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        addressType = stringAdapter.read(in);
                        continue;
                    }
                    case "cityAddress": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        cityAddress = stringAdapter.read(in);
                        continue;
                    }
                    case "addressLine1": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        addressLine1 = stringAdapter.read(in);
                        continue;
                    }
                    case "addressLine2": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        addressLine2 = stringAdapter.read(in);
                        continue;
                    }
                    case "addressLine3": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        addressLine3 = stringAdapter.read(in);
                        continue;
                    }
                    case "state": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        state = stringAdapter.read(in);
                        continue;
                    }
                    // updateDateTime is read as plain text with no date parsing, so whatever
                    // format the JSON uses is kept unchanged.
                    case "updateDateTime": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        updateDateTime = stringAdapter.read(in);
                        continue;
                    }
                    case "locator": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        locator = stringAdapter.read(in);
                        continue;
                    }
                    case "returnMailCode": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        returnMailCode = stringAdapter.read(in);
                        continue;
                    }
                    // The last recognized key. Adding a property needs a local above, a case here,
                    // a branch in write and a constructor argument, each in a matching position.
                    case "addressStatus": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        addressStatus = stringAdapter.read(in);
                        continue;
                    }
                    // The whole value of an unknown key is skipped, including any nested object or
                    // array, so extra members do not break parsing. For example, {"zipCode": "A",
                    // "extra": {"x": 1}} yields zipCode A and ignores extra.
                    default: {
                        in.skipValue();
                    }
                }
            }
            // Consumes the closing brace. This only works after the loop has drained every member,
            // since hasNext turns false only at the end of the object.
            in.endObject();
            // Arguments follow the constructor's order, not the order in which keys appeared, so a
            // document listing addressStatus first still fills the last parameter.
            return new AutoValue_Address(country, mdmPartyIdentifier, zipCode, contactIdentifier, addressType, cityAddress, addressLine1, addressLine2, addressLine3, state, updateDateTime, locator, returnMailCode, addressStatus);
        }

        /**
         * Gives the adapter a readable name in logs and debugger output.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "Address" + ")";
        }
    }
}
