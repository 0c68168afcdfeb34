/*
 * Converts an authentication response to and from JSON with Gson. The subclass only forwards its
 * fifteen constructor values to its superclass, and the nested adapter streams those values key by
 * key. Writing visits every key in a fixed order. Reading accepts keys in any order, skips unknown
 * keys and JSON nulls, and falls back to null or false for anything absent. Three JSON keys differ
 * from the accessor names: "authStatus" holds authStep, "enrolledStatus" holds
 * bbvaEnrollmentStatus, and "bbvaAcquisitionFlag" fills the twelfth constructor slot. Per-type
 * Gson adapters are fetched on first use and cached in volatile fields that write and read share.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.response;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.time.OffsetDateTime;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * Concrete type that read returns; it adds no fields of its own, only this constructor and the
 * nested adapter.
 */
final class AutoValue_AuthResponse extends $AutoValue_AuthResponse {

    public AutoValue_AuthResponse(
            @Nullable String authStep,
            @Nullable String challengeQuestion,
            @Nullable OffsetDateTime lastSignedOn,
            boolean userIdUpdateRequired,
            boolean allowRemindMeLaterOption,
            @Nullable String token,
            @Nullable HashMap deviceTokenCookie,
            @Nullable String error,
            @Nullable String message,
            @Nullable String authOTPFlow,
            @Nullable List pingOTPPhoneNumbers,
            boolean bbvaflowFlag,
            boolean isBbvaUserIdResetRequired,
            boolean isBbvaPasswordResetRequired,
            @Nullable String bbvaEnrollmentStatus) {
        // Arguments go to the superclass in declaration order. Several neighbours share a type
        // (strings, booleans), so reordering them would swap values without a compile error. The
        // twelfth one, named bbvaflowFlag here, is the value the adapter reads from and writes to
        // the "bbvaAcquisitionFlag" key.
        super(
                authStep,
                challengeQuestion,
                lastSignedOn,
                userIdUpdateRequired,
                allowRemindMeLaterOption,
                token,
                deviceTokenCookie,
                error,
                message,
                authOTPFlow,
                pingOTPPhoneNumbers,
                bbvaflowFlag,
                isBbvaUserIdResetRequired,
                isBbvaPasswordResetRequired,
                bbvaEnrollmentStatus);
    }

    /**
     * Reads and writes each property explicitly by its JSON key rather than by field reflection.
     * Each instance keeps its own cache of delegate adapters, so holding one instance avoids
     * repeating the lookups.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<AuthResponse> {
        /**
         * Source of every delegate adapter below. Its configuration, for example whatever adapter
         * it has for OffsetDateTime, decides how those values look in JSON.
         */
        private final Gson gson;
        /**
         * Null until first needed, then reused by both write and read. Volatile so a value stored
         * by one thread is seen by others; two threads may both look one up and store it, which
         * only repeats the lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<OffsetDateTime> offsetDateTimeAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        /**
         * Raw HashMap and List adapters. With no element types given, Gson fills the map values
         * and list items with whatever its untyped reading makes of the JSON shape, such as
         * strings, numbers, nested maps or lists.
         */
        private volatile TypeAdapter<HashMap> hashMapAdapter;
        private volatile TypeAdapter<List> listAdapter;

        /**
         * No lookups happen here; every delegate is resolved lazily on first use.
         */
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Emits one JSON object with fifteen keys in a fixed order, and a null response becomes
         * JSON null. Each reference property is null-checked first and written through
         * nullValue(). A JsonWriter with serializeNulls off drops such a key together with its
         * name.
         */
        @Override
        public void write(JsonWriter jsonWriter, AuthResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // authStep is written under "authStatus", the same key that read maps back to
            // authStep. Renaming either side alone breaks the round trip.
            jsonWriter.name("authStatus");
            if (object.authStep() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local so that the null check and the
                // write use the same reference. After a first lookup the result is stored back for
                // later calls.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.authStep());
            }
            jsonWriter.name("challengeQuestion");
            if (object.challengeQuestion() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    stringAdapter1 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter1;
                }
                stringAdapter1.write(jsonWriter, object.challengeQuestion());
            }
            jsonWriter.name("lastSignedOn");
            if (object.lastSignedOn() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                if (offsetDateTimeAdapter == null) {
                    offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                    this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                }
                offsetDateTimeAdapter.write(jsonWriter, object.lastSignedOn());
            }
            // Primitive booleans cannot be null, so they skip the null check and are always
            // written as true or false.
            jsonWriter.name("userIdUpdateRequired");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.userIdUpdateRequired());
            jsonWriter.name("allowRemindMeLaterOption");
            TypeAdapter<Boolean> booleanAdapter1 = this.booleanAdapter;
            if (booleanAdapter1 == null) {
                booleanAdapter1 = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter1;
            }
            booleanAdapter1.write(jsonWriter, object.allowRemindMeLaterOption());
            jsonWriter.name("token");
            if (object.token() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    stringAdapter1 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter1;
                }
                stringAdapter1.write(jsonWriter, object.token());
            }
            // Only the "deviceTokenCookie" spelling is written, although read also accepts
            // "deviceCookieToken".
            jsonWriter.name("deviceTokenCookie");
            if (object.deviceTokenCookie() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<HashMap> hashMapAdapter = this.hashMapAdapter;
                if (hashMapAdapter == null) {
                    hashMapAdapter = gson.getAdapter(HashMap.class);
                    this.hashMapAdapter = hashMapAdapter;
                }
                hashMapAdapter.write(jsonWriter, object.deviceTokenCookie());
            }
            jsonWriter.name("error");
            if (object.error() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    stringAdapter1 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter1;
                }
                stringAdapter1.write(jsonWriter, object.error());
            }
            jsonWriter.name("message");
            if (object.message() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    stringAdapter1 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter1;
                }
                stringAdapter1.write(jsonWriter, object.message());
            }
            jsonWriter.name("authOTPFlow");
            if (object.authOTPFlow() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    stringAdapter1 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter1;
                }
                stringAdapter1.write(jsonWriter, object.authOTPFlow());
            }
            // Written through the raw List adapter, so each item is serialized by Gson according
            // to its runtime type.
            jsonWriter.name("pingOTPPhoneNumbers");
            if (object.pingOTPPhoneNumbers() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List> listAdapter = this.listAdapter;
                if (listAdapter == null) {
                    listAdapter = gson.getAdapter(List.class);
                    this.listAdapter = listAdapter;
                }
                listAdapter.write(jsonWriter, object.pingOTPPhoneNumbers());
            }
            // The bbvaAcquisitionFlag() value goes under a key of the same name. On read that key
            // fills the twelfth constructor argument.
            jsonWriter.name("bbvaAcquisitionFlag");
            TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
            if (booleanAdapter2 == null) {
                booleanAdapter2 = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter2;
            }
            booleanAdapter2.write(jsonWriter, object.bbvaAcquisitionFlag());
            jsonWriter.name("isBbvaUserIdResetRequired");
            TypeAdapter<Boolean> booleanAdapter3 = this.booleanAdapter;
            if (booleanAdapter3 == null) {
                booleanAdapter3 = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter3;
            }
            booleanAdapter3.write(jsonWriter, object.isBbvaUserIdResetRequired());
            jsonWriter.name("isBbvaPasswordResetRequired");
            TypeAdapter<Boolean> booleanAdapter4 = this.booleanAdapter;
            if (booleanAdapter4 == null) {
                booleanAdapter4 = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter4;
            }
            booleanAdapter4.write(jsonWriter, object.isBbvaPasswordResetRequired());
            // bbvaEnrollmentStatus is written under "enrolledStatus", the key read maps back to
            // it.
            jsonWriter.name("enrolledStatus");
            if (object.bbvaEnrollmentStatus() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    stringAdapter1 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter1;
                }
                stringAdapter1.write(jsonWriter, object.bbvaEnrollmentStatus());
            }
            jsonWriter.endObject();
        }

        /**
         * Builds an AuthResponse from a JSON object, or returns null for a JSON null. Any other
         * leading token makes beginObject throw IllegalStateException.
         */
        @Override
        public AuthResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Every local below starts at its default. For example, {} reads as all null
            // references and all-false flags.
            jsonReader.beginObject();
            // Initialize the properties with defaults.
            String authStep = null;
            String challengeQuestion = null;
            OffsetDateTime lastSignedOn = null;
            // Primitive flags default to false, so an absent key and an explicit false give the
            // same result.
            boolean userIdUpdateRequired = false;
            boolean allowRemindMeLaterOption = false;
            String token = null;
            HashMap deviceTokenCookies = null;
            String error = null;
            String message = null;
            String authOTPFlow = null;
            List pingOTPPhoneNumbers = null;
            boolean bbvaAcquisitionFlag = false;
            boolean isBbvaUserIdResetRequired = false;
            boolean isBbvaPasswordResetRequired = false;
            String bbvaEnrollmentStatus = null;

            // Each case overwrites its local, so a key that appears twice keeps the last value
            // seen.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed and skipped, leaving the default. This also means the
                // Boolean adapter never sees a null token, so its result can be unboxed into a
                // primitive.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Key matching is exact and case-sensitive. For example,
                // {"authStatus":"X","extra":1} sets authStep to "X" and skips extra.
                switch (_name) {
                    case "authOTPFlow": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        authOTPFlow = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "enrolledStatus": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        bbvaEnrollmentStatus = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "authStatus": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        authStep = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "challengeQuestion": {
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            stringAdapter1 = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter1;
                        }
                        challengeQuestion = stringAdapter1.read(jsonReader);
                        break;
                    }
                    case "lastSignedOn": {
                        TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                        if (offsetDateTimeAdapter == null) {
                            offsetDateTimeAdapter = (gson.getAdapter(OffsetDateTime.class));
                            this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                        }
                        lastSignedOn = offsetDateTimeAdapter.read(jsonReader);
                        break;
                    }
                    case "userIdUpdateRequired": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        // Auto-unboxing of the Boolean result. Gson's built-in Boolean adapter
                        // also parses a JSON string, so "true" gives true and any other text gives
                        // false.
                        userIdUpdateRequired = (booleanAdapter.read(jsonReader));
                        break;
                    }
                    case "allowRemindMeLaterOption": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        allowRemindMeLaterOption = (booleanAdapter.read(jsonReader));
                        break;
                    }
                    case "token": {
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            stringAdapter1 = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter1;
                        }
                        token = stringAdapter1.read(jsonReader);
                        break;
                    }
                    // Both spellings fill the same map, and if both appear, the later one wins.
                    // For example, {"deviceCookieToken":{"a":"b"}} yields a map with a=b, which
                    // write then emits under "deviceTokenCookie".
                    case "deviceCookieToken":
                    case "deviceTokenCookie": {
                        TypeAdapter<HashMap> hashMapAdapter = this.hashMapAdapter;
                        if (hashMapAdapter == null) {
                            hashMapAdapter = gson.getAdapter(HashMap.class);
                            this.hashMapAdapter = hashMapAdapter;
                        }
                        deviceTokenCookies = hashMapAdapter.read(jsonReader);
                        break;
                    }
                    case "error": {
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            stringAdapter1 = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter1;
                        }
                        error = stringAdapter1.read(jsonReader);
                        break;
                    }
                    case "message": {
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            stringAdapter1 = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter1;
                        }
                        message = stringAdapter1.read(jsonReader);
                        break;
                    }
                    // Read through the raw List adapter, so the items keep whatever types Gson's
                    // untyped reading gives them.
                    case "pingOTPPhoneNumbers": {
                        TypeAdapter<List> listAdapter = this.listAdapter;
                        if (listAdapter == null) {
                            listAdapter = gson.getAdapter(List.class);
                            this.listAdapter = listAdapter;
                        }
                        pingOTPPhoneNumbers = listAdapter.read(jsonReader);
                        break;
                    }
                    case "bbvaAcquisitionFlag": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        bbvaAcquisitionFlag = (booleanAdapter.read(jsonReader));
                        break;
                    }
                    case "isBbvaUserIdResetRequired": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        isBbvaUserIdResetRequired = (booleanAdapter.read(jsonReader));
                        break;
                    }
                    case "isBbvaPasswordResetRequired": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        isBbvaPasswordResetRequired = (booleanAdapter.read(jsonReader));
                        break;
                    }
                    // Skips the whole value of an unrecognised key, nested objects included, so
                    // extra keys never stop parsing.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // Succeeds because the loop consumed every name and value before hasNext returned
            // false.
            jsonReader.endObject();
            // The order must match the constructor. deviceTokenCookies fills the deviceTokenCookie
            // slot, and bbvaAcquisitionFlag fills the slot named bbvaflowFlag.
            return new AutoValue_AuthResponse(
                    authStep,
                    challengeQuestion,
                    lastSignedOn,
                    userIdUpdateRequired,
                    allowRemindMeLaterOption,
                    token,
                    deviceTokenCookies,
                    error,
                    message,
                    authOTPFlow,
                    pingOTPPhoneNumbers,
                    bbvaAcquisitionFlag,
                    isBbvaUserIdResetRequired,
                    isBbvaPasswordResetRequired,
                    bbvaEnrollmentStatus);
        }

        /**
         * Identifies the adapter by the type it handles when it is printed.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "AuthResponse" + ")";
        }
    }
}
