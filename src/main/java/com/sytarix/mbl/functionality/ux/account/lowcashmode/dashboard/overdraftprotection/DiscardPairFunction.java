/*
 * Combiner for Single.zip in loadBothDetails that discards both account details and returns Unit.
 * The details have already been applied through doOnSuccess, so only the success of both requests
 * matters here; the shared INSTANCE holds no state.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.overdraftprotection;

import com.sytarix.mbl.android.module.models.account.model.AccountDetail;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.Unit;

public final class DiscardPairFunction<T1, T2, R> implements BiFunction<AccountDetail, AccountDetail, Unit> {
    public static final DiscardPairFunction INSTANCE = new DiscardPairFunction();

    @Override public Unit apply(AccountDetail p1, AccountDetail p2) {
        return Unit.INSTANCE;
    }
}
