/*
 * Supplies the empty, insertion-ordered set behind DaonSdkHandler's lazy error set, which isReady
 * and isUnavailable scan; because it is a set, an error equal to one already held is stored once.
 */
package SelvoFen.daonsdk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ErrorSetSupplier
extends Lambda<Set<com.qualevik.fido.client.sdk.core.Error>>
implements Function0<Set<com.qualevik.fido.client.sdk.core.Error>> {
    public static final ErrorSetSupplier INSTANCE = new ErrorSetSupplier();

    public ErrorSetSupplier() {
        super(0);
    }

    @Override
    @NotNull
    public final Set<com.qualevik.fido.client.sdk.core.Error> invoke() {
        return new LinkedHashSet();
    }
}
