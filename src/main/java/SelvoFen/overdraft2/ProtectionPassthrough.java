/*
 * Identity mapping for protection payloads, applied as an RxJava map step through the shared
 * INSTANCE in OverdraftApiImpl.getProtection.
 */
package SelvoFen.overdraft2;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.overdraftsolutions.model.response.OverdraftSolutionsAccountsProtection;

import io.reactivex.rxjava3.functions.Function;

public final class ProtectionPassthrough implements Function<OverdraftSolutionsAccountsProtection, OverdraftSolutionsAccountsProtection> {
    public static final ProtectionPassthrough INSTANCE = new ProtectionPassthrough();

    @NonNull
    public final OverdraftSolutionsAccountsProtection identity(@NonNull OverdraftSolutionsAccountsProtection protection) {
        // A null value fails here; otherwise the same object is returned, so the map step leaves
        // the stream unchanged.
        Intrinsics.checkNotNullParameter(protection, "it");
        return protection;
    }

    @Override
    public OverdraftSolutionsAccountsProtection apply(OverdraftSolutionsAccountsProtection protection) {
        return identity(protection);
    }
}
