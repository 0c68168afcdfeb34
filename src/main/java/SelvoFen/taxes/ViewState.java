/*
 * Models the states of a tax-managing view as a closed set of subclasses, most of them stateless
 * singletons reached through INSTANCE. ActiveState covers the initial, pending and tax-capability
 * states, and the capability states carry a map of tax models. Screen covers the checking and
 * waiting screens, which expose a string resource. Marker interfaces (Marked, Failed, Hidden,
 * Completed and the Cancelled family) cut across both Screen branches, so callers can test a trait
 * with instanceof instead of listing classes. The three query methods at the end use singleton
 * identity and these markers to classify any state.
 */
package SelvoFen.taxes;

import androidx.annotation.StringRes;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

/**
 * Constructors that take DefaultConstructorMarker appear throughout so that subclasses can call
 * super(null). Each of them only delegates to the no-argument constructor, so the null chooses an
 * overload and carries no value.
 */
public abstract class ViewState {

    /**
     * Parent of the non-screen active states. Initial and Pending hold nothing, while the
     * TaxCapability subclasses hold taxes.
     */
    public static abstract class ActiveState extends ViewState {

        public ActiveState() {
            super(null);
        }

        public ActiveState(DefaultConstructorMarker marker) {
            this();
        }

        public static final class Initial extends ActiveState {

            @NotNull
            public static final Initial INSTANCE = new Initial();

            public Initial() {
                super(null);
            }
        }

        public static final class Pending extends ActiveState {

            /**
             * isPending compares against this INSTANCE with equals, which Pending does not
             * override. A Pending built with new would therefore not count as pending, so code
             * should use INSTANCE.
             */
            @NotNull
            public static final Pending INSTANCE = new Pending();

            public Pending() {
                super(null);
            }
        }

        /**
         * Every capability exposes its taxes through getTaxes, so callers can read the map without
         * knowing whether they hold NoTaxes, CanCreateTax or HasMaxAmount.
         */
        public static abstract class TaxCapability extends ActiveState {
            public TaxCapability(DefaultConstructorMarker marker) {
                this();
            }

            public TaxCapability() {
                super(null);
            }

            @NotNull
            public abstract Map<String, MobileAcceptManageTaxesModel> getTaxes();

            public static final class NoTaxes extends TaxCapability {

                @NotNull
                public static final NoTaxes INSTANCE = new NoTaxes();

                /**
                 * A shared empty map that every getTaxes call on NoTaxes returns, so the result is
                 * never null.
                 */
                @NotNull
                public static final Map<String, MobileAcceptManageTaxesModel> EMPTY_TAXES = MapsKt.emptyMap();

                public NoTaxes() {
                    super(null);
                }

                @Override
                @NotNull
                public Map<String, MobileAcceptManageTaxesModel> getTaxes() {
                    return EMPTY_TAXES;
                }
            }

            /**
             * Holds a tax map for the state where another tax may be created. It counts as an end
             * state, while HasMaxAmount, which has the same shape, does not.
             */
            public static final class CanCreateTax extends TaxCapability {

                @NotNull
                public final Map<String, MobileAcceptManageTaxesModel> taxesMap;

                /**
                 * Stores the caller's map reference as it is. Later changes to that map show
                 * through getTaxes and also change the results of equals and hashCode.
                 */
                public CanCreateTax(@NotNull Map<String, MobileAcceptManageTaxesModel> map) {
                    super(null);
                    this.taxesMap = map;
                }

                /**
                 * Default-argument helper. When bit 0 of the mask i is set, the current taxesMap
                 * replaces the passed map. So copy$default(s, null, 1, null) returns a new
                 * CanCreateTax over s's own map, while mask 0 uses the map given.
                 */
                public static CanCreateTax copy$default(CanCreateTax canCreateTax, Map map, int i, Object obj) {
                    if ((i & 1) != 0) {
                        map = canCreateTax.taxesMap;
                    }
                    return canCreateTax.copy(map);
                }

                @NotNull
                public final Map<String, MobileAcceptManageTaxesModel> component1() {
                    return this.taxesMap;
                }

                @NotNull
                public final CanCreateTax copy(@NotNull Map<String, MobileAcceptManageTaxesModel> map) {
                    return new CanCreateTax(map);
                }

                /**
                 * Two instances are equal when their maps are equal by content. This agrees with
                 * hashCode, which uses the map's own hash, and lets separately built states with
                 * the same taxes compare equal.
                 */
                @Override
                public boolean equals(@Nullable Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    return (obj instanceof CanCreateTax) && Intrinsics.areEqual(this.taxesMap, ((CanCreateTax) obj).taxesMap);
                }

                @Override
                @NotNull
                public Map<String, MobileAcceptManageTaxesModel> getTaxes() {
                    return this.taxesMap;
                }

                @Override
                public int hashCode() {
                    return this.taxesMap.hashCode();
                }

                @Override
                @NotNull
                public String toString() {
                    return "CanCreateTax(taxesMap=" + this.taxesMap + ")";
                }
            }

            /**
             * Same shape and equality rules as CanCreateTax, but a separate class. A CanCreateTax
             * and a HasMaxAmount over the same map are never equal, and isEndState treats them
             * differently.
             */
            public static final class HasMaxAmount extends TaxCapability {

                @NotNull
                public final Map<String, MobileAcceptManageTaxesModel> taxesMap;

                public HasMaxAmount(@NotNull Map<String, MobileAcceptManageTaxesModel> map) {
                    super(null);
                    this.taxesMap = map;
                }

                public static HasMaxAmount copy$default(HasMaxAmount hasMaxAmount, Map map, int i, Object obj) {
                    if ((i & 1) != 0) {
                        map = hasMaxAmount.taxesMap;
                    }
                    return hasMaxAmount.copy(map);
                }

                @NotNull
                public final Map<String, MobileAcceptManageTaxesModel> component1() {
                    return this.taxesMap;
                }

                @NotNull
                public final HasMaxAmount copy(@NotNull Map<String, MobileAcceptManageTaxesModel> map) {
                    return new HasMaxAmount(map);
                }

                @Override
                public boolean equals(@Nullable Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    return (obj instanceof HasMaxAmount) && Intrinsics.areEqual(this.taxesMap, ((HasMaxAmount) obj).taxesMap);
                }

                @Override
                @NotNull
                public Map<String, MobileAcceptManageTaxesModel> getTaxes() {
                    return this.taxesMap;
                }

                @Override
                public int hashCode() {
                    return this.taxesMap.hashCode();
                }

                @Override
                @NotNull
                public String toString() {
                    return "HasMaxAmount(taxesMap=" + this.taxesMap + ")";
                }
            }
        }
    }

    /**
     * The trait tested by isMarked. It is implemented by MarkedState, MarkedChecking,
     * MarkedWaiting and MarkedBaseWaiting.
     */
    public interface Marked {
    }

    /**
     * Every screen state reports a string resource through getStringRes. The value is fixed per
     * branch (Checking or Waiting), not per class.
     */
    public static abstract class Screen extends ViewState {

        /**
         * No class implements Cancelled directly. Each cancelled screen implements Flagged,
         * Labeled or Tagged instead, so instanceof Cancelled matches all of them while the
         * sub-interface tells them apart.
         */
        public interface Cancelled {

            interface Flagged extends Cancelled {
            }

            interface Labeled extends Cancelled {
            }

            interface Tagged extends Cancelled {
            }
        }

        public interface Completed {
        }

        public static abstract class Checking extends Screen {
            /**
             * Set once in the no-argument constructor to the checking label, so every Checking
             * subclass returns the same resource.
             */
            public final int stringRes;

            public static final class LabeledChecking extends Checking implements Cancelled.Labeled {

                @NotNull
                public static final LabeledChecking INSTANCE = new LabeledChecking();

                /**
                 * super(null) reaches Checking(DefaultConstructorMarker), which calls Checking(),
                 * which sets stringRes. The same chain runs for each Checking singleton below.
                 */
                public LabeledChecking() {
                    super(null);
                }
            }

            public static final class TaggedChecking extends Checking implements Cancelled.Tagged {

                @NotNull
                public static final TaggedChecking INSTANCE = new TaggedChecking();

                public TaggedChecking() {
                    super(null);
                }
            }

            public static final class HiddenChecking extends Checking implements Hidden {

                @NotNull
                public static final HiddenChecking INSTANCE = new HiddenChecking();

                public HiddenChecking() {
                    super(null);
                }
            }

            public static final class CompletedChecking extends Checking implements Completed {

                @NotNull
                public static final CompletedChecking INSTANCE = new CompletedChecking();

                public CompletedChecking() {
                    super(null);
                }
            }

            public static final class MarkedChecking extends Checking implements Marked {

                @NotNull
                public static final MarkedChecking INSTANCE = new MarkedChecking();

                public MarkedChecking() {
                    super(null);
                }
            }

            public static final class FailedChecking extends Checking implements Failed {

                @NotNull
                public static final FailedChecking INSTANCE = new FailedChecking();

                public FailedChecking() {
                    super(null);
                }
            }

            public Checking(DefaultConstructorMarker marker) {
                this();
            }

            @Override
            @StringRes
            public int getStringRes() {
                return this.stringRes;
            }

            public Checking() {
                super(null);
                this.stringRes = com.sytarix.mbl.android.feature.mobileaccept.module.R.string.checking_label;
            }
        }

        public interface Failed {
        }

        public interface Hidden {
        }

        /**
         * Mirrors Checking but holds the waiting label. Its WaitingBase branch groups four
         * singletons, and they still get that label because WaitingBase() calls into Waiting's
         * constructor chain.
         */
        public static abstract class Waiting extends Screen {
            public final int stringRes;

            /**
             * Lets callers pick out the base waiting variants with instanceof WaitingBase while
             * they keep the Waiting string resource. The Flagged variant of Cancelled exists only
             * in this branch.
             */
            public static abstract class WaitingBase extends Waiting {
                public WaitingBase(DefaultConstructorMarker marker) {
                    this();
                }

                public WaitingBase() {
                    super(null);
                }

                public static final class FlaggedBaseWaiting extends WaitingBase implements Cancelled.Flagged {

                    @NotNull
                    public static final FlaggedBaseWaiting INSTANCE = new FlaggedBaseWaiting();

                    public FlaggedBaseWaiting() {
                        super(null);
                    }
                }

                public static final class LabeledBaseWaiting extends WaitingBase implements Cancelled.Labeled {

                    @NotNull
                    public static final LabeledBaseWaiting INSTANCE = new LabeledBaseWaiting();

                    public LabeledBaseWaiting() {
                        super(null);
                    }
                }

                public static final class MarkedBaseWaiting extends WaitingBase implements Marked {

                    @NotNull
                    public static final MarkedBaseWaiting INSTANCE = new MarkedBaseWaiting();

                    public MarkedBaseWaiting() {
                        super(null);
                    }
                }

                public static final class FailedBaseWaiting extends WaitingBase implements Failed {

                    @NotNull
                    public static final FailedBaseWaiting INSTANCE = new FailedBaseWaiting();

                    public FailedBaseWaiting() {
                        super(null);
                    }
                }
            }

            public static final class TaggedWaiting extends Waiting implements Cancelled.Tagged {

                @NotNull
                public static final TaggedWaiting INSTANCE = new TaggedWaiting();

                public TaggedWaiting() {
                    super(null);
                }
            }

            public static final class CompletedWaiting extends Waiting implements Completed {

                @NotNull
                public static final CompletedWaiting INSTANCE = new CompletedWaiting();

                public CompletedWaiting() {
                    super(null);
                }
            }

            public static final class MarkedWaiting extends Waiting implements Marked {

                @NotNull
                public static final MarkedWaiting INSTANCE = new MarkedWaiting();

                public MarkedWaiting() {
                    super(null);
                }
            }

            public static final class FailedWaiting extends Waiting implements Failed {

                @NotNull
                public static final FailedWaiting INSTANCE = new FailedWaiting();

                public FailedWaiting() {
                    super(null);
                }
            }

            public Waiting(DefaultConstructorMarker marker) {
                this();
            }

            @Override
            @StringRes
            public int getStringRes() {
                return this.stringRes;
            }

            public Waiting() {
                super(null);
                this.stringRes = com.sytarix.mbl.android.feature.mobileaccept.module.R.string.waiting_label;
            }
        }

        public Screen(DefaultConstructorMarker marker) {
            this();
        }

        @StringRes
        public abstract int getStringRes();

        public Screen() {
            super(null);
        }
    }

    /**
     * A marker state that is neither a Screen nor an ActiveState. It has no string resource, and
     * of the three query methods only isMarked returns true for it.
     */
    public static final class MarkedState extends ViewState implements Marked {

        @NotNull
        public static final MarkedState INSTANCE = new MarkedState();

        public MarkedState() {
            super(null);
        }
    }

    /**
     * Implements no trait interface and appears in no list, so all three query methods return
     * false for it.
     */
    public static final class NoneState extends ViewState {

        @NotNull
        public static final NoneState INSTANCE = new NoneState();

        public NoneState() {
            super(null);
        }
    }

    public ViewState() {
    }

    // True for the empty-taxes state, any failed screen and the can-create-tax state.
    public final boolean isEndState() {
        // The list holds singletons and is rebuilt on each call. contains uses equals, which none
        // of these classes override, so NoTaxes matches only its INSTANCE. The two failed waiting
        // instances also implement Failed and would pass the instanceof test anyway. For
        // HasMaxAmount(map), neither the list nor either instanceof test matches, so the result is
        // false.
        return CollectionsKt.listOf(new ViewState[]{
                ActiveState.TaxCapability.NoTaxes.INSTANCE,
                Screen.Waiting.FailedWaiting.INSTANCE,
                Screen.Waiting.WaitingBase.FailedBaseWaiting.INSTANCE
        }).contains(this)
                || (this instanceof Screen.Failed || this instanceof ActiveState.TaxCapability.CanCreateTax);
    }

    /**
     * Tests identity with Pending.INSTANCE through equals. Initial and every other state give
     * false.
     */
    public final boolean isPending() {
        return Intrinsics.areEqual(this, ActiveState.Pending.INSTANCE);
    }

    /**
     * Tests the Marked interface rather than the MarkedState class, so marked Checking and Waiting
     * screens count too. For example, MarkedWaiting.INSTANCE.isMarked() returns true.
     */
    public final boolean isMarked() {
        return this instanceof Marked;
    }

    public ViewState(DefaultConstructorMarker marker) {
        this();
    }
}
