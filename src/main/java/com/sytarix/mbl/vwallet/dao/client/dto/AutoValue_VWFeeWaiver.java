/*
 * Converts VWFeeWaiver values to and from a JSON object holding an accounts array plus the scalar
 * members message, messageId, priority and type. The nested adapter writes all five names in a
 * fixed order. Reading seeds each member from a per-adapter default, replaces it only with
 * non-null values, skips unknown names and builds the result through the package-private
 * constructor. The accounts array is read and written element by element through Gson's adapter
 * for VWFeeWaiverAccount.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("unused")
final class AutoValue_VWFeeWaiver extends $AutoValue_VWFeeWaiver {
    AutoValue_VWFeeWaiver(
        final List<VWFeeWaiverAccount> accounts, final String message, final Integer messageId,
        final Integer priority, final String type) {
        super(accounts, message, messageId, priority, type);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VWFeeWaiver> {
        private final TypeAdapter<List<VWFeeWaiverAccount>> accountsAdapter;
        private final TypeAdapter<String> messageAdapter;
        private final TypeAdapter<Integer> messageIdAdapter;
        private final TypeAdapter<Integer> priorityAdapter;
        private final TypeAdapter<String> typeAdapter;
        /**
         * Defaults are passed by reference: every waiver read without accounts is constructed with
         * this same List object.
         */
        private List<VWFeeWaiverAccount> defaultAccounts = null;
        private String defaultMessage = null;
        private Integer defaultMessageId = null;
        private Integer defaultPriority = null;
        private String defaultType = null;

        @SuppressWarnings("unchecked")
        public GsonTypeAdapter(final Gson gson) {
            // The parameterised token makes Gson build a list adapter that handles each element
            // with the VWFeeWaiverAccount adapter, where a raw List lookup would produce Gson's
            // generic map objects instead. The cast is unchecked because getParameterized returns
            // a wildcard token, which is why the constructor carries the annotation.
            this.accountsAdapter = gson.getAdapter((TypeToken<List<VWFeeWaiverAccount>>)
                    TypeToken.getParameterized(List.class, VWFeeWaiverAccount.class));
            this.messageAdapter = gson.getAdapter(String.class);
            // messageId and priority both go through Gson's Integer adapter and stay boxed, so a
            // missing or null member reads as null unless a default was set.
            this.messageIdAdapter = gson.getAdapter(Integer.class);
            this.priorityAdapter = gson.getAdapter(Integer.class);
            this.typeAdapter = gson.getAdapter(String.class);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter jsonWriter, final VWFeeWaiver object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("accounts");
            // The list adapter writes a JSON array of account objects, or a null value when the
            // list itself is null.
            this.accountsAdapter.write(jsonWriter, object.accounts());
            jsonWriter.name("message");
            this.messageAdapter.write(jsonWriter, object.message());
            jsonWriter.name("messageId");
            this.messageIdAdapter.write(jsonWriter, object.messageId());
            jsonWriter.name("priority");
            this.priorityAdapter.write(jsonWriter, object.priority());
            jsonWriter.name("type");
            this.typeAdapter.write(jsonWriter, object.type());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public VWFeeWaiver read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<VWFeeWaiverAccount> accounts = this.defaultAccounts;
            String message = this.defaultMessage;
            Integer messageId = this.defaultMessageId;
            Integer priority = this.defaultPriority;
            String type = this.defaultType;
            while (jsonReader.hasNext()) {
                final String jsonName = jsonReader.nextName();
                // An explicit null keeps the default, so "accounts": null yields the default list,
                // which is null unless set, and not an empty list.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (jsonName) {
                    case "accounts": {
                        // The list adapter consumes the whole array; an element that is JSON null
                        // becomes a null entry because the account adapter returns null for it.
                        accounts = this.accountsAdapter.read(jsonReader);
                        break;
                    }
                    case "message": {
                        message = this.messageAdapter.read(jsonReader);
                        break;
                    }
                    case "messageId": {
                        messageId = this.messageIdAdapter.read(jsonReader);
                        break;
                    }
                    case "priority": {
                        priority = this.priorityAdapter.read(jsonReader);
                        break;
                    }
                    case "type": {
                        type = this.typeAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown members are skipped whole, and a repeated known name overwrites the
                    // earlier value.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // message and type are both String, and messageId and priority are both Integer, so
            // swapping either pair here would still compile and would silently exchange the
            // values.
            return new AutoValue_VWFeeWaiver(accounts, message, messageId, priority, type);
        }

        /**
         * Each setter returns this for chaining and affects only reads that begin after the call.
         */
        public GsonTypeAdapter setDefaultAccounts(final List<VWFeeWaiverAccount> defaultAccounts) {
            this.defaultAccounts = defaultAccounts;
            return this;
        }

        public GsonTypeAdapter setDefaultMessage(final String defaultMessage) {
            this.defaultMessage = defaultMessage;
            return this;
        }

        public GsonTypeAdapter setDefaultMessageId(final Integer defaultMessageId) {
            this.defaultMessageId = defaultMessageId;
            return this;
        }

        public GsonTypeAdapter setDefaultPriority(final Integer defaultPriority) {
            this.defaultPriority = defaultPriority;
            return this;
        }

        public GsonTypeAdapter setDefaultType(final String defaultType) {
            this.defaultType = defaultType;
            return this;
        }
    }
}
