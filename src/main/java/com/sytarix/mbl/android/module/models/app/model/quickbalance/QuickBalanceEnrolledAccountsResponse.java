package com.sytarix.mbl.android.module.models.app.model.quickbalance;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.List;

/**
 * The ids of the accounts enrolled in quick balance.
 */
@AutoValue
public abstract class QuickBalanceEnrolledAccountsResponse {

    @Nullable
    public abstract List<String> enrolledAccountList();

    public static TypeAdapter<QuickBalanceEnrolledAccountsResponse> typeAdapter(Gson gson) {
        return new AutoValue_QuickBalanceEnrolledAccountsResponse.GsonTypeAdapter(gson);
    }
}
