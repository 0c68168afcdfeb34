/*
 * Bridges a FormError's change events to a Kotlin function: each change reads the sender's current
 * value and passes it on, or null when it is not a FormValue.
 */
package SelvoFen.form;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.Observable;
import org.jetbrains.annotations.NotNull;

public final class FormErrorListener extends Observable.OnPropertyChangedCallback
{
    public final Function1 callback;

    public FormErrorListener(Function1 function1)
    {
        super();
        this.callback = function1;
    }

    @Override
    public void onPropertyChanged(@NotNull Observable sender, int n) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        final Function1 callback = this.callback;
        // The sender is cast to FormError, so registering this callback on any other Observable
        // throws ClassCastException.
        final Object value = ((FormError) sender).get();
        callback.invoke((Object) ((value instanceof FormValue) ? value : null));
    }
}
