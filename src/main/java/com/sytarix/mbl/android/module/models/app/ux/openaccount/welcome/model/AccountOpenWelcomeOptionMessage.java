package com.sytarix.mbl.android.module.models.app.ux.openaccount.welcome.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * One answer the user can tap in the account-opening welcome chat. parentId groups the options
 * of one question; nextReceiverPositionFromList, when set, is the position of the chat message
 * shown next; otherwise the presenter acts on optionId (and link).
 */
@AutoValue
public abstract class AccountOpenWelcomeOptionMessage {

    public abstract int optionId();

    @Nullable
    public abstract Integer parentId();

    @NonNull
    public abstract String message();

    @Nullable
    public abstract Integer nextReceiverPositionFromList();

    @Nullable
    public abstract String link();

    public static AccountOpenWelcomeOptionMessage create(int optionId, @Nullable Integer parentId, String message, @Nullable Integer nextReceiverPositionFromList, @Nullable String link) {
        return new AutoValue_AccountOpenWelcomeOptionMessage(optionId, parentId, message, nextReceiverPositionFromList, link);
    }

    public static TypeAdapter<AccountOpenWelcomeOptionMessage> typeAdapter(Gson gson) {
        return new AutoValue_AccountOpenWelcomeOptionMessage.GsonTypeAdapter(gson);
    }
}
