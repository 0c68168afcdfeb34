/*
 * Base checked exception for security check failures; each subclass passes a fixed message, stored
 * both as the exception message and in exceptionMessage.
 */
package SelvoFen.security5;

import org.jetbrains.annotations.NotNull;

public class SecurityCheckException extends Exception {
    @NotNull
    public final String exceptionMessage;

    public SecurityCheckException( @NotNull final String exceptionMessage ) {
        super( exceptionMessage );
        this.exceptionMessage = exceptionMessage;
    }

    @NotNull
    public final String getExceptionMessage() {
        return exceptionMessage;
    }

}
