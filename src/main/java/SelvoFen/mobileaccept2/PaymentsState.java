/*
 * Defines the payments page states of mobile accept. Each nested screen is a small value class
 * with a fixed pipe-separated path as its state and the map it was built with as its context data.
 * A screen constructor sends its path and map up through PaymentsState to AcceptState, and also
 * keeps the map reference in its own final field. getContextData, component1, equals, hashCode,
 * copy and toString all read that field. PaymentsState stores the path and map a second time, so
 * getState returns the screen's path and getStateName gives the payments name for every nested
 * screen.
 */
package SelvoFen.mobileaccept2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.MapsKt;

import java.util.Map;

/**
 * Concrete base of the nested screens below; each picks one of the three constructors at the
 * bottom of this class to pass its path upward.
 */
public class PaymentsState extends AcceptState {

    /**
     * Set from the constructor's path string; getState returns it in place of AcceptState's state
     * field, which the two-argument constructor fills from the same string.
     */
    @NotNull
    public final String paymentsState;

    /**
     * Stores the map reference as received, cast to Object values; the cast wraps nothing, so the
     * stored reference is the one the caller passed.
     */
    @NotNull
    public final Map<String, Object> paymentsContextData;

    /**
     * Every nested screen inherits this name, while getFeatureName still returns mobile-accept
     * from AcceptState.
     */
    @NotNull
    @Override
    public String getStateName() {
        return "MobileAcceptPaymentsState";
    }

    /**
     * Each nested screen here overrides this again to return its own screenContextData, so this
     * field is returned only for an object whose runtime class is PaymentsState itself.
     */
    @NotNull
    @Override
    public Map<String, Object> getContextData() {
        return this.paymentsContextData;
    }

    /**
     * For a HistoryScreen this returns app|mm|android|mobile-accept|transaction-history, the
     * literal given to its constructor.
     */
    @NotNull
    @Override
    public String getState() {
        return this.paymentsState;
    }

    /**
     * Screen for the payments-center path; equality rests on the context map alone, so two
     * separate instances built with equal maps are equal.
     */
    public static final class PaymentsCenterScreen extends PaymentsState {

        /**
         * Written once by the map constructor and read by getContextData, component1, equals,
         * hashCode, toString and copy$default alike.
         */
        @NotNull
        public final Map<String, Object> screenContextData;

        /**
         * Mask 1 sets bit 0, so the null map is never read and the map comes from MapsKt.emptyMap().
         */
        public PaymentsCenterScreen() {
            this(null, 1, null);
        }

        /**
         * Bit 0 of the mask marks the map as left out, so the copy reuses this instance's map;
         * with mask 0 the passed map is used as is. Either way the result comes from copy, which
         * rejects a null map.
         */
        public static PaymentsCenterScreen copy$default(PaymentsCenterScreen paymentsCenterScreen, Map map, int i, Object obj) {
            if ((i & 1) != 0) {
                map = paymentsCenterScreen.screenContextData;
            }
            return paymentsCenterScreen.copy(map);
        }

        @NotNull
        @Override
        public Map<String, Object> getContextData() {
            return this.screenContextData;
        }

        /**
         * A same-reference call returns true at once; null or any other class, even a sibling
         * screen holding an identical map, returns false; otherwise Intrinsics.areEqual compares
         * the two maps through Map.equals.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentsCenterScreen)) {
                return false;
            }
            PaymentsCenterScreen paymentsCenterScreen = (PaymentsCenterScreen) obj;
            return Intrinsics.areEqual(this.screenContextData, paymentsCenterScreen.screenContextData);
        }

        /**
         * Positional accessor for destructuring; it returns the same map as getContextData.
         */
        @NotNull
        public final Map<String, Object> component1() {
            return this.screenContextData;
        }

        /**
         * Builds a new instance with the given map and the same fixed path; the receiver is left
         * as it was.
         */
        @NotNull
        public final PaymentsCenterScreen copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new PaymentsCenterScreen(contextData);
        }

        /**
         * Uses only the map, which keeps it consistent with equals; a default instance holds an
         * empty map and so hashes to 0.
         */
        @Override
        public int hashCode() {
            return this.screenContextData.hashCode();
        }

        /**
         * The label is printed as written, followed by the map, so a default instance prints
         * DisplayPaymentsCenter(contextData={}).
         */
        @NotNull
        @Override
        public String toString() {
            return "DisplayPaymentsCenter(contextData=" + this.screenContextData + ")";
        }

        /**
         * Bit 0 set swaps the map argument for MapsKt.emptyMap(); with bit 0 clear the argument
         * passes through, and a null there is rejected further down the chain.
         */
        public PaymentsCenterScreen(Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? MapsKt.emptyMap() : map);
        }

        /**
         * The trailing null picks the three-argument PaymentsState constructor. super runs before
         * the local check, so a null map is first rejected by AcceptState's checkNotNullParameter.
         */
        public PaymentsCenterScreen(@NotNull Map<String, ? extends Object> contextData) {
            super("app|mm|android|mobile-accept|payments-center", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.screenContextData = (Map<String, Object>) contextData;
        }
    }

    /**
     * Dialog screen whose path extends the transaction-detail path with a refund-transaction
     * segment.
     */
    public static final class RefundTransactionDialog extends PaymentsState {

        @NotNull
        public final Map<String, Object> screenContextData;

        /**
         * Mask 1 takes the map from MapsKt.emptyMap().
         */
        public RefundTransactionDialog() {
            this(null, 1, null);
        }

        /**
         * With mask 1 the copy keeps this dialog's map; with mask 0 the map argument replaces it.
         */
        public static RefundTransactionDialog copy$default(RefundTransactionDialog refundTransactionDialog, Map map, int i, Object obj) {
            if ((i & 1) != 0) {
                map = refundTransactionDialog.screenContextData;
            }
            return refundTransactionDialog.copy(map);
        }

        @NotNull
        @Override
        public Map<String, Object> getContextData() {
            return this.screenContextData;
        }

        /**
         * Only another RefundTransactionDialog can be equal; the comparison is Intrinsics.areEqual
         * on the two screenContextData maps.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RefundTransactionDialog)) {
                return false;
            }
            RefundTransactionDialog refundTransactionDialog = (RefundTransactionDialog) obj;
            return Intrinsics.areEqual(this.screenContextData, refundTransactionDialog.screenContextData);
        }

        @NotNull
        public final Map<String, Object> component1() {
            return this.screenContextData;
        }

        /**
         * Returns a new dialog; because this class's constructor stores the argument only in
         * screenContextData, the new map is what getContextData returns.
         */
        @NotNull
        public final RefundTransactionDialog copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new RefundTransactionDialog(contextData);
        }

        /**
         * Matches equals by hashing only the map; two dialogs built with equal maps hash alike.
         */
        @Override
        public int hashCode() {
            return this.screenContextData.hashCode();
        }

        /**
         * Prints the label as written with the map, e.g.
         * DisplayRefundTransactionDialogModal(contextData={}) for a default dialog.
         */
        @NotNull
        @Override
        public String toString() {
            return "DisplayRefundTransactionDialogModal(contextData=" + this.screenContextData + ")";
        }

        public RefundTransactionDialog(Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? MapsKt.emptyMap() : map);
        }

        /**
         * Uses the PaymentsState mask constructor with mask 2: the path is kept and the null map
         * argument becomes MapsKt.emptyMap(), which PaymentsState and AcceptState then hold. The
         * given map is kept only in screenContextData. Since the null sent upward is replaced, the
         * local check is the one that rejects a null contextData.
         */
        public RefundTransactionDialog(@NotNull Map<String, ? extends Object> contextData) {
            super("app|mm|android|mobile-accept|transaction-detail|refund-transaction", null, 2, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.screenContextData = (Map<String, Object>) contextData;
        }
    }

    /**
     * Error screen for the error-no-card-reader path, built and compared like the other screens in
     * this class.
     */
    public static final class NoCardReaderDialog extends PaymentsState {

        @NotNull
        public final Map<String, Object> screenContextData;

        /**
         * Mask 1 leaves the null argument unread and starts the screen with MapsKt.emptyMap().
         */
        public NoCardReaderDialog() {
            this(null, 1, null);
        }

        /**
         * A mask with bit 0 set ignores the map argument and carries over this screen's map into
         * the copy.
         */
        public static NoCardReaderDialog copy$default(NoCardReaderDialog noCardReaderDialog, Map map, int i, Object obj) {
            if ((i & 1) != 0) {
                map = noCardReaderDialog.screenContextData;
            }
            return noCardReaderDialog.copy(map);
        }

        @NotNull
        @Override
        public Map<String, Object> getContextData() {
            return this.screenContextData;
        }

        /**
         * Identity short-circuits to true; a different class gives false; matching maps under
         * Intrinsics.areEqual give true.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NoCardReaderDialog)) {
                return false;
            }
            NoCardReaderDialog noCardReaderDialog = (NoCardReaderDialog) obj;
            return Intrinsics.areEqual(this.screenContextData, noCardReaderDialog.screenContextData);
        }

        @NotNull
        public final Map<String, Object> component1() {
            return this.screenContextData;
        }

        /**
         * A null map fails checkNotNullParameter here before any new instance is made.
         */
        @NotNull
        public final NoCardReaderDialog copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new NoCardReaderDialog(contextData);
        }

        @Override
        public int hashCode() {
            return this.screenContextData.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            // For a map {a=1} this prints DisplayNoCardReaderDialog(contextData={a=1}).
            return "DisplayNoCardReaderDialog(contextData=" + this.screenContextData + ")";
        }

        public NoCardReaderDialog(Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? MapsKt.emptyMap() : map);
        }

        /**
         * Passes the error-no-card-reader path and the map through PaymentsState to AcceptState,
         * which checks for null before the line below runs.
         */
        public NoCardReaderDialog(@NotNull Map<String, ? extends Object> contextData) {
            super("app|mm|android|mobile-accept|error-no-card-reader", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.screenContextData = (Map<String, Object>) contextData;
        }
    }

    /**
     * Dialog screen whose path extends the transaction-detail path with a void-transaction
     * segment, beside the refund dialog.
     */
    public static final class VoidTransactionDialog extends PaymentsState {

        @NotNull
        public final Map<String, Object> screenContextData;

        public VoidTransactionDialog() {
            this(null, 1, null);
        }

        /**
         * Bit 0 keeps this dialog's map in the copy; otherwise the given map is used.
         */
        public static VoidTransactionDialog copy$default(VoidTransactionDialog voidTransactionDialog, Map map, int i, Object obj) {
            if ((i & 1) != 0) {
                map = voidTransactionDialog.screenContextData;
            }
            return voidTransactionDialog.copy(map);
        }

        @NotNull
        @Override
        public Map<String, Object> getContextData() {
            return this.screenContextData;
        }

        /**
         * Equal only to another VoidTransactionDialog whose map compares equal.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VoidTransactionDialog)) {
                return false;
            }
            VoidTransactionDialog voidTransactionDialog = (VoidTransactionDialog) obj;
            return Intrinsics.areEqual(this.screenContextData, voidTransactionDialog.screenContextData);
        }

        @NotNull
        public final Map<String, Object> component1() {
            return this.screenContextData;
        }

        /**
         * The copy shares the same path literal; only the map differs from the receiver.
         */
        @NotNull
        public final VoidTransactionDialog copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new VoidTransactionDialog(contextData);
        }

        @Override
        public int hashCode() {
            return this.screenContextData.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            // The label as written plus the map; a default dialog prints
            // DisplayVoidTransactionDialogModal(contextData={}).
            return "DisplayVoidTransactionDialogModal(contextData=" + this.screenContextData + ")";
        }

        public VoidTransactionDialog(Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? MapsKt.emptyMap() : map);
        }

        /**
         * Both PaymentsState and this class store the same map reference, so getContextData from
         * either level returns that map.
         */
        public VoidTransactionDialog(@NotNull Map<String, ? extends Object> contextData) {
            super("app|mm|android|mobile-accept|transaction-detail|void-transaction", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.screenContextData = (Map<String, Object>) contextData;
        }
    }

    /**
     * Screen for the transaction-complete path, which sits under the accept-payment segment.
     */
    public static final class TransactionCompleteScreen extends PaymentsState {

        @NotNull
        public final Map<String, Object> screenContextData;

        public TransactionCompleteScreen() {
            this(null, 1, null);
        }

        /**
         * Mask bit 0 keeps the current map; the new instance still comes from copy.
         */
        public static TransactionCompleteScreen copy$default(TransactionCompleteScreen transactionCompleteScreen, Map map, int i, Object obj) {
            if ((i & 1) != 0) {
                map = transactionCompleteScreen.screenContextData;
            }
            return transactionCompleteScreen.copy(map);
        }

        @NotNull
        @Override
        public Map<String, Object> getContextData() {
            return this.screenContextData;
        }

        /**
         * Maps compare with Map.equals through Intrinsics.areEqual, so order of insertion does not
         * matter for equality.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TransactionCompleteScreen)) {
                return false;
            }
            TransactionCompleteScreen transactionCompleteScreen = (TransactionCompleteScreen) obj;
            return Intrinsics.areEqual(this.screenContextData, transactionCompleteScreen.screenContextData);
        }

        @NotNull
        public final Map<String, Object> component1() {
            return this.screenContextData;
        }

        @NotNull
        public final TransactionCompleteScreen copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new TransactionCompleteScreen(contextData);
        }

        /**
         * Kept in step with equals by hashing only the map.
         */
        @Override
        public int hashCode() {
            return this.screenContextData.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "DisplayTransactionCompleteScreen(contextData=" + this.screenContextData + ")";
        }

        public TransactionCompleteScreen(Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? MapsKt.emptyMap() : map);
        }

        /**
         * The transaction-complete path goes up as the state; getState therefore returns
         * app|mm|android|mobile-accept|accept-payment|transaction-complete.
         */
        public TransactionCompleteScreen(@NotNull Map<String, ? extends Object> contextData) {
            super("app|mm|android|mobile-accept|accept-payment|transaction-complete", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.screenContextData = (Map<String, Object>) contextData;
        }
    }

    /**
     * Confirm screen on the card-details path; its path differs from CardReaderConfirmScreen's
     * only in the card-details segment.
     */
    public static final class ManualConfirmScreen extends PaymentsState {

        @NotNull
        public final Map<String, Object> screenContextData;

        public ManualConfirmScreen() {
            this(null, 1, null);
        }

        /**
         * With bit 0 set the map argument is replaced by this screen's map before copy runs.
         */
        public static ManualConfirmScreen copy$default(ManualConfirmScreen manualConfirmScreen, Map map, int i, Object obj) {
            if ((i & 1) != 0) {
                map = manualConfirmScreen.screenContextData;
            }
            return manualConfirmScreen.copy(map);
        }

        @NotNull
        @Override
        public Map<String, Object> getContextData() {
            return this.screenContextData;
        }

        /**
         * Two ManualConfirmScreen values are equal when their maps are; a CardReaderConfirmScreen
         * with the same map is not.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ManualConfirmScreen)) {
                return false;
            }
            ManualConfirmScreen manualConfirmScreen = (ManualConfirmScreen) obj;
            return Intrinsics.areEqual(this.screenContextData, manualConfirmScreen.screenContextData);
        }

        @NotNull
        public final Map<String, Object> component1() {
            return this.screenContextData;
        }

        /**
         * Builds a new screen for the same card-details confirm path with the given map.
         */
        @NotNull
        public final ManualConfirmScreen copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new ManualConfirmScreen(contextData);
        }

        @Override
        public int hashCode() {
            return this.screenContextData.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            // The label as written plus the map, e.g.
            // DisplayConfirmPaymentDialogManualScreen(contextData={}).
            return "DisplayConfirmPaymentDialogManualScreen(contextData=" + this.screenContextData + ")";
        }

        public ManualConfirmScreen(Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? MapsKt.emptyMap() : map);
        }

        /**
         * The path ends in card-details|confirm-payment, which places it under the
         * CardDetailsScreen path.
         */
        public ManualConfirmScreen(@NotNull Map<String, ? extends Object> contextData) {
            super("app|mm|android|mobile-accept|accept-payment|card-details|confirm-payment", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.screenContextData = (Map<String, Object>) contextData;
        }
    }

    /**
     * Confirm screen on the card-reader path; it pairs with ManualConfirmScreen, and the two are
     * kept apart by class, path and label.
     */
    public static final class CardReaderConfirmScreen extends PaymentsState {

        @NotNull
        public final Map<String, Object> screenContextData;

        public CardReaderConfirmScreen() {
            this(null, 1, null);
        }

        /**
         * Mask 1 copies with this screen's map; mask 0 takes the map argument.
         */
        public static CardReaderConfirmScreen copy$default(CardReaderConfirmScreen cardReaderConfirmScreen, Map map, int i, Object obj) {
            if ((i & 1) != 0) {
                map = cardReaderConfirmScreen.screenContextData;
            }
            return cardReaderConfirmScreen.copy(map);
        }

        @NotNull
        @Override
        public Map<String, Object> getContextData() {
            return this.screenContextData;
        }

        /**
         * Only the same class with an equal map returns true.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CardReaderConfirmScreen)) {
                return false;
            }
            CardReaderConfirmScreen cardReaderConfirmScreen = (CardReaderConfirmScreen) obj;
            return Intrinsics.areEqual(this.screenContextData, cardReaderConfirmScreen.screenContextData);
        }

        @NotNull
        public final Map<String, Object> component1() {
            return this.screenContextData;
        }

        /**
         * A null map stops here with checkNotNullParameter; a non-null map yields a new screen.
         */
        @NotNull
        public final CardReaderConfirmScreen copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new CardReaderConfirmScreen(contextData);
        }

        @Override
        public int hashCode() {
            return this.screenContextData.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            // The label as written plus the map, so a default screen prints
            // DisplayConfirmPaymentDialogCardReaderScreen(contextData={}).
            return "DisplayConfirmPaymentDialogCardReaderScreen(contextData=" + this.screenContextData + ")";
        }

        public CardReaderConfirmScreen(Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? MapsKt.emptyMap() : map);
        }

        /**
         * Sends the card-reader confirm path up to PaymentsState; the map is stored both there and
         * in screenContextData.
         */
        public CardReaderConfirmScreen(@NotNull Map<String, ? extends Object> contextData) {
            super("app|mm|android|mobile-accept|accept-payment|card-reader|confirm-payment", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.screenContextData = (Map<String, Object>) contextData;
        }
    }

    /**
     * Screen for the transaction-detail path; the refund and void dialog paths both start with
     * this path.
     */
    public static final class TransactionDetailScreen extends PaymentsState {

        @NotNull
        public final Map<String, Object> screenContextData;

        public TransactionDetailScreen() {
            this(null, 1, null);
        }

        /**
         * Bit 0 set reuses this screen's map in the copy; otherwise the passed map is used.
         */
        public static TransactionDetailScreen copy$default(TransactionDetailScreen transactionDetailScreen, Map map, int i, Object obj) {
            if ((i & 1) != 0) {
                map = transactionDetailScreen.screenContextData;
            }
            return transactionDetailScreen.copy(map);
        }

        @NotNull
        @Override
        public Map<String, Object> getContextData() {
            return this.screenContextData;
        }

        /**
         * Identity first, then class, then map equality via Intrinsics.areEqual.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TransactionDetailScreen)) {
                return false;
            }
            TransactionDetailScreen transactionDetailScreen = (TransactionDetailScreen) obj;
            return Intrinsics.areEqual(this.screenContextData, transactionDetailScreen.screenContextData);
        }

        @NotNull
        public final Map<String, Object> component1() {
            return this.screenContextData;
        }

        @NotNull
        public final TransactionDetailScreen copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new TransactionDetailScreen(contextData);
        }

        /**
         * Hashes the map alone; a screen with an empty map hashes to 0.
         */
        @Override
        public int hashCode() {
            return this.screenContextData.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "DisplayTransactionDetailScreen(contextData=" + this.screenContextData + ")";
        }

        public TransactionDetailScreen(Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? MapsKt.emptyMap() : map);
        }

        /**
         * The transaction-detail path becomes both paymentsState and AcceptState's state.
         */
        public TransactionDetailScreen(@NotNull Map<String, ? extends Object> contextData) {
            super("app|mm|android|mobile-accept|transaction-detail", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.screenContextData = (Map<String, Object>) contextData;
        }
    }

    /**
     * Screen for the transaction-voided path, built and compared like its siblings.
     */
    public static final class TransactionVoidedScreen extends PaymentsState {

        @NotNull
        public final Map<String, Object> screenContextData;

        public TransactionVoidedScreen() {
            this(null, 1, null);
        }

        /**
         * Mask bit 0 means the map argument is ignored and this screen's map is kept.
         */
        public static TransactionVoidedScreen copy$default(TransactionVoidedScreen transactionVoidedScreen, Map map, int i, Object obj) {
            if ((i & 1) != 0) {
                map = transactionVoidedScreen.screenContextData;
            }
            return transactionVoidedScreen.copy(map);
        }

        @NotNull
        @Override
        public Map<String, Object> getContextData() {
            return this.screenContextData;
        }

        /**
         * Equal only to another TransactionVoidedScreen with an equal map.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TransactionVoidedScreen)) {
                return false;
            }
            TransactionVoidedScreen transactionVoidedScreen = (TransactionVoidedScreen) obj;
            return Intrinsics.areEqual(this.screenContextData, transactionVoidedScreen.screenContextData);
        }

        @NotNull
        public final Map<String, Object> component1() {
            return this.screenContextData;
        }

        /**
         * The receiver is left unchanged; the result is a new instance.
         */
        @NotNull
        public final TransactionVoidedScreen copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new TransactionVoidedScreen(contextData);
        }

        @Override
        public int hashCode() {
            return this.screenContextData.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            // Prints DisplayTransactionVoidedScreen( then the map and a closing parenthesis.
            return "DisplayTransactionVoidedScreen(contextData=" + this.screenContextData + ")";
        }

        public TransactionVoidedScreen(Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? MapsKt.emptyMap() : map);
        }

        /**
         * The path and map go up first; the local null check below runs only after AcceptState has
         * checked the same map.
         */
        public TransactionVoidedScreen(@NotNull Map<String, ? extends Object> contextData) {
            super("app|mm|android|mobile-accept|transaction-voided", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.screenContextData = (Map<String, Object>) contextData;
        }
    }

    /**
     * Screen for the card-details path under accept-payment; ManualConfirmScreen's path extends
     * it.
     */
    public static final class CardDetailsScreen extends PaymentsState {

        @NotNull
        public final Map<String, Object> screenContextData;

        public CardDetailsScreen() {
            this(null, 1, null);
        }

        /**
         * With mask 1 the copy keeps this screen's map.
         */
        public static CardDetailsScreen copy$default(CardDetailsScreen cardDetailsScreen, Map map, int i, Object obj) {
            if ((i & 1) != 0) {
                map = cardDetailsScreen.screenContextData;
            }
            return cardDetailsScreen.copy(map);
        }

        @NotNull
        @Override
        public Map<String, Object> getContextData() {
            return this.screenContextData;
        }

        /**
         * Returns false for any other class, including ManualConfirmScreen, whose path starts with
         * this one.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CardDetailsScreen)) {
                return false;
            }
            CardDetailsScreen cardDetailsScreen = (CardDetailsScreen) obj;
            return Intrinsics.areEqual(this.screenContextData, cardDetailsScreen.screenContextData);
        }

        @NotNull
        public final Map<String, Object> component1() {
            return this.screenContextData;
        }

        /**
         * A new CardDetailsScreen with the given map and the same card-details path.
         */
        @NotNull
        public final CardDetailsScreen copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new CardDetailsScreen(contextData);
        }

        @Override
        public int hashCode() {
            return this.screenContextData.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            // A default instance prints DisplayCardDetailsScreen(contextData={}).
            return "DisplayCardDetailsScreen(contextData=" + this.screenContextData + ")";
        }

        public CardDetailsScreen(Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? MapsKt.emptyMap() : map);
        }

        /**
         * getState then returns app|mm|android|mobile-accept|accept-payment|card-details.
         */
        public CardDetailsScreen(@NotNull Map<String, ? extends Object> contextData) {
            super("app|mm|android|mobile-accept|accept-payment|card-details", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.screenContextData = (Map<String, Object>) contextData;
        }
    }

    /**
     * Screen for the transaction-refunded path, built and compared like its siblings.
     */
    public static final class TransactionRefundedScreen extends PaymentsState {

        @NotNull
        public final Map<String, Object> screenContextData;

        public TransactionRefundedScreen() {
            this(null, 1, null);
        }

        /**
         * Mask bit 0 carries this screen's map into the copy; otherwise the argument is used.
         */
        public static TransactionRefundedScreen copy$default(TransactionRefundedScreen transactionRefundedScreen, Map map, int i, Object obj) {
            if ((i & 1) != 0) {
                map = transactionRefundedScreen.screenContextData;
            }
            return transactionRefundedScreen.copy(map);
        }

        @NotNull
        @Override
        public Map<String, Object> getContextData() {
            return this.screenContextData;
        }

        /**
         * Equal only when the other object is a TransactionRefundedScreen with an equal map.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TransactionRefundedScreen)) {
                return false;
            }
            TransactionRefundedScreen transactionRefundedScreen = (TransactionRefundedScreen) obj;
            return Intrinsics.areEqual(this.screenContextData, transactionRefundedScreen.screenContextData);
        }

        @NotNull
        public final Map<String, Object> component1() {
            return this.screenContextData;
        }

        @NotNull
        public final TransactionRefundedScreen copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new TransactionRefundedScreen(contextData);
        }

        /**
         * Uses the map's hash so that equal screens hash alike.
         */
        @Override
        public int hashCode() {
            return this.screenContextData.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "DisplayTransactionRefundedScreen(contextData=" + this.screenContextData + ")";
        }

        public TransactionRefundedScreen(Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? MapsKt.emptyMap() : map);
        }

        /**
         * The transaction-refunded path is the state; the map is checked for null by AcceptState
         * first.
         */
        public TransactionRefundedScreen(@NotNull Map<String, ? extends Object> contextData) {
            super("app|mm|android|mobile-accept|transaction-refunded", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.screenContextData = (Map<String, Object>) contextData;
        }
    }

    /**
     * Screen for the transaction-history path, built and compared like the other screens.
     */
    public static final class HistoryScreen extends PaymentsState {

        @NotNull
        public final Map<String, Object> screenContextData;

        /**
         * Starts with MapsKt.emptyMap(), so new HistoryScreen().getContextData() is empty and
         * getState is the transaction-history path.
         */
        public HistoryScreen() {
            this(null, 1, null);
        }

        /**
         * Bit 0 of the mask keeps the current map; a null map with mask 0 fails inside copy.
         */
        public static HistoryScreen copy$default(HistoryScreen historyScreen, Map map, int i, Object obj) {
            if ((i & 1) != 0) {
                map = historyScreen.screenContextData;
            }
            return historyScreen.copy(map);
        }

        @NotNull
        @Override
        public Map<String, Object> getContextData() {
            return this.screenContextData;
        }

        /**
         * Identity, then class, then Intrinsics.areEqual on the maps.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HistoryScreen)) {
                return false;
            }
            HistoryScreen historyScreen = (HistoryScreen) obj;
            return Intrinsics.areEqual(this.screenContextData, historyScreen.screenContextData);
        }

        @NotNull
        public final Map<String, Object> component1() {
            return this.screenContextData;
        }

        @NotNull
        public final HistoryScreen copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new HistoryScreen(contextData);
        }

        @Override
        public int hashCode() {
            return this.screenContextData.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            // Prints the label as written plus the map, e.g. DisplayHistoryScreen(contextData={}).
            return "DisplayHistoryScreen(contextData=" + this.screenContextData + ")";
        }

        public HistoryScreen(Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? MapsKt.emptyMap() : map);
        }

        /**
         * The trailing null picks the three-argument PaymentsState constructor, which forwards
         * path and map unchanged.
         */
        public HistoryScreen(@NotNull Map<String, ? extends Object> contextData) {
            super("app|mm|android|mobile-accept|transaction-history", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.screenContextData = (Map<String, Object>) contextData;
        }
    }

    /**
     * Screen whose path is just the accept-payment segment; the transaction-complete, card-details
     * and both confirm paths start with it.
     */
    public static final class MemoScreen extends PaymentsState {

        @NotNull
        public final Map<String, Object> screenContextData;

        public MemoScreen() {
            this(null, 1, null);
        }

        /**
         * With mask 1 the copy reuses this screen's map; with mask 0 it takes the given one.
         */
        public static MemoScreen copy$default(MemoScreen memoScreen, Map map, int i, Object obj) {
            if ((i & 1) != 0) {
                map = memoScreen.screenContextData;
            }
            return memoScreen.copy(map);
        }

        @NotNull
        @Override
        public Map<String, Object> getContextData() {
            return this.screenContextData;
        }

        /**
         * Only another MemoScreen with an equal map is equal.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MemoScreen)) {
                return false;
            }
            MemoScreen memoScreen = (MemoScreen) obj;
            return Intrinsics.areEqual(this.screenContextData, memoScreen.screenContextData);
        }

        @NotNull
        public final Map<String, Object> component1() {
            return this.screenContextData;
        }

        /**
         * A new screen with the same accept-payment path and the given map.
         */
        @NotNull
        public final MemoScreen copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new MemoScreen(contextData);
        }

        @Override
        public int hashCode() {
            return this.screenContextData.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            // A default screen prints DisplayMemoScreen(contextData={}).
            return "DisplayMemoScreen(contextData=" + this.screenContextData + ")";
        }

        public MemoScreen(Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? MapsKt.emptyMap() : map);
        }

        /**
         * getState returns app|mm|android|mobile-accept|accept-payment, the shortest path among
         * these screens.
         */
        public MemoScreen(@NotNull Map<String, ? extends Object> contextData) {
            super("app|mm|android|mobile-accept|accept-payment", contextData, null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.screenContextData = (Map<String, Object>) contextData;
        }
    }

    // Default-argument constructor: bit 0 of the mask defaults the state, bit 1 the context data.
    public PaymentsState(String str, Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 2 keeps str and takes the map from MapsKt.emptyMap(). Mask 3 replaces both, with "" as the
        // state.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? MapsKt.emptyMap() : map);
    }

    /**
     * The trailing marker only keeps this signature apart from the two-argument one; str and map
     * go on unchanged.
     */
    public PaymentsState(String str, Map map, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, map);
    }

    /**
     * No check runs here because super must come first. AcceptState's constructor rejects a null
     * state or map, and only then are both values stored again in this class's fields.
     */
    public PaymentsState(String str, Map<String, ? extends Object> map) {
        super(str, map);
        this.paymentsState = str;
        this.paymentsContextData = (Map<String, Object>) map;
    }
}
