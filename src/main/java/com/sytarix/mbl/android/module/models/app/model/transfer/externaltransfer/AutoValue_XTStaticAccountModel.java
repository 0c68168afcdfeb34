/*
 * Converts XTStaticAccountModel to and from a JSON object with the keys "supportedCarriers" and
 * "accountTypes". read walks the object's members and sends each known key to a list adapter. That
 * adapter is fetched lazily from the shared Gson instance and cached in a volatile field. The
 * model is then built from whatever values were found. write always emits both keys in the same
 * order. The two cached list adapters are shared by read and write, so whichever runs first fills
 * the cache for the other.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.add_account.response.XTAccountType;

import java.io.IOException;
import java.util.List;

final class AutoValue_XTStaticAccountModel extends $AutoValue_XTStaticAccountModel {

    public AutoValue_XTStaticAccountModel(List<String> supportedCarriers, List<XTAccountType> accountTypes) {
        super(supportedCarriers, accountTypes);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<XTStaticAccountModel> {
        private final Gson gson;
        /**
         * Each cache stays null until first use. If two threads race, both may fetch from Gson and
         * either reference may be stored. Because a reference write is atomic, a reader never sees
         * a half-set field.
         */
        private volatile TypeAdapter<List<String>> list__string_adapter;
        private volatile TypeAdapter<List<XTAccountType>> list__xTAccountType_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "XTStaticAccountModel" + ")";
        }

        @Override
        public XTStaticAccountModel read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed rather than just peeked, so the reader moves past
            // it before returning null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<String> supportedCarriers = null;
            List<XTAccountType> accountTypes = null;

            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A member whose value is null is consumed and ignored, which leaves the local
                // null. {"supportedCarriers":null} therefore gives the same result as leaving the
                // key out.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }

                switch (name) {
                    case "supportedCarriers":
                        // The volatile field is copied into a local so it is read only once per
                        // use.
                        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;

                        if (list__string_adapter == null) {
                            // TypeToken.getParameterized builds the List<String> type at runtime.
                            // The cast is needed because that token carries no compile-time
                            // element type.
                            this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, String.class));
                        }
                        supportedCarriers = list__string_adapter.read(jsonReader);
                        break;
                    case "accountTypes":
                        TypeAdapter<List<XTAccountType>> list__xTAccountType_adapter = this.list__xTAccountType_adapter;

                        if (list__xTAccountType_adapter == null) {
                            this.list__xTAccountType_adapter = list__xTAccountType_adapter = (TypeAdapter<List<XTAccountType>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, XTAccountType.class));
                        }
                        accountTypes = list__xTAccountType_adapter.read(jsonReader);
                        break;
                    default:
                        // Unknown keys are skipped whole, including nested objects or arrays, so
                        // extra members in the input do not stop parsing.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // If a key appears twice, the last value wins. A key that never appears reaches the
            // constructor as null.
            return new AutoValue_XTStaticAccountModel(supportedCarriers, accountTypes);
        }

        @Override
        public void write(JsonWriter jsonWriter, XTStaticAccountModel object) throws IOException {
            // A null model is written as JSON null instead of an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("supportedCarriers");
            // A null list is written as an explicit "supportedCarriers":null, so the output always
            // contains both keys.
            if (object.supportedCarriers() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;

                if (list__string_adapter == null) {
                    this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, String.class));
                }
                list__string_adapter.write(jsonWriter, object.supportedCarriers());
            }

            jsonWriter.name("accountTypes");
            if (object.accountTypes() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<XTAccountType>> list__xTAccountType_adapter = this.list__xTAccountType_adapter;

                if (list__xTAccountType_adapter == null) {
                    this.list__xTAccountType_adapter = list__xTAccountType_adapter = (TypeAdapter<List<XTAccountType>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, XTAccountType.class));
                }
                list__xTAccountType_adapter.write(jsonWriter, object.accountTypes());
            }
            jsonWriter.endObject();
        }

    }
}
