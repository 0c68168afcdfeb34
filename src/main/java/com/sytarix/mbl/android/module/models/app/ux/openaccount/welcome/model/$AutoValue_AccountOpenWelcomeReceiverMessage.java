package com.sytarix.mbl.android.module.models.app.ux.openaccount.welcome.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Value holder for AccountOpenWelcomeReceiverMessage; required fields are checked here, optional ones may be null.
 */
abstract class $AutoValue_AccountOpenWelcomeReceiverMessage extends AccountOpenWelcomeReceiverMessage {

    private final Integer receiverMessageId;
    private final String message;
    private final String nextMessageType;
    private final List<AccountOpenWelcomeOptionMessage> options;

    $AutoValue_AccountOpenWelcomeReceiverMessage(Integer receiverMessageId, String message, String nextMessageType, @Nullable List<AccountOpenWelcomeOptionMessage> options) {
        if (receiverMessageId == null) {
            throw new NullPointerException("Null receiverMessageId");
        }
        this.receiverMessageId = receiverMessageId;
        if (message == null) {
            throw new NullPointerException("Null message");
        }
        this.message = message;
        if (nextMessageType == null) {
            throw new NullPointerException("Null nextMessageType");
        }
        this.nextMessageType = nextMessageType;
        this.options = options;
    }

    @Override
    @NonNull
    public Integer receiverMessageId() {
        return receiverMessageId;
    }

    @Override
    @NonNull
    public String message() {
        return message;
    }

    @Override
    @NonNull
    public String nextMessageType() {
        return nextMessageType;
    }

    @Override
    @Nullable
    public List<AccountOpenWelcomeOptionMessage> options() {
        return options;
    }

    @Override
    public String toString() {
        return "AccountOpenWelcomeReceiverMessage{"
                + "receiverMessageId=" + receiverMessageId + ", "
                + "message=" + message + ", "
                + "nextMessageType=" + nextMessageType + ", "
                + "options=" + options
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AccountOpenWelcomeReceiverMessage) {
            AccountOpenWelcomeReceiverMessage that = (AccountOpenWelcomeReceiverMessage) o;
            return (this.receiverMessageId.equals(that.receiverMessageId()))
                    && (this.message.equals(that.message()))
                    && (this.nextMessageType.equals(that.nextMessageType()))
                    && (this.options == null ? that.options() == null : this.options.equals(that.options()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= receiverMessageId.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= nextMessageType.hashCode();
        h *= 1000003;
        h ^= (options == null) ? 0 : options.hashCode();
        return h;
    }
}
