package SelvoFen.zelle.review;

import com.sytarix.mbl.android.module.models.zelle.ZelleToken;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Same match as RecipientTokenFilter, but reads the recipient through a TokenFetchObserver. It is
 * used on freshly fetched tokens.
 */
public final class ModuleTokenFilter implements Predicate {
	public final TokenFetchObserver observer;

	public ModuleTokenFilter(TokenFetchObserver observer) {
		this.observer = observer;
	}

	@Override
	public final boolean test(Object token) {
		return TokenFetchObserver.matchesRecipient(this.observer, (ZelleToken)token);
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
