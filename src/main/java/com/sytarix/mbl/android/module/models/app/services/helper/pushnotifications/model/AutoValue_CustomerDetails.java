/*
 * Converts CustomerDetails values to and from JSON objects with four string properties: firstName,
 * lastName, partyName and partyType. A Gson TypeAdapter nested in a final subclass does the work,
 * and the subclass constructor only forwards the four values to its superclass. write emits all
 * four names in a fixed order, with JSON null for absent values. read rebuilds an instance through
 * that constructor and skips unknown keys. One String adapter is fetched from the Gson on first
 * use and cached for both directions.
 */
package com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CustomerDetails extends $AutoValue_CustomerDetails {

    /**
     * Parameter order must match the constructor call at the end of read. All four values are
     * nullable because any key may be absent from the JSON.
     */
    public AutoValue_CustomerDetails(
        @Nullable String firstName,
        @Nullable String lastName,
        @Nullable String partyName,
        @Nullable String partyType) {
        super(firstName, lastName, partyName, partyType);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CustomerDetails> {

        private final Gson gson;
        /**
         * Cache of the Gson String adapter, filled on first use. volatile lets one thread's lookup
         * be seen by other threads; two threads starting at the same moment may each look it up
         * once.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, CustomerDetails value) throws IOException {
            // A null CustomerDetails is written as JSON null, the counterpart of the NULL check in
            // read.
            if (value == null) {
                out.nullValue();
                return;
            }
            // All four names are always written, so a value with only lastName set gives three
            // null members as well, unless the writer drops null members.
            out.beginObject();
            out.name("firstName");
            if (value.firstName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.firstName());
            }
            out.name("lastName");
            if (value.lastName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.lastName());
            }
            out.name("partyName");
            if (value.partyName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.partyName());
            }
            out.name("partyType");
            if (value.partyType() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.partyType());
            }
            out.endObject();
        }

        @Override
        public CustomerDetails read(JsonReader in) throws IOException {
            // The peeked token is kept in a local, but the effect is the same as a direct check: a
            // JSON null is consumed and read returns null.
            JsonToken _peek = in.peek();
            if (_peek == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String firstName = null;
            String lastName = null;
            String partyName = null;
            String partyType = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // A null member value is consumed and skipped before the switch, so that property
                // stays null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Keys must match exactly. If a key appears twice, the later value overwrites the
                // earlier one.
                switch (_name) {
                    case "firstName": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        firstName = stringAdapter.read(in);
                        continue;
                    }
                    case "lastName": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        lastName = stringAdapter.read(in);
                        continue;
                    }
                    case "partyName": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        partyName = stringAdapter.read(in);
                        continue;
                    }
                    case "partyType": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        partyType = stringAdapter.read(in);
                        continue;
                    }
                    // An unrecognized member is skipped whole, nested content included, so extra
                    // keys from the sender do not cause a failure.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // Any key that was missing or null reaches the constructor as null.
            return new AutoValue_CustomerDetails(firstName, lastName, partyName, partyType);
        }

        @Override
        public String toString() {
            // Readable adapter name for logs and debugging.
            return "TypeAdapter(" + "CustomerDetails" + ")";
        }
    }
}
