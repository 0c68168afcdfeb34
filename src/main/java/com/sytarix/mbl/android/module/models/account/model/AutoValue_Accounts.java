/*
 * Converts an Accounts wrapper, an object holding one accounts list, to and from JSON through
 * Gson, and supplies a constructor that passes the list to its superclass. Both directions
 * delegate the list to a single Gson adapter for List of Account. That adapter is looked up once
 * and cached in a volatile field, so the JSON form of each Account element is whatever the Gson
 * instance resolves for Account.
 */
package com.sytarix.mbl.android.module.models.account.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_Accounts extends $AutoValue_Accounts {

    public AutoValue_Accounts(
            final List<Account> accounts
    ) {
        super(accounts);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Accounts> {
        private final Gson gson;
        /**
         * Filled lazily on first use. Concurrent first calls may each look it up, and whichever
         * stores last is kept.
         */
        private volatile TypeAdapter<List<Account>> list__account_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        /**
         * Reads {"accounts": [...]} into a new builder. A top-level null returns null. A null
         * accounts value is consumed without calling the setter, and unknown names are skipped
         * whole.
         */
        @Override
        @SuppressWarnings("unchecked")
        public Accounts read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Accounts.Builder builder = Accounts.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "accounts": {
                        TypeAdapter<List<Account>> list__account_adapter = this.list__account_adapter;
                        if (list__account_adapter == null) {
                            // The runtime-built parameterized type gives back an adapter typed
                            // only by wildcard, so the unchecked cast narrows it to List of
                            // Account.
                            list__account_adapter = (TypeAdapter<List<Account>>) gson.getAdapter(TypeToken.getParameterized(List.class, Account.class));
                            this.list__account_adapter = list__account_adapter;
                        }

                        builder.accounts(list__account_adapter.read(jsonReader));
                        break;
                    }
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();

            return builder.build();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter jsonWriter, final Accounts object) throws IOException {
            // A null Accounts becomes a bare JSON null, matching read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }

            jsonWriter.beginObject();
            jsonWriter.name("accounts");
            // A null list is written as a null value, omitted with its name when serializeNulls is
            // off. An empty list still appears as [].
            if (object.accounts() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Account>> list__account_adapter = this.list__account_adapter;
                if (list__account_adapter == null) {
                    list__account_adapter = (TypeAdapter<List<Account>>) gson.getAdapter(TypeToken.getParameterized(List.class, Account.class));
                    this.list__account_adapter = list__account_adapter;
                }

                list__account_adapter.write(jsonWriter, object.accounts());
            }

            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Accounts" + ")";
        }
    }
}
