/*
 * Converts one per-responder limit entry (a token string and two int counts) to and from a JSON
 * object through Gson. `write` always emits all three keys, writing JSON null for a missing token.
 * `read` maps each key to a small index and fills the matching local, skipping unknown keys and
 * ignoring null values. It then builds the entry with a null token or 0 counts for anything not
 * supplied. Lazily cached String and Integer adapters are shared by both methods through volatile
 * fields.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Forwards the token and both counts to the superclass constructor in the same order.
 */
final class AutoValue_ZelleRequestPaymentLimit_ResponderLimit extends $AutoValue_ZelleRequestPaymentLimit_ResponderLimit {
    public AutoValue_ZelleRequestPaymentLimit_ResponderLimit(String responderToken, int currentDailyPerTokenCount, int currentMonthlyPerTokenCount) {
        super(responderToken, currentDailyPerTokenCount, currentMonthlyPerTokenCount);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ZelleRequestPaymentLimit.ResponderLimit> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> intAdapter;
        /**
         * Both caches start null and are filled on first use; concurrent fills store equivalent
         * adapters, and volatile makes the stored reference visible across threads.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ZelleRequestPaymentLimit.ResponderLimit responderLimit) throws IOException {
            if (responderLimit == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("responderToken");
            // A null token is still written as "responderToken":null, so all three keys always
            // appear in the output.
            if (responderLimit.responderToken() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, responderLimit.responderToken());
            }
            // The counts are primitives, so they are always written as numbers; for example, a
            // daily count of 1 gives "currentDailyPerTokenCount":1.
            jsonWriter.name("currentDailyPerTokenCount");
            TypeAdapter<Integer> typeAdapter2 = this.intAdapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(Integer.class);
                this.intAdapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, Integer.valueOf(responderLimit.currentDailyPerTokenCount()));
            jsonWriter.name("currentMonthlyPerTokenCount");
            TypeAdapter<Integer> typeAdapter3 = this.intAdapter;
            if (typeAdapter3 == null) {
                typeAdapter3 = this.gson.getAdapter(Integer.class);
                this.intAdapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, Integer.valueOf(responderLimit.currentMonthlyPerTokenCount()));
            jsonWriter.endObject();
        }

        @Override
        public ZelleRequestPaymentLimit.ResponderLimit read(JsonReader jsonReader) throws IOException {
            int currentDailyPerTokenCount = 0;
            int currentMonthlyPerTokenCount = 0;
            String responderToken = null;
            // A JSON null is consumed and returns null, so a null element inside a
            // perResponderLimits array reads back as a null entry.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value keeps the field's default, so a null count reads as 0 rather than
                // reaching the Integer adapter.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // 65535 means an unrecognised key; the three known keys map to 0, 1 and 2.
                    char fieldIndex = 65535;
                    switch (nextName) {
                        case "responderToken":
                            fieldIndex = 0;
                            break;
                        case "currentDailyPerTokenCount":
                            fieldIndex = 1;
                            break;
                        case "currentMonthlyPerTokenCount":
                            fieldIndex = 2;
                            break;
                    }
                    if (fieldIndex == 0) {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter;
                        }
                        responderToken = typeAdapter.read(jsonReader);
                    } else if (fieldIndex == 1) {
                        TypeAdapter<Integer> typeAdapter2 = this.intAdapter;
                        if (typeAdapter2 == null) {
                            typeAdapter2 = this.gson.getAdapter(Integer.class);
                            this.intAdapter = typeAdapter2;
                        }
                        currentDailyPerTokenCount = typeAdapter2.read(jsonReader);
                    } else if (fieldIndex != 2) {
                        jsonReader.skipValue();
                    } else {
                        TypeAdapter<Integer> typeAdapter3 = this.intAdapter;
                        if (typeAdapter3 == null) {
                            typeAdapter3 = this.gson.getAdapter(Integer.class);
                            this.intAdapter = typeAdapter3;
                        }
                        currentMonthlyPerTokenCount = typeAdapter3.read(jsonReader);
                    }
                }
            }
            jsonReader.endObject();
            // Keys missing from the object keep their defaults. For example,
            // {"responderToken":"x","currentDailyPerTokenCount":1} becomes token "x", daily count
            // 1 and monthly count 0.
            return new AutoValue_ZelleRequestPaymentLimit_ResponderLimit(responderToken, currentDailyPerTokenCount, currentMonthlyPerTokenCount);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ZelleRequestPaymentLimit.ResponderLimit" + ")";
        }
    }
}
