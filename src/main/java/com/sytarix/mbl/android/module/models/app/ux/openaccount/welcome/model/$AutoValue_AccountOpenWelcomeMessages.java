package com.sytarix.mbl.android.module.models.app.ux.openaccount.welcome.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Value holder for AccountOpenWelcomeMessages; required fields are checked here, optional ones may be null.
 */
abstract class $AutoValue_AccountOpenWelcomeMessages extends AccountOpenWelcomeMessages {

    private final List<AccountOpenWelcomeReceiverMessage> messages;

    $AutoValue_AccountOpenWelcomeMessages(List<AccountOpenWelcomeReceiverMessage> messages) {
        if (messages == null) {
            throw new NullPointerException("Null messages");
        }
        this.messages = messages;
    }

    @Override
    @NonNull
    public List<AccountOpenWelcomeReceiverMessage> messages() {
        return messages;
    }

    @Override
    public String toString() {
        return "AccountOpenWelcomeMessages{"
                + "messages=" + messages
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AccountOpenWelcomeMessages) {
            AccountOpenWelcomeMessages that = (AccountOpenWelcomeMessages) o;
            return (this.messages.equals(that.messages()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= messages.hashCode();
        return h;
    }
}
