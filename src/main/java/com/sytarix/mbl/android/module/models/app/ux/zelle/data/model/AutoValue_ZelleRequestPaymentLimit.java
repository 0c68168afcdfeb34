/*
 * Converts the request-payment limit value to and from a JSON object with twelve keys through
 * Gson. `write` emits every key in constructor order, writing JSON null for a missing amount or
 * list. `read` accepts the keys in any order, skips unknown keys, and treats JSON null as absent.
 * It then builds the value through the constructor, with 0 or null for anything not supplied. Both
 * methods share three volatile fields that lazily cache the Integer, BigDecimal and
 * List<ResponderLimit> adapters fetched from the Gson instance, so each lookup happens at most
 * once per field in the common case.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

final class AutoValue_ZelleRequestPaymentLimit extends $AutoValue_ZelleRequestPaymentLimit {
    public AutoValue_ZelleRequestPaymentLimit(int currentDailyCount, int maximumDailyCount, int currentMonthlyCount, int maximumMonthlyCount, BigDecimal currentDailyAmount, BigDecimal maximumDailyAmount, BigDecimal currentMonthlyAmount, BigDecimal maximumMonthlyAmount, BigDecimal maximumSingleRequestAmount, int maximumDailyPerTokenCount, int maximumMonthlyPerTokenCount, @Nullable List<ZelleRequestPaymentLimit.ResponderLimit> perResponderLimits) {
        super(currentDailyCount, maximumDailyCount, currentMonthlyCount, maximumMonthlyCount, currentDailyAmount, maximumDailyAmount, currentMonthlyAmount, maximumMonthlyAmount, maximumSingleRequestAmount, maximumDailyPerTokenCount, maximumMonthlyPerTokenCount, perResponderLimits);
    }

    /**
     * The Gson instance passed in is used only to look up the nested adapters, so element
     * conversion for the list follows whatever that instance provides for ResponderLimit.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ZelleRequestPaymentLimit> {
        private final Gson gson;
        /**
         * Each cache stays null until the first field of its type is written or read. If two
         * threads race, both call getAdapter and store an adapter for the same type, and the later
         * store simply wins. Volatile makes a stored reference visible to other threads.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<List<ZelleRequestPaymentLimit.ResponderLimit>> responderLimitListAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, ZelleRequestPaymentLimit zelleRequestPaymentLimit) throws IOException {
            // A null value becomes a bare JSON null rather than an empty object, which matches
            // what `read` turns back into null.
            if (zelleRequestPaymentLimit == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Counts are primitive ints, so they are always written as numbers, boxed with
            // Integer.valueOf; for example, currentDailyCount 3 yields "currentDailyCount":3.
            jsonWriter.name("currentDailyCount");
            // The volatile field is copied into a local once, so the null check and the later
            // write use the same reference; this pattern repeats for every field below.
            TypeAdapter<Integer> typeAdapter = this.intAdapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, Integer.valueOf(zelleRequestPaymentLimit.currentDailyCount()));
            jsonWriter.name("maximumDailyCount");
            TypeAdapter<Integer> typeAdapter2 = this.intAdapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(Integer.class);
                this.intAdapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, Integer.valueOf(zelleRequestPaymentLimit.maximumDailyCount()));
            jsonWriter.name("currentMonthlyCount");
            TypeAdapter<Integer> typeAdapter3 = this.intAdapter;
            if (typeAdapter3 == null) {
                typeAdapter3 = this.gson.getAdapter(Integer.class);
                this.intAdapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, Integer.valueOf(zelleRequestPaymentLimit.currentMonthlyCount()));
            jsonWriter.name("maximumMonthlyCount");
            TypeAdapter<Integer> typeAdapter4 = this.intAdapter;
            if (typeAdapter4 == null) {
                typeAdapter4 = this.gson.getAdapter(Integer.class);
                this.intAdapter = typeAdapter4;
            }
            typeAdapter4.write(jsonWriter, Integer.valueOf(zelleRequestPaymentLimit.maximumMonthlyCount()));
            jsonWriter.name("currentDailyAmount");
            // Amounts can be null; the key is still written with a JSON null instead of being left
            // out, so the output always holds all twelve keys.
            if (zelleRequestPaymentLimit.currentDailyAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> typeAdapter5 = this.bigDecimalAdapter;
                if (typeAdapter5 == null) {
                    typeAdapter5 = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = typeAdapter5;
                }
                typeAdapter5.write(jsonWriter, zelleRequestPaymentLimit.currentDailyAmount());
            }
            jsonWriter.name("maximumDailyAmount");
            if (zelleRequestPaymentLimit.maximumDailyAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> typeAdapter6 = this.bigDecimalAdapter;
                if (typeAdapter6 == null) {
                    typeAdapter6 = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = typeAdapter6;
                }
                typeAdapter6.write(jsonWriter, zelleRequestPaymentLimit.maximumDailyAmount());
            }
            jsonWriter.name("currentMonthlyAmount");
            if (zelleRequestPaymentLimit.currentMonthlyAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> typeAdapter7 = this.bigDecimalAdapter;
                if (typeAdapter7 == null) {
                    typeAdapter7 = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = typeAdapter7;
                }
                typeAdapter7.write(jsonWriter, zelleRequestPaymentLimit.currentMonthlyAmount());
            }
            jsonWriter.name("maximumMonthlyAmount");
            if (zelleRequestPaymentLimit.maximumMonthlyAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> typeAdapter8 = this.bigDecimalAdapter;
                if (typeAdapter8 == null) {
                    typeAdapter8 = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = typeAdapter8;
                }
                typeAdapter8.write(jsonWriter, zelleRequestPaymentLimit.maximumMonthlyAmount());
            }
            // The single-request cap follows the same null-or-BigDecimal rule as the four daily
            // and monthly amounts above.
            jsonWriter.name("maximumSingleRequestAmount");
            if (zelleRequestPaymentLimit.maximumSingleRequestAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> typeAdapter9 = this.bigDecimalAdapter;
                if (typeAdapter9 == null) {
                    typeAdapter9 = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = typeAdapter9;
                }
                typeAdapter9.write(jsonWriter, zelleRequestPaymentLimit.maximumSingleRequestAmount());
            }
            // The per-token counts are written after the amounts, keeping the output key order
            // identical to the constructor parameter order.
            jsonWriter.name("maximumDailyPerTokenCount");
            TypeAdapter<Integer> typeAdapter10 = this.intAdapter;
            if (typeAdapter10 == null) {
                typeAdapter10 = this.gson.getAdapter(Integer.class);
                this.intAdapter = typeAdapter10;
            }
            typeAdapter10.write(jsonWriter, Integer.valueOf(zelleRequestPaymentLimit.maximumDailyPerTokenCount()));
            jsonWriter.name("maximumMonthlyPerTokenCount");
            TypeAdapter<Integer> typeAdapter11 = this.intAdapter;
            if (typeAdapter11 == null) {
                typeAdapter11 = this.gson.getAdapter(Integer.class);
                this.intAdapter = typeAdapter11;
            }
            typeAdapter11.write(jsonWriter, Integer.valueOf(zelleRequestPaymentLimit.maximumMonthlyPerTokenCount()));
            // A null list is written as "perResponderLimits":null; an empty list goes through the
            // list adapter and is written as an array.
            jsonWriter.name("perResponderLimits");
            if (zelleRequestPaymentLimit.perResponderLimits() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ZelleRequestPaymentLimit.ResponderLimit>> typeAdapter12 = this.responderLimitListAdapter;
                if (typeAdapter12 == null) {
                    // A class literal cannot carry the element type, so TypeToken.getParameterized
                    // builds List<ResponderLimit>. The returned adapter needs an unchecked cast,
                    // which is what the method's SuppressWarnings covers.
                    typeAdapter12 = (TypeAdapter<List<ZelleRequestPaymentLimit.ResponderLimit>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ZelleRequestPaymentLimit.ResponderLimit.class));
                    this.responderLimitListAdapter = typeAdapter12;
                }
                typeAdapter12.write(jsonWriter, zelleRequestPaymentLimit.perResponderLimits());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ZelleRequestPaymentLimit read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed before returning, so the reader is left positioned after the
            // value, as the caller's next read expects.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These are the values a field keeps when its key is absent or null: counts 0, and
            // amounts and the list null. For example, {"currentDailyCount":2} yields 2 followed by
            // three 0 counts, five null amounts, two 0 per-token counts and a null list.
            int currentDailyCount = 0;
            int maximumDailyCount = 0;
            int currentMonthlyCount = 0;
            int maximumMonthlyCount = 0;
            int maximumDailyPerTokenCount = 0;
            int maximumMonthlyPerTokenCount = 0;
            BigDecimal currentDailyAmount = null;
            BigDecimal maximumDailyAmount = null;
            BigDecimal currentMonthlyAmount = null;
            BigDecimal maximumMonthlyAmount = null;
            BigDecimal maximumSingleRequestAmount = null;
            List<ZelleRequestPaymentLimit.ResponderLimit> list = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value is consumed here and the field keeps its default. So
                // "maximumDailyCount":null produces 0, and the switch below only ever sees
                // non-null values.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // Cases match exact key strings, and their order here is irrelevant. If a key
                    // appears twice, the later value overwrites the earlier one.
                    switch (nextName) {
                        case "currentDailyCount":
                            TypeAdapter<Integer> typeAdapter12 = this.intAdapter;
                            if (typeAdapter12 == null) {
                                typeAdapter12 = this.gson.getAdapter(Integer.class);
                                this.intAdapter = typeAdapter12;
                            }
                            // The Integer adapter's result is unboxed into the int; a value that
                            // adapter cannot parse makes it throw, which ends the whole read.
                            currentDailyCount = typeAdapter12.read(jsonReader);
                            break;
                        case "currentDailyAmount":
                            TypeAdapter<BigDecimal> typeAdapter = this.bigDecimalAdapter;
                            if (typeAdapter == null) {
                                typeAdapter = this.gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = typeAdapter;
                            }
                            currentDailyAmount = typeAdapter.read(jsonReader);
                            break;
                        case "perResponderLimits":
                            TypeAdapter<List<ZelleRequestPaymentLimit.ResponderLimit>> typeAdapter2 = this.responderLimitListAdapter;
                            if (typeAdapter2 == null) {
                                typeAdapter2 = (TypeAdapter<List<ZelleRequestPaymentLimit.ResponderLimit>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ZelleRequestPaymentLimit.ResponderLimit.class));
                                this.responderLimitListAdapter = typeAdapter2;
                            }
                            // The whole array is read in one call, and each element is converted
                            // by the ResponderLimit adapter that Gson supplies.
                            list = typeAdapter2.read(jsonReader);
                            break;
                        case "maximumMonthlyCount":
                            TypeAdapter<Integer> typeAdapter3 = this.intAdapter;
                            if (typeAdapter3 == null) {
                                typeAdapter3 = this.gson.getAdapter(Integer.class);
                                this.intAdapter = typeAdapter3;
                            }
                            maximumMonthlyCount = typeAdapter3.read(jsonReader);
                            break;
                        case "maximumDailyCount":
                            TypeAdapter<Integer> typeAdapter4 = this.intAdapter;
                            if (typeAdapter4 == null) {
                                typeAdapter4 = this.gson.getAdapter(Integer.class);
                                this.intAdapter = typeAdapter4;
                            }
                            maximumDailyCount = typeAdapter4.read(jsonReader);
                            break;
                        case "maximumDailyAmount":
                            TypeAdapter<BigDecimal> typeAdapter5 = this.bigDecimalAdapter;
                            if (typeAdapter5 == null) {
                                typeAdapter5 = this.gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = typeAdapter5;
                            }
                            maximumDailyAmount = typeAdapter5.read(jsonReader);
                            break;
                        case "currentMonthlyCount":
                            TypeAdapter<Integer> typeAdapter6 = this.intAdapter;
                            if (typeAdapter6 == null) {
                                typeAdapter6 = this.gson.getAdapter(Integer.class);
                                this.intAdapter = typeAdapter6;
                            }
                            currentMonthlyCount = typeAdapter6.read(jsonReader);
                            break;
                        case "maximumDailyPerTokenCount":
                            TypeAdapter<Integer> typeAdapter7 = this.intAdapter;
                            if (typeAdapter7 == null) {
                                typeAdapter7 = this.gson.getAdapter(Integer.class);
                                this.intAdapter = typeAdapter7;
                            }
                            maximumDailyPerTokenCount = typeAdapter7.read(jsonReader);
                            break;
                        case "maximumMonthlyAmount":
                            TypeAdapter<BigDecimal> typeAdapter8 = this.bigDecimalAdapter;
                            if (typeAdapter8 == null) {
                                typeAdapter8 = this.gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = typeAdapter8;
                            }
                            maximumMonthlyAmount = typeAdapter8.read(jsonReader);
                            break;
                        case "currentMonthlyAmount":
                            TypeAdapter<BigDecimal> typeAdapter9 = this.bigDecimalAdapter;
                            if (typeAdapter9 == null) {
                                typeAdapter9 = this.gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = typeAdapter9;
                            }
                            currentMonthlyAmount = typeAdapter9.read(jsonReader);
                            break;
                        case "maximumMonthlyPerTokenCount":
                            TypeAdapter<Integer> typeAdapter10 = this.intAdapter;
                            if (typeAdapter10 == null) {
                                typeAdapter10 = this.gson.getAdapter(Integer.class);
                                this.intAdapter = typeAdapter10;
                            }
                            maximumMonthlyPerTokenCount = typeAdapter10.read(jsonReader);
                            break;
                        case "maximumSingleRequestAmount":
                            TypeAdapter<BigDecimal> typeAdapter11 = this.bigDecimalAdapter;
                            if (typeAdapter11 == null) {
                                typeAdapter11 = this.gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = typeAdapter11;
                            }
                            maximumSingleRequestAmount = typeAdapter11.read(jsonReader);
                            break;
                        default:
                            // An unknown key's value is skipped whole, including any nested object
                            // or array, so the loop stays aligned on the next key.
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            // endObject must be called before constructing, so the closing brace is consumed; the
            // constructor then receives the values in its declared parameter order.
            jsonReader.endObject();
            return new AutoValue_ZelleRequestPaymentLimit(currentDailyCount, maximumDailyCount, currentMonthlyCount, maximumMonthlyCount, currentDailyAmount, maximumDailyAmount, currentMonthlyAmount, maximumMonthlyAmount, maximumSingleRequestAmount, maximumDailyPerTokenCount, maximumMonthlyPerTokenCount, list);

        }

        @Override
        public String toString() {
            // Gives the adapter a readable label for logs and debugging.
            return "TypeAdapter(" + "ZelleRequestPaymentLimit" + ")";
        }
    }
}
