/*
 * Converts VWMonthDaysSelected values to and from a JSON object whose one field, selectedDays,
 * holds a set of integers. The nested GsonTypeAdapter gets a Set<Integer> adapter from the Gson
 * instance on first use and caches it in a volatile field shared by write() and read(). It builds
 * the result through this class's constructor. A null object maps to JSON null; a selectedDays
 * that is null, explicit JSON null or absent stays null.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.reactivex.rxjava3.annotations.Nullable;

import java.io.IOException;
import java.util.Set;

final class AutoValue_VWMonthDaysSelected extends $AutoValue_VWMonthDaysSelected {

    /**
     * selectedDays may be null; read() passes null when the key is missing or holds JSON null.
     */
    public AutoValue_VWMonthDaysSelected(
            @Nullable final
            Set<Integer> selectedDays
    ) {
        super(selectedDays);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VWMonthDaysSelected> {

        private final Gson gson;

        private volatile TypeAdapter<Set<Integer>> setIntegerAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "VWMonthDaysSelected" + ")";
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(final JsonWriter jsonWriter, final VWMonthDaysSelected auto) throws IOException {
            if (auto == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("selectedDays");
            if (auto.selectedDays() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Set<Integer>> tmpAdapter = this.setIntegerAdapter;
                if (tmpAdapter == null) {
                    // getParameterized builds the Set<Integer> type at runtime, and getAdapter
                    // then returns a TypeAdapter<?>, which is why the unchecked cast and the
                    // method's suppression are needed.
                    tmpAdapter = (TypeAdapter<Set<Integer>>) gson.getAdapter(TypeToken.getParameterized(Set.class, Integer.class));
                    this.setIntegerAdapter = tmpAdapter;
                }
                tmpAdapter.write(jsonWriter, auto.selectedDays());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public VWMonthDaysSelected read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Set<Integer> v0 = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "selectedDays": {
                        TypeAdapter<Set<Integer>> tmpAdapter = this.setIntegerAdapter;
                        if (tmpAdapter == null) {
                            // Example: [1, 15, 15] is read as a set holding 1 and 15, because a
                            // Set keeps no duplicates. An empty array [] gives an empty set, which
                            // differs from the null left by a missing key.
                            tmpAdapter = (TypeAdapter<Set<Integer>>) gson.getAdapter(TypeToken.getParameterized(Set.class, Integer.class));
                            this.setIntegerAdapter = tmpAdapter;
                        }
                        v0 = tmpAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Keys other than selectedDays are skipped whole, including nested objects
                        // or arrays, so extra fields do not break parsing.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_VWMonthDaysSelected(
                    v0
            );
        }
    }

}
