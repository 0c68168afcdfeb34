/*
 * Models the screens of the mobile-accept activation flow as states with final fields. The base
 * class hands a route string and a parameter map to AcceptState, keeps both, and reports them
 * through getState and getContextData, while getStateName gives the same name for every subclass
 * because none overrides it. Each nested class fixes its own pipe-separated route, passes its
 * contextData to the base as params and keeps it again in its own field. All five share one
 * pattern: a no-argument constructor defaulting to an empty map, copy and copyDefault for altered
 * copies, and equality and hashing based on contextData alone.
 */
package SelvoFen.mobileaccept2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public class MobileAcceptEnrollmentState extends AcceptState {

    /**
     * Pipe-separated route of this state; getState returns it unchanged.
     */
    @NotNull
    public final String route;
    /**
     * Holds the caller's map itself, not a copy, so a mutable map changed later is seen through
     * getContextData.
     */
    @NotNull
    public final Map<String, Object> params;

    /**
     * Keeps here the same route and map references it gave AcceptState.
     */
    public MobileAcceptEnrollmentState(String route, Map<String, ? extends Object> params) {
        super(route, params);
        this.route = route;
        this.params = (Map<String, Object>) params;
    }

    @Override
    @NotNull
    public String getStateName() {
        // Same for every nested state, so only getState's route tells them apart.
        return "MobileAcceptEnrollmentState";
    }

    @Override
    @NotNull
    public Map<String,Object> getContextData() {
        return this.params;
    }

    @Override
    @NotNull
    public String getState() {
        // For nested states this is the fixed route literal their constructor passed up, or
        // whatever route a direct caller gave.
        return this.route;
    }

    /**
     * Default-argument form: bit 0 of mask replaces route with "", bit 1 replaces params with
     * MapsKt.emptyMap(). With mask 3 both arguments are ignored.
     */
    public MobileAcceptEnrollmentState(String route, Map params, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : route, (mask & 2) != 0 ? MapsKt.emptyMap() : params);
    }

    /**
     * Ignores marker and delegates to the two-argument constructor; every nested class reaches the
     * base through this form.
     */
    public MobileAcceptEnrollmentState(String route, Map params, DefaultConstructorMarker marker) {
        this(route, params);
    }

    /**
     * Activation-complete screen, route ending in activation-complete; toString labels it
     * EnrollmentCompleteState rather than by its class name.
     */
    public static final class CompleteState extends MobileAcceptEnrollmentState {
        /**
         * Same reference the base keeps as params; getContextData returns this field.
         */
        @NotNull
        public final Map<String, Object> contextData;

        /**
         * Mask 1 makes contextData default to MapsKt.emptyMap(), so the null passed here is never used.
         */
        public CompleteState() {
            this(null, 1, null);
        }

        /**
         * Bit 0 of mask keeps the current map, so copyDefault(s, other, 1, null) ignores other and
         * returns an instance equal to s; with mask 0 the given map is used and copy rejects null.
         */
        public static CompleteState copyDefault(CompleteState state, Map contextData, int mask, Object marker) {
            return state.copy((mask & 1) != 0 ? state.contextData : contextData);
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            return this.contextData;
        }

        /**
         * Compares class and contextData only; route needs no check since it is fixed per class,
         * and the instanceof test keeps a CompleteState from equalling any other nested state,
         * even one with an equal map.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof CompleteState)) {
                return false;
            } else {
                CompleteState other = (CompleteState)o;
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
        public final CompleteState copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new CompleteState(contextData);
        }

        /**
         * Matches equals by hashing contextData alone; an empty map hashes to 0, so
         * CompleteState() and TermsState() share hash 0 while remaining unequal.
         */
        @Override
        public int hashCode() {
            int result = this.contextData.hashCode();
            return result;
        }

        @Override
        @NotNull
        public String toString() {
            Map contextData = this.contextData;
            return "EnrollmentCompleteState(contextData=" + contextData + ")";
        }

        /**
         * Primary constructor: every other constructor and copy end here, so the route and the
         * field are always set together from the same map.
         */
        public CompleteState(@NotNull Map<String, ? extends Object> contextData) {
            super("app|mm|android|mobile-accept|activation|activation-complete", contextData, (DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.contextData = (Map<String, Object>) contextData;
        }

        /**
         * Used by the no-argument constructor: with bit 0 of mask set contextData becomes
         * MapsKt.emptyMap(), otherwise the argument passes through unchanged.
         */
        public CompleteState(Map contextData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? MapsKt.emptyMap() : contextData);
        }

    }

    /**
     * Entry screen of activation; its route is the bare activation prefix that the other
     * enrollment routes extend, and toString labels it EnrollmentIntroductionState.
     */
    public static final class IntroductionState extends MobileAcceptEnrollmentState {
        @NotNull
        public final Map<String, Object> contextData;

        /**
         * Mask 1 defaults contextData to MapsKt.emptyMap(); the null argument is never used.
         */
        public IntroductionState() {
            this(null, 1, null);
        }

        /**
         * With bit 0 set the existing map is reused; otherwise contextData replaces it and copy
         * throws if it is null.
         */
        public static IntroductionState copyDefault(IntroductionState state, Map contextData, int mask, Object marker) {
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
            } else if (!(o instanceof IntroductionState)) {
                return false;
            } else {
                IntroductionState other = (IntroductionState)o;
                if (!Intrinsics.areEqual(this.contextData, other.contextData)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Positional accessor for contextData used by destructuring; returns the same reference as
         * getContextData.
         */
        @NotNull
        public final Map<String, Object> component1() {
            return this.contextData;
        }

        /**
         * Builds a fresh instance through the primary constructor, so the route is set again
         * rather than taken from this instance.
         */
        @NotNull
        public final IntroductionState copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new IntroductionState(contextData);
        }

        @Override
        public int hashCode() {
            int result = this.contextData.hashCode();
            return result;
        }

        @Override
        @NotNull
        public String toString() {
            // Prints the map through its own toString, so the output order follows the map's
            // iteration order.
            Map contextData = this.contextData;
            return "EnrollmentIntroductionState(contextData=" + contextData + ")";
        }

        public IntroductionState(@NotNull Map<String, ? extends Object> contextData) {
            super("app|mm|android|mobile-accept|activation", contextData, (DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.contextData = (Map<String, Object>) contextData;
        }

        public IntroductionState(Map contextData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? MapsKt.emptyMap() : contextData);
        }

    }

    /**
     * Reader-pairing screen, route ending in pair-reader; toString labels it
     * DisplayPairNewCardReaderState.
     */
    public static final class PairNewCardReaderState extends MobileAcceptEnrollmentState {
        @NotNull
        public final Map<String, Object> contextData;

        /**
         * Mask 1 defaults contextData to MapsKt.emptyMap(); the null argument is never used.
         */
        public PairNewCardReaderState() {
            this(null, 1, null);
        }

        public static PairNewCardReaderState copyDefault(PairNewCardReaderState state, Map contextData, int mask, Object marker) {
            return state.copy((mask & 1) != 0 ? state.contextData : contextData);
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            return this.contextData;
        }

        /**
         * Same rule as the other nested states: a PairNewCardReaderState equals only another
         * PairNewCardReaderState with an equal map.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof PairNewCardReaderState)) {
                return false;
            } else {
                PairNewCardReaderState other = (PairNewCardReaderState)o;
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

        /**
         * The returned instance shares the given map; equal maps give a copy equal to this one.
         */
        @NotNull
        public final PairNewCardReaderState copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new PairNewCardReaderState(contextData);
        }

        @Override
        public int hashCode() {
            int result = this.contextData.hashCode();
            return result;
        }

        @Override
        @NotNull
        public String toString() {
            Map contextData = this.contextData;
            return "DisplayPairNewCardReaderState(contextData=" + contextData + ")";
        }

        public PairNewCardReaderState(@NotNull Map<String, ? extends Object> contextData) {
            super("app|mm|android|mobile-accept|activation|pair-reader", contextData, (DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.contextData = (Map<String, Object>) contextData;
        }

        /**
         * Only bit 0 matters since contextData is the single defaultable argument; mask 1 gives an
         * empty map.
         */
        public PairNewCardReaderState(Map contextData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? MapsKt.emptyMap() : contextData);
        }

    }

    /**
     * Screen after pairing, route ending in pairing-complete; the only enrollment state whose
     * toString label matches its class name.
     */
    public static final class PairingCompleteState extends MobileAcceptEnrollmentState {
        @NotNull
        public final Map<String, Object> contextData;

        /**
         * Mask 1 defaults contextData to MapsKt.emptyMap(); the null argument is never used.
         */
        public PairingCompleteState() {
            this(null, 1, null);
        }

        /**
         * With bit 0 set the null passed as contextData is discarded and the state's own map
         * reused, so copyDefault(p, null, 1, null) succeeds.
         */
        public static PairingCompleteState copyDefault(PairingCompleteState state, Map contextData, int mask, Object marker) {
            return state.copy((mask & 1) != 0 ? state.contextData : contextData);
        }

        @Override
        @NotNull
        public Map<String, Object> getContextData() {
            return this.contextData;
        }

        /**
         * Intrinsics.areEqual calls equals, so two instances holding different but equal maps
         * compare equal.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof PairingCompleteState)) {
                return false;
            } else {
                PairingCompleteState other = (PairingCompleteState)o;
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
        public final PairingCompleteState copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new PairingCompleteState(contextData);
        }

        @Override
        public int hashCode() {
            int result = this.contextData.hashCode();
            return result;
        }

        @Override
        @NotNull
        public String toString() {
            Map contextData = this.contextData;
            return "PairingCompleteState(contextData=" + contextData + ")";
        }

        /**
         * Routes to pairing-complete, a sibling of pair-reader under the same activation prefix.
         */
        public PairingCompleteState(@NotNull Map<String, ? extends Object> contextData) {
            super("app|mm|android|mobile-accept|activation|pairing-complete", contextData, (DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.contextData = (Map<String, Object>) contextData;
        }

        public PairingCompleteState(Map contextData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? MapsKt.emptyMap() : contextData);
        }

    }

    /**
     * Terms screen, route ending in terms; toString labels it DisplayTermsScreen.
     */
    public static final class TermsState extends MobileAcceptEnrollmentState {
        @NotNull
        public final Map<String, Object> contextData;

        /**
         * Mask 1 defaults contextData to MapsKt.emptyMap(); the null argument is never used.
         */
        public TermsState() {
            this(null, 1, null);
        }

        /**
         * Mask bit 0 keeps this state's map; e.g. copyDefault(t, m, 0, null) returns a TermsState
         * holding m.
         */
        public static TermsState copyDefault(TermsState state, Map contextData, int mask, Object marker) {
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
            } else if (!(o instanceof TermsState)) {
                return false;
            } else {
                TermsState other = (TermsState)o;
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
        public final TermsState copy(@NotNull Map<String, ? extends Object> contextData) {
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            return new TermsState(contextData);
        }

        @Override
        public int hashCode() {
            int result = this.contextData.hashCode();
            return result;
        }

        @Override
        @NotNull
        public String toString() {
            Map contextData = this.contextData;
            return "DisplayTermsScreen(contextData=" + contextData + ")";
        }

        /**
         * Sets the terms route for the base, then keeps contextData as its own field for
         * getContextData and equality.
         */
        public TermsState(@NotNull Map<String, ? extends Object> contextData) {
            super("app|mm|android|mobile-accept|activation|terms", contextData, (DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(contextData, "contextData");
            this.contextData = (Map<String, Object>) contextData;
        }

        /**
         * Mask 0 passes contextData through, mask 1 substitutes an empty map.
         */
        public TermsState(Map contextData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? MapsKt.emptyMap() : contextData);
        }
    }
}
