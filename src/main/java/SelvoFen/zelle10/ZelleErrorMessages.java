package SelvoFen.zelle10;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.zelleerrors.NetworkErrorType;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.error.ErrorMessagesRegistry;

/**
 * Class containing error handling logic constant to the Zelle product
 */
public final class ZelleErrorMessages {
    /**
     * Single shared instance; the static registerMessages only forwards to it.
     */
    @NotNull
    public static final Companion Companion = new Companion( null );

    /**
     * Register custom error messages applicable to Zelle
     */
    @JvmStatic
    public static final void registerMessages() {
        Companion.registerMessages();
    }

    public static final class Companion {
        public Companion() {}

        /**
         * Register custom error messages applicable to Zelle
         */
        @JvmStatic
        public final void registerMessages() {
            // Registers one message per NetworkErrorType constant. Calling this again registers
            // every code and resource pair again.
            for ( final NetworkErrorType networkErrorType : NetworkErrorType.values() ) {
                ErrorMessagesRegistry.registerCustomMessage(
                        networkErrorType.getNetworkErrorCode(),
                        networkErrorType.getErrorMessageRegisterResource()
                );
            }
        }

        /**
         * The marker is ignored, so null is accepted; this only forwards to the no-argument
         * constructor.
         */
        public Companion( final DefaultConstructorMarker marker ) {
            this();
        }
    }
}
