/*
 * Converts Reward values to and from JSON objects with the keys name, value and unit, and builds
 * AutoValue_Reward on read. The nested GsonTypeAdapter writes every key on each call, using an
 * explicit JSON null for a null field. On read it fills three locals from whichever keys appear,
 * then passes them to one constructor call. Both directions share two adapter caches that are
 * filled from the supplied Gson the first time each field type is needed.
 */
package com.sytarix.mbl.android.module.models.rewards;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Reward extends $AutoValue_Reward {

    /**
     * Hands all three possibly-null values to the $AutoValue_Reward constructor unchanged; read
     * calls this with null for any key that was missing or null.
     */
    public AutoValue_Reward(
            @Nullable RewardLabelInfo name,
            @Nullable String value,
            @Nullable String unit) {
        super(name, value, unit);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Reward> {
        private final Gson gson;
        /**
         * Filled on first use from gson.getAdapter and then reused; volatile so a value stored by
         * one thread is seen by others, and a race only makes each thread do the lookup once.
         */
        private volatile TypeAdapter<RewardLabelInfo> rewardLabelInfo_adapter;
        /**
         * Shared by the value and unit fields, so whichever of them is handled first fills it.
         */
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Reward object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                // Copies the volatile field into a local once, so the null check and the write
                // below use the same reference.
                TypeAdapter<RewardLabelInfo> rewardLabelInfo_adapter = this.rewardLabelInfo_adapter;
                if (rewardLabelInfo_adapter == null) {
                    rewardLabelInfo_adapter = this.gson.getAdapter(RewardLabelInfo.class);
                    this.rewardLabelInfo_adapter = rewardLabelInfo_adapter;
                }
                rewardLabelInfo_adapter.write(jsonWriter, object.name());
            }
            // Keys are emitted in the order name, value, unit, and a null field still produces its
            // key: a Reward with only value "5" writes {"name":null,"value":"5","unit":null}.
            jsonWriter.name("value");
            if (object.value() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.value());
            }
            jsonWriter.name("unit");
            if (object.unit() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter2 = this.string_adapter;
                if (string_adapter2 == null) {
                    string_adapter2 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter2;
                }
                string_adapter2.write(jsonWriter, object.unit());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Reward" + ")";
        }

        @Override
        public Reward read(JsonReader jsonReader) throws IOException {
            RewardLabelInfo rewardLabelInfo = null;
            // A top-level JSON null yields a null Reward rather than an object with null fields.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String str = null;
            String str2 = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A key whose value is null is consumed and ignored, so that field keeps its null
                // default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    nextName.hashCode();
                    if ("name".equals(nextName)) {
                        TypeAdapter<RewardLabelInfo> rewardLabelInfo_adapter = this.rewardLabelInfo_adapter;
                        if (rewardLabelInfo_adapter == null) {
                            rewardLabelInfo_adapter = this.gson.getAdapter(RewardLabelInfo.class);
                            this.rewardLabelInfo_adapter = rewardLabelInfo_adapter;
                        }
                        rewardLabelInfo = rewardLabelInfo_adapter.read(jsonReader);
                    } else if ("value".equals(nextName)) {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        str = string_adapter.read(jsonReader);
                    } else if ("unit".equals(nextName)) {
                        TypeAdapter<String> string_adapter2 = this.string_adapter;
                        if (string_adapter2 == null) {
                            string_adapter2 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter2;
                        }
                        str2 = string_adapter2.read(jsonReader);
                    } else {
                        // Unknown keys are skipped with their whole value, nested objects or
                        // arrays included; a repeated key overwrites the earlier value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Example: {"unit":"pts","extra":[1],"value":"5"} returns a Reward with name null,
            // value "5" and unit "pts", whatever order the keys came in.
            return new AutoValue_Reward(rewardLabelInfo, str, str2);
        }
    }
}
