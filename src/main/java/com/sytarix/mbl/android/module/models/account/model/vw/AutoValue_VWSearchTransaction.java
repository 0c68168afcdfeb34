/*
 * Maps a search-transaction value to and from a JSON object with one key, transactions. Its value
 * is a map from string keys to lists of posted transaction details. The adapter builds the nested
 * generic type with TypeToken and asks Gson for a matching adapter on first use. That adapter is
 * cached in a volatile field shared by write and read. A null value or null field becomes a JSON
 * null, and on read a missing, null or unrecognized key leaves the map null.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Value class whose constructor forwards the nullable map to its superclass; read creates
 * instances through it.
 */
final class AutoValue_VWSearchTransaction extends $AutoValue_VWSearchTransaction {
    public AutoValue_VWSearchTransaction(@Nullable Map<String, List<VWAAPostedTransactionDetail>> transactions) {
        super(transactions);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VWSearchTransaction> {
        private final Gson gson;
        /**
         * Caches the map adapter after its first lookup; volatile so the stored reference is
         * visible to other threads, and a race at most repeats the lookup.
         */
        private volatile TypeAdapter<Map<String, List<VWAAPostedTransactionDetail>>> map__string_list__vWAAPostedTransactionDetail_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, VWSearchTransaction object) throws IOException {
            // A null value is written as a JSON null, which read maps back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("transactions");
            if (object.transactions() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is copied once into a local so the check and the write see
                // one reference.
                TypeAdapter<Map<String, List<VWAAPostedTransactionDetail>>>
                        map__string_list__vWAAPostedTransactionDetail_adapter =
                        this.map__string_list__vWAAPostedTransactionDetail_adapter;
                if (map__string_list__vWAAPostedTransactionDetail_adapter == null) {
                    // The inner List type is resolved first with getType() and then used as the
                    // map's value type argument; the wildcard result of getAdapter needs the
                    // unchecked cast.
                    map__string_list__vWAAPostedTransactionDetail_adapter = (TypeAdapter<Map<String, List<VWAAPostedTransactionDetail>>>) this.gson.getAdapter(
                            TypeToken.getParameterized(Map.class, String.class,
                                    TypeToken.getParameterized(
                                            List.class,
                                            VWAAPostedTransactionDetail.class
                                    ).getType()));
                    this.map__string_list__vWAAPostedTransactionDetail_adapter =
                            map__string_list__vWAAPostedTransactionDetail_adapter;
                }
                map__string_list__vWAAPostedTransactionDetail_adapter.write(jsonWriter, object.transactions());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public VWSearchTransaction read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Stays null unless a non-null transactions key is read.
            Map<String, List<VWAAPostedTransactionDetail>> transactions_ = null;
            while (jsonReader.hasNext()) {
                final String _name_ = jsonReader.nextName();
                // A JSON null value is consumed and ignored, so {"transactions":null} gives a null
                // map.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name_) {
                    case "transactions": {
                        TypeAdapter<Map<String, List<VWAAPostedTransactionDetail>>>
                                map__string_list__vWAAPostedTransactionDetail_adapter =
                                this.map__string_list__vWAAPostedTransactionDetail_adapter;
                        if (map__string_list__vWAAPostedTransactionDetail_adapter == null) {
                            map__string_list__vWAAPostedTransactionDetail_adapter =
                                    (TypeAdapter<Map<String, List<VWAAPostedTransactionDetail>>>) this.gson.getAdapter(
                                            TypeToken.getParameterized(
                                                    Map.class,
                                                    String.class,
                                                    TypeToken.getParameterized(
                                                            List.class,
                                                            VWAAPostedTransactionDetail.class)
                                                            .getType()));
                            this.map__string_list__vWAAPostedTransactionDetail_adapter =
                                    map__string_list__vWAAPostedTransactionDetail_adapter;
                        }
                        // The map adapter reads each entry's list through the list adapter; for
                        // example {"transactions":{"a":[{},{}]}} yields key a with a two-element
                        // list.
                        transactions_ = map__string_list__vWAAPostedTransactionDetail_adapter.read(jsonReader);
                        break;
                    }
                    // Any other key has its value skipped whole, so unexpected fields do not stop
                    // parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_VWSearchTransaction(transactions_);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "VWSearchTransaction" + ")";
        }
    }
}
