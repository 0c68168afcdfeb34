/*
 * Raw stream predicate that casts each element to ZelleToken and keeps it only when its token type
 * is exactly "Email".
 */
package SelvoFen.zelle.phoneselect;

import com.sytarix.mbl.android.module.models.zelle.ZelleToken;

import java.util.function.Predicate;

public final class EmailTokenPredicate implements Predicate {
    @Override
    public final boolean test(Object object) {
        return PhoneSelectPresenterImpl.TokenListObserver.isEmailToken((ZelleToken)object);
    }
}
