/*
 * Models analytics events as subclasses that each expose an event type, a typed payload and a flat
 * map of string keys to values for reporting. Each subclass computes that data map once in its
 * constructor, so later reads return the same map. SdkEvent adds an SDK_NAME entry to the caller's
 * map. TroubleshootEvent carries a fixed map and a bare Object payload. NavigationEvent flattens a
 * navigation action into to, from, isForward and pageData entries. SdkEvent and NavigationEvent
 * also provide copy, equals, hashCode and toString built only from their constructor arguments.
 */
package SelvoFen.Tracking;

import SelvoFen.tracking3.TrackingIdType;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Pair;
import kotlin.TuplesKt;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.tracking2.GlassboxTrackable;

import java.util.Map;

public abstract class TrackingEvent<P> {

    /**
     * Equality and hash depend only on sdkName and trackingPayload, never on the derived data map.
     */
    public static final class SdkEvent extends TrackingEvent<Map<String, ? extends Object>> {
        @NotNull
        public final TrackingIdType eventType = TrackingIdType.SDK_EVENT;
        @NotNull
        public final Map<String, Object> data;
        @NotNull
        public final Map<String, Object> trackingPayload;
        @NotNull
        public final String sdkName;

        public SdkEvent(@NotNull String str, @NotNull Map<String, ? extends Object> map) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "sdkName");
            Intrinsics.checkNotNullParameter(map, "trackingPayload");
            this.sdkName = str;
            this.trackingPayload = (Map<String, Object>) map;
            // getPayload reads trackingPayload, so the assignment above must come first. The
            // SDK_NAME entry overrides any same key already in the payload. For example, payload
            // {a=1} with name X gives data {a=1, SDK_NAME=X}.
            this.data = MapsKt.plus(getPayload(), TuplesKt.to("SDK_NAME", str));
        }

        /**
         * Mask bit 1 keeps the current sdkName and bit 2 keeps the current payload. For example,
         * mask 3 copies both and mask 0 uses the arguments as given.
         */
        public static SdkEvent copy$default(SdkEvent sdkEvent, String str, Map map, int i, Object obj) {
            if ((i & 1) != 0) {
                str = sdkEvent.sdkName;
            }
            if ((i & 2) != 0) {
                map = sdkEvent.trackingPayload;
            }
            return sdkEvent.copy(str, map);
        }

        public final String getSdkName() {
            return this.sdkName;
        }

        @Override
        @NotNull
        public Map<String, Object> getData() {
            return this.data;
        }

        @Override
        @NotNull
        public TrackingIdType getEventType() {
            return this.eventType;
        }

        @NotNull
        public final Map<String, Object> getTrackingPayload() {
            return this.trackingPayload;
        }

        @NotNull
        public final SdkEvent copy(@NotNull String str, @NotNull Map<String, ? extends Object> map) {
            Intrinsics.checkNotNullParameter(str, "sdkName");
            Intrinsics.checkNotNullParameter(map, "trackingPayload");
            // Copying reruns the constructor, so the data map is rebuilt from the new values.
            return new SdkEvent(str, map);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SdkEvent)) {
                return false;
            }
            SdkEvent sdkEvent = (SdkEvent) other;
            return Intrinsics.areEqual(this.sdkName, sdkEvent.sdkName) && Intrinsics.areEqual(this.trackingPayload, sdkEvent.trackingPayload);
        }

        @Override
        @NotNull
        public Map<String, Object> getPayload() {
            return this.trackingPayload;
        }

        @Override
        public int hashCode() {
            return (this.sdkName.hashCode() * 31) + this.trackingPayload.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "SDKEvent(sdkName=" + this.sdkName + ", trackingPayload=" + this.trackingPayload + ")";
        }
    }

    /**
     * Takes no caller input, and its payload is a new plain Object per instance. It has no equals
     * override, so two instances are equal only when identical. Its data is a fixed two-entry map
     * keyed SHA and VersionCode.
     */
    public static final class TroubleshootEvent extends TrackingEvent<Object> {
        @NotNull
        public final Map<String, Object> data;
        @NotNull
        public final TrackingIdType eventType = TrackingIdType.TROUBLESHOOT;
        @NotNull
        public final Object payload = new Object();

        public TroubleshootEvent() {
            super(null);
            this.data = MapsKt.mapOf(TuplesKt.to("SHA", ""), TuplesKt.to("VersionCode", 507152664));
        }

        @Override
        @NotNull
        public Map<String, Object> getData() {
            return this.data;
        }

        @Override
        @NotNull
        public TrackingIdType getEventType() {
            return this.eventType;
        }

        @Override
        @NotNull
        public Object getPayload() {
            return this.payload;
        }
    }

    /**
     * Equality, hash and copy depend only on the navigation action.
     */
    public static final class NavigationEvent extends TrackingEvent<NavigationEngine.NavigationAction> {
        @NotNull
        public final Map<String, Object> data;
        @NotNull
        public final TrackingIdType eventType;
        @NotNull
        public final NavigationEngine.NavigationAction trackingPayload;

        public NavigationEvent(@NotNull NavigationEngine.NavigationAction navigationAction) {
            super(null);
            Intrinsics.checkNotNullParameter(navigationAction, "trackingPayload");
            // Must be set before the data map is built, since every getPayload call below reads
            // it.
            this.trackingPayload = navigationAction;
            this.eventType = TrackingIdType.NAVIGATION_COMPLETE;
            Pair[] pairs = new Pair[4];
            String str = null;
            Page toPageControllerValue = getPayload().getToPageControllerValue();
            // A missing destination or source page stores null under its key instead of dropping
            // the key, so data always has four entries.
            pairs[0] = TuplesKt.to("to", toPageControllerValue != null ? toPageControllerValue.getDisplayTitle() : null);
            Page fromPageControllerValue = getPayload().getFromPageControllerValue();
            if (fromPageControllerValue != null) {
                str = fromPageControllerValue.getDisplayTitle();
            }
            pairs[1] = TuplesKt.to("from", str);
            pairs[2] = TuplesKt.to("isForward", getPayload().getForwardFlag());
            Object generateGlassboxTrackingMap = null;
            GlassboxTrackable pageDataValue = getPayload().getPageDataValue();
            if (pageDataValue != null) {
                generateGlassboxTrackingMap = pageDataValue.generateGlassboxTrackingMap();
            }
            // When there is no page data object, or it returns a null map, the key holds the text
            // No Page Data instead.
            pairs[3] = TuplesKt.to("pageData", generateGlassboxTrackingMap != null ? generateGlassboxTrackingMap : "No Page Data");
            this.data = MapsKt.mapOf(pairs);
        }

        /**
         * Mask bit 1 keeps the current action, and mask 0 uses the given one.
         */
        public static NavigationEvent copy$default(NavigationEvent navigationEvent, NavigationEngine.NavigationAction navigationAction, int i, Object obj) {
            if ((i & 1) != 0) {
                navigationAction = navigationEvent.trackingPayload;
            }
            return navigationEvent.copy(navigationAction);
        }

        @Override
        @NotNull
        public Map<String, Object> getData() {
            return this.data;
        }

        @Override
        @NotNull
        public TrackingIdType getEventType() {
            return this.eventType;
        }

        @NotNull
        public final NavigationEngine.NavigationAction getTrackingPayload() {
            return this.trackingPayload;
        }

        @NotNull
        public final NavigationEvent copy(@NotNull NavigationEngine.NavigationAction navigationAction) {
            Intrinsics.checkNotNullParameter(navigationAction, "trackingPayload");
            return new NavigationEvent(navigationAction);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof NavigationEvent) && Intrinsics.areEqual(this.trackingPayload, ((NavigationEvent) other).trackingPayload);
        }

        @Override
        @NotNull
        public NavigationEngine.NavigationAction getPayload() {
            return this.trackingPayload;
        }

        @Override
        public int hashCode() {
            return this.trackingPayload.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Navigation(trackingPayload=" + this.trackingPayload + ")";
        }
    }

    public TrackingEvent() {
    }

    /**
     * Only delegates to the no-argument constructor. Every subclass here calls it with null.
     */
    public TrackingEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @NotNull
    public abstract Map<String, Object> getData();

    @NotNull
    public abstract TrackingIdType getEventType();

    @NotNull
    public abstract P getPayload();
}
