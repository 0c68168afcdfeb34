/*
 * Converts LCMViewedTutorialSummary values to and from JSON objects with Gson, using three Boolean
 * wrapper flags. All three share a single Boolean adapter, which GsonTypeAdapter takes from the
 * supplied Gson on first use and caches for both write and read. Because the flags are wrappers,
 * null stays distinct from false: write emits JSON null for a null flag, and read leaves a flag
 * null when its key is missing or null. A round trip of {"islcmTutorialViewed":false} therefore
 * gives false for that flag and null for the other two.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * AutoValue immutable value class representing viewed tutorials for Low Cash Mode and Payment Control
 */
final class AutoValue_LCMViewedTutorialSummary extends $AutoValue_LCMViewedTutorialSummary {
    /**
     * Each Boolean may be null; read passes null for any flag whose key is absent or holds JSON
     * null.
     */
    public AutoValue_LCMViewedTutorialSummary(Boolean islcmTutorialViewed,
                                              Boolean isPaymentControlTutorialViewed,
                                              Boolean isExtraTimeMessageViewed) {
        super(islcmTutorialViewed,
              isPaymentControlTutorialViewed,
              isExtraTimeMessageViewed);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LCMViewedTutorialSummary> {
        private final Gson    gson;
        /**
         * One cached adapter serves all three flags; volatile publishes it across threads, and a
         * race at most fetches it twice.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter,
                          LCMViewedTutorialSummary object) throws IOException {
            // A null summary becomes JSON null, which the peek check at the start of read maps
            // back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("islcmTutorialViewed");
            // A null flag is written through nullValue; with serializeNulls off on the writer, the
            // key is omitted and read still yields null.
            if (object.islcmTutorialViewed() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter,
                                     object.islcmTutorialViewed());
            }
            // Key names written here must match the case labels in read exactly, or the flag comes
            // back null.
            jsonWriter.name("isPaymentControlTutorialViewed");
            if (object.isPaymentControlTutorialViewed() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter,
                                     object.isPaymentControlTutorialViewed());
            }
            jsonWriter.name("isExtraTimeMessageViewed");
            if (object.isExtraTimeMessageViewed() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter,
                                     object.isExtraTimeMessageViewed());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "LCMViewedTutorialSummary" + ")";
        }

        @Override
        public LCMViewedTutorialSummary read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These start at null rather than false, so a missing flag stays distinguishable from
            // one set to false.
            Boolean islcmTutorialViewed = null;
            Boolean isPaymentControlTutorialViewed = null;
            Boolean isExtraTimeMessageViewed = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null value is consumed and skipped, leaving that flag at null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "islcmTutorialViewed": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        // If the same key appears more than once, the last value read wins.
                        islcmTutorialViewed = booleanAdapter.read(jsonReader);
                        continue;
                    }
                    case "isPaymentControlTutorialViewed": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        isPaymentControlTutorialViewed = booleanAdapter.read(jsonReader);
                        continue;
                    }
                    case "isExtraTimeMessageViewed": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        isExtraTimeMessageViewed = booleanAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Values of unknown keys are skipped in full, nested content included, so
                        // extra fields do not stop parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The object is built only after all keys are consumed, so the order of keys in the
            // input does not matter.
            return new AutoValue_LCMViewedTutorialSummary(islcmTutorialViewed,
                                                          isPaymentControlTutorialViewed,
                                                          isExtraTimeMessageViewed);
        }
    }

}
