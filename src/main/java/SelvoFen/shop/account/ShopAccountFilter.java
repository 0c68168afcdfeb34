/*
 * Filters accounts by delegating each test to ShopOffersPresenter.isMicroInvesting; and, negate
 * and or just forward to the Predicate defaults.
 */
package SelvoFen.shop.account;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.ux.shop.data.legacy.ui.ShopOffersPresenter;


import java.util.function.Predicate;

public final class ShopAccountFilter implements Predicate {

    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // The cast throws ClassCastException for any element that is not an Account.
        return ShopOffersPresenter.isMicroInvesting((Account) obj);
    }
}
