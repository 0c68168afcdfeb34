/*
 * Converts a model holding an int maxCheckNumber, a nullable BigDecimal totalAmount and two
 * nullable VWChecks groups to and from JSON through Gson. The subclass forwards all four values to
 * the generated base class. The nested adapter writes every property under a fixed key, and reads
 * keys in any order into locals before constructing a new instance. Adapters for Integer,
 * BigDecimal and VWChecks are looked up from the Gson instance on first use and cached in volatile
 * fields. Both check groups use whatever adapter that Gson instance resolves for VWChecks.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_VWChecksTransaction extends $AutoValue_VWChecksTransaction {

    /**
     * maxCheckNumber is a primitive, so unlike the other three values it can never be null; a
     * missing value reaches this constructor as 0 from read.
     */
    public AutoValue_VWChecksTransaction(int maxCheckNumber, @Nullable BigDecimal totalAmount,
            @Nullable VWChecks billPayChecks, @Nullable VWChecks checksYouWrote) {
        super(maxCheckNumber, totalAmount, billPayChecks, checksYouWrote);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VWChecksTransaction> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
        /**
         * Shared by billPayChecks and checksYouWrote in both directions, so whichever of them is
         * handled first fills it for the other.
         */
        private volatile TypeAdapter<VWChecks> vWChecksAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, VWChecksTransaction object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("maxCheckNumber");
            // maxCheckNumber has no null branch because the int is boxed to a non-null Integer
            // before the Integer adapter writes it.
            TypeAdapter<Integer> integerTypeAdapter = this.intAdapter;
            if (integerTypeAdapter == null) {
                integerTypeAdapter = gson.getAdapter(Integer.class);
                this.intAdapter = integerTypeAdapter;
            }
            integerTypeAdapter.write(jsonWriter, object.maxCheckNumber());
            jsonWriter.name("totalAmount");
            // A null total is written as an explicit JSON null, so the key stays in the output;
            // both check groups below follow the same pattern.
            if (object.totalAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalTypeAdapter = this.bigDecimalAdapter;
                if (bigDecimalTypeAdapter == null) {
                    bigDecimalTypeAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalTypeAdapter;
                }
                bigDecimalTypeAdapter.write(jsonWriter, object.totalAmount());
            }

            jsonWriter.name("billPayChecks");
            if (object.billPayChecks() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<VWChecks> checksTypeAdapter = this.vWChecksAdapter;
                if (checksTypeAdapter == null) {
                    checksTypeAdapter = gson.getAdapter(VWChecks.class);
                    this.vWChecksAdapter = checksTypeAdapter;
                }
                checksTypeAdapter.write(jsonWriter, object.billPayChecks());
            }

            jsonWriter.name("checksYouWrote");
            if (object.checksYouWrote() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<VWChecks> checksTypeAdapter = this.vWChecksAdapter;
                if (checksTypeAdapter == null) {
                    checksTypeAdapter = gson.getAdapter(VWChecks.class);
                    this.vWChecksAdapter = checksTypeAdapter;
                }
                checksTypeAdapter.write(jsonWriter, object.checksYouWrote());
            }

            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public VWChecksTransaction read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
            // Starts at 0 and stays 0 when the key is absent or its value is JSON null, because
            // null values are skipped before the switch. For {"totalAmount":12.50} the result has
            // maxCheckNumber 0, totalAmount 12.50 and both groups null.
            int defaultMaxCheckNumber = 0;
            BigDecimal defaultTotalAmount = null;
            VWChecks defaultBillPayChecks = null;
            VWChecks defaultChecksYouWrote = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // The null has to be consumed here; otherwise the next nextName call would find an
                // unread value instead of a name and fail.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }

                switch (_name) {
                    case "maxCheckNumber": {
                        TypeAdapter<Integer> intTypeAdapter = this.intAdapter;
                        if (intTypeAdapter == null) {
                            intTypeAdapter = gson.getAdapter(Integer.class);
                            this.intAdapter = intTypeAdapter;
                        }
                        // The Integer result is unboxed into the int local; the null skip above
                        // keeps a JSON null from reaching this line.
                        defaultMaxCheckNumber = intTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "totalAmount": {
                        TypeAdapter<BigDecimal> bigDecimalTypeAdapter = this.bigDecimalAdapter;
                        if (bigDecimalTypeAdapter == null) {
                            bigDecimalTypeAdapter = gson.getAdapter(BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalTypeAdapter;
                        }
                        defaultTotalAmount = bigDecimalTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "billPayChecks": {
                        TypeAdapter<VWChecks> vWChecksTypeAdapter = this.vWChecksAdapter;
                        if (vWChecksTypeAdapter == null) {
                            vWChecksTypeAdapter = gson.getAdapter(VWChecks.class);
                            this.vWChecksAdapter = vWChecksTypeAdapter;
                        }
                        defaultBillPayChecks = vWChecksTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "checksYouWrote": {
                        // Uses the same cached VWChecks adapter as billPayChecks, so both groups
                        // are parsed identically.
                        TypeAdapter<VWChecks> vWChecksTypeAdapter = this.vWChecksAdapter;
                        if (vWChecksTypeAdapter == null) {
                            vWChecksTypeAdapter = gson.getAdapter(VWChecks.class);
                            this.vWChecksAdapter = vWChecksTypeAdapter;
                        }
                        defaultChecksYouWrote = vWChecksTypeAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unrecognised keys are skipped together with any nested value, so fields
                        // added to the payload are ignored.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // Values are passed in the constructor's parameter order. A key repeated in the input
            // keeps its last value, because each case simply overwrites its local.
            return new AutoValue_VWChecksTransaction(
                    defaultMaxCheckNumber,
                    defaultTotalAmount,
                    defaultBillPayChecks,
                    defaultChecksYouWrote
            );
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "VWChecksTransaction" + ")";
        }
    }
}
