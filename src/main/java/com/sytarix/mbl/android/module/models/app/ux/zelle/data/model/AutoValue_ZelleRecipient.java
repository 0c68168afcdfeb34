/*
 * Converts recipient values to and from JSON objects, and adds a constructor that hands all
 * thirteen recipient values to the superclass, which holds them. The nested Gson TypeAdapter's
 * write method emits every key in a fixed order. Its read method accepts keys in any order,
 * ignores nulls and unknown keys, and fills a builder from ZelleRecipient.builder() whose build()
 * produces the result. Both directions share three delegate adapters for String,
 * ZelleRecipientToken and Boolean. These are fetched lazily from one Gson instance and cached in
 * volatile fields, so they are looked up on first use rather than at construction.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.zelle.ZelleRecipientToken;

import java.io.IOException;

/**
 * Adds only a constructor; the fields, accessors and any equality logic come from the superclass.
 */
final class AutoValue_ZelleRecipient extends $AutoValue_ZelleRecipient {

    public AutoValue_ZelleRecipient(
            @Nullable String organizationId,
            @Nullable String profileId,
            String profileStatus,
            @Nullable String firstName,
            @Nullable String lastName,
            ZelleRecipientToken token,
            @Nullable String paymentType,
            boolean manualAcceptance,
            boolean expeditedPayments,
            boolean stepUpRequired,
            boolean optedOut,
            @Nullable String tchRoutingNumber,
            boolean isZelleReadyRecipient) {
        super(organizationId, profileId, profileStatus, firstName, lastName, token, paymentType, manualAcceptance, expeditedPayments, stepUpRequired, optedOut, tchRoutingNumber, isZelleReadyRecipient);
    }

    /**
     * One instance can be reused for many reads and writes; its only mutable state is the three
     * cached delegate adapters.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ZelleRecipient> {
        /**
         * Delegate adapters are requested from this instance, so any adapters registered on it for
         * these types are the ones used.
         */
        private final Gson gson;
        /**
         * Stays null until the first String key is read or written, then is shared by all seven
         * String keys.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Cached adapter for the nested token value; it handles the whole token sub-object on both
         * read and write.
         */
        private volatile TypeAdapter<ZelleRecipientToken> zelleRecipientTokenAdapter;
        /**
         * Boxed Boolean is used because a TypeAdapter works on objects; primitive accessor results
         * are autoboxed when written.
         */
        private volatile TypeAdapter<java.lang.Boolean> booleanAdapter;

        /**
         * No adapter lookup happens here, so building the adapter costs nothing until the first
         * read or write.
         */
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ZelleRecipient object) throws IOException {
            // A null recipient becomes the JSON null literal rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The JSON key is "orgId" even though the accessor is organizationId(); read matches
            // on this key, so both sides must change together.
            jsonWriter.name("orgId");
            // If the JsonWriter has serializeNulls turned off, the name and the null value are
            // both dropped from the output, so absent keys are possible.
            if (object.organizationId() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local variable so the null check and the
                // use see the same value. If two threads race, each may do its own lookup and
                // store an adapter for the same type from the same Gson, so either result works.
                TypeAdapter<String> tempStringAdapter = stringAdapter;
                if (tempStringAdapter == null) {
                    tempStringAdapter = gson.getAdapter(String.class);
                    stringAdapter = tempStringAdapter;
                }
                tempStringAdapter.write(jsonWriter, object.organizationId());
            }
            jsonWriter.name("profileId");
            if (object.profileId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> tempStringAdapter = stringAdapter;
                if (tempStringAdapter == null) {
                    tempStringAdapter = gson.getAdapter(String.class);
                    stringAdapter = tempStringAdapter;
                }
                tempStringAdapter.write(jsonWriter, object.profileId());
            }
            jsonWriter.name("profileStatus");
            if (object.profileStatus() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> tempStringAdapter = stringAdapter;
                if (tempStringAdapter == null) {
                    tempStringAdapter = gson.getAdapter(String.class);
                    stringAdapter = tempStringAdapter;
                }
                tempStringAdapter.write(jsonWriter, object.profileStatus());
            }
            jsonWriter.name("firstName");
            if (object.firstName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> tempStringAdapter = stringAdapter;
                if (tempStringAdapter == null) {
                    tempStringAdapter = gson.getAdapter(String.class);
                    stringAdapter = tempStringAdapter;
                }
                tempStringAdapter.write(jsonWriter, object.firstName());
            }
            jsonWriter.name("lastName");
            if (object.lastName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> tempStringAdapter = stringAdapter;
                if (tempStringAdapter == null) {
                    tempStringAdapter = gson.getAdapter(String.class);
                    stringAdapter = tempStringAdapter;
                }
                tempStringAdapter.write(jsonWriter, object.lastName());
            }
            jsonWriter.name("token");
            // Token is null-checked like the optional strings even though its constructor
            // parameter has no @Nullable mark.
            if (object.token() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<ZelleRecipientToken> tempZelleRecipientTokenAdapter = zelleRecipientTokenAdapter;
                if (tempZelleRecipientTokenAdapter == null) {
                    tempZelleRecipientTokenAdapter = gson.getAdapter(ZelleRecipientToken.class);
                    zelleRecipientTokenAdapter = tempZelleRecipientTokenAdapter;
                }
                tempZelleRecipientTokenAdapter.write(jsonWriter, object.token());
            }
            jsonWriter.name("paymentType");
            if (object.paymentType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> tempStringAdapter = stringAdapter;
                if (tempStringAdapter == null) {
                    tempStringAdapter = gson.getAdapter(String.class);
                    stringAdapter = tempStringAdapter;
                }
                tempStringAdapter.write(jsonWriter, object.paymentType());
            }
            // The five boolean keys have no null branch because the accessors return primitives,
            // so each is always written as true or false. For example, a recipient with optedOut
            // false yields "optedOut": false, not a missing key.
            jsonWriter.name("manualAcceptance");
            TypeAdapter<java.lang.Boolean> tempBooleanAdapter = booleanAdapter;
            if (tempBooleanAdapter == null) {
                tempBooleanAdapter = gson.getAdapter(java.lang.Boolean.class);
                booleanAdapter = tempBooleanAdapter;
            }
            tempBooleanAdapter.write(jsonWriter, object.manualAcceptance());
            jsonWriter.name("expeditedPayments");
            TypeAdapter<java.lang.Boolean> tempBooleanAdapter1 = booleanAdapter;
            if (tempBooleanAdapter1 == null) {
                tempBooleanAdapter1 = gson.getAdapter(java.lang.Boolean.class);
                booleanAdapter = tempBooleanAdapter1;
            }
            tempBooleanAdapter1.write(jsonWriter, object.expeditedPayments());

            jsonWriter.name("stepUpRequired");
            TypeAdapter<java.lang.Boolean> tempBooleanAdapter2 = booleanAdapter;
            if (tempBooleanAdapter2 == null) {
                tempBooleanAdapter2 = gson.getAdapter(java.lang.Boolean.class);
                booleanAdapter = tempBooleanAdapter2;
            }
            tempBooleanAdapter2.write(jsonWriter, object.stepUpRequired());
            jsonWriter.name("optedOut");
            TypeAdapter<java.lang.Boolean> tempBooleanAdapter3 = booleanAdapter;
            if (tempBooleanAdapter3 == null) {
                tempBooleanAdapter3 = gson.getAdapter(java.lang.Boolean.class);
                booleanAdapter = tempBooleanAdapter3;
            }
            tempBooleanAdapter3.write(jsonWriter, object.optedOut());

            // Written through the String adapter, so this value stays a JSON string in the output.
            jsonWriter.name("tchRoutingNumber");
            if (object.tchRoutingNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> tempStringAdapter = stringAdapter;
                if (tempStringAdapter == null) {
                    tempStringAdapter = gson.getAdapter(String.class);
                    stringAdapter = tempStringAdapter;
                }
                tempStringAdapter.write(jsonWriter, object.tchRoutingNumber());
            }
            jsonWriter.name("isZelleReadyRecipient");
            TypeAdapter<java.lang.Boolean> tempBooleanAdapter4 = booleanAdapter;
            if (tempBooleanAdapter4 == null) {
                tempBooleanAdapter4 = gson.getAdapter(java.lang.Boolean.class);
                booleanAdapter = tempBooleanAdapter4;
            }
            tempBooleanAdapter4.write(jsonWriter, object.isZelleReadyRecipient());
            // With nulls serialized, the object always has all thirteen keys. A recipient with
            // only profileStatus and token set still emits "orgId": null and the other null
            // entries.
            jsonWriter.endObject();
        }

        @Override
        public ZelleRecipient read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed so the reader advances past it, and no recipient
            // is built.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Keys absent from the JSON leave their builder setters uncalled. Whatever build()
            // does with unset values decides the result.
            ZelleRecipient.Builder builder = ZelleRecipient.builder();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // An explicit JSON null for any key is consumed and treated like a missing key.
                // For example, {"firstName": null} leaves firstName unset, and null never reaches
                // a delegate adapter.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // Key matching is exact and case-sensitive. A duplicate key calls the same
                    // setter again with the later value.
                    switch (name) {
                        // With Gson's built-in String adapter, a JSON number or boolean here is
                        // read as its text. For example, "orgId": 42 yields "42".
                        case "orgId": {
                            TypeAdapter<String> tempStringAdapter = stringAdapter;
                            if (tempStringAdapter == null) {
                                tempStringAdapter = gson.getAdapter(String.class);
                                stringAdapter = tempStringAdapter;
                            }
                            builder.organizationId(tempStringAdapter.read(jsonReader));
                            break;
                        }
                        case "profileId": {
                            TypeAdapter<String> tempStringAdapter = stringAdapter;
                            if (tempStringAdapter == null) {
                                tempStringAdapter = gson.getAdapter(String.class);
                                stringAdapter = tempStringAdapter;
                            }
                            builder.profileId(tempStringAdapter.read(jsonReader));
                            break;
                        }
                        case "profileStatus": {
                            TypeAdapter<String> tempStringAdapter = stringAdapter;
                            if (tempStringAdapter == null) {
                                tempStringAdapter = gson.getAdapter(String.class);
                                stringAdapter = tempStringAdapter;
                            }
                            builder.profileStatus(tempStringAdapter.read(jsonReader));
                            break;
                        }
                        case "firstName": {
                            TypeAdapter<String> tempStringAdapter = stringAdapter;
                            if (tempStringAdapter == null) {
                                tempStringAdapter = gson.getAdapter(String.class);
                                stringAdapter = tempStringAdapter;
                            }
                            builder.firstName(tempStringAdapter.read(jsonReader));
                            break;
                        }
                        case "lastName": {
                            TypeAdapter<String> tempStringAdapter = stringAdapter;
                            if (tempStringAdapter == null) {
                                tempStringAdapter = gson.getAdapter(String.class);
                                stringAdapter = tempStringAdapter;
                            }
                            builder.lastName(tempStringAdapter.read(jsonReader));
                            break;
                        }
                        // The whole token sub-object is parsed by whatever adapter Gson supplies
                        // for ZelleRecipientToken. That adapter must consume exactly one value so
                        // the loop stays aligned on the next key.
                        case "token": {
                            TypeAdapter<ZelleRecipientToken> tempZelleRecipientTokenAdapter = zelleRecipientTokenAdapter;
                            if (tempZelleRecipientTokenAdapter == null) {
                                tempZelleRecipientTokenAdapter = gson.getAdapter(ZelleRecipientToken.class);
                                zelleRecipientTokenAdapter = tempZelleRecipientTokenAdapter;
                            }
                            builder.token(tempZelleRecipientTokenAdapter.read(jsonReader));
                            break;
                        }
                        case "paymentType": {
                            TypeAdapter<String> tempStringAdapter = stringAdapter;
                            if (tempStringAdapter == null) {
                                tempStringAdapter = gson.getAdapter(String.class);
                                stringAdapter = tempStringAdapter;
                            }
                            builder.paymentType(tempStringAdapter.read(jsonReader));
                            break;
                        }
                        // With Gson's built-in Boolean adapter, a quoted value is also accepted
                        // and parsed with Boolean.parseBoolean, so "true" gives true and any other
                        // string gives false.
                        case "manualAcceptance": {
                            TypeAdapter<java.lang.Boolean> tempBooleanAdapter = booleanAdapter;
                            if (tempBooleanAdapter == null) {
                                tempBooleanAdapter = gson.getAdapter(java.lang.Boolean.class);
                                booleanAdapter = tempBooleanAdapter;
                            }
                            builder.manualAcceptance(tempBooleanAdapter.read(jsonReader));
                            break;
                        }
                        case "expeditedPayments": {
                            TypeAdapter<java.lang.Boolean> tempBooleanAdapter = booleanAdapter;
                            if (tempBooleanAdapter == null) {
                                tempBooleanAdapter = gson.getAdapter(java.lang.Boolean.class);
                                booleanAdapter = tempBooleanAdapter;
                            }
                            builder.expeditedPayments(tempBooleanAdapter.read(jsonReader));
                            break;
                        }

                        case "stepUpRequired": {
                            TypeAdapter<java.lang.Boolean> tempBooleanAdapter = booleanAdapter;
                            if (tempBooleanAdapter == null) {
                                tempBooleanAdapter = gson.getAdapter(java.lang.Boolean.class);
                                booleanAdapter = tempBooleanAdapter;
                            }
                            builder.stepUpRequired(tempBooleanAdapter.read(jsonReader));
                            break;
                        }
                        case "optedOut": {
                            TypeAdapter<java.lang.Boolean> tempBooleanAdapter = booleanAdapter;
                            if (tempBooleanAdapter == null) {
                                tempBooleanAdapter = gson.getAdapter(java.lang.Boolean.class);
                                booleanAdapter = tempBooleanAdapter;
                            }
                            builder.optedOut(tempBooleanAdapter.read(jsonReader));
                            break;
                        }
                        case "tchRoutingNumber": {
                            TypeAdapter<String> tempStringAdapter = stringAdapter;
                            if (tempStringAdapter == null) {
                                tempStringAdapter = gson.getAdapter(String.class);
                                stringAdapter = tempStringAdapter;
                            }
                            // Stored exactly as the String adapter returns it; no trimming or
                            // format check happens here.
                            builder.tchRoutingNumber(tempStringAdapter.read(jsonReader));
                            break;
                        }
                        case "isZelleReadyRecipient": {
                            TypeAdapter<java.lang.Boolean> tempBooleanAdapter = booleanAdapter;
                            if (tempBooleanAdapter == null) {
                                tempBooleanAdapter = gson.getAdapter(java.lang.Boolean.class);
                                booleanAdapter = tempBooleanAdapter;
                            }
                            // The JSON key has an "is" prefix and matches the builder method name.
                            builder.isZelleReadyRecipient(tempBooleanAdapter.read(jsonReader));
                            break;
                        }
                        // Unknown keys are skipped along with their full value, nested objects and
                        // arrays included, so extra fields from the server do not break parsing.
                        default: {
                            jsonReader.skipValue();
                        }
                    }
                }
            }
            // Reached only after hasNext() reports no more entries, so the reader is positioned at
            // the closing brace that endObject() expects.
            jsonReader.endObject();
            // Any validation of required values happens inside build(), not in this adapter.
            return builder.build();
        }

        /**
         * Names only the adapted type, which helps tell adapters apart in debug output.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "ZelleRecipient" + ")";
        }
    }
}
