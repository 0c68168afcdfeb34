/*
 * Models the outcomes of a deposit-eligibility step as five variants of one interface. Empty and
 * Cancelled carry no data and are used through shared instances. Outcome carries a flag, Success
 * wraps eligibility data, and Failure wraps a message text.
 */
package SelvoFen.DepositLimits;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public interface DepositState
{
    final class Empty implements DepositState
    {
        /**
         * Holds no fields, so this one shared instance can stand for every empty state.
         */
        @NotNull public static final Empty instance = new Empty();
    }

    final class Outcome implements DepositState
    {
        public final boolean enabled;

        public Outcome(final boolean enabled) { this.enabled = enabled; }

        public final boolean getEnabled() { return enabled; }
    }

    final class Success implements DepositState
    {
        @NotNull public final DepositEligibility depositMetaData;

        public Success(@NotNull final DepositEligibility depositMetaData)
        {
            // Throws at once on null, so a built Success always holds eligibility data.
            Intrinsics.checkNotNullParameter(depositMetaData, "depositMetaData");
            this.depositMetaData = depositMetaData;
        }

        @NotNull
        public final DepositEligibility getDepositMetaData() { return depositMetaData; }
    }

    final class Failure implements DepositState
    {
        @NotNull public final String errorMessage;

        public Failure(@NotNull final String errorMessage)
        {
            // Same null guard as Success: a Failure never carries a null message.
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            this.errorMessage = errorMessage;
        }

        @NotNull
        public final String getErrorMessage() { return errorMessage; }
    }

    final class Cancelled implements DepositState
    {
        /**
         * Like Empty, this state carries no data and is reached through this shared instance.
         */
        @NotNull public static final Cancelled instance = new Cancelled();
    }
}
