package SelvoFen.mobileaccept2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.MapsKt;
import SelvoFen.routes.AbstractAnalyticsPage;

import java.util.Map;

public abstract class AcceptState extends AbstractAnalyticsPage {

    @NotNull
    public final String state;

    @NotNull
    public final Map<String, Object> contextData;

    public AcceptState() {
        // Mask 3 sets both bits: state becomes "" and the map comes from MapsKt.emptyMap().
        this(null, null, 3, null);
    }

    // Default-argument constructor: bit 0 of the mask defaults the state, bit 1 the context data.
    public /* synthetic */ AcceptState(String str, Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? MapsKt.emptyMap() : map);
    }

    /** The feature segment of every mobile accept path (app|mm|android|mobile-accept|...). */
    @Override
    public String getFeatureName() {
        return "mobile-accept";
    }

    @NotNull
    @Override
    public String getStateName() {
        return "MobileAcceptState";
    }

    /**
     * Final, so no subclass can report itself as outside mobile accept.
     */
    @Override // SelvoFen.routes.AbstractAnalyticsPage
    public final boolean isMobileAccept() {
        return true;
    }

    /**
     * Mobile accept runs inside the signed-in app, so each of its pages is a customer page.
     */
    @Override
    public boolean requiresLogin() {
        return true;
    }

    @NotNull
    public Map<String, Object> getContextData() {
        return this.contextData;
    }

    @NotNull
    public String getState() {
        return this.state;
    }

    /**
     * Both values go to AbstractAnalyticsPage and are also kept here by reference.
     */
    public AcceptState(@NotNull String state, @NotNull Map<String, ? extends Object> contextData) {
        super(state, (Map) contextData);
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(contextData, "contextData");
        this.state = state;
        this.contextData = (Map<String, Object>) contextData;
    }
}
