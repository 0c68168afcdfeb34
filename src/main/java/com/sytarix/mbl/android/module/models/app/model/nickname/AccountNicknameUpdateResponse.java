package com.sytarix.mbl.android.module.models.app.model.nickname;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
 * This class is used for the response model for the endpoint.
 * {
 *     "updateNicknameInfoList": [
 *         {
 *             "accountId": "1",
 *             "errorCode": "errorCode1",
 *             "errorMessage": "errorMessage1",
 *             "status": "SUCCESS"
 *         },
 *         {
 *             "accountId": "25",
 *             "errorCode": "errorCode25",
 *             "errorMessage": "errorMessage25",
 *             "status": "FAILURE"
 *         }
 *     ]
 * }
 */
@AutoValue
public abstract class AccountNicknameUpdateResponse {
    /**
     * Maps the JSON key updateNicknameInfoList onto this accessor.
     */
    @SerializedName("updateNicknameInfoList")
    @NonNull
    public abstract List<AccountNicknameUpdateInfo> accountNicknameUpdateInfoList();

    /**
     * A null list throws NullPointerException. An empty list is accepted.
     */
    public static AccountNicknameUpdateResponse create(
            @NonNull List<AccountNicknameUpdateInfo> accountNicknameUpdateInfoList) {
        return new AutoValue_AccountNicknameUpdateResponse(accountNicknameUpdateInfoList);
    }

    /**
     * Gson must use this factory because the abstract class cannot be built by reflection.
     */
    public static TypeAdapter<AccountNicknameUpdateResponse> typeAdapter(Gson gson) {
        return new AutoValue_AccountNicknameUpdateResponse.GsonTypeAdapter(gson);
    }
}
