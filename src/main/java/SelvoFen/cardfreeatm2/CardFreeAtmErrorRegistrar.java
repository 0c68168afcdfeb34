/*
 * Registers every CardFreeAtmErrorCodes constant's message resource under its code string with
 * ErrorMessagesRegistry. The static registerAll just delegates to the shared Companion instance,
 * so both entry points do the same work.
 */
package SelvoFen.cardfreeatm2;

import androidx.annotation.NonNull;
import kotlin.jvm.JvmStatic;

import com.sytarix.mbl.android.module.models.error.ErrorMessagesRegistry;

public final class CardFreeAtmErrorRegistrar{
    @NonNull
    public static final Companion companion = new Companion();

    @JvmStatic
    public static final void registerAll() {
        companion.registerAll();
    }

    public static final class Companion {
        public Companion() {
        }


        @JvmStatic
        public final void registerAll() {
            for (CardFreeAtmErrorCodes errorCode : CardFreeAtmErrorCodes.values()) {
                ErrorMessagesRegistry.registerCustomMessage(errorCode.getCfaErrorCode(), errorCode.getErrorMessageRegisterResource());
            }
        }
    }
}
