package SelvoFen.zelle8;

import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZellePaymentLimit;

/**
 * Result of one eligibility check, filled in by SettingsObserver and PaymentLimitObserver. Fields
 * start null and stay null unless the matching fetch sets them.
 */
public class ZelleHubState {

    public enum ZelleStatus {
        /**
         * The customer is enrolled and has accounts.
         */
        CUSTOMER_ENROLLED,

        /**
         * The customer's enrollment has a status of "Invalid".
         */
        CUSTOMER_INVALID,

        /**
         * The customer's enrollment has a status of "Hold".
         */
        CUSTOMER_HOLD,

        /**
         * The customer is not enrolled.
         */
        CUSTOMER_NOT_ENROLLED,

        /**
         * The customer is blocked.
         */
        CUSTOMER_BLOCKED,

        /**
         * The customer's status has the watched flag set.
         */
        CUSTOMER_WATCHED,

        /**
         * The customer does not have any accounts for using Zelle.
         */
        INVALID_BANK_ACCOUNTS,

        /**
         * The customer is enrolled but has no active tokens.
         */
        INVALID_TOKEN_COUNT,

        /**
         * The customer is enrolled but has no account ids.
         */
        NO_ACCOUNT_IDS,

        /**
         * The data is in an unknown state.
         */
        UNKNOWN,

        /**
         * The Zelle landing data could not be loaded or its master flag is off.
         */
        ZELLE_LANDING_DATA_ERROR,
    }

    public ZelleStatus status;
    /**
     * Holds the fetched ZelleData whenever settings loaded, even with the master flag off; it
     * stays null after a load error.
     */
    public ZelleSettings settings;
    /**
     * Stays null for CUSTOMER_ENROLLED, CUSTOMER_HOLD and CUSTOMER_NOT_ENROLLED, which are set
     * without a notice.
     */
    public ZelleNotice notice;
    /**
     * Null when the flow is not SEND or the limit request failed.
     */
    @Nullable
    public ZellePaymentLimit paymentLimit;

    public ZelleStatus getStatus() {
        return status;
    }

    @Nullable
    public ZellePaymentLimit getPaymentLimit() {
        return paymentLimit;
    }

    public ZelleSettings getSettings() {
        return settings;
    }

    public ZelleNotice getNotice() {
        return notice;
    }

    /** The Zelle data the state was built from (its settings), under the name the wallet's split reads. */
    public ZelleSettings getZelleData() {
        return settings;
    }

    /** The notice the state was built with, whose message the wallet's split shows for a failed status. */
    public ZelleNotice getError() {
        return notice;
    }

    public void setStatus(final ZelleStatus status) {
        this.status = status;
    }

    public void setPaymentLimit(@Nullable final ZellePaymentLimit paymentLimit) {
        this.paymentLimit = paymentLimit;
    }

    public void setSettings(final ZelleSettings settings) {
        this.settings = settings;
    }

    public void setNotice(final ZelleNotice notice) {
        this.notice = notice;
    }

    public interface ZelleSettings {}
}
