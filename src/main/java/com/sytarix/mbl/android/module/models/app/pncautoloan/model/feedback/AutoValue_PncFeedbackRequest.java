/*
 * Final concrete PncFeedbackRequest with a Gson TypeAdapter. write emits mblFeedbackList,
 * locationKey, relationshipKey, deviceData and sessionId in that order, handing the list and the
 * DeviceData to nested adapters from the same Gson instance. read accepts those keys in any order
 * and passes the collected values to the constructor, which rejects any that stayed null. Three
 * adapters, for the proposition list, String and DeviceData, are looked up when first needed and
 * cached in volatile fields that both directions share.
 */
package com.sytarix.mbl.android.module.models.app.pncautoloan.model.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_PncFeedbackRequest extends $AutoValue_PncFeedbackRequest {

    /**
     * Pure forwarding to the superclass constructor, where every null check happens.
     */
    public AutoValue_PncFeedbackRequest(
            List<FeedbackProposition> feedbackPropositionList,
            String locationKey,
            String relationshipKey,
            DeviceData deviceData,
            String sessionId) {
        super(feedbackPropositionList, locationKey, relationshipKey, deviceData, sessionId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PncFeedbackRequest> {

        private final Gson gson;
        /**
         * The list adapter cannot be looked up by a class literal, because List.class carries no
         * element type, so it is built from a parameterized TypeToken and cached here.
         */
        private volatile TypeAdapter<List<FeedbackProposition>> feedbackPropositionListAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Resolved through gson.getAdapter(DeviceData.class), so whatever adapter that Gson
         * instance has for DeviceData handles the nested object in both directions.
         */
        private volatile TypeAdapter<DeviceData> deviceDataAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, PncFeedbackRequest object) throws IOException {
            // A null request becomes JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("mblFeedbackList");
            if (object.getFeedbackPropositionList() == null) {
                jsonWriter.nullValue();
            } else {
                // First use builds the adapter for a List of FeedbackProposition, and Gson in turn
                // resolves the per-element adapter; the unchecked cast is needed because
                // getAdapter on a TypeToken of unknown type returns a wildcard TypeAdapter.
                TypeAdapter<List<FeedbackProposition>> adapter = this.feedbackPropositionListAdapter;
                if (adapter == null) {
                    adapter = (TypeAdapter<List<FeedbackProposition>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, FeedbackProposition.class));
                    this.feedbackPropositionListAdapter = adapter;
                }
                // An empty list is written as an empty JSON array; the elements are written in
                // list order.
                adapter.write(jsonWriter, object.getFeedbackPropositionList());
            }
            jsonWriter.name("locationKey");
            if (object.getLocationKey() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.getLocationKey());
            }
            jsonWriter.name("relationshipKey");
            if (object.getRelationshipKey() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.getRelationshipKey());
            }
            // The nested DeviceData object is written inside this one, so its location key appears
            // as mblLocationKey beside this object's own locationKey.
            jsonWriter.name("deviceData");
            if (object.getDeviceData() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<DeviceData> adapter = this.deviceDataAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(DeviceData.class);
                    this.deviceDataAdapter = adapter;
                }
                adapter.write(jsonWriter, object.getDeviceData());
            }
            jsonWriter.name("sessionId");
            if (object.getSessionId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.getSessionId());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public PncFeedbackRequest read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the request is consumed and yields null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The locals start null so the constructor can detect keys that never appeared.
            List<FeedbackProposition> feedbackPropositionList = null;
            String locationKey = null;
            String relationshipKey = null;
            DeviceData deviceData = null;
            String sessionId = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value for any key, including mblFeedbackList or deviceData, is consumed
                // and skipped, so the field stays null and the constructor then throws
                // NullPointerException.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys may come in any order, and a repeated key overwrites the earlier value.
                switch (_name) {
                    case "mblFeedbackList": {
                        // This is the same cached list adapter that write uses, and whichever
                        // direction runs first builds it.
                        TypeAdapter<List<FeedbackProposition>> adapter = this.feedbackPropositionListAdapter;
                        if (adapter == null) {
                            adapter = (TypeAdapter<List<FeedbackProposition>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, FeedbackProposition.class));
                            this.feedbackPropositionListAdapter = adapter;
                        }
                        // An empty JSON array gives an empty list, which the constructor accepts.
                        feedbackPropositionList = adapter.read(jsonReader);
                        break;
                    }
                    case "locationKey": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        locationKey = adapter.read(jsonReader);
                        break;
                    }
                    case "relationshipKey": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        relationshipKey = adapter.read(jsonReader);
                        break;
                    }
                    case "deviceData": {
                        TypeAdapter<DeviceData> adapter = this.deviceDataAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(DeviceData.class);
                            this.deviceDataAdapter = adapter;
                        }
                        // The nested adapter consumes the whole DeviceData object, nested braces
                        // included, before the loop moves on to the next key.
                        deviceData = adapter.read(jsonReader);
                        break;
                    }
                    case "sessionId": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        sessionId = adapter.read(jsonReader);
                        break;
                    }
                    // Unrecognised keys are skipped with their full value, arrays and objects
                    // included.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // The closing brace is consumed before the constructor runs, so the reader is past
            // this object even when construction throws.
            jsonReader.endObject();
            return new AutoValue_PncFeedbackRequest(
                    feedbackPropositionList,
                    locationKey,
                    relationshipKey,
                    deviceData,
                    sessionId);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PncFeedbackRequest" + ")";
        }
    }
}
