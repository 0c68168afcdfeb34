/*
 * A form row that takes its key and hint from string resources, reports value changes to the given
 * callback, and checks the entered length. The constructor must store the binding first, because
 * getHost returns that field and both resource lookups go through getHost's root context. validate
 * returns TooShort for fewer than 3 characters, TooLong for more than 4, and Ready otherwise.
 */
package SelvoFen.formrows;

import SelvoFen.formrow2.ManualFormRow;
import SelvoFen.mobileaccept.databinding.FormFieldBinding;
import SelvoFen.mobileaccept.payment.UiState;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class FormRowValidator extends ManualFormRow {
    public static final int MIN_INPUT_LENGTH = 3;
    public static final int MAX_INPUT_LENGTH = 4;
    @NotNull
    public final FormFieldBinding binding;
    public final int inputType;
    @NotNull
    public final String key;
    @NotNull
    public final Function1<String, Unit> onFormRowIsValid;
    /**
     * validate does not read this field; it compares against the literals 3 and 4, so getMinLength
     * reports 4 while validate accepts a three-character value.
     */
    public final int minLength = 4;
    @NotNull
    public final String hintText;
    public int maxLength = MAX_INPUT_LENGTH;
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @SuppressWarnings("unchecked")
    public FormRowValidator(@NotNull FormFieldBinding formFieldBinding, @NotNull Function1<? super String, Unit> function1) {
        // Must be assigned before the getString calls below, since getHost returns this field and
        // would otherwise yield null.
        this.binding = formFieldBinding;
        // The cast only narrows the wildcard type; every call passes a String, which a Function1
        // of a supertype of String already accepts.
        this.onFormRowIsValid = (Function1<String, Unit>) function1;
        String string = getHost().getRoot().getContext().getString(ResourceIds.string.form_row_key);
        this.key = string;
        String string1 = getHost().getRoot().getContext().getString(ResourceIds.string.form_row_hint);
        this.hintText = string1;
        // The value 2 equals Android's InputType.TYPE_CLASS_NUMBER.
        this.inputType = 2;
    }

    @Override
    @NotNull
    public FormFieldBinding getHost() {
        return this.binding;
    }

    @Override
    @NotNull
    public String getKey() {
        return this.key;
    }

    @Override
    @NotNull
    public String getHintText() {
        return this.hintText;
    }

    @Override
    public int getInputType() {
        return this.inputType;
    }

    @Override
    public int getMinLength() {
        return this.minLength;
    }

    @Override
    public int getMaxLength() {
        return this.maxLength;
    }

    @Override
    @NotNull
    public Function1<String, Unit> getOnValueChanged() {
        return this.onFormRowIsValid;
    }

    @Override
    @NotNull
    public UiState validate(@NotNull String str) {
        // Example: "12" (length 2) gives TooShort, "12345" (length 5) gives TooLong, and "123" or
        // "1234" give Ready.
        if (str.length() < 3) {
            return new UiState.ErrorState.LengthError.TooShort(true, ResourceIds.string.form_row_too_short_error);
        }
        return str.length() > 4 ? new UiState.ErrorState.LengthError.TooLong(true, ResourceIds.string.form_row_too_long_error) : UiState.Ready.INSTANCE;
    }
}
