/*
 * A numeric form row that accepts exactly five characters: minimum and maximum length both come
 * from EXPECTED_LENGTH, and validate maps shorter input to a TooShort error, longer input to
 * TooLong and exact length to Ready. Label and hint are read from string resources through the
 * binding's root context when the row is built, and the label also serves as the row's key. Value
 * changes go to the callback passed to the constructor.
 */
package SelvoFen.formrow;

import kotlin.jvm.functions.Function1;
import SelvoFen.formrow2.ManualFormRow;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import SelvoFen.mobileaccept.databinding.FormFieldBinding;
import SelvoFen.mobileaccept.payment.UiState;

import android.text.InputType;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

public final class FixedLengthFormRow extends ManualFormRow {

    public static final int EXPECTED_LENGTH = 5;

    @NotNull
    public final FormFieldBinding binding;
    @NotNull
    public final Function1<String, Unit> onFormRowIsValid;
    @NotNull
    public final String label;
    @NotNull
    public final String hint;

    public final int maxLength = EXPECTED_LENGTH;
    public final int inputType = InputType.TYPE_CLASS_NUMBER;
    public int validationState;

    @NotNull
    public static final FixedLengthFormRow.FormRowFactory FACTORY = new FixedLengthFormRow.FormRowFactory();

    public static final class FormRowFactory {
    }

    public FixedLengthFormRow(@NotNull FormFieldBinding binding,
                              @NotNull Function1<? super String, Unit> onFormRowIsValid) {
        this.binding = binding;
        // The cast narrows a callback typed for any supertype of String to one taking String,
        // which holds because a String is always acceptable to it.
        this.onFormRowIsValid = (Function1<String, Unit>) onFormRowIsValid;
        // getHost returns the binding field, so binding must be assigned above; moved below,
        // getHost would return null here.
        this.label = getHost().getRoot()
                .getContext()
                .getString(R.string.form_row_label);
        this.hint = getHost().getRoot()
                .getContext()
                .getString(R.string.form_row_hint);
    }

    @NotNull
    @Override
    public FormFieldBinding getHost() {
        return binding;
    }

    @Override
    public int getMaxLength() {
        return maxLength;
    }

    @NotNull
    @Override
    public String getHintText() {
        return hint;
    }

    @Override
    public int getInputType() {
        return inputType;
    }

    @NotNull
    @Override
    public String getKey() {
        return label;
    }

    @Override
    public int getMinLength() {
        // Minimum equals maximum, so the row allows a single length.
        return maxLength;
    }

    @NotNull
    @Override
    public Function1<String, Unit> getOnValueChanged() {
        return onFormRowIsValid;
    }

    @NotNull
    @Override
    public UiState validate(@NotNull String input) {
        // Lengths count UTF-16 chars: "1234" gives TooShort, "123456" gives TooLong and "12345"
        // gives Ready; the characters themselves are not checked here.
        if (input.length() < EXPECTED_LENGTH) {
            return new UiState.ErrorState.LengthError.TooShort(true, R.string.form_row_length_error);
        } else if (input.length() > EXPECTED_LENGTH) {
            return new UiState.ErrorState.LengthError.TooLong();
        }
        return UiState.Ready.INSTANCE;
    }
}
