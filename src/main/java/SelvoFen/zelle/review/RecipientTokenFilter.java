/*
 * Predicate over ZelleToken objects that delegates to ZelleReviewPresenter.matchesRecipient, used
 * by onMemoChanged to test the cached recipientTokens list against the transaction's recipient
 * token without fetching again.
 */
package SelvoFen.zelle.review;

import com.sytarix.mbl.android.module.models.zelle.ZelleToken;


import java.util.function.Predicate;

public final class RecipientTokenFilter implements Predicate {
    public final ZelleReviewPresenter presenter;

    public RecipientTokenFilter(ZelleReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean test(Object token) {
        // The cast throws ClassCastException for non-ZelleToken input; the and, negate and or
        // overrides just forward to the Predicate defaults.
        return ZelleReviewPresenter.matchesRecipient(this.presenter, (ZelleToken)token);
    }

    public Predicate and(Predicate other) {
        return Predicate.super.and(other);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate other) {
        return Predicate.super.or(other);
    }
}
