/*
 * Immutable pair of a required account id and an optional nickname, used as one entry of
 * AccountNicknameUpdateRequest. create passes both values to the AutoValue_ subclass, which throws
 * NullPointerException for a null accountId, and typeAdapter supplies its Gson adapter.
 */
package com.sytarix.mbl.android.module.models.app.model.nickname;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/*
 *     "accountId": "25",
 *     "nickname": "nickname25"
 */

@AutoValue
public abstract class AccountNickname {
    @NonNull
    public abstract String accountId();

    @Nullable
    public abstract String nickname();

    public static AccountNickname create(@NonNull String accountId, @Nullable String nickname) {
        return new AutoValue_AccountNickname(accountId, nickname);
    }

    public static TypeAdapter<AccountNickname> typeAdapter(Gson gson) {
        return new AutoValue_AccountNickname.GsonTypeAdapter(gson);
    }
}
