/*
 * Defines a tracking identity as an id of type P, a kind from TrackingIdType and a map of tracking
 * data. UserTrackingId is its one concrete form here. It keeps a String payload as its id, fixes
 * its kind to UID and builds its data map once in the constructor. Equality, hashing and copying
 * depend only on the payload, so two instances built from the same string are interchangeable.
 */
package SelvoFen.tracking3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.Map;

public abstract class TrackingIdentity<P> {
    public TrackingIdentity() {
    }

    /**
     * Lets subclasses call super(null) to reach the no-arg constructor, and the marker value is
     * ignored.
     */
    public TrackingIdentity(DefaultConstructorMarker marker) {
        this();
    }

    @androidx.annotation.NonNull
    public abstract P getTrackingId();

    @androidx.annotation.NonNull
    @NotNull
    public abstract TrackingIdType getTrackingType();

    @androidx.annotation.NonNull
    @NotNull
    public abstract Map<String, Object> getTrackingData();

    /**
     * Immutable, because every field is final and set in the constructor.
     */
    public static final class UserTrackingId extends TrackingIdentity<String> {
        @NotNull
        public final Map<String, Object> trackingData;

        @NotNull
        public final TrackingIdType trackingType;

        @NotNull
        public final String trackingPayload;

        public UserTrackingId(@NotNull String trackingPayload) {
            super(null);
            Intrinsics.checkNotNullParameter(trackingPayload, "trackingPayload");
            this.trackingPayload = trackingPayload;
            // This must follow the payload assignment, because getTrackingId reads
            // trackingPayload. With payload "abc" the map is {"1"="abc"}, and moved earlier it
            // would hold null.
            this.trackingData = MapsKt.mapOf(TuplesKt.to("1", getTrackingId()));
            this.trackingType = TrackingIdType.UID;
        }

        // Uses the current payload when bit 0 of the mask is set.
        public static  UserTrackingId copyDefault(UserTrackingId userTrackingId, String trackingPayload, int mask, Object obj) {
            // With bit 0 clear, the passed payload is used, so mask 0 with "xyz" yields a copy
            // whose payload is "xyz".
            if ((mask & 1) != 0) {
                trackingPayload = userTrackingId.trackingPayload;
            }
            // copy runs the constructor again, so the new instance gets a freshly built data map
            // and the UID kind.
            return userTrackingId.copy(trackingPayload);
        }

        @NotNull
        @Override // SelvoFen.tracking.TrackingIdentity
        public Map<String, Object> getTrackingData() {
            return this.trackingData;
        }

        @NotNull
        @Override // SelvoFen.tracking.TrackingIdentity
        public TrackingIdType getTrackingType() {
            return this.trackingType;
        }

        @NotNull
        public final String getTrackingPayload() {
            return this.trackingPayload;
        }

        @NotNull
        public final UserTrackingId copy(@NotNull String trackingPayload) {
            Intrinsics.checkNotNullParameter(trackingPayload, "trackingPayload");
            return new UserTrackingId(trackingPayload);
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UserTrackingId)) {
                return false;
            }
            UserTrackingId userTrackingId = (other instanceof UserTrackingId ? (UserTrackingId) other : null);
            // Only the payload is compared, since kind and data map follow from it, which keeps
            // equals consistent with hashCode.
            return Intrinsics.areEqual(this.trackingPayload, userTrackingId.trackingPayload);
        }

        @Override // SelvoFen.tracking.TrackingIdentity
        @NotNull
        public String getTrackingId() {
            return this.trackingPayload;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Equal payloads give equal hashes, so equal instances land in the same hash bucket.
            return this.trackingPayload.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "UserId(trackingPayload=" + this.trackingPayload + ")";
        }
    }
}
