/*
 * Legacy mapper that returns the term detail at position 0 of an unwrapped term-details reply.
 */
package SelvoFen.cardfreeatm;

import javax.annotation.Nonnull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmUserTermDetails;
import com.sytarix.mbl.android.module.models.app.cfa.model.UserTermDetail;

import io.reactivex.rxjava3.functions.Function;

public final class UserTermDetailExtractor<T, R> implements Function {
    public static final UserTermDetailExtractor INSTANCE = new UserTermDetailExtractor<>();

    @Nonnull
    public final UserTermDetail toUserTermDetail(@Nonnull CardFreeAtmUserTermDetails it) {
        Intrinsics.checkNotNullParameter(it, "it");
        UserTermDetail userTermDetail = it.getUserTermDetail(0);
        // A null entry throws here, and inside map the subscriber receives that throw as an error
        // instead of a null value.
        Intrinsics.checkNotNull(userTermDetail);
        return userTermDetail;
    }

    @Override
    public Object apply(Object o) {
        return toUserTermDetail((CardFreeAtmUserTermDetails) o);
    }
}
