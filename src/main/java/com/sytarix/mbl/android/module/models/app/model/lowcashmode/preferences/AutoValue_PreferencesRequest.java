/*
 * Converts a preferences request that holds one optional list of CustomerPreferencesRequest
 * entries to and from JSON with Gson. The constructor hands the list to the
 * $AutoValue_PreferencesRequest superclass. GsonTypeAdapter writes the list under the key
 * "customerPreferenceList" and reads it back from that key into a new instance. The list adapter
 * is fetched from the Gson instance on first use and kept in a field that write and read share.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_PreferencesRequest extends $AutoValue_PreferencesRequest {
    public AutoValue_PreferencesRequest(
            @Nullable List<CustomerPreferencesRequest> customerPreferenceList) {
        super(customerPreferenceList);
    }

    /**
     * Adapter for PreferencesRequest, bound to the Gson instance passed in; the cached list
     * adapter is its only state besides that instance.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<PreferencesRequest> {
        private final Gson gson;
        /**
         * Null until write or read first needs it; volatile so an adapter stored by one thread is
         * seen by others.
         */
        private volatile TypeAdapter<List<CustomerPreferencesRequest>> customerPreferenceListAdapter;
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }
        @Override
        public void write(JsonWriter jsonWriter, PreferencesRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("customerPreferenceList");
            // A null list is written as an explicit null after the key and never goes through the
            // list adapter.
            if (object.customerPreferenceList() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<CustomerPreferencesRequest>> customerPreferenceListAdapter =
                        this.customerPreferenceListAdapter;
                // The TypeToken carries the element type, so Gson resolves
                // List<CustomerPreferencesRequest> rather than a raw list; if two threads race
                // here, each fetches one and the later store replaces the earlier.
                if (customerPreferenceListAdapter == null) {
                    customerPreferenceListAdapter =
                            (TypeAdapter<List<CustomerPreferencesRequest>>) this.gson.getAdapter(
                                    TypeToken.getParameterized(List.class, CustomerPreferencesRequest.class));
                    this.customerPreferenceListAdapter = customerPreferenceListAdapter;
                }
                customerPreferenceListAdapter.write(jsonWriter, object.customerPreferenceList());
            }
            jsonWriter.endObject();
        }
        @Override
        public PreferencesRequest read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and gives a null PreferencesRequest, not an empty
            // one.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<CustomerPreferencesRequest> customerPreferenceList = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key with a null value is consumed and skipped, so
                // {"customerPreferenceList":null} builds an instance whose list is null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "customerPreferenceList": {
                        TypeAdapter<List<CustomerPreferencesRequest>> customerPreferenceListAdapter =
                                this.customerPreferenceListAdapter;
                        if (customerPreferenceListAdapter == null) {
                            customerPreferenceListAdapter =
                                    (TypeAdapter<List<CustomerPreferencesRequest>>) this.gson.getAdapter(
                                            TypeToken.getParameterized(List.class, CustomerPreferencesRequest.class));
                            this.customerPreferenceListAdapter = customerPreferenceListAdapter;
                        }
                        customerPreferenceList = customerPreferenceListAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped with their whole value, nested arrays and objects
                    // included, so extra fields do not stop parsing.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // If the key appears twice, the later value wins because each read overwrites the
            // local.
            return new AutoValue_PreferencesRequest(customerPreferenceList);
        }
        @Override
        public String toString() {
            return "TypeAdapter(PreferencesRequest)";
        }
    }
}
