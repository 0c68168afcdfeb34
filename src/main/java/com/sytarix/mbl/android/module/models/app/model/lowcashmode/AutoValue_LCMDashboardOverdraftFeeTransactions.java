/*
 * Converts LCMDashboardOverdraftFeeTransactions to and from a JSON object with one key,
 * transactionDetails, holding an array of LCMDashboardOverdraftFee elements, through a Gson
 * TypeAdapter nested in the concrete value class. The list adapter is fetched from the supplied
 * Gson on first use and cached in a volatile field shared by write and read. Each element is
 * handled by whatever adapter Gson holds for LCMDashboardOverdraftFee.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings({"unchecked", "MutableMethodReturnType"})
final class AutoValue_LCMDashboardOverdraftFeeTransactions extends $AutoValue_LCMDashboardOverdraftFeeTransactions {

    // Receives null when the key is absent or null in the input.
    public AutoValue_LCMDashboardOverdraftFeeTransactions(
            @Nullable List<LCMDashboardOverdraftFee> transactionDetails) {
        super(transactionDetails);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LCMDashboardOverdraftFeeTransactions> {
        private final Gson gson;
        /**
         * Cached list adapter, filled lazily by the first non-null list written or read.
         */
        private volatile TypeAdapter<List<LCMDashboardOverdraftFee>> list__lCMDashboardOverdraftFee_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, LCMDashboardOverdraftFeeTransactions object) throws IOException {
            // A null wrapper becomes the JSON literal null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("transactionDetails");
            // A null list is written as null, while an empty list is written as [], so the two
            // stay distinct on the wire.
            if (object.transactionDetails() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<LCMDashboardOverdraftFee>> list__lCMDashboardOverdraftFee_adapter = this.list__lCMDashboardOverdraftFee_adapter;
                if (list__lCMDashboardOverdraftFee_adapter == null) {
                    // The cast is unchecked because getParameterized returns an untyped token.
                    this.list__lCMDashboardOverdraftFee_adapter = list__lCMDashboardOverdraftFee_adapter = (TypeAdapter<List<LCMDashboardOverdraftFee>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, LCMDashboardOverdraftFee.class));
                }
                list__lCMDashboardOverdraftFee_adapter.write(jsonWriter, object.transactionDetails());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public LCMDashboardOverdraftFeeTransactions read(JsonReader jsonReader) throws IOException {
            // The null token is consumed and null returned, mirroring write.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Stays null if the key never appears.
            List<LCMDashboardOverdraftFee> transactionDetails = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // "transactionDetails":null is skipped, giving the same result as a missing key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "transactionDetails": {
                        TypeAdapter<List<LCMDashboardOverdraftFee>> list__lCMDashboardOverdraftFee_adapter = this.list__lCMDashboardOverdraftFee_adapter;
                        if (list__lCMDashboardOverdraftFee_adapter == null) {
                            this.list__lCMDashboardOverdraftFee_adapter = list__lCMDashboardOverdraftFee_adapter = (TypeAdapter<List<LCMDashboardOverdraftFee>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, LCMDashboardOverdraftFee.class));
                        }
                        // An empty array gives an empty list rather than null; the list itself is
                        // built by Gson's collection adapter.
                        transactionDetails = list__lCMDashboardOverdraftFee_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are consumed with their nested content so parsing continues
                        // at the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            // Throws if the object was not fully read.
            jsonReader.endObject();
            return new AutoValue_LCMDashboardOverdraftFeeTransactions(transactionDetails);
        }

        @Override
        public String toString() {
            return "TypeAdapter(LCMDashboardOverdraftFeeTransactions)";
        }
    }
}
