/*
 * Stores a Message's text, identifier key, identifier value and attribute list in final fields,
 * and defines equality, hashing and toString over all four. Only messageText may be null. The
 * constructor rejects null for the other three, so their accessors never return null from this
 * class. equals and hashCode treat a null text as its own value, which matches only another null
 * text.
 */
package com.sytarix.mbl.android.module.models.app.model.account.messages;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_Message extends Message {

    private final String messageText;

    private final String messageIdentifierKey;

    private final String messageIdentifierValue;

    private final List<MessageAttribute> messageAttributes;

    public $AutoValue_Message(
            @Nullable String messageText,
            String messageIdentifierKey,
            String messageIdentifierValue,
            List<MessageAttribute> messageAttributes) {
        // messageText is stored without a check because it is allowed to be null.
        this.messageText = messageText;
        // The null checks run in parameter order, so passing both a null key and a null value
        // throws "Null messageIdentifierKey" first.
        if (messageIdentifierKey == null) {
            throw new NullPointerException("Null messageIdentifierKey");
        }
        this.messageIdentifierKey = messageIdentifierKey;
        if (messageIdentifierValue == null) {
            throw new NullPointerException("Null messageIdentifierValue");
        }
        this.messageIdentifierValue = messageIdentifierValue;
        if (messageAttributes == null) {
            throw new NullPointerException("Null messageAttributes");
        }
        this.messageAttributes = messageAttributes;
    }

    @Nullable
    @Override
    public String messageText() {
        return messageText;
    }

    @Override
    @NonNull
    public String messageIdentifierKey() {
        return messageIdentifierKey;
    }

    @Override
    @NonNull
    public String messageIdentifierValue() {
        return messageIdentifierValue;
    }

    @Override
    @NonNull
    public List<MessageAttribute> messageAttributes() {
        return messageAttributes;
    }

    @Override
    public String toString() {
        return "Message{"
                + "messageText=" + messageText + ", "
                + "messageIdentifierKey=" + messageIdentifierKey + ", "
                + "messageIdentifierValue=" + messageIdentifierValue + ", "
                + "messageAttributes=" + messageAttributes
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Message) {
            Message that = (Message) o;
            // A null text on this side matches only when the other message's text is also null.
            // Otherwise String.equals decides, so "" and null differ.
            return ((this.messageText == null) ? (that.messageText() == null) : this.messageText.equals(that.messageText()))
                    && (this.messageIdentifierKey.equals(that.messageIdentifierKey()))
                    && (this.messageIdentifierValue.equals(that.messageIdentifierValue()))
                    && (this.messageAttributes.equals(that.messageAttributes()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null text contributes 0, so at this step the hash stays 1000003 (1 × 1000003 XOR 0).
        // The multiply-then-XOR chain then folds in the other three fields, with int overflow
        // wrapping.
        h ^= (messageText == null) ? 0 : messageText.hashCode();
        h *= 1000003;
        h ^= messageIdentifierKey.hashCode();
        h *= 1000003;
        h ^= messageIdentifierValue.hashCode();
        h *= 1000003;
        h ^= messageAttributes.hashCode();
        return h;
    }

}
