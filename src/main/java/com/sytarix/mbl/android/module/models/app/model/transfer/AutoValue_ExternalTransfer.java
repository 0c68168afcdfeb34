/*
 * Builds ExternalTransfer values and converts them to and from JSON through a nested Gson
 * TypeAdapter. write emits an object with eleven named properties in a fixed order. read accepts
 * the properties in any order, collects them into locals and passes them to the constructor.
 * Nested values are delegated to adapters obtained from the Gson the adapter was built with, and
 * each kind is fetched on first use and cached in a field shared by both directions.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.XTAccount;

import java.time.OffsetDateTime;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_ExternalTransfer extends $AutoValue_ExternalTransfer {

  /**
   * Forwards all eleven values unchanged, in the same order, to the superclass. read passes null
   * here for any missing object property and false for a missing flag.
   */
  public AutoValue_ExternalTransfer(
      XTAccount fromAccount,
      XTAccount toAccount,
      BigDecimal amount,
      OffsetDateTime date,
      boolean canModify,
      boolean canDelete,
      String transactionId,
      String status,
      String scheduleType,
      @Nullable OffsetDateTime receiveOnDate,
      @Nullable String memo) {
    super(fromAccount, toAccount, amount, date, canModify, canDelete, transactionId, status, scheduleType, receiveOnDate, memo);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ExternalTransfer> {
    private final Gson gson;
    /**
     * These fields are volatile, so an adapter stored by one thread is visible to others. If two
     * threads race, both fetch from the same Gson and the later store replaces the earlier one.
     */
    private volatile TypeAdapter<XTAccount> xTAccountAdapter;
    private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
    private volatile TypeAdapter<OffsetDateTime> offsetDateTimeAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ExternalTransfer object) throws IOException {
      // A null transfer becomes a JSON null rather than an empty object. This mirrors read, which
      // returns null for a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Each name is written before its value. A null value goes through nullValue, so whether the
      // key stays in the output depends on the JsonWriter's null-serialization setting.
      jsonWriter.name("fromAccount");
      if (object.fromAccount() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the cached field once into a local and asks Gson only while it is still null, so
        // later properties of the same type reuse it. fromAccount and toAccount share this one
        // account adapter.
        TypeAdapter<XTAccount> xTAccountAdapter = this.xTAccountAdapter;
        if (xTAccountAdapter == null) {
          this.xTAccountAdapter = xTAccountAdapter = this.gson.getAdapter(XTAccount.class);
        }
        xTAccountAdapter.write(jsonWriter, object.fromAccount());
      }
      jsonWriter.name("toAccount");
      if (object.toAccount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<XTAccount> xTAccountAdapter = this.xTAccountAdapter;
        if (xTAccountAdapter == null) {
          this.xTAccountAdapter = xTAccountAdapter = this.gson.getAdapter(XTAccount.class);
        }
        xTAccountAdapter.write(jsonWriter, object.toAccount());
      }
      jsonWriter.name("amount");
      if (object.amount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
        if (bigDecimalAdapter == null) {
          this.bigDecimalAdapter = bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
        }
        bigDecimalAdapter.write(jsonWriter, object.amount());
      }
      jsonWriter.name("date");
      if (object.date() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
        if (offsetDateTimeAdapter == null) {
          this.offsetDateTimeAdapter = offsetDateTimeAdapter = this.gson.getAdapter(OffsetDateTime.class);
        }
        offsetDateTimeAdapter.write(jsonWriter, object.date());
      }
      jsonWriter.name("canModify");
      // The flags are primitives boxed for the Boolean adapter, so they are always written as true
      // or false, never as null.
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.canModify());
      jsonWriter.name("canDelete");
      TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
      if (booleanAdapter2 == null) {
        this.booleanAdapter = booleanAdapter2 = this.gson.getAdapter(Boolean.class);
      }
      booleanAdapter2.write(jsonWriter, object.canDelete());
      jsonWriter.name("transactionId");
      if (object.transactionId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.transactionId());
      }
      jsonWriter.name("status");
      if (object.status() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
        if (stringAdapter2 == null) {
          this.stringAdapter = stringAdapter2 = this.gson.getAdapter(String.class);
        }
        stringAdapter2.write(jsonWriter, object.status());
      }
      jsonWriter.name("scheduleType");
      if (object.scheduleType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
        if (stringAdapter3 == null) {
          this.stringAdapter = stringAdapter3 = this.gson.getAdapter(String.class);
        }
        stringAdapter3.write(jsonWriter, object.scheduleType());
      }
      jsonWriter.name("receiveOnDate");
      if (object.receiveOnDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<OffsetDateTime> offsetDateTimeAdapter2 = this.offsetDateTimeAdapter;
        if (offsetDateTimeAdapter2 == null) {
          this.offsetDateTimeAdapter = offsetDateTimeAdapter2 = this.gson.getAdapter(OffsetDateTime.class);
        }
        offsetDateTimeAdapter2.write(jsonWriter, object.receiveOnDate());
      }
      jsonWriter.name("memo");
      if (object.memo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
        if (stringAdapter4 == null) {
          this.stringAdapter = stringAdapter4 = this.gson.getAdapter(String.class);
        }
        stringAdapter4.write(jsonWriter, object.memo());
      }
      jsonWriter.endObject();
    }

    @Override
    public ExternalTransfer read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields null instead of a transfer. It is consumed with nextNull so
      // the reader moves past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These starting values become the result for any property absent from the input. For
      // example, an object with only amount and date gives null accounts and both flags false.
      XTAccount fromAccount = null;
      XTAccount toAccount = null;
      BigDecimal amount = null;
      OffsetDateTime date = null;
      boolean canModify = false;
      boolean canDelete = false;
      String transactionId = null;
      String status = null;
      String scheduleType = null;
      OffsetDateTime receiveOnDate = null;
      String memo = null;
      // Input order does not matter. If a key repeats, the last value wins, because each case
      // overwrites its local.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and skipped, leaving the default in place. This also keeps
        // the Boolean reads below from returning null, which would fail when unboxed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Names are matched exactly and case-sensitively against the keys that write emits.
        switch (_name) {
          case "fromAccount": {
            TypeAdapter<XTAccount> xTAccountAdapter = this.xTAccountAdapter;
            if (xTAccountAdapter == null) {
              this.xTAccountAdapter = xTAccountAdapter = this.gson.getAdapter(XTAccount.class);
            }
            fromAccount = xTAccountAdapter.read(jsonReader);
            break;
          }
          case "toAccount": {
            TypeAdapter<XTAccount> xTAccountAdapter2 = this.xTAccountAdapter;
            if (xTAccountAdapter2 == null) {
              this.xTAccountAdapter = xTAccountAdapter2 = this.gson.getAdapter(XTAccount.class);
            }
            toAccount = xTAccountAdapter2.read(jsonReader);
            break;
          }
          case "amount": {
            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
            if (bigDecimalAdapter == null) {
              this.bigDecimalAdapter = bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
            }
            amount = bigDecimalAdapter.read(jsonReader);
            break;
          }
          case "date": {
            TypeAdapter<OffsetDateTime> offsetDateTimeAdapter2 = this.offsetDateTimeAdapter;
            if (offsetDateTimeAdapter2 == null) {
              this.offsetDateTimeAdapter = offsetDateTimeAdapter2 = this.gson.getAdapter(OffsetDateTime.class);
            }
            date = offsetDateTimeAdapter2.read(jsonReader);
            break;
          }
          case "canModify": {
            TypeAdapter<Boolean> booleanAdapter3 = this.booleanAdapter;
            if (booleanAdapter3 == null) {
              this.booleanAdapter = booleanAdapter3 = this.gson.getAdapter(Boolean.class);
            }
            canModify = booleanAdapter3.read(jsonReader);
            break;
          }
          case "canDelete": {
            TypeAdapter<Boolean> booleanAdapter4 = this.booleanAdapter;
            if (booleanAdapter4 == null) {
              this.booleanAdapter = booleanAdapter4 = this.gson.getAdapter(Boolean.class);
            }
            canDelete = booleanAdapter4.read(jsonReader);
            break;
          }
          case "transactionId": {
            TypeAdapter<String> stringAdapter5 = this.stringAdapter;
            if (stringAdapter5 == null) {
              this.stringAdapter = stringAdapter5 = this.gson.getAdapter(String.class);
            }
            transactionId = stringAdapter5.read(jsonReader);
            break;
          }
          case "status": {
            TypeAdapter<String> stringAdapter6 = this.stringAdapter;
            if (stringAdapter6 == null) {
              this.stringAdapter = stringAdapter6 = this.gson.getAdapter(String.class);
            }
            status = stringAdapter6.read(jsonReader);
            break;
          }
          case "scheduleType": {
            TypeAdapter<String> stringAdapter7 = this.stringAdapter;
            if (stringAdapter7 == null) {
              this.stringAdapter = stringAdapter7 = this.gson.getAdapter(String.class);
            }
            scheduleType = stringAdapter7.read(jsonReader);
            break;
          }
          case "receiveOnDate": {
            TypeAdapter<OffsetDateTime> offsetDateTimeAdapter3 = this.offsetDateTimeAdapter;
            if (offsetDateTimeAdapter3 == null) {
              this.offsetDateTimeAdapter = offsetDateTimeAdapter3 = this.gson.getAdapter(OffsetDateTime.class);
            }
            receiveOnDate = offsetDateTimeAdapter3.read(jsonReader);
            break;
          }
          case "memo": {
            TypeAdapter<String> stringAdapter8 = this.stringAdapter;
            if (stringAdapter8 == null) {
              this.stringAdapter = stringAdapter8 = this.gson.getAdapter(String.class);
            }
            memo = stringAdapter8.read(jsonReader);
            break;
          }
          // Unknown properties are skipped whole, including nested objects or arrays, so extra
          // fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace after the loop, so the caller's reader ends up positioned past
      // this object.
      jsonReader.endObject();
      // Every collected value reaches the constructor, including nulls and false defaults for
      // missing properties.
      return new AutoValue_ExternalTransfer(fromAccount, toAccount, amount, date, canModify, canDelete, transactionId, status, scheduleType, receiveOnDate, memo);
    }

    @Override
    public String toString() {
      // Names the adapted type, for debugging output.
      return "TypeAdapter(" + "ExternalTransfer" + ")";
    }
  }

}
