package com.sytarix.mbl.android.module.models.app.vwallet.ui.spendingandbudgets.view.transactions;

import androidx.annotation.Nullable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VWSpendingBudgetTransaction extends $AutoValue_VWSpendingBudgetTransaction {
  AutoValue_VWSpendingBudgetTransaction(
      long transactionId,
      @Nullable String accountType,
      @Nullable BigDecimal amount,
      @Nullable String category,
      @Nullable String debitCredit,
      @Nullable String description1,
      @Nullable String description2,
      @Nullable String pncCategoryId,
      @Nullable String postedDate,
      @Nullable String status,
      @Nullable String vendorCategoryId) {
    super(transactionId, accountType, amount, category, debitCredit, description1, description2, pncCategoryId, postedDate, status, vendorCategoryId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWSpendingBudgetTransaction> {
    private final Gson gson;
    private volatile TypeAdapter<Long> transactionId_adapter;
    private volatile TypeAdapter<String> accountType_adapter;
    private volatile TypeAdapter<BigDecimal> amount_adapter;
    private volatile TypeAdapter<String> category_adapter;
    private volatile TypeAdapter<String> debitCredit_adapter;
    private volatile TypeAdapter<String> description1_adapter;
    private volatile TypeAdapter<String> description2_adapter;
    private volatile TypeAdapter<String> pncCategoryId_adapter;
    private volatile TypeAdapter<String> postedDate_adapter;
    private volatile TypeAdapter<String> status_adapter;
    private volatile TypeAdapter<String> vendorCategoryId_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, VWSpendingBudgetTransaction object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("transactionId");
      TypeAdapter<Long> transactionId_adapter = this.transactionId_adapter;
      if (transactionId_adapter == null) {
        this.transactionId_adapter = transactionId_adapter = this.gson.getAdapter(Long.class);
      }
      transactionId_adapter.write(jsonWriter, object.transactionId());
      jsonWriter.name("accountType");
      if (object.accountType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> accountType_adapter = this.accountType_adapter;
        if (accountType_adapter == null) {
          this.accountType_adapter = accountType_adapter = this.gson.getAdapter(String.class);
        }
        accountType_adapter.write(jsonWriter, object.accountType());
      }
      jsonWriter.name("amount");
      if (object.amount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> amount_adapter = this.amount_adapter;
        if (amount_adapter == null) {
          this.amount_adapter = amount_adapter = this.gson.getAdapter(BigDecimal.class);
        }
        amount_adapter.write(jsonWriter, object.amount());
      }
      jsonWriter.name("category");
      if (object.category() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> category_adapter = this.category_adapter;
        if (category_adapter == null) {
          this.category_adapter = category_adapter = this.gson.getAdapter(String.class);
        }
        category_adapter.write(jsonWriter, object.category());
      }
      jsonWriter.name("debitCredit");
      if (object.debitCredit() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> debitCredit_adapter = this.debitCredit_adapter;
        if (debitCredit_adapter == null) {
          this.debitCredit_adapter = debitCredit_adapter = this.gson.getAdapter(String.class);
        }
        debitCredit_adapter.write(jsonWriter, object.debitCredit());
      }
      jsonWriter.name("description1");
      if (object.description1() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> description1_adapter = this.description1_adapter;
        if (description1_adapter == null) {
          this.description1_adapter = description1_adapter = this.gson.getAdapter(String.class);
        }
        description1_adapter.write(jsonWriter, object.description1());
      }
      jsonWriter.name("description2");
      if (object.description2() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> description2_adapter = this.description2_adapter;
        if (description2_adapter == null) {
          this.description2_adapter = description2_adapter = this.gson.getAdapter(String.class);
        }
        description2_adapter.write(jsonWriter, object.description2());
      }
      jsonWriter.name("pncCategoryId");
      if (object.pncCategoryId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> pncCategoryId_adapter = this.pncCategoryId_adapter;
        if (pncCategoryId_adapter == null) {
          this.pncCategoryId_adapter = pncCategoryId_adapter = this.gson.getAdapter(String.class);
        }
        pncCategoryId_adapter.write(jsonWriter, object.pncCategoryId());
      }
      jsonWriter.name("postedDate");
      if (object.postedDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> postedDate_adapter = this.postedDate_adapter;
        if (postedDate_adapter == null) {
          this.postedDate_adapter = postedDate_adapter = this.gson.getAdapter(String.class);
        }
        postedDate_adapter.write(jsonWriter, object.postedDate());
      }
      jsonWriter.name("status");
      if (object.status() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> status_adapter = this.status_adapter;
        if (status_adapter == null) {
          this.status_adapter = status_adapter = this.gson.getAdapter(String.class);
        }
        status_adapter.write(jsonWriter, object.status());
      }
      jsonWriter.name("vendorCategoryId");
      if (object.vendorCategoryId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> vendorCategoryId_adapter = this.vendorCategoryId_adapter;
        if (vendorCategoryId_adapter == null) {
          this.vendorCategoryId_adapter = vendorCategoryId_adapter = this.gson.getAdapter(String.class);
        }
        vendorCategoryId_adapter.write(jsonWriter, object.vendorCategoryId());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VWSpendingBudgetTransaction read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long transactionId = 0L;
      String accountType = null;
      BigDecimal amount = null;
      String category = null;
      String debitCredit = null;
      String description1 = null;
      String description2 = null;
      String pncCategoryId = null;
      String postedDate = null;
      String status = null;
      String vendorCategoryId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "transactionId": {
            TypeAdapter<Long> transactionId_adapter = this.transactionId_adapter;
            if (transactionId_adapter == null) {
              this.transactionId_adapter = transactionId_adapter = this.gson.getAdapter(Long.class);
            }
            transactionId = transactionId_adapter.read(jsonReader);
            break;
          }
          case "accountType": {
            TypeAdapter<String> accountType_adapter = this.accountType_adapter;
            if (accountType_adapter == null) {
              this.accountType_adapter = accountType_adapter = this.gson.getAdapter(String.class);
            }
            accountType = accountType_adapter.read(jsonReader);
            break;
          }
          case "amount": {
            TypeAdapter<BigDecimal> amount_adapter = this.amount_adapter;
            if (amount_adapter == null) {
              this.amount_adapter = amount_adapter = this.gson.getAdapter(BigDecimal.class);
            }
            amount = amount_adapter.read(jsonReader);
            break;
          }
          case "category": {
            TypeAdapter<String> category_adapter = this.category_adapter;
            if (category_adapter == null) {
              this.category_adapter = category_adapter = this.gson.getAdapter(String.class);
            }
            category = category_adapter.read(jsonReader);
            break;
          }
          case "debitCredit": {
            TypeAdapter<String> debitCredit_adapter = this.debitCredit_adapter;
            if (debitCredit_adapter == null) {
              this.debitCredit_adapter = debitCredit_adapter = this.gson.getAdapter(String.class);
            }
            debitCredit = debitCredit_adapter.read(jsonReader);
            break;
          }
          case "description1": {
            TypeAdapter<String> description1_adapter = this.description1_adapter;
            if (description1_adapter == null) {
              this.description1_adapter = description1_adapter = this.gson.getAdapter(String.class);
            }
            description1 = description1_adapter.read(jsonReader);
            break;
          }
          case "description2": {
            TypeAdapter<String> description2_adapter = this.description2_adapter;
            if (description2_adapter == null) {
              this.description2_adapter = description2_adapter = this.gson.getAdapter(String.class);
            }
            description2 = description2_adapter.read(jsonReader);
            break;
          }
          case "pncCategoryId": {
            TypeAdapter<String> pncCategoryId_adapter = this.pncCategoryId_adapter;
            if (pncCategoryId_adapter == null) {
              this.pncCategoryId_adapter = pncCategoryId_adapter = this.gson.getAdapter(String.class);
            }
            pncCategoryId = pncCategoryId_adapter.read(jsonReader);
            break;
          }
          case "postedDate": {
            TypeAdapter<String> postedDate_adapter = this.postedDate_adapter;
            if (postedDate_adapter == null) {
              this.postedDate_adapter = postedDate_adapter = this.gson.getAdapter(String.class);
            }
            postedDate = postedDate_adapter.read(jsonReader);
            break;
          }
          case "status": {
            TypeAdapter<String> status_adapter = this.status_adapter;
            if (status_adapter == null) {
              this.status_adapter = status_adapter = this.gson.getAdapter(String.class);
            }
            status = status_adapter.read(jsonReader);
            break;
          }
          case "vendorCategoryId": {
            TypeAdapter<String> vendorCategoryId_adapter = this.vendorCategoryId_adapter;
            if (vendorCategoryId_adapter == null) {
              this.vendorCategoryId_adapter = vendorCategoryId_adapter = this.gson.getAdapter(String.class);
            }
            vendorCategoryId = vendorCategoryId_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VWSpendingBudgetTransaction(transactionId, accountType, amount, category, debitCredit, description1, description2, pncCategoryId, postedDate, status, vendorCategoryId);
    }

    @Override
    public String toString() {
      return "TypeAdapter(VWSpendingBudgetTransaction)";
    }
  }
}
