/*
 * Value type for one posted transaction with fifteen optional fields. These cover the amount and
 * running balance as BigDecimal, category id and name, the check number as Long, the posting
 * sequence as Integer, image availability as Boolean, the effective date as OffsetDateTime, and
 * several description and identifier Strings. Instances appear in the lists held by
 * VWAAPostedTransaction and are converted through their own Gson adapter.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

@AutoValue
public abstract class VWAAPostedTransactionDetail {

    @Nullable
    public abstract BigDecimal amount();

    @Nullable
    public abstract String categoryId();

    @Nullable
    public abstract String categoryName();

    @Nullable
    public abstract Long checkNumber();

    @Nullable
    public abstract String debitCreditIndicator();

    @Nullable
    public abstract String depositSlipId();

    /**
     * Balance after this transaction, as a BigDecimal so decimal amounts keep their exact scale.
     */
    @Nullable
    public abstract BigDecimal runningBalance();

    @Nullable
    public abstract String descriptionLine1();

    @Nullable
    public abstract String descriptionLine2();

    @Nullable
    public abstract String externalTransactionIdentifier();

    /**
     * Boxed Integer, so a missing sequence is null rather than zero.
     */
    @Nullable
    public abstract Integer postingSequence();

    @Nullable
    public abstract Boolean isImageAvailable();

    @Nullable
    public abstract OffsetDateTime effectiveDate();

    @Nullable
    public abstract String externalVendorTransactionIdentifier();

    @Nullable
    public abstract String transactionId();

    /**
     * Parameter order differs from accessor order; isImageAvailable comes fifth here, and the
     * eleventh parameter is named transactionIdentifier rather than externalTransactionIdentifier.
     */
    public static VWAAPostedTransactionDetail create(
            final BigDecimal amount,
            final String categoryId,
            final String categoryName,
            final Long checkNumber,
            final Boolean isImageAvailable,
            final String debitCreditIndicator,
            final String depositSlipId,
            final BigDecimal runningBalance,
            final String descriptionLine1,
            final String descriptionLine2,
            final String transactionIdentifier,
            final Integer postingSequence,
            final OffsetDateTime effectiveDate,
            final String externalVendorTransactionIdentifier,
            final String transactionId
    ) {
        // Values go to the AutoValue_ constructor positionally in this parameter order, so that
        // order alone decides which property each argument lands in; reorder with care.
        return new AutoValue_VWAAPostedTransactionDetail(
                amount,
                categoryId,
                categoryName,
                checkNumber,
                isImageAvailable,
                debitCreditIndicator,
                depositSlipId,
                runningBalance,
                descriptionLine1,
                descriptionLine2,
                transactionIdentifier,
                postingSequence,
                effectiveDate,
                externalVendorTransactionIdentifier,
                transactionId
        );
    }

    /**
     * Returns a new adapter for this type bound to the given Gson.
     */
    public static TypeAdapter<VWAAPostedTransactionDetail> typeAdapter(final Gson gson) {
        return new AutoValue_VWAAPostedTransactionDetail.GsonTypeAdapter(gson);
    }
}
