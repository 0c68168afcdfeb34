package SelvoFen.tracking3;

import SelvoFen.HI.L;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.gM.l;
import SelvoFen.gM.m;
import SelvoFen.iI.q0;
import SelvoFen.kI.Y;

import java.util.Map;

/**
 * Base for tracking identities. P is the type returned by getTrackingId; subclasses supply the id,
 * the type and the data map.
 */
public abstract class TrackingIdentity<P> {
    public TrackingIdentity() {
    }

    /**
     * The marker argument is ignored. This constructor behaves exactly like the no-argument one.
     */
    public TrackingIdentity(DefaultConstructorMarker marker) {
        this();
    }

    @SelvoFen.W.O
    public abstract P getTrackingId();

    @SelvoFen.W.O
    @l
    public abstract TrackingIdType getTrackingType();

    @SelvoFen.W.O
    @l
    public abstract Map<String, Object> getTrackingData();

    public static final class UserTrackingId extends TrackingIdentity<String> {
        @l
        public final Map<String, Object> trackingData;

        @l
        public final TrackingIdType trackingType;

        @l
        public final String trackingPayload;

        /**
         * Field order matters. trackingPayload must be assigned before trackingData is built,
         * because getTrackingId reads it.
         */
        public UserTrackingId(@l String trackingPayload) {
            super(null);
            L.p(trackingPayload, "trackingPayload");
            this.trackingPayload = trackingPayload;
            // The data map holds the payload under key "1", taken when the object is built.
            this.trackingData = Y.k(q0.a("1", getTrackingId()));
            // Every UserTrackingId reports UID, whatever the payload.
            this.trackingType = TrackingIdType.UID;
        }

        // Uses the current payload when bit 0 of the mask is set.
        public static  UserTrackingId copyDefault(UserTrackingId userTrackingId, String trackingPayload, int mask, Object obj) {
            if ((mask & 1) != 0) {
                trackingPayload = userTrackingId.trackingPayload;
            }
            // With bit 0 set, the result equals the original, since equality uses only the
            // payload.
            return userTrackingId.copy(trackingPayload);
        }

        @l
        @Override // SelvoFen.tracking.TrackingIdentity
        public Map<String, Object> getTrackingData() {
            return this.trackingData;
        }

        @l
        @Override // SelvoFen.tracking.TrackingIdentity
        public TrackingIdType getTrackingType() {
            return this.trackingType;
        }

        @l
        public final String getTrackingPayload() {
            return this.trackingPayload;
        }

        @l
        public final UserTrackingId copy(@l String trackingPayload) {
            L.p(trackingPayload, "trackingPayload");
            return new UserTrackingId(trackingPayload);
        }

        /**
         * Equality and hashCode both depend only on trackingPayload. Keep them in step if that
         * changes.
         */
        @Override // java.lang.Object
        public boolean equals(@m Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UserTrackingId)) {
                return false;
            }
            UserTrackingId userTrackingId = (other instanceof UserTrackingId ? (UserTrackingId) other : null);
            return L.g(this.trackingPayload, userTrackingId.trackingPayload);
        }

        @Override // SelvoFen.tracking.TrackingIdentity
        @l
        public String getTrackingId() {
            return this.trackingPayload;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.trackingPayload.hashCode();
        }

        @Override
        @l
        public String toString() {
            // The label is "UserId", not the class name.
            return "UserId(trackingPayload=" + this.trackingPayload + ")";
        }
    }
}
