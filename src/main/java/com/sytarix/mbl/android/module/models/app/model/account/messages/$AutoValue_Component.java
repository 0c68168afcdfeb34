/*
 * Holds a Component's three properties in final fields, rejects null for every one of them, and
 * defines equality, hashing and text form over them. equals compares against any Component through
 * its accessors, so another implementation holding the same values counts as equal.
 */
package com.sytarix.mbl.android.module.models.app.model.account.messages;

import androidx.annotation.NonNull;

import java.util.List;

abstract class $AutoValue_Component extends Component {

    private final String componentType;

    private final Integer messageCount;

    private final List<Message> messages;

    public $AutoValue_Component(
            String componentType,
            Integer messageCount,
            List<Message> messages) {
        // The checks run in parameter order, so when several arguments are null the exception
        // names the first, e.g. "Null componentType".
        if (componentType == null) {
            throw new NullPointerException("Null componentType");
        }
        this.componentType = componentType;
        if (messageCount == null) {
            throw new NullPointerException("Null messageCount");
        }
        this.messageCount = messageCount;
        if (messages == null) {
            throw new NullPointerException("Null messages");
        }
        this.messages = messages;
    }

    @Override
    @NonNull
    public String componentType() {
        return componentType;
    }

    @Override
    @NonNull
    public Integer messageCount() {
        return messageCount;
    }

    @Override
    @NonNull
    public List<Message> messages() {
        return messages;
    }

    @Override
    public String toString() {
        // The messages list contributes through its own toString, so each element's text appears
        // inline.
        return "Component{"
                + "componentType=" + componentType + ", "
                + "messageCount=" + messageCount + ", "
                + "messages=" + messages
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Component) {
            Component that = (Component) o;
            // Integer.equals compares values, so two distinct boxed 3s match. List.equals compares
            // elements in order, so the same messages in a different order are unequal.
            return (this.componentType.equals(that.componentType()))
                    && (this.messageCount.equals(that.messageCount()))
                    && (this.messages.equals(that.messages()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash,
        // wrapping on int overflow. The first step gives 1000003 before the componentType hash is
        // mixed in.
        int h = 1;
        h *= 1000003;
        h ^= componentType.hashCode();
        h *= 1000003;
        h ^= messageCount.hashCode();
        h *= 1000003;
        h ^= messages.hashCode();
        return h;
    }

}
