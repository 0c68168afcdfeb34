/*
 * Supplies the concrete response class and a Gson TypeAdapter for a JSON object holding a products
 * array. The list is converted by the adapter Gson returns for List of OpenAccountProduct, which
 * is fetched once and cached. Writing emits the single key products. Reading skips other keys and
 * null values, and requires products to end up non-null.
 */
package com.sytarix.mbl.android.module.models.app.ux.openaccount.accounttemplates.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_OpenAccountProductsResponse extends $AutoValue_OpenAccountProductsResponse {



    public AutoValue_OpenAccountProductsResponse(
            List<OpenAccountProduct> products) {
        super(products);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<OpenAccountProductsResponse> {
        private final Gson gson;
        /**
         * Cached list adapter, fetched from Gson on first use with a parameterized type token so
         * the element type survives erasure.
         */
        private volatile TypeAdapter<List<OpenAccountProduct>> productsAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, OpenAccountProductsResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("products");
            if (object.products() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<OpenAccountProduct>> listTypeAdapter = this.productsAdapter;
                if (listTypeAdapter == null) {
                    // The cast is needed because getAdapter with a built TypeToken returns an
                    // adapter of wildcard type.
                    listTypeAdapter = (TypeAdapter<List<OpenAccountProduct>>) this.gson.getAdapter(
                            TypeToken.getParameterized(List.class, OpenAccountProduct.class)
                    );
                    this.productsAdapter = listTypeAdapter;
                }
                listTypeAdapter.write(jsonWriter, object.products());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public OpenAccountProductsResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<OpenAccountProduct> products = null;
            // Other keys are skipped with their values. A products key holding null is consumed
            // and ignored; a repeated products key keeps the last non-null array.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "products": {
                        TypeAdapter<List<OpenAccountProduct>> listTypeAdapter = this.productsAdapter;
                        if (listTypeAdapter == null) {
                            listTypeAdapter = (TypeAdapter<List<OpenAccountProduct>>) this.gson.getAdapter(
                                    TypeToken.getParameterized(List.class, OpenAccountProduct.class)
                            );
                            this.productsAdapter = listTypeAdapter;
                        }
                        products = listTypeAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // A missing products key, or one whose value is null, leaves products null, and the
            // constructor then throws NullPointerException. An empty array gives an empty list.
            return new AutoValue_OpenAccountProductsResponse(products);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "OpenAccountProductsResponse" + ")";
        }
    }

}
