package com.sytarix.mbl.android.module.models.app.ux.openaccount.welcome.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_AccountOpenWelcomeMessages extends $AutoValue_AccountOpenWelcomeMessages {

    AutoValue_AccountOpenWelcomeMessages(List<AccountOpenWelcomeReceiverMessage> messages) {
        super(messages);
    }

    /**
     * Gson adapter for AccountOpenWelcomeMessages. Nested adapters are fetched from gson on first use and cached in
     * volatile fields. Keys are the accessor names; unknown keys are skipped.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<AccountOpenWelcomeMessages> {
        private final Gson gson;
        private volatile TypeAdapter<List<AccountOpenWelcomeReceiverMessage>> list_accountOpenWelcomeReceiverMessageAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "AccountOpenWelcomeMessages" + ")";
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter writer, AccountOpenWelcomeMessages object) throws IOException {
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("messages");
            if (object.messages() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<AccountOpenWelcomeReceiverMessage>> adapter = this.list_accountOpenWelcomeReceiverMessageAdapter;
                if (adapter == null) {
                    adapter = (TypeAdapter<List<AccountOpenWelcomeReceiverMessage>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, AccountOpenWelcomeReceiverMessage.class));
                    this.list_accountOpenWelcomeReceiverMessageAdapter = adapter;
                }
                adapter.write(writer, object.messages());
            }
            writer.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public AccountOpenWelcomeMessages read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            List<AccountOpenWelcomeReceiverMessage> messages = null;
            while (reader.hasNext()) {
                String nextName = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (nextName) {
                    case "messages": {
                        TypeAdapter<List<AccountOpenWelcomeReceiverMessage>> adapter = this.list_accountOpenWelcomeReceiverMessageAdapter;
                        if (adapter == null) {
                            adapter = (TypeAdapter<List<AccountOpenWelcomeReceiverMessage>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, AccountOpenWelcomeReceiverMessage.class));
                            this.list_accountOpenWelcomeReceiverMessageAdapter = adapter;
                        }
                        messages = adapter.read(reader);
                        break;
                    }
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new AutoValue_AccountOpenWelcomeMessages(messages);
        }
    }
}
