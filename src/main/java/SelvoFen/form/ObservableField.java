package SelvoFen.form;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

/**
 * This class will hold the value of the field, and any error associated with the value of the field.
 *
 * @param <T> The type of field the form contains.
 * @param <E> The form value type which makes up the errors associated with the field.
 */
public class ObservableField<T, E extends FormValue> {
    @Nullable
    public final Converter<E> converter;

    /**
     * Whether an error was present when the field was created.
     */
    public final boolean errorPresent;
    @Nullable
    public T value;
    /**
     * Contains the error (if present) for the form.
     */
    @NotNull
    public FormError<E> errorState;

    /**
     * Contains the value of the field.
     */
    @NotNull
    public ObservableFormField<T> valueState;

    /**
     * This is the constructor which will accept type Converter as an argument to convert between T and E.
     */
    public ObservableField(@Nullable Converter<E> converter) {
        this.converter = converter;
        this.errorState = new FormError<>();
        this.valueState = new ObservableFormField<>();
        // Evaluated once, straight after errorState is created; this fixed value does not
        // follow later updateError() calls.
        this.errorPresent = this.errorState.get() != null;
    }

    /**
     * This is the constructor which creates the field without a converter.
     */
    public ObservableField() {
        // Mask 1 sets bit 1, which selects a null converter.
        this(null, 1, null);
    }

    public final boolean hasError() {
        return this.errorState.get() != null;
    }

    @Nullable
    public final T getValue() {
        return this.value;
    }

    public final void observeError(@NotNull Function1<? super FormValue, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // FormError keeps a single listener, so calling this again replaces the previous error
        // callback.
        this.errorState.attachListener(new ValueCallback(callback));
    }

    public final void setValue(@Nullable T value) {
        // The value is stored first because notifyValue() and updateError() both read this.value;
        // value observers run before the error is recomputed.
        this.value = value;
        notifyValue();
        updateError();
    }

    public final void observeValue(@NotNull Function1<? super T, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.valueState.observe(new TypedCallback(callback));
    }

    /**
     * Converts the current value to type E using the attached converter and stores the result as the error. Without a
     * converter the resulting value will be null.
     */
    public final void updateError() {
        // With no converter, null is passed on for every value.
        this.errorState.set(this.converter != null ? this.converter.convert(this.value) : null);
    }

    /**
     * This will notify any listeners of a value change update. This can be called independently of any text change
     * events.
     */
    public final void notifyValue() {
        this.valueState.set(this.value);
    }

    /**
     * Constructor used for default arguments; bit 1 of the mask selects no converter.
     */
    public ObservableField(Converter converter, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 ignores the passed converter, while mask 0 keeps it.
        this((mask & 1) != 0 ? null : converter);
    }
}
