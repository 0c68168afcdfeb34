package com.sytarix.mbl.android.module.models.app.model.nickname;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/*
 * This class is used for the request model for the endpoint.
 * Example request:
 * {
 *     "accountNicknames";[
 *         {
 *             "accountId": "25",
 *             "nickname": "nickname25"
 *         },
 *         {
 *             "accountId": "47",
 *             "nickname": "nickname47"
 *         }
 *     ]
 * }
 */
@AutoValue
public abstract class AccountNicknameUpdateRequest {
    @NonNull
    public abstract List<AccountNickname> accountNicknames();

    /**
     * A null list throws NullPointerException. An empty list is accepted and sent as is.
     */
    public static AccountNicknameUpdateRequest create(@NonNull List<AccountNickname> accountNicknames) {
        return new AutoValue_AccountNicknameUpdateRequest(accountNicknames);
    }

    /**
     * Gson must use this factory because the abstract class cannot be built by reflection.
     */
    public static TypeAdapter<AccountNicknameUpdateRequest> typeAdapter(Gson gson) {
        return new AutoValue_AccountNicknameUpdateRequest.GsonTypeAdapter(gson);
    }
}
