/*
 * Converts offer image records to and from JSON objects with the string members imageInfo,
 * mediaType and logoImage, and builds the concrete value through a constructor that forwards to
 * its superclass. GsonTypeAdapter does both directions. It fetches the String adapter from the
 * Gson instance it was built with on first use, then keeps it in one field that all three members
 * share. write always emits the three keys in a fixed order. read takes keys in any order, skips
 * unknown ones and leaves absent or null members as null.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete value class whose constructor only hands the three strings to the superclass; any of
 * them may be null, and read below passes null for every member that the JSON omits or sets to
 * null.
 */
final class AutoValue_OfferImage extends $AutoValue_OfferImage {
    public AutoValue_OfferImage(
            @Nullable String imageInfo,
            @Nullable String mediaType,
            @Nullable String logoImage) {
        super(imageInfo, mediaType, logoImage);
    }

    /**
     * Serializer and deserializer for OfferImage, bound to one Gson instance so that nested String
     * handling follows that instance's configuration.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<OfferImage> {
        private final Gson gson;
        /**
         * Filled lazily by whichever member is handled first and then reused for all three.
         * volatile makes a stored adapter visible to other threads without a lock, so at worst two
         * threads each fetch it once and the later store wins.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override // com.google.gson.TypeAdapter
        public void write(JsonWriter jsonWriter, OfferImage offerImage) throws IOException {
            // A null image becomes a bare JSON null instead of an object, and read turns that same
            // token back into null.
            if (offerImage == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are always written in this order, and each name goes out before its value,
            // because JsonWriter requires a name ahead of every value inside an object.
            jsonWriter.beginObject();
            jsonWriter.name("imageInfo");
            // A null member is still written with its name; whether the pair stays in the output
            // depends on the JsonWriter's serializeNulls setting.
            if (offerImage.imageInfo() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is copied into a local so that the null check and the write
                // use the same reference even if another thread stores into the field between
                // them.
                TypeAdapter<String> imageInfoAdapter = this.stringAdapter;
                if (imageInfoAdapter == null) {
                    imageInfoAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = imageInfoAdapter;
                }
                imageInfoAdapter.write(jsonWriter, offerImage.imageInfo());
            }
            jsonWriter.name("mediaType");
            if (offerImage.mediaType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> mediaTypeAdapter = this.stringAdapter;
                if (mediaTypeAdapter == null) {
                    mediaTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = mediaTypeAdapter;
                }
                mediaTypeAdapter.write(jsonWriter, offerImage.mediaType());
            }
            jsonWriter.name("logoImage");
            if (offerImage.logoImage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> logoImageAdapter = this.stringAdapter;
                if (logoImageAdapter == null) {
                    logoImageAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = logoImageAdapter;
                }
                logoImageAdapter.write(jsonWriter, offerImage.logoImage());
            }
            jsonWriter.endObject();
        }

        @Override // java.lang.Object
        public java.lang.String toString() {
            return "TypeAdapter(OfferImage)";
        }

        @Override // com.google.gson.TypeAdapter
        public OfferImage read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and mapped to a null image rather than an instance
            // with all members null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String imageInfo = null;
            String mediaType = null;
            String logoImage = null;
            // Members are matched by name, so input order does not matter; a repeated key
            // overwrites the earlier value.
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null member value is consumed and its local left null, so an explicit null and
                // a missing key produce the same result.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    nextName.hashCode();
                    if ("imageInfo".equals(nextName)) {
                        TypeAdapter<String> imageInfoAdapter = this.stringAdapter;
                        if (imageInfoAdapter == null) {
                            imageInfoAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = imageInfoAdapter;
                        }
                        imageInfo = imageInfoAdapter.read(jsonReader);
                    } else if ("mediaType".equals(nextName)) {
                        TypeAdapter<String> mediaTypeAdapter = this.stringAdapter;
                        if (mediaTypeAdapter == null) {
                            mediaTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = mediaTypeAdapter;
                        }
                        mediaType = mediaTypeAdapter.read(jsonReader);
                    } else if ("logoImage".equals(nextName)) {
                        TypeAdapter<String> logoImageAdapter = this.stringAdapter;
                        if (logoImageAdapter == null) {
                            logoImageAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = logoImageAdapter;
                        }
                        logoImage = logoImageAdapter.read(jsonReader);
                    } else {
                        // Unrecognised keys are skipped together with their whole value, including
                        // nested objects or arrays, so extra server fields do not break parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // For example, {"imageInfo":"a","extra":1,"logoImage":null} yields imageInfo "a", with
            // extra skipped and mediaType and logoImage both null.
            return new AutoValue_OfferImage(imageInfo, mediaType, logoImage);
        }
    }
}
