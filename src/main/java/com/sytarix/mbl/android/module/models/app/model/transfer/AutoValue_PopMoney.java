package com.sytarix.mbl.android.module.models.app.model.transfer;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.OffsetDateTime;

final class AutoValue_PopMoney extends $AutoValue_PopMoney {

    public AutoValue_PopMoney(
            String fromAccount,
            String toAccount,
            BigDecimal totalPayment,
            BigDecimal fee,
            OffsetDateTime date,
            String frequency,
            String scheduledTransactionType,
            boolean recurring,
            String status,
            OffsetDateTime dateSent) {
        super(
                fromAccount,
                toAccount,
                fee,
                totalPayment,
                dateSent,
                status,
                frequency,
                recurring,
                scheduledTransactionType,
                date);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PopMoney> {
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
        private volatile TypeAdapter<OffsetDateTime> offsetDateTime_adapter;
        private volatile TypeAdapter<Boolean> boolean_adapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PopMoney" + ")";
        }

        @Override
        public void write(JsonWriter jsonWriter, PopMoney object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("fromAccount");
            if (object.fromAccount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.fromAccount());
            }
            jsonWriter.name("toAccount");
            if (object.toAccount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.toAccount());
            }
            jsonWriter.name("totalPayment");
            if (object.totalPayment() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    this.bigDecimal_adapter = bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                }
                bigDecimal_adapter.write(jsonWriter, object.totalPayment());
            }
            jsonWriter.name("fee");
            if (object.fee() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    this.bigDecimal_adapter = bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                }
                bigDecimal_adapter.write(jsonWriter, object.fee());
            }
            jsonWriter.name("date");
            if (object.date() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTime_adapter = this.offsetDateTime_adapter;
                if (offsetDateTime_adapter == null) {
                    this.offsetDateTime_adapter = offsetDateTime_adapter = this.gson.getAdapter(OffsetDateTime.class);
                }
                offsetDateTime_adapter.write(jsonWriter, object.date());
            }
            jsonWriter.name("frequency");
            if (object.frequency() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.frequency());
            }
            jsonWriter.name("scheduledTransactionType");
            if (object.scheduledTransactionType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.scheduledTransactionType());
            }
            jsonWriter.name("recurring");
            TypeAdapter<Boolean> boolean_adapter = this.boolean_adapter;
            if (boolean_adapter == null) {
                this.boolean_adapter = boolean_adapter = this.gson.getAdapter(Boolean.class);
            }
            boolean_adapter.write(jsonWriter, object.recurring());
            jsonWriter.name("status");
            if (object.status() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.status());
            }
            jsonWriter.name("dateSent");
            if (object.dateSent() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTime_adapter = this.offsetDateTime_adapter;
                if (offsetDateTime_adapter == null) {
                    this.offsetDateTime_adapter = offsetDateTime_adapter = this.gson.getAdapter(OffsetDateTime.class);
                }
                offsetDateTime_adapter.write(jsonWriter, object.dateSent());
            }
            jsonWriter.endObject();
        }

        @Override
        public PopMoney read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String fromAccount = null;
            String toAccount = null;
            BigDecimal totalPayment = null;
            BigDecimal fee = null;
            OffsetDateTime date = null;
            String frequency = null;
            String scheduledTransactionType = null;
            boolean recurring = false;
            String status = null;
            OffsetDateTime dateSent = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "fromAccount": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        fromAccount = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "toAccount": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        toAccount = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "totalPayment": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            this.bigDecimal_adapter = bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                        }
                        totalPayment = bigDecimal_adapter.read(jsonReader);
                        continue;
                    }
                    case "fee": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            this.bigDecimal_adapter = bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                        }
                        fee = bigDecimal_adapter.read(jsonReader);
                        continue;
                    }
                    case "date": {
                        TypeAdapter<OffsetDateTime> offsetDateTime_adapter = this.offsetDateTime_adapter;
                        if (offsetDateTime_adapter == null) {
                            this.offsetDateTime_adapter = offsetDateTime_adapter = this.gson.getAdapter(OffsetDateTime.class);
                        }
                        date = offsetDateTime_adapter.read(jsonReader);
                        continue;
                    }
                    case "frequency": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        frequency = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "scheduledTransactionType": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        scheduledTransactionType = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "recurring": {
                        TypeAdapter<Boolean> boolean_adapter = this.boolean_adapter;
                        if (boolean_adapter == null) {
                            this.boolean_adapter = boolean_adapter = this.gson.getAdapter(Boolean.class);
                        }
                        recurring = boolean_adapter.read(jsonReader);
                        continue;
                    }
                    case "status": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        status = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "dateSent": {
                        TypeAdapter<OffsetDateTime> offsetDateTime_adapter = this.offsetDateTime_adapter;
                        if (offsetDateTime_adapter == null) {
                            this.offsetDateTime_adapter = offsetDateTime_adapter = this.gson.getAdapter(OffsetDateTime.class);
                        }
                        dateSent = offsetDateTime_adapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_PopMoney(
                    fromAccount,
                    toAccount,
                    totalPayment,
                    fee,
                    date,
                    frequency,
                    scheduledTransactionType,
                    recurring,
                    status,
                    dateSent);
        }
    }
}
