/*
 * Converts RewardsCardSummaryResponse to and from a JSON object with one key,
 * "rewardsCardSummary", holding a list of RewardsCardDetails. The list adapter is requested from
 * Gson on first use through a parameterized TypeToken and cached in a volatile field. With only
 * one property, read uses a single name comparison instead of a switch.
 */
package com.sytarix.mbl.android.module.models.app.model.rewards;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.rewards.RewardsCardDetails;

import java.io.IOException;
import java.util.List;

/**
 * Concrete subclass built by RewardsCardSummaryResponse.create and by read; it passes the list to
 * its superclass.
 */
final class AutoValue_RewardsCardSummaryResponse extends $AutoValue_RewardsCardSummaryResponse {

    public AutoValue_RewardsCardSummaryResponse(List<RewardsCardDetails> rewardsCardSummary) {
        super(rewardsCardSummary);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RewardsCardSummaryResponse> {
        private final Gson gson;
        /**
         * Null until the first non-null list is written or read; volatile so that a store from one
         * thread is visible to others, and a race may fetch it twice, keeping the last store.
         */
        private volatile TypeAdapter<List<RewardsCardDetails>> listOfRewardsCardDetailsAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, RewardsCardSummaryResponse object) throws IOException {
            // A null response is written as a JSON null, which read returns as null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("rewardsCardSummary");
            // A null list is written as an explicit null, while an empty list goes through the
            // list adapter and is written as an empty array.
            if (object.rewardsCardSummary() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<RewardsCardDetails>> listOfRewardsCardDetailsAdapter = this.listOfRewardsCardDetailsAdapter;
                if (listOfRewardsCardDetailsAdapter == null) {
                    // The unchecked cast is needed because getParameterized returns a wildcard
                    // TypeToken; the token describes List<RewardsCardDetails>, so Gson uses the
                    // element adapter for RewardsCardDetails.
                    listOfRewardsCardDetailsAdapter = (TypeAdapter<List<RewardsCardDetails>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, RewardsCardDetails.class)
                    );
                    this.listOfRewardsCardDetailsAdapter = listOfRewardsCardDetailsAdapter;
                }
                listOfRewardsCardDetailsAdapter.write(jsonWriter, object.rewardsCardSummary());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public RewardsCardSummaryResponse read(JsonReader jsonReader) throws IOException {
            // The null check runs before beginObject so that a JSON null input yields null instead
            // of failing.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Stays null when the key is absent or explicitly null, and that null is passed to the
            // constructor.
            List<RewardsCardDetails> rewardsCardSummary = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // The literal is on the left of equals, so the comparison cannot throw; a repeated
                // key overwrites the earlier list, and the last occurrence wins.
                if ("rewardsCardSummary".equals(_name)) {
                    TypeAdapter<List<RewardsCardDetails>> listOfRewardsCardDetailsAdapter = this.listOfRewardsCardDetailsAdapter;
                    if (listOfRewardsCardDetailsAdapter == null) {
                        listOfRewardsCardDetailsAdapter = (TypeAdapter<List<RewardsCardDetails>>) this.gson.getAdapter(
                                TypeToken.getParameterized(List.class, RewardsCardDetails.class)
                        );
                        this.listOfRewardsCardDetailsAdapter = listOfRewardsCardDetailsAdapter;
                    }
                    rewardsCardSummary = listOfRewardsCardDetailsAdapter.read(jsonReader);
                    // continue skips the skipValue below, which would otherwise consume the next
                    // name instead of a value.
                    continue;
                }
                // Any other key has its value skipped, nested content included.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            return new AutoValue_RewardsCardSummaryResponse(rewardsCardSummary);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "RewardsCardSummaryResponse" + ")";
        }
    }

}
