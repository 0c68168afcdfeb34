/*
 * Supplies a new, empty, insertion-ordered map from AAID to accounts. DaonSdkHandler passes it to
 * a lazy delegate, so the shared aaidToAccounts map is built once, on first access.
 */
package SelvoFen.daonsdk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AaidMapSupplier
extends Lambda<Map<String, Collection<String>>>
implements Function0<Map<String, Collection<String>>> {
    public static final AaidMapSupplier INSTANCE = new AaidMapSupplier();

    public AaidMapSupplier() {
        super(0);
    }

    @Override
    @NotNull
    public final Map<String, Collection<String>> invoke() {
        return new LinkedHashMap();
    }
}
