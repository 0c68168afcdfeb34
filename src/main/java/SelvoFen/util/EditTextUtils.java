/*
 * Small helpers that configure an EditText in place and return the same instance, so calls can be
 * chained.
 */
package SelvoFen.util;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

@SuppressWarnings("unused")
public final class EditTextUtils {
    public final static @NotNull
    EditTextUtils instance = new EditTextUtils();

    public @NotNull
    EditText setMaxLength(final @NotNull EditText editText, int length) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        // setFilters replaces the whole filter array, so any filters set earlier on this field are
        // dropped and only the length limit remains.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        return editText;
    }

    public @NotNull
    EditText setNumericInputType(final @NotNull EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        // setRawInputType changes only the content type and leaves other view state untouched, so
        // this call installs no password transformation.
        editText.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        return editText;
    }
}
