/*
 * Immutable page data that carries one deposit's chosen offer, amount, express fee, optional
 * standard availability date, fund data and capture initiation response to the next navigation
 * page. Several getters are aliases that return the same field under two names, so callers may use
 * either. equals, hashCode and toString cover all six fields. The PageData methods delegate to
 * PageDataUtils and GlassboxTracking.
 */
package SelvoFen.deposit8;

import SelvoFen.RemoteDeposit.DepositFundData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.DepositInitiationResponse;
import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.DepositOfferType;

import java.util.Map;
import java.util.Objects;

/**
 * @param depositOfferType    deposit offer type selected.
 * @param fundData            deposit fund data
 * @param depositAmount       deposit amount
 * @param expressFundFee      capture fee for express funds offer
 * @param captureInitiationResponse response from capture initiation step
 */
public final class DepositDetail implements PageData {
    @NonNull
    private final DepositOfferType selectedDepositOfferType;
    @NonNull
    private final String depositAmount;
    @NonNull
    private final String expressFundFee;
    /**
     * The only nullable field; equals, hashCode and toString treat null here as an ordinary value.
     */
    @Nullable
    private final String standardFundAvailabilityDate;
    @NonNull
    private final DepositFundData depositFundData;
    @NonNull
    private final DepositInitiationResponse initiationResponse;

    /**
     * Parameter order differs from field declaration order: the date comes second, after the offer
     * type. Values are stored as given, with no checks.
     */
    public DepositDetail(
            @NonNull DepositOfferType depositOfferType,
            @Nullable String standardFundAvailabilityDate,
            @NonNull DepositFundData fundData,
            @NonNull String depositAmount,
            @NonNull String expressFundFee,
            @NonNull DepositInitiationResponse captureInitiationResponse) {
        this.selectedDepositOfferType = depositOfferType;
        this.standardFundAvailabilityDate = standardFundAvailabilityDate;
        this.depositFundData = fundData;
        this.depositAmount = depositAmount;
        this.expressFundFee = expressFundFee;
        this.initiationResponse = captureInitiationResponse;
    }

    @NonNull
    public DepositOfferType getDepositOfferType() {
        return selectedDepositOfferType;
    }

    @NonNull
    public String getDepositAmount() {
        return depositAmount;
    }

    @NonNull
    public String getAmount() {
        // Alias of getDepositAmount.
        return depositAmount;
    }

    @NonNull
    public String getExpressFundFee() {
        return expressFundFee;
    }

    @NonNull
    public String getFee() {
        // Alias of getExpressFundFee; the field is returned whatever offer type is selected.
        return expressFundFee;
    }

    public boolean isExpressFunds() {
        // True only for the ExpressFunds offer type; any other DepositOfferType yields false.
        return selectedDepositOfferType == DepositOfferType.ExpressFunds;
    }

    @Nullable
    public String getFundAvailabilityDate() {
        return standardFundAvailabilityDate;
    }

    @NonNull
    public DepositFundData getFundData() {
        return depositFundData;
    }

    @NonNull
    public DepositInitiationResponse getResponse() {
        return initiationResponse;
    }

    @NonNull
    public DepositOfferType getSelectedDepositOfferType() {
        return selectedDepositOfferType;
    }

    @Nullable
    public String getStandardFundAvailabilityDate() {
        return standardFundAvailabilityDate;
    }

    @NonNull
    public DepositFundData getDepositFundData() {
        return depositFundData;
    }

    @NonNull
    public DepositInitiationResponse getInitiationResponse() {
        return initiationResponse;
    }

    /**
     * Builds a new instance purely from its arguments. No value from this instance carries over,
     * so every field must be passed, including unchanged ones.
     */
    @NonNull
    public DepositDetail copy(
            @NonNull DepositOfferType selectedDepositOfferType,
            @Nullable String standardFundAvailabilityDate,
            @NonNull DepositFundData depositFundData,
            @NonNull String depositAmount,
            @NonNull String expressFundFee,
            @NonNull DepositInitiationResponse initiationResponse) {
        return new DepositDetail(selectedDepositOfferType, standardFundAvailabilityDate, depositFundData,
                depositAmount, expressFundFee, initiationResponse);
    }

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.asPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof DepositDetail)) {
            return false;
        }
        DepositDetail other = (DepositDetail) o;
        // The offer type is compared by reference. The remaining fields use Objects.equals, so two
        // null dates match.
        if (selectedDepositOfferType != other.selectedDepositOfferType) {
            return false;
        }
        if (!Objects.equals(standardFundAvailabilityDate, other.standardFundAvailabilityDate)) {
            return false;
        }
        if (!Objects.equals(depositFundData, other.depositFundData)) {
            return false;
        }
        if (!Objects.equals(depositAmount, other.depositAmount)) {
            return false;
        }
        if (!Objects.equals(expressFundFee, other.expressFundFee)) {
            return false;
        }
        return Objects.equals(initiationResponse, other.initiationResponse);
    }

    @Override
    public int hashCode() {
        // Folds the six field hashes in the same order equals checks them, multiplying the running
        // total by 31 before each addition, with a null date adding 0. Example: if every non-null
        // field hashes to 1 and the date is null, the total steps through 31, 31, 962, 29823 and
        // 924514, ending at 28659935. Larger inputs wrap around in int arithmetic.
        int result = selectedDepositOfferType.hashCode() * 31;
        return ((((result + (standardFundAvailabilityDate == null ? 0 : standardFundAvailabilityDate.hashCode())) * 31
                + depositFundData.hashCode()) * 31 + depositAmount.hashCode()) * 31
                + expressFundFee.hashCode()) * 31 + initiationResponse.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        // Includes every field, amount and fee among them, so logging this object writes those
        // values.
        return "DepositDetail(selectedDepositOfferType=" + selectedDepositOfferType
                + ", standardFundAvailabilityDate=" + standardFundAvailabilityDate
                + ", depositFundData=" + depositFundData + ", depositAmount=" + depositAmount
                + ", expressFundFee=" + expressFundFee + ", initiationResponse=" + initiationResponse + ")";
    }

}
