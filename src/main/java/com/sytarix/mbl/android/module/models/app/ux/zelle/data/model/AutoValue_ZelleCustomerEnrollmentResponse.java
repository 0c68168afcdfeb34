package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("nullness")
final class AutoValue_ZelleCustomerEnrollmentResponse extends $AutoValue_ZelleCustomerEnrollmentResponse {

    public AutoValue_ZelleCustomerEnrollmentResponse(
            String statusCode,
            List<ZelleEnrollmentTokenStatus> enrollment) {
        super(statusCode, enrollment);
    }

    /**
     * Maps ZelleCustomerEnrollmentResponse to and from a JSON object with the keys "statusCode"
     * and "enrollment". Any other key is ignored on read.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ZelleCustomerEnrollmentResponse> {

        private final Gson gson;
        /**
         * Adapters are looked up lazily on first use and cached here. volatile makes a cached
         * adapter visible to other threads. Two threads may both look one up at once, which only
         * costs a repeated lookup.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<List<ZelleEnrollmentTokenStatus>> list__zelleEnrollmentTokenStatus_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ZelleCustomerEnrollmentResponse object)
                throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("statusCode");
            // A null field is written as JSON null. Whether the key appears at all depends on the
            // writer's serializeNulls setting.
            if (object.statusCode() == null) {
                jsonWriter.nullValue();
            } else {
                // The field is read once into a local, so the null check and the use see the same
                // adapter.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.statusCode());
            }
            jsonWriter.name("enrollment");
            if (object.enrollment() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ZelleEnrollmentTokenStatus>> list__zelleEnrollmentTokenStatus_adapter = this.list__zelleEnrollmentTokenStatus_adapter;
                if (list__zelleEnrollmentTokenStatus_adapter == null) {
                    // TypeToken.getParameterized keeps the element type, so list items are read as
                    // ZelleEnrollmentTokenStatus rather than as Gson's default map objects.
                    list__zelleEnrollmentTokenStatus_adapter = this.list__zelleEnrollmentTokenStatus_adapter = (TypeAdapter<List<ZelleEnrollmentTokenStatus>>) gson.getAdapter(TypeToken.getParameterized(List.class, ZelleEnrollmentTokenStatus.class));
                }
                list__zelleEnrollmentTokenStatus_adapter.write(jsonWriter, object.enrollment());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ZelleCustomerEnrollmentResponse read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null gives a null response instead of an object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String statusCode = null;
            List<ZelleEnrollmentTokenStatus> enrollment = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null value is consumed and skipped, so the field keeps its null default,
                // just as when the key is missing. A repeated key overwrites the earlier value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "statusCode": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        statusCode = string_adapter.read(jsonReader);
                        break;
                    }
                    case "enrollment": {
                        TypeAdapter<List<ZelleEnrollmentTokenStatus>> list__zelleEnrollmentTokenStatus_adapter = this.list__zelleEnrollmentTokenStatus_adapter;
                        if (list__zelleEnrollmentTokenStatus_adapter == null) {
                            list__zelleEnrollmentTokenStatus_adapter = this.list__zelleEnrollmentTokenStatus_adapter = (TypeAdapter<List<ZelleEnrollmentTokenStatus>>) gson.getAdapter(TypeToken.getParameterized(List.class, ZelleEnrollmentTokenStatus.class));
                        }
                        enrollment = list__zelleEnrollmentTokenStatus_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ZelleCustomerEnrollmentResponse(
                    statusCode,
                    enrollment);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ZelleCustomerEnrollmentResponse" + ")";
        }
    }
}
