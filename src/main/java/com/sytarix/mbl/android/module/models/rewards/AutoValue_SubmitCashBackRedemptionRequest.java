/*
 * Turns SubmitCashBackRedemptionRequest values into a JSON object with the keys amount, accountId,
 * toAccountId and fromRewardType, and reads such objects back. write always emits all four keys in
 * that order. read accepts them in any order, skips unknown keys and treats explicit nulls as
 * absent. A BigDecimal adapter and one String adapter shared by the three String properties are
 * fetched from Gson on first use and cached in fields.
 */
package com.sytarix.mbl.android.module.models.rewards;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_SubmitCashBackRedemptionRequest
  extends $AutoValue_SubmitCashBackRedemptionRequest
{
  /**
   * Only fromRewardType is annotated nullable. All four arguments go unchanged to the superclass.
   */
  public AutoValue_SubmitCashBackRedemptionRequest(final BigDecimal amount, final String accountId, final String toAccountId, @Nullable final String fromRewardType) {
    super(amount, accountId, toAccountId, fromRewardType);
  }
  
  public static final class GsonTypeAdapter extends TypeAdapter<SubmitCashBackRedemptionRequest>
  {
    /**
     * amount is a BigDecimal rather than a floating type, so a value such as 12.50 keeps its exact
     * decimal digits instead of being rounded to binary.
     */
    private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
    /**
     * Shared by accountId, toAccountId and fromRewardType. Whichever of them is handled first with
     * a non-null value stores it.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    
    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }
    
    @Override
    public String toString() {
      return "TypeAdapter(" + "SubmitCashBackRedemptionRequest" + ")";
    }
    
    @Override
    public void write(final JsonWriter out, final SubmitCashBackRedemptionRequest value) throws IOException {
      // A null request is written as JSON null.
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("amount");
      // The amount key is written even when amount is null, as an explicit null.
      if (value.amount() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
        if (bigDecimal_adapter == null) {
          bigDecimal_adapter = (this.bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class));
        }
        bigDecimal_adapter.write(out, value.amount());
      }
      out.name("accountId");
      if (value.accountId() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = (this.string_adapter = this.gson.getAdapter(String.class));
        }
        string_adapter.write(out, value.accountId());
      }
      out.name("toAccountId");
      if (value.toAccountId() == null) {
        out.nullValue();
      }
      else {
        // Copies the shared field into a local. If it is still empty, the adapter is fetched and
        // stored back so the next String property reuses it.
        TypeAdapter<String> string_adapter2 = this.string_adapter;
        if (string_adapter2 == null) {
          string_adapter2 = (this.string_adapter = this.gson.getAdapter(String.class));
        }
        string_adapter2.write(out, value.toAccountId());
      }
      out.name("fromRewardType");
      if (value.fromRewardType() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> string_adapter3 = this.string_adapter;
        if (string_adapter3 == null) {
          string_adapter3 = (this.string_adapter = this.gson.getAdapter(String.class));
        }
        string_adapter3.write(out, value.fromRewardType());
      }
      out.endObject();
    }
    
    @Override
    public SubmitCashBackRedemptionRequest read(final JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      BigDecimal amount = null;
      String accountId = null;
      String toAccountId = null;
      String fromRewardType = null;
      while (in.hasNext()) {
        final String name = in.nextName();
        // A null token for any key is consumed and leaves the local null, so {"amount":null} and
        // an omitted amount give the same result.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        }
        else {
          switch (name) {
            case "amount": {
              TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
              if (bigDecimal_adapter == null) {
                bigDecimal_adapter = (this.bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class));
              }
              // An exception thrown by the BigDecimal adapter is not caught here. It propagates
              // out of read, and no request is built.
              amount = (BigDecimal)bigDecimal_adapter.read(in);
              continue;
            }
            case "accountId": {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                string_adapter = (this.string_adapter = this.gson.getAdapter(String.class));
              }
              accountId = (String)string_adapter.read(in);
              continue;
            }
            case "toAccountId": {
              TypeAdapter<String> string_adapter2 = this.string_adapter;
              if (string_adapter2 == null) {
                string_adapter2 = (this.string_adapter = this.gson.getAdapter(String.class));
              }
              toAccountId = (String)string_adapter2.read(in);
              continue;
            }
            case "fromRewardType": {
              TypeAdapter<String> string_adapter3 = this.string_adapter;
              if (string_adapter3 == null) {
                string_adapter3 = (this.string_adapter = this.gson.getAdapter(String.class));
              }
              fromRewardType = (String)string_adapter3.read(in);
              continue;
            }
            // Unknown keys are skipped along with their whole value.
            default: {
              in.skipValue();
              continue;
            }
          }
        }
      }
      in.endObject();
      // Missing keys arrive as null. For example, {"accountId":"1","toAccountId":"2"} builds a
      // request whose amount and fromRewardType are null.
      return new AutoValue_SubmitCashBackRedemptionRequest(amount, accountId, toAccountId, fromRewardType);
    }
  }
}
