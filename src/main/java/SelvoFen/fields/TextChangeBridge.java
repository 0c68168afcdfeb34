/*
 * Adapts TextWatcher to a no-argument callback. setupEditText in FormField wraps AmountUpdate or
 * EditableUpdate in it, and the change details passed to the watcher are ignored.
 */
package SelvoFen.fields;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Runs onChange once after every change to the edit text.
 */
public final class TextChangeBridge implements TextWatcher {
    /**
     * Kept alongside the callback; the watcher methods read only onChange.
     */
    public final EditText editText;
    public final Function0<Unit> onChange;

    @Override // android.text.TextWatcher
    public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    public TextChangeBridge(EditText editText2, Function0<Unit> function0) {
        this.editText = editText2;
        this.onChange = function0;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(@Nullable Editable editable) {
        // Runs after the Editable holds the new text, so the callback reads the final value.
        this.onChange.invoke();
    }
}
