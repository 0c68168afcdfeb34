/*
 * Registers every ErrorMessage constant with ErrorMessagesRegistry by passing the constant's
 * network error code and register resource to registerCustomMessage. The static
 * registerErrorMessages forwards to the shared companion instance, so both entry points do the
 * same work.
 */
package SelvoFen.errors4;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.sytarix.mbl.android.module.models.error.ErrorMessagesRegistry;

/**
 * Single class responsible for registering custom errors to be processed by the base {@link
 * com.sytarix.mbl.android.module.models.error.ErrorMessagesRegistry}.
 */
public final class ErrorMessageRegistrar {

    @NotNull
    public static final Companion companion = new Companion(null);

    @JvmStatic
    public static final void registerErrorMessages() {
        companion.registerMessages();
    }

    public static final class Companion {

        public Companion() {
        }

        @JvmStatic
        public final void registerMessages() {
            // Constants are registered in ErrorMessage's declaration order. A repeated call
            // registers them all again, since nothing records an earlier run.
            for (ErrorMessage message : ErrorMessage.values()) {
                ErrorMessagesRegistry.registerCustomMessage(
                        message.getNetworkErrorCode(),
                        message.getErrorMessageRegisterResource()
                );
            }
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
