package com.sytarix.mbl.android.module.models.app.model.quickbalance;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * The quick-balance data of one account: its balance entry, or, for a virtual wallet, the entries
 * of the wallet's parts.
 */
@AutoValue
public abstract class QuickBalanceAccountData {

    @Nullable
    public abstract AccountBalance accountBalance();

    @Nullable
    public abstract List<AccountBalance> vwAccountBalanceList();

    public abstract boolean isVWAccount();

    public static TypeAdapter<QuickBalanceAccountData> typeAdapter(Gson gson) {
        return new AutoValue_QuickBalanceAccountData.GsonTypeAdapter(gson);
    }
}
