/*
 * Gson model of the status reply: only the publishedEnabled JSON field is read, into a Boolean
 * that stays null when the field is absent. Equality, hash and text form all rest on that one
 * field.
 */
package com.mitetia.sdk.feedback.status.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatusResponse implements Serializable {
    @SerializedName("publishedEnabled")
    private Boolean publishedEnabled;

    public Boolean getPublishedEnabled() {
        return publishedEnabled;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        StatusResponse that = (StatusResponse) object;

        // Null-safe: two responses that both lack the field are equal.
        return publishedEnabled != null ? publishedEnabled.equals(that.publishedEnabled) : that.publishedEnabled == null;
    }

    @Override
    public int hashCode() {
        // A missing field hashes to 0.
        return publishedEnabled != null ? publishedEnabled.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "FeedbackStatus{" +
                "publishedEnabled=" + publishedEnabled +
                '}';
    }
}
