/*
 * Converts LocatorEditFilterServicesDto to and from JSON with Gson, as an object with the keys
 * branchServices and atmServices. Both fields have the same list type, so write and read share one
 * list adapter held in a volatile field. Whichever field is handled first fetches that adapter
 * from the Gson instance, and later uses reuse it. Reading accepts missing, null and unknown keys
 * and leaves absent fields null. It then passes both lists to the constructor, branch list first.
 */
package com.sytarix.mbl.android.module.models.app.model.locator;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

final class AutoValue_LocatorEditFilterServicesDto extends $AutoValue_LocatorEditFilterServicesDto {

    /**
     * Arguments go to the superclass in the same order, branch list then ATM list, and read builds
     * instances in that order too.
     */
    public AutoValue_LocatorEditFilterServicesDto(
            ArrayList<LocatorEditFilterServiceDto> branchServices,
            ArrayList<LocatorEditFilterServiceDto> atmServices) {
        super(branchServices, atmServices);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LocatorEditFilterServicesDto> {

        /**
         * Source of the element list adapter, consulted only the first time a list must be written
         * or read, not in the constructor.
         */
        private final Gson gson;
        /**
         * Set once on first use and then reused; volatile, so a value stored by one thread is seen
         * by others, and a race only fetches the adapter twice.
         */
        private volatile TypeAdapter<ArrayList<LocatorEditFilterServiceDto>> arrayList__locatorEditFilterServiceDto_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "LocatorEditFilterServicesDto" + ")";
        }

        @Override
        public void write(JsonWriter jsonWriter, LocatorEditFilterServicesDto object)
                throws IOException {
            // A null DTO becomes JSON null rather than an empty object, and read maps JSON null
            // back to a null DTO.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("branchServices");
            // The key is always written; a null list produces "branchServices": null instead of
            // omitting the key.
            if (object.branchServices() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<ArrayList<LocatorEditFilterServiceDto>> arrayList__locatorEditFilterServiceDto_adapter =
                        this.arrayList__locatorEditFilterServiceDto_adapter;
                if (arrayList__locatorEditFilterServiceDto_adapter == null) {
                    // The cast is unchecked because getParameterized returns a wildcard TypeToken;
                    // the token names ArrayList of LocatorEditFilterServiceDto, matching the field
                    // type.
                    arrayList__locatorEditFilterServiceDto_adapter =
                    this.arrayList__locatorEditFilterServiceDto_adapter =
                            (TypeAdapter<ArrayList<LocatorEditFilterServiceDto>>)
                            gson.getAdapter(TypeToken.getParameterized(
                                    ArrayList.class, LocatorEditFilterServiceDto.class));}
                arrayList__locatorEditFilterServiceDto_adapter.write(
                        jsonWriter, object.branchServices());
            }
            jsonWriter.name("atmServices");
            // Same rule as branchServices: the key is always written, with a null value when the
            // list is null.
            if (object.atmServices() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<ArrayList<LocatorEditFilterServiceDto>> arrayList__locatorEditFilterServiceDto_adapter =
                        this.arrayList__locatorEditFilterServiceDto_adapter;
                if (arrayList__locatorEditFilterServiceDto_adapter == null) {
                    arrayList__locatorEditFilterServiceDto_adapter =
                    this.arrayList__locatorEditFilterServiceDto_adapter =
                            (TypeAdapter<ArrayList<LocatorEditFilterServiceDto>>)
                            gson.getAdapter(TypeToken.getParameterized(
                                    ArrayList.class, LocatorEditFilterServiceDto.class));}
                arrayList__locatorEditFilterServiceDto_adapter.write(
                        jsonWriter, object.atmServices());
            }
            jsonWriter.endObject();
        }

        @Override
        public LocatorEditFilterServicesDto read(JsonReader jsonReader)
                throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            ArrayList<LocatorEditFilterServiceDto> branchServices = null;
            ArrayList<LocatorEditFilterServiceDto> atmServices = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key with a null value is consumed and ignored, so {"atmServices": null} leaves
                // atmServices null, exactly as if the key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                case "branchServices": {
                    TypeAdapter<ArrayList<LocatorEditFilterServiceDto>> arrayList__locatorEditFilterServiceDto_adapter =
                            this.arrayList__locatorEditFilterServiceDto_adapter;
                    if (arrayList__locatorEditFilterServiceDto_adapter == null) {
                        arrayList__locatorEditFilterServiceDto_adapter =
                        this.arrayList__locatorEditFilterServiceDto_adapter =
                                (TypeAdapter<ArrayList<LocatorEditFilterServiceDto>>)
                                gson.getAdapter(TypeToken.getParameterized(
                                        ArrayList.class, LocatorEditFilterServiceDto.class));
                    }
                    branchServices = arrayList__locatorEditFilterServiceDto_adapter.read(jsonReader);
                    break;
                }
                case "atmServices": {
                    TypeAdapter<ArrayList<LocatorEditFilterServiceDto>> arrayList__locatorEditFilterServiceDto_adapter =
                            this.arrayList__locatorEditFilterServiceDto_adapter;
                    if (arrayList__locatorEditFilterServiceDto_adapter == null) {
                        arrayList__locatorEditFilterServiceDto_adapter =
                        this.arrayList__locatorEditFilterServiceDto_adapter =
                                (TypeAdapter<ArrayList<LocatorEditFilterServiceDto>>)
                                gson.getAdapter(TypeToken.getParameterized(
                                        ArrayList.class, LocatorEditFilterServiceDto.class));
                    }
                    atmServices = arrayList__locatorEditFilterServiceDto_adapter.read(jsonReader);
                    break;
                }
                // Unrecognized keys are skipped whole, nested objects and arrays included, so
                // extra fields do not stop parsing.
                default: {
                    jsonReader.skipValue();
                }
                }
            }
            jsonReader.endObject();
            // Nothing checks that either list was present; for example {} yields an instance whose
            // two lists are both null.
            return new AutoValue_LocatorEditFilterServicesDto(
                    branchServices,
                    atmServices);
        }
    }

}
