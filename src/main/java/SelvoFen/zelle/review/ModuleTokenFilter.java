/*
 * Predicate over ZelleToken objects that delegates to TokenFetchObserver.matchesRecipient, so a
 * stream can ask whether any token equals the current transaction's recipient token.
 */
package SelvoFen.zelle.review;

import com.sytarix.mbl.android.module.models.zelle.ZelleToken;


import java.util.function.Predicate;

public final class ModuleTokenFilter implements Predicate {
	public final TokenFetchObserver observer;

	public ModuleTokenFilter(TokenFetchObserver observer) {
		this.observer = observer;
	}

	@Override
	public final boolean test(Object token) {
		// The cast throws ClassCastException for anything that is not a ZelleToken; the and,
		// negate and or overrides only forward to the interface defaults.
		return TokenFetchObserver.matchesRecipient(this.observer, (ZelleToken)token);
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
