/*
 * Holds one Zelle payment or request event as an immutable AutoValue object, built either through
 * the Builder or read from JSON through the Gson type adapter. Its raw string fields carry the
 * source-only constant sets Role, Type, Status and Direction. Helper methods turn those strings
 * into derived answers: which side of the event the user is on, which string resource names the
 * status, and the other person's first name, last name and initials. Builder.build fills any unset
 * business flag with false before the AutoValue build, so callers may leave those four flags out.
 */
package com.sytarix.mbl.android.module.models.zelle;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.R;

import java.time.OffsetDateTime;
import java.util.Optional;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;

/**
 * Equality and hashing come from the AutoValue implementation and cover every abstract property
 * declared below.
 */
@AutoValue
@Keep
public abstract class ZellePaymentEvent {

    public abstract String id();

    @Nullable
    public abstract String token();

    @Nullable
    @Type
    public abstract String scheduledTransactionType();

    @Direction
    public abstract String direction();

    /**
     * Four business flags, one per party role; build() defaults any left unset to false, so a
     * built event always has all four.
     */
    public abstract boolean isSenderBusiness();

    public abstract boolean isRecipientBusiness();

    public abstract boolean isRequestorBusiness();

    public abstract boolean isResponderBusiness();

    /**
     * Ors the sender and requestor flags, so a caller gets one answer whichever of the two the
     * event sets.
     */
    public boolean isSenderOrRequestorBusiness() {
        return isSenderBusiness() || isRequestorBusiness();
    }

    public boolean isRecipientOrResponderBusiness() {
        return isRecipientBusiness() || isResponderBusiness();
    }

    @Nullable
    public abstract String role();

    @SuppressWarnings( "ConstantConditions" )
    public boolean isUserReceiverOrResponder() {
        // The role is compared case-insensitively, and equalsIgnoreCase returns false for a null
        // role, so an event without a role gives false rather than throwing.
        String role = role();
        return Role.Receiver.equalsIgnoreCase( role ) || Role.Responder.equalsIgnoreCase( role );
    }

    @SuppressWarnings( "ConstantConditions" )
    public boolean isUserSenderOrRequestor() {
        // Same null handling as isUserReceiverOrResponder, checked against the Sender and
        // Requester constants.
        String role = role();
        return Role.Sender.equalsIgnoreCase( role ) || Role.Requester.equalsIgnoreCase( role );
    }

    @Status
    public abstract String eventStatus();

    @Nullable
    public abstract String payToPaymentProfileId();

    public abstract String eventType();

    @Nullable
    public abstract String memo();

    @Nullable
    public abstract String otherPersonName();

    public abstract BigDecimal amount();

    public abstract OffsetDateTime date();

    @NonNull
    @StringRes
    public int statusStringResource() {
        // Switching on a null String throws NullPointerException, so eventStatus must be set; it
        // is a required property, so build() already insists on it.
        switch ( eventStatus() ) {
            case Status.RECEIVED:
                return R.string.zelle_event_status_received;
            case Status.RECEIVED_FAILED:
                return R.string.zelle_event_status_received_failed;
            case Status.REQUEST_PAID:
                return R.string.zelle_event_status_request_paid;
            case Status.REQUEST_SENT:
                return R.string.zelle_event_status_request_sent;
            case Status.REQUEST_PENDING:
                return R.string.zelle_event_status_request_pending;
            case Status.REQUEST_CANCELLED:
                return R.string.zelle_event_status_request_cancelled;
            case Status.REQUEST_DECLINED:
                return R.string.zelle_event_status_request_declined;
            case Status.SENT_EXPIRED:
                return R.string.zelle_event_status_send_expired;
            case Status.REQUEST_EXPIRED:
                return R.string.zelle_event_status_request_expired;
            case Status.SENT_FAILED:
                return R.string.zelle_event_status_send_failed;
            case Status.SENT_CANCELLED:
            // An empty status falls through to share the send-cancelled label.
            case Status.EMPTY:
                return R.string.zelle_event_status_send_cancelled;
            case Status.SENT:
                return R.string.zelle_event_status_sent;
            case Status.SENT_PENDING:
                return R.string.zelle_event_status_send_pending;
            // Statuses without a case, such as RequestReceived and Unknown, get the unknown label.
            default:
                return R.string.zelle_event_status_unknown;
        }
    }

    /**
     * Returns the text before the first space, or null when there is no name; "Ann Lee" gives
     * "Ann". The name is not trimmed, so an empty name or one with a leading space gives ""
     * because the first split element is empty.
     */
    public String getFirstName() {
        String[] split;
        String otherPersonName = otherPersonName();
        if ( otherPersonName != null && ( split = otherPersonName.split( " " ) ).length > 0 ) {
            return split[0];
        }
        return null;
    }

    /**
     * Returns only the second space-separated element, so "Mary Ann Lee" gives "Ann" and a
     * one-word name gives null.
     */
    public String getLastName() {
        String[] split;
        String otherPersonName = otherPersonName();
        if ( otherPersonName != null && ( split = otherPersonName.split( " " ) ).length > 1 ) {
            return split[1];
        }
        return null;
    }

    /**
     * Takes the first letter of the first and last words of the trimmed name and upper-cases them
     * with the default locale: "mary ann lee" gives "ML", "ann" gives "A", and a null or blank
     * name gives an empty string, never null.
     */
    @NonNull
    public String getInitialsFromName() {
        String otherPersonName = otherPersonName();
        String firstNameInitial;
        if ( otherPersonName != null ) {
            // Trimming makes the first element non-empty and split drops trailing empty strings,
            // so both charAt(0) calls have a character even when the name has doubled inner
            // spaces.
            String[] split = otherPersonName.trim().split( " " );
            if ( split.length > 1 ) {
                firstNameInitial = String.valueOf( split[0].charAt( 0 ) ) + split[split.length - 1].charAt( 0 );
            }
            else if ( split.length == 1 && !split[0].isEmpty() ) {
                firstNameInitial = String.valueOf( split[0].charAt( 0 ) );
            }
            else {
                firstNameInitial = "";
            }
        }
        else {
            firstNameInitial = "";
        }
        return firstNameInitial.toUpperCase();
    }

    /**
     * Source-only annotation: its constants are the role strings role() is compared against, and
     * nothing of it remains at runtime.
     */
    @Retention( RetentionPolicy.SOURCE )
    public @interface Role {
        String Sender = "Sender";
        String Receiver = "Receiver";
        String Requester = "Requester";
        String Responder = "Responder";
    }

    /**
     * Allowed values for scheduledTransactionType, marking both the property and its builder
     * setter.
     */
    @Retention( RetentionPolicy.SOURCE )
    public @interface Type {
        String PAYMENT = "Payment";
        String REQUEST = "Request";
        String UNKNOWN = "Unknown";
    }

    /**
     * Status strings as they appear in eventStatus; statusStringResource switches on these
     * constants.
     */
    @Retention( RetentionPolicy.SOURCE )
    public @interface Status {
        String REQUEST_PENDING = "RequestPending";
        String REQUEST_RECEIVED = "RequestReceived";
        String REQUEST_SENT = "RequestSent";
        String REQUEST_PAID = "RequestPaid";
        String REQUEST_DECLINED = "RequestDeclined";
        String REQUEST_CANCELLED = "RequestCancelled";
        String REQUEST_EXPIRED = "RequestExpired";
        String SENT = "Sent";
        String SENT_PENDING = "SentPending";
        String SENT_CANCELLED = "SentCancelled";
        String SENT_EXPIRED = "SentExpired";
        String SENT_FAILED = "SentFailed";
        String RECEIVED = "Received";
        String RECEIVED_FAILED = "ReceivedFailed";
        String UNKNOWN = "Unknown";
        String EMPTY = "";
    }

    @Retention( RetentionPolicy.SOURCE )
    public @interface Direction {
        String SENT = "Sent";
        String RECEIVED = "Received";
        String UNKNOWN = "Unknown";
    }

    /**
     * Returns a new empty builder; finish it with build(), not autoBuild(), so the business flags
     * get their defaults.
     */
    @NonNull
    public static Builder builder() {
        return new $AutoValue_ZellePaymentEvent.Builder();
    }

    @NonNull
    public static TypeAdapter<ZellePaymentEvent> typeAdapter( Gson gson ) {
        // Adapter Gson uses to read and write this type from JSON.
        return new AutoValue_ZellePaymentEvent.GsonTypeAdapter( gson );
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id( String id );

        public abstract Builder token( String token );

        public abstract Builder direction( @Direction String type );

        public abstract Builder isSenderBusiness( boolean isSenderBusiness );

        /**
         * These Optional getters let build() tell a flag that was never set from one set to false.
         */
        public abstract Optional<Boolean> isSenderBusiness();

        public abstract Builder isRecipientBusiness( boolean isRecipientBusiness );

        public abstract Optional<Boolean> isRecipientBusiness();

        public abstract Builder isRequestorBusiness( boolean isRequestorBusiness );

        public abstract Optional<Boolean> isRequestorBusiness();

        public abstract Builder isResponderBusiness( boolean isResponderBusiness );

        public abstract Optional<Boolean> isResponderBusiness();

        public abstract Builder scheduledTransactionType( @Type String type );

        public abstract Builder role( String role );

        public abstract Builder eventStatus( @Status String status );

        public abstract Builder payToPaymentProfileId( @Nullable String payToPaymentProfileId );

        public abstract Builder eventType( String eventType );

        public abstract Builder memo( String memo );

        public abstract Builder otherPersonName( String firstName );

        public abstract Builder amount( BigDecimal amount );

        public abstract Builder date( OffsetDateTime time );

        /**
         * AutoValue throws IllegalStateException here if a required property such as id, amount or
         * date was never set.
         */
        public abstract ZellePaymentEvent autoBuild();

        /**
         * Defaults each unset business flag to false, then delegates to autoBuild; every other
         * required property must still be set by the caller.
         */
        public ZellePaymentEvent build() {
            if ( !isSenderBusiness().isPresent() ) {
                isSenderBusiness( false );
            }
            if ( !isRecipientBusiness().isPresent() ) {
                isRecipientBusiness( false );
            }
            if ( !isRequestorBusiness().isPresent() ) {
                isRequestorBusiness( false );
            }
            if ( !isResponderBusiness().isPresent() ) {
                isResponderBusiness( false );
            }
            return autoBuild();
        }
    }
}
