/*
 * Converts Data values to and from a JSON object with one key, "customerSettings", using Gson's
 * streaming reader and writer. The nested value goes through whatever adapter the Gson instance
 * provides for CustomerSettings. That adapter is looked up on first use and kept in a field shared
 * by write and read. The outer class only passes its single, possibly null, argument up to its
 * superclass.
 */
package com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Data extends $AutoValue_Data {

    /**
     * read builds every Data it returns through this constructor, and a null argument is passed
     * through as is.
     */
    public AutoValue_Data(@Nullable CustomerSettings customerSettings) {
        super(customerSettings);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Data> {

        private final Gson           gson;
        /**
         * Filled lazily by write or read, whichever meets a non-null customerSettings first, and
         * reused after that. If two threads race, both may call getAdapter and the last assignment
         * wins, which costs only a repeated lookup.
         */
        private volatile TypeAdapter<CustomerSettings> customerSettingsAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Data object) throws IOException {
            // A null Data is written as a bare JSON null instead of an object with a null member.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("customerSettings");
            if (object.customerSettings() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field once into a local, so the null check and the write use
                // the same reference.
                TypeAdapter<CustomerSettings> customerSettingsAdapter = this.customerSettingsAdapter;
                if (customerSettingsAdapter == null) {
                    this.customerSettingsAdapter = customerSettingsAdapter = this.gson.getAdapter(CustomerSettings.class);
                }
                customerSettingsAdapter.write(jsonWriter, object.customerSettings());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Data read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            CustomerSettings tmpCustomerSettings = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed and leaves the value null, the same as an absent key, so
                // {"customerSettings":null} and {} both read as Data with null settings.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "customerSettings": {
                        TypeAdapter<CustomerSettings> customerSettingsAdapter = this.customerSettingsAdapter;
                        if (customerSettingsAdapter == null) {
                            this.customerSettingsAdapter = customerSettingsAdapter = this.gson.getAdapter(CustomerSettings.class);
                        }
                        tmpCustomerSettings = customerSettingsAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Values under unknown keys are skipped whole, nested structures included,
                        // so extra fields do not break parsing and are not kept.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Data(tmpCustomerSettings);
        }

        @Override
        public String toString() {
            return new StringBuilder("TypeAdapter(").append("Data").append(")").toString();
        }
    }

}
