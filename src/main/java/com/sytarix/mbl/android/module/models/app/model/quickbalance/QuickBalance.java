package com.sytarix.mbl.android.module.models.app.model.quickbalance;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.List;

/**
 * The quick balance answer: the accounts' balances, the virtual wallets' balances (one group per wallet), or an error and its message.
 */
@AutoValue
public abstract class QuickBalance {

    @Nullable
    public abstract List<AccountBalance> accounts();

    @Nullable
    public abstract List<List<AccountBalance>> virtualWalletAccounts();

    @Nullable
    public abstract String error();

    @Nullable
    public abstract String message();

    public static TypeAdapter<QuickBalance> typeAdapter(Gson gson) {
        return new AutoValue_QuickBalance.GsonTypeAdapter(gson);
    }
}
