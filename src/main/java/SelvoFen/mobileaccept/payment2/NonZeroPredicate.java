/*
 * Wraps the nonzero test as a one-argument Kotlin function, so Transformations.map can turn a
 * BigDecimal stream into a Boolean one; the calculator passes the shared INSTANCE.
 */
package SelvoFen.mobileaccept.payment2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptApiKt;

import java.math.BigDecimal;

public final class NonZeroPredicate extends Lambda<Boolean> implements Function1<BigDecimal, Boolean> {
    public static final NonZeroPredicate INSTANCE = new NonZeroPredicate();

    public NonZeroPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(BigDecimal it) {
        return Boolean.valueOf(MobileAcceptApiKt.isNotZero(it));
    }
}
