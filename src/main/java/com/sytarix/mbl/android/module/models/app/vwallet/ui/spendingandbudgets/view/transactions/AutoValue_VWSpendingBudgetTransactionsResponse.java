package com.sytarix.mbl.android.module.models.app.vwallet.ui.spendingandbudgets.view.transactions;

import androidx.annotation.Nullable;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VWSpendingBudgetTransactionsResponse extends $AutoValue_VWSpendingBudgetTransactionsResponse {
  AutoValue_VWSpendingBudgetTransactionsResponse(
      @Nullable Map<String, List<VWSpendingBudgetTransaction>> transactions) {
    super(transactions);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWSpendingBudgetTransactionsResponse> {
    private final Gson gson;
    private volatile TypeAdapter<Map<String, List<VWSpendingBudgetTransaction>>> transactions_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, VWSpendingBudgetTransactionsResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("transactions");
      if (object.transactions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Map<String, List<VWSpendingBudgetTransaction>>> transactions_adapter = this.transactions_adapter;
        if (transactions_adapter == null) {
          this.transactions_adapter = transactions_adapter = (TypeAdapter<Map<String, List<VWSpendingBudgetTransaction>>>) this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, TypeToken.getParameterized(List.class, VWSpendingBudgetTransaction.class).getType()));
        }
        transactions_adapter.write(jsonWriter, object.transactions());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VWSpendingBudgetTransactionsResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Map<String, List<VWSpendingBudgetTransaction>> transactions = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "transactions": {
            TypeAdapter<Map<String, List<VWSpendingBudgetTransaction>>> transactions_adapter = this.transactions_adapter;
            if (transactions_adapter == null) {
              this.transactions_adapter = transactions_adapter = (TypeAdapter<Map<String, List<VWSpendingBudgetTransaction>>>) this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, TypeToken.getParameterized(List.class, VWSpendingBudgetTransaction.class).getType()));
            }
            transactions = transactions_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VWSpendingBudgetTransactionsResponse(transactions);
    }

    @Override
    public String toString() {
      return "TypeAdapter(VWSpendingBudgetTransactionsResponse)";
    }
  }
}
