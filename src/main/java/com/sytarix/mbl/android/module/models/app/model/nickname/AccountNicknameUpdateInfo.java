/*
 * Immutable result for one account in a nickname update response: the account id, a status string,
 * and an optional error code and message. Both create and the Gson adapter from typeAdapter build
 * it through the AutoValue_ subclass, which throws NullPointerException if accountId or status is
 * null.
 */
package com.sytarix.mbl.android.module.models.app.model.nickname;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/*
 * This class is used for the response model for the endpoint.
*   {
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
public abstract class AccountNicknameUpdateInfo {
    @NonNull
    public abstract String accountId();

    @Nullable
    public abstract String errorCode();

    @Nullable
    public abstract String errorMessage();

    @NonNull
    public abstract String status(); // See "Status" subInterface below.

    /**
     * This annotation has source retention only, so it serves compile-time checks and leaves
     * nothing at runtime. Because status() is a plain String, values other than these two
     * constants are not rejected.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String SUCCESS = "SUCCESS";
        String FAILURE = "FAILURE";
    }

    public static AccountNicknameUpdateInfo create(
            @NonNull String accountId, @NonNull String status,
            @Nullable String errorCode, @Nullable String errorMessage) {
        return new AutoValue_AccountNicknameUpdateInfo(accountId, status, errorCode, errorMessage);
    }

    public static TypeAdapter<AccountNicknameUpdateInfo> typeAdapter(Gson gson) {
        return new AutoValue_AccountNicknameUpdateInfo.GsonTypeAdapter(gson);
    }
}
