package com.sytarix.mbl.android.module.models.app.ux.openaccount.welcome.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AccountOpenWelcomeOptionMessage extends $AutoValue_AccountOpenWelcomeOptionMessage {

    AutoValue_AccountOpenWelcomeOptionMessage(int optionId, @Nullable Integer parentId, String message, @Nullable Integer nextReceiverPositionFromList, @Nullable String link) {
        super(optionId, parentId, message, nextReceiverPositionFromList, link);
    }

    /**
     * Gson adapter for AccountOpenWelcomeOptionMessage. Nested adapters are fetched from gson on first use and cached in
     * volatile fields. Keys are the accessor names; unknown keys are skipped.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<AccountOpenWelcomeOptionMessage> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "AccountOpenWelcomeOptionMessage" + ")";
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter writer, AccountOpenWelcomeOptionMessage object) throws IOException {
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("optionId");
            {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, object.optionId());
            }
            writer.name("parentId");
            if (object.parentId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, object.parentId());
            }
            writer.name("message");
            if (object.message() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(writer, object.message());
            }
            writer.name("nextReceiverPositionFromList");
            if (object.nextReceiverPositionFromList() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, object.nextReceiverPositionFromList());
            }
            writer.name("link");
            if (object.link() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(writer, object.link());
            }
            writer.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public AccountOpenWelcomeOptionMessage read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            int optionId = 0;
            Integer parentId = null;
            String message = null;
            Integer nextReceiverPositionFromList = null;
            String link = null;
            while (reader.hasNext()) {
                String nextName = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (nextName) {
                    case "optionId": {
                        TypeAdapter<Integer> adapter = this.integerAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = adapter;
                        }
                        optionId = adapter.read(reader);
                        break;
                    }
                    case "parentId": {
                        TypeAdapter<Integer> adapter = this.integerAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = adapter;
                        }
                        parentId = adapter.read(reader);
                        break;
                    }
                    case "message": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        message = adapter.read(reader);
                        break;
                    }
                    case "nextReceiverPositionFromList": {
                        TypeAdapter<Integer> adapter = this.integerAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = adapter;
                        }
                        nextReceiverPositionFromList = adapter.read(reader);
                        break;
                    }
                    case "link": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        link = adapter.read(reader);
                        break;
                    }
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new AutoValue_AccountOpenWelcomeOptionMessage(optionId, parentId, message, nextReceiverPositionFromList, link);
        }
    }
}
