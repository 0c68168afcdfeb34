/*
 * Converts OnyxStatement values, which hold a nullable list of Statements, to and from a JSON
 * object with a single statements name using Gson. Both directions share one list adapter built
 * from the parameterized type List<Statements>, looked up from Gson on first use and cached in a
 * volatile field. read ends by passing the list, which may be null, to the AutoValue_OnyxStatement
 * constructor.
 */
package com.sytarix.mbl.android.module.models.account.model;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_OnyxStatement extends $AutoValue_OnyxStatement {

    public AutoValue_OnyxStatement(
            @Nullable List<Statements> statements) {
        super(statements);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<OnyxStatement> {
        private final Gson gson;
        private volatile TypeAdapter<List<Statements>> listStatementsAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null OnyxStatement becomes a JSON null, and a null list is written as a JSON null
         * under statements. Otherwise each element is written through Gson's adapter for
         * Statements.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, OnyxStatement object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("statements");
            if (object.statements() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Statements>> typeAdapter = this.listStatementsAdapter;
                if (typeAdapter == null) {
                    // The cast is unchecked because the adapter comes back from a runtime-built
                    // type token. It holds only while the token names List of Statements.
                    typeAdapter = (TypeAdapter<List<Statements>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Statements.class));
                    this.listStatementsAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.statements());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "OnyxStatement" + ")";
        }

        @Override
        @SuppressWarnings("unchecked")
        public OnyxStatement read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<Statements> list = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // 65535 marks any name other than statements, whose value skipValue then
                    // discards.
                    char c = 65535;
                    if (nextName.equals("statements")) {
                        c = 0;
                    }
                    if (c == 0) {
                        TypeAdapter<List<Statements>> typeAdapter = this.listStatementsAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = (TypeAdapter<List<Statements>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Statements.class));
                            this.listStatementsAdapter = typeAdapter;
                        }
                        list = typeAdapter.read(jsonReader);
                    } else {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_OnyxStatement(list);
        }
    }
}
