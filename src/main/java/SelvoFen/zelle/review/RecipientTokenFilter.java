package SelvoFen.zelle.review;

import com.sytarix.mbl.android.module.models.zelle.ZelleToken;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Stream predicate that is true when a token's value equals the current recipient's token value.
 * The combinators delegate to the desugared default methods.
 */
public final class RecipientTokenFilter implements Predicate {
    public final ZelleReviewPresenter presenter;

    public RecipientTokenFilter(ZelleReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean test(Object token) {
        return ZelleReviewPresenter.matchesRecipient(this.presenter, (ZelleToken)token);
    }

    public Predicate and(Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }
}
