/*
 * Defines the analytics routes for the mortgage payment screens: confirmation, review and
 * worksheet. The shared FACTORY instance creates them. Each create method uses a fixed path
 * literal and the caller's map. Each matching $default method swaps in an empty map when bit 0 of
 * its flags is set. The routes report "mortgage-payment" and require login.
 */
package SelvoFen.routes;

import java.util.Map;

public final class MortgageRoute extends AbstractAnalyticsPage {
    /**
     * This one static instance is built in the static block and is the usual way to reach the
     * create methods.
     */
    @org.jetbrains.annotations.NotNull
    public static final Factory FACTORY;

    static {
        // Passing null goes through the marker constructor, which ignores its argument and
        // delegates to the no-argument constructor.
        FACTORY = new Factory(null);
    }

    public MortgageRoute(String string, Map<String, ? extends Object> map2) {
        // The map's value type is widened to Object by a cast, and the map is then handed to the
        // base page.
        super(string, (Map<String, Object>) map2);
    }

    /**
     * The marker argument is ignored. This overload only delegates to the two-argument
     * constructor, and it is the one that all three create methods call with null.
     */
    public MortgageRoute(String string, Map map2, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(string, map2);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String getFeatureName() {
        // The feature name is a literal, so it does not follow the "mortgage" segment that the
        // paths use.
        return "mortgage-payment";
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * This constructor is equivalent to the public no-argument one, because the marker is
         * never read.
         */
        public Factory(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @org.jetbrains.annotations.NotNull
        public final MortgageRoute createConfirmation(@org.jetbrains.annotations.NotNull Map<String, ? extends Object> map) {
            // The path is written out in full instead of being built from ROOT_PATH, so a change
            // to the root would not reach it.
            return new MortgageRoute("app|mm|android|mortgage|confirmation", map, null);
        }

        /**
         * When bit 0 of n is set, map is replaced by the result of kotlin.collections.MapsKt.emptyMap()
         * before delegating. The other bits of n, and object, are ignored.
         */
        public static MortgageRoute createConfirmation$default(Factory factory2, Map map, int n, Object object) {
            if ((n & 1) != 0) {
                map = kotlin.collections.MapsKt.emptyMap();
            }
            return factory2.createConfirmation(map);
        }

        @org.jetbrains.annotations.NotNull
        public final MortgageRoute createReview(@org.jetbrains.annotations.NotNull Map<String, ? extends Object> map) {
            // The review screen uses the same construction as confirmation, with "review" as the
            // final segment.
            return new MortgageRoute("app|mm|android|mortgage|review", map, null);
        }

        /**
         * Follows the same bit-0 rule as createConfirmation$default. For example, n = 1 gives an
         * empty map, and n = 0 passes the given map through.
         */
        public static MortgageRoute createReview$default(Factory factory2, Map map, int n, Object object) {
            if ((n & 1) != 0) {
                map = kotlin.collections.MapsKt.emptyMap();
            }
            return factory2.createReview(map);
        }

        @org.jetbrains.annotations.NotNull
        public final MortgageRoute createWorksheet(@org.jetbrains.annotations.NotNull Map<String, ? extends Object> map) {
            // The worksheet screen uses the same construction, with "worksheet" as the final
            // segment.
            return new MortgageRoute("app|mm|android|mortgage|worksheet", map, null);
        }

        /**
         * Follows the same bit-0 rule: an odd n replaces the map, an even n keeps it, and the
         * object argument is never read.
         */
        public static MortgageRoute createWorksheet$default(Factory factory2, Map map, int n, Object object) {
            if ((n & 1) != 0) {
                map = kotlin.collections.MapsKt.emptyMap();
            }
            return factory2.createWorksheet(map);
        }
    }

}
