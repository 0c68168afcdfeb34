/*
 * Registers each AclsErrorType network error code, paired with its string resource, in the shared
 * ErrorMessagesRegistry. The static entry point forwards to the companion, which walks the enum
 * constants in declaration order.
 */
package SelvoFen.acls;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.error.ErrorMessagesRegistry;

public final class AclsErrorRegistrar {
    @NotNull
    public static final Companion companion = new Companion(null);

    @JvmStatic
    public static final void registerErrorMessages() {
        companion.registerErrorMessages();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        public final void registerErrorMessages() {
            // One registration per constant. Calling this again repeats every registration.
            for (AclsErrorType aclsErrorType : AclsErrorType.values()) {
                ErrorMessagesRegistry.registerCustomMessage(aclsErrorType.getNetworkErrorCode(), aclsErrorType.getErrorMessageRegisterResource());
            }
        }

        public Companion() {
        }
    }
}
