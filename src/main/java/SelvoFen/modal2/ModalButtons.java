/*
 * Describes a modal's set of buttons as one of three immutable variants holding one, two or three
 * ModalActionData values, each reachable through getPrimaryAction. Code that needs the other
 * actions must test the concrete class, because only TwoButtonModal and ThreeButtonModal expose
 * getSecondaryAction and only ThreeButtonModal exposes getTertiaryAction. Each variant gives value
 * equality, hashing and toString over its actions, plus a copy that replaces chosen actions.
 * Equality is per variant: a TwoButtonModal never equals a ThreeButtonModal, even when their first
 * two actions match.
 */
package SelvoFen.modal2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ModalButtons {

    /**
     * Every variant supplies this action, so a caller can render the main button without knowing
     * how many buttons the modal has.
     */
    @NotNull
    ModalActionData getPrimaryAction();

    /**
     * Declared inside the interface, so it is implicitly static and needs no enclosing instance.
     */
    public final class OneButtonModal implements ModalButtons {

        @NotNull
        public final ModalActionData primaryAction;

        /**
         * A null action throws here, so a built modal always has a primary action to return.
         */
        public OneButtonModal(@NotNull ModalActionData primaryAction) {
            Intrinsics.checkNotNullParameter( primaryAction, "primaryAction" );
            this.primaryAction = primaryAction;
        }

        public final @NotNull
        ModalActionData component1() {
            return this.primaryAction;
        }

        public final @NotNull
        OneButtonModal copy(@NotNull ModalActionData primaryAction) {
            Intrinsics.checkNotNullParameter( primaryAction, "primaryAction" );
            return new OneButtonModal( primaryAction );
        }

        @Override 
        public @NotNull
        ModalActionData getPrimaryAction() {
            return this.primaryAction;
        }

        @Override
        public int hashCode() {
            // Uses the lone action's hash directly, consistent with equals comparing only that
            // action.
            return this.primaryAction.hashCode();
        }

        @Override
        public String toString() {
            return "OneButtonModal(primaryAction=" + this.primaryAction + ')';
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OneButtonModal)) {
                return false;
            }
            // Only another OneButtonModal can match, and only when its action is equal by
            // ModalActionData's field comparison.
            return Intrinsics.areEqual( this.primaryAction, ((OneButtonModal) other).primaryAction );
        }

        /**
         * Bit 1 keeps the existing action; with mask 1 the copy equals the original.
         */
        public static /* synthetic */ OneButtonModal copy$default(OneButtonModal oneButtonModal, ModalActionData primaryAction, int mask, Object marker) {
            if ((mask & 1) != 0) {
                primaryAction = oneButtonModal.primaryAction;
            }
            return oneButtonModal.copy( primaryAction );
        }
    }

    /**
     * Holds primary, secondary and tertiary actions in that fixed order, which hashCode, equals
     * and toString all follow.
     */
    public final class ThreeButtonModal implements ModalButtons {

        @NotNull
        public final ModalActionData primaryAction;
        @NotNull
        public final ModalActionData secondaryAction;
        @NotNull
        public final ModalActionData tertiaryAction;

        /**
         * All three actions are checked before any field is assigned, so a null in any slot stops
         * construction.
         */
        public ThreeButtonModal(@NotNull ModalActionData primaryAction, @NotNull ModalActionData secondaryAction, @NotNull ModalActionData tertiaryAction) {
            Intrinsics.checkNotNullParameter( primaryAction, "primaryAction" );
            Intrinsics.checkNotNullParameter( secondaryAction, "secondaryAction" );
            Intrinsics.checkNotNullParameter( tertiaryAction, "tertiaryAction" );
            this.primaryAction = primaryAction;
            this.secondaryAction = secondaryAction;
            this.tertiaryAction = tertiaryAction;
        }

        public final @NotNull
        ModalActionData component1() {
            return this.primaryAction;
        }

        public final @NotNull
        ModalActionData component2() {
            return this.secondaryAction;
        }

        public final @NotNull
        ModalActionData component3() {
            return this.tertiaryAction;
        }

        public final @NotNull
        ThreeButtonModal copy(@NotNull ModalActionData primaryAction, @NotNull ModalActionData secondaryAction, @NotNull ModalActionData tertiaryAction) {
            Intrinsics.checkNotNullParameter( primaryAction, "primaryAction" );
            Intrinsics.checkNotNullParameter( secondaryAction, "secondaryAction" );
            Intrinsics.checkNotNullParameter( tertiaryAction, "tertiaryAction" );
            return new ThreeButtonModal( primaryAction, secondaryAction, tertiaryAction );
        }

        @Override 
        public @NotNull
        ModalActionData getPrimaryAction() {
            return this.primaryAction;
        }

        public final @NotNull
        ModalActionData getSecondaryAction() {
            return this.secondaryAction;
        }

        public final @NotNull
        ModalActionData getTertiaryAction() {
            return this.tertiaryAction;
        }

        @Override
        public int hashCode() {
            // Expands to 961p + 31s + t with int overflow wrapping; for action hashes 1, 2, 3 this
            // gives (31 + 2) * 31 + 3 = 1026, and reordering the actions changes the result.
            return (((this.primaryAction.hashCode() * 31) + this.secondaryAction.hashCode()) * 31) + this.tertiaryAction.hashCode();
        }

        @Override
        public String toString() {
            return "ThreeButtonModal(primaryAction=" + this.primaryAction + ", secondaryAction=" + this.secondaryAction + ", tertiaryAction=" + this.tertiaryAction + ')';
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ThreeButtonModal)) {
                return false;
            }
            ThreeButtonModal threeButtonModal = (ThreeButtonModal) other;
            // Compares slot by slot and stops at the first mismatch; the same actions in a
            // different order are unequal.
            return Intrinsics.areEqual( this.primaryAction, threeButtonModal.primaryAction ) && Intrinsics.areEqual( this.secondaryAction, threeButtonModal.secondaryAction ) && Intrinsics.areEqual( this.tertiaryAction, threeButtonModal.tertiaryAction );
        }

        /**
         * Bits 1, 2 and 4 keep the primary, secondary and tertiary actions; mask 5 keeps primary
         * and tertiary and takes the new secondary.
         */
        public static /* synthetic */ ThreeButtonModal copy$default(ThreeButtonModal threeButtonModal, ModalActionData primaryAction, ModalActionData secondaryAction, ModalActionData tertiaryAction, int mask, Object marker) {
            if ((mask & 1) != 0) {
                primaryAction = threeButtonModal.primaryAction;
            }
            if ((mask & 2) != 0) {
                secondaryAction = threeButtonModal.secondaryAction;
            }
            if ((mask & 4) != 0) {
                tertiaryAction = threeButtonModal.tertiaryAction;
            }
            return threeButtonModal.copy( primaryAction, secondaryAction, tertiaryAction );
        }
    }

    /**
     * Holds a primary and a secondary action; it has no tertiary slot.
     */
    public final class TwoButtonModal implements ModalButtons {

        @NotNull
        public final ModalActionData primaryAction;
        @NotNull
        public final ModalActionData secondaryAction;

        /**
         * Both actions are checked before either field is set, so a null secondary action is
         * rejected like a null primary.
         */
        public TwoButtonModal(@NotNull ModalActionData primaryAction, @NotNull ModalActionData secondaryAction) {
            Intrinsics.checkNotNullParameter( primaryAction, "primaryAction" );
            Intrinsics.checkNotNullParameter( secondaryAction, "secondaryAction" );
            this.primaryAction = primaryAction;
            this.secondaryAction = secondaryAction;
        }

        public final @NotNull
        ModalActionData component1() {
            return this.primaryAction;
        }

        public final @NotNull
        ModalActionData component2() {
            return this.secondaryAction;
        }

        public final @NotNull
        TwoButtonModal copy(@NotNull ModalActionData primaryAction, @NotNull ModalActionData secondaryAction) {
            Intrinsics.checkNotNullParameter( primaryAction, "primaryAction" );
            Intrinsics.checkNotNullParameter( secondaryAction, "secondaryAction" );
            return new TwoButtonModal( primaryAction, secondaryAction );
        }

        @Override 
        public @NotNull
        ModalActionData getPrimaryAction() {
            return this.primaryAction;
        }

        public final @NotNull
        ModalActionData getSecondaryAction() {
            return this.secondaryAction;
        }

        @Override
        public int hashCode() {
            // For action hashes 1 and 2 the result is 1 * 31 + 2 = 33, while swapping them gives 2
            // * 31 + 1 = 63, so slot order counts.
            return (this.primaryAction.hashCode() * 31) + this.secondaryAction.hashCode();
        }

        @Override
        public String toString() {
            return "TwoButtonModal(primaryAction=" + this.primaryAction + ", secondaryAction=" + this.secondaryAction + ')';
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TwoButtonModal)) {
                return false;
            }
            TwoButtonModal twoButtonModal = (TwoButtonModal) other;
            // Both slots must match in place; an instance with primary and secondary swapped is
            // not equal.
            return Intrinsics.areEqual( this.primaryAction, twoButtonModal.primaryAction ) && Intrinsics.areEqual( this.secondaryAction, twoButtonModal.secondaryAction );
        }

        /**
         * Bit 1 keeps the primary action and bit 2 the secondary; mask 3 yields a copy equal to
         * the original.
         */
        public static /* synthetic */ TwoButtonModal copy$default(TwoButtonModal twoButtonModal, ModalActionData primaryAction, ModalActionData secondaryAction, int mask, Object marker) {
            if ((mask & 1) != 0) {
                primaryAction = twoButtonModal.primaryAction;
            }
            if ((mask & 2) != 0) {
                secondaryAction = twoButtonModal.secondaryAction;
            }
            return twoButtonModal.copy( primaryAction, secondaryAction );
        }
    }
}
