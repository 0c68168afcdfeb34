/*
 * Converts a wrapper holding one nullable list of check details to and from JSON with Gson's
 * streaming API. The subclass only forwards that list to the generated base class. The nested
 * adapter writes the list under the "transactions" key and reads it back into a new instance. The
 * list adapter is fetched from the Gson instance on first use and kept in a volatile field, so
 * write and read share it.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;

import io.reactivex.rxjava3.annotations.Nullable;

import java.io.IOException;
import java.util.List;

final class AutoValue_VWChecks extends $AutoValue_VWChecks {

    public AutoValue_VWChecks(@Nullable List<VWCheckDetails> transactions) {
        super(transactions);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VWChecks> {
        private final Gson gson;
        /**
         * Starts null and is filled by whichever of write or read runs first. A local copy is
         * taken before the null check, so the check and the use see one reference. If two threads
         * race, the last store wins and either adapter serves the same list type.
         */
        private volatile TypeAdapter<List<VWCheckDetails>> listAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, VWChecks object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("transactions");
            // A null list is still written under its key as an explicit JSON null rather than
            // omitted, so the output always carries the "transactions" name.
            if (object.transactions() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<VWCheckDetails>> listTypeAdapter = this.listAdapter;
                if (listTypeAdapter == null) {
                    listTypeAdapter = (TypeAdapter<List<VWCheckDetails>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWCheckDetails.class));
                    this.listAdapter = listTypeAdapter;
                }
                listTypeAdapter.write(jsonWriter, object.transactions());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public VWChecks read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
            List<VWCheckDetails> defaultTransactions = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key whose value is JSON null is consumed and skipped, leaving the list null,
                // which matches how write emits a null list.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }

                switch (_name) {
                    case "transactions": {
                        TypeAdapter<List<VWCheckDetails>> list_VWCheckDetailsAdapter = this.listAdapter;
                        if (list_VWCheckDetailsAdapter == null) {
                            this.listAdapter = (TypeAdapter<List<VWCheckDetails>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWCheckDetails.class));
                            list_VWCheckDetailsAdapter = this.listAdapter;
                        }
                        defaultTransactions = list_VWCheckDetailsAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are consumed whole, nested objects included, so extra
                        // fields do not break parsing; for {"transactions":[],"count":3} only the
                        // empty list is kept.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_VWChecks(defaultTransactions);
        }

        @Override
        public String toString() {
            // Names the target type, so a printed adapter shows which model it handles.
            return "TypeAdapter(" + "VWChecks" + ")";
        }
    }
}
