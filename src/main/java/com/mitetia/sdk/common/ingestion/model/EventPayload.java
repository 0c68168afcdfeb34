/*
 * Gathers what one ingestion upload carries: the installation id as user id, the package name as
 * app id, the shared user profile, a device profile, the customer id and a list of events. The
 * constructor fills every field except the events, which addEvent appends afterwards.
 * SqlEventStore.loadPayload builds a payload this way from stored rows, and
 * IngestionEventPublisher serializes it to JSON as the request body.
 */
package com.mitetia.sdk.common.ingestion.model;

import android.annotation.SuppressLint;
import android.content.Context;

import com.mitetia.sdk.common.CoreContext;
import com.mitetia.sdk.common.InstallationId;
import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.configuration.ConfigurationStub;
import com.mitetia.sdk.common.configuration.IConfiguration;
import com.mitetia.sdk.common.constants.LogTags;
import com.mitetia.sdk.common.provider.ContextServiceProviders;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EventPayload {

    @SerializedName("userId")
    private String userId;

    @SerializedName("appId")
    private String appId;

    @SerializedName("events")
    private ArrayList<Event> events;

    /**
     * Points at the UserProfile2 singleton, so every payload holds the same profile object and a
     * change made through one payload is seen by all.
     */
    @SerializedName("userProfile")
    private UserProfile2 userProfile;

    @SerializedName("deviceProfile")
    private DeviceProfile deviceProfile;

    /**
     * Left null when the configuration is a ConfigurationStub, because the constructor returns
     * before reading it.
     */
    @SerializedName("customerId")
    private String customerId;

    @SuppressLint("HardwareIds")
    public EventPayload(Context context) {

        // Precondition: the tracking context provider must be set first, otherwise construction
        // fails with IllegalStateException.
        if (ContextServiceProviders.getTrackingContextServiceProvider() == null) {
            throw new IllegalStateException("Tracking context must be initialized before creating ingestion payload");
        }

        this.userId = new InstallationId(context).asString();
        this.appId = context.getPackageName();

        Logging.verintLog(Logging.LogLevel.DEBUG, LogTags.EVENTS, "Creating event payload for user: " + userId);

        events = new ArrayList<>();

        userProfile = UserProfile2.getInstance();
        // setUserId appends to the shared profile's fs_userId list rather than replacing its
        // value.
        userProfile.setUserId(this.userId);

        deviceProfile = DeviceProfile.getInstance();

        IConfiguration configuration = CoreContext.getInstance().getConfiguration();
        // With a stub configuration, the constructor returns here with customerId still null and
        // the device profile not populated.
        if (configuration instanceof ConfigurationStub) {
            return;
        }

        this.customerId = configuration.getCustomerId();
        deviceProfile.populate(context, configuration);
    }

    /**
     * Appends without any duplicate check, so adding the same event twice stores it twice.
     */
    public void addEvent(Event event) {
        events.add(event);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EventPayload)) return false;

        EventPayload that = (EventPayload) o;

        if (customerId != null ? !customerId.equals(that.customerId) : that.customerId != null) return false;
        if (appId != null ? !appId.equals(that.appId) : that.appId != null) return false;
        if (userId != null ? !userId.equals(that.userId) : that.userId != null) return false;
        if (!userProfile.equals(that.userProfile)) return false;
        if (!deviceProfile.equals(that.deviceProfile)) return false;
        // Events are compared without regard to order: the sizes must match and every event of the
        // other payload must be in this list.
        return !(events.size() != that.events.size() || !events.containsAll(that.events));

    }

    @Override
    public int hashCode() {
        int result = customerId != null ? customerId.hashCode() : 0;
        result = 31 * result + appId.hashCode();
        result = 31 * result + userId.hashCode();
        result = 31 * result + userProfile.hashCode();
        result = 31 * result + deviceProfile.hashCode();
        // Only the event count enters the hash, so the hash does not depend on event order, which
        // matches equals.
        result = 31 * result + events.size();
        return result;
    }

    public UserProfile2 getUserProfile() {
        return userProfile;
    }

    /**
     * Returns the live list, not a copy, so callers that add to or remove from it change this
     * payload.
     */
    public ArrayList<Event> getEvents() {
        return events;
    }

}
