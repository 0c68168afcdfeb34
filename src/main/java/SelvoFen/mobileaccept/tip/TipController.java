package SelvoFen.mobileaccept.tip;

import SelvoFen.gM.l;
import SelvoFen.tipcontroller.TipControllerImpl;

import androidx.lifecycle.p;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.list.MobileAcceptListData;

import java.math.BigDecimal;
import java.util.List;

/**
 * Holds the tip settings of a payment and the totals derived from them.
 */
public interface TipController {
    @l
    public static final Factory FACTORY = Factory.instance;

    public interface TipState {
        @l
        p<BigDecimal> getGrandTotal();

        @l
        p<BigDecimal> getSubTotal();

        @l
        p<Boolean> getTipEnabled();

        @l
        p<BigDecimal> getTipTotal();
    }

    public static final class Factory {
        public static final Factory instance = new Factory();

        public Factory() {
        }

        /**
         * Each call builds a new TipControllerImpl, so callers never share tip state through the
         * factory.
         */
        @l
        public final TipController getCreateController() {
            return new TipControllerImpl();
        }
    }

    public enum TotalsDisplay {
        ALL,
        SUB_TOTAL_ONLY,
        SUB_TOTAL_WITH_TAX,
        SUB_TOTAL_WITH_TAX_AND_TIP,
        GRAND_TOTAL_ONLY;

        /**
         * Built once when the class is initialised from values(), so every call returns the same
         * object.
         */
        private static final kotlin.enums.EnumEntries $ENTRIES = SelvoFen.vI.c.c(values());

        @l
        public static kotlin.enums.EnumEntries<TotalsDisplay> getEntries() {
            return $ENTRIES;
        }
    }

    public enum TipType {
        DISABLED,
        PERCENT_BASED,
        CUSTOM_AMOUNT,
        NONE;

        private static final kotlin.enums.EnumEntries $ENTRIES = SelvoFen.vI.c.c(values());

        @l
        public static kotlin.enums.EnumEntries<TipType> getEntries() {
            return $ENTRIES;
        }

        /**
         * True only for CUSTOM_AMOUNT; every other type, including NONE and DISABLED, gives false.
         */
        public final boolean isCustomTip() {
            return this == CUSTOM_AMOUNT;
        }
    }

    public abstract void setCustomTipAmount(@l BigDecimal customAmount);

    public abstract void setSubTotal(@l BigDecimal subTotalAmount);

    public abstract void setTaxAmount(@l BigDecimal taxAmount);

    public abstract void setTipType(@l TipType tipType);

    @l
    public abstract MobileAcceptTipInput invoke();

    @l
    public abstract List<MobileAcceptListData> buildItems(@l TotalsDisplay totalsDisplay);

    /**
     * Observable totals and the tip flag, which a view can watch instead of polling.
     */
    @l
    public abstract TipState getState();
}
