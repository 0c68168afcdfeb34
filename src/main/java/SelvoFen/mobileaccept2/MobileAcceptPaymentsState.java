/*
 * Models the FAQ screens of the mobile-accept section as states with final fields, built like the
 * enrollment states: the base hands a route and parameter map to AcceptState and keeps both, and
 * each nested class sets its route and keeps its contextData. FaqsState uses a fixed route, while
 * FaqCategoryState appends a segment derived from a category name, so its equality and hashing
 * also include that name.
 */
package SelvoFen.mobileaccept2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;
import java.util.Map;

public class MobileAcceptPaymentsState extends AcceptState {

    @NotNull
    public final String route;
    @NotNull
    public final Map<String, Object> params;

    /**
     * Keeps the same route and map references it passes to AcceptState.
     */
    public MobileAcceptPaymentsState(String route, Map<String, ? extends Object> params) {
        super(route, params);
        this.route = route;
        this.params = (Map<String, Object>) params;
    }

    @Override
    @NotNull
    public String getStateName() {
        // Shared by both nested states, since neither overrides it.
        return "MobileAcceptPaymentsState";
    }

    @Override
    @NotNull
    public Map<String,Object> getContextData() {
        return this.params;
    }

    @Override
    @NotNull
    public String getState() {
        return this.route;
    }

    /**
     * Default-argument form: bit 0 of mask replaces route with "", bit 1 replaces params with
     * MapsKt.emptyMap().
     */
    public MobileAcceptPaymentsState(String route, Map params, int mask, DefaultConstructorMarker marker) {
        // E.g. mask 2 keeps the given route but substitutes an empty map; mask 1 gives an empty
        // route.
        this((mask & 1) != 0 ? "" : route, (mask & 2) != 0 ? MapsKt.emptyMap() : params);
    }

    public MobileAcceptPaymentsState(String route, Map params, DefaultConstructorMarker marker) {
        this(route, params);
    }

    /**
     * One FAQ category; route is the FAQ route plus a segment made from categoryItem, and toString
     * labels it DisplayFaqCategoryScreen.
     */
    public static final class FaqCategoryState extends MobileAcceptPaymentsState {
        @NotNull
        public final Map<String, Object> contextData;
        @NotNull
        public final String categoryItem;

        /**
         * Mask 3 defaults both fields: contextData to MapsKt.emptyMap() and categoryItem to "".
         */
        public FaqCategoryState() {
            this(null, null, 3, null);
        }

        /**
         * Bits act per argument: bit 0 keeps the current map, bit 1 the current categoryItem; with
         * mask 1 and categoryItem "Fees" the map is kept and the route is rebuilt ending in fees.
         */
        public static FaqCategoryState copyDefault(FaqCategoryState state, Map contextData, String categoryItem, int mask, Object marker) {
            return state.copy((mask & 1) != 0 ? state.contextData : contextData, (mask & 2) != 0 ? state.categoryItem : categoryItem);
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            return this.contextData;
        }

        @NotNull
        public final Map<String, Object> component1() {
            return this.contextData;
        }

        /**
         * Second positional accessor for destructuring, returning categoryItem as given.
         */
        @NotNull
        public final String component2() {
            return this.categoryItem;
        }

        @NotNull
        public final FaqCategoryState copy(@NotNull Map<String, ? extends Object> contextData, @NotNull String categoryItem) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            Intrinsics.checkNotNullParameter(categoryItem, "categoryItem");
            return new FaqCategoryState(contextData, categoryItem);
        }

        /**
         * Returns the name as given, with spaces and case intact, not the route segment.
         */
        @NotNull
        public final String getCategoryItem() {
            return this.categoryItem;
        }

        /**
         * 31-based combination of both hashes: an empty map (0) and "" (0) give 0*31+0 = 0; int
         * overflow wraps without error.
         */
        @Override
        public int hashCode() {
            int result = this.contextData.hashCode() * 31;
            return result + this.categoryItem.hashCode();
        }
        /**
         * Compares both fields, so "Fees" and "fees" give unequal states even though both produce
         * the route segment fees.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof FaqCategoryState)) {
                return false;
            } else {
                FaqCategoryState other = (FaqCategoryState)o;
                if (!Intrinsics.areEqual(this.contextData, other.contextData)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.categoryItem, other.categoryItem)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        @NotNull
        public String toString() {
            Map contextData = this.contextData;
            String categoryItem = this.categoryItem;
            return "DisplayFaqCategoryScreen(contextData=" + contextData + ", categoryItem=" + categoryItem + ")";
        }

        /**
         * E.g. "Card Readers" yields the route ending in about-faqs|card-readers; each space
         * becomes one dash, so "A  B" gives "a--b".
         */
        public FaqCategoryState(@NotNull Map<String, ? extends Object> contextData, @NotNull String categoryItem) {
            // The path is categoryItem with spaces made dashes, lowercased with Locale.ROOT so
            // the route does not change with the device locale.
            super("app|mm|android|mobile-accept|about-faqs|" + StringsKt.replace(categoryItem, " ", "-", false).toLowerCase(Locale.ROOT), contextData, (DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            Intrinsics.checkNotNullParameter(categoryItem, "categoryItem");
            this.contextData = (Map<String, Object>) contextData;
            this.categoryItem = categoryItem;
        }

        /**
         * Mask 3, from the no-argument constructor, gives an empty map and categoryItem "", so the
         * route ends in about-faqs| followed by an empty segment.
         */
        public FaqCategoryState(Map contextData, String categoryItem, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? MapsKt.emptyMap() : contextData, (mask & 2) != 0 ? "" : categoryItem);
        }

    }

    /**
     * Top-level FAQ list; its route is the prefix every FaqCategoryState route extends, and
     * toString labels it DisplayFaqsScreen.
     */
    public static final class FaqsState extends MobileAcceptPaymentsState {
        @NotNull
        public final Map<String, Object> contextData;

        /**
         * Mask 1 defaults contextData to MapsKt.emptyMap(); the null argument is never used.
         */
        public FaqsState() {
            this(null, 1, null);
        }

        /**
         * Bit 0 keeps this state's map; otherwise the given map is used and copy rejects null.
         */
        public static FaqsState copyDefault(FaqsState state, Map contextData, int mask, Object marker) {
            return state.copy((mask & 1) != 0 ? state.contextData : contextData);
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            return this.contextData;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof FaqsState)) {
                return false;
            } else {
                FaqsState other = (FaqsState)o;
                // Only the map is compared since the route is fixed for FaqsState.
                if (!Intrinsics.areEqual(this.contextData, other.contextData)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @NotNull
        public final Map<String, Object> component1() {
            return this.contextData;
        }

        @NotNull
        public final FaqsState copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new FaqsState(contextData);
        }

        @Override
        public int hashCode() {
            // Hash of the map alone, consistent with equals comparing only the map.
            int result = this.contextData.hashCode();
            return result;
        }

        @Override
        @NotNull
        public String toString() {
            Map contextData = this.contextData;
            return "DisplayFaqsScreen(contextData=" + contextData + ")";
        }

        /**
         * Always passes the same about-faqs route, so two FaqsState objects differ only in
         * contextData.
         */
        public FaqsState(@NotNull Map<String, ? extends Object> contextData) {
            super("app|mm|android|mobile-accept|about-faqs", contextData, (DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.contextData = (Map<String, Object>) contextData;
        }

        /**
         * Mask 1 gives an empty map; mask 0 passes contextData through.
         */
        public FaqsState(Map contextData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? MapsKt.emptyMap() : contextData);
        }

    }
}
