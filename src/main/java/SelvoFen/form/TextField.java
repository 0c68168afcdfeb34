package SelvoFen.form;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

/**
 * This class will hold the text within a field, and the value converted from the text of the field.
 *
 * @param <E> the form value type converted from the text of the field.
 */
public final class TextField<E extends FormValue> {

    /**
     * The converter will be used to convert the user supplied text to the object it represents.
     */
    @Nullable
    public final Converter<E> converter;

    /**
     * Contains the value converted from the text (if present) for the form.
     */
    @NotNull
    public final FormError<E> valueState;

    /**
     * Contains the text of this field, as returned by 'onValueChange'.
     */
    @NotNull
    public final ObservableFormField<String> textState;
    /**
     * The current value present in the textField.
     */
    @Nullable
    public String text;

    /**
     * Invoked every time text is set on the field. The string arg passed to 'onValueChange' will be the text that was
     * set. The 'onValueChange' method will return the string that becomes the text of the field.
     */
    @NotNull
    public final Function1<String, String> onValueChange;

    /**
     * This is the constructor which will accept type Converter and the onValueChange method as arguments.
     */
    public TextField(@Nullable Converter<E> converter,
                     @NotNull Function1<? super String, String> onValueChange) {
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        this.converter = converter;
        // setText passes its argument, including null, straight to this function, so the function
        // must accept null.
        this.onValueChange = (Function1<String, String>) onValueChange;
        this.textState = new ObservableFormField<>();
        this.valueState = new FormError<>();
    }

    /**
     * This is the constructor which will use no converter, as well as the default onValueChange,
     * described in IdentityStringFunction.
     */
    public TextField() {
        // Mask 3 sets bits 1 and 2, which selects no converter and IdentityStringFunction as
        // onValueChange.
        this(null, null, 3, null);
    }

    /**
     * Returns the current value of the field. This is null when the converter was not able to convert the text, or
     * no value was set.
     */
    @Nullable
    public final E getValue() {
        return this.valueState.get();
    }

    /**
     * Checks to see if the field currently holds a value.
     */
    public final boolean hasValue() {
        // Equivalent to getValue() != null.
        return this.valueState.get() != null;
    }

    /**
     * Retrieves the text associated with the text field at the current moment.
     */
    @Nullable
    public final String getText() {
        return this.text;
    }

    /**
     * This will update the text in the text field, and then attempt to convert the given text in to value E. If the
     * conversion is successful the value gotten in the value state will be non-null. If not, it will be null.
     */
    public final void setText(@Nullable String str) {
        // The transformed text is stored before text observers are notified, and only then is the
        // value converted; with no converter the value becomes null on every call.
        this.text = this.onValueChange.invoke(str);
        this.textState.set(this.text);

        this.valueState.set(this.converter != null ? this.converter.convert(this.text) : null);
    }

    /**
     * This can be called externally to set the value directly, notifying the value callback.
     */
    public final void setValue(@Nullable E value) {
        // The text is left unchanged, so text and value can disagree until the next setText.
        this.valueState.set(value);
    }

    /**
     * This will add a callback to be invoked when the text of the text field is updated.
     */
    public final void observeText(@NotNull Function1<? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.textState.observe(new StringCallback(callBack));
    }

    /**
     * This will add a callback to be invoked when the value of the text field is updated, through conversion.
     */
    public final void observeValue(@NotNull Function1<? super E, Unit> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // FormError keeps one listener, so a later observeValue call replaces this callback.
        this.valueState.attachListener(new ValueCallback(callBack));
    }

    /**
     * Constructor used for default arguments; bit 1 of the mask selects no converter, bit 2 the identity
     * onValueChange.
     */
    public TextField(Converter converter, Function1 onValueChange, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the given converter but replaces onValueChange with the identity
        // function.
        this((mask & 1) != 0 ? null : converter, (mask & 2) != 0 ? IdentityStringFunction.INSTANCE : onValueChange);
    }
}
