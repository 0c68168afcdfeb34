/*
 * Holds two telemetry key strings and a wrapper that lets a Kotlin Function1 serve as a LiveData
 * Observer. The wrapper forwards each onChanged value to the function, and it bases equality and
 * hash code on that function, so two wrappers around the same function compare equal.
 */
package SelvoFen.deposit2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Function;
import androidx.lifecycle.Observer;

public final class TelemetryKeys {
    public static final class ObserverWrapper implements Observer, FunctionAdapter {
        public final Function1 function;

        public ObserverWrapper( Function1 function ) {
            super();
            // A null function is rejected here, so getFunctionDelegate() and hashCode() never see
            // null.
            Intrinsics.checkNotNullParameter( function, "function" );
            this.function = function;
        }

        @Override
        @NotNull
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final boolean equals( @Nullable Object other ) {
            // Equality requires the other object to be both an Observer and a FunctionAdapter with
            // an equal delegate. hashCode uses the same delegate so the two stay consistent.
            return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual( this.getFunctionDelegate(),
                    ( ( FunctionAdapter ) other ).getFunctionDelegate() ) : false;
        }

        @Override
        public final int hashCode() {
            return this.getFunctionDelegate().hashCode();
        }

        @Override
        public final void onChanged( Object o ) {
            this.function.invoke( o );
        }
    }

    @NotNull
    public static final String carrierName = "CARRIER";
    @NotNull
    public static final String ipAddressName = "IP_ADDRESS";
}
