/*
 * Adds the concrete VWMoneyBarResponse type and a Gson TypeAdapter that maps it to and from a JSON
 * object with the members virtualWalletBalance, savingsGoalsResponse and scheduledOutResponse.
 * Each member is a VWBaseResponse with a different type argument, so the adapter keeps one cached
 * nested adapter per member. Each nested adapter is fetched from Gson on first use by either write
 * or read. Missing, null or unknown members never fail reading, and the result holds null for any
 * part that was not supplied.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.ui.moneybar.model;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWScheduledTransactionsResponse;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;

import java.io.IOException;

final class AutoValue_VWMoneyBarResponse extends $AutoValue_VWMoneyBarResponse {

  public AutoValue_VWMoneyBarResponse(
      @Nullable VWBaseResponse<VirtualWalletBalance> virtualWalletBalance,
      @Nullable VWBaseResponse<VWSavingsGoalsResponse> savingsGoalsResponse,
      @Nullable VWBaseResponse<VWScheduledTransactionsResponse> scheduledOutResponse) {
    super(virtualWalletBalance, savingsGoalsResponse, scheduledOutResponse);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWMoneyBarResponse> {
    private final Gson gson;
    /**
     * These three fields are volatile lazy caches that write and read share. A first-use race may
     * fetch an adapter twice, and the later store wins.
     */
    private volatile TypeAdapter<VWBaseResponse<VWSavingsGoalsResponse>> vWBaseResponse__vWSavingsGoalsResponse_adapter;
    private volatile TypeAdapter<VWBaseResponse<VWScheduledTransactionsResponse>> vWBaseResponse__vWScheduledTransactionsResponse_adapter;
    private volatile TypeAdapter<VWBaseResponse<VirtualWalletBalance>> vWBaseResponse__virtualWalletBalance_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "VWMoneyBarResponse" + ")";
    }

    @Override
    public void write(JsonWriter jsonWriter, VWMoneyBarResponse object) throws IOException {
      // A null response is written as a bare JSON null, not as an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Members are written in this fixed order, and each one is always named even when its value
      // is null.
      jsonWriter.name("virtualWalletBalance");
      // An absent part goes out through nullValue, which the JsonWriter may drop together with its
      // name when it is not set to serialize nulls.
      if (object.virtualWalletBalance() == null) {
        jsonWriter.nullValue();
      } else {
        // The cache is read once into a local so the check and the write call use the same
        // adapter.
        TypeAdapter<VWBaseResponse<VirtualWalletBalance>> vWBaseResponse__virtualWalletBalance_adapter = this.vWBaseResponse__virtualWalletBalance_adapter;
        if (vWBaseResponse__virtualWalletBalance_adapter == null) {
          // TypeToken.getParameterized builds the full VWBaseResponse<VirtualWalletBalance> type,
          // so Gson picks an adapter that knows the element type, not one for the raw
          // VWBaseResponse. Gson returns TypeAdapter<?>, hence the raw cast to fit the typed
          // field.
          vWBaseResponse__virtualWalletBalance_adapter = this.vWBaseResponse__virtualWalletBalance_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(VWBaseResponse.class, VirtualWalletBalance.class));
        }
        vWBaseResponse__virtualWalletBalance_adapter.write(jsonWriter, object.virtualWalletBalance());
      }
      jsonWriter.name("savingsGoalsResponse");
      if (object.savingsGoalsResponse() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<VWBaseResponse<VWSavingsGoalsResponse>> vWBaseResponse__vWSavingsGoalsResponse_adapter = this.vWBaseResponse__vWSavingsGoalsResponse_adapter;
        if (vWBaseResponse__vWSavingsGoalsResponse_adapter == null) {
          // The lookup follows the same pattern with VWSavingsGoalsResponse as the type argument,
          // so this part is decoded as savings-goal data.
          vWBaseResponse__vWSavingsGoalsResponse_adapter = this.vWBaseResponse__vWSavingsGoalsResponse_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(VWBaseResponse.class, VWSavingsGoalsResponse.class));
        }
        vWBaseResponse__vWSavingsGoalsResponse_adapter.write(jsonWriter, object.savingsGoalsResponse());
      }
      jsonWriter.name("scheduledOutResponse");
      if (object.scheduledOutResponse() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<VWBaseResponse<VWScheduledTransactionsResponse>> vWBaseResponse__vWScheduledTransactionsResponse_adapter = this.vWBaseResponse__vWScheduledTransactionsResponse_adapter;
        if (vWBaseResponse__vWScheduledTransactionsResponse_adapter == null) {
          // The type argument here is VWScheduledTransactionsResponse. The adapter cached in this
          // field must match, because read relies on it as well.
          vWBaseResponse__vWScheduledTransactionsResponse_adapter = this.vWBaseResponse__vWScheduledTransactionsResponse_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(VWBaseResponse.class, VWScheduledTransactionsResponse.class));
        }
        vWBaseResponse__vWScheduledTransactionsResponse_adapter.write(jsonWriter, object.scheduledOutResponse());
      }
      jsonWriter.endObject();
    }

    @Override
    public VWMoneyBarResponse read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returns null instead of a VWMoneyBarResponse.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // All three start as null, and a member that never appears leaves its part null in the
      // result.
      VWBaseResponse<VirtualWalletBalance> virtualWalletBalance = null;
      VWBaseResponse<VWSavingsGoalsResponse> savingsGoalsResponse = null;
      VWBaseResponse<VWScheduledTransactionsResponse> scheduledOutResponse = null;
      // Members may arrive in any order, and each is matched by its exact name.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose value is JSON null is consumed and skipped, which gives the same result
        // as leaving it out.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "virtualWalletBalance": {
            TypeAdapter<VWBaseResponse<VirtualWalletBalance>> vWBaseResponse__virtualWalletBalance_adapter = this.vWBaseResponse__virtualWalletBalance_adapter;
            if (vWBaseResponse__virtualWalletBalance_adapter == null) {
              // The write path and this read path share the same cache field, so whichever runs
              // first fills it for both.
              vWBaseResponse__virtualWalletBalance_adapter = this.vWBaseResponse__virtualWalletBalance_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(VWBaseResponse.class, VirtualWalletBalance.class));
            }
            // If virtualWalletBalance appears more than once, each occurrence overwrites the last,
            // so the final one wins.
            virtualWalletBalance = vWBaseResponse__virtualWalletBalance_adapter.read(jsonReader);
            continue;
          }
          case "savingsGoalsResponse": {
            TypeAdapter<VWBaseResponse<VWSavingsGoalsResponse>> vWBaseResponse__vWSavingsGoalsResponse_adapter = this.vWBaseResponse__vWSavingsGoalsResponse_adapter;
            if (vWBaseResponse__vWSavingsGoalsResponse_adapter == null) {
              vWBaseResponse__vWSavingsGoalsResponse_adapter = this.vWBaseResponse__vWSavingsGoalsResponse_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(VWBaseResponse.class, VWSavingsGoalsResponse.class));
            }
            savingsGoalsResponse = vWBaseResponse__vWSavingsGoalsResponse_adapter.read(jsonReader);
            continue;
          }
          case "scheduledOutResponse": {
            TypeAdapter<VWBaseResponse<VWScheduledTransactionsResponse>> vWBaseResponse__vWScheduledTransactionsResponse_adapter = this.vWBaseResponse__vWScheduledTransactionsResponse_adapter;
            if (vWBaseResponse__vWScheduledTransactionsResponse_adapter == null) {
              vWBaseResponse__vWScheduledTransactionsResponse_adapter = this.vWBaseResponse__vWScheduledTransactionsResponse_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(VWBaseResponse.class, VWScheduledTransactionsResponse.class));
            }
            scheduledOutResponse = vWBaseResponse__vWScheduledTransactionsResponse_adapter.read(jsonReader);
            continue;
          }
          // Unknown names are skipped along with their whole nested value, so extra server fields
          // do not break parsing.
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      // Every part may be null here, which the constructor accepts, so reading never fails for
      // missing data.
      return new AutoValue_VWMoneyBarResponse(virtualWalletBalance, savingsGoalsResponse, scheduledOutResponse);
    }
  }

}
