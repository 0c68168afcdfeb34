/*
 * An IllegalStateException. Constructors without a message fill in DEFAULT_MESSAGE, and those
 * taking a Throwable keep it as the cause.
 */
package SelvoFen.exceptions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class SdkNotInitializedException extends IllegalStateException {
    @Nonnull
    public static final String DEFAULT_MESSAGE = "EvdeDex SDK is not initialized.";
    public static final Companion Companion = new Companion(null);

    /**
     * Companion holds no members here; the marker constructor only delegates to the no-argument
     * one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    public SdkNotInitializedException(@Nullable String str) {
        super(str);
    }

    public SdkNotInitializedException() {
        super(DEFAULT_MESSAGE);
    }

    public SdkNotInitializedException(@Nullable String str, @Nullable Throwable cause) {
        super(str, cause);
    }

    public SdkNotInitializedException(@Nullable Throwable cause) {
        super(DEFAULT_MESSAGE, cause);
    }
}
