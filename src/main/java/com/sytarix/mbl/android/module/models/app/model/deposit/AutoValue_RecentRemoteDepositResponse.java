package com.sytarix.mbl.android.module.models.app.model.deposit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

final class AutoValue_RecentRemoteDepositResponse extends $AutoValue_RecentRemoteDepositResponse {

    AutoValue_RecentRemoteDepositResponse(List<DepositHistoryData> depositHistory) {
        super(depositHistory);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RecentRemoteDepositResponse> {
        private volatile TypeAdapter<List<DepositHistoryData>> depositHistory_adapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<List<DepositHistoryData>> depositHistoryAdapter() {
            TypeAdapter<List<DepositHistoryData>> adapter = this.depositHistory_adapter;
            if (adapter == null) {
                this.depositHistory_adapter = adapter = gson.getAdapter(new TypeToken<List<DepositHistoryData>>() { });
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter writer, RecentRemoteDepositResponse value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("depositHistory");
            if (value.depositHistory() == null) {
                writer.nullValue();
            } else {
                depositHistoryAdapter().write(writer, value.depositHistory());
            }
            writer.endObject();
        }

        @Override
        public RecentRemoteDepositResponse read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            List<DepositHistoryData> depositHistory = null;
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "depositHistory":
                        depositHistory = depositHistoryAdapter().read(reader);
                        break;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new AutoValue_RecentRemoteDepositResponse(depositHistory);
        }

        @Override
        public String toString() {
            return "TypeAdapter(RecentRemoteDepositResponse)";
        }
    }
}
