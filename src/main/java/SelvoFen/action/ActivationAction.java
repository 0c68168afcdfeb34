/*
 * Defines the activation-step actions, each a fixed pipe-separated action string paired with a
 * caller-supplied context map. ActivationAction is a thin layer over BaseAction: its constructors
 * resolve defaults and then pass the string and map up the chain. Each nested final class fixes
 * its own action string, keeps its own copy of the map reference, and offers value-style copy,
 * equals, hashCode and toString based on that map alone. Nested classes enter through the
 * three-argument constructor, which reaches the two-argument one and from there BaseAction, where
 * both values are null-checked.
 */
package SelvoFen.action;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

public class ActivationAction extends BaseAction {

    /**
     * Public field that hides BaseAction's private action field; both are assigned the same string
     * in the two-argument constructor, so they never differ.
     */
    @NotNull
    public final String action;
    /**
     * Holds the same map reference that BaseAction stores; the constructor does not copy it, so
     * changes made later through a mutable caller map show up here.
     */
    @NotNull
    public final Map<String, Object> contextData;

    /**
     * Overrides the BaseAction getter but returns this class's own field, which holds the value
     * that BaseAction also stored.
     */
    @NotNull
    @Override
    public String getAction() {
        return this.action;
    }

    @NotNull
    @Override
    public Map<String, Object> getContextData() {
        return this.contextData;
    }

    // Each set bit in n makes the matching argument fall back to its default value.
    public ActivationAction(String s, Map map, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, n = 2 gives 2 & 1 = 0 and 2 & 2 = 2, so s is kept and the map becomes the
        // empty map; n = 3 replaces both, giving "" and an empty map.
        this((n & 1) != 0 ? "" : s, (n & 2) != 0 ? MapsKt.emptyMap() : map);
    }

    // Used by the nested actions; the marker argument is ignored.
    public ActivationAction(String s, Map map, DefaultConstructorMarker defaultConstructorMarker) {
        this(s, map);
    }

    /**
     * No null check happens here; BaseAction's constructor rejects a null s or map before these
     * fields are assigned.
     */
    public ActivationAction(String s, Map<String, ? extends Object> map) {
        super(s, map);
        this.action = s;
        // The unchecked cast only widens the generic type; the stored object is the caller's map
        // itself.
        this.contextData = (Map<String, Object>) map;
    }

    /**
     * Action for accepting the terms: the action string is fixed, so two instances differ only in
     * their context map.
     */
    public static final class AgreeTermsOkayAction
            extends ActivationAction {

        /**
         * Hides the inherited contextData field; the constructor sets both to the same map, and
         * this class's getter and equality read this one.
         */
        @NotNull
        public final Map<String, Object> contextData;

        public AgreeTermsOkayAction() {
            // Mask 1 selects the default for the only parameter, so the null map is replaced by an
            // empty map and never reaches the null check.
            this(null, 1, null);
        }

        /**
         * Static copy helper: bit 1 of n keeps the receiver's current map and ignores map;
         * otherwise map is used. For n = 1, copy(x, null, 1, null) yields a new instance with x's
         * map. The last argument is never read.
         */
        public static AgreeTermsOkayAction copy(AgreeTermsOkayAction agreeTermsOkayAction, Map map, int n, Object object) {
            return agreeTermsOkayAction.copy((n & 1) != 0 ? agreeTermsOkayAction.contextData : map);
        }

        @NotNull
        public final Map<String, Object> contextMap() {
            return this.contextData;
        }

        /**
         * Builds a new instance rather than changing this one; the action string comes from the
         * constructor, so only the map can be changed.
         */
        @NotNull
        public final AgreeTermsOkayAction copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new AgreeTermsOkayAction(contextData);
        }

        /**
         * Equality rests on the class and the context map only. A different nested action with an
         * equal map is rejected by the instanceof test, so it is never equal.
         */
        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof AgreeTermsOkayAction)) {
                return false;
            }
            AgreeTermsOkayAction agreeTermsOkayAction = (AgreeTermsOkayAction) object;
            // Intrinsics.areEqual is a null-tolerant equals, so the maps are compared by content
            // rather than by identity.
            if (!Intrinsics.areEqual(this.contextData, agreeTermsOkayAction.contextData)) {
                return false;
            }
            return true;
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            return this.contextData;
        }

        @Override
        public int hashCode() {
            // Uses the map's hash alone, which keeps hashCode consistent with equals; two
            // instances with equal maps land in the same hash bucket.
            return this.contextData.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "AgreeTermsOkayAction(contextData=" + this.contextData + ")";
        }

        public AgreeTermsOkayAction(@NotNull Map<String, ? extends Object> contextData) {
            // Java requires the super call first, so the null check on the next line runs only
            // after the parent chain has already null-checked the same map.
            super("app|mm|android|action|mobile-accept|activation|agree-to-terms", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.contextData = (Map<String, Object>) contextData;
        }

        public AgreeTermsOkayAction(Map map, int n, DefaultConstructorMarker defaultConstructorMarker) {
            this((n & 1) != 0 ? MapsKt.emptyMap() : map);
        }
    }

    /**
     * Action for putting the terms off until later; it follows the same pattern as
     * AgreeTermsOkayAction, with its own fixed string.
     */
    public static final class AgreeTermsCancelAction
            extends ActivationAction {

        @NotNull
        public final Map<String, Object> contextData;

        public AgreeTermsCancelAction() {
            this(null, 1, null);
        }

        /**
         * Bit 1 of n keeps the existing map; the trailing Object argument is not used.
         */
        public static AgreeTermsCancelAction copy(AgreeTermsCancelAction agreeTermsCancelAction, Map map, int n, Object object) {
            return agreeTermsCancelAction.copy((n & 1) != 0 ? agreeTermsCancelAction.contextData : map);
        }

        @NotNull
        public final Map<String, Object> contextMap() {
            return this.contextData;
        }

        @NotNull
        public final AgreeTermsCancelAction copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new AgreeTermsCancelAction(contextData);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            // Only another AgreeTermsCancelAction can be equal, and only when its context map is
            // equal.
            if (!(object instanceof AgreeTermsCancelAction)) {
                return false;
            }
            AgreeTermsCancelAction agreeTermsCancelAction = (AgreeTermsCancelAction) object;
            if (!Intrinsics.areEqual(this.contextData, agreeTermsCancelAction.contextData)) {
                return false;
            }
            return true;
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            return this.contextData;
        }

        @Override
        public int hashCode() {
            return this.contextData.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "AgreeTermsCancelAction(contextData=" + this.contextData + ")";
        }

        public AgreeTermsCancelAction(@NotNull Map<String, ? extends Object> contextData) {
            // The fixed action string is the only thing that distinguishes this class from its
            // siblings.
            super("app|mm|android|action|mobile-accept|activation|terms-later", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.contextData = (Map<String, Object>) contextData;
        }

        public AgreeTermsCancelAction(Map map, int n, DefaultConstructorMarker defaultConstructorMarker) {
            this((n & 1) != 0 ? MapsKt.emptyMap() : map);
        }
    }

    /**
     * Action for refreshing the reader-pairing step, with a fixed action string and the same copy
     * and equality rules as the classes above.
     */
    public static final class PairReaderRefreshAction
            extends ActivationAction {

        @NotNull
        public final Map<String, Object> contextData;

        public PairReaderRefreshAction() {
            this(null, 1, null);
        }

        /**
         * For example, copy(x, m, 0, null) uses m, while n = 1 returns a new instance holding x's
         * own map.
         */
        public static PairReaderRefreshAction copy(PairReaderRefreshAction pairReaderRefreshAction, Map map, int n, Object object) {
            return pairReaderRefreshAction.copy((n & 1) != 0 ? pairReaderRefreshAction.contextData : map);
        }

        @NotNull
        public final Map<String, Object> contextMap() {
            return this.contextData;
        }

        @NotNull
        public final PairReaderRefreshAction copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new PairReaderRefreshAction(contextData);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof PairReaderRefreshAction)) {
                return false;
            }
            PairReaderRefreshAction pairReaderRefreshAction = (PairReaderRefreshAction) object;
            if (!Intrinsics.areEqual(this.contextData, pairReaderRefreshAction.contextData)) {
                return false;
            }
            return true;
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            return this.contextData;
        }

        @Override
        public int hashCode() {
            // Hash comes from the context map alone, matching equals.
            return this.contextData.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "PairReaderRefreshAction(contextData=" + this.contextData + ")";
        }

        public PairReaderRefreshAction(@NotNull Map<String, ? extends Object> contextData) {
            super("app|mm|android|action|mobile-accept|activation|pair-reader-refresh", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.contextData = (Map<String, Object>) contextData;
        }

        public PairReaderRefreshAction(Map map, int n, DefaultConstructorMarker defaultConstructorMarker) {
            this((n & 1) != 0 ? MapsKt.emptyMap() : map);
        }
    }

    /**
     * Action that brings up the activation-failed screen; it has a fixed action string and a
     * context map and follows the same copy and equality rules as the other nested actions.
     */
    public static final class DisplayActivationFailedScreen
            extends ActivationAction {

        @NotNull
        public final Map<String, Object> contextData;

        public DisplayActivationFailedScreen() {
            this(null, 1, null);
        }

        public static DisplayActivationFailedScreen copy(DisplayActivationFailedScreen displayActivationFailedScreen, Map map, int n, Object object) {
            // Bit 1 of n keeps the current map; otherwise the given map is used; the Object
            // argument is ignored.
            return displayActivationFailedScreen.copy((n & 1) != 0 ? displayActivationFailedScreen.contextData : map);
        }

        @NotNull
        public final Map<String, Object> contextMap() {
            return this.contextData;
        }

        @NotNull
        public final DisplayActivationFailedScreen copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new DisplayActivationFailedScreen(contextData);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            // Instances of other nested actions are never equal to this one, even if their maps
            // match.
            if (!(object instanceof DisplayActivationFailedScreen)) {
                return false;
            }
            DisplayActivationFailedScreen displayActivationFailedScreen = (DisplayActivationFailedScreen) object;
            if (!Intrinsics.areEqual(this.contextData, displayActivationFailedScreen.contextData)) {
                return false;
            }
            return true;
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            return this.contextData;
        }

        @Override
        public int hashCode() {
            return this.contextData.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "DisplayActivationFailedScreen(contextData=" + this.contextData + ")";
        }

        public DisplayActivationFailedScreen(@NotNull Map<String, ? extends Object> contextData) {
            // Like the other nested classes, this passes a null marker, which routes through the
            // constructor that ignores it.
            super("app|mm|android|action|mobile-accept|error-activation-failed", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.contextData = (Map<String, Object>) contextData;
        }

        public DisplayActivationFailedScreen(Map map, int n, DefaultConstructorMarker defaultConstructorMarker) {
            // Mask bit 1 swaps in an empty map, so the no-argument constructor always gets a
            // non-null map.
            this((n & 1) != 0 ? MapsKt.emptyMap() : map);
        }
    }
}
