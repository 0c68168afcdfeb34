/*
 * Converts LCMTutorialFTU values to and from JSON objects with Gson: a party identifier string, a
 * viewed flag and a channel string. GsonTypeAdapter caches a String adapter and a Boolean adapter
 * taken from the supplied Gson the first time each is needed, and write and read share them. Write
 * emits all three keys in a fixed order. Read accepts any order, ignores unknown keys, and treats
 * the flag as false when it is missing or null.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * AutoValue immutable value class representing Low Cash Mode Tutorial First Time Use user preferences
 */
final class AutoValue_LCMTutorialFTU extends $AutoValue_LCMTutorialFTU {
    /**
     * The flag is a primitive boolean and cannot be null; the strings receive null from read when
     * their keys are absent or null.
     */
    public AutoValue_LCMTutorialFTU(String mdmPartyIdentifier,
                                    boolean islcmTutorialViewed,
                                    String lcmViewedOriginatingChannel) {
        super(mdmPartyIdentifier,
              islcmTutorialViewed,
              lcmViewedOriginatingChannel);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LCMTutorialFTU> {
        private final Gson   gson;
        /**
         * Cached on first use; volatile makes the stored reference visible across threads, and a
         * race merely fetches it twice.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        /**
         * Shared by mdmPartyIdentifier and lcmViewedOriginatingChannel.
         */
        private volatile TypeAdapter<String>  stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter,
                          LCMTutorialFTU object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("mdmPartyIdentifier");
            // A null string is written through nullValue; with serializeNulls off on the writer,
            // the key is left out entirely.
            if (object.mdmPartyIdentifier() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter,
                                    object.mdmPartyIdentifier());
            }
            // The key must match the case label in read exactly, including its lowercase "lcm", or
            // a round trip loses the flag.
            jsonWriter.name("islcmTutorialViewed");
            // The flag has no null branch and is written on every call.
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter,
                                 object.islcmTutorialViewed());
            jsonWriter.name("lcmViewedOriginatingChannel");
            if (object.lcmViewedOriginatingChannel() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter,
                                    object.lcmViewedOriginatingChannel());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "LCMTutorialFTU" + ")";
        }

        @Override
        public LCMTutorialFTU read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returned as a null LCMTutorialFTU.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String mdmPartyIdentifier = null;
            // Defaults to false, so an object that omits islcmTutorialViewed, or sets it to null,
            // comes back with the flag false.
            boolean islcmTutorialViewed = false;
            String lcmViewedOriginatingChannel = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Skipping nulls here keeps the Boolean read below from ever returning null into
                // the primitive local.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "mdmPartyIdentifier": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        mdmPartyIdentifier = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "islcmTutorialViewed": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        // If the key appears twice, the later value overwrites the earlier one.
                        islcmTutorialViewed = booleanAdapter.read(jsonReader);
                        continue;
                    }
                    case "lcmViewedOriginatingChannel": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        lcmViewedOriginatingChannel = stringAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // skipValue discards the entire value of an unrecognised key, including
                        // nested arrays or objects.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Values are built only after the closing brace, so the order of keys in the input has
            // no effect.
            return new AutoValue_LCMTutorialFTU(mdmPartyIdentifier,
                                                islcmTutorialViewed,
                                                lcmViewedOriginatingChannel);
        }
    }

}
