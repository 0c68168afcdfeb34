/*
 * Converts recent-transaction values to and from a JSON object with two keys: pendingTransactions,
 * a list, and postedTransactions, a single object. It uses Gson's streaming reader and writer. The
 * nested adapter's write and read ask the Gson instance it was built with for the element adapters
 * on first need, then keep them in volatile fields so later calls skip the lookup. Read gathers
 * both fields into locals and ignores unknown keys. Any absent or JSON-null key is left as null,
 * and the value is built only after the closing brace.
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

/**
 * Value class whose constructor passes both nullable fields unchanged to its superclass; the
 * adapter's read builds instances through it.
 */
final class AutoValue_VWRecentTransactions extends $AutoValue_VWRecentTransactions {
    public AutoValue_VWRecentTransactions(
            @Nullable List<VWAAPendingTransaction> pendingTransactions,
            @Nullable VWAAPostedTransaction postedTransactions) {
        super(pendingTransactions, postedTransactions);
    }

    /**
     * Gson adapter for VWRecentTransactions; the Gson it keeps supplies the adapters for the two
     * nested field types.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<VWRecentTransactions> {
        private final Gson gson;
        /**
         * Stays null until a write or read first meets a non-null pending list. Volatile so
         * another thread sees a fully set reference; two racing threads may each fetch an adapter,
         * and the last store wins.
         */
        private volatile TypeAdapter<List<VWAAPendingTransaction>>
                list__vWAAPendingTransaction_adapter;
        private volatile TypeAdapter<VWAAPostedTransaction> vWAAPostedTransaction_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, VWRecentTransactions object) throws IOException {
            // A null value becomes a JSON null rather than an object, mirroring read, which
            // returns null for a JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("pendingTransactions");
            // A null field goes through nullValue after its name, and the writer's serializeNulls
            // setting decides whether that pair is kept or dropped.
            if (object.pendingTransactions() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local so the null check and the call
                // below use the same reference.
                TypeAdapter<List<VWAAPendingTransaction>>
                        list__vWAAPendingTransaction_adapter =
                        this.list__vWAAPendingTransaction_adapter;
                if (list__vWAAPendingTransaction_adapter == null) {
                    // List<VWAAPendingTransaction> has no class literal, so its type is built with
                    // TypeToken.getParameterized; getAdapter returns a wildcard adapter, hence the
                    // unchecked cast.
                    list__vWAAPendingTransaction_adapter = (TypeAdapter<List<VWAAPendingTransaction>>) this.gson.getAdapter(
                            TypeToken.getParameterized(List.class, VWAAPendingTransaction.class));
                    this.list__vWAAPendingTransaction_adapter =
                            list__vWAAPendingTransaction_adapter;
                }
                list__vWAAPendingTransaction_adapter.write(jsonWriter, object.pendingTransactions());
            }
            jsonWriter.name("postedTransactions");
            if (object.postedTransactions() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<VWAAPostedTransaction>
                        vWAAPostedTransaction_adapter =
                        this.vWAAPostedTransaction_adapter;
                if (vWAAPostedTransaction_adapter == null) {
                    vWAAPostedTransaction_adapter = this.gson.getAdapter(
                            VWAAPostedTransaction.class);
                    this.vWAAPostedTransaction_adapter = vWAAPostedTransaction_adapter;
                }
                vWAAPostedTransaction_adapter.write(jsonWriter, object.postedTransactions());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public VWRecentTransactions read(JsonReader jsonReader) throws IOException {
            // The null token is consumed so the reader is left after it, not stuck on it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<VWAAPendingTransaction> pendingTransactions_ = null;
            VWAAPostedTransaction postedTransactions_ = null;
            while (jsonReader.hasNext()) {
                final String _name_ = jsonReader.nextName();
                // A key whose value is JSON null is consumed and skipped, so its local keeps the
                // null default; for example {"pendingTransactions":null,"postedTransactions":{}}
                // yields a null pending list.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // If a key appears twice, the later value overwrites the earlier local.
                switch (_name_) {
                    case "pendingTransactions": {
                        TypeAdapter<List<VWAAPendingTransaction>>
                                list__vWAAPendingTransaction_adapter =
                                this.list__vWAAPendingTransaction_adapter;
                        if (list__vWAAPendingTransaction_adapter == null) {
                            list__vWAAPendingTransaction_adapter = (TypeAdapter<List<VWAAPendingTransaction>>) this.gson.getAdapter(
                                    TypeToken.getParameterized(List.class,
                                            VWAAPendingTransaction.class));
                            this.list__vWAAPendingTransaction_adapter =
                                    list__vWAAPendingTransaction_adapter;
                        }
                        pendingTransactions_ = list__vWAAPendingTransaction_adapter.read(jsonReader);
                        break;
                    }
                    case "postedTransactions": {
                        TypeAdapter<VWAAPostedTransaction>
                                vWAAPostedTransaction_adapter =
                                this.vWAAPostedTransaction_adapter;
                        if (vWAAPostedTransaction_adapter == null) {
                            vWAAPostedTransaction_adapter = this.gson.getAdapter(
                                    VWAAPostedTransaction.class);
                            this.vWAAPostedTransaction_adapter = vWAAPostedTransaction_adapter;
                        }
                        postedTransactions_ = vWAAPostedTransaction_adapter.read(jsonReader);
                        break;
                    }
                    // An unknown key has its whole value skipped, nested objects and arrays
                    // included, so extra payload fields do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Values are only known once the whole object is read, which is why construction waits
            // until after endObject.
            return new AutoValue_VWRecentTransactions(pendingTransactions_, postedTransactions_);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "VWRecentTransactions" + ")";
        }
    }
}
