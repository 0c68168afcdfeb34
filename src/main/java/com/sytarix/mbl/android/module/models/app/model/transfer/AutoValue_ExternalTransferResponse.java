/*
 * Converts ExternalTransferResponse values to and from JSON objects that hold two lists of
 * ExternalTransfer, under the keys recentTransferList and scheduledTransferList. The nested
 * GsonTypeAdapter writes through a JsonWriter and reads through a JsonReader. When reading, it
 * collects both lists into locals and passes them to the AutoValue_ExternalTransferResponse
 * constructor. Both keys share one list adapter, which is fetched from the Gson instance on first
 * use and cached in a volatile field for later calls.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_ExternalTransferResponse extends $AutoValue_ExternalTransferResponse {

    /**
     * Passes both lists to the superclass in the order recent, then scheduled; either list may be
     * null.
     */
    public AutoValue_ExternalTransferResponse(
            @Nullable List<ExternalTransfer> recentTransferList,
            @Nullable List<ExternalTransfer> scheduledTransferList) {
        super(recentTransferList, scheduledTransferList);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ExternalTransferResponse> {

        private final Gson gson;
        /**
         * Starts as null and is filled by whichever write or read first needs a list. Each use
         * copies the field into a local, checks it, and stores a looked-up adapter if it was null.
         * Two threads racing here may each run the lookup, and the later store wins.
         */
        private volatile TypeAdapter<List<ExternalTransfer>> externalTransferListAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ExternalTransferResponse object) throws IOException {
            // A null response is written as a bare JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("recentTransferList");
            // A null list is written as an explicit null rather than omitted, so the output always
            // carries both keys, e.g. {"recentTransferList":null,"scheduledTransferList":[...]}.
            if (object.recentTransferList() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ExternalTransfer>> externalTransferListAdapter = this.externalTransferListAdapter;
                if (externalTransferListAdapter == null) {
                    // TypeToken.getParameterized yields a wildcard TypeToken, so the adapter Gson
                    // returns must be cast to the List<ExternalTransfer> type.
                    externalTransferListAdapter = this.externalTransferListAdapter = (TypeAdapter<List<ExternalTransfer>>) gson.getAdapter(TypeToken.getParameterized(List.class, ExternalTransfer.class));
                }
                externalTransferListAdapter.write(jsonWriter, object.recentTransferList());
            }
            jsonWriter.name("scheduledTransferList");
            if (object.scheduledTransferList() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ExternalTransfer>> externalTransferListAdapter = this.externalTransferListAdapter;
                if (externalTransferListAdapter == null) {
                    externalTransferListAdapter = this.externalTransferListAdapter = (TypeAdapter<List<ExternalTransfer>>) gson.getAdapter(TypeToken.getParameterized(List.class, ExternalTransfer.class));
                }
                externalTransferListAdapter.write(jsonWriter, object.scheduledTransferList());
            }
            jsonWriter.endObject();
        }

        @Override
        public ExternalTransferResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<ExternalTransfer> recentTransferList = null;
            List<ExternalTransfer> scheduledTransferList = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit JSON null is consumed and skipped, leaving the local at null, which
                // gives the same result as a missing key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "recentTransferList": {
                        TypeAdapter<List<ExternalTransfer>> externalTransferListAdapter = this.externalTransferListAdapter;
                        if (externalTransferListAdapter == null) {
                            externalTransferListAdapter = this.externalTransferListAdapter = (TypeAdapter<List<ExternalTransfer>>) gson.getAdapter(TypeToken.getParameterized(List.class, ExternalTransfer.class));
                        }
                        recentTransferList = externalTransferListAdapter.read(jsonReader);
                        break;
                    }
                    case "scheduledTransferList": {
                        TypeAdapter<List<ExternalTransfer>> externalTransferListAdapter = this.externalTransferListAdapter;
                        if (externalTransferListAdapter == null) {
                            externalTransferListAdapter = this.externalTransferListAdapter = (TypeAdapter<List<ExternalTransfer>>) gson.getAdapter(TypeToken.getParameterized(List.class, ExternalTransfer.class));
                        }
                        scheduledTransferList = externalTransferListAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys have their whole value skipped, so extra fields do not break
                    // parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Keys may arrive in any order, and a repeated key overwrites the earlier local. For
            // example, {"scheduledTransferList":[],"extra":5} yields recent null and scheduled as
            // an empty list.
            return new AutoValue_ExternalTransferResponse(recentTransferList, scheduledTransferList);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ExternalTransferResponse" + ")";
        }
    }
}
