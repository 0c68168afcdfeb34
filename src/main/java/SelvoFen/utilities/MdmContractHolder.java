/*
 * Keeps one process-wide contract identifier in a static field. initialize sets the field and then
 * runs the supplied callback synchronously. getMdmContractIdentifier returns the stored value, or
 * null before any initialize call.
 */
package SelvoFen.utilities;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class MdmContractHolder {
    @Nonnull
    public static final MdmContractHolder INSTANCE = new MdmContractHolder();
    /**
     * Mutable and static; each initialize call overwrites it, so the last caller wins.
     */
    public static String mdmContractIdentifier;

    @JvmStatic
    @Nullable
    public static final String getMdmContractIdentifier() {
        String identifier = mdmContractIdentifier;
        if (identifier != null) {
            if (identifier != null) {
                return identifier;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mdmContractIdentifier");
        }

        return null;
    }

    @JvmStatic
    public static void initialize(@Nonnull String mdmContractIdentifier,
                                  @Nonnull Runnable loadingCallback) {
        Intrinsics.checkNotNullParameter(mdmContractIdentifier, "mdmContractIdentifier");
        Intrinsics.checkNotNullParameter(loadingCallback, "loadingCallback");
        MdmContractHolder.mdmContractIdentifier = mdmContractIdentifier;
        // The callback runs on the caller's thread after the field is assigned, so it already sees
        // the new identifier.
        loadingCallback.run();
    }

    public static void initialize$default(String mdmContractIdentifier, Runnable loadingCallback, int mask, Object marker) {
        // When bit 2 of the mask is set, the supplied callback is ignored and replaced with the
        // no-op doNothing.
        if ((mask & 2) != 0) {
            loadingCallback = () -> doNothing();
        }

        initialize(mdmContractIdentifier, loadingCallback);
    }

    public static final void doNothing() {
    }
}
