package com.sytarix.mbl.android.module.models.app.ux.openaccount.welcome.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Value holder for AccountOpenWelcomeOptionMessage; required fields are checked here, optional ones may be null.
 */
abstract class $AutoValue_AccountOpenWelcomeOptionMessage extends AccountOpenWelcomeOptionMessage {

    private final int optionId;
    private final Integer parentId;
    private final String message;
    private final Integer nextReceiverPositionFromList;
    private final String link;

    $AutoValue_AccountOpenWelcomeOptionMessage(int optionId, @Nullable Integer parentId, String message, @Nullable Integer nextReceiverPositionFromList, @Nullable String link) {
        this.optionId = optionId;
        this.parentId = parentId;
        if (message == null) {
            throw new NullPointerException("Null message");
        }
        this.message = message;
        this.nextReceiverPositionFromList = nextReceiverPositionFromList;
        this.link = link;
    }

    @Override
    public int optionId() {
        return optionId;
    }

    @Override
    @Nullable
    public Integer parentId() {
        return parentId;
    }

    @Override
    @NonNull
    public String message() {
        return message;
    }

    @Override
    @Nullable
    public Integer nextReceiverPositionFromList() {
        return nextReceiverPositionFromList;
    }

    @Override
    @Nullable
    public String link() {
        return link;
    }

    @Override
    public String toString() {
        return "AccountOpenWelcomeOptionMessage{"
                + "optionId=" + optionId + ", "
                + "parentId=" + parentId + ", "
                + "message=" + message + ", "
                + "nextReceiverPositionFromList=" + nextReceiverPositionFromList + ", "
                + "link=" + link
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AccountOpenWelcomeOptionMessage) {
            AccountOpenWelcomeOptionMessage that = (AccountOpenWelcomeOptionMessage) o;
            return (this.optionId == that.optionId())
                    && (this.parentId == null ? that.parentId() == null : this.parentId.equals(that.parentId()))
                    && (this.message.equals(that.message()))
                    && (this.nextReceiverPositionFromList == null ? that.nextReceiverPositionFromList() == null : this.nextReceiverPositionFromList.equals(that.nextReceiverPositionFromList()))
                    && (this.link == null ? that.link() == null : this.link.equals(that.link()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= optionId;
        h *= 1000003;
        h ^= (parentId == null) ? 0 : parentId.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= (nextReceiverPositionFromList == null) ? 0 : nextReceiverPositionFromList.hashCode();
        h *= 1000003;
        h ^= (link == null) ? 0 : link.hashCode();
        return h;
    }
}
