/*
 * Converts between JSON and a response holding one nullable list of VWAAPrimeCheck entries under
 * the key primeChecks. The nested GsonTypeAdapter writes and reads that single key. It hands the
 * list and its elements to a list adapter, which it fetches once from Gson and caches.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_VWAACheckImageResponse extends $AutoValue_VWAACheckImageResponse {
    public AutoValue_VWAACheckImageResponse(@Nullable List<VWAAPrimeCheck> primeChecks) {
        super(primeChecks);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VWAACheckImageResponse> {

        private final Gson gson;
        /**
         * Resolved on first use from Gson for List<VWAAPrimeCheck>, so element conversion follows
         * whatever adapter Gson holds for VWAAPrimeCheck; volatile so other threads see the cached
         * value.
         */
        private volatile TypeAdapter<List<VWAAPrimeCheck>> primeChecksAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("TypeAdapter(").append("VWAACheckImageResponse").append(")");
            return sb.toString();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, VWAACheckImageResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("primeChecks");
            // A null list is written as JSON null, whereas an empty list goes through the list
            // adapter and becomes [].
            if (object.primeChecks() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<VWAAPrimeCheck>> primeChecksAdapter = this.primeChecksAdapter;
                if (primeChecksAdapter == null) {
                    // getParameterized builds the generic list type at runtime, and Gson returns a
                    // wildcard-typed adapter for it, hence the unchecked cast.
                    primeChecksAdapter = (TypeAdapter<List<VWAAPrimeCheck>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, VWAAPrimeCheck.class));
                    this.primeChecksAdapter = primeChecksAdapter;
                }
                primeChecksAdapter.write(jsonWriter, object.primeChecks());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public VWAACheckImageResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<VWAAPrimeCheck> list = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null primeChecks value is consumed and leaves list null, the same result as
                // omitting the key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    nextName.hashCode();
                    if ("primeChecks".equals(nextName)) {
                        TypeAdapter<List<VWAAPrimeCheck>> primeChecksAdapter = this.primeChecksAdapter;
                        if (primeChecksAdapter == null) {
                            primeChecksAdapter = (TypeAdapter<List<VWAAPrimeCheck>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, VWAAPrimeCheck.class));
                            this.primeChecksAdapter = primeChecksAdapter;
                        }
                        list = primeChecksAdapter.read(jsonReader);
                    } else {
                        // Other keys are skipped together with their entire values.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // {} and {"primeChecks":null} both give a response whose list is null, while
            // {"primeChecks":[]} gives an empty list.
            return new AutoValue_VWAACheckImageResponse(list);
        }
    }
}
