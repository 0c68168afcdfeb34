/*
 * Supplies the empty, insertion-ordered map from a long error code to its error object that backs
 * DaonSdkHandler's lazy errorCodeMap. The map is built on the first getErrorCodeMap call and is
 * emptied by clearAll.
 */
package SelvoFen.daonsdk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ErrorByCodeMapSupplier
extends Lambda<Map<Long, com.qualevik.fido.client.sdk.core.Error>>
implements Function0<Map<Long, com.qualevik.fido.client.sdk.core.Error>> {
    public static final ErrorByCodeMapSupplier INSTANCE = new ErrorByCodeMapSupplier();

    public ErrorByCodeMapSupplier() {
        super(0);
    }

    @Override
    @NotNull
    public final Map<Long, com.qualevik.fido.client.sdk.core.Error> invoke() {
        return new LinkedHashMap();
    }
}
