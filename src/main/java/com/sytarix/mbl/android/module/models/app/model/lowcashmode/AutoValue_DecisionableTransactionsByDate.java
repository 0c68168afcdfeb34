/*
 * Converts DecisionableTransactionsByDate values to and from JSON with Gson: a date, an expiry
 * given as a string plus hour and minute integers, and a nested list of DecisionableTransactions.
 * The nested adapter writes the five keys in fixed order and reads them in any order, skipping
 * unknown keys and leaving missing or null ones null. The list goes through a Gson adapter for
 * List of DecisionableTransactions, which uses whatever adapter that Gson holds for the element
 * type.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Concrete value class whose own code is the constructor passing the five properties to the
 * superclass, plus the adapter that builds it.
 */
final class AutoValue_DecisionableTransactionsByDate extends $AutoValue_DecisionableTransactionsByDate {

    public static final class GsonTypeAdapter extends TypeAdapter<DecisionableTransactionsByDate> {
        private final Gson gson;
        /**
         * One Integer adapter serves both expiryHours and expiryMinutes, and one String adapter
         * serves date and expiryTime; each is filled on first use by either property.
         */
        private volatile TypeAdapter<Integer> integer_adapter;
        /**
         * Volatile so an adapter stored by one thread is seen by others; racing first calls may
         * each fetch one, and the last store stays.
         */
        private volatile TypeAdapter<List<DecisionableTransactions>> list__decisionableTransactions_adapter;
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override // com.google.gson.TypeAdapter
        public void write(JsonWriter jsonWriter, DecisionableTransactionsByDate decisionableTransactionsByDate) throws IOException {
            // A null value is written as a bare JSON null, which read maps back to null.
            if (decisionableTransactionsByDate == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("date");
            // date and expiryTime stay plain strings; no date parsing or format check happens
            // here, so any string passes through unchanged.
            if (decisionableTransactionsByDate.date() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, decisionableTransactionsByDate.date());
            }
            jsonWriter.name("expiryTime");
            if (decisionableTransactionsByDate.expiryTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, decisionableTransactionsByDate.expiryTime());
            }
            jsonWriter.name("expiryHours");
            // expiryHours and expiryMinutes are separate boxed integers, so either may be null
            // alone; e.g. hours 2 with minutes null writes the number 2 and then takes the null
            // path for minutes.
            if (decisionableTransactionsByDate.expiryHours() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integer_adapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integer_adapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, decisionableTransactionsByDate.expiryHours());
            }
            jsonWriter.name("expiryMinutes");
            if (decisionableTransactionsByDate.expiryMinutes() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integer_adapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integer_adapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, decisionableTransactionsByDate.expiryMinutes());
            }
            jsonWriter.name("transactions");
            // A null list takes the null path, while an empty list is written as [] by the list
            // adapter, so the two stay distinct in the JSON.
            if (decisionableTransactionsByDate.transactions() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<DecisionableTransactions>> listAdapter = this.list__decisionableTransactions_adapter;
                if (listAdapter == null) {
                    // getParameterized builds the type List<DecisionableTransactions> at runtime
                    // so Gson picks its collection adapter with the element adapter for
                    // DecisionableTransactions; the cast is unchecked because getAdapter with that
                    // token returns a wildcard-typed adapter.
                    listAdapter = (TypeAdapter<List<DecisionableTransactions>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, DecisionableTransactions.class));
                    this.list__decisionableTransactions_adapter = listAdapter;
                }
                listAdapter.write(jsonWriter, decisionableTransactionsByDate.transactions());
            }
            jsonWriter.endObject();
        }

        @Override // com.google.gson.TypeAdapter
        public DecisionableTransactionsByDate read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returned as null without building a value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String date = null;
            String expiryTime = null;
            Integer expiryHours = null;
            Integer expiryMinutes = null;
            List<DecisionableTransactions> transactions = null;
            // Keys arrive in any order; a repeated key overwrites the earlier value, and a JSON
            // null is consumed and skipped, leaving the property null.
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "date": {
                        TypeAdapter<String> stringAdapter = this.string_adapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = stringAdapter;
                        }
                        date = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "expiryTime": {
                        TypeAdapter<String> stringAdapter = this.string_adapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = stringAdapter;
                        }
                        expiryTime = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "expiryHours": {
                        TypeAdapter<Integer> integerAdapter = this.integer_adapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integer_adapter = integerAdapter;
                        }
                        // Gson's Integer adapter reads the number token, so "expiryHours": 3 gives
                        // 3, while a fractional value or one outside the int range makes the read
                        // fail rather than truncate.
                        expiryHours = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "expiryMinutes": {
                        TypeAdapter<Integer> integerAdapter = this.integer_adapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integer_adapter = integerAdapter;
                        }
                        expiryMinutes = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "transactions": {
                        TypeAdapter<List<DecisionableTransactions>> listAdapter = this.list__decisionableTransactions_adapter;
                        if (listAdapter == null) {
                            listAdapter = (TypeAdapter<List<DecisionableTransactions>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, DecisionableTransactions.class));
                            this.list__decisionableTransactions_adapter = listAdapter;
                        }
                        // An empty JSON array yields an empty list, while a missing or null key
                        // leaves transactions null, so callers may see either.
                        transactions = listAdapter.read(jsonReader);
                        break;
                    }
                    default:
                        // Unknown keys are skipped with their whole value, nested arrays and
                        // objects included.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // Built only after endObject, so the returned value reflects the whole object.
            return new AutoValue_DecisionableTransactionsByDate(date, expiryTime, expiryHours, expiryMinutes, transactions);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "DecisionableTransactionsByDate" + ")";
        }
    }

    public AutoValue_DecisionableTransactionsByDate(@Nullable String date, @Nullable String expiryTime, @Nullable Integer expiryHours, @Nullable Integer expiryMinutes, @Nullable List<DecisionableTransactions> transactions) {
        super(date, expiryTime, expiryHours, expiryMinutes, transactions);
    }
}
