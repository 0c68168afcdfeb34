package com.sytarix.mbl.android.module.models.app.ux.openaccount.welcome.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * The whole account-opening welcome chat script, read from the app's assets; messages are
 * looked up by position.
 */
@AutoValue
public abstract class AccountOpenWelcomeMessages {

    @NonNull
    public abstract List<AccountOpenWelcomeReceiverMessage> messages();

    public static AccountOpenWelcomeMessages create(List<AccountOpenWelcomeReceiverMessage> messages) {
        return new AutoValue_AccountOpenWelcomeMessages(messages);
    }

    public static TypeAdapter<AccountOpenWelcomeMessages> typeAdapter(Gson gson) {
        return new AutoValue_AccountOpenWelcomeMessages.GsonTypeAdapter(gson);
    }
}
