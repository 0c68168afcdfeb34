/*
 * Defines the contract for a payment's tip and totals calculator. Callers feed in the subtotal,
 * tax, tip type and custom tip amount through the setters. They read the derived subtotal, tip
 * total, grand total and tip-enabled flag as LiveData through getState. A MobileAcceptTipInput
 * comes from invoke, and list rows for a chosen TotalsDisplay come from buildItems. FACTORY hands
 * out implementations as MobileAcceptPaymentCalculator instances.
 */
package SelvoFen.mobileaccept.tip;

import org.jetbrains.annotations.NotNull;
import SelvoFen.mobileaccept.payment2.MobileAcceptPaymentCalculator;

import androidx.lifecycle.LiveData;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.list.MobileAcceptListData;

import java.math.BigDecimal;
import java.util.List;

/**
 * Holds the tip settings of a payment and the totals derived from them.
 */
public interface TipController {
    @NotNull
    public static final Factory FACTORY = Factory.instance;

    /**
     * Each getter exposes one derived value as LiveData, so observers are notified when the
     * calculator updates it.
     */
    public interface TipState {
        @NotNull
        LiveData<BigDecimal> getGrandTotal();

        @NotNull
        LiveData<BigDecimal> getSubTotal();

        @NotNull
        LiveData<Boolean> getTipEnabled();

        @NotNull
        LiveData<BigDecimal> getTipTotal();
    }

    public static final class Factory {
        public static final Factory instance = new Factory();

        public Factory() {
        }

        /**
         * Each call builds a new MobileAcceptPaymentCalculator, so callers never share tip state
         * through the factory.
         */
        @NotNull
        public final TipController getCreateController() {
            return new MobileAcceptPaymentCalculator();
        }
    }

    public enum TotalsDisplay {
        ALL,
        SUB_TOTAL_ONLY,
        SUB_TOTAL_WITH_TAX,
        SUB_TOTAL_WITH_TAX_AND_TIP,
        GRAND_TOTAL_ONLY;

        /**
         * The entries list is built once from values() and cached, so getEntries returns the same
         * instance on every call without copying the array again.
         */
        private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

        @NotNull
        public static kotlin.enums.EnumEntries<TotalsDisplay> getEntries() {
            return $ENTRIES;
        }
    }

    public enum TipType {
        DISABLED,
        PERCENT_BASED,
        CUSTOM_AMOUNT,
        NONE;

        private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

        @NotNull
        public static kotlin.enums.EnumEntries<TipType> getEntries() {
            return $ENTRIES;
        }

        /**
         * Only CUSTOM_AMOUNT counts as a custom tip; DISABLED, PERCENT_BASED and NONE all return
         * false.
         */
        public final boolean isCustomTip() {
            return this == CUSTOM_AMOUNT;
        }
    }

    public abstract void setCustomTipAmount(@NotNull BigDecimal customAmount);

    public abstract void setSubTotal(@NotNull BigDecimal subTotalAmount);

    public abstract void setTaxAmount(@NotNull BigDecimal taxAmount);

    public abstract void setTipType(@NotNull TipType tipType);

    @NotNull
    public abstract MobileAcceptTipInput invoke();

    /**
     * Which rows appear for each TotalsDisplay value is decided by the implementation.
     */
    @NotNull
    public abstract List<MobileAcceptListData> buildItems(@NotNull TotalsDisplay totalsDisplay);

    @NotNull
    public abstract TipState getState();
}
