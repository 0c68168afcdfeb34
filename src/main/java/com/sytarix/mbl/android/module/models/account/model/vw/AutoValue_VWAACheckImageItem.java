/*
 * Converts between JSON objects and a record of six nullable page strings, imagePage1 through
 * imagePage6. The nested GsonTypeAdapter writes an instance as one object with all six keys in a
 * fixed order. It reads an object back by matching key names, then builds the concrete subclass
 * declared here through its constructor. Both directions share one String adapter, fetched on
 * first use from the Gson instance given to the adapter's constructor.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete class that read() instantiates; the constructor forwards the six page values
 * positionally to the superclass, so swapping arguments would silently swap pages.
 */
final class AutoValue_VWAACheckImageItem extends $AutoValue_VWAACheckImageItem {
    public AutoValue_VWAACheckImageItem(@Nullable String imagePage1, @Nullable String imagePage2,
                                        @Nullable String imagePage3, @Nullable String imagePage4,
                                        @Nullable String imagePage5, @Nullable String imagePage6) {
        super(imagePage1, imagePage2, imagePage3, imagePage4, imagePage5, imagePage6);
    }

    /**
     * Reads and writes one VWAACheckImageItem; partial values live in locals during read(), so the
     * only field changed after construction is the adapter cache.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<VWAACheckImageItem> {

        private final Gson gson;
        /**
         * Filled on first use with Gson's String adapter and then reused for every page in both
         * write and read; volatile so a store made by one thread is visible to the others. Threads
         * racing on first use may each fetch an adapter, and the later store replaces the earlier
         * one.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("TypeAdapter(").append("VWAACheckImageItem").append(")");
            return sb.toString();
        }

        @Override
        public void write(JsonWriter jsonWriter, VWAACheckImageItem object) throws IOException {
            // A null item becomes a bare JSON null instead of an object, mirroring read(), which
            // returns null for a null token.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every key is written, always in the order imagePage1 to imagePage6, whether or not
            // it holds a value.
            jsonWriter.beginObject();
            jsonWriter.name("imagePage1");
            // A missing page is written as an explicit null; with a JsonWriter that does not
            // serialize nulls, the pending name is dropped too, so the key vanishes from the
            // output.
            if (object.imagePage1() == null) {
                jsonWriter.nullValue();
            } else {
                // Copying the volatile field into a local means the null check and the write use
                // the same adapter reference, even if another thread stores into the field
                // meanwhile.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.imagePage1());
            }
            jsonWriter.name("imagePage2");
            if (object.imagePage2() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(jsonWriter, object.imagePage2());
            }
            jsonWriter.name("imagePage3");
            if (object.imagePage3() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    stringAdapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter3;
                }
                stringAdapter3.write(jsonWriter, object.imagePage3());
            }
            jsonWriter.name("imagePage4");
            if (object.imagePage4() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                if (stringAdapter4 == null) {
                    stringAdapter4 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter4;
                }
                stringAdapter4.write(jsonWriter, object.imagePage4());
            }
            jsonWriter.name("imagePage5");
            if (object.imagePage5() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                if (stringAdapter5 == null) {
                    stringAdapter5 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter5;
                }
                stringAdapter5.write(jsonWriter, object.imagePage5());
            }
            jsonWriter.name("imagePage6");
            if (object.imagePage6() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter6 = this.stringAdapter;
                if (stringAdapter6 == null) {
                    stringAdapter6 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter6;
                }
                stringAdapter6.write(jsonWriter, object.imagePage6());
            }
            jsonWriter.endObject();
        }

        @Override
        public VWAACheckImageItem read(JsonReader jsonReader) throws IOException {
            // A JSON null at the top level is consumed so the reader advances past it, then null
            // is returned rather than an item.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each page starts as null, so a key absent from the input leaves that page null; e.g.
            // {"imagePage3":"x"} yields pages 1, 2, 4, 5 and 6 as null and page 3 as "x".
            String imagePage1 = null;
            String imagePage2 = null;
            String imagePage3 = null;
            String imagePage4 = null;
            String imagePage5 = null;
            String imagePage6 = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A JSON null for any key is consumed and ignored, leaving the variable as it was;
                // so with {"imagePage1":"a","imagePage1":null} page 1 stays "a", while two
                // non-null values for one key keep the later one.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    nextName.hashCode();
                    // Names are matched exactly and case-sensitively, so a key spelled imagepage1
                    // falls through to the skip branch.
                    if ("imagePage1".equals(nextName)) {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        imagePage1 = stringAdapter.read(jsonReader);
                    } else if ("imagePage2".equals(nextName)) {
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            stringAdapter2 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter2;
                        }
                        imagePage2 = stringAdapter2.read(jsonReader);
                    } else if ("imagePage3".equals(nextName)) {
                        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                        if (stringAdapter3 == null) {
                            stringAdapter3 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter3;
                        }
                        imagePage3 = stringAdapter3.read(jsonReader);
                    } else if ("imagePage4".equals(nextName)) {
                        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                        if (stringAdapter4 == null) {
                            stringAdapter4 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter4;
                        }
                        imagePage4 = stringAdapter4.read(jsonReader);
                    } else if ("imagePage5".equals(nextName)) {
                        TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                        if (stringAdapter5 == null) {
                            stringAdapter5 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter5;
                        }
                        imagePage5 = stringAdapter5.read(jsonReader);
                    } else if ("imagePage6".equals(nextName)) {
                        TypeAdapter<String> stringAdapter6 = this.stringAdapter;
                        if (stringAdapter6 == null) {
                            stringAdapter6 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter6;
                        }
                        imagePage6 = stringAdapter6.read(jsonReader);
                    } else {
                        // Any unrecognised key has its whole value skipped, nested objects or
                        // arrays included, so extra fields do not break parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            // Closing the object before returning leaves the reader just after this item, where a
            // surrounding adapter such as a list adapter can continue.
            jsonReader.endObject();
            // Builds the item from whatever pages were found; an empty object {} yields an item
            // whose six pages are all null, not a null item.
            return new AutoValue_VWAACheckImageItem(imagePage1, imagePage2, imagePage3, imagePage4, imagePage5,
                    imagePage6);
        }
    }
}
