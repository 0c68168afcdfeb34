/*
 * Final concrete FeedbackProposition with a Gson TypeAdapter for it. write emits a JSON object
 * with propositionId, propositionName, rank, dfpPosition and action in that order. read accepts
 * those keys in any order, fills local variables and hands them to the constructor, whose null
 * checks reject a missing string field. Separate String and Integer adapters are obtained from the
 * Gson instance when first needed and kept in volatile fields used in both directions.
 */
package com.sytarix.mbl.android.module.models.app.pncautoloan.model.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FeedbackProposition extends $AutoValue_FeedbackProposition {

    /**
     * Forwards all five values to the superclass constructor, which owns the null checks.
     */
    public AutoValue_FeedbackProposition(
            String propositionId,
            String propositionName,
            int rank,
            String dfpPosition,
            String action) {
        super(propositionId, propositionName, rank, dfpPosition, action);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FeedbackProposition> {

        private final Gson gson;
        /**
         * Both caches start null and are filled by the first write or read that needs them;
         * concurrent first uses may each call gson.getAdapter, and whichever assignment lands last
         * stays.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> intAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, FeedbackProposition object) throws IOException {
            // A null proposition is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("propositionId");
            if (object.getPropositionId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.getPropositionId());
            }
            jsonWriter.name("propositionName");
            if (object.getPropositionName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.getPropositionName());
            }
            // rank has no null branch: the primitive is boxed to an Integer and written as a
            // number, 0 included.
            jsonWriter.name("rank");
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            intAdapter.write(jsonWriter, object.getRank());
            jsonWriter.name("dfpPosition");
            // As with the other strings, a null getter result from some other FeedbackProposition
            // implementation becomes JSON null.
            if (object.getDfpPosition() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.getDfpPosition());
            }
            jsonWriter.name("action");
            if (object.getAction() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.getAction());
            }
            jsonWriter.endObject();
        }

        /**
         * Returns null for a JSON null; otherwise it reads exactly one object and builds the
         * proposition from whatever keys that object held.
         */
        @Override
        @SuppressWarnings("unchecked")
        public FeedbackProposition read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String propositionId = null;
            String propositionName = null;
            // rank starts at 0 rather than null, so a missing or null rank key yields rank 0
            // instead of an error, unlike the string fields.
            int rank = 0;
            String dfpPosition = null;
            String action = null;
            // Loops over every name and value pair of the object; each branch must consume exactly
            // one value so that the next nextName lines up.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and skipped before the switch, so the Integer adapter
                // never returns null here and the unboxing into rank cannot fail on one.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "propositionId": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        propositionId = adapter.read(jsonReader);
                        break;
                    }
                    case "propositionName": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        propositionName = adapter.read(jsonReader);
                        break;
                    }
                    case "rank": {
                        TypeAdapter<Integer> adapter = this.intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            this.intAdapter = adapter;
                        }
                        // The Integer result is unboxed into rank; a value that is not an int,
                        // such as abc or 2.5, makes the Gson Integer adapter throw rather than
                        // truncate.
                        rank = adapter.read(jsonReader);
                        break;
                    }
                    case "dfpPosition": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        dfpPosition = adapter.read(jsonReader);
                        break;
                    }
                    case "action": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        action = adapter.read(jsonReader);
                        break;
                    }
                    // Keys other than the five known ones are skipped along with their whole
                    // value.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // The closing brace is consumed before construction, so a NullPointerException from
            // the constructor still leaves the reader past this object.
            jsonReader.endObject();
            return new AutoValue_FeedbackProposition(
                    propositionId,
                    propositionName,
                    rank,
                    dfpPosition,
                    action);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "FeedbackProposition" + ")";
        }
    }
}
