package com.sytarix.mbl.android.module.models.app.ux.openaccount.welcome.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * One message the app shows in the account-opening welcome chat. nextMessageType says what
 * follows it ("options" shows its options, "user_input" asks for text).
 */
@AutoValue
public abstract class AccountOpenWelcomeReceiverMessage {

    @NonNull
    public abstract Integer receiverMessageId();

    @NonNull
    public abstract String message();

    @NonNull
    public abstract String nextMessageType();

    @Nullable
    public abstract List<AccountOpenWelcomeOptionMessage> options();

    public static AccountOpenWelcomeReceiverMessage create(Integer receiverMessageId, String message, String nextMessageType, @Nullable List<AccountOpenWelcomeOptionMessage> options) {
        return new AutoValue_AccountOpenWelcomeReceiverMessage(receiverMessageId, message, nextMessageType, options);
    }

    public static TypeAdapter<AccountOpenWelcomeReceiverMessage> typeAdapter(Gson gson) {
        return new AutoValue_AccountOpenWelcomeReceiverMessage.GsonTypeAdapter(gson);
    }
}
