/*
 * Holds the values for an external-transfer confirmation screen. These are three string resource
 * ids for the display text, title and button, hold and risk-mitigation details, expected send and
 * delivery dates, an XTKBAResponse, the selected phone number and option, and two flags. Instances
 * come from the nested Builder, which uses a bit mask to track which of the five primitive
 * properties were set and refuses to build until all are; the seven reference properties may stay
 * null. toBuilder copies an instance back into a Builder so a caller can change a few properties
 * and build a new value.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer;

import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.receiverselection.CancelOption;
import javax.annotation.Nullable;
import androidx.annotation.StringRes;

import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTKBAResponse;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.risk_mitigation.XTRiskMitigation;

import java.time.OffsetDateTime;
import java.util.Optional;

/**
 * Abstract; autoBuild creates the concrete AutoValue_XtConfirmationModel. Every field is final and
 * assigned once in the constructor, so the stored values never change after construction.
 */
abstract class $AutoValue_XtConfirmationModel extends XtConfirmationModel {
    private final int displayText;
    private final int title;
    private final int buttonText;
    private final String holdType;
    private final XTRiskMitigation xtRiskMitigation;
    private final boolean isNewTransfer;
    private final OffsetDateTime expectedSendOnDate;
    private final OffsetDateTime expectedDeliveryDate;
    private final XTKBAResponse xtkbaResponse;
    private final String selectedPhoneNumber;
    private final String selectedOption;
    private final boolean isComingFromHoldPopup;

    /**
     * Stores the arguments as given with no null checks; the only completeness check is in the
     * Builder's autoBuild, and it covers only the five primitive properties.
     */
    public $AutoValue_XtConfirmationModel(
            int displayText,
            int title,
            int buttonText,
            @Nullable String holdType,
            @Nullable XTRiskMitigation xtRiskMitigation,
            boolean isNewTransfer,
            @Nullable OffsetDateTime expectedSendOnDate,
            @Nullable OffsetDateTime expectedDeliveryDate,
            @Nullable XTKBAResponse xtkbaResponse,
            @Nullable String selectedPhoneNumber,
            @Nullable String selectedOption,
            boolean isComingFromHoldPopup
    ) {
        this.displayText = displayText;
        this.title = title;
        this.buttonText = buttonText;
        this.holdType = holdType;
        this.xtRiskMitigation = xtRiskMitigation;
        this.isNewTransfer = isNewTransfer;
        this.expectedSendOnDate = expectedSendOnDate;
        this.expectedDeliveryDate = expectedDeliveryDate;
        this.xtkbaResponse = xtkbaResponse;
        this.selectedPhoneNumber = selectedPhoneNumber;
        this.selectedOption = selectedOption;
        this.isComingFromHoldPopup = isComingFromHoldPopup;
    }

    @Override
    @StringRes
    public int displayText() {
        return displayText;
    }

    @Override
    @StringRes
    public int title() {
        return title;
    }

    @Override
    @StringRes
    public int buttonText() {
        return buttonText;
    }

    @Nullable
    @Override
    public String holdType() {
        return holdType;
    }

    @Override
    @Nullable
    public XTRiskMitigation xtRiskMitigation() {
        return xtRiskMitigation;
    }

    @Override
    public boolean isNewTransfer() {
        return isNewTransfer;
    }

    @Override
    @Nullable
    public OffsetDateTime expectedSendOnDate() {
        return expectedSendOnDate;
    }

    @Override
    @Nullable
    public OffsetDateTime expectedDeliveryDate() {
        return expectedDeliveryDate;
    }

    @Override
    @Nullable
    public XTKBAResponse xtkbaResponse() {
        return xtkbaResponse;
    }

    @Override
    @Nullable
    public String selectedPhoneNumber() {
        return selectedPhoneNumber;
    }

    @Override
    @Nullable
    public String selectedOption() {
        return selectedOption;
    }

    @Override
    public boolean isComingFromHoldPopup() {
        return isComingFromHoldPopup;
    }

    /**
     * Lists every property by name in declaration order; null references print as the text null,
     * and the three resource ids print as raw ints, not resolved strings.
     */
    @Override
    public String toString() {
        return "XtConfirmationModel{"
                + "displayText=" + displayText + ", "
                + "title=" + title + ", "
                + "buttonText=" + buttonText + ", "
                + "holdType=" + holdType + ", "
                + "xtRiskMitigation=" + xtRiskMitigation + ", "
                + "isNewTransfer=" + isNewTransfer + ", "
                + "expectedSendOnDate=" + expectedSendOnDate + ", "
                + "expectedDeliveryDate=" + expectedDeliveryDate + ", "
                + "xtkbaResponse=" + xtkbaResponse + ", "
                + "selectedPhoneNumber=" + selectedPhoneNumber + ", "
                + "selectedOption=" + selectedOption + ", "
                + "isComingFromHoldPopup=" + isComingFromHoldPopup
                + "}";
    }

    /**
     * Accepts any XtConfirmationModel, not only this class, and reads the other side through its
     * accessors. Primitives compare with ==, and a nullable reference matches when both sides are
     * null or equals holds. OffsetDateTime equality also requires the same offset, so the same
     * instant expressed in two zones does not match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof XtConfirmationModel) {
            XtConfirmationModel that = (XtConfirmationModel) o;
            return this.displayText == that.displayText()
                    && this.title == that.title()
                    && this.buttonText == that.buttonText()
                    && (this.holdType == null ? that.holdType() == null : this.holdType.equals(that.holdType()))
                    && (this.xtRiskMitigation == null ? that.xtRiskMitigation() == null : this.xtRiskMitigation.equals(that.xtRiskMitigation()))
                    && this.isNewTransfer == that.isNewTransfer()
                    && (this.expectedSendOnDate == null ? that.expectedSendOnDate() == null : this.expectedSendOnDate.equals(that.expectedSendOnDate()))
                    && (this.expectedDeliveryDate == null ? that.expectedDeliveryDate() == null : this.expectedDeliveryDate.equals(that.expectedDeliveryDate()))
                    && (this.xtkbaResponse == null ? that.xtkbaResponse() == null : this.xtkbaResponse.equals(that.xtkbaResponse()))
                    && (this.selectedPhoneNumber == null ? that.selectedPhoneNumber() == null : this.selectedPhoneNumber.equals(that.selectedPhoneNumber()))
                    && (this.selectedOption == null ? that.selectedOption() == null : this.selectedOption.equals(that.selectedOption()))
                    && this.isComingFromHoldPopup == that.isComingFromHoldPopup();
        }
        return false;
    }

    /**
     * Folds each property in the same order as equals: it multiplies the running value by 1000003,
     * then XORs in the property's hash, using 0 for a null reference and 1231 or 1237 for true or
     * false, as Boolean.hashCode does. Because exactly the properties compared by equals are mixed
     * in, equal instances hash alike; overflow wraps as ordinary int arithmetic. Example: starting
     * from 1, the first step gives 1000003 XOR displayText.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.displayText;
        h$ *= 1000003;
        h$ ^= this.title;
        h$ *= 1000003;
        h$ ^= this.buttonText;
        h$ *= 1000003;
        h$ ^= (holdType == null) ? 0 : holdType.hashCode();
        h$ *= 1000003;
        h$ ^= (xtRiskMitigation == null) ? 0 : xtRiskMitigation.hashCode();
        h$ *= 1000003;
        h$ ^= isNewTransfer ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (expectedSendOnDate == null) ? 0 : expectedSendOnDate.hashCode();
        h$ *= 1000003;
        h$ ^= (expectedDeliveryDate == null) ? 0 : expectedDeliveryDate.hashCode();
        h$ *= 1000003;
        h$ ^= (xtkbaResponse == null) ? 0 : xtkbaResponse.hashCode();
        h$ *= 1000003;
        h$ ^= (selectedPhoneNumber == null) ? 0 : selectedPhoneNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (selectedOption == null) ? 0 : selectedOption.hashCode();
        h$ *= 1000003;
        h$ ^= isComingFromHoldPopup ? 1231 : 1237;
        return h$;
    }

    /**
     * Returns a Builder pre-filled from this instance with every required bit already set, so
     * autoBuild succeeds even if no setter is called. The null second argument goes to the
     * two-argument constructor, which delegates to the copy constructor.
     */
    @Override
    public XtConfirmationModel.Builder toBuilder() {
        return new $AutoValue_XtConfirmationModel.Builder(this, null);
    }

    public static class Builder extends XtConfirmationModel.Builder {
        private int displayText;
        private int title;
        private int buttonText;
        private String holdType;
        private XTRiskMitigation xtRiskMitigation;
        private boolean isNewTransfer;
        private OffsetDateTime expectedSendOnDate;
        private OffsetDateTime expectedDeliveryDate;
        private XTKBAResponse xtkbaResponse;
        private String selectedPhoneNumber;
        private String selectedOption;
        private boolean isComingFromHoldPopup;
        /**
         * Bit mask of the required primitives supplied so far: displayText 1, title 2, buttonText
         * 4, isNewTransfer 8, isComingFromHoldPopup 16; 31 means all five are present.
         */
        private byte set$$;
        public Builder() {
        }
        /**
         * Copies all twelve properties through the source's accessors and marks all five required
         * bits at once (1|2|4|8|16 = 31), since the source already holds values for them.
         */
        private
        Builder(
                XtConfirmationModel source
        ) {
            this.displayText = source.displayText();
            this.title = source.title();
            this.buttonText = source.buttonText();
            this.holdType = source.holdType();
            this.xtRiskMitigation = source.xtRiskMitigation();
            this.isNewTransfer = source.isNewTransfer();
            this.expectedSendOnDate = source.expectedSendOnDate();
            this.expectedDeliveryDate = source.expectedDeliveryDate();
            this.xtkbaResponse = source.xtkbaResponse();
            this.selectedPhoneNumber = source.selectedPhoneNumber();
            this.selectedOption = source.selectedOption();
            this.isComingFromHoldPopup = source.isComingFromHoldPopup();
            set$$ = (byte) 31;
        }
        public Builder(XtConfirmationModel source, CancelOption marker) {
            this(source);
        }
        @Override
        public XtConfirmationModel.Builder displayText(int displayText) {
            this.displayText = displayText;
            // Each required setter ORs in its own bit; calling it again leaves the mask unchanged
            // and the last value wins.
            set$$ |= (byte) 1;
            return this;
        }
        @Override
        public XtConfirmationModel.Builder title(int title) {
            this.title = title;
            set$$ |= (byte) 2;
            return this;
        }
        @Override
        public XtConfirmationModel.Builder buttonText(int buttonText) {
            this.buttonText = buttonText;
            set$$ |= (byte) 4;
            return this;
        }
        @Override
        public XtConfirmationModel.Builder holdType(String holdType) {
            this.holdType = holdType;
            return this;
        }
        @Override
        public XtConfirmationModel.Builder xtRiskMitigation(XTRiskMitigation xtRiskMitigation) {
            this.xtRiskMitigation = xtRiskMitigation;
            return this;
        }
        @Override
        public XtConfirmationModel.Builder isNewTransfer(boolean isNewTransfer) {
            this.isNewTransfer = isNewTransfer;
            set$$ |= (byte) 8;
            return this;
        }
        @Override
        public XtConfirmationModel.Builder expectedSendOnDate(OffsetDateTime expectedSendOnDate) {
            this.expectedSendOnDate = expectedSendOnDate;
            return this;
        }
        @Override
        public XtConfirmationModel.Builder expectedDeliveryDate(OffsetDateTime expectedDeliveryDate) {
            this.expectedDeliveryDate = expectedDeliveryDate;
            return this;
        }
        @Override
        public XtConfirmationModel.Builder xtkbaResponse(XTKBAResponse xtkbaResponse) {
            this.xtkbaResponse = xtkbaResponse;
            return this;
        }
        @Override
        public XtConfirmationModel.Builder selectedPhoneNumber(String selectedPhoneNumber) {
            this.selectedPhoneNumber = selectedPhoneNumber;
            return this;
        }
        @Override
        public XtConfirmationModel.Builder selectedOption(String selectedOption) {
            this.selectedOption = selectedOption;
            return this;
        }
        @Override
        public XtConfirmationModel.Builder isComingFromHoldPopup(boolean isComingFromHoldPopup) {
            this.isComingFromHoldPopup = isComingFromHoldPopup;
            set$$ |= (byte) 16;
            return this;
        }
        /**
         * Lets code read the flag before building: returns empty while bit 8 is clear, so the
         * default false of a fresh Builder is not taken for an explicit false.
         */
        @Override
        public Optional<Boolean> isNewTransfer() {
            if ((set$$ & 8) == 0) {
                return Optional.empty();
            } else {
                return Optional.of(isNewTransfer);
            }
        }
        @Override
        public Optional<Boolean> isComingFromHoldPopup() {
            if ((set$$ & 16) == 0) {
                return Optional.empty();
            } else {
                return Optional.of(isComingFromHoldPopup);
            }
        }
        /**
         * Fails fast when any required primitive was never set, naming each missing one in the
         * exception message in declaration order. Example: a new Builder given only displayText
         * and title has set$$ = 1|2 = 3, so the message reads Missing required properties:
         * buttonText isNewTransfer isComingFromHoldPopup. Otherwise it passes all twelve current
         * values, nulls included, to AutoValue_XtConfirmationModel. The Builder keeps its state
         * and can build again.
         */
        @Override
        public XtConfirmationModel autoBuild() {
            if (set$$ != 31) {
                StringBuilder missing = new StringBuilder();
                if ((set$$ & 1) == 0) {
                    missing.append(" displayText");
                }
                if ((set$$ & 2) == 0) {
                    missing.append(" title");
                }
                if ((set$$ & 4) == 0) {
                    missing.append(" buttonText");
                }
                if ((set$$ & 8) == 0) {
                    missing.append(" isNewTransfer");
                }
                if ((set$$ & 16) == 0) {
                    missing.append(" isComingFromHoldPopup");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_XtConfirmationModel(
                    this.displayText,
                    this.title,
                    this.buttonText,
                    this.holdType,
                    this.xtRiskMitigation,
                    this.isNewTransfer,
                    this.expectedSendOnDate,
                    this.expectedDeliveryDate,
                    this.xtkbaResponse,
                    this.selectedPhoneNumber,
                    this.selectedOption,
                    this.isComingFromHoldPopup);
        }
    }

}
