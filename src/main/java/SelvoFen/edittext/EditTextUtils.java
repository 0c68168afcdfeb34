package SelvoFen.edittext;

import androidx.annotation.NonNull;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

/**
 * Utils for custom EditText
 */
public class EditTextUtils {

    /**
     * Set single input max length
     *
     * @param editText  the EditText
     * @param maxLength the max length of input
     */
    public static void setMaxLength(EditText editText, int maxLength) {
        // This replaces the whole filter array, so any filter set earlier on this EditText is
        // dropped.
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Sets a numeric password raw input type without changing the transformation method.
     */
    public static void setNumericRawInput(@NonNull EditText editText) {
        // Only the raw input type changes, which gives a numeric keyboard. Characters stay visible
        // unless a transformation method masks them.
        editText.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }
}
