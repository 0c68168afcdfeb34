/*
 * Adapts a Kotlin Function1 to an androidx Observer: each LiveData change goes straight to the
 * wrapped function. Equality and hash code follow that function, so two observers wrapping the
 * same function compare equal.
 */
package SelvoFen.tipdialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Function;
import androidx.lifecycle.Observer;

public final class FunctionObserver implements Observer, FunctionAdapter {
	@NotNull
	public final Function1 function;

	public FunctionObserver( @NotNull Function1 function1 ) {
		Intrinsics.checkNotNullParameter( function1 , "function" );
		this.function = function1;
	}

	@Override
	public final boolean equals( @Nullable Object obj ) {
		// Equal only to objects that are both an Observer and a FunctionAdapter whose delegate
		// equals this function; anything else, null included, gives false.
		return ( obj instanceof Observer ) && ( obj instanceof FunctionAdapter ) ?
				Intrinsics.areEqual( getFunctionDelegate() , ( ( FunctionAdapter ) obj ).getFunctionDelegate() ) :
				false;
	}

	@Override // FunctionAdapter
	@NotNull
	public final Function< ? > getFunctionDelegate() {
		return this.function;
	}

	@Override
	public final int hashCode() {
		return getFunctionDelegate().hashCode();
	}

	@Override // Observer
	public final void onChanged( Object obj ) {
		this.function.invoke( obj );
	}
}
