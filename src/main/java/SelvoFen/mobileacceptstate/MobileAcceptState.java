/*
 * Models the states of a payment task as nested types. Active states wrap a
 * MobileAcceptApiTaskResult.Payments that callers read through PaymentsHolder. Singleton states
 * carry no data and exist once each as INSTANCE. Active states split into two kinds: completable
 * ones, which also answer isCancelled and isNetworkFailure, and final ones, which only hold the
 * result. Completable states ask their payments for these flags through MobileAcceptStateUtils,
 * except that AcceptState stores its own network flag. Each data state behaves as a value: copy,
 * componentN, equals and hashCode work only on its constructor arguments, never on fields derived
 * from them.
 */
package SelvoFen.mobileacceptstate;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.amount.MobileAcceptPaymentAmount;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.mobileaccept16.MobileAcceptPaymentsResult;
import SelvoFen.mobileaccept19.MobileAcceptTaskStatusXmlResult;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.MobileAcceptApiTaskResult;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData;

public interface MobileAcceptState {

    /**
     * Implemented by both completable and final states, so a caller can read the task result
     * without knowing which concrete state it holds.
     */
    public interface PaymentsHolder {
        @NotNull
        MobileAcceptApiTaskResult.Payments getPayments();
    }

    /**
     * Declares no methods of its own; the PaymentsHolder getter comes in through the two
     * sub-interfaces below.
     */
    public interface ActiveState extends MobileAcceptState {

        /**
         * States that can still be asked whether the result was cancelled or failed on the
         * network; the two queries are declared at the end of this interface.
         */
        public interface CompletableState extends ActiveState, PaymentsHolder {

            /**
             * Unlike the other completable states, it takes the network-failure flag as a
             * constructor argument instead of reading it from the payments, while isCancelled
             * still comes from the payload.
             */
            public static final class AcceptState implements CompletableState {
                public final boolean isNetworkFailure;
                @NotNull
                public final MobileAcceptApiTaskResult.Payments payload;

                public AcceptState(@NotNull MobileAcceptApiTaskResult.Payments payments, boolean z) {
                    // Rejects a null payload at construction, naming "payload" in the thrown
                    // exception.
                    Intrinsics.checkNotNullParameter(payments, "payload");
                    this.payload = payments;
                    this.isNetworkFailure = z;
                }

                /**
                 * Fills omitted copy arguments from this instance: mask bit 1 keeps the current
                 * payload and bit 2 keeps the current flag. For example, mask 2 with a new payload
                 * and flag false gives a state with the new payload and the old flag; obj is not
                 * read.
                 */
                public static AcceptState copy$default(AcceptState acceptState, MobileAcceptApiTaskResult.Payments payments, boolean z, int i, Object obj) {
                    if ((i & 1) != 0) {
                        payments = acceptState.payload;
                    }
                    if ((i & 2) != 0) {
                        z = acceptState.isNetworkFailure;
                    }
                    return acceptState.copy(payments, z);
                }

                @NotNull
                public final MobileAcceptApiTaskResult.Payments component1() {
                    return this.payload;
                }

                public final boolean component2() {
                    return this.isNetworkFailure;
                }

                @NotNull
                public final AcceptState copy(@NotNull MobileAcceptApiTaskResult.Payments payments, boolean z) {
                    // The copy is a new instance built through the constructor; the original is
                    // left unchanged.
                    Intrinsics.checkNotNullParameter(payments, "payload");
                    return new AcceptState(payments, z);
                }

                @Override
                public boolean equals(@Nullable Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof AcceptState)) {
                        return false;
                    }
                    AcceptState acceptState = (AcceptState) obj;
                    // Both the payload and the flag must match; Intrinsics.areEqual defers to the
                    // payload's own equals.
                    return Intrinsics.areEqual(this.payload, acceptState.payload) && this.isNetworkFailure == acceptState.isNetworkFailure;
                }

                @Override
                @NotNull
                public MobileAcceptApiTaskResult.Payments getPayments() {
                    return this.payload;
                }

                @Override
                public int hashCode() {
                    // Combines the payload hash with Boolean.hashCode, which is 1231 for true and
                    // 1237 for false. A payload hash of 10 with the flag set gives 10*31+1231 =
                    // 1541. It uses the same two fields as equals, so equal states hash alike.
                    return (this.payload.hashCode() * 31) + Boolean.hashCode(this.isNetworkFailure);
                }

                @Override
                public boolean isCancelled() {
                    // Read from the payload's cancellation flag each time, not stored.
                    return MobileAcceptStateUtils.isCancelled2(this);
                }

                @Override
                public boolean isNetworkFailure() {
                    // Returns the stored constructor flag, not the payload's own network-error
                    // flag.
                    return this.isNetworkFailure;
                }

                @Override
                @NotNull
                public String toString() {
                    MobileAcceptApiTaskResult.Payments payments = this.payload;
                    boolean z = this.isNetworkFailure;
                    // Uses the same "Accept(" prefix as FinalAcceptState; in logs only the
                    // trailing flag tells the two apart.
                    return "Accept(payload=" + payments + ", isNetworkFailure=" + z + ")";
                }
            }

            /**
             * Completable state whose two flags both come entirely from the wrapped payments.
             */
            public static final class CancelState implements CompletableState {
                @NotNull
                public final MobileAcceptApiTaskResult.Payments payload;

                public CancelState(@NotNull MobileAcceptApiTaskResult.Payments payments) {
                    Intrinsics.checkNotNullParameter(payments, "payload");
                    this.payload = payments;
                }

                public static CancelState copy$default(CancelState cancelState, MobileAcceptApiTaskResult.Payments payments, int i, Object obj) {
                    // Mask bit 1 keeps the current payload; the mask's other bits and obj are
                    // ignored.
                    if ((i & 1) != 0) {
                        payments = cancelState.payload;
                    }
                    return cancelState.copy(payments);
                }

                @NotNull
                public final MobileAcceptApiTaskResult.Payments component1() {
                    return this.payload;
                }

                @NotNull
                public final CancelState copy(@NotNull MobileAcceptApiTaskResult.Payments payments) {
                    Intrinsics.checkNotNullParameter(payments, "payload");
                    return new CancelState(payments);
                }

                @Override
                public boolean equals(@Nullable Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    // The type check comes first, so a CancelState and a ReceiptLookupState
                    // holding equal payloads are never equal.
                    return (obj instanceof CancelState) && Intrinsics.areEqual(this.payload, ((CancelState) obj).payload);
                }

                @Override
                @NotNull
                public MobileAcceptApiTaskResult.Payments getPayments() {
                    return this.payload;
                }

                @Override
                public int hashCode() {
                    // Delegates to the payload, matching equals, which compares only the payload.
                    return this.payload.hashCode();
                }

                @Override
                public boolean isCancelled() {
                    return MobileAcceptStateUtils.isCancelled2(this);
                }

                @Override
                public boolean isNetworkFailure() {
                    // Delegates to the payments' own network-error flag.
                    return MobileAcceptStateUtils.isNetworkError2(this);
                }

                @Override
                @NotNull
                public String toString() {
                    // Prints the same text as FinalCancelState for an equal payload.
                    return "Cancel(payload=" + this.payload + ")";
                }
            }

            /**
             * Completable state for a task that has input but no result yet. It builds a
             * placeholder failure result from the input, so getPayments never returns null here.
             */
            public static final class InstantiatingState implements CompletableState {
                @NotNull
                public final MobileAcceptApiTaskInputData inputData;
                // Failure result reported while the payment is still being set up.
                @NotNull
                public final MobileAcceptApiTaskResult.Payments result;

                public InstantiatingState(@NotNull MobileAcceptApiTaskInputData mobileAcceptApiTaskInputData) {
                    this.inputData = mobileAcceptApiTaskInputData;
                    // The placeholder has a status with success false and a fixed message. Its
                    // amount is built from the input when the input is a PaymentAmount, and from
                    // all-null arguments otherwise. The remaining result arguments are passed as
                    // null.
                    this.result = new MobileAcceptPaymentsResult(new MobileAcceptTaskStatusXmlResult(false, "Failure During Pre-Payment Instantiation Process"), null, mobileAcceptApiTaskInputData instanceof MobileAcceptApiTaskInputData.PaymentAmount ? new MobileAcceptPaymentAmount((MobileAcceptApiTaskInputData.PaymentAmount) mobileAcceptApiTaskInputData) : new MobileAcceptPaymentAmount(null, null, null, null, null, null, null, null, 255, null), null, null, null, null, null, 250, null);
                }

                public static InstantiatingState copy$default(InstantiatingState instantiatingState, MobileAcceptApiTaskInputData mobileAcceptApiTaskInputData, int i, Object obj) {
                    // Mask bit 1 keeps the current input data.
                    if ((i & 1) != 0) {
                        mobileAcceptApiTaskInputData = instantiatingState.inputData;
                    }
                    return instantiatingState.copy(mobileAcceptApiTaskInputData);
                }

                public final MobileAcceptApiTaskInputData component1() {
                    return this.inputData;
                }

                @NotNull
                public final InstantiatingState copy(@NotNull MobileAcceptApiTaskInputData mobileAcceptApiTaskInputData) {
                    // Rejects null input before building the new state, which then derives its own
                    // placeholder result.
                    Intrinsics.checkNotNullParameter(mobileAcceptApiTaskInputData, "inputData");
                    return new InstantiatingState(mobileAcceptApiTaskInputData);
                }

                @Override
                public boolean equals(@Nullable Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    // Compares only inputData. The result is derived from the input, so two states
                    // with equal input are equal even though each built its own result object.
                    return (obj instanceof InstantiatingState) && Intrinsics.areEqual(this.inputData, ((InstantiatingState) obj).inputData);
                }

                @Override
                @NotNull
                public MobileAcceptApiTaskResult.Payments getPayments() {
                    // Returns the placeholder built in the constructor, so isCancelled and
                    // isNetworkFailure report that placeholder's flags.
                    return this.result;
                }

                @Override
                public int hashCode() {
                    // Hashes only the input, matching equals.
                    return this.inputData.hashCode();
                }

                @Override
                public boolean isCancelled() {
                    return MobileAcceptStateUtils.isCancelled2(this);
                }

                @Override
                public boolean isNetworkFailure() {
                    return MobileAcceptStateUtils.isNetworkError2(this);
                }

                @Override
                @NotNull
                public String toString() {
                    // Prints the input only, not the placeholder result.
                    return "Instantiating(inputData=" + this.inputData + ")";
                }
            }

            /**
             * Completable state that wraps a payments result. It differs from CancelState only in
             * its type and its toString prefix.
             */
            public static final class ReceiptLookupState implements CompletableState {
                @NotNull
                public final MobileAcceptApiTaskResult.Payments payload;

                public ReceiptLookupState(@NotNull MobileAcceptApiTaskResult.Payments payments) {
                    Intrinsics.checkNotNullParameter(payments, "payload");
                    this.payload = payments;
                }

                public static ReceiptLookupState copy$default(ReceiptLookupState receiptLookupState, MobileAcceptApiTaskResult.Payments payments, int i, Object obj) {
                    // Mask bit 1 keeps the current payload.
                    if ((i & 1) != 0) {
                        payments = receiptLookupState.payload;
                    }
                    return receiptLookupState.copy(payments);
                }

                @NotNull
                public final MobileAcceptApiTaskResult.Payments component1() {
                    return this.payload;
                }

                @NotNull
                public final ReceiptLookupState copy(@NotNull MobileAcceptApiTaskResult.Payments payments) {
                    Intrinsics.checkNotNullParameter(payments, "payload");
                    return new ReceiptLookupState(payments);
                }

                @Override
                public boolean equals(@Nullable Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    // Type-checked first, so equal payloads in other state types do not match.
                    return (obj instanceof ReceiptLookupState) && Intrinsics.areEqual(this.payload, ((ReceiptLookupState) obj).payload);
                }

                @Override
                @NotNull
                public MobileAcceptApiTaskResult.Payments getPayments() {
                    return this.payload;
                }

                @Override
                public int hashCode() {
                    return this.payload.hashCode();
                }

                @Override
                public boolean isCancelled() {
                    return MobileAcceptStateUtils.isCancelled2(this);
                }

                @Override
                public boolean isNetworkFailure() {
                    return MobileAcceptStateUtils.isNetworkError2(this);
                }

                @Override
                @NotNull
                public String toString() {
                    // Prints the same text as FinalReceiptLookupState for an equal payload.
                    return "ReceiptLookup(payload=" + this.payload + ")";
                }
            }

            /**
             * AcceptState answers from its stored field; the other three completable states ask
             * their payments through MobileAcceptStateUtils.
             */
            boolean isNetworkFailure();

            /**
             * All four completable states answer this from their payments through
             * MobileAcceptStateUtils.
             */
            boolean isCancelled();
        }

        /**
         * States that hold a result but expose no cancel or network queries; PaymentsHolder is
         * their only contract.
         */
        public interface FinalState extends ActiveState, PaymentsHolder {

            /**
             * Final counterpart of AcceptState that keeps only the payload and no network flag.
             */
            public static final class FinalAcceptState implements FinalState {
                @NotNull
                public final MobileAcceptApiTaskResult.Payments payload;

                public FinalAcceptState(@NotNull MobileAcceptApiTaskResult.Payments payments) {
                    Intrinsics.checkNotNullParameter(payments, "payload");
                    this.payload = payments;
                }

                public static FinalAcceptState copy$default(FinalAcceptState finalAcceptState, MobileAcceptApiTaskResult.Payments payments, int i, Object obj) {
                    // Mask bit 1 keeps the current payload.
                    if ((i & 1) != 0) {
                        payments = finalAcceptState.payload;
                    }
                    return finalAcceptState.copy(payments);
                }

                @NotNull
                public final MobileAcceptApiTaskResult.Payments component1() {
                    return this.payload;
                }

                @NotNull
                public final FinalAcceptState copy(@NotNull MobileAcceptApiTaskResult.Payments payments) {
                    Intrinsics.checkNotNullParameter(payments, "payload");
                    return new FinalAcceptState(payments);
                }

                @Override
                public boolean equals(@Nullable Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    // Compares only the payload, after a type check that keeps it apart from
                    // AcceptState.
                    return (obj instanceof FinalAcceptState) && Intrinsics.areEqual(this.payload, ((FinalAcceptState) obj).payload);
                }

                @Override
                @NotNull
                public MobileAcceptApiTaskResult.Payments getPayments() {
                    return this.payload;
                }

                @Override
                public int hashCode() {
                    return this.payload.hashCode();
                }

                @Override
                @NotNull
                public String toString() {
                    // Same "Accept(" prefix as AcceptState, but without the isNetworkFailure part.
                    return "Accept(payload=" + this.payload + ")";
                }
            }

            /**
             * Final counterpart of CancelState; it holds only the payload.
             */
            public static final class FinalCancelState implements FinalState {
                @NotNull
                public final MobileAcceptApiTaskResult.Payments payload;

                public FinalCancelState(@NotNull MobileAcceptApiTaskResult.Payments payments) {
                    Intrinsics.checkNotNullParameter(payments, "payload");
                    this.payload = payments;
                }

                public static FinalCancelState copy$default(FinalCancelState finalCancelState, MobileAcceptApiTaskResult.Payments payments, int i, Object obj) {
                    // Mask bit 1 keeps the current payload.
                    if ((i & 1) != 0) {
                        payments = finalCancelState.payload;
                    }
                    return finalCancelState.copy(payments);
                }

                @NotNull
                public final MobileAcceptApiTaskResult.Payments component1() {
                    return this.payload;
                }

                @NotNull
                public final FinalCancelState copy(@NotNull MobileAcceptApiTaskResult.Payments payments) {
                    Intrinsics.checkNotNullParameter(payments, "payload");
                    return new FinalCancelState(payments);
                }

                @Override
                public boolean equals(@Nullable Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    // Compares only the payload, after a type check that keeps it apart from
                    // CancelState.
                    return (obj instanceof FinalCancelState) && Intrinsics.areEqual(this.payload, ((FinalCancelState) obj).payload);
                }

                @Override
                @NotNull
                public MobileAcceptApiTaskResult.Payments getPayments() {
                    return this.payload;
                }

                @Override
                public int hashCode() {
                    return this.payload.hashCode();
                }

                @Override
                @NotNull
                public String toString() {
                    // Prints the same text as CancelState for an equal payload.
                    return "Cancel(payload=" + this.payload + ")";
                }
            }

            /**
             * Final state that also exposes the payment store of its result, read once when the
             * state is built.
             */
            public static final class FinalReceiptLookupState implements FinalState {
                @NotNull
                public final MobileAcceptApiTaskResultData.Payment.Store paymentStore;
                @NotNull
                public final MobileAcceptApiTaskResult.Payments payload;

                public FinalReceiptLookupState(@NotNull MobileAcceptApiTaskResult.Payments payments) {
                    Intrinsics.checkNotNullParameter(payments, "payload");
                    this.payload = payments;
                    // Must come after the payload assignment: getPayments returns this.payload,
                    // which is still null before it, and calling getPaymentStore on null would
                    // throw.
                    this.paymentStore = getPayments().getPaymentStore();
                }

                public static FinalReceiptLookupState copy$default(FinalReceiptLookupState finalReceiptLookupState, MobileAcceptApiTaskResult.Payments payments, int i, Object obj) {
                    // Mask bit 1 keeps the current payload; the copy then reads its store again
                    // from that payload.
                    if ((i & 1) != 0) {
                        payments = finalReceiptLookupState.payload;
                    }
                    return finalReceiptLookupState.copy(payments);
                }

                @NotNull
                public final MobileAcceptApiTaskResult.Payments component1() {
                    return this.payload;
                }

                @NotNull
                public final FinalReceiptLookupState copy(@NotNull MobileAcceptApiTaskResult.Payments payments) {
                    Intrinsics.checkNotNullParameter(payments, "payload");
                    return new FinalReceiptLookupState(payments);
                }

                @Override
                public boolean equals(@Nullable Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    // Compares only the payload, after a type check that keeps it apart from
                    // ReceiptLookupState.
                    return (obj instanceof FinalReceiptLookupState) && Intrinsics.areEqual(this.payload, ((FinalReceiptLookupState) obj).payload);
                }

                @Override
                @NotNull
                public MobileAcceptApiTaskResult.Payments getPayments() {
                    return this.payload;
                }

                @NotNull
                public final MobileAcceptApiTaskResultData.Payment.Store getPaymentStore() {
                    return this.paymentStore;
                }

                @Override
                public int hashCode() {
                    return this.payload.hashCode();
                }

                @Override
                @NotNull
                public String toString() {
                    // Prints the same text as ReceiptLookupState for an equal payload.
                    return "ReceiptLookup(payload=" + this.payload + ")";
                }
            }
        }
    }

    /**
     * Data-free states. Each concrete class has one shared INSTANCE and does not override equals,
     * so two different objects compare by identity.
     */
    public interface SingletonState extends MobileAcceptState {

        public static final class ClosedState implements SingletonState {
            @NotNull
            public static final ClosedState INSTANCE = new ClosedState();
        }

        public static final class DismissedState implements SingletonState {
            @NotNull
            public static final DismissedState INSTANCE = new DismissedState();
        }

        /**
         * Groups IdleState and LoadingState; extending SingletonMarker also makes them
         * SingletonState.
         */
        public interface SingletonGroup extends SingletonMarker {

            public static final class IdleState implements SingletonGroup {
                @NotNull
                public static final IdleState INSTANCE = new IdleState();
            }

            public static final class LoadingState implements SingletonGroup {
                @NotNull
                public static final LoadingState INSTANCE = new LoadingState();
            }
        }

        /**
         * Groups RejectedState and ResolvedState under the same marker as the first group.
         */
        public interface SingletonGroupTwo extends SingletonMarker {

            public static final class RejectedState implements SingletonGroupTwo {
                @NotNull
                public static final RejectedState INSTANCE = new RejectedState();
            }

            public static final class ResolvedState implements SingletonGroupTwo {
                @NotNull
                public static final ResolvedState INSTANCE = new ResolvedState();
            }
        }

        /**
         * Declares nothing. One instanceof check on it matches the four grouped singletons but not
         * ClosedState or DismissedState.
         */
        public interface SingletonMarker extends SingletonState {
        }
    }
}
