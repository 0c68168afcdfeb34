package com.sytarix.mbl.vwallet.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashSet;
import java.util.Set;

/**
 * Collects cache keys to evict. Build one with VWCacheEvictRequest.Builder().
 */
public class VWCacheEvictRequest {

    private Set<String> evictionList;

    /**
     * This builder to create cache eviction object
     */
    public static class Builder {
        /**
         * A HashSet, so calling the same evict method twice adds each key only once, and iteration
         * order is not defined.
         */
        private Set<String> evictionList = new HashSet<>();

        private Builder() {

        }

        /**
         * Pending deposits and pending withdrawals are always evicted together.
         */
        public Builder evictRecentPendingTransactions() {
            evictionList.add(CacheEvict.PENDING_DEPOSIT_TRANSACTIONS);
            evictionList.add(CacheEvict.PENDING_WITHDRAW_TRANSACTIONS);
            return this;
        }

        /**
         * add cache eviction string for bill pay
         */
        public Builder evictBillPayPayment() {
            evictionList.add(CacheEvict.BILL_PAY_PAYMENTS);
            return this;
        }

        /**
         * Add cache eviction string for external transfer
         */
        public Builder evictExternalTransfer() {
            // External transfers and their pending list are always evicted together.
            evictionList.add(CacheEvict.EXTERNAL_TRANSFERS);
            evictionList.add(CacheEvict.EXTERNAL_TRANSFERS_PENDING);

            return this;
        }

        /**
         * add cache eviction string for internal transfers
         */
        public Builder evictInternalTransfer() {
            evictionList.add(CacheEvict.INTERNAL_TRANSFERS);
            return this;
        }

        /**
         * Add cache eviction string for payee details
         */
        public Builder evictPayeeDetails() {
            evictionList.add(CacheEvict.PAYEEDETAILS);
            return this;
        }

        /**
         * Add cache eviction string for RTP pending
         */
        public Builder evictZellePending() {
            evictionList.add(CacheEvict.RTP_PENDING);
            return this;
        }

        /**
         * Return the built cache eviction object
         */
        public VWCacheEvictRequest build() {
            return new VWCacheEvictRequest(this);
        }
    }

    /**
     * Private constructor. Only Builder should do it
     */
    private VWCacheEvictRequest(final Builder builder) {
        // The builder's set is shared, not copied. Calling more builder methods after build() also
        // changes this request's set.
        this.evictionList = builder.evictionList;
    }

    /**
     * Static access to Builder
     */
    public static Builder Builder() {
        return new Builder();
    }

    /**
     * When cache needs to be evicted, eviction list is required
     */
    public Set<String> getEvictionList() {
        // Returns the live set. Changes made by the caller affect this request.
        return evictionList;
    }

    /**
     * Cache eviction type
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CacheEvict {
        String PENDING_DEPOSIT_TRANSACTIONS = "PENDING_DEPOSIT_TRANSACTIONS";
        String PENDING_WITHDRAW_TRANSACTIONS = "PENDING_WITHDRAW_TRANSACTIONS";
        String BILL_PAY_PAYMENTS = "BILL_PAY_PAYMENTS";
        /**
         * These two values carry a VW_RETRIEVER_ prefix that their constant names lack. Match on
         * the value, not the name.
         */
        String EXTERNAL_TRANSFERS = "VW_RETRIEVER_EXTERNAL_TRANSFERS";
        String EXTERNAL_TRANSFERS_PENDING = "VW_RETRIEVER_EXTERNAL_TRANSFERS_PENDING";
        String INTERNAL_TRANSFERS = "INTERNAL_TRANSFERS";
        String RTP_PENDING = "RTP_PENDING";
        String PAYEEDETAILS = "PAYEEDETAILS";
    }
}
