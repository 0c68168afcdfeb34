/*
 * Maps LCMDashboardOverdraftFee to and from a JSON object holding a string transactionDate and a
 * decimal transactionAmount, through a Gson TypeAdapter nested in the concrete value class. write
 * emits both keys in order, and read takes them in any order, drops nulls and unknown keys, and
 * builds this class with whatever it collected. The String and BigDecimal adapters are fetched
 * from the supplied Gson when first needed and cached in volatile fields that both directions use.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

@SuppressWarnings({"unchecked", "MutableMethodReturnType"})
final class AutoValue_LCMDashboardOverdraftFee extends $AutoValue_LCMDashboardOverdraftFee {

    // read passes null here for either key it did not see or found null.
    public AutoValue_LCMDashboardOverdraftFee(
            String transactionDate,
            @Nullable BigDecimal transactionAmount) {
        super(transactionDate, transactionAmount);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LCMDashboardOverdraftFee> {
        private final Gson gson;
        /**
         * Stays null until a non-null date is first written or read.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, LCMDashboardOverdraftFee object) throws IOException {
            // A null fee is written as the JSON literal null, which read maps back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("transactionDate");
            // A null date still writes its name with null, unless the writer drops null pairs.
            if (object.transactionDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                // The date is written as an ordinary JSON string with no parsing or format check,
                // so any text passes through unchanged.
                string_adapter.write(jsonWriter, object.transactionDate());
            }
            jsonWriter.name("transactionAmount");
            if (object.transactionAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    this.bigDecimal_adapter = bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                }
                // BigDecimal keeps its scale on output, so 5.00 stays 5.00 rather than 5.
                bigDecimal_adapter.write(jsonWriter, object.transactionAmount());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public LCMDashboardOverdraftFee read(JsonReader jsonReader) throws IOException {
            // Consuming the null token keeps the reader in step for the enclosing structure.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String transactionDate = null;
            BigDecimal transactionAmount = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and ignored, leaving the field at its initial null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "transactionDate": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        // Gson's String adapter also accepts a number or boolean token and returns
                        // its text, so 42 becomes "42".
                        transactionDate = string_adapter.read(jsonReader);
                        break;
                    }
                    case "transactionAmount": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            this.bigDecimal_adapter = bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                        }
                        // The amount is parsed from the token text; a non-numeric value throws
                        // instead of giving null.
                        transactionAmount = bigDecimal_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped together with any nested content.
                        jsonReader.skipValue();
                    }
                }
            }
            // Fails unless the whole object has been consumed.
            jsonReader.endObject();
            return new AutoValue_LCMDashboardOverdraftFee(transactionDate, transactionAmount);
        }

        @Override
        public String toString() {
            return "TypeAdapter(LCMDashboardOverdraftFee)";
        }
    }
}
