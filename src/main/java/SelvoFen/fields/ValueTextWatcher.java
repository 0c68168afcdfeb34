/*
 * A TextWatcher that discards the change details and calls onChange after each edit. It works like
 * TextChangeBridge but holds no edit text.
 */
package SelvoFen.fields;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

import android.text.Editable;
import android.text.TextWatcher;

public final class ValueTextWatcher implements TextWatcher {
    public final Function0<Unit> onChange;

    @Override // android.text.TextWatcher
    public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    public ValueTextWatcher(Function0<Unit> function0) {
        this.onChange = function0;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(@Nullable Editable editable) {
        // Invoked once the text has changed, so the callback sees the final content.
        this.onChange.invoke();
    }
}
