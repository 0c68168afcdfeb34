package com.sytarix.mbl.android.module.models.app.model.controlhub;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The adapter below maps the value to and from a JSON object with one key per field.
 */
final class AutoValue_PrivacyPreferencesUpdateRequest extends $AutoValue_PrivacyPreferencesUpdateRequest {
    public AutoValue_PrivacyPreferencesUpdateRequest(final boolean affiliates, final boolean otherInstitutions) {
        super(affiliates, otherInstitutions);
    }

    /**
     * Each field's adapter is fetched from gson on first use and kept in a volatile field.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<PrivacyPreferencesUpdateRequest> {
        private final Gson gson;
        private volatile TypeAdapter<Boolean> affiliates_adapter;
        private volatile TypeAdapter<Boolean> otherInstitutions_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final PrivacyPreferencesUpdateRequest object) throws IOException {
            // A null value is written as JSON null, not as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("affiliates");
            {
                TypeAdapter<Boolean> affiliates_adapter = this.affiliates_adapter;
                if (affiliates_adapter == null) {
                    affiliates_adapter = this.gson.getAdapter(Boolean.class);
                    this.affiliates_adapter = affiliates_adapter;
                }
                affiliates_adapter.write(jsonWriter, object.affiliates());
            }
            jsonWriter.name("otherInstitutions");
            {
                TypeAdapter<Boolean> otherInstitutions_adapter = this.otherInstitutions_adapter;
                if (otherInstitutions_adapter == null) {
                    otherInstitutions_adapter = this.gson.getAdapter(Boolean.class);
                    this.otherInstitutions_adapter = otherInstitutions_adapter;
                }
                otherInstitutions_adapter.write(jsonWriter, object.otherInstitutions());
            }
            jsonWriter.endObject();
        }

        @Override
        public PrivacyPreferencesUpdateRequest read(final JsonReader jsonReader) throws IOException {
            // Top-level JSON null gives null. A null value or an unknown key inside the object
            // leaves that field at its default; if a key repeats, the last value wins.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            boolean affiliates = false;
            boolean otherInstitutions = false;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String key = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else if ("affiliates".equals(key)) {
                    TypeAdapter<Boolean> affiliates_adapter = this.affiliates_adapter;
                    if (affiliates_adapter == null) {
                        affiliates_adapter = this.gson.getAdapter(Boolean.class);
                        this.affiliates_adapter = affiliates_adapter;
                    }
                    affiliates = affiliates_adapter.read(jsonReader);
                } else if ("otherInstitutions".equals(key)) {
                    TypeAdapter<Boolean> otherInstitutions_adapter = this.otherInstitutions_adapter;
                    if (otherInstitutions_adapter == null) {
                        otherInstitutions_adapter = this.gson.getAdapter(Boolean.class);
                        this.otherInstitutions_adapter = otherInstitutions_adapter;
                    }
                    otherInstitutions = otherInstitutions_adapter.read(jsonReader);
                } else {
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_PrivacyPreferencesUpdateRequest(affiliates, otherInstitutions);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PrivacyPreferencesUpdateRequest" + ")";
        }
    }
}
