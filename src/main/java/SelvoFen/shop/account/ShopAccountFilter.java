package SelvoFen.shop.account;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.ux.shop.data.legacy.ui.ShopOffersPresenter;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Keeps only accounts for which ShopOffersPresenter.isMicroInvesting returns true.
 */
public final class ShopAccountFilter implements Predicate {

    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // The cast throws ClassCastException for any element that is not an Account.
        return ShopOffersPresenter.isMicroInvesting((Account) obj);
    }
}
