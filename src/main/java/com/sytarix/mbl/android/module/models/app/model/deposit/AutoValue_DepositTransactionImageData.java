package com.sytarix.mbl.android.module.models.app.model.deposit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_DepositTransactionImageData extends $AutoValue_DepositTransactionImageData {

    AutoValue_DepositTransactionImageData(String binData, String contentType, String imageColor, String imageCompression) {
        super(contentType, binData, imageColor, imageCompression);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<DepositTransactionImageData> {
        private volatile TypeAdapter<String> binData_adapter;
        private volatile TypeAdapter<String> contentType_adapter;
        private volatile TypeAdapter<String> imageColor_adapter;
        private volatile TypeAdapter<String> imageCompression_adapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<String> binDataAdapter() {
            TypeAdapter<String> adapter = this.binData_adapter;
            if (adapter == null) {
                this.binData_adapter = adapter = gson.getAdapter(new TypeToken<String>() { });
            }
            return adapter;
        }

        private TypeAdapter<String> contentTypeAdapter() {
            TypeAdapter<String> adapter = this.contentType_adapter;
            if (adapter == null) {
                this.contentType_adapter = adapter = gson.getAdapter(new TypeToken<String>() { });
            }
            return adapter;
        }

        private TypeAdapter<String> imageColorAdapter() {
            TypeAdapter<String> adapter = this.imageColor_adapter;
            if (adapter == null) {
                this.imageColor_adapter = adapter = gson.getAdapter(new TypeToken<String>() { });
            }
            return adapter;
        }

        private TypeAdapter<String> imageCompressionAdapter() {
            TypeAdapter<String> adapter = this.imageCompression_adapter;
            if (adapter == null) {
                this.imageCompression_adapter = adapter = gson.getAdapter(new TypeToken<String>() { });
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter writer, DepositTransactionImageData value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("binData");
            if (value.binData() == null) {
                writer.nullValue();
            } else {
                binDataAdapter().write(writer, value.binData());
            }
            writer.name("contentType");
            if (value.contentType() == null) {
                writer.nullValue();
            } else {
                contentTypeAdapter().write(writer, value.contentType());
            }
            writer.name("imageColor");
            if (value.imageColor() == null) {
                writer.nullValue();
            } else {
                imageColorAdapter().write(writer, value.imageColor());
            }
            writer.name("imageCompression");
            if (value.imageCompression() == null) {
                writer.nullValue();
            } else {
                imageCompressionAdapter().write(writer, value.imageCompression());
            }
            writer.endObject();
        }

        @Override
        public DepositTransactionImageData read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String binData = null;
            String contentType = null;
            String imageColor = null;
            String imageCompression = null;
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "binData":
                        binData = binDataAdapter().read(reader);
                        break;
                    case "contentType":
                        contentType = contentTypeAdapter().read(reader);
                        break;
                    case "imageColor":
                        imageColor = imageColorAdapter().read(reader);
                        break;
                    case "imageCompression":
                        imageCompression = imageCompressionAdapter().read(reader);
                        break;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new AutoValue_DepositTransactionImageData(binData, contentType, imageColor, imageCompression);
        }

        @Override
        public String toString() {
            return "TypeAdapter(DepositTransactionImageData)";
        }
    }
}
