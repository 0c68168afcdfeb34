/*
 * Converts deposit request values to and from a flat JSON object with Gson. The constructor only
 * forwards its nine string values to the superclass, and the nested adapter is what Gson uses to
 * write and read them. Writing emits every member under a key equal to its accessor name, in a
 * fixed order. Reading accepts keys in any order, ignores unknown ones and builds a new instance
 * at the end. One String adapter is fetched from the Gson instance on first need and then reused
 * by every member, in both directions.
 */
package com.sytarix.mbl.android.module.models.app.model.deposit;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Package-private and final, so code outside the package reaches it only through the parent type;
 * its only additions are the forwarding constructor and the JSON adapter.
 */
final class AutoValue_RemoteDepositRequest extends $AutoValue_RemoteDepositRequest {

    public AutoValue_RemoteDepositRequest(
            String backImage,
            String carrier,
            @Nullable String deviceId,
            String frontImage,
            String ipAddress,
            String locale,
            String timeZone,
            String toAccountId,
            String userAgent) {
        super(backImage, carrier, deviceId, frontImage, ipAddress, locale, timeZone, toAccountId, userAgent);
    }

    /**
     * Holds no per-object state beyond the Gson instance and a cached delegate, so one adapter
     * instance can serve any number of requests.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<RemoteDepositRequest> {

        private final Gson gson;
        /**
         * Stays null until the first non-null string is written or read, and is volatile so a
         * value stored by one thread is visible to others. If two threads race on first use, each
         * fetches an adapter for String.class and stores it, and either stored value serves.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, RemoteDepositRequest object) throws IOException {
            // A null request becomes a JSON null instead of an empty object, and read turns that
            // back into a null result.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are emitted in this fixed order, so the output for a given request is always
            // laid out the same way.
            jsonWriter.beginObject();
            jsonWriter.name("backImage");
            if (object.backImage() == null) {
                // Whether this key and null actually appear depends on the writer: a Gson
                // JsonWriter with serializeNulls off drops the pending name along with the null.
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field once into a local so the null test and the write below
                // use the same reference.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    // The chained assignment fills both the cache and the local, so later members
                    // take the fast path without calling getAdapter again.
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.backImage());
            }
            jsonWriter.name("carrier");
            if (object.carrier() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter0 = this.stringAdapter;
                if (stringAdapter0 == null) {
                    this.stringAdapter = stringAdapter0 = this.gson.getAdapter(String.class);
                }
                stringAdapter0.write(jsonWriter, object.carrier());
            }
            // deviceId is the only member declared nullable, yet every member here gets the same
            // null branch, so a null in any of them is handled without calling the delegate.
            jsonWriter.name("deviceId");
            if (object.deviceId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    this.stringAdapter = stringAdapter1 = this.gson.getAdapter(String.class);
                }
                stringAdapter1.write(jsonWriter, object.deviceId());
            }
            jsonWriter.name("frontImage");
            if (object.frontImage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    this.stringAdapter = stringAdapter2 = this.gson.getAdapter(String.class);
                }
                stringAdapter2.write(jsonWriter, object.frontImage());
            }
            jsonWriter.name("ipAddress");
            if (object.ipAddress() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    this.stringAdapter = stringAdapter3 = this.gson.getAdapter(String.class);
                }
                stringAdapter3.write(jsonWriter, object.ipAddress());
            }
            jsonWriter.name("locale");
            if (object.locale() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                if (stringAdapter4 == null) {
                    this.stringAdapter = stringAdapter4 = this.gson.getAdapter(String.class);
                }
                stringAdapter4.write(jsonWriter, object.locale());
            }
            jsonWriter.name("timeZone");
            if (object.timeZone() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                if (stringAdapter5 == null) {
                    this.stringAdapter = stringAdapter5 = this.gson.getAdapter(String.class);
                }
                stringAdapter5.write(jsonWriter, object.timeZone());
            }
            jsonWriter.name("toAccountId");
            if (object.toAccountId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter6 = this.stringAdapter;
                if (stringAdapter6 == null) {
                    this.stringAdapter = stringAdapter6 = this.gson.getAdapter(String.class);
                }
                stringAdapter6.write(jsonWriter, object.toAccountId());
            }
            jsonWriter.name("userAgent");
            if (object.userAgent() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter7 = this.stringAdapter;
                if (stringAdapter7 == null) {
                    this.stringAdapter = stringAdapter7 = this.gson.getAdapter(String.class);
                }
                stringAdapter7.write(jsonWriter, object.userAgent());
            }
            // Closes the object; without it the writer would still expect more members.
            jsonWriter.endObject();
        }

        @Override
        public RemoteDepositRequest read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and yields a null request, mirroring the null case
            // in write.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Anything other than an object here, such as an array or a bare string, makes
            // beginObject throw, so malformed input fails before any member is read.
            jsonReader.beginObject();
            // Every member starts as null, so a key absent from the input leaves its constructor
            // argument null.
            String backImage = null;
            String carrier = null;
            String deviceId = null;
            String frontImage = null;
            String ipAddress = null;
            String locale = null;
            String timeZone = null;
            String toAccountId = null;
            String userAgent = null;
            while (jsonReader.hasNext()) {
                // Names are consumed one per pass; with a duplicate key the later value overwrites
                // the earlier one.
                String _name = jsonReader.nextName();
                // An explicit null value is consumed and skipped, leaving the member at null; the
                // delegate is never asked to read a null token.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive, so "BackImage" falls to the default
                // branch.
                switch (_name) {
                    case "backImage": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        backImage = stringAdapter.read(jsonReader);
                        // This continue targets the enclosing while loop, moving straight to the
                        // next name.
                        continue;
                    }
                    case "carrier": {
                        TypeAdapter<String> stringAdapter0 = this.stringAdapter;
                        if (stringAdapter0 == null) {
                            this.stringAdapter = stringAdapter0 = this.gson.getAdapter(String.class);
                        }
                        carrier = stringAdapter0.read(jsonReader);
                        continue;
                    }
                    case "deviceId": {
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            this.stringAdapter = stringAdapter1 = this.gson.getAdapter(String.class);
                        }
                        deviceId = stringAdapter1.read(jsonReader);
                        continue;
                    }
                    case "frontImage": {
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            this.stringAdapter = stringAdapter2 = this.gson.getAdapter(String.class);
                        }
                        frontImage = stringAdapter2.read(jsonReader);
                        continue;
                    }
                    case "ipAddress": {
                        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                        if (stringAdapter3 == null) {
                            this.stringAdapter = stringAdapter3 = this.gson.getAdapter(String.class);
                        }
                        ipAddress = stringAdapter3.read(jsonReader);
                        continue;
                    }
                    case "locale": {
                        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                        if (stringAdapter4 == null) {
                            this.stringAdapter = stringAdapter4 = this.gson.getAdapter(String.class);
                        }
                        locale = stringAdapter4.read(jsonReader);
                        continue;
                    }
                    case "timeZone": {
                        TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                        if (stringAdapter5 == null) {
                            this.stringAdapter = stringAdapter5 = this.gson.getAdapter(String.class);
                        }
                        timeZone = stringAdapter5.read(jsonReader);
                        continue;
                    }
                    case "toAccountId": {
                        TypeAdapter<String> stringAdapter6 = this.stringAdapter;
                        if (stringAdapter6 == null) {
                            this.stringAdapter = stringAdapter6 = this.gson.getAdapter(String.class);
                        }
                        toAccountId = stringAdapter6.read(jsonReader);
                        continue;
                    }
                    case "userAgent": {
                        TypeAdapter<String> stringAdapter7 = this.stringAdapter;
                        if (stringAdapter7 == null) {
                            this.stringAdapter = stringAdapter7 = this.gson.getAdapter(String.class);
                        }
                        userAgent = stringAdapter7.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unknown keys are skipped along with their whole value, nested objects
                        // and arrays included, so extra fields do not break parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the reader sits after this object for whatever
            // contains it.
            jsonReader.endObject();
            // Example: {"carrier":"x","extra":5,"deviceId":null} yields carrier "x", skips extra,
            // and passes null for deviceId and the seven absent members.
            return new AutoValue_RemoteDepositRequest(
                    backImage,
                    carrier,
                    deviceId,
                    frontImage,
                    ipAddress,
                    locale,
                    timeZone,
                    toAccountId,
                    userAgent);
        }

        /**
         * Gives a readable label naming the handled type when the adapter is printed.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "RemoteDepositRequest" + ")";
        }
    }
}
