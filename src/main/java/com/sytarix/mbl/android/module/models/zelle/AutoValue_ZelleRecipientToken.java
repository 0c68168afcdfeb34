/*
 * Converts ZelleRecipientToken values to and from JSON objects for Gson; the outer class only
 * forwards five constructor arguments to $AutoValue_ZelleRecipientToken. The nested adapter's
 * write emits all five properties and stores the type property under the key tokenType. Its read
 * collects recognised keys into locals and then constructs AutoValue_ZelleRecipientToken directly,
 * without a builder. Both methods share two lazily filled delegate caches obtained from the Gson
 * passed in at construction.
 */
package com.sytarix.mbl.android.module.models.zelle;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ZelleRecipientToken extends $AutoValue_ZelleRecipientToken {

    public AutoValue_ZelleRecipientToken(String token, String type, @Nullable Boolean active, @Nullable Boolean verified, @Nullable String profileType) {
        super(token, type, active, verified, profileType);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ZelleRecipientToken> {

        private final Gson gson;
        /**
         * Cached delegates are filled on first use by write or read and then reused. Because they
         * are volatile, a stored adapter is visible across threads, and a concurrent first fill
         * keeps whichever lookup is stored last.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null token object is written as JSON null. Otherwise all five keys are always present:
         * null properties appear as explicit JSON null, and each Boolean flag reaches the delegate
         * only when it is non-null.
         */
        @Override // com.google.gson.TypeAdapter
        public void write(JsonWriter jsonWriter, ZelleRecipientToken object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("token");
            if (object.token() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.token());
            }
            // The type() property is written under the key tokenType, not type. read matches the
            // same key, so the two methods round-trip, but JSON carrying a plain "type" key is
            // skipped on read.
            jsonWriter.name("tokenType");
            if (object.type() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(jsonWriter, object.type());
            }
            jsonWriter.name("active");
            if (object.active() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, object.active());
            }
            jsonWriter.name("verified");
            if (object.verified() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
                if (booleanAdapter2 == null) {
                    booleanAdapter2 = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter2;
                }
                booleanAdapter2.write(jsonWriter, object.verified());
            }
            jsonWriter.name("profileType");
            if (object.profileType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    stringAdapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter3;
                }
                stringAdapter3.write(jsonWriter, object.profileType());
            }
            jsonWriter.endObject();
        }

        /**
         * Returns null for a JSON null. Otherwise each property starts as null and is replaced
         * only by a non-null value found under its key, so {"token":"t"} yields token t and null
         * for the other four.
         */
        @Override // com.google.gson.TypeAdapter
        public ZelleRecipientToken read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String token = null;
            String type = null;
            String profileType = null;
            Boolean active = null;
            Boolean verified = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Null values are consumed without assignment, which leaves that local at its
                // initial null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // Map the JSON name to a field; unknown names are skipped.
                    int fieldIndex = -1;
                    // The indices follow the case labels and the constructor argument order (token
                    // 0 through profileType 4), not the order of these tests. A repeated key
                    // overwrites the local with its later value.
                    if (nextName.equals("tokenType")) {
                        fieldIndex = 1;
                    } else if (nextName.equals("profileType")) {
                        fieldIndex = 4;
                    } else if (nextName.equals("token")) {
                        fieldIndex = 0;
                    } else if (nextName.equals("active")) {
                        fieldIndex = 2;
                    } else if (nextName.equals("verified")) {
                        fieldIndex = 3;
                    }
                    switch (fieldIndex) {
                        case 0:
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            token = stringAdapter.read(jsonReader);
                            break;
                        case 1:
                            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                            if (stringAdapter2 == null) {
                                stringAdapter2 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter2;
                            }
                            type = stringAdapter2.read(jsonReader);
                            break;
                        case 2:
                            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                            if (booleanAdapter == null) {
                                booleanAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter;
                            }
                            active = booleanAdapter.read(jsonReader);
                            break;
                        case 3:
                            TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
                            if (booleanAdapter2 == null) {
                                booleanAdapter2 = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter2;
                            }
                            verified = booleanAdapter2.read(jsonReader);
                            break;
                        case 4:
                            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                            if (stringAdapter3 == null) {
                                stringAdapter3 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter3;
                            }
                            profileType = stringAdapter3.read(jsonReader);
                            break;
                        // For unrecognised keys, including a plain type, the whole value is
                        // skipped so that the next nextName call finds a name.
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            jsonReader.endObject();
            // Missing or null token and type reach the constructor as null; how the superclass
            // treats that is decided there.
            return new AutoValue_ZelleRecipientToken(token, type, active, verified, profileType);
        }

        @Override // java.lang.Object
        public String toString() {
            return "TypeAdapter(" + "ZelleRecipientToken" + ")";
        }
    }
}
