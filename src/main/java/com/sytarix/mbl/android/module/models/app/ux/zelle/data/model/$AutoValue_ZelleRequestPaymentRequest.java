/*
 * Holds one immutable payment request made of a requester token, a list of responder entries, an
 * amount, and an optional memo and total split amount. The constructor rejects null for the three
 * required values and accepts null for the two optional ones, and the accessors return the stored
 * values unchanged. equals, hashCode and toString all read the same five fields in the same order,
 * so a field added to one of them must also be added to the others and to the constructor.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.List;

abstract class $AutoValue_ZelleRequestPaymentRequest extends ZelleRequestPaymentRequest {

    private final String requesterToken;
    /**
     * The list is stored as passed, not copied, so equals and hashCode see its current contents
     * and any later change to the list changes both results.
     */
    private final List<ZelleResponder> responders;
    private final BigDecimal amount;
    private final String memo;
    private final BigDecimal totalSplitAmount;

    public $AutoValue_ZelleRequestPaymentRequest(
            String requesterToken,
            List<ZelleResponder> responders,
            BigDecimal amount,
            @Nullable String memo,
            @Nullable BigDecimal totalSplitAmount) {
        // The null checks run in parameter order, so the first null required argument names the
        // exception: with requesterToken and amount both null the message is "Null
        // requesterToken".
        if (requesterToken == null) {
            throw new NullPointerException("Null requesterToken");
        }
        this.requesterToken = requesterToken;
        if (responders == null) {
            throw new NullPointerException("Null responders");
        }
        this.responders = responders;
        if (amount == null) {
            throw new NullPointerException("Null amount");
        }
        this.amount = amount;
        this.memo = memo;
        this.totalSplitAmount = totalSplitAmount;
    }

    @Override
    public BigDecimal amount() {
        return amount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The match is made against the abstract parent type through its accessors, so any
        // implementation holding equal values is equal; a null memo or totalSplitAmount matches
        // only null.
        if (o instanceof ZelleRequestPaymentRequest) {
            ZelleRequestPaymentRequest that = (ZelleRequestPaymentRequest) o;
            // BigDecimal.equals also compares scale, so an amount of 10.0 is not equal to 10.00
            // here.
            return this.requesterToken.equals(that.requesterToken())
                    && this.responders.equals(that.responders())
                    && this.amount.equals(that.amount())
                    && (this.memo == null ? that.memo() == null : this.memo.equals(that.memo()))
                    && (this.totalSplitAmount == null ? that.totalSplitAmount() == null : this.totalSplitAmount.equals(that.totalSplitAmount()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing in the field's hash,
        // and int overflow simply wraps; a null optional field adds 0. The first step gives 1 *
        // 1000003 = 1000003, which is then XOR-ed with requesterToken's hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= requesterToken.hashCode();
        h$ *= 1000003;
        h$ ^= responders.hashCode();
        h$ *= 1000003;
        h$ ^= amount.hashCode();
        h$ *= 1000003;
        h$ ^= (memo == null) ? 0 : memo.hashCode();
        h$ *= 1000003;
        h$ ^= (totalSplitAmount == null) ? 0 : totalSplitAmount.hashCode();
        return h$;
    }

    @Nullable
    @Override
    public String memo() {
        return memo;
    }

    @Override
    public String requesterToken() {
        return requesterToken;
    }

    @Override
    public List<ZelleResponder> responders() {
        return responders;
    }

    @Override
    public String toString() {
        return "ZelleRequestPaymentRequest{"
                + "requesterToken=" + requesterToken + ", "
                + "responders=" + responders + ", "
                + "amount=" + amount + ", "
                + "memo=" + memo + ", "
                + "totalSplitAmount=" + totalSplitAmount
                + "}";
    }

    @Nullable
    @Override
    public BigDecimal totalSplitAmount() {
        return totalSplitAmount;
    }

}
