package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

@SuppressWarnings("nullness")
final class AutoValue_ZellePaymentLimit extends $AutoValue_ZellePaymentLimit {

    public AutoValue_ZellePaymentLimit(
            BigDecimal dailyAmount,
            int dailyCount,
            BigDecimal maximumDailyAmount,
            int maximumDailyCount,
            BigDecimal maximumMonthlyAmount,
            int maximumMonthlyCount,
            BigDecimal monthlyAmount,
            int monthlyCount) {
        super(dailyAmount, dailyCount, maximumDailyAmount, maximumDailyCount, maximumMonthlyAmount, maximumMonthlyCount, monthlyAmount, monthlyCount);
    }

    /**
     * Converts ZellePaymentLimit to and from JSON with four BigDecimal amount keys and four int
     * count keys. Reading goes through ZellePaymentLimit.builder() rather than the constructor.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ZellePaymentLimit> {

        private final Gson gson;
        /**
         * Two adapters are cached: one BigDecimal adapter shared by the four amount properties,
         * and one Integer adapter shared by the four counts. Lookup is lazy, and a concurrent
         * first use may repeat it harmlessly.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
        private volatile TypeAdapter<Integer> int__adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ZellePaymentLimit object)
                throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("dailyAmount");
            // Amounts may be null and are then written as JSON null. The key survives only if the
            // writer serializes nulls.
            if (object.dailyAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    bigDecimal_adapter = this.bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                }
                // The amount is written as a JSON number that keeps its scale, so 2500.00 stays
                // 2500.00 and does not become 2500.
                bigDecimal_adapter.write(jsonWriter, object.dailyAmount());
            }
            jsonWriter.name("dailyCount");
            // Counts are primitive int, so there is no null branch. Each count is boxed for the
            // Integer adapter and always written, including 0.
            TypeAdapter<Integer> int__adapter;
            int__adapter = this.int__adapter;
            if (int__adapter == null) {
                int__adapter = this.int__adapter = gson.getAdapter(Integer.class);
            }
            int__adapter.write(jsonWriter, object.dailyCount());
            jsonWriter.name("maximumDailyAmount");
            if (object.maximumDailyAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter_;
                bigDecimal_adapter_ = this.bigDecimal_adapter;
                if (bigDecimal_adapter_ == null) {
                    bigDecimal_adapter_ = this.bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                }
                bigDecimal_adapter_.write(jsonWriter, object.maximumDailyAmount());
            }
            jsonWriter.name("maximumDailyCount");
            TypeAdapter<Integer> int__adapter_;
            int__adapter_ = this.int__adapter;
            if (int__adapter_ == null) {
                int__adapter_ = this.int__adapter = gson.getAdapter(Integer.class);
            }
            int__adapter_.write(jsonWriter, object.maximumDailyCount());
            jsonWriter.name("maximumMonthlyAmount");
            if (object.maximumMonthlyAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter_;
                bigDecimal_adapter_ = this.bigDecimal_adapter;
                if (bigDecimal_adapter_ == null) {
                    bigDecimal_adapter_ = this.bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                }
                bigDecimal_adapter_.write(jsonWriter, object.maximumMonthlyAmount());
            }
            jsonWriter.name("maximumMonthlyCount");
            TypeAdapter<Integer> int__adapter__;
            int__adapter__ = this.int__adapter;
            if (int__adapter__ == null) {
                int__adapter__ = this.int__adapter = gson.getAdapter(Integer.class);
            }
            int__adapter__.write(jsonWriter, object.maximumMonthlyCount());
            jsonWriter.name("monthlyAmount");
            if (object.monthlyAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter__;
                bigDecimal_adapter__ = this.bigDecimal_adapter;
                if (bigDecimal_adapter__ == null) {
                    bigDecimal_adapter__ = this.bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                }
                bigDecimal_adapter__.write(jsonWriter, object.monthlyAmount());
            }
            jsonWriter.name("monthlyCount");
            TypeAdapter<Integer> int__adapter___;
            int__adapter___ = this.int__adapter;
            if (int__adapter___ == null) {
                int__adapter___ = this.int__adapter = gson.getAdapter(Integer.class);
            }
            int__adapter___.write(jsonWriter, object.monthlyCount());
            jsonWriter.endObject();
        }

        @Override
        public ZellePaymentLimit read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The builder collects values as keys arrive, so key order does not matter and a
            // repeated key simply overwrites. A property whose key is absent is never set. Whether
            // build() then fails or applies a default is decided by the builder.
            ZellePaymentLimit.Builder builder = ZellePaymentLimit.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null is skipped just like an absent key. For a count, this means the
                // builder setter is never called, rather than being handed null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "dailyAmount": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            bigDecimal_adapter = this.bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                        }
                        // Gson parses the text straight into a BigDecimal, so "1000.50" is kept as
                        // 1000.50 with no binary rounding. A quoted number is accepted too.
                        builder.dailyAmount(bigDecimal_adapter.read(jsonReader));
                        break;
                    }
                    case "dailyCount": {
                        TypeAdapter<Integer> int__adapter = this.int__adapter;
                        if (int__adapter == null) {
                            int__adapter = this.int__adapter = gson.getAdapter(Integer.class);
                        }
                        // The value must fit in an int. Inputs such as 2147483648 or 1.5 fail with
                        // a JsonSyntaxException instead of being truncated.
                        builder.dailyCount(int__adapter.read(jsonReader));
                        break;
                    }
                    case "maximumDailyAmount": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter_;
                        bigDecimal_adapter_ = this.bigDecimal_adapter;
                        if (bigDecimal_adapter_ == null) {
                            bigDecimal_adapter_ = this.bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                        }
                        builder.maximumDailyAmount(bigDecimal_adapter_.read(jsonReader));
                        break;
                    }
                    case "maximumDailyCount": {
                        TypeAdapter<Integer> int__adapter_;
                        int__adapter_ = this.int__adapter;
                        if (int__adapter_ == null) {
                            int__adapter_ = this.int__adapter = gson.getAdapter(Integer.class);
                        }
                        builder.maximumDailyCount(int__adapter_.read(jsonReader));
                        break;
                    }
                    case "maximumMonthlyAmount": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter_;
                        bigDecimal_adapter_ = this.bigDecimal_adapter;
                        if (bigDecimal_adapter_ == null) {
                            bigDecimal_adapter_ = this.bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                        }
                        builder.maximumMonthlyAmount(bigDecimal_adapter_.read(jsonReader));
                        break;
                    }
                    case "maximumMonthlyCount": {
                        TypeAdapter<Integer> int__adapter__;
                        int__adapter__ = this.int__adapter;
                        if (int__adapter__ == null) {
                            int__adapter__ = this.int__adapter = gson.getAdapter(Integer.class);
                        }
                        builder.maximumMonthlyCount(int__adapter__.read(jsonReader));
                        break;
                    }
                    case "monthlyAmount": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter__;
                        bigDecimal_adapter__ = this.bigDecimal_adapter;
                        if (bigDecimal_adapter__ == null) {
                            bigDecimal_adapter__ = this.bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                        }
                        builder.monthlyAmount(bigDecimal_adapter__.read(jsonReader));
                        break;
                    }
                    case "monthlyCount": {
                        TypeAdapter<Integer> int__adapter___;
                        int__adapter___ = this.int__adapter;
                        if (int__adapter___ == null) {
                            int__adapter___ = this.int__adapter = gson.getAdapter(Integer.class);
                        }
                        builder.monthlyCount(int__adapter___.read(jsonReader));
                        break;
                    }
                    // Unknown keys are skipped whole, so extra fields in the input do not stop
                    // parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ZellePaymentLimit" + ")";
        }
    }
}
