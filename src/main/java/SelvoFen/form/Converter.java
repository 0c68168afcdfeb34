package SelvoFen.form;

import org.jetbrains.annotations.Nullable;

/**
 * Implementations receive null whenever a field's value or text is null, so they must handle it.
 */
public interface Converter<E extends FormValue> {

    /**
     * Method used to convert a value into a form value of the generic type. The result may be null.
     */
    @Nullable
    E convert(@Nullable Object value);
}
