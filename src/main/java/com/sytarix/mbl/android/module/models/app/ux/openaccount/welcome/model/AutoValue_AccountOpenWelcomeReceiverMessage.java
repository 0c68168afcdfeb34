/*
 * Converts the welcome receiver message to and from a JSON object with Gson, using four keys:
 * receiverMessageId, message, nextMessageType and options. The write method always emits all four
 * keys in that fixed order and writes null fields as explicit JSON nulls. The read method accepts
 * the keys in any order. It skips unknown keys and null values, so a missing key and a null key
 * both reach the constructor as null. Each delegate adapter is fetched from the shared Gson
 * instance on first use and cached in a volatile field. The two String fields share one cached
 * adapter.
 */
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

final class AutoValue_AccountOpenWelcomeReceiverMessage extends $AutoValue_AccountOpenWelcomeReceiverMessage {

    /**
     * Passes all four values unchanged to the superclass constructor. Only options is marked
     * nullable here.
     */
    public AutoValue_AccountOpenWelcomeReceiverMessage(Integer receiverMessageId, String message, String nextMessageType, @Nullable List<AccountOpenWelcomeOptionMessage> options) {
        super(receiverMessageId, message, nextMessageType, options);
    }

    /**
     * Each instance keeps its own adapter caches, so two instances built from the same Gson each
     * look up their delegates once.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<AccountOpenWelcomeReceiverMessage> {
        private final Gson gson;
        /**
         * These caches start out null and are filled on first use. If two threads race, each may
         * call getAdapter and store the result, which costs one extra lookup. Neither thread is
         * blocked.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<List<AccountOpenWelcomeOptionMessage>> optionsAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "AccountOpenWelcomeReceiverMessage" + ")";
        }

        @Override
        public void write(JsonWriter writer, AccountOpenWelcomeReceiverMessage object) throws IOException {
            // A null message is written as a bare JSON null, not as an empty object.
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("receiverMessageId");
            // A null field is still named and written as null. Readers therefore see every key,
            // for example "receiverMessageId":null.
            if (object.receiverMessageId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> typeAdapter = this.integerAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = typeAdapter;
                }
                typeAdapter.write(writer, object.receiverMessageId());
            }
            writer.name("message");
            if (object.message() == null) {
                writer.nullValue();
            } else {
                // This cache is shared with nextMessageType. Whichever String field is written
                // first fills it.
                TypeAdapter<String> typeAdapter2 = this.stringAdapter;
                if (typeAdapter2 == null) {
                    typeAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter2;
                }
                typeAdapter2.write(writer, object.message());
            }
            writer.name("nextMessageType");
            if (object.nextMessageType() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> typeAdapter3 = this.stringAdapter;
                if (typeAdapter3 == null) {
                    typeAdapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter3;
                }
                typeAdapter3.write(writer, object.nextMessageType());
            }
            writer.name("options");
            if (object.options() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<AccountOpenWelcomeOptionMessage>> typeAdapter4 = this.optionsAdapter;
                if (typeAdapter4 == null) {
                    // TypeToken.getParameterized keeps the element type, so Gson converts each
                    // element as AccountOpenWelcomeOptionMessage. A plain List.class lookup would
                    // lose the element type.
                    typeAdapter4 = (TypeAdapter<List<AccountOpenWelcomeOptionMessage>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, AccountOpenWelcomeOptionMessage.class));
                    this.optionsAdapter = typeAdapter4;
                }
                typeAdapter4.write(writer, object.options());
            }
            writer.endObject();
        }

        @Override
        public AccountOpenWelcomeReceiverMessage read(JsonReader reader) throws IOException {
            // str will hold message and str2 will hold nextMessageType. Both stay null unless
            // their keys carry non-null values.
            String str = null;
            // A JSON null at the top level is consumed and yields null, not an object.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            Integer num = null;
            String str2 = null;
            List<AccountOpenWelcomeOptionMessage> list = null;
            while (reader.hasNext()) {
                String nextName = reader.nextName();
                // Explicit nulls are consumed here, before the name is matched, so the delegate
                // adapters never see a null token. The field keeps its null default.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else if ("receiverMessageId".equals(nextName)) {
                    TypeAdapter<Integer> typeAdapter = this.integerAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(Integer.class);
                        this.integerAdapter = typeAdapter;
                    }
                    num = (Integer) typeAdapter.read(reader);
                } else if ("message".equals(nextName)) {
                    TypeAdapter<String> typeAdapter2 = this.stringAdapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(String.class);
                        this.stringAdapter = typeAdapter2;
                    }
                    str = (String) typeAdapter2.read(reader);
                } else if ("nextMessageType".equals(nextName)) {
                    TypeAdapter<String> typeAdapter3 = this.stringAdapter;
                    if (typeAdapter3 == null) {
                        typeAdapter3 = this.gson.getAdapter(String.class);
                        this.stringAdapter = typeAdapter3;
                    }
                    str2 = (String) typeAdapter3.read(reader);
                } else if ("options".equals(nextName)) {
                    TypeAdapter<List<AccountOpenWelcomeOptionMessage>> typeAdapter4 = this.optionsAdapter;
                    if (typeAdapter4 == null) {
                        typeAdapter4 = (TypeAdapter<List<AccountOpenWelcomeOptionMessage>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, AccountOpenWelcomeOptionMessage.class));
                        this.optionsAdapter = typeAdapter4;
                    }
                    list = (List) typeAdapter4.read(reader);
                } else {
                    // Unknown keys are skipped whole, including nested objects and arrays, so
                    // extra fields in the input do not break parsing.
                    reader.skipValue();
                }
            }
            reader.endObject();
            // If a key repeats, the last value wins. For example, {"message":"a","message":"b"}
            // yields message "b".
            return new AutoValue_AccountOpenWelcomeReceiverMessage(num, str, str2, list);
        }
    }
}
