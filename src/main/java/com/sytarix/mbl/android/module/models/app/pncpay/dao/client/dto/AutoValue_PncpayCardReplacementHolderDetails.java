/*
 * Converts between JSON objects and a holder-details value made of a primary holder, an optional
 * secondary holder and an optional list of further holders. The value class only forwards its
 * three fields to its superclass. The nested Gson TypeAdapter passes each property to adapters it
 * obtains from its Gson instance: one for a single card holder, shared by the primary and
 * secondary keys, and one for a list of card holders. Both are fetched lazily and cached in
 * volatile fields so read and write reuse them.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_PncpayCardReplacementHolderDetails extends $AutoValue_PncpayCardReplacementHolderDetails {

    public AutoValue_PncpayCardReplacementHolderDetails(PncpayCardReplacementCardHolder primaryCardHolder, @Nullable PncpayCardReplacementCardHolder secondaryCardHolder, @Nullable List<PncpayCardReplacementCardHolder> additionalAuthorizedCardHolders) {
        super(primaryCardHolder, secondaryCardHolder, additionalAuthorizedCardHolders);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PncpayCardReplacementHolderDetails> {

        private final Gson gson;
        private volatile TypeAdapter<PncpayCardReplacementCardHolder> pncpayCardReplacementCardHolder_adapter;
        /**
         * Holds the adapter for List<PncpayCardReplacementCardHolder>, built from a parameterized
         * TypeToken because a plain class literal cannot carry the element type.
         */
        private volatile TypeAdapter<List<PncpayCardReplacementCardHolder>> list__pncpayCardReplacementCardHolder_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Unchecked because Gson returns the list adapter with a wildcard type, which is cast to
         * the concrete list type below.
         */
        @Override
        @SuppressWarnings("unchecked")
        public PncpayCardReplacementHolderDetails read(JsonReader jsonReader) throws IOException {
            // A JSON null for the whole details object is consumed and returned as a null value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            PncpayCardReplacementCardHolder primaryCardHolder = null;
            PncpayCardReplacementCardHolder secondaryCardHolder = null;
            List<PncpayCardReplacementCardHolder> additionalAuthorizedCardHolders = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null-valued keys are consumed and skipped, leaving that local null; for
                // {"primaryCardHolder":{...},"additionalAuthorizedCardHolders":null} the list
                // passed to the constructor is null, not an empty list.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "primaryCardHolder": {
                        TypeAdapter<PncpayCardReplacementCardHolder> pncpayCardReplacementCardHolder_adapter = this.pncpayCardReplacementCardHolder_adapter;
                        if (pncpayCardReplacementCardHolder_adapter == null) {
                            this.pncpayCardReplacementCardHolder_adapter = pncpayCardReplacementCardHolder_adapter =
                                    this.gson.getAdapter(PncpayCardReplacementCardHolder.class);
                        }
                        // Nested parsing goes through whatever adapter Gson resolves for
                        // PncpayCardReplacementCardHolder, so that adapter's handling of missing
                        // or unknown keys applies inside this object.
                        primaryCardHolder = pncpayCardReplacementCardHolder_adapter.read(jsonReader);
                        continue;
                    }
                    case "secondaryCardHolder": {
                        TypeAdapter<PncpayCardReplacementCardHolder> pncpayCardReplacementCardHolder_adapter = this.pncpayCardReplacementCardHolder_adapter;
                        if (pncpayCardReplacementCardHolder_adapter == null) {
                            this.pncpayCardReplacementCardHolder_adapter = pncpayCardReplacementCardHolder_adapter =
                                    this.gson.getAdapter(PncpayCardReplacementCardHolder.class);
                        }
                        secondaryCardHolder = pncpayCardReplacementCardHolder_adapter.read(jsonReader);
                        continue;
                    }
                    case "additionalAuthorizedCardHolders": {
                        TypeAdapter<List<PncpayCardReplacementCardHolder>> list__pncpayCardReplacementCardHolder_adapter = this.list__pncpayCardReplacementCardHolder_adapter;
                        if (list__pncpayCardReplacementCardHolder_adapter == null) {
                            // The cast matches the TypeToken built on the same line, which asks
                            // Gson for a list whose elements use its card holder adapter.
                            this.list__pncpayCardReplacementCardHolder_adapter = list__pncpayCardReplacementCardHolder_adapter =
                                    (TypeAdapter<List<PncpayCardReplacementCardHolder>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, PncpayCardReplacementCardHolder.class));
                        }
                        // The list is taken as Gson's list adapter returns it. An empty JSON array
                        // gives an empty list, which stays distinct from the null an absent key
                        // leaves.
                        additionalAuthorizedCardHolders = list__pncpayCardReplacementCardHolder_adapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unrecognized keys are skipped whole, including any nested arrays or
                        // objects.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_PncpayCardReplacementHolderDetails(primaryCardHolder, secondaryCardHolder, additionalAuthorizedCardHolders);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, PncpayCardReplacementHolderDetails object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Keys are always written in the order primary, secondary, list. Null values are
            // emitted with nullValue, and Gson's writer omits such a name as well unless null
            // serialization is on.
            jsonWriter.name("primaryCardHolder");
            if (object.primaryCardHolder() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PncpayCardReplacementCardHolder> pncpayCardReplacementCardHolder_adapter = this.pncpayCardReplacementCardHolder_adapter;
                if (pncpayCardReplacementCardHolder_adapter == null) {
                    this.pncpayCardReplacementCardHolder_adapter = pncpayCardReplacementCardHolder_adapter =
                            this.gson.getAdapter(PncpayCardReplacementCardHolder.class);
                }
                pncpayCardReplacementCardHolder_adapter.write(jsonWriter, object.primaryCardHolder());
            }
            jsonWriter.name("secondaryCardHolder");
            if (object.secondaryCardHolder() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PncpayCardReplacementCardHolder> pncpayCardReplacementCardHolder_adapter = this.pncpayCardReplacementCardHolder_adapter;
                if (pncpayCardReplacementCardHolder_adapter == null) {
                    this.pncpayCardReplacementCardHolder_adapter = pncpayCardReplacementCardHolder_adapter =
                            this.gson.getAdapter(PncpayCardReplacementCardHolder.class);
                }
                pncpayCardReplacementCardHolder_adapter.write(jsonWriter, object.secondaryCardHolder());
            }
            jsonWriter.name("additionalAuthorizedCardHolders");
            if (object.additionalAuthorizedCardHolders() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<PncpayCardReplacementCardHolder>> list__pncpayCardReplacementCardHolder_adapter = this.list__pncpayCardReplacementCardHolder_adapter;
                if (list__pncpayCardReplacementCardHolder_adapter == null) {
                    this.list__pncpayCardReplacementCardHolder_adapter = list__pncpayCardReplacementCardHolder_adapter =
                            (TypeAdapter<List<PncpayCardReplacementCardHolder>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, PncpayCardReplacementCardHolder.class));
                }
                // A non-null list is written whole by the list adapter, and an empty list becomes
                // an empty JSON array.
                list__pncpayCardReplacementCardHolder_adapter.write(jsonWriter, object.additionalAuthorizedCardHolders());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PncpayCardReplacementHolderDetails" + ")";
        }
    }
}
