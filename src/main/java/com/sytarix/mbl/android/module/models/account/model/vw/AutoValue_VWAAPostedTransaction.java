/*
 * Converts a posted-transaction record, whose single component maps String keys to lists of
 * VWAAPostedTransactionDetail, to and from a JSON object with one "dateEvents" key.
 * GsonTypeAdapter.read scans the object for that key, decodes its value with a Gson map adapter
 * built from a parameterized type, and wraps the result in AutoValue_VWAAPostedTransaction. write
 * emits the same key through the same cached adapter, which both directions fill lazily on first
 * use.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Concrete value type that read() returns; its only component is null when "dateEvents" is absent
 * or holds JSON null.
 */
final class AutoValue_VWAAPostedTransaction extends $AutoValue_VWAAPostedTransaction {
    public AutoValue_VWAAPostedTransaction(
        @Nullable Map<String, List<VWAAPostedTransactionDetail>> dateEvents) {
        super(dateEvents);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VWAAPostedTransaction> {

        private final Gson gson;
        /**
         * Cached delegate for the nested map type; it is null until first use and volatile so
         * other threads see it once it is stored.
         */
        private volatile TypeAdapter<Map<String, List<VWAAPostedTransactionDetail>>> map__string_list__vWAAPostedTransactionDetail_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public VWAAPostedTransaction read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and yields a null object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Map<String, List<VWAAPostedTransactionDetail>> dateEvents = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null "dateEvents" value is consumed and skipped, which leaves the component
                // null just as a missing key would.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "dateEvents": {
                        // A class literal cannot carry type arguments, so the full Map<String,
                        // List<VWAAPostedTransactionDetail>> type is assembled with
                        // TypeToken.getParameterized. The returned adapter is typed only by
                        // wildcard, so the cast is unchecked, which is why the method suppresses
                        // that warning.
                        TypeAdapter<Map<String, List<VWAAPostedTransactionDetail>>> map__string_list__vWAAPostedTransactionDetail_adapter = this.map__string_list__vWAAPostedTransactionDetail_adapter;
                        if (map__string_list__vWAAPostedTransactionDetail_adapter == null) {
                            this.map__string_list__vWAAPostedTransactionDetail_adapter = map__string_list__vWAAPostedTransactionDetail_adapter = (TypeAdapter<Map<String, List<VWAAPostedTransactionDetail>>>) this.gson
                                .getAdapter(TypeToken.getParameterized(Map.class, String.class,
                                    TypeToken.getParameterized(List.class,
                                        VWAAPostedTransactionDetail.class).getType()));
                        }
                        // Example: {"dateEvents":{"a":[{},{}]}} gives a map with key "a" mapped to
                        // a list of two details, each decoded by Gson's adapter for
                        // VWAAPostedTransactionDetail.
                        dateEvents = map__string_list__vWAAPostedTransactionDetail_adapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys and their values are skipped whole, so extra fields do not
                    // affect the result.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_VWAAPostedTransaction(
                dateEvents);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, VWAAPostedTransaction object) throws IOException {
            // A null object is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("dateEvents");
            // A null map is written as null after the name; JsonWriter's serializeNulls setting
            // decides whether that pair appears in the output.
            if (object.dateEvents() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Map<String, List<VWAAPostedTransactionDetail>>> map__string_list__vWAAPostedTransactionDetail_adapter = this.map__string_list__vWAAPostedTransactionDetail_adapter;
                if (map__string_list__vWAAPostedTransactionDetail_adapter == null) {
                    this.map__string_list__vWAAPostedTransactionDetail_adapter = map__string_list__vWAAPostedTransactionDetail_adapter = (TypeAdapter<Map<String, List<VWAAPostedTransactionDetail>>>) this.gson
                        .getAdapter(TypeToken.getParameterized(Map.class, String.class,
                            TypeToken.getParameterized(List.class,
                                VWAAPostedTransactionDetail.class).getType()));
                }
                // Each map entry becomes a JSON member whose value is an array of serialized
                // details.
                map__string_list__vWAAPostedTransactionDetail_adapter.write(jsonWriter, object.dateEvents());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            // Fixed label naming the handled type for diagnostic output.
            return "TypeAdapter(" + "VWAAPostedTransaction" + ")";
        }
    }

}
