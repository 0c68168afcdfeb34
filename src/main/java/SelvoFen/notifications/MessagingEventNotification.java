/*
 * Parses a messaging event notification into a list of ConversationEvent objects taken from
 * body.changes, and getData returns that list. The static fromMessaging and getType forward to a
 * Companion holder. The holder creates a MessagingEventNotificationHandler for a conversation
 * manager and reports the "ms."-prefixed type. Elements that fail with LibraryException are logged
 * and skipped, so the list can be shorter than the JSON array.
 */
package SelvoFen.notifications;

import org.jetbrains.annotations.NotNull;
import SelvoFen.errors.LibraryException;
import SelvoFen.conversation.MessagingEventNotificationHandler;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import SelvoFen.logging.Logger;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.response.BaseResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MessagingEventNotification extends BaseResponse<ArrayList<ConversationEvent>> {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final String TYPE = "MessagingEventNotification";
    public static final String MS_TYPE = "ms.MessagingEventNotification";
    
    public ArrayList<ConversationEvent> events;

    public MessagingEventNotification(@NotNull JSONObject json) throws JSONException {
        super(json);
        Intrinsics.checkParameterIsNotNull(json, "json");
        // A missing body or changes value throws JSONException, and so does any non-object element
        // inside the loop below.
        JSONArray array = json.getJSONObject("body").getJSONArray("changes");

        // The capacity is the array length, the most events the list can end up holding.
        events = new ArrayList<>(array.length());

        for (int i = 0, length = array.length(); i < length; i++) {
            try {
                events.add(new ConversationEvent(array.getJSONObject(i)));
            } catch (LibraryException e) {
                Logger.INSTANCE.warn("MessagingEventNotification", "Bad message : ", e);
            }
        }
    }

    /**
     * Override this method in child class in order to
     * return specific data type needed for that response.
     *
     * @return deserialized data specific to response
     */
    @Override
    @NotNull
    public ArrayList<ConversationEvent> getData() {
        return events;
    }

    @NotNull
    @JvmStatic
    public static final MessagingEventNotificationHandler fromMessaging(@NotNull ConversationManager messaging) {
        return Companion.create(messaging);
    }

    @JvmStatic
    @NotNull
    public static final String getType() {
        // Yields the same text as MS_TYPE, not TYPE.
        return Companion.getType();
    }

    public static final class Companion {
        public Companion() {}

        @NotNull
        @JvmStatic
        public final MessagingEventNotificationHandler create(@NotNull ConversationManager messaging) {
            // Throws on a null manager before any handler is built.
            Intrinsics.checkParameterIsNotNull(messaging, "messaging");
            return new MessagingEventNotificationHandler(messaging);
        }

        @JvmStatic
        @NotNull
        public final String getType() {
            return "ms.MessagingEventNotification";
        }

        /**
         * Overload with an ignored marker, called with null by the static Companion field
         * initializer.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
