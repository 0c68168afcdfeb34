package SelvoFen.form;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.databinding.ObservableField;
import androidx.databinding.Observable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

/**
 * Enables a reference to the form error that shows if there is an error or not in a field on the form.
 */
@SourceDebugExtension("SMAP\nObservableFormError.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ObservableFormError.kt\ncom/example/mbl/functionality/ux/transfer/manage/wire_payees/util/formfield/ObservableFormError\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,26:1\n1#2:27\n*E\n")
public final class FormError<E extends FormValue> extends ObservableField<E> {

    /**
     * The one listener currently registered through setListener, or null when none is.
     */
    @Nullable
    public Observable.OnPropertyChangedCallback listener;

    public final void detachListener() {
        Observable.OnPropertyChangedCallback obsCall = this.listener;
        if (obsCall != null) {
            super.removeOnPropertyChangedCallback(obsCall);
        }
        // The field is cleared after detaching, so a second detachListener call does nothing.
        setListener(null);
    }

    public final void attachListener(@NotNull Function1<? super E, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Detaching first keeps at most one listener registered; otherwise each attach would add
        // another.
        detachListener();
        setListener(new FormErrorListener(callback));
    }

    /**
     * Stores the callback and registers it when it is not null.
     */
    public final void setListener(Observable.OnPropertyChangedCallback obsCall) {
        this.listener = obsCall;
        if (obsCall != null) {
            addOnPropertyChangedCallback(obsCall);
        }
    }
}
