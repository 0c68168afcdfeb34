/*
 * Gson reading and writing for DeviceRegistrationData: the concrete value class passes its four
 * strings to its parent, and the nested adapter turns instances into a flat JSON object and back.
 * Writing always uses the keys fidoRequest, fidoRequestId, idxUserId and daonGuid. Reading also
 * accepts the registration and authentication spellings of the first two, so a value read and then
 * written again comes out under the plain key names. One String adapter is looked up from the Gson
 * instance on first need and shared by every field.
 */
package com.sytarix.mbl.android.module.models.auth.model.shared.device;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DeviceRegistrationData extends $AutoValue_DeviceRegistrationData {
    public AutoValue_DeviceRegistrationData(
            @Nullable String fidoRequest,
            @Nullable String fidoRequestId,
            String idxUserId,
            String daonGuid
    ) {
        super(fidoRequest, fidoRequestId, idxUserId, daonGuid);
    }

    /**
     * Holds no state beyond the Gson it was given and the cached String adapter, so one instance
     * can serve many read and write calls.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<DeviceRegistrationData> {
        private final Gson gson;
        /**
         * Filled by whichever branch of write or read first needs a string. Volatile, so other
         * threads see the stored adapter; a race between threads only repeats the same lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, DeviceRegistrationData object) throws IOException {
            // A null instance is written as JSON null rather than as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // A null property is passed to nullValue, so whether its key shows up in the output
            // depends on the writer's null-serialisation setting.
            jsonWriter.name("fidoRequest");
            if (object.fidoRequest() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the cache into a local once, so the null check and the write use the same
                // adapter even if another thread stores one meanwhile.
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.fidoRequest());
            }
            jsonWriter.name("fidoRequestId");
            if (object.fidoRequestId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter2 = this.stringAdapter;
                if (typeAdapter2 == null) {
                    typeAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter2;
                }
                typeAdapter2.write(jsonWriter, object.fidoRequestId());
            }
            jsonWriter.name("idxUserId");
            if (object.idxUserId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter3 = this.stringAdapter;
                if (typeAdapter3 == null) {
                    typeAdapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter3;
                }
                typeAdapter3.write(jsonWriter, object.idxUserId());
            }
            jsonWriter.name("daonGuid");
            if (object.daonGuid() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter4 = this.stringAdapter;
                if (typeAdapter4 == null) {
                    typeAdapter4 = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter4;
                }
                typeAdapter4.write(jsonWriter, object.daonGuid());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(DeviceRegistrationData)";
        }

        @Override
        public DeviceRegistrationData read(JsonReader jsonReader) throws IOException {
            // JSON null gives back a null instance, which mirrors the null case in write.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Any property that is absent from the input, or given as JSON null, stays null and is
            // passed to the constructor as null.
            String fidoRequest = null;
            String fidoRequestId = null;
            String idxUserId = null;
            String daonGuid = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // The null value is consumed without touching any local. An explicit null
                // therefore cannot wipe out a value read earlier under another alias, e.g.
                // {"fidoRequest":"a","fidoRegistrationRequest":null} still gives "a".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (nextName) {
                        // Three spellings fill one property. If several appear, the one that comes
                        // last in the object wins, e.g.
                        // {"fidoRequest":"a","fidoAuthenticationRequest":"b"} gives "b".
                        case "fidoRegistrationRequest":
                        case "fidoAuthenticationRequest":
                        case "fidoRequest":
                            TypeAdapter<String> typeAdapter = this.stringAdapter;
                            if (typeAdapter == null) {
                                typeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter;
                            }
                            fidoRequest = typeAdapter.read(jsonReader);
                            break;
                        case "fidoRegistrationRequestId":
                        case "fidoRequestId":
                        case "fidoAuthenticationRequestId":
                            TypeAdapter<String> typeAdapter2 = this.stringAdapter;
                            if (typeAdapter2 == null) {
                                typeAdapter2 = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter2;
                            }
                            fidoRequestId = typeAdapter2.read(jsonReader);
                            break;
                        case "idxUserId":
                            TypeAdapter<String> typeAdapter4 = this.stringAdapter;
                            if (typeAdapter4 == null) {
                                typeAdapter4 = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter4;
                            }
                            idxUserId = typeAdapter4.read(jsonReader);
                            break;
                        case "daonGuid":
                            TypeAdapter<String> typeAdapter3 = this.stringAdapter;
                            if (typeAdapter3 == null) {
                                typeAdapter3 = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter3;
                            }
                            daonGuid = typeAdapter3.read(jsonReader);
                            break;
                        default:
                            // Unknown keys are skipped whole, nested objects and arrays included,
                            // so the reader stays lined up with the next name.
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_DeviceRegistrationData(fidoRequest, fidoRequestId, idxUserId, daonGuid);
        }
    }
}
