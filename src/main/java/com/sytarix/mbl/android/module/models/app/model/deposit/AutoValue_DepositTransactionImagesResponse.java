package com.sytarix.mbl.android.module.models.app.model.deposit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_DepositTransactionImagesResponse extends $AutoValue_DepositTransactionImagesResponse {

    AutoValue_DepositTransactionImagesResponse(String creditId, DepositTransactionImageData backImage, DepositTransactionImageData frontImage) {
        super(creditId, frontImage, backImage);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<DepositTransactionImagesResponse> {
        private volatile TypeAdapter<String> creditId_adapter;
        private volatile TypeAdapter<DepositTransactionImageData> frontImage_adapter;
        private volatile TypeAdapter<DepositTransactionImageData> backImage_adapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<String> creditIdAdapter() {
            TypeAdapter<String> adapter = this.creditId_adapter;
            if (adapter == null) {
                this.creditId_adapter = adapter = gson.getAdapter(new TypeToken<String>() { });
            }
            return adapter;
        }

        private TypeAdapter<DepositTransactionImageData> frontImageAdapter() {
            TypeAdapter<DepositTransactionImageData> adapter = this.frontImage_adapter;
            if (adapter == null) {
                this.frontImage_adapter = adapter = gson.getAdapter(new TypeToken<DepositTransactionImageData>() { });
            }
            return adapter;
        }

        private TypeAdapter<DepositTransactionImageData> backImageAdapter() {
            TypeAdapter<DepositTransactionImageData> adapter = this.backImage_adapter;
            if (adapter == null) {
                this.backImage_adapter = adapter = gson.getAdapter(new TypeToken<DepositTransactionImageData>() { });
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter writer, DepositTransactionImagesResponse value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("creditId");
            if (value.creditId() == null) {
                writer.nullValue();
            } else {
                creditIdAdapter().write(writer, value.creditId());
            }
            writer.name("frontImage");
            if (value.frontImage() == null) {
                writer.nullValue();
            } else {
                frontImageAdapter().write(writer, value.frontImage());
            }
            writer.name("backImage");
            if (value.backImage() == null) {
                writer.nullValue();
            } else {
                backImageAdapter().write(writer, value.backImage());
            }
            writer.endObject();
        }

        @Override
        public DepositTransactionImagesResponse read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String creditId = null;
            DepositTransactionImageData frontImage = null;
            DepositTransactionImageData backImage = null;
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "creditId":
                        creditId = creditIdAdapter().read(reader);
                        break;
                    case "frontImage":
                        frontImage = frontImageAdapter().read(reader);
                        break;
                    case "backImage":
                        backImage = backImageAdapter().read(reader);
                        break;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new AutoValue_DepositTransactionImagesResponse(creditId, backImage, frontImage);
        }

        @Override
        public String toString() {
            return "TypeAdapter(DepositTransactionImagesResponse)";
        }
    }
}
