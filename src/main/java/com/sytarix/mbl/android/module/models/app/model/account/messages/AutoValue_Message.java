/*
 * Converts Message values to and from JSON objects with the keys messageText,
 * messageIdentifierKey, messageIdentifierValue and messageAttributes. GsonTypeAdapter shares one
 * lazily fetched String adapter across the three text fields and keeps a separate
 * List-of-MessageAttribute adapter. Both are cached in volatile fields reused by write and read.
 * Reading gathers the four values in any key order and hands them to the constructor when the
 * object ends. There only messageText may be missing; the other three must be present and
 * non-null, or construction fails.
 */
package com.sytarix.mbl.android.module.models.app.model.account.messages;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_Message extends $AutoValue_Message {
    /**
     * messageText may be null; the superclass checks the other three arguments.
     */
    public AutoValue_Message(
            @Nullable String messageText,
            String messageIdentifierKey,
            String messageIdentifierValue,
            List<MessageAttribute> messageAttributes) {
        super(messageText, messageIdentifierKey, messageIdentifierValue, messageAttributes);
    }
    public static final class GsonTypeAdapter extends TypeAdapter<Message> {
        private final Gson gson;
        /**
         * One String adapter serves messageText, messageIdentifierKey and messageIdentifierValue,
         * so whichever field is written or read first triggers the single lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Resolved from a parameterized List type so that the element type MessageAttribute
         * reaches Gson. Each attribute then goes through the adapter Gson resolves for
         * MessageAttribute.
         */
        private volatile TypeAdapter<List<MessageAttribute>> attributeListAdapter;
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }
        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public void write(JsonWriter jsonWriter, Message object) throws IOException {
            // A null Message writes JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("messageText");
            // messageText can be null on instances of this class. It is then written as null, or
            // omitted together with its name when serializeNulls is off.
            if (object.messageText() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter =  this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.messageText());
            }
            // The remaining keys follow in a fixed order, and each gets the same null handling as
            // messageText.
            jsonWriter.name("messageIdentifierKey");
            if (object.messageIdentifierKey() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter =  this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.messageIdentifierKey());
            }
            jsonWriter.name("messageIdentifierValue");
            if (object.messageIdentifierValue() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter =  this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.messageIdentifierValue());
            }
            jsonWriter.name("messageAttributes");
            if (object.messageAttributes() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<MessageAttribute>> attributeListAdapter = this.attributeListAdapter;
                if (attributeListAdapter == null) {
                    // Unchecked cast of the wildcard-typed adapter, covered by the method's
                    // @SuppressWarnings.
                    attributeListAdapter = this.attributeListAdapter = (TypeAdapter<List<MessageAttribute>>) gson.getAdapter(TypeToken.getParameterized(List.class, MessageAttribute.class));
                }
                attributeListAdapter.write(jsonWriter, object.messageAttributes());
            }
            jsonWriter.endObject();
        }
        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public Message read(JsonReader jsonReader) throws IOException {
            JsonToken jsonToken = jsonReader.peek();
            // A top-level JSON null returns null, not a Message.
            if (jsonToken == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String messageText = null;
            String messageIdentifierKey = null;
            String messageIdentifierValue = null;
            List<MessageAttribute> messageAttributes = null;
            while (jsonReader.hasNext()) {
                String jsonName = jsonReader.nextName();
                // An explicit null for any key is consumed and skipped, leaving that local null.
                // This is harmless for messageText but makes the constructor throw for the other
                // three.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (jsonName) {
                    case "messageText": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        // Gson's String adapter also accepts a JSON number or boolean here and
                        // reads it as its text.
                        messageText = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "messageIdentifierKey": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        messageIdentifierKey = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "messageIdentifierValue": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        messageIdentifierValue = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "messageAttributes": {
                        TypeAdapter<List<MessageAttribute>> attributeListAdapter = this.attributeListAdapter;
                        if (attributeListAdapter == null) {
                            attributeListAdapter = this.attributeListAdapter = (TypeAdapter<List<MessageAttribute>>) gson.getAdapter(TypeToken.getParameterized(List.class, MessageAttribute.class));
                        }
                        messageAttributes = attributeListAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Keys outside the four known ones are skipped with their full value. A
                        // repeated known key keeps the last value read.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Example: {"messageIdentifierKey":"k","messageIdentifierValue":"v"} omits
            // messageAttributes, so this throws NullPointerException("Null messageAttributes").
            // Adding "messageAttributes":[] yields a Message with a null text and an empty
            // attribute list.
            return new AutoValue_Message(messageText, messageIdentifierKey, messageIdentifierValue, messageAttributes);
        }
        @Override
        public String toString() {
            // Yields "TypeAdapter(Message)" and reveals nothing about which adapters are cached.
            return new StringBuilder()
                    .append("TypeAdapter(")
                    .append("Message")
                    .append(")")
                    .toString();
        }
    }
}
