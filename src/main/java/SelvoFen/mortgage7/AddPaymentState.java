/*
 * Abstract base for add-payment states, with AddPayment carrying two optional selectable accordion
 * items, one wrapping on-us payer data and one wrapping a delinquent payment list. AddPayment
 * behaves as a value: equals and hashCode compare both items and treat null as a valid value. copy
 * and copyDefaults yield a new state rather than changing this one. The base constructor taking a
 * DefaultConstructorMarker only delegates to the no-argument one.
 */
package SelvoFen.mortgage7;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.accordion2.SelectableAccordionItem;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.mortgage.data.api.v1.eligibleaccounts.response.MortgageDelinquentPaymentList;
import com.sytarix.mbl.android.module.mortgage.data.api.v1.eligibleaccounts.response.MortgageOnUsPayerData;

public abstract class AddPaymentState {

    public static final class AddPayment extends AddPaymentState {

        @Nullable
        public final SelectableAccordionItem<MortgageOnUsPayerData> onUsPayerData;

        @Nullable
        public final SelectableAccordionItem<MortgageDelinquentPaymentList> delinquentPaymentList;

        /**
         * Either item may be null and is stored as given; passing null to super selects the base
         * class's marker constructor.
         */
        public AddPayment(@Nullable
        SelectableAccordionItem<MortgageOnUsPayerData> selectableAccordionItem, @Nullable
        SelectableAccordionItem<MortgageDelinquentPaymentList> delinquentPaymentList) {
            super(null);
            this.onUsPayerData = selectableAccordionItem;
            this.delinquentPaymentList = delinquentPaymentList;
        }

        @Nullable
        public final SelectableAccordionItem<MortgageOnUsPayerData> component1() {
            return this.onUsPayerData;
        }

        @Nullable
        public final SelectableAccordionItem<MortgageDelinquentPaymentList> component2() {
            return this.delinquentPaymentList;
        }

        @NotNull
        public final AddPayment copy(@Nullable
        SelectableAccordionItem<MortgageOnUsPayerData> selectableAccordionItem, @Nullable
        SelectableAccordionItem<MortgageDelinquentPaymentList> selectableAccordionItem2) {
            return new AddPayment(selectableAccordionItem, selectableAccordionItem2);
        }

        // Each set bit of the mask keeps the current value of the matching property.
        public static AddPayment copyDefaults(AddPayment addPayment, SelectableAccordionItem selectableAccordionItem, SelectableAccordionItem selectableAccordionItem2, int i, Object obj) {
            // Example: mask 1 keeps the current payer item and takes the supplied list item; the
            // trailing Object is never read.
            if ((i & 1) != 0) {
                selectableAccordionItem = addPayment.onUsPayerData;
            }
            if ((i & 2) != 0) {
                selectableAccordionItem2 = addPayment.delinquentPaymentList;
            }
            return addPayment.copy(selectableAccordionItem, selectableAccordionItem2);
        }

        @Override
        @NotNull
        public String toString() {
            // Prints both items under the labels shown, with a null item rendered as the text
            // null.
            return "AddPayment(fromAccount=" + this.onUsPayerData + ", amount=" + this.delinquentPaymentList + ")";
        }

        /**
         * These getters return the same references as the component methods and the public fields.
         */
        @Nullable
        public final SelectableAccordionItem<MortgageDelinquentPaymentList> getDelinquentPaymentListValue() {
            return this.delinquentPaymentList;
        }

        @Nullable
        public final SelectableAccordionItem<MortgageOnUsPayerData> getOnUsPayerDataValue() {
            return this.onUsPayerData;
        }

        @Override
        public int hashCode() {
            SelectableAccordionItem<MortgageOnUsPayerData> selectableAccordionItem = this.onUsPayerData;
            int i = 0;
            // A null item contributes 0, so a state with both items null hashes to 0, and a state
            // holding only a payer item hashes to 31 times that item's hash.
            int hashCode = (selectableAccordionItem != null ? selectableAccordionItem.hashCode() : 0) * 31;
            SelectableAccordionItem<MortgageDelinquentPaymentList> selectableAccordionItem2 = this.delinquentPaymentList;
            if (selectableAccordionItem2 != null) {
                i = selectableAccordionItem2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public boolean equals(@Nullable
        Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddPayment)) {
                return false;
            }
            AddPayment addPayment = (AddPayment) obj;
            // areEqual treats two nulls as equal and a single null as unequal, which matches how
            // hashCode handles null.
            if (!Intrinsics.areEqual(this.onUsPayerData, addPayment.onUsPayerData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.delinquentPaymentList, addPayment.delinquentPaymentList)) {
                return false;
            }
            return true;
        }
    }

    public AddPaymentState() {
    }

    /**
     * The marker argument is never read; it only gives subclasses a separate constructor to call,
     * as AddPayment does by passing null.
     */
    public AddPaymentState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
