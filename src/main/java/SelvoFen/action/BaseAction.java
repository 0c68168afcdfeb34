/*
 * Defines the root of the action types: an action string plus a context map, both handed to
 * TrackableAction and also kept in private fields. Constructors resolve defaults through a bit
 * mask, then run the two-argument constructor, which is the only place either value is
 * null-checked. The nested final classes are the card-level actions. Each fixes its own action
 * string, shadows the map in its own field, and defines copy, equals, hashCode and toString over
 * that map alone. Subclasses such as ActivationAction also reach TrackableAction through this
 * constructor.
 */
package SelvoFen.action;

import SelvoFen.analytics.TrackableAction;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

/**
 * Abstract, so only subclasses are created; each passes its own fixed or defaulted action string
 * up to TrackableAction through the two-argument constructor.
 */
public abstract class BaseAction extends TrackableAction {

    /**
     * Private, so subclasses that keep their own field of the same name hide this one rather than
     * replace it; the overridable getters decide which one a caller sees.
     */
    @NotNull
    private final String action;
    @NotNull
    private final Map<String, Object> contextData;

    public BaseAction() {
        // Mask 3 sets bits 1 and 2, so the nulls become "" and an empty map, and the non-null
        // checks pass.
        this(null, null, 3, null);
    }

    @NotNull
    public String getAction() {
        return action;
    }

    @NotNull
    public Map<String, Object> getContextData() {
        // Subclasses override this to return their own field, which holds the same map reference
        // assigned here.
        return contextData;
    }

    public BaseAction(@NotNull String action, @NotNull Map<String, ? extends Object> contextData) {
        // The super call must come first in Java, so TrackableAction receives both values before
        // the null checks below run.
        super(action, (Map) contextData);
        // These checks throw on a null argument, so every object built through this constructor
        // holds a non-null string and map.
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(contextData, "contextData");
        this.action = action;
        // The reference is stored as given; no defensive copy is made, so a mutable map passed in
        // can still change afterward.
        this.contextData = (Map<String, Object>) contextData;
    }

    // Each set bit in n makes the matching argument fall back to its default value.
    public BaseAction(String s, Map map, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, n = 1 gives 1 & 1 = 1 and 1 & 2 = 0, so the action becomes "" while the map
        // is kept.
        this((n & 1) != 0 ? "" : s, (n & 2) != 0 ? MapsKt.emptyMap() : map);
    }

    /**
     * Action for showing the card itself; it extends BaseAction directly and passes a fixed action
     * string through the two-argument constructor.
     */
    public static final class DisplayMobileAcceptCard
            extends BaseAction {

        /**
         * Hides BaseAction's private map field; both point to the same map after construction.
         */
        @NotNull
        public final Map<String, Object> contextData;

        public DisplayMobileAcceptCard() {
            // Mask 1 replaces the null map with an empty one before the constructor checks it.
            this(null, 1, null);
        }

        /**
         * If bit 1 of n is set, the receiver's current map is reused and map is ignored; the final
         * argument is never read.
         */
        public static DisplayMobileAcceptCard copy(DisplayMobileAcceptCard displayMobileAcceptCard, Map map, int n, Object object) {
            return displayMobileAcceptCard.copy((n & 1) != 0 ? displayMobileAcceptCard.contextData : map);
        }

        @NotNull
        public final Map<String, Object> contextMap() {
            return this.contextData;
        }

        /**
         * Returns a new instance with the same fixed action string; the receiver is left
         * unchanged.
         */
        @NotNull
        public final DisplayMobileAcceptCard copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new DisplayMobileAcceptCard(contextData);
        }

        /**
         * Two instances are equal only if both are DisplayMobileAcceptCard and their maps are
         * equal by content.
         */
        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof DisplayMobileAcceptCard)) {
                return false;
            }
            DisplayMobileAcceptCard displayMobileAcceptCard = (DisplayMobileAcceptCard) object;
            if (!Intrinsics.areEqual(this.contextData, displayMobileAcceptCard.contextData)) {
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
            // Hash comes only from the map, so it agrees with equals.
            return this.contextData.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "DisplayMobileAcceptCard(contextData=" + this.contextData + ")";
        }

        public DisplayMobileAcceptCard(@NotNull Map<String, ? extends Object> contextData) {
            // The parent checks contextData for null first; the check after it repeats that test
            // on the same reference.
            super("app|mm|android|action|mobile-accept-card", contextData);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.contextData = (Map<String, Object>) contextData;
        }

        public DisplayMobileAcceptCard(Map map, int n, DefaultConstructorMarker defaultConstructorMarker) {
            this((n & 1) != 0 ? MapsKt.emptyMap() : map);
        }
    }

    /**
     * Action for accepting a payment from the card; same structure as DisplayMobileAcceptCard with
     * its own fixed string.
     */
    public static final class CardAcceptPaymentAction
            extends BaseAction {

        @NotNull
        public final Map<String, Object> contextData;

        public CardAcceptPaymentAction() {
            this(null, 1, null);
        }

        public static CardAcceptPaymentAction copy(CardAcceptPaymentAction cardAcceptPaymentAction, Map map, int n, Object object) {
            // For example, copy(x, m, 0, null) builds an instance around m, while n = 1 keeps x's
            // map.
            return cardAcceptPaymentAction.copy((n & 1) != 0 ? cardAcceptPaymentAction.contextData : map);
        }

        @NotNull
        public final Map<String, Object> contextMap() {
            return this.contextData;
        }

        @NotNull
        public final CardAcceptPaymentAction copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new CardAcceptPaymentAction(contextData);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            // A sibling action with an identical map still fails this test, so actions of
            // different types are never equal.
            if (!(object instanceof CardAcceptPaymentAction)) {
                return false;
            }
            CardAcceptPaymentAction cardAcceptPaymentAction = (CardAcceptPaymentAction) object;
            if (!Intrinsics.areEqual(this.contextData, cardAcceptPaymentAction.contextData)) {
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
            return "CardAcceptPaymentAction(contextData=" + this.contextData + ")";
        }

        public CardAcceptPaymentAction(@NotNull Map<String, ? extends Object> contextData) {
            // The action string is fixed here, so copy and the default constructor can change only
            // the map.
            super("app|mm|android|action|mobile-accept-card|accept-payment", contextData);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.contextData = (Map<String, Object>) contextData;
        }

        public CardAcceptPaymentAction(Map map, int n, DefaultConstructorMarker defaultConstructorMarker) {
            this((n & 1) != 0 ? MapsKt.emptyMap() : map);
        }
    }

    /**
     * Action for viewing past card transactions, with a fixed string and map-based equality.
     */
    public static final class CardPaymentHistoryAction
            extends BaseAction {

        @NotNull
        public final Map<String, Object> contextData;

        public CardPaymentHistoryAction() {
            this(null, 1, null);
        }

        public static CardPaymentHistoryAction copy(CardPaymentHistoryAction cardPaymentHistoryAction, Map map, int n, Object object) {
            // Bit 1 of n chooses the existing map over the given one; the Object argument is
            // unused.
            return cardPaymentHistoryAction.copy((n & 1) != 0 ? cardPaymentHistoryAction.contextData : map);
        }

        @NotNull
        public final Map<String, Object> contextMap() {
            return this.contextData;
        }

        @NotNull
        public final CardPaymentHistoryAction copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new CardPaymentHistoryAction(contextData);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof CardPaymentHistoryAction)) {
                return false;
            }
            CardPaymentHistoryAction cardPaymentHistoryAction = (CardPaymentHistoryAction) object;
            if (!Intrinsics.areEqual(this.contextData, cardPaymentHistoryAction.contextData)) {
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
            // Hash depends only on the map, which is consistent with equals.
            return this.contextData.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "CardPaymentHistoryAction(contextData=" + this.contextData + ")";
        }

        public CardPaymentHistoryAction(@NotNull Map<String, ? extends Object> contextData) {
            // The fixed action string is the only thing that separates this class from the other
            // nested card actions.
            super("app|mm|android|action|mobile-accept-card|view-transactions", contextData);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.contextData = (Map<String, Object>) contextData;
        }

        public CardPaymentHistoryAction(Map map, int n, DefaultConstructorMarker defaultConstructorMarker) {
            this((n & 1) != 0 ? MapsKt.emptyMap() : map);
        }
    }

    /**
     * Action for opening the payments center; it follows the same rules as the other nested card
     * actions.
     */
    public static final class CardPaymentCenterAction
            extends BaseAction {

        @NotNull
        public final Map<String, Object> contextData;

        public CardPaymentCenterAction() {
            this(null, 1, null);
        }

        public static CardPaymentCenterAction copy(CardPaymentCenterAction cardPaymentCenterAction, Map map, int n, Object object) {
            // When bit 1 of n is set, the current map carries over into the new instance.
            return cardPaymentCenterAction.copy((n & 1) != 0 ? cardPaymentCenterAction.contextData : map);
        }

        @NotNull
        public final Map<String, Object> contextMap() {
            return this.contextData;
        }

        @NotNull
        public final CardPaymentCenterAction copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new CardPaymentCenterAction(contextData);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof CardPaymentCenterAction)) {
                return false;
            }
            CardPaymentCenterAction cardPaymentCenterAction = (CardPaymentCenterAction) object;
            // The maps are compared with a null-tolerant equals, so maps with the same entries
            // count as equal.
            if (!Intrinsics.areEqual(this.contextData, cardPaymentCenterAction.contextData)) {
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
            return "CardPaymentCenterAction(contextData=" + this.contextData + ")";
        }

        public CardPaymentCenterAction(@NotNull Map<String, ? extends Object> contextData) {
            // Both values pass through BaseAction's null checks before this class stores its own
            // reference.
            super("app|mm|android|action|mobile-accept-card|payments-center", contextData);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.contextData = (Map<String, Object>) contextData;
        }

        public CardPaymentCenterAction(Map map, int n, DefaultConstructorMarker defaultConstructorMarker) {
            // Mask bit 1 supplies an empty map, so the no-argument constructor never passes null
            // onward.
            this((n & 1) != 0 ? MapsKt.emptyMap() : map);
        }
    }
}
