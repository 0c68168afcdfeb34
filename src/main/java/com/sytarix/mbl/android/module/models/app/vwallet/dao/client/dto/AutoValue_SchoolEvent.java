/*
 * Provides the concrete SchoolEvent, with an int event id and a description string, plus a Gson
 * TypeAdapter that writes it to and reads it from a JSON object with the keys eventId and
 * eventDescription. The adapter borrows Gson's own Integer and String adapters, fetching each
 * lazily on first use and caching it, and read builds a new instance only after the whole object
 * has been consumed.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SchoolEvent extends $AutoValue_SchoolEvent {

    public AutoValue_SchoolEvent(
            int eventId,
            String eventDescription) {
        super(eventId, eventDescription);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SchoolEvent> {
        private final Gson gson;
        /**
         * The cached adapters are volatile and filled on first use; each method copies the field
         * into a local first, so a concurrent fill can at worst make getAdapter run twice, never
         * leave a method holding a null adapter.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> intAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter writer, SchoolEvent object) throws IOException {
            // A null SchoolEvent is written as a JSON null instead of an empty object, matching
            // the null check at the start of read.
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("eventId");
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
            }
            // eventId is a primitive int, so it is boxed and always written, even when it is 0.
            intAdapter.write(writer, object.eventId());
            writer.name("eventDescription");
            if (object.eventDescription() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
                }
                stringAdapter.write(writer, object.eventDescription());
            }
            writer.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public SchoolEvent read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // These defaults apply when a key is absent or its value is null: for input with an
            // eventId of 7 and no description, the result is an event with id 7 and a null
            // description.
            int eventId = 0;
            String eventDescription = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // A JSON null for any key is consumed and skipped, which also keeps a null from
                // reaching the unboxing into the int eventId.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // If a key repeats, the last value read wins.
                switch (_name) {
                    case "eventId": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
                        }
                        eventId = intAdapter.read(reader);
                        break;
                    }
                    case "eventDescription": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
                        }
                        eventDescription = stringAdapter.read(reader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped together with their whole value, nested objects
                        // included, so extra fields do not break parsing.
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            return new AutoValue_SchoolEvent(
                    eventId,
                    eventDescription);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "SchoolEvent" + ")";
        }
    }
}
