package com.sytarix.mbl.android.module.models.app.model.deposit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.time.OffsetDateTime;

final class AutoValue_DepositHistoryData extends $AutoValue_DepositHistoryData {

    AutoValue_DepositHistoryData(String accountDisplayName, String checkAcceptId, String checkNumber, BigDecimal amount, String creditId, OffsetDateTime originalDate, String maskedAccountNumber) {
        super(creditId, maskedAccountNumber, accountDisplayName, amount, checkNumber, originalDate, checkAcceptId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<DepositHistoryData> {
        private volatile TypeAdapter<String> accountDisplayName_adapter;
        private volatile TypeAdapter<String> checkAcceptId_adapter;
        private volatile TypeAdapter<String> checkNumber_adapter;
        private volatile TypeAdapter<BigDecimal> amount_adapter;
        private volatile TypeAdapter<String> creditId_adapter;
        private volatile TypeAdapter<OffsetDateTime> originalDate_adapter;
        private volatile TypeAdapter<String> maskedAccountNumber_adapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<String> accountDisplayNameAdapter() {
            TypeAdapter<String> adapter = this.accountDisplayName_adapter;
            if (adapter == null) {
                this.accountDisplayName_adapter = adapter = gson.getAdapter(new TypeToken<String>() { });
            }
            return adapter;
        }

        private TypeAdapter<String> checkAcceptIdAdapter() {
            TypeAdapter<String> adapter = this.checkAcceptId_adapter;
            if (adapter == null) {
                this.checkAcceptId_adapter = adapter = gson.getAdapter(new TypeToken<String>() { });
            }
            return adapter;
        }

        private TypeAdapter<String> checkNumberAdapter() {
            TypeAdapter<String> adapter = this.checkNumber_adapter;
            if (adapter == null) {
                this.checkNumber_adapter = adapter = gson.getAdapter(new TypeToken<String>() { });
            }
            return adapter;
        }

        private TypeAdapter<BigDecimal> amountAdapter() {
            TypeAdapter<BigDecimal> adapter = this.amount_adapter;
            if (adapter == null) {
                this.amount_adapter = adapter = gson.getAdapter(new TypeToken<BigDecimal>() { });
            }
            return adapter;
        }

        private TypeAdapter<String> creditIdAdapter() {
            TypeAdapter<String> adapter = this.creditId_adapter;
            if (adapter == null) {
                this.creditId_adapter = adapter = gson.getAdapter(new TypeToken<String>() { });
            }
            return adapter;
        }

        private TypeAdapter<OffsetDateTime> originalDateAdapter() {
            TypeAdapter<OffsetDateTime> adapter = this.originalDate_adapter;
            if (adapter == null) {
                this.originalDate_adapter = adapter = gson.getAdapter(new TypeToken<OffsetDateTime>() { });
            }
            return adapter;
        }

        private TypeAdapter<String> maskedAccountNumberAdapter() {
            TypeAdapter<String> adapter = this.maskedAccountNumber_adapter;
            if (adapter == null) {
                this.maskedAccountNumber_adapter = adapter = gson.getAdapter(new TypeToken<String>() { });
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter writer, DepositHistoryData value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("accountDisplayName");
            if (value.accountDisplayName() == null) {
                writer.nullValue();
            } else {
                accountDisplayNameAdapter().write(writer, value.accountDisplayName());
            }
            writer.name("checkAcceptId");
            if (value.checkAcceptId() == null) {
                writer.nullValue();
            } else {
                checkAcceptIdAdapter().write(writer, value.checkAcceptId());
            }
            writer.name("checkNumber");
            if (value.checkNumber() == null) {
                writer.nullValue();
            } else {
                checkNumberAdapter().write(writer, value.checkNumber());
            }
            writer.name("amount");
            if (value.amount() == null) {
                writer.nullValue();
            } else {
                amountAdapter().write(writer, value.amount());
            }
            writer.name("creditId");
            if (value.creditId() == null) {
                writer.nullValue();
            } else {
                creditIdAdapter().write(writer, value.creditId());
            }
            writer.name("originalDate");
            if (value.originalDate() == null) {
                writer.nullValue();
            } else {
                originalDateAdapter().write(writer, value.originalDate());
            }
            writer.name("maskedAccountNumber");
            if (value.maskedAccountNumber() == null) {
                writer.nullValue();
            } else {
                maskedAccountNumberAdapter().write(writer, value.maskedAccountNumber());
            }
            writer.endObject();
        }

        @Override
        public DepositHistoryData read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String accountDisplayName = null;
            String checkAcceptId = null;
            String checkNumber = null;
            BigDecimal amount = null;
            String creditId = null;
            OffsetDateTime originalDate = null;
            String maskedAccountNumber = null;
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "accountDisplayName":
                        accountDisplayName = accountDisplayNameAdapter().read(reader);
                        break;
                    case "checkAcceptId":
                        checkAcceptId = checkAcceptIdAdapter().read(reader);
                        break;
                    case "checkNumber":
                        checkNumber = checkNumberAdapter().read(reader);
                        break;
                    case "amount":
                        amount = amountAdapter().read(reader);
                        break;
                    case "creditId":
                        creditId = creditIdAdapter().read(reader);
                        break;
                    case "originalDate":
                        originalDate = originalDateAdapter().read(reader);
                        break;
                    case "maskedAccountNumber":
                        maskedAccountNumber = maskedAccountNumberAdapter().read(reader);
                        break;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new AutoValue_DepositHistoryData(accountDisplayName, checkAcceptId, checkNumber, amount, creditId, originalDate, maskedAccountNumber);
        }

        @Override
        public String toString() {
            return "TypeAdapter(DepositHistoryData)";
        }
    }
}
