/*
 * Converts three boolean settings flags to and from a JSON object through Gson. The constructor
 * passes the flags unchanged to the superclass. The nested adapter writes them in a fixed order
 * and reads them in any order. A flag missing from the JSON, or set to null, reads as false. The
 * only state kept between calls is the Boolean adapter fetched from Gson on first use.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete settings type that read returns. write reads any ZelleSettings only through its
 * accessors.
 */
final class AutoValue_ZelleSettings extends $AutoValue_ZelleSettings {

    /**
     * All three parameters are primitives, so the instances built here never hold a null flag.
     */
    public AutoValue_ZelleSettings(
        boolean masterFlag,
        boolean applicationFlag,
        boolean emailRegistrationFlag) {
        super(masterFlag, applicationFlag, emailRegistrationFlag);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ZelleSettings> {
        private final Gson gson;
        /**
         * A single cache serves all three flags. It is volatile so a value filled on one thread is
         * seen by other threads.
         */
        private volatile TypeAdapter<Boolean> boolean__adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return new StringBuilder()
                .append("TypeAdapter(").append("ZelleSettings").append(")")
                .toString();
        }

        @Override
        public void write(final JsonWriter jsonWriter, final ZelleSettings object) throws IOException {
            // A null settings object is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("masterFlag");
            // The flags are primitives, so there is no null branch and each is always written as
            // true or false.
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
                boolean__adapter = this.boolean__adapter = gson.getAdapter(Boolean.class);
            }
            boolean__adapter.write(jsonWriter, object.masterFlag());
            jsonWriter.name("applicationFlag");
            // The field is re-read for each flag. After the first flag fills it, the later checks
            // find it set and skip the lookup.
            TypeAdapter<Boolean> boolean__adapter1 = this.boolean__adapter;
            if (boolean__adapter1 == null) {
                boolean__adapter1 = this.boolean__adapter = gson.getAdapter(Boolean.class);
            }
            boolean__adapter1.write(jsonWriter, object.applicationFlag());
            jsonWriter.name("emailRegistrationFlag");
            TypeAdapter<Boolean> boolean__adapter2 = this.boolean__adapter;
            if (boolean__adapter2 == null) {
                boolean__adapter2 = this.boolean__adapter = gson.getAdapter(Boolean.class);
            }
            boolean__adapter2.write(jsonWriter, object.emailRegistrationFlag());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ZelleSettings read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Defaults of false cover flags the JSON leaves out.
            boolean masterFlag = false;
            boolean applicationFlag = false;
            boolean emailRegistrationFlag = false;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null is skipped, so "masterFlag": null reads as false. This also
                // keeps a null away from the Boolean unboxing in the cases below.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "masterFlag": {
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            boolean__adapter = this.boolean__adapter = gson.getAdapter(Boolean.class);
                        }
                        // The Boolean from Gson is unboxed into the primitive. A string value is
                        // accepted too and parsed with Boolean.parseBoolean.
                        masterFlag = boolean__adapter.read(jsonReader);
                        continue;
                    }
                    case "applicationFlag": {
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            boolean__adapter = this.boolean__adapter = gson.getAdapter(Boolean.class);
                        }
                        applicationFlag = boolean__adapter.read(jsonReader);
                        continue;
                    }
                    case "emailRegistrationFlag": {
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            boolean__adapter = this.boolean__adapter = gson.getAdapter(Boolean.class);
                        }
                        emailRegistrationFlag = boolean__adapter.read(jsonReader);
                        continue;
                    }
                    // An unknown property is skipped whole.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Example: {"masterFlag":true,"applicationFlag":null} gives masterFlag true,
            // applicationFlag false and emailRegistrationFlag false.
            return new AutoValue_ZelleSettings(
                masterFlag,
                applicationFlag,
                emailRegistrationFlag
            );
        }
    }

}
