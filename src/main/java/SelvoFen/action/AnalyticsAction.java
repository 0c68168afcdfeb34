/*
 * Defines analytics events as immutable value objects: each nested final subclass of
 * AnalyticsAction fixes a pipe-delimited action name, passes it up to BaseAction, and carries a
 * context-data map, and some also carry category and FAQ strings. Instances come from a primary
 * constructor that null-checks its arguments, or from a no-argument constructor that goes through
 * a bitmask constructor to fill in an empty map and empty strings. The copy methods build new
 * instances, and the static variant uses the same bitmask to decide which fields keep their
 * current values. equals, hashCode and toString use only the payload fields, never the action
 * name, and only the FAQ category event derives its action name from its fields.
 */
package SelvoFen.action;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Locale;
import java.util.Map;

/**
 * Base for every event below. It keeps the action name and context map in its own final fields and
 * passes both to BaseAction. The nested subclasses override getContextData to return their own
 * payload field, which holds the same map reference the base class stored.
 */
public class AnalyticsAction extends BaseAction {

    /**
     * Event whose only state is the context map; its action name is fixed. Equality, hashing and
     * printing all depend on that map alone, so two instances with maps holding the same entries
     * are interchangeable.
     */
    public static final class HistoryNoTransactionScreenAction extends AnalyticsAction {

        /**
         * Holds the same map reference the constructor hands to the superclass, so getPayload and
         * getContextData return one object. The field is final, but the map is kept as supplied,
         * without copying, so later changes the caller makes to a mutable map show through here.
         */
        @NotNull
        public final Map<String, Object> payload;

        /**
         * No-argument form: it passes a null map with mask 1, so the mask constructor uses an
         * empty map instead of the null. The marker argument is also null, since it only gives
         * that constructor a distinct signature.
         */
        public HistoryNoTransactionScreenAction() {
            this(null, 1, null);
        }

        /**
         * Static copy with defaults: when bit 1 of mask is set it keeps this instance's payload,
         * and when it is clear it takes contextData. For example, mask 1 with any contextData
         * returns an equal copy, and mask 0 with a new map returns an event for that map. The
         * result always goes through the checked copy below, so a null map chosen here fails
         * there.
         */
        public static HistoryNoTransactionScreenAction copy(HistoryNoTransactionScreenAction instance, Map contextData, int mask, Object ignored) {
            return instance.copy((mask & 1) != 0 ? instance.payload : contextData);
        }

        /**
         * Returns the stored map itself rather than a copy, the same object getContextData
         * returns.
         */
        @NotNull
        public final Map<String, Object> getPayload() {
            return payload;
        }

        /**
         * Builds a new instance rather than changing this one. The action name comes from the
         * constructor, so the copy carries the same fixed name.
         */
        @NotNull
        public final HistoryNoTransactionScreenAction copy(@NotNull Map<String, ? extends Object> contextData) {
            // Throws a NullPointerException naming contextData if it is null, before any new
            // instance is created.
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new HistoryNoTransactionScreenAction(contextData);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // The identity shortcut skips the map comparison when an object is compared with
            // itself.
            if (this == other) {
                return true;
            }
            // instanceof also rejects null, and because the class is final only this exact type
            // can be equal.
            if (!(other instanceof HistoryNoTransactionScreenAction)) {
                return false;
            }

            HistoryNoTransactionScreenAction that = (HistoryNoTransactionScreenAction) other;

            // Intrinsics.areEqual handles nulls and otherwise calls Map.equals, so events whose
            // maps hold the same entries are equal even when the maps are different objects or
            // different Map implementations.
            if (!Intrinsics.areEqual(this.payload, that.payload)) {
                return false;
            }

            return true;
        }

        /**
         * Overrides the base getter to return this subclass's payload field. Both fields refer to
         * the same map, so the result matches what the base class stored.
         */
        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            return this.payload;
        }

        /**
         * Hashes the map alone, which keeps it consistent with equals. By the Map contract an
         * empty map hashes to 0, so the default instance has hash 0.
         */
        @Override
        public int hashCode() {
            return this.payload.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // Prints only the context map under a fixed label, so the action name never appears in
            // the output.
            return "HistoryNoTransactionScreen(contextData=" + this.payload + ")";
        }

        /**
         * Primary constructor: it fixes the action name for this event and hands the map to the
         * superclass together with a null marker.
         */
        public HistoryNoTransactionScreenAction(@NotNull Map<String, ? extends Object> contextData) {
            // Java requires the superclass call to come first, so the map reaches the superclass
            // before the null check on the next line runs.
            super("app|mm|android|action|mobile-accept|transaction-history|no-transaction-to-display", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            // The cast only relaxes the generic bound from ? extends Object to Object for storage;
            // it does no runtime check and makes no copy.
            this.payload = (Map<String, Object>) contextData;
        }

        /**
         * Default-argument constructor: with bit 1 of mask set, the given map is replaced by
         * Kotlin's empty map. With the bit clear, the map is passed on unchanged to the primary
         * constructor, even when it is null.
         */
        public HistoryNoTransactionScreenAction(Map map, int mask, DefaultConstructorMarker defaultMarker) {
            this((mask & 1) != 0 ? MapsKt.emptyMap() : map);
        }
    }

    /**
     * Same shape as the no-transaction event, but it reports the transaction-declined error screen
     * name. Its state is again only the context map.
     */
    public static final class DisplayTransactionDeclinedScreenAction extends AnalyticsAction {

        @NotNull
        public final Map<String, Object> payload;

        /**
         * Defaults to an empty map, because the mask constructor is called with bit 1 set.
         */
        public DisplayTransactionDeclinedScreenAction() {
            this(null, 1, null);
        }

        /**
         * Mask bit 1 chooses between the current payload and the supplied map. For example,
         * copy(e, m, 0, null) returns a new event holding m, and copy(e, m, 1, null) returns one
         * holding e's map.
         */
        public static DisplayTransactionDeclinedScreenAction copy(DisplayTransactionDeclinedScreenAction instance, Map contextData, int mask, Object ignored) {
            return instance.copy((mask & 1) != 0 ? instance.payload : contextData);
        }

        @NotNull
        public final Map<String, Object> getPayload() {
            return payload;
        }

        /**
         * Returns a fresh event and leaves the original unchanged. The action name is set again by
         * the constructor, not copied from this instance.
         */
        @NotNull
        public final DisplayTransactionDeclinedScreenAction copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new DisplayTransactionDeclinedScreenAction(contextData);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // Returns true at once when the same object is compared with itself.
            if (this == other) {
                return true;
            }
            if (!(other instanceof DisplayTransactionDeclinedScreenAction)) {
                return false;
            }

            DisplayTransactionDeclinedScreenAction that = (DisplayTransactionDeclinedScreenAction) other;

            // Compares the maps by content, so maps built separately with equal entries make equal
            // events.
            if (!Intrinsics.areEqual(this.payload, that.payload)) {
                return false;
            }

            return true;
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            // Returns the payload field, which is the same map that was given to the superclass
            // constructor.
            return this.payload;
        }

        @Override
        public int hashCode() {
            // Depends only on the map, matching equals, so equal events always hash alike.
            return this.payload.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "DisplayTransactionDeclinedScreen(contextData=" + this.payload + ")";
        }

        /**
         * Fixes the declined-error action name; the map must not be null.
         */
        public DisplayTransactionDeclinedScreenAction(@NotNull Map<String, ? extends Object> contextData) {
            super("app|mm|android|action|mobile-accept|error-transaction-declined", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            // Stores the caller's map by reference after the null check above has passed.
            this.payload = (Map<String, Object>) contextData;
        }

        public DisplayTransactionDeclinedScreenAction(Map map, int mask, DefaultConstructorMarker defaultMarker) {
            // A set bit 1 discards the passed map in favour of the empty map.
            this((mask & 1) != 0 ? MapsKt.emptyMap() : map);
        }
    }

    /**
     * Event for the transaction-failed error screen. Besides the map, it carries category and FAQ
     * strings. Those strings take part in equality, hashing and printing but do not change the
     * fixed action name.
     */
    public static final class DisplayTransactionFailedScreenAction extends AnalyticsAction {

        /**
         * Kept by reference, as in the events above.
         */
        @NotNull
        public final Map<String, Object> payload;

        /**
         * Never null once constructed. It defaults to the empty string when bit 2 is set in the
         * mask constructor.
         */
        @NotNull
        public final String categoryItem;

        /**
         * Never null once constructed. It defaults to the empty string when bit 4 is set in the
         * mask constructor.
         */
        @NotNull
        public final String faqItem;

        public DisplayTransactionFailedScreenAction() {
            // Mask 7 sets bits 1, 2 and 4, so all three values come from the defaults: an empty
            // map, an empty category and an empty FAQ string.
            this(null, null, null, 7, null);
        }

        public static DisplayTransactionFailedScreenAction copy(DisplayTransactionFailedScreenAction instance, Map contextData, String categoryItem, String faqItem, int mask, Object ignored) {
            // Each mask bit controls one field, 1 for the map, 2 for the category and 4 for the
            // FAQ string, and a set bit keeps this instance's value. For example, mask 2 takes
            // contextData and faqItem from the arguments but keeps the current categoryItem, while
            // mask 7 yields an equal copy.
            return instance.copy(
                    (mask & 1) != 0 ? instance.payload : contextData,
                    (mask & 2) != 0 ? instance.categoryItem : categoryItem,
                    (mask & 4) != 0 ? instance.faqItem : faqItem
            );
        }

        @NotNull
        public final Map<String, Object> getPayload() {
            return payload;
        }

        @NotNull
        public final String getCategoryItem() {
            return categoryItem;
        }

        @NotNull
        public final String getFaqItem() {
            return faqItem;
        }

        @NotNull
        public final DisplayTransactionFailedScreenAction copy(@NotNull Map<String, ? extends Object> contextData, @NotNull String categoryItem, @NotNull String faqItem) {
            // The three arguments are checked in order, so the exception names the first null
            // among them.
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            Intrinsics.checkNotNullParameter(categoryItem, "categoryItem");
            Intrinsics.checkNotNullParameter(faqItem, "faqItem");
            // A new event is built through the primary constructor; this instance is not modified.
            return new DisplayTransactionFailedScreenAction(contextData, categoryItem, faqItem);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DisplayTransactionFailedScreenAction)) {
                return false;
            }

            DisplayTransactionFailedScreenAction that = (DisplayTransactionFailedScreenAction) other;

            // Fields are compared in the order map, category, FAQ string, and the method returns
            // false at the first difference.
            if (!Intrinsics.areEqual(this.payload, that.payload)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.categoryItem, that.categoryItem)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.faqItem, that.faqItem)) {
                return false;
            }

            return true;
        }

        @NotNull
        public final String categoryItem() {
            return this.categoryItem;
        }

        @NotNull
        public final String faqItem() {
            return this.faqItem;
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            // Returns the payload map, the same reference that was handed to the base constructor.
            return this.payload;
        }

        @Override
        public int hashCode() {
            // Combines the three fields with the multiplier 31, in the same order equals uses, and
            // overflow simply wraps. Worked case: field hashes 1, 2 and 3 give (1*31+2)*31+3 =
            // 1026. An empty map and two empty strings all hash to 0, so the all-defaults instance
            // hashes to 0.
            return ((this.payload.hashCode() * 31) + this.categoryItem.hashCode()) * 31 + this.faqItem.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // The fields are copied to locals before concatenation. The output lists the map,
            // category and FAQ string, but not the action name.
            Map payloadValue = this.payload;
            String categoryItemValue = this.categoryItem;
            String faqItemValue = this.faqItem;
            return "DisplayTransactionFailedScreen(contextData=" + payloadValue + ", categoryItem=" + categoryItemValue + ", faqItem=" + faqItemValue + ")";
        }

        /**
         * Both strings are stored as given. Here they play no part in building the action name.
         */
        public DisplayTransactionFailedScreenAction(@NotNull Map<String, ? extends Object> contextData, @NotNull String categoryItem, @NotNull String faqItem) {
            // The superclass call comes before the null checks, as Java requires.
            super("app|mm|android|action|mobile-accept|error-transaction-failed", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            Intrinsics.checkNotNullParameter(categoryItem, "categoryItem");
            Intrinsics.checkNotNullParameter(faqItem, "faqItem");
            this.payload = (Map<String, Object>) contextData;
            this.categoryItem = categoryItem;
            this.faqItem = faqItem;
        }

        /**
         * Defaults per bit: 1 gives an empty map, 2 an empty category and 4 an empty FAQ string.
         * For example, mask 6 keeps the given map but blanks both strings.
         */
        public DisplayTransactionFailedScreenAction(Map map, String categoryItem, String faqItem, int mask, DefaultConstructorMarker defaultMarker) {
            this((mask & 1) != 0 ? MapsKt.emptyMap() : map,
                    (mask & 2) != 0 ? "" : categoryItem,
                    (mask & 4) != 0 ? "" : faqItem
            );
        }
    }

    /**
     * Refund-error variant of the three-field event. It has the same structure as the
     * transaction-failed event and differs only in its fixed action name and its toString label.
     */
    public static final class DisplayRefundErrorScreenAction extends AnalyticsAction {

        @NotNull
        public final Map<String, Object> payload;

        @NotNull
        public final String categoryItem;

        @NotNull
        public final String faqItem;

        public DisplayRefundErrorScreenAction() {
            // Builds the all-defaults instance through mask 7.
            this(null, null, null, 7, null);
        }

        public static DisplayRefundErrorScreenAction copy(DisplayRefundErrorScreenAction instance, Map contextData, String categoryItem, String faqItem, int mask, Object ignored) {
            // Bits 1, 2 and 4 keep the current map, category and FAQ string. For example, mask 5
            // keeps the map and the FAQ string but takes the new category.
            return instance.copy(
                    (mask & 1) != 0 ? instance.payload : contextData,
                    (mask & 2) != 0 ? instance.categoryItem : categoryItem,
                    (mask & 4) != 0 ? instance.faqItem : faqItem
            );
        }

        @NotNull
        public final Map<String, Object> getPayload() {
            return payload;
        }

        @NotNull
        public final String getCategoryItem() {
            return categoryItem;
        }

        @NotNull
        public final String getFaqItem() {
            return faqItem;
        }

        @NotNull
        public final DisplayRefundErrorScreenAction copy(@NotNull Map<String, ? extends Object> contextData, @NotNull String categoryItem, @NotNull String faqItem) {
            // Null-checks all three values before a new event is built from them.
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            Intrinsics.checkNotNullParameter(categoryItem, "categoryItem");
            Intrinsics.checkNotNullParameter(faqItem, "faqItem");
            return new DisplayRefundErrorScreenAction(contextData, categoryItem, faqItem);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DisplayRefundErrorScreenAction)) {
                return false;
            }

            DisplayRefundErrorScreenAction that = (DisplayRefundErrorScreenAction) other;

            // The map is compared by content through Map.equals and the strings through
            // String.equals. Intrinsics.areEqual would also treat two nulls as equal.
            if (!Intrinsics.areEqual(this.payload, that.payload)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.categoryItem, that.categoryItem)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.faqItem, that.faqItem)) {
                return false;
            }

            return true;
        }

        @NotNull
        public final String categoryItem() {
            return this.categoryItem;
        }

        @NotNull
        public final String faqItem() {
            return this.faqItem;
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            return this.payload;
        }

        @Override
        public int hashCode() {
            // Combines the fields in the order map, category, FAQ string, the order equals uses.
            // Because each step multiplies by 31, swapping the category and FAQ values generally
            // changes the hash.
            return ((this.payload.hashCode() * 31) + this.categoryItem.hashCode()) * 31 + this.faqItem.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            Map payloadValue = this.payload;
            String categoryItemValue = this.categoryItem;
            String faqItemValue = this.faqItem;
            // The printed text shows the map, category and FAQ string under the refund-error
            // label.
            return "DisplayRefundErrorScreen(contextData=" + payloadValue + ", categoryItem=" + categoryItemValue + ", faqItem=" + faqItemValue + ")";
        }

        public DisplayRefundErrorScreenAction(@NotNull Map<String, ? extends Object> contextData, @NotNull String categoryItem, @NotNull String faqItem) {
            // The action name is constant, so category and FAQ values never appear in it.
            super("app|mm|android|action|mobile-accept|error-refund-unable", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            Intrinsics.checkNotNullParameter(categoryItem, "categoryItem");
            Intrinsics.checkNotNullParameter(faqItem, "faqItem");
            this.payload = (Map<String, Object>) contextData;
            this.categoryItem = categoryItem;
            this.faqItem = faqItem;
        }

        public DisplayRefundErrorScreenAction(Map map, String categoryItem, String faqItem, int mask, DefaultConstructorMarker defaultMarker) {
            // The empty-string defaults keep the non-null string fields filled even when callers
            // leave them out.
            this((mask & 1) != 0 ? MapsKt.emptyMap() : map,
                    (mask & 2) != 0 ? "" : categoryItem,
                    (mask & 4) != 0 ? "" : faqItem
            );
        }
    }

    /**
     * Void-error variant with the same fields and rules as the refund-error event; only the action
     * name and the printed label differ.
     */
    public static final class DisplayVoidErrorScreenAction extends AnalyticsAction {

        @NotNull
        public final Map<String, Object> payload;

        @NotNull
        public final String categoryItem;

        @NotNull
        public final String faqItem;

        public DisplayVoidErrorScreenAction() {
            // Mask 7 produces an empty map and two empty strings.
            this(null, null, null, 7, null);
        }

        public static DisplayVoidErrorScreenAction copy(DisplayVoidErrorScreenAction instance, Map contextData, String categoryItem, String faqItem, int mask, Object ignored) {
            // Uses the same bit assignment as the other three-field copies: mask 0 takes every
            // argument, and mask 7 keeps every current value.
            return instance.copy(
                    (mask & 1) != 0 ? instance.payload : contextData,
                    (mask & 2) != 0 ? instance.categoryItem : categoryItem,
                    (mask & 4) != 0 ? instance.faqItem : faqItem
            );
        }

        @NotNull
        public final Map<String, Object> getPayload() {
            return payload;
        }

        @NotNull
        public final String getCategoryItem() {
            return categoryItem;
        }

        @NotNull
        public final String getFaqItem() {
            return faqItem;
        }

        @NotNull
        public final DisplayVoidErrorScreenAction copy(@NotNull Map<String, ? extends Object> contextData, @NotNull String categoryItem, @NotNull String faqItem) {
            // Rejects a null in any of the three values, checking in parameter order.
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            Intrinsics.checkNotNullParameter(categoryItem, "categoryItem");
            Intrinsics.checkNotNullParameter(faqItem, "faqItem");
            return new DisplayVoidErrorScreenAction(contextData, categoryItem, faqItem);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DisplayVoidErrorScreenAction)) {
                return false;
            }

            DisplayVoidErrorScreenAction that = (DisplayVoidErrorScreenAction) other;

            // A difference in any field ends the comparison early with false.
            if (!Intrinsics.areEqual(this.payload, that.payload)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.categoryItem, that.categoryItem)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.faqItem, that.faqItem)) {
                return false;
            }

            return true;
        }

        @NotNull
        public final String categoryItem() {
            return this.categoryItem;
        }

        @NotNull
        public final String faqItem() {
            return this.faqItem;
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            // Returns the payload, which is the same object the base class stored.
            return this.payload;
        }

        @Override
        public int hashCode() {
            // Hash and equals cover the same three fields, so equal events hash equally.
            return ((this.payload.hashCode() * 31) + this.categoryItem.hashCode()) * 31 + this.faqItem.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            Map payloadValue = this.payload;
            String categoryItemValue = this.categoryItem;
            String faqItemValue = this.faqItem;
            return "DisplayVoidErrorScreen(contextData=" + payloadValue + ", categoryItem=" + categoryItemValue + ", faqItem=" + faqItemValue + ")";
        }

        public DisplayVoidErrorScreenAction(@NotNull Map<String, ? extends Object> contextData, @NotNull String categoryItem, @NotNull String faqItem) {
            // Fixed void-error action name, independent of the two strings.
            super("app|mm|android|action|mobile-accept|error-void-unable", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            Intrinsics.checkNotNullParameter(categoryItem, "categoryItem");
            Intrinsics.checkNotNullParameter(faqItem, "faqItem");
            this.payload = (Map<String, Object>) contextData;
            this.categoryItem = categoryItem;
            this.faqItem = faqItem;
        }

        public DisplayVoidErrorScreenAction(Map map, String categoryItem, String faqItem, int mask, DefaultConstructorMarker defaultMarker) {
            // A missing map becomes the empty map, and missing strings become "", according to
            // bits 1, 2 and 4.
            this((mask & 1) != 0 ? MapsKt.emptyMap() : map,
                    (mask & 2) != 0 ? "" : categoryItem,
                    (mask & 4) != 0 ? "" : faqItem
            );
        }
    }

    /**
     * Three-field event whose action path places it in the payments-center section, for recent
     * transactions that are unavailable. Its state and its equality rules match the other
     * three-field error events.
     */
    public static final class DisplayHubErrorScreenAction extends AnalyticsAction {

        @NotNull
        public final Map<String, Object> payload;

        @NotNull
        public final String categoryItem;

        @NotNull
        public final String faqItem;

        public DisplayHubErrorScreenAction() {
            // Mask 7 fills every field with its default.
            this(null, null, null, 7, null);
        }

        public static DisplayHubErrorScreenAction copy(DisplayHubErrorScreenAction instance, Map contextData, String categoryItem, String faqItem, int mask, Object ignored) {
            // A set bit keeps the current value for that field. For example, mask 3 keeps the map
            // and category and takes only the new faqItem.
            return instance.copy(
                    (mask & 1) != 0 ? instance.payload : contextData,
                    (mask & 2) != 0 ? instance.categoryItem : categoryItem,
                    (mask & 4) != 0 ? instance.faqItem : faqItem
            );
        }

        @NotNull
        public final Map<String, Object> getPayload() {
            return payload;
        }

        @NotNull
        public final String getCategoryItem() {
            return categoryItem;
        }

        @NotNull
        public final String getFaqItem() {
            return faqItem;
        }

        @NotNull
        public final DisplayHubErrorScreenAction copy(@NotNull Map<String, ? extends Object> contextData, @NotNull String categoryItem, @NotNull String faqItem) {
            // Null checks come before construction, so no half-built copy can escape.
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            Intrinsics.checkNotNullParameter(categoryItem, "categoryItem");
            Intrinsics.checkNotNullParameter(faqItem, "faqItem");
            return new DisplayHubErrorScreenAction(contextData, categoryItem, faqItem);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DisplayHubErrorScreenAction)) {
                return false;
            }

            DisplayHubErrorScreenAction that = (DisplayHubErrorScreenAction) other;

            // The map is compared first, then the category and then the FAQ string.
            if (!Intrinsics.areEqual(this.payload, that.payload)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.categoryItem, that.categoryItem)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.faqItem, that.faqItem)) {
                return false;
            }

            return true;
        }

        @NotNull
        public final String categoryItem() {
            return this.categoryItem;
        }

        @NotNull
        public final String faqItem() {
            return this.faqItem;
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            return this.payload;
        }

        @Override
        public int hashCode() {
            // Uses the same 31-based combination as the other three-field events, so equal field
            // values give equal hashes across calls.
            return ((this.payload.hashCode() * 31) + this.categoryItem.hashCode()) * 31 + this.faqItem.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            Map payloadValue = this.payload;
            String categoryItemValue = this.categoryItem;
            String faqItemValue = this.faqItem;
            return "DisplayHubErrorScreen(contextData=" + payloadValue + ", categoryItem=" + categoryItemValue + ", faqItem=" + faqItemValue + ")";
        }

        public DisplayHubErrorScreenAction(@NotNull Map<String, ? extends Object> contextData, @NotNull String categoryItem, @NotNull String faqItem) {
            // The action name stays fixed whatever the category and FAQ strings hold.
            super("app|mm|android|action|mobile-accept|payments-center|recent-transactions-unavailable", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            Intrinsics.checkNotNullParameter(categoryItem, "categoryItem");
            Intrinsics.checkNotNullParameter(faqItem, "faqItem");
            this.payload = (Map<String, Object>) contextData;
            this.categoryItem = categoryItem;
            this.faqItem = faqItem;
        }

        public DisplayHubErrorScreenAction(Map map, String categoryItem, String faqItem, int mask, DefaultConstructorMarker defaultMarker) {
            // Default substitution uses bit 1 for the map, bit 2 for the category and bit 4 for
            // the FAQ string.
            this((mask & 1) != 0 ? MapsKt.emptyMap() : map,
                    (mask & 2) != 0 ? "" : categoryItem,
                    (mask & 4) != 0 ? "" : faqItem
            );
        }
    }

    /**
     * History-unavailable error event with the same three fields and the same value semantics as
     * the other error events.
     */
    public static final class DisplayHistoryErrorScreenAction extends AnalyticsAction {

        @NotNull
        public final Map<String, Object> payload;

        @NotNull
        public final String categoryItem;

        @NotNull
        public final String faqItem;

        public DisplayHistoryErrorScreenAction() {
            // Passes null for every value with mask 7, so each null is replaced by its default
            // before the primary constructor runs.
            this(null, null, null, 7, null);
        }

        public static DisplayHistoryErrorScreenAction copy(DisplayHistoryErrorScreenAction instance, Map contextData, String categoryItem, String faqItem, int mask, Object ignored) {
            // For example, mask 4 takes the new map and category but keeps this instance's
            // faqItem.
            return instance.copy(
                    (mask & 1) != 0 ? instance.payload : contextData,
                    (mask & 2) != 0 ? instance.categoryItem : categoryItem,
                    (mask & 4) != 0 ? instance.faqItem : faqItem
            );
        }

        @NotNull
        public final Map<String, Object> getPayload() {
            return payload;
        }

        @NotNull
        public final String getCategoryItem() {
            return categoryItem;
        }

        @NotNull
        public final String getFaqItem() {
            return faqItem;
        }

        @NotNull
        public final DisplayHistoryErrorScreenAction copy(@NotNull Map<String, ? extends Object> contextData, @NotNull String categoryItem, @NotNull String faqItem) {
            // Each value must be non-null, or a NullPointerException names it.
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            Intrinsics.checkNotNullParameter(categoryItem, "categoryItem");
            Intrinsics.checkNotNullParameter(faqItem, "faqItem");
            return new DisplayHistoryErrorScreenAction(contextData, categoryItem, faqItem);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DisplayHistoryErrorScreenAction)) {
                return false;
            }

            DisplayHistoryErrorScreenAction that = (DisplayHistoryErrorScreenAction) other;

            // Two events are equal only if all three fields match.
            if (!Intrinsics.areEqual(this.payload, that.payload)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.categoryItem, that.categoryItem)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.faqItem, that.faqItem)) {
                return false;
            }

            return true;
        }

        @NotNull
        public final String categoryItem() {
            return this.categoryItem;
        }

        @NotNull
        public final String faqItem() {
            return this.faqItem;
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            return this.payload;
        }

        @Override
        public int hashCode() {
            // Equal to 0 for the all-defaults instance, because every part hashes to 0.
            return ((this.payload.hashCode() * 31) + this.categoryItem.hashCode()) * 31 + this.faqItem.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            Map payloadValue = this.payload;
            String categoryItemValue = this.categoryItem;
            String faqItemValue = this.faqItem;
            // The output carries the three stored values, not the action name.
            return "DisplayHistoryErrorScreen(contextData=" + payloadValue + ", categoryItem=" + categoryItemValue + ", faqItem=" + faqItemValue + ")";
        }

        public DisplayHistoryErrorScreenAction(@NotNull Map<String, ? extends Object> contextData, @NotNull String categoryItem, @NotNull String faqItem) {
            // Fixed history-error action name.
            super("app|mm|android|action|mobile-accept|error-history-unavailable", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            Intrinsics.checkNotNullParameter(categoryItem, "categoryItem");
            Intrinsics.checkNotNullParameter(faqItem, "faqItem");
            this.payload = (Map<String, Object>) contextData;
            this.categoryItem = categoryItem;
            this.faqItem = faqItem;
        }

        public DisplayHistoryErrorScreenAction(Map map, String categoryItem, String faqItem, int mask, DefaultConstructorMarker defaultMarker) {
            // Empty defaults follow the mask bits, as in the other three-field events.
            this((mask & 1) != 0 ? MapsKt.emptyMap() : map,
                    (mask & 2) != 0 ? "" : categoryItem,
                    (mask & 4) != 0 ? "" : faqItem
            );
        }
    }

    /**
     * Unlike the other three-field events, this one builds its action name from categoryItem and
     * faqItem, so each category and FAQ pair produces its own name.
     */
    public static final class DisplayFaqCategoryScreenAction extends AnalyticsAction {

        @NotNull
        public final Map<String, Object> payload;

        @NotNull
        public final String categoryItem;

        @NotNull
        public final String faqItem;

        public DisplayFaqCategoryScreenAction() {
            // With all defaults both strings are empty, so the action name ends in "about-faqs||".
            this(null, null, null, 7, null);
        }

        public static DisplayFaqCategoryScreenAction copy(DisplayFaqCategoryScreenAction instance, Map contextData, String categoryItem, String faqItem, int mask, Object ignored) {
            // Because the copy goes through the constructor, changing categoryItem or faqItem also
            // rebuilds the action name. Keeping both, for example with mask 6, keeps the same
            // name.
            return instance.copy(
                    (mask & 1) != 0 ? instance.payload : contextData,
                    (mask & 2) != 0 ? instance.categoryItem : categoryItem,
                    (mask & 4) != 0 ? instance.faqItem : faqItem
            );
        }

        @NotNull
        public final Map<String, Object> getPayload() {
            return payload;
        }

        @NotNull
        public final String getCategoryItem() {
            return categoryItem;
        }

        @NotNull
        public final String getFaqItem() {
            return faqItem;
        }

        @NotNull
        public final DisplayFaqCategoryScreenAction copy(@NotNull Map<String, ? extends Object> contextData, @NotNull String categoryItem, @NotNull String faqItem) {
            // The values are checked here before the constructor derives a name from the strings.
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            Intrinsics.checkNotNullParameter(categoryItem, "categoryItem");
            Intrinsics.checkNotNullParameter(faqItem, "faqItem");
            return new DisplayFaqCategoryScreenAction(contextData, categoryItem, faqItem);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DisplayFaqCategoryScreenAction)) {
                return false;
            }

            DisplayFaqCategoryScreenAction that = (DisplayFaqCategoryScreenAction) other;

            // Equality ignores the derived action name. Since that name is a function of the two
            // strings compared below, equal events also share one action name.
            if (!Intrinsics.areEqual(this.payload, that.payload)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.categoryItem, that.categoryItem)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.faqItem, that.faqItem)) {
                return false;
            }

            return true;
        }

        @NotNull
        public final String categoryItem() {
            return this.categoryItem;
        }

        @NotNull
        public final String faqItem() {
            return this.faqItem;
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            return this.payload;
        }

        @Override
        public int hashCode() {
            // Computed from the raw strings rather than their converted forms, so "A B" and "a-b"
            // hash differently even though both turn into the same name segment.
            return ((this.payload.hashCode() * 31) + this.categoryItem.hashCode()) * 31 + this.faqItem.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            Map payloadValue = this.payload;
            String categoryItemValue = this.categoryItem;
            String faqItemValue = this.faqItem;
            // Prints the raw strings. To see the derived name, use getAction.
            return "DisplayFaqCategoryScreen(contextData=" + payloadValue + ", categoryItem=" + categoryItemValue + ", faqItem=" + faqItemValue + ")";
        }

        public DisplayFaqCategoryScreenAction(@NotNull Map<String, ? extends Object> contextData, @NotNull String categoryItem, @NotNull String faqItem) {
            // Each string has every space replaced by a hyphen, with case-sensitive matching, and
            // is then lowercased with Locale.ROOT so the result does not depend on the device
            // locale. For example, the category "Card Reader" and the FAQ "How To Pair" give an
            // action name ending in about-faqs|card-reader|how-to-pair. Only the space character
            // is replaced, and all other characters pass through unchanged.
            super("app|mm|android|action|mobile-accept|about-faqs|" + StringsKt.replace(categoryItem, " ", "-", false).toLowerCase(Locale.ROOT) + "|" + StringsKt.replace(faqItem, " ", "-", false).toLowerCase(Locale.ROOT), contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            Intrinsics.checkNotNullParameter(categoryItem, "categoryItem");
            Intrinsics.checkNotNullParameter(faqItem, "faqItem");
            this.payload = (Map<String, Object>) contextData;
            // The raw strings are stored, so getCategoryItem returns "Card Reader" even though the
            // action name holds "card-reader".
            this.categoryItem = categoryItem;
            this.faqItem = faqItem;
        }

        public DisplayFaqCategoryScreenAction(Map map, String categoryItem, String faqItem, int mask, DefaultConstructorMarker defaultMarker) {
            // The defaults become empty strings before the primary constructor builds the name,
            // which then has two empty trailing segments.
            this((mask & 1) != 0 ? MapsKt.emptyMap() : map,
                    (mask & 2) != 0 ? "" : categoryItem,
                    (mask & 4) != 0 ? "" : faqItem
            );
        }
    }

    /**
     * Event with only a context map and a fixed name under the accept-payment segment, ending in
     * note.
     */
    public static final class NoteMemoAction extends AnalyticsAction {

        @NotNull
        public final Map<String, Object> payload;

        public NoteMemoAction() {
            // Mask 1 means the null map is replaced by the empty map.
            this(null, 1, null);
        }

        public static NoteMemoAction copy(NoteMemoAction instance, Map contextData, int mask, Object ignored) {
            // Bit 1 keeps the current payload; otherwise the supplied map is used and checked for
            // null.
            return instance.copy((mask & 1) != 0 ? instance.payload : contextData);
        }

        @NotNull
        public final Map<String, Object> getPayload() {
            return payload;
        }

        @NotNull
        public final NoteMemoAction copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            // A new instance with the same fixed action name and the given map.
            return new NoteMemoAction(contextData);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NoteMemoAction)) {
                return false;
            }

            NoteMemoAction that = (NoteMemoAction) other;

            // Events are equal when their maps hold equal entries.
            if (!Intrinsics.areEqual(this.payload, that.payload)) {
                return false;
            }

            return true;
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            return this.payload;
        }

        @Override
        public int hashCode() {
            // The hash follows the map alone.
            return this.payload.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "NoteMemoAction(contextData=" + this.payload + ")";
        }

        public NoteMemoAction(@NotNull Map<String, ? extends Object> contextData) {
            // Fixed accept-payment note action name; the map reaches the superclass before its
            // null check.
            super("app|mm|android|action|mobile-accept|accept-payment|note", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.payload = (Map<String, Object>) contextData;
        }

        public NoteMemoAction(Map map, int mask, DefaultConstructorMarker defaultMarker) {
            // With bit 1 set, the empty map replaces the argument.
            this((mask & 1) != 0 ? MapsKt.emptyMap() : map);
        }
    }

    /**
     * Map-only event for entering card details under accept-payment.
     */
    public static final class ManualEntryMemoAction extends AnalyticsAction {

        @NotNull
        public final Map<String, Object> payload;

        public ManualEntryMemoAction() {
            // Default instance with an empty map.
            this(null, 1, null);
        }

        public static ManualEntryMemoAction copy(ManualEntryMemoAction instance, Map contextData, int mask, Object ignored) {
            // Mask 0 uses the new map and mask 1 keeps the existing one.
            return instance.copy((mask & 1) != 0 ? instance.payload : contextData);
        }

        @NotNull
        public final Map<String, Object> getPayload() {
            return payload;
        }

        @NotNull
        public final ManualEntryMemoAction copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            // Builds a new event after the null check; this one is left unchanged.
            return new ManualEntryMemoAction(contextData);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ManualEntryMemoAction)) {
                return false;
            }

            ManualEntryMemoAction that = (ManualEntryMemoAction) other;

            // Map content alone decides equality.
            if (!Intrinsics.areEqual(this.payload, that.payload)) {
                return false;
            }

            return true;
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            // Returns the payload field, the reference shared with the base class.
            return this.payload;
        }

        @Override
        public int hashCode() {
            return this.payload.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "ManualEntryMemoAction(contextData=" + this.payload + ")";
        }

        public ManualEntryMemoAction(@NotNull Map<String, ? extends Object> contextData) {
            // The action name is a constant, so every instance reports the same name.
            super("app|mm|android|action|mobile-accept|accept-payment|enter-card-details", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.payload = (Map<String, Object>) contextData;
        }

        public ManualEntryMemoAction(Map map, int mask, DefaultConstructorMarker defaultMarker) {
            // A set bit 1 ignores the map argument.
            this((mask & 1) != 0 ? MapsKt.emptyMap() : map);
        }
    }

    /**
     * Map-only event for choosing the card reader in the accept-payment flow.
     */
    public static final class CardReaderMemoAction extends AnalyticsAction {

        @NotNull
        public final Map<String, Object> payload;

        public CardReaderMemoAction() {
            // The no-argument form yields an empty context map.
            this(null, 1, null);
        }

        public static CardReaderMemoAction copy(CardReaderMemoAction instance, Map contextData, int mask, Object ignored) {
            // Keeps the current map when bit 1 is set.
            return instance.copy((mask & 1) != 0 ? instance.payload : contextData);
        }

        @NotNull
        public final Map<String, Object> getPayload() {
            return payload;
        }

        @NotNull
        public final CardReaderMemoAction copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            // Returns a new event that wraps the given map by reference.
            return new CardReaderMemoAction(contextData);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CardReaderMemoAction)) {
                return false;
            }

            CardReaderMemoAction that = (CardReaderMemoAction) other;

            // Compares the maps with Map.equals, so key order and implementation do not matter.
            if (!Intrinsics.areEqual(this.payload, that.payload)) {
                return false;
            }

            return true;
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            return this.payload;
        }

        @Override
        public int hashCode() {
            // An empty payload hashes to 0.
            return this.payload.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "CardReaderMemoAction(contextData=" + this.payload + ")";
        }

        public CardReaderMemoAction(@NotNull Map<String, ? extends Object> contextData) {
            // Fixed use-card-reader action name.
            super("app|mm|android|action|mobile-accept|accept-payment|use-card-reader", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.payload = (Map<String, Object>) contextData;
        }

        public CardReaderMemoAction(Map map, int mask, DefaultConstructorMarker defaultMarker) {
            // Fills in the empty map when bit 1 is set.
            this((mask & 1) != 0 ? MapsKt.emptyMap() : map);
        }
    }

    /**
     * Map-only event for going back from payment confirmation after card details were entered.
     */
    public static final class ManualEntryDialogBackAction extends AnalyticsAction {

        @NotNull
        public final Map<String, Object> payload;

        public ManualEntryDialogBackAction() {
            // Uses the empty map by default.
            this(null, 1, null);
        }

        public static ManualEntryDialogBackAction copy(ManualEntryDialogBackAction instance, Map contextData, int mask, Object ignored) {
            // Bit 1 selects the current payload over the argument.
            return instance.copy((mask & 1) != 0 ? instance.payload : contextData);
        }

        @NotNull
        public final Map<String, Object> getPayload() {
            return payload;
        }

        @NotNull
        public final ManualEntryDialogBackAction copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            // The fixed action name is set again by the constructor.
            return new ManualEntryDialogBackAction(contextData);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ManualEntryDialogBackAction)) {
                return false;
            }

            ManualEntryDialogBackAction that = (ManualEntryDialogBackAction) other;

            // Equal exactly when the maps are equal.
            if (!Intrinsics.areEqual(this.payload, that.payload)) {
                return false;
            }

            return true;
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            return this.payload;
        }

        @Override
        public int hashCode() {
            // Consistent with equals because both use only the map.
            return this.payload.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "ManualEntryDialogBackAction(contextData=" + this.payload + ")";
        }

        public ManualEntryDialogBackAction(@NotNull Map<String, ? extends Object> contextData) {
            // Constant action name ending in confirm-payment|back under card-details.
            super("app|mm|android|action|mobile-accept|accept-payment|card-details|confirm-payment|back", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.payload = (Map<String, Object>) contextData;
        }

        public ManualEntryDialogBackAction(Map map, int mask, DefaultConstructorMarker defaultMarker) {
            // A set bit 1 substitutes the empty map.
            this((mask & 1) != 0 ? MapsKt.emptyMap() : map);
        }
    }

    /**
     * Map-only event for going back from payment confirmation on the card-reader path.
     */
    public static final class CardReaderDialogBackAction extends AnalyticsAction {

        @NotNull
        public final Map<String, Object> payload;

        public CardReaderDialogBackAction() {
            // Starts with an empty map.
            this(null, 1, null);
        }

        public static CardReaderDialogBackAction copy(CardReaderDialogBackAction instance, Map contextData, int mask, Object ignored) {
            // With mask 1 the copy keeps this instance's map.
            return instance.copy((mask & 1) != 0 ? instance.payload : contextData);
        }

        @NotNull
        public final Map<String, Object> getPayload() {
            return payload;
        }

        @NotNull
        public final CardReaderDialogBackAction copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            // A null map throws before construction.
            return new CardReaderDialogBackAction(contextData);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CardReaderDialogBackAction)) {
                return false;
            }

            CardReaderDialogBackAction that = (CardReaderDialogBackAction) other;

            // Compares content, not identity, of the two maps.
            if (!Intrinsics.areEqual(this.payload, that.payload)) {
                return false;
            }

            return true;
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            return this.payload;
        }

        @Override
        public int hashCode() {
            // Reflects only the map contents.
            return this.payload.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "CardReaderDialogBackAction(contextData=" + this.payload + ")";
        }

        public CardReaderDialogBackAction(@NotNull Map<String, ? extends Object> contextData) {
            // Same as the manual-entry back event except for the card-reader path segment.
            super("app|mm|android|action|mobile-accept|accept-payment|card-reader|confirm-payment|back", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.payload = (Map<String, Object>) contextData;
        }

        public CardReaderDialogBackAction(Map map, int mask, DefaultConstructorMarker defaultMarker) {
            // Bit 1 selects the empty map.
            this((mask & 1) != 0 ? MapsKt.emptyMap() : map);
        }
    }

    /**
     * Map-only event for starting a new payment from the completed-transaction screen.
     */
    public static final class TransactionCompleteAcceptNewPaymentAction extends AnalyticsAction {

        @NotNull
        public final Map<String, Object> payload;

        public TransactionCompleteAcceptNewPaymentAction() {
            // The default payload is the empty map.
            this(null, 1, null);
        }

        public static TransactionCompleteAcceptNewPaymentAction copy(TransactionCompleteAcceptNewPaymentAction instance, Map contextData, int mask, Object ignored) {
            // A clear bit 1 takes the supplied map and sends it through the null-checked copy.
            return instance.copy((mask & 1) != 0 ? instance.payload : contextData);
        }

        @NotNull
        public final Map<String, Object> getPayload() {
            return payload;
        }

        @NotNull
        public final TransactionCompleteAcceptNewPaymentAction copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            // A new instance; the name is not taken from this one.
            return new TransactionCompleteAcceptNewPaymentAction(contextData);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TransactionCompleteAcceptNewPaymentAction)) {
                return false;
            }

            TransactionCompleteAcceptNewPaymentAction that = (TransactionCompleteAcceptNewPaymentAction) other;

            // Equality depends on the map only.
            if (!Intrinsics.areEqual(this.payload, that.payload)) {
                return false;
            }

            return true;
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            return this.payload;
        }

        @Override
        public int hashCode() {
            // Hash of the map alone.
            return this.payload.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "TransactionCompleteAcceptNewPaymentAction(contextData=" + this.payload + ")";
        }

        public TransactionCompleteAcceptNewPaymentAction(@NotNull Map<String, ? extends Object> contextData) {
            // Fixed accept-new-payment action name.
            super("app|mm|android|action|mobile-accept|accept-payment|accept-new-payment", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.payload = (Map<String, Object>) contextData;
        }

        public TransactionCompleteAcceptNewPaymentAction(Map map, int mask, DefaultConstructorMarker defaultMarker) {
            // Replaces the argument with the empty map when bit 1 is set.
            this((mask & 1) != 0 ? MapsKt.emptyMap() : map);
        }
    }

    /**
     * Map-only event for sharing a receipt from the transaction-complete screen.
     */
    public static final class TransactionCompleteShareReceiptAction extends AnalyticsAction {

        @NotNull
        public final Map<String, Object> payload;

        public TransactionCompleteShareReceiptAction() {
            // No-argument form with an empty map.
            this(null, 1, null);
        }

        public static TransactionCompleteShareReceiptAction copy(TransactionCompleteShareReceiptAction instance, Map contextData, int mask, Object ignored) {
            // Keeps or replaces the payload according to bit 1.
            return instance.copy((mask & 1) != 0 ? instance.payload : contextData);
        }

        @NotNull
        public final Map<String, Object> getPayload() {
            return payload;
        }

        @NotNull
        public final TransactionCompleteShareReceiptAction copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            // Builds a fresh event around the given map.
            return new TransactionCompleteShareReceiptAction(contextData);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TransactionCompleteShareReceiptAction)) {
                return false;
            }

            TransactionCompleteShareReceiptAction that = (TransactionCompleteShareReceiptAction) other;

            // Map equality decides the result.
            if (!Intrinsics.areEqual(this.payload, that.payload)) {
                return false;
            }

            return true;
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            return this.payload;
        }

        @Override
        public int hashCode() {
            // Follows the map's own hash.
            return this.payload.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "TransactionCompleteShareReceiptAction(contextData=" + this.payload + ")";
        }

        public TransactionCompleteShareReceiptAction(@NotNull Map<String, ? extends Object> contextData) {
            // Its action name ends in share-receipt under transaction-complete, which
            // distinguishes it from the transaction-detail receipt event below.
            super("app|mm|android|action|mobile-accept|accept-payment|transaction-complete|share-receipt", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.payload = (Map<String, Object>) contextData;
        }

        public TransactionCompleteShareReceiptAction(Map map, int mask, DefaultConstructorMarker defaultMarker) {
            // Empty-map default when bit 1 is set.
            this((mask & 1) != 0 ? MapsKt.emptyMap() : map);
        }
    }

    /**
     * Map-only event for sharing a receipt from the transaction-detail screen.
     */
    public static final class PaymentDetailsShareReceiptAction extends AnalyticsAction {

        @NotNull
        public final Map<String, Object> payload;

        public PaymentDetailsShareReceiptAction() {
            // Defaults to an empty map.
            this(null, 1, null);
        }

        public static PaymentDetailsShareReceiptAction copy(PaymentDetailsShareReceiptAction instance, Map contextData, int mask, Object ignored) {
            // Mask 1 returns an equal copy.
            return instance.copy((mask & 1) != 0 ? instance.payload : contextData);
        }

        @NotNull
        public final Map<String, Object> getPayload() {
            return payload;
        }

        @NotNull
        public final PaymentDetailsShareReceiptAction copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            // The null check precedes construction.
            return new PaymentDetailsShareReceiptAction(contextData);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentDetailsShareReceiptAction)) {
                return false;
            }

            PaymentDetailsShareReceiptAction that = (PaymentDetailsShareReceiptAction) other;

            // Only the maps are compared.
            if (!Intrinsics.areEqual(this.payload, that.payload)) {
                return false;
            }

            return true;
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            return this.payload;
        }

        @Override
        public int hashCode() {
            // Matches equals, since it uses the map only.
            return this.payload.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "PaymentDetailsShareReceiptAction(contextData=" + this.payload + ")";
        }

        public PaymentDetailsShareReceiptAction(@NotNull Map<String, ? extends Object> contextData) {
            // Fixed transaction-detail share-receipt name.
            super("app|mm|android|action|mobile-accept|transaction-detail|share-receipt", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.payload = (Map<String, Object>) contextData;
        }

        public PaymentDetailsShareReceiptAction(Map map, int mask, DefaultConstructorMarker defaultMarker) {
            // Bit 1 set means the empty map.
            this((mask & 1) != 0 ? MapsKt.emptyMap() : map);
        }
    }

    /**
     * Map-only event for the back button of the refund dialog on the transaction-detail screen.
     */
    public static final class PaymentDetailsRefundDialogModalBackButtonAction extends AnalyticsAction {

        @NotNull
        public final Map<String, Object> payload;

        public PaymentDetailsRefundDialogModalBackButtonAction() {
            // Empty context map by default.
            this(null, 1, null);
        }

        public static PaymentDetailsRefundDialogModalBackButtonAction copy(PaymentDetailsRefundDialogModalBackButtonAction instance, Map contextData, int mask, Object ignored) {
            // The map argument is used only when bit 1 is clear.
            return instance.copy((mask & 1) != 0 ? instance.payload : contextData);
        }

        @NotNull
        public final Map<String, Object> getPayload() {
            return payload;
        }

        @NotNull
        public final PaymentDetailsRefundDialogModalBackButtonAction copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            // Returns a new event with the supplied map.
            return new PaymentDetailsRefundDialogModalBackButtonAction(contextData);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentDetailsRefundDialogModalBackButtonAction)) {
                return false;
            }

            PaymentDetailsRefundDialogModalBackButtonAction that = (PaymentDetailsRefundDialogModalBackButtonAction) other;

            // Equal maps mean equal events.
            if (!Intrinsics.areEqual(this.payload, that.payload)) {
                return false;
            }

            return true;
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            return this.payload;
        }

        @Override
        public int hashCode() {
            // Hash taken from the map.
            return this.payload.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "PaymentDetailsRefundDialogModalBackButtonAction(contextData=" + this.payload + ")";
        }

        public PaymentDetailsRefundDialogModalBackButtonAction(@NotNull Map<String, ? extends Object> contextData) {
            // Constant name ending in refund-transaction|back.
            super("app|mm|android|action|mobile-accept|transaction-detail|refund-transaction|back", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.payload = (Map<String, Object>) contextData;
        }

        public PaymentDetailsRefundDialogModalBackButtonAction(Map map, int mask, DefaultConstructorMarker defaultMarker) {
            // Substitutes the empty map when bit 1 is set.
            this((mask & 1) != 0 ? MapsKt.emptyMap() : map);
        }
    }

    /**
     * Map-only event for the refund button on the transaction-detail screen, separate from the
     * dialog's back event above.
     */
    public static final class PaymentDetailsRefundButtonAction extends AnalyticsAction {

        @NotNull
        public final Map<String, Object> payload;

        public PaymentDetailsRefundButtonAction() {
            // Starts with an empty map.
            this(null, 1, null);
        }

        public static PaymentDetailsRefundButtonAction copy(PaymentDetailsRefundButtonAction instance, Map contextData, int mask, Object ignored) {
            // Bit 1 keeps the existing payload.
            return instance.copy((mask & 1) != 0 ? instance.payload : contextData);
        }

        @NotNull
        public final Map<String, Object> getPayload() {
            return payload;
        }

        @NotNull
        public final PaymentDetailsRefundButtonAction copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            // Creates a new event; the map is not copied.
            return new PaymentDetailsRefundButtonAction(contextData);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentDetailsRefundButtonAction)) {
                return false;
            }

            PaymentDetailsRefundButtonAction that = (PaymentDetailsRefundButtonAction) other;

            // Compares the maps by content.
            if (!Intrinsics.areEqual(this.payload, that.payload)) {
                return false;
            }

            return true;
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            return this.payload;
        }

        @Override
        public int hashCode() {
            // Depends only on the map.
            return this.payload.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "PaymentDetailsRefundButtonAction(contextData=" + this.payload + ")";
        }

        public PaymentDetailsRefundButtonAction(@NotNull Map<String, ? extends Object> contextData) {
            // Fixed transaction-detail refund name.
            super("app|mm|android|action|mobile-accept|transaction-detail|refund", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.payload = (Map<String, Object>) contextData;
        }

        public PaymentDetailsRefundButtonAction(Map map, int mask, DefaultConstructorMarker defaultMarker) {
            // An empty map replaces the argument when bit 1 is set.
            this((mask & 1) != 0 ? MapsKt.emptyMap() : map);
        }
    }

    /**
     * Map-only event for the back button of the void dialog on the transaction-detail screen.
     */
    public static final class PaymentDetailsVoidDialogModalBackButtonAction extends AnalyticsAction {

        @NotNull
        public final Map<String, Object> payload;

        public PaymentDetailsVoidDialogModalBackButtonAction() {
            // Defaults to the empty map.
            this(null, 1, null);
        }

        public static PaymentDetailsVoidDialogModalBackButtonAction copy(PaymentDetailsVoidDialogModalBackButtonAction instance, Map contextData, int mask, Object ignored) {
            // Chooses the current or the supplied map by bit 1.
            return instance.copy((mask & 1) != 0 ? instance.payload : contextData);
        }

        @NotNull
        public final Map<String, Object> getPayload() {
            return payload;
        }

        @NotNull
        public final PaymentDetailsVoidDialogModalBackButtonAction copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            // Rejects a null map.
            return new PaymentDetailsVoidDialogModalBackButtonAction(contextData);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentDetailsVoidDialogModalBackButtonAction)) {
                return false;
            }

            PaymentDetailsVoidDialogModalBackButtonAction that = (PaymentDetailsVoidDialogModalBackButtonAction) other;

            // Equality by map content.
            if (!Intrinsics.areEqual(this.payload, that.payload)) {
                return false;
            }

            return true;
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            return this.payload;
        }

        @Override
        public int hashCode() {
            // Hash of the map.
            return this.payload.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "PaymentDetailsVoidDialogModalBackButtonAction(contextData=" + this.payload + ")";
        }

        public PaymentDetailsVoidDialogModalBackButtonAction(@NotNull Map<String, ? extends Object> contextData) {
            // Constant name ending in void-transaction|back.
            super("app|mm|android|action|mobile-accept|transaction-detail|void-transaction|back", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.payload = (Map<String, Object>) contextData;
        }

        public PaymentDetailsVoidDialogModalBackButtonAction(Map map, int mask, DefaultConstructorMarker defaultMarker) {
            // Empty-map default for bit 1.
            this((mask & 1) != 0 ? MapsKt.emptyMap() : map);
        }
    }

    /**
     * Map-only event for the void button on the transaction-detail screen.
     */
    public static final class PaymentDetailsVoidButtonAction extends AnalyticsAction {

        @NotNull
        public final Map<String, Object> payload;

        public PaymentDetailsVoidButtonAction() {
            // No-argument form with an empty map.
            this(null, 1, null);
        }

        public static PaymentDetailsVoidButtonAction copy(PaymentDetailsVoidButtonAction instance, Map contextData, int mask, Object ignored) {
            // With mask 0 the supplied map is used.
            return instance.copy((mask & 1) != 0 ? instance.payload : contextData);
        }

        @NotNull
        public final Map<String, Object> getPayload() {
            return payload;
        }

        @NotNull
        public final PaymentDetailsVoidButtonAction copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            // Returns a new event with the same fixed name.
            return new PaymentDetailsVoidButtonAction(contextData);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentDetailsVoidButtonAction)) {
                return false;
            }

            PaymentDetailsVoidButtonAction that = (PaymentDetailsVoidButtonAction) other;

            // Only map equality matters.
            if (!Intrinsics.areEqual(this.payload, that.payload)) {
                return false;
            }

            return true;
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            return this.payload;
        }

        @Override
        public int hashCode() {
            // Consistent with equals through the map hash.
            return this.payload.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "PaymentDetailsVoidButtonAction(contextData=" + this.payload + ")";
        }

        public PaymentDetailsVoidButtonAction(@NotNull Map<String, ? extends Object> contextData) {
            // Fixed transaction-detail void name.
            super("app|mm|android|action|mobile-accept|transaction-detail|void", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.payload = (Map<String, Object>) contextData;
        }

        public PaymentDetailsVoidButtonAction(Map map, int mask, DefaultConstructorMarker defaultMarker) {
            // Bit 1 yields the empty map.
            this((mask & 1) != 0 ? MapsKt.emptyMap() : map);
        }
    }

    /**
     * Map-only event for the merchant id number tile in the payments-center section.
     */
    public static final class DisplayMerchantIdAction extends AnalyticsAction {

        @NotNull
        public final Map<String, Object> payload;

        public DisplayMerchantIdAction() {
            // Starts with an empty map.
            this(null, 1, null);
        }

        public static DisplayMerchantIdAction copy(DisplayMerchantIdAction instance, Map contextData, int mask, Object ignored) {
            // Keeps this instance's map when bit 1 is set.
            return instance.copy((mask & 1) != 0 ? instance.payload : contextData);
        }

        @NotNull
        public final Map<String, Object> getPayload() {
            return payload;
        }

        @NotNull
        public final DisplayMerchantIdAction copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            // Builds a new tile event for the given map.
            return new DisplayMerchantIdAction(contextData);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DisplayMerchantIdAction)) {
                return false;
            }

            DisplayMerchantIdAction that = (DisplayMerchantIdAction) other;

            // Maps are compared by content.
            if (!Intrinsics.areEqual(this.payload, that.payload)) {
                return false;
            }

            return true;
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            return this.payload;
        }

        @Override
        public int hashCode() {
            // Hash derived from the map only.
            return this.payload.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "DisplayMerchantId(contextData=" + this.payload + ")";
        }

        public DisplayMerchantIdAction(@NotNull Map<String, ? extends Object> contextData) {
            // Its action name ends in merchant-id-number-tile.
            super("app|mm|android|action|mobile-accept|payments-center|merchant-id-number-tile", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.payload = (Map<String, Object>) contextData;
        }

        public DisplayMerchantIdAction(Map map, int mask, DefaultConstructorMarker defaultMarker) {
            // An empty map stands in when bit 1 is set.
            this((mask & 1) != 0 ? MapsKt.emptyMap() : map);
        }
    }

    /**
     * Map-only event for closing the merchant id number view, paired with the tile event above by
     * its shared path prefix.
     */
    public static final class DismissMerchantIdModalAction extends AnalyticsAction {

        @NotNull
        public final Map<String, Object> payload;

        public DismissMerchantIdModalAction() {
            // Defaults to the empty map.
            this(null, 1, null);
        }

        public static DismissMerchantIdModalAction copy(DismissMerchantIdModalAction instance, Map contextData, int mask, Object ignored) {
            // Bit 1 decides whether the current map is kept.
            return instance.copy((mask & 1) != 0 ? instance.payload : contextData);
        }

        @NotNull
        public final Map<String, Object> getPayload() {
            return payload;
        }

        @NotNull
        public final DismissMerchantIdModalAction copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            // Creates a new close event around the given map.
            return new DismissMerchantIdModalAction(contextData);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DismissMerchantIdModalAction)) {
                return false;
            }

            DismissMerchantIdModalAction that = (DismissMerchantIdModalAction) other;

            // Equal maps give equal events.
            if (!Intrinsics.areEqual(this.payload, that.payload)) {
                return false;
            }

            return true;
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            return this.payload;
        }

        @Override
        public int hashCode() {
            // Uses the map's hash.
            return this.payload.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "DismissMerchantIdModal(contextData=" + this.payload + ")";
        }

        public DismissMerchantIdModalAction(@NotNull Map<String, ? extends Object> contextData) {
            // Its action name ends in merchant-id-number-close.
            super("app|mm|android|action|mobile-accept|payments-center|merchant-id-number-close", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.payload = (Map<String, Object>) contextData;
        }

        public DismissMerchantIdModalAction(Map map, int mask, DefaultConstructorMarker defaultMarker) {
            // Substitutes the empty map for bit 1.
            this((mask & 1) != 0 ? MapsKt.emptyMap() : map);
        }
    }

    /**
     * The action name as received. The subclasses here set it once in their constructors, and it
     * never changes afterwards.
     */
    @NotNull
    public final String action;

    /**
     * The same map reference as each subclass's payload field. The subclasses override
     * getContextData, but they read an identical reference.
     */
    @NotNull
    public final Map<String, Object> contextData;

    /**
     * Passes both values to BaseAction, then stores them. Unlike the subclass constructors, this
     * one does no null checks.
     */
    public AnalyticsAction(String action, Map<String, ? extends Object> contextData) {
        super(action, contextData);
        this.action = action;
        // Unchecked generic cast; the map is stored without copying.
        this.contextData = (Map<String, Object>) contextData;
    }

    /**
     * None of the nested subclasses override this, so it returns the name given to the
     * constructor, including the derived FAQ name.
     */
    @Override
    @NotNull
    public String getAction() {
        return this.action;
    }

    /**
     * Every nested subclass overrides this to return its payload, and both getters return the same
     * reference.
     */
    @Override
    @NotNull
    public Map<String, Object> getContextData() {
        return this.contextData;
    }

    /**
     * Default-argument form: bit 1 sets the action name to the empty string and bit 2 replaces the
     * map with the empty map. For example, mask 3 gives an empty name and no context.
     */
    public AnalyticsAction(String action, Map map, int mask, DefaultConstructorMarker defaultMarker) {
        this(
                (mask & 1) != 0 ? "" : action,
                (mask & 2) != 0 ? MapsKt.emptyMap() : map
        );
    }

    /**
     * The subclasses reach this overload by passing null as the last argument. It forwards to the
     * two-argument constructor, and the marker only keeps its signature distinct.
     */
    public AnalyticsAction(String action, Map map, DefaultConstructorMarker defaultMarker) {
        this(action, map);
    }
}
