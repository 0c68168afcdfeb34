/*
 * Supplies the concrete product class and a Gson TypeAdapter that converts it to and from a JSON
 * object with the keys title, description, imageUrl and url. Writing emits all four keys in that
 * order and uses JSON null for null fields. Reading accepts the keys in any order, skips unknown
 * keys and keys whose value is null, and builds the product through the constructor that requires
 * a title. The adapter fetches the String adapter from Gson once, on first use, and reuses it for
 * every field.
 */
package com.sytarix.mbl.android.module.models.app.ux.openaccount.accounttemplates.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_OpenAccountProduct extends $AutoValue_OpenAccountProduct {



    public AutoValue_OpenAccountProduct(
            String title,
            @Nullable String description,
            @Nullable String imageUrl,
            @Nullable String url) {
        super(title, description, imageUrl, url);
    }

    /**
     * Keeps the Gson it was built with so it can look up the String adapter on first use instead
     * of at construction.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<OpenAccountProduct> {
        private final Gson gson;
        /**
         * Cached String adapter, declared volatile so a value stored by one thread is visible to
         * others. Two threads may both fetch and store it on first use, and each then uses the
         * adapter it fetched.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, OpenAccountProduct object) throws IOException {
            // A null product is written as a bare JSON null rather than as an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("title");
            if (object.title() == null) {
                jsonWriter.nullValue();
            } else {
                // Copies the field into a local so the null check and the write use the same
                // adapter.
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.title());
            }
            jsonWriter.name("description");
            if (object.description() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.description());
            }
            jsonWriter.name("imageUrl");
            if (object.imageUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.imageUrl());
            }
            jsonWriter.name("url");
            if (object.url() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.url());
            }
            jsonWriter.endObject();
        }

        @Override
        public OpenAccountProduct read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object yields a null product.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Any key absent from the input leaves its field at null.
            String title = null;
            String description = null;
            String imageUrl = null;
            String url = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key whose value is null is consumed and ignored, so the field keeps its
                // earlier value or null. A repeated key with a non-null value overwrites the
                // earlier value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "title": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        title = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "description": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        description = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "imageUrl": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        imageUrl = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "url": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        url = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    // An unknown key is skipped together with its whole value, nested objects
                    // included, so extra fields do not break parsing.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // If no non-null title was read, the constructor throws NullPointerException. Input
            // such as {"url":"x"} therefore fails here instead of producing a product without a
            // title.
            return new AutoValue_OpenAccountProduct(title, description, imageUrl, url);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "OpenAccountProduct" + ")";
        }
    }

}
