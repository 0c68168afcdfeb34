/*
 * Holds the criteria for a transaction search: an account, date, amount and check-number ranges, a
 * debit/credit type and a description. Callers fill it through setters, then ask isValid whether
 * the criteria form a search worth sending. isValid needs an account and at least one criterion,
 * and it needs both ends of each range set together. It then runs the per-range and description
 * checks. clearAll resets every criterion but keeps the account, so the same account can be
 * searched again. The page-data bundle and the tracking map are produced by library utilities from
 * this object.
 */
package com.sytarix.mbl.functionality.model.search;

import androidx.annotation.Nullable;
import SelvoFen.tracking2.GlassboxTracking;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataUtils;

import com.sytarix.mbl.android.module.models.account.model.SearchTransactionRequest;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

public class SearchTransactionData implements PageData {

    @Nullable private String accountId;

    @Nullable private String contractId;

    @SearchTransactionRequest.TransactionType @Nullable private String debitCredit;

    @Nullable private String description;

    @Nullable private BigDecimal fromAmount;

    @Nullable private Long fromCheckNo;

    @Nullable private OffsetDateTime fromDate;

    @SearchTransactionRequest.PageType @Nullable private String page;

    @Nullable private String route;

    @Nullable private BigDecimal toAmount;

    @Nullable private Long toCheckNo;

    @Nullable private OffsetDateTime toDate;

    /**
     * Lookup set built from SPECIAL_CHARS in the constructor; isDescriptionValid rejects any
     * description containing one of these characters.
     */
    private final HashSet<Character> SPECIAL_CHAR_MAP;
    /**
     * Measured with String.length, so it counts UTF-16 code units; 255 passes and 256 fails.
     */
    private final int DESCRIPTION_CHAR_LIMIT = 255;
    protected final Character[] SPECIAL_CHARS =
            new Character[] {
                '<', '>', '\'', '\\', '"', '%', ';', '(', ')', '&', '+', '?', '='
            };

    public SearchTransactionData() {
        // Field initializers run before the constructor body, so SPECIAL_CHARS is already filled
        // here.
        SPECIAL_CHAR_MAP = new HashSet<>(Arrays.asList(SPECIAL_CHARS));
    }

    @Nullable
    public String getPage() {
        return page;
    }

    @Nullable
    public String getRoute() {
        return route;
    }

    @Nullable
    public BigDecimal getToAmount() {
        return toAmount;
    }

    @Nullable
    public Long getToCheckNo() {
        return toCheckNo;
    }

    @Nullable
    public OffsetDateTime getToDate() {
        return toDate;
    }

    /**
     * A zero amount counts as empty, as does null. For example, fromAmount 0 with toAmount null
     * gives true, and fromAmount 5 gives false.
     */
    public boolean isAmountEmpty() {
        return (toAmount == null || toAmount.floatValue() == 0)
                && (fromAmount == null || fromAmount.floatValue() == 0);
    }

    /**
     * Passes whenever either end is missing or zero, so only two non-zero amounts are compared.
     * From 50 to 20 fails; from 20 to 20 passes; from 50 to 0 passes.
     */
    public boolean isAmountRangeValid() {
        return (toAmount == null
                        || fromAmount == null
                        || fromAmount.floatValue() == 0
                        || toAmount.floatValue() == 0
                        || (fromAmount.compareTo(toAmount) <= 0))
                ? true
                : false;
    }

    public boolean isCheckNoEmpty() {
        return toCheckNo == null && fromCheckNo == null;
    }

    /**
     * Equal numbers pass, and the range is only checked when both ends are set; from 100 to 99 is
     * the failing case.
     */
    public boolean isCheckNoRangeValid() {
        if (toCheckNo != null && fromCheckNo != null && fromCheckNo > toCheckNo) {
            return false;
        }
        return true;
    }

    public boolean isDateEmpty() {
        return fromDate == null && toDate == null;
    }

    public boolean isDateRangeValid() {
        if (fromDate == null || toDate == null) return true;
        // isAfter and isEqual compare instants, so the same moment written with different offsets
        // counts as equal and passes.
        return toDate.isAfter(fromDate) || toDate.isEqual(fromDate);
    }

    /**
     * A null description is valid. A long one fails on length before any character is scanned. A
     * short one fails on its first listed character, so "rent;" fails on ';'.
     */
    public boolean isDescriptionValid() {
        if (description == null) {
            return true;
        }
        if (description.length() > DESCRIPTION_CHAR_LIMIT) {
            return false;
        }

        for (Character character : description.toCharArray()) {
            if (SPECIAL_CHAR_MAP.contains(character)) {
                return false;
            }
        }
        return true;
    }

    public boolean isValid() {
        // validate search logic
        if (accountId == null) {
            return false;
        }
        // All eight criteria null means there is nothing to search on. A zero amount is non-null,
        // though, so it gets past this check and is caught below.
        if (fromDate == null
                && toDate == null
                && fromAmount == null
                && toAmount == null
                && fromCheckNo == null
                && toCheckNo == null
                && debitCredit == null
                && description == null) {
            return false;
        }
        // both ends of each range must be given together
        if ((fromDate == null) ^ (toDate == null)) {
            return false;
        }
        // Zero counts as missing here, so from 10 with to 0 is rejected as a half-filled range.
        if ((toAmount == null || toAmount.floatValue() == 0)
                ^ (fromAmount == null || fromAmount.floatValue() == 0)) {
            return false;
        }
        if ((fromCheckNo == null) ^ (toCheckNo == null)) {
            return false;
        }

        // After the pairing check, both amounts are in the same state, so this branch means
        // neither amount was given. Another criterion must then be set. From 0 and to 0 with
        // nothing else passes the all-null check above but is rejected here.
        if ((toAmount == null || toAmount.floatValue() == 0)
                || (fromAmount == null || fromAmount.floatValue() == 0)) {
            if (!(fromDate == null
                    && toDate == null
                    && fromCheckNo == null
                    && toCheckNo == null
                    && debitCredit == null
                    && description == null)) return isDateRangeValid() && isAmountRangeValid() && isCheckNoRangeValid() && isDescriptionValid();
            else return false;
        } else {
            // Both amounts are non-zero, so the amount range itself counts as a criterion and only
            // the range and description checks remain.
            return isDateRangeValid() && isAmountRangeValid() && isCheckNoRangeValid() && isDescriptionValid();
        }
    }

    /**
     * accountId is deliberately left as it is; contractId, page and route are cleared along with
     * the criteria.
     */
    public void clearAll() {
        fromDate = null;
        toDate = null;
        fromAmount = null;
        toAmount = null;
        fromCheckNo = null;
        toCheckNo = null;
        debitCredit = null;
        description = null;
        page = null;
        contractId = null;
        route = null;
    }

    public void setAccountId(@Nullable String accountId) {
        this.accountId = accountId;
    }

    @Nullable
    public String getAccountId() {
        return accountId;
    }

    public void setContractId(@Nullable String contractId) {
        this.contractId = contractId;
    }

    public void setDebitCredit(@Nullable String debitCredit) {
        this.debitCredit = debitCredit;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    public void setFromAmount(@Nullable BigDecimal fromAmount) {
        this.fromAmount = fromAmount;
    }

    public void setFromCheckNo(@Nullable Long fromCheckNo) {
        this.fromCheckNo = fromCheckNo;
    }

    @Override
    public boolean isPageDataBundle() {
        // Whether this object is handled as a bundle is decided by PageDataUtils from the object
        // itself.
        return PageDataUtils.isPageDataBundle(this);
    }

    public void setFromDate(@Nullable OffsetDateTime fromDate) {
        this.fromDate = fromDate;
    }

    @Nullable
    public String getContractId() {
        return contractId;
    }

    public void setPage(@Nullable String page) {
        this.page = page;
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        // GlassboxTracking builds the map from this object's own state.
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    public void setRoute(@Nullable String route) {
        this.route = route;
    }

    public void setToAmount(@Nullable BigDecimal toAmount) {
        this.toAmount = toAmount;
    }

    @Nullable
    public String getDebitCredit() {
        return debitCredit;
    }

    public void setToCheckNo(@Nullable Long toCheckNo) {
        this.toCheckNo = toCheckNo;
    }

    public void setToDate(@Nullable OffsetDateTime toDate) {
        this.toDate = toDate;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public BigDecimal getFromAmount() {
        return fromAmount;
    }

    @Nullable
    public Long getFromCheckNo() {
        return fromCheckNo;
    }

    @Nullable
    public OffsetDateTime getFromDate() {
        return fromDate;
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        // Conversion is delegated to PageDataUtils, in step with isPageDataBundle.
        return PageDataUtils.asPageDataBundle(this);
    }
}
