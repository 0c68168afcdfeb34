/*
 * Serializes Component values as JSON objects with componentType, messageCount and messages, and
 * reads such objects back into new instances. GsonTypeAdapter lazily fetches three adapters from
 * its Gson instance (String, Integer and List of Message). Each is cached in a volatile field
 * shared by write and read. Reading collects fields from keys in any order and passes them to the
 * constructor after the object closes. A missing or null required key therefore surfaces there as
 * a NullPointerException, not during parsing.
 */
package com.sytarix.mbl.android.module.models.app.model.account.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_Component extends $AutoValue_Component {
    /**
     * Only forwards to the superclass, which performs the null checks.
     */
    public AutoValue_Component(String componentType, Integer messageCount, List<Message> messages) {
        super(componentType, messageCount, messages);
    }
    public static final class GsonTypeAdapter extends TypeAdapter<Component> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Built with TypeToken.getParameterized because a class literal cannot carry the Message
         * element type. Gson's list adapter then hands each element to whatever adapter this Gson
         * instance resolves for Message.
         */
        private volatile TypeAdapter<List<Message>> messageListAdapter;
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }
        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public void write(JsonWriter jsonWriter, Component object) throws IOException {
            // A null Component writes JSON null in place of the object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("componentType");
            // Keys are always emitted in the order componentType, messageCount, messages. A null
            // accessor result goes through nullValue, which the writer drops together with its
            // name when serializeNulls is off.
            if (object.componentType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter =  this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.componentType());
            }
            jsonWriter.name("messageCount");
            if (object.messageCount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.messageCount());
            }
            jsonWriter.name("messages");
            if (object.messages() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Message>> messageListAdapter = this.messageListAdapter;
                if (messageListAdapter == null) {
                    // The cast is unchecked because getAdapter returns an adapter typed by the
                    // wildcard token. The method's @SuppressWarnings covers it.
                    messageListAdapter = this.messageListAdapter = (TypeAdapter<List<Message>>) gson.getAdapter(TypeToken.getParameterized(List.class, Message.class));
                }
                messageListAdapter.write(jsonWriter, object.messages());
            }
            jsonWriter.endObject();
        }
        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public Component read(JsonReader jsonReader) throws IOException {
            JsonToken jsonToken = jsonReader.peek();
            // A top-level JSON null yields null instead of a Component, so callers must handle a
            // null result.
            if (jsonToken == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String componentType = null;
            Integer messageCount = null;
            List<Message> messages = null;
            while (jsonReader.hasNext()) {
                String jsonName = jsonReader.nextName();
                // Explicit nulls are consumed and skipped, leaving the local at null. For any of
                // the three keys, that later makes the constructor throw.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (jsonName) {
                    case "componentType": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        componentType = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "messageCount": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                        }
                        // The number is read through Gson's Integer adapter, and a value that is
                        // not an integer makes this read throw.
                        messageCount = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "messages": {
                        TypeAdapter<List<Message>> messageListAdapter = this.messageListAdapter;
                        if (messageListAdapter == null) {
                            messageListAdapter = this.messageListAdapter = (TypeAdapter<List<Message>>) gson.getAdapter(TypeToken.getParameterized(List.class, Message.class));
                        }
                        messages = messageListAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unrecognised keys are skipped with their whole value, so extra fields
                        // are tolerated. A duplicated known key keeps the last value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Example: {"componentType":"banner","messages":[]} has no messageCount, so the
            // constructor throws NullPointerException("Null messageCount").
            return new AutoValue_Component(componentType, messageCount, messages);
        }
        @Override
        public String toString() {
            // Yields "TypeAdapter(Component)", naming the type the adapter handles.
            return new StringBuilder()
                    .append("TypeAdapter(")
                    .append("Component")
                    .append(")")
                    .toString();
        }
    }
}
